/*
 * Shows the details of one casting project, together with the agency name of a person fetched from
 * the server. The project comes from a Gson JSON string in preferences, and the person is looked
 * up by the "personId" preference. onCreateView shows either the TV or the film layout, according
 * to the "castingtype" preference, and collapses the other. It binds the chosen layout's views
 * into shared fields and starts the request. setDetail fills those fields later and hides each row
 * whose value is empty. The star toggles a 0/1 favourite flag stored under the project's object
 * id, and requests live in a CompositeSubscription that onDestroyView clears.
 */
package com.lanrorel.genie.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.bean.CastingTypeData;
import com.lanrorel.genie.bean.Person;
import com.lanrorel.genie.bean.PersonDetail;
import com.lanrorel.genie.datamanager.DataManager;
import com.lanrorel.genie.network.NetworkRequest;
import com.lanrorel.genie.network.RestApi;
import com.lanrorel.genie.network.RestApiBuilder;
import com.lanrorel.genie.utils.L;
import com.lanrorel.genie.utils.Preference;
import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CastingDetailFragment extends Fragment {
    /**
     * Bound to whichever of the two layouts is shown. casting_distributor and casting_film_details
     * are looked up only in the film branch, and casting_exec only in the TV branch.
     */
    private TextView casting_name,agency_name,casting_format,
            casting_status,casting_genere,casting_storyline
            ,casting_film_details,casting_startdate,
            casting_shooting_location,casting_director,
            casting_based_on,casting_cast_details,
            casting_exec,casting_distributor,casting_network
            ;

    private Button btn_back_list;
    private LinearLayout layout_casting_director;
    private View film_layout,tv_layout;
    /**
     * Row containers of the film layout, assigned only when the film branch of onCreateView runs;
     * setDetail hides or shows them.
     */
    private LinearLayout llcasting_name,llcasting_status,llcasting_genre,
            llcasting_storyline,llcasting_distributor,llcasting_film_details,llcasting_based_on,
            llcasting_cast_details,llcasting_start_date,llcasting_shooting_location,
            llcasting_casting_director;
    /**
     * Row containers of the TV layout, assigned only when the TV branch of onCreateView runs, so
     * in film mode these stay null.
     */
    private LinearLayout tvcasting_name,tvcasting_status,tvcasting_genre,
            tvcasting_storyline,tvcasting_exec_producer,tvcasting_start_date,tvcasting_based_on,
            tvcasting_cast_details,tvcasting_shooting_location,
            tvcasting_casting_director;
    /**
     * Built from the server response; its Gson JSON is also saved under "personObject".
     */
    PersonDetail personDetail;
    /**
     * Parsed in onCreateView from the "projectObject" preference. It supplies every shown value
     * except the agency name, and its object id is the key of the favourite flag.
     */
    CastingTypeData projectDetail;
    Preference pref;
    RestApi restApi;
    /**
     * Created in onCreate, before onCreateView adds the first request to it.
     */
    CompositeSubscription compositeSubscription;
    /**
     * Holds the most recent request; it is also added to compositeSubscription, which is what
     * onDestroyView clears.
     */
    Subscription subscription;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment instance, so it survives view recreation. clear() unsubscribes
        // its members but keeps it usable for the next onCreateView.
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Found again in whichever layout is shown; setFavourite swaps its image.
     */
    private ImageView img_fav;
    /**
     * Mirrors the stored favourite int: 0 shows fav_off and any other value shows fav_on.
     * setFavourite only ever writes 0 or 1.
     */
    private int fav;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.casting_content_fragment, container, false);
        pref = Preference.with(getActivity());
        Gson gson = new Gson();
        // The project arrives as JSON text kept in preferences, not as fragment arguments, and
        // Gson turns it back into a CastingTypeData.
        String projectObj = pref.getString("projectObject","");
        projectDetail = gson.fromJson(projectObj, CastingTypeData.class);
        // The dialog is dismissed at the end of setDetail, or by the alert of the no-network,
        // non-200 and failure paths.
        LanroRelActivity.mProgressDialog.show();
        // The request starts before the views below are looked up. setDetail, run when the answer
        // arrives, uses the fields assigned further down in this method.
        getPersonDetail();
        // Keyed by the project's object id with default 0, so a project that was never toggled
        // shows as not a favourite.
        fav = LanroRelActivity.pref.getInt(projectDetail.getObjectid(), 0);
        film_layout = view.findViewById(R.id.film_layout);
        tv_layout = view.findViewById(R.id.tv_layout);
        // Only the exact string "TV" picks the TV layout. Any other value, including the empty
        // default when nothing is stored, picks the film layout.
        if(LanroRelActivity.pref.getString("castingtype","").equals("TV")) {
            tv_layout.setVisibility(View.VISIBLE);
            film_layout.setVisibility(View.INVISIBLE);
            // INVISIBLE alone would still reserve the film layout's space, so updateSize also
            // shrinks it to zero.
            updateSize(film_layout);
            // Both layouts reuse the same child ids. The lookups are therefore made on tv_layout,
            // because searching from view would return the first match in the tree, which could
            // belong to the hidden layout.
            casting_name = (TextView) tv_layout.findViewById(R.id.txt_casting_name);
            agency_name = (TextView) tv_layout.findViewById(R.id.txt_casting_agencyname);
            casting_format = (TextView) tv_layout.findViewById(R.id.txt_casting_format);
            casting_status = (TextView) tv_layout.findViewById(R.id.txt_casting_status);
            casting_genere = (TextView) tv_layout.findViewById(R.id.txt_casting_genre);
            casting_storyline = (TextView) tv_layout.findViewById(R.id.txt_casting_storyline);
            casting_exec = (TextView) tv_layout.findViewById(R.id.txt_casting_exec_producer);
            casting_startdate = (TextView) tv_layout.findViewById(R.id.txt_casting_startdate);
            casting_shooting_location = (TextView) tv_layout.findViewById(R.id.txt_casting_shootinglocation);
            casting_director = (TextView) tv_layout.findViewById(R.id.txt_casting_castingdirctor);
            casting_based_on = (TextView) tv_layout.findViewById(R.id.txt_casting_based_on);
            casting_cast_details = (TextView) tv_layout.findViewById(R.id.txt_casting_cast_details);
            tvcasting_name = (LinearLayout) tv_layout.findViewById(R.id.casting_name);
            tvcasting_status = (LinearLayout) tv_layout.findViewById(R.id.casting_status);
            tvcasting_genre = (LinearLayout) tv_layout.findViewById(R.id.casting_genre);
            tvcasting_storyline = (LinearLayout) tv_layout.findViewById(R.id.casting_storyline);
            tvcasting_exec_producer = (LinearLayout) tv_layout.findViewById(R.id.casting_exec_producer);
            tvcasting_based_on = (LinearLayout) tv_layout.findViewById(R.id.casting_based_on);
            tvcasting_cast_details = (LinearLayout) tv_layout.findViewById(R.id.casting_cast_details);
            tvcasting_start_date = (LinearLayout) tv_layout.findViewById(R.id.casting_start_date);
            tvcasting_shooting_location = (LinearLayout) tv_layout.findViewById(R.id.casting_shooting_location);
            tvcasting_casting_director = (LinearLayout) tv_layout.findViewById(R.id.casting_casting_director);
            // The same view as tvcasting_casting_director, looked up a second time to attach the
            // click handler.
            layout_casting_director = (LinearLayout) tv_layout.findViewById(R.id.casting_casting_director);
            layout_casting_director.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    gotoCastingDirector();

                }
            });
            img_fav = (ImageView) tv_layout.findViewById(R.id.img_fav);
            // The initial icon comes from the stored flag; later changes go through setFavourite.
            if (fav == 0) {
                img_fav.setImageResource(R.drawable.fav_off);
            } else {
                img_fav.setImageResource(R.drawable.fav_on);
            }
            img_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFavourite();
                }
            });
        }else{
            // Film branch: the same steps as the TV branch, but it binds the distributor and
            // film-details views in place of the executive producer.
            film_layout.setVisibility(View.VISIBLE);
            tv_layout.setVisibility(View.INVISIBLE);
            updateSize(tv_layout);
            casting_name = (TextView) film_layout.findViewById(R.id.txt_casting_name);
            agency_name = (TextView) film_layout.findViewById(R.id.txt_casting_agencyname);
            casting_format = (TextView) film_layout.findViewById(R.id.txt_casting_format);
            casting_status = (TextView) film_layout.findViewById(R.id.txt_casting_status);
            casting_distributor= (TextView) film_layout.findViewById(R.id.txt_casting_distributor);
            casting_genere = (TextView) film_layout.findViewById(R.id.txt_casting_genre);
            casting_storyline = (TextView) film_layout.findViewById(R.id.txt_casting_storyline);
            casting_film_details = (TextView) film_layout.findViewById(R.id.txt_casting_filmdetail);
            casting_startdate = (TextView) film_layout.findViewById(R.id.txt_casting_startdate);
            casting_shooting_location = (TextView) film_layout.findViewById(R.id.txt_casting_shootinglocation);
            casting_director = (TextView) film_layout.findViewById(R.id.txt_casting_castingdirctor);
            casting_based_on = (TextView) film_layout.findViewById(R.id.txt_casting_based_on);
            casting_cast_details = (TextView) film_layout.findViewById(R.id.txt_casting_cast_details);
            llcasting_name = (LinearLayout)film_layout.findViewById(R.id.casting_name);
            llcasting_status = (LinearLayout)film_layout.findViewById(R.id.casting_status);
            llcasting_genre = (LinearLayout)film_layout.findViewById(R.id.casting_genre);
            llcasting_storyline = (LinearLayout)film_layout.findViewById(R.id.casting_storyline);
            llcasting_distributor = (LinearLayout)film_layout.findViewById(R.id.casting_distributor);
            llcasting_film_details = (LinearLayout)film_layout.findViewById(R.id.casting_film_details);
            llcasting_based_on = (LinearLayout)film_layout.findViewById(R.id.casting_based_on);
            llcasting_cast_details = (LinearLayout)film_layout.findViewById(R.id.casting_cast_details);
            llcasting_start_date= (LinearLayout)film_layout.findViewById(R.id.casting_start_date);
            llcasting_shooting_location = (LinearLayout)film_layout.findViewById(R.id.casting_shooting_location);
            llcasting_casting_director = (LinearLayout)film_layout.findViewById(R.id.casting_casting_director);
            // The same view as llcasting_casting_director, looked up again for the click handler.
            layout_casting_director = (LinearLayout) film_layout.findViewById(R.id.casting_casting_director);
            layout_casting_director.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    gotoCastingDirector();

                }
            });
            img_fav = (ImageView) film_layout.findViewById(R.id.img_fav);
            if (fav == 0) {
                img_fav.setImageResource(R.drawable.fav_off);
            } else {
                img_fav.setImageResource(R.drawable.fav_on);
            }
            img_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFavourite();
                }
            });
        }

        // The label follows DataManager.whereCastingCalled: 0 gives the casting list, a negative
        // value the contacts list, and a positive value the project.
        btn_back_list = (Button)view.findViewById(R.id.btn_back_list);
        if(DataManager.whereCastingCalled == 0)
            btn_back_list.setText("Back to Casting List");
        else if(DataManager.whereCastingCalled<0)
            btn_back_list.setText("Back to Contacts List");
        else
            btn_back_list.setText("Back to Project");
        btn_back_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened from contacts, this goes back to the contacts list, as the label says;
                // otherwise to the casting list the project was picked from.
                if (DataManager.whereCastingCalled < 0) {
                    DataManager.gotoNextFragment(new ContactsListFragment(), CastingDetailFragment.this, getActivity());
                    return;
                }
                CastingListFragment castingListFragment = new CastingListFragment();
                DataManager.gotoNextFragment(castingListFragment, CastingDetailFragment.this, getActivity());

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An answer still on its way would fill views that are gone; a new view asks again.
        compositeSubscription.clear();
    }

    /**
     * Asks the server for the person whose "person_id" is the stored "personId", which is an empty
     * string when none is saved. On success it stores derived values in preferences and fills the
     * screen; otherwise it shows an alert.
     */
    private void getPersonDetail(){
        // With no connection, only the network alert appears and no request is made.
        if (!L.isNetworkConnection(getActivity()))
            L.networkAlert(getActivity());
        else {


            // A new Retrofit-backed RestApi is built on every call.
            restApi = RestApiBuilder.buildRetrofit();
            Map<String, String> options = new HashMap<>();
            // The options map becomes the query values of getPersonById; here it holds one entry.
            options.put("person_id", pref.getString("personId", ""));
            // The first lambda gets the HTTP response and the second gets any error the request
            // signals. The returned Subscription is kept so that onDestroyView can cancel it.
            subscription = NetworkRequest.performAsyncRequest(restApi.getPersonById(options), (data) -> {
                // Only status 200 counts as success. A 404 or 500, for example, goes to the else
                // branch and shows the generic alert.
                if (data.code() == 200) {
                    Log.d("getreposne", "dataaaaaaa" + data.body());


                    try {
                        // The body is parsed twice. LoganSquare builds the bean, and org.json
                        // checks for the "Address" key. getJSONObject throws JSONException when
                        // "data" is absent or is not an object. That exception is caught below, so
                        // setDetail is skipped and the alert shows instead.
                        personDetail = LoganSquare.parse(data.body(), Person.class).getPersonDetail();
                        JSONObject jsonDocument = new JSONObject(data.body());
                        JSONObject dataObject = jsonDocument.getJSONObject("data");

                        // Presence of the "Address" key is saved as the strings "true" or "false",
                        // not as a boolean, so readers must compare text.
                        if(dataObject.has("Address")) {
                            Log.d("hasJsonDat", "dataaaaaaaAddresshas");
                            pref.save("objectAddress", "true");
                        }
                        else {
                            pref.save("objectAddress", "false");
                        }
                        Gson gson = new Gson();
                        // The parsed bean is serialised again with Gson so that other screens can
                        // rebuild it from "personObject".
                        String personDetailObj = gson.toJson(personDetail);
                        pref.save("personObject",personDetailObj);
                        // Every successful parse resets "noaddress" to the boolean false.
                        pref.save("noaddress", false);
                        // Reached only after both parses and all saves succeed. An exception at
                        // any earlier step skips it and shows the alert instead.
                        setDetail(personDetail);
                        Log.d("AgancyName",""+"AgancyName"+personDetail.getAgencyName());
                    } catch (IOException e) {
                        e.printStackTrace();
                        L.okAlert(getActivity(), "Something went wrong!");
                    }catch (JSONException e) {
                        e.printStackTrace();
                        L.okAlert(getActivity(), "Something went wrong!");
                    }

                } else {
                    L.okAlert(getActivity(), "Something went wrong!");
                }
            }, (e)->{
                e.printStackTrace();
                L.okAlert(getActivity(), "Something went wrong!");
            });
            compositeSubscription.add(subscription);
        }




    }

    /**
     * Writes the project values into the views of the shown layout. It repeats onCreateView's
     * "castingtype" test because each branch touches only the row fields bound by the matching
     * branch; for a TV project, llcasting_status is never assigned.
     */
    private void setDetail(PersonDetail object){
        if(LanroRelActivity.pref.getString("castingtype","").equals("TV")) {

            casting_name.setText(projectDetail.getProjectName());
            // The agency name is the only value taken from the server response; every other value
            // comes from projectDetail.
            agency_name.setText(object.getAgencyName());
            casting_format.setText(projectDetail.getFormat());
            // Pattern for each optional row: an empty string hides the whole row with GONE so it
            // takes no space, otherwise the row is made VISIBLE and its text set. VISIBLE is set
            // explicitly, so a row that was hidden before shows again.
            if(projectDetail.getStatus().equals("")){
                tvcasting_status.setVisibility(View.GONE);
            } else {
                tvcasting_status.setVisibility(View.VISIBLE);
                casting_status.setText(projectDetail.getStatus());
            }
            if(projectDetail.getGenere().equals("")){
                tvcasting_genre.setVisibility(View.GONE);
            } else {
                tvcasting_genre.setVisibility(View.VISIBLE);
                casting_genere.setText(projectDetail.getGenere());
            }
            if(projectDetail.getStoryline().equals("")){
                tvcasting_storyline.setVisibility(View.GONE);
            } else {
                tvcasting_storyline.setVisibility(View.VISIBLE);
                casting_storyline.setText(projectDetail.getStoryline());
            }
            if(projectDetail.getExecProducer().equals("")){
                tvcasting_exec_producer.setVisibility(View.GONE);
            } else {
                tvcasting_exec_producer.setVisibility(View.VISIBLE);
                casting_exec.setText(projectDetail.getExecProducer());
            }
            if(projectDetail.getShootingLocation().equals("")){
                tvcasting_shooting_location.setVisibility(View.GONE);
            } else {
                tvcasting_shooting_location.setVisibility(View.VISIBLE);
                casting_shooting_location.setText(projectDetail.getShootingLocation());
            }
            if(projectDetail.getStartDate().equals("")){
                tvcasting_start_date.setVisibility(View.GONE);
            } else {
                tvcasting_start_date.setVisibility(View.VISIBLE);
                casting_startdate.setText(projectDetail.getStartDate());
            }
            if(projectDetail.getCastingDirector().equals("")){
                tvcasting_casting_director.setVisibility(View.GONE);
            } else {
                tvcasting_casting_director.setVisibility(View.VISIBLE);
                casting_director.setText(projectDetail.getCastingDirector());
            }
            if(projectDetail.getBasedOnNovel().equals("")){
                tvcasting_based_on.setVisibility(View.GONE);
            } else {
                tvcasting_based_on.setVisibility(View.VISIBLE);
                casting_based_on.setText(projectDetail.getBasedOnNovel());
            }
            if(projectDetail.getCastDetails().equals("")){
                tvcasting_cast_details.setVisibility(View.GONE);
            } else {
                tvcasting_cast_details.setVisibility(View.VISIBLE);
                casting_cast_details.setText(projectDetail.getCastDetails());
            }

        }else{

            // Film branch, with the same row pattern. It covers distributor and film details in
            // place of the executive producer.
            casting_name.setText(projectDetail.getProjectName());
            agency_name.setText(object.getAgencyName());
            casting_format.setText(projectDetail.getFormat());
            if(projectDetail.getStatus().equals("")){
                llcasting_status.setVisibility(View.GONE);
            } else {
                llcasting_status.setVisibility(View.VISIBLE);
                casting_status.setText(projectDetail.getStatus());
            }
            if(projectDetail.getDistributor().equals("")){
                llcasting_distributor.setVisibility(View.GONE);
            } else {
                llcasting_distributor.setVisibility(View.VISIBLE);
                casting_distributor.setText(projectDetail.getDistributor());
            }
            if(projectDetail.getGenere().equals("")){
                llcasting_genre.setVisibility(View.GONE);
            } else {
                llcasting_genre.setVisibility(View.VISIBLE);
                casting_genere.setText(projectDetail.getGenere());
            }
            if(projectDetail.getStoryline().equals("")){
                llcasting_storyline.setVisibility(View.GONE);
            } else {
                llcasting_storyline.setVisibility(View.VISIBLE);
                casting_storyline.setText(projectDetail.getStoryline());
            }
            if(projectDetail.getFilmDetails().equals("")){
                llcasting_film_details.setVisibility(View.GONE);
            } else {
                llcasting_film_details.setVisibility(View.VISIBLE);
                casting_film_details.setText(projectDetail.getFilmDetails());
            }
            if(projectDetail.getStartDate().equals("")){
                llcasting_start_date.setVisibility(View.GONE);
                casting_startdate.setText(projectDetail.getStartDate());
            } else {
                llcasting_start_date.setVisibility(View.VISIBLE);
                casting_startdate.setText(projectDetail.getStartDate());
            }
            if(projectDetail.getShootingLocation().equals("")){
                llcasting_shooting_location.setVisibility(View.GONE);
            } else {
                llcasting_shooting_location.setVisibility(View.VISIBLE);
                casting_shooting_location.setText(projectDetail.getShootingLocation());
            }
            if(projectDetail.getCastingDirector().equals("")){
                llcasting_casting_director.setVisibility(View.GONE);
            } else {
                llcasting_casting_director.setVisibility(View.VISIBLE);
                casting_director.setText(projectDetail.getCastingDirector());
            }
            if(projectDetail.getBasedOnNovel().equals("")){
                llcasting_based_on.setVisibility(View.GONE);
            } else {
                llcasting_based_on.setVisibility(View.VISIBLE);
                casting_based_on.setText(projectDetail.getBasedOnNovel());
            }
            if(projectDetail.getCastDetails().equals("")){
                llcasting_cast_details.setVisibility(View.GONE);
            } else {
                llcasting_cast_details.setVisibility(View.VISIBLE);
                casting_cast_details.setText(projectDetail.getCastDetails());
            }

        }

        // Dismissed only after every view is filled, so the spinner covers the whole load.
        LanroRelActivity.mProgressDialog.dismiss();
    }
    /**
     * Opens the contact detail screen for the stored "personId", the same id the person request
     * used, rather than for the casting director name shown in the row.
     */
    private void gotoCastingDirector(){
        // An empty id means there is no person to show, so a dialog says so and no navigation
        // happens.
        if(pref.getString("personId","").equals("")){
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setTitle("Actor Genie Says").setMessage("There is no information for this Casting Director").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // The Ok button only closes the dialog; nothing else changes.
                    dialog.dismiss();

                }
            }).create();
            alertDialog.show();
        }
        else{
            // The id is stored in DataManager before the switch, so it is in place when the next
            // fragment is created.
            DataManager.setCastingDirectorObjectId(pref.getString("personId", ""));
            DataManager.gotoNextFragment(new ContactsDetailFragment(), this, getActivity());
        }


    }

    /**
     * Flips the project's favourite flag between 0 and 1 and writes it with commit, which writes
     * synchronously. It then updates fav and the icon. Example: fav 0 stores 1 under the object id
     * and shows fav_on; the next tap stores 0 and shows fav_off.
     */
    private void setFavourite(){
        if(fav == 0)
        {
            // Uses the activity's shared editor and the project's object id, the same key that
            // onCreateView reads.
            LanroRelActivity.editor.putInt(projectDetail.getObjectid(),1);
            LanroRelActivity.editor.commit();
            fav = 1;
            img_fav.setImageResource(R.drawable.fav_on);
        }
        else
        {
            LanroRelActivity.editor.putInt(projectDetail.getObjectid(),0);
            LanroRelActivity.editor.commit();
            fav = 0;
            img_fav.setImageResource(R.drawable.fav_off);
        }


    }
    // Collapses the unused layout so it takes no space
    private void updateSize(View view){
        view.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
    }
}
