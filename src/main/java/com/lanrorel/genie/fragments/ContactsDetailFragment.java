/*
 * Shows one contact person's details and the projects linked to that person. The person is read as
 * JSON from the Preference store, and a REST request fetches the person's projects. The request's
 * handler fills the text fields through setText and adds one row per project name. Rows are wired
 * to three destinations: tapping the projects row goes to the casting list, the address row opens
 * a map, and the phone row places a call. The back button and labels depend on shared navigation
 * counters in DataManager, and a favourite flag is kept per person id in LanroRelActivity.pref.
 */
package com.lanrorel.genie.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.bean.CastingType;
import com.lanrorel.genie.bean.CastingTypeData;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ContactsDetailFragment extends Fragment {
    /**
     * Filled only by setText, which runs after the project request returns a 200 response whose
     * "status" field could be read.
     */
    public TextView casting_director_name, casting_director_address, casting_director_phone, casting_director_agencyname, casting_director_credit;
    public Button btn_back;
    Preference pref;
    PersonDetail personDetail;
    /**
     * Text read from "objectAddress"; only the exact value "true" lets the address row show, and
     * any other value, including the empty default, keeps it hidden.
     */
    String address;

    public LinearLayout contacts_staff, contacts_projects, contacts_key_credit, casting_director_project, casting_director_staff,
            layout_casting_director_project, layout_casting_director_address, llcontacts_address, llcontacts_phone, layout_casting_director_phone, llcontacts_projects, llcontacts_staff;
    public ImageView img_fav;
    /**
     * Holds the project list from the last response that had at least one project, and stays empty
     * otherwise. Tapping the projects row hands this list to DataManager.
     */
    public ArrayList<CastingTypeData> POList = new ArrayList<>();
    CastingTypeData projectDetail;
    private int fav;
    public View line;
    RestApi restApi;
    Subscription subscription;
    CompositeSubscription compositeSubscription;
    /**
     * Created on the first tap of the phone row and kept, so that onDestroy can unregister the
     * same instance.
     */
    MyPhoneListener phoneListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeSubscription = new CompositeSubscription();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The response handler of getProjectOfPerson uses the view fields bound below, calls
        // setText, and dismisses the progress dialog shown before the request.
        View v = inflater.inflate(R.layout.contacts_detail_fragment, container, false);
        pref = Preference.with(getActivity());
        Gson gson = new Gson();
        projectDetail = gson.fromJson(pref.getString("projectObject", ""), CastingTypeData.class);
        projectDetail = gson.fromJson(pref.getString("personObject", ""), CastingTypeData.class);
        // "personObject" must hold a stored person: its id is read below for the favourite icon,
        // and setText reads its fields.
        personDetail = gson.fromJson(pref.getString("personObject", ""), PersonDetail.class);
        Log.d("TAG", "PersonDetailPersonDetail" + personDetail);
        address = pref.getString("objectAddress", "");
        // Dismissed in setText, which runs only after a 200 response whose "status" field could be
        // read, or by the alert of the no-network, non-200 and failure paths.
        LanroRelActivity.mProgressDialog.show();
        getProjectOfPerson();
        Log.d("debug", String.valueOf(DataManager.detailOpened));
        Log.d("debug", String.valueOf(DataManager.whereCastingCalled));
        // Adjusts the shared navigation state before the back label is chosen. When no detail has
        // been opened (0), the caller mark becomes 0. When the count is below zero, the mark
        // becomes -1, which sends the back button to the contacts list. A negative mark is left as
        // it is.
        if ((DataManager.detailOpened == 0) && (DataManager.whereCastingCalled >= 0)) {
            DataManager.setWhereCastingCalled(0);
        } else if ((DataManager.detailOpened < 0) && (DataManager.whereCastingCalled >= 0)) {
            DataManager.setWhereCastingCalled(-1);
        }

        casting_director_name = (TextView) v.findViewById(R.id.txt_casting_director_name);
        casting_director_agencyname = (TextView) v.findViewById(R.id.txt_casting_director_agencyname);
        casting_director_credit = (TextView) v.findViewById(R.id.txt_casting_director_credit);
        casting_director_address = (TextView) v.findViewById(R.id.txt_casting_director_address);
        casting_director_phone = (TextView) v.findViewById(R.id.txt_casting_director_phone);
        contacts_key_credit = (LinearLayout) v.findViewById(R.id.contacts_key_credit);
        contacts_staff = (LinearLayout) v.findViewById(R.id.contacts_staff);
        contacts_projects = (LinearLayout) v.findViewById(R.id.contacts_projects);
        casting_director_project = (LinearLayout) v.findViewById(R.id.txt_casting_director_project);
        casting_director_staff = (LinearLayout) v.findViewById(R.id.txt_casting_director_staff);
        llcontacts_address = (LinearLayout) v.findViewById(R.id.contacts_address);
        llcontacts_phone = (LinearLayout) v.findViewById(R.id.contacts_phone);
        // Bound to the same id as contacts_staff, so both fields refer to one view.
        llcontacts_staff = (LinearLayout) v.findViewById(R.id.contacts_staff);

        // Applies the address flag before any data arrives; setText checks it again once the
        // person's address is known.
        if(address.equals("true")){
           llcontacts_address.setVisibility(View.VISIBLE);
        }
        else
            llcontacts_address.setVisibility(View.GONE);
        btn_back = (Button) v.findViewById(R.id.btn_back_detail);
        //set text on back button
        if (DataManager.whereCastingCalled < 0) {
            btn_back.setText("Back to Contacts List");
        } else if (DataManager.whereCastingCalled >= 0) {
            btn_back.setText("Back to Casting Details");
        }


        btn_back.setOnClickListener(back_detail);

        layout_casting_director_project = (LinearLayout) v.findViewById(R.id.layout_casting_director_project);
        layout_casting_director_address = (LinearLayout) v.findViewById(R.id.layout_casting_director_address);
        layout_casting_director_phone = (LinearLayout) v.findViewById(R.id.layout_casting_director_phone);
        line = v.findViewById(R.id.project_line);
        layout_casting_director_project.setOnClickListener(layout_click);
        layout_casting_director_address.setOnClickListener(layout_click);
        layout_casting_director_phone.setOnClickListener(layout_click);

        img_fav = (ImageView) v.findViewById(R.id.img_fav);
        // Shares back_detail with the back button; the listener tells the two apart by view id.
        img_fav.setOnClickListener(back_detail);
        // The favourite flag is an int keyed by the person id. The default 0 means not a
        // favourite, and 1 means favourite.
        if (LanroRelActivity.pref.getInt(personDetail.getPersonid(), 0) == 0) {
            img_fav.setImageResource(R.drawable.fav_off);
        } else {
            img_fav.setImageResource(R.drawable.fav_on);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An answer still on its way would fill views that are gone; a new view asks again.
        compositeSubscription.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Left registered, the listener would outlive this screen and find no activity.
        if (phoneListener != null)
            ((TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE))
                    .listen(phoneListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Copies the person's fields into the views and hides each row whose value is empty. A row
     * hidden by this method is never shown again for this view.
     */
    public void setText() {
        casting_director_name.setText(personDetail.getName());
        casting_director_agencyname.setText(personDetail.getAgencyName());
        if (personDetail.getKeyCredits().equals("")) {
            contacts_key_credit.setVisibility(View.GONE);
        } else {
            contacts_key_credit.setVisibility(View.VISIBLE);
            casting_director_credit.setText(personDetail.getKeyCredits());
        }
        // The address shows only when the flag is "true" and the person has a non-empty address.
        if(address.equals("true")) {
            if (personDetail.getAddress().equals("")) {
                llcontacts_address.setVisibility(View.GONE);

            } else {
                llcontacts_address.setVisibility(View.VISIBLE);
                casting_director_address.setText(personDetail.getAddress());
            }
        } else{
            llcontacts_address.setVisibility(View.GONE);
        }
        if (personDetail.getPhone().equals("")) {
            llcontacts_phone.setVisibility(View.GONE);

        } else {
            llcontacts_phone.setVisibility(View.VISIBLE);
            // Only the part before the first ";" is shown, so "555-0100;555-0199" displays
            // "555-0100". The call action later dials this shown text.
            casting_director_phone.setText(personDetail.getPhone().split(";")[0]);
        }
        // Staff rows are built only when the staff text is not empty.
        if (personDetail.getStaff().equals("")) {
            llcontacts_staff.setVisibility(View.GONE);
        } else {
            llcontacts_staff.setVisibility(View.VISIBLE);
            getStaff(personDetail.getStaff());
        }
        // Also reached after getStaff, which has already dismissed the dialog; both calls sit on
        // the path that ends the loading state.
        LanroRelActivity.mProgressDialog.dismiss();
    }

    /**
     * Splits on "; " (semicolon and space) and appends one TextView per name. For example, "Ann;
     * Bo" adds "Ann" and "Bo". Rows are added to whatever the container already holds, and a top
     * margin of 15 pixels separates them.
     */
    public void getStaff(String staffs){
        String staff[] = staffs.split("; ");
        for(String title : staff){
            TextView tv = new TextView(getActivity().getApplicationContext());
            LinearLayout.LayoutParams llparms = new LinearLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llparms.setMargins(0, 15, 0, 0);
            tv.setLayoutParams(llparms);
            tv.setTextSize(17);
            tv.setTextColor(Color.BLACK);
            tv.setText(title);
            casting_director_staff.addView(tv);
        }
        LanroRelActivity.mProgressDialog.dismiss();
    }
    public View.OnClickListener back_detail = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Navigates back by the same sign rule that chose the button label.
            if (v.getId() == R.id.btn_back_detail) {
                if (DataManager.whereCastingCalled < 0) {
                    DataManager.gotoNextFragment(new ContactsListFragment(), ContactsDetailFragment.this, getActivity());
                } else {
                    DataManager.gotoNextFragment(new CastingDetailFragment(), ContactsDetailFragment.this, getActivity());
                }
            } else if (v.getId() == R.id.img_fav) {
                if (LanroRelActivity.pref.getInt(personDetail.getPersonid(), 0) == 0) {
                    // commit writes the new flag to storage before the icon switches, so the icon
                    // matches what is stored.
                    LanroRelActivity.editor.putInt(personDetail.getPersonid(), 1).commit();
                    img_fav.setImageResource(R.drawable.fav_on);
                } else {
                    LanroRelActivity.editor.putInt(personDetail.getPersonid(), 0).commit();
                    img_fav.setImageResource(R.drawable.fav_off);
                }
            }
        }
    };
    //onclick listener for project, address and phone layouts.
    public View.OnClickListener layout_click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each case handles one of the three layouts registered in onCreateView.
            switch (view.getId()) {
                case R.id.layout_casting_director_project:
                    // Bumps the opened-detail count and passes POList on before leaving. A
                    // non-negative caller mark becomes 1, so CastingListFragment is entered with
                    // that mark.
                    DataManager.increaseDetailOpened();
                    updateCastingDetailDataAry();

                    if (DataManager.whereCastingCalled >= 0) {
                        DataManager.setWhereCastingCalled(1);
                    }

                    DataManager.gotoNextFragment(new CastingListFragment(), ContactsDetailFragment.this, getActivity());
                    break;
                case R.id.layout_casting_director_address:
                    // The address row may hold the literal "No Public Address" or nothing. Each of
                    // these gets an alert instead of a map.
                    if (casting_director_address.getText().toString().equals("No Public Address")) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("Actor Genie Says")
                                .setMessage("Address is Not Public Address")
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();
                    } else if (casting_director_address.getText().toString().equals("")){
                        new AlertDialog.Builder(getActivity())
                                .setTitle("Actor Genie Says")
                                .setMessage("Address is undefined")
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();
                    }else{
                        // Joins the words of the address with "+", so "12 Main St" becomes
                        // "12+Main+St". Two spaces in a row produce "++", because split leaves an
                        // empty word between them.
                        String[] fullAddress = casting_director_address.getText().toString().split(" ");
                        String formattedstring = fullAddress[0];
                        for(int i = 1; i < fullAddress.length; i++)
                            formattedstring+="+" +fullAddress[i];
                        DataManager.setCastingDirectorAddress(formattedstring);
                        Log.d("location", formattedstring);
                        // The joined address goes through DataManager, not through the Intent, so
                        // the started screen must read it from there.
                        Intent get_address = new Intent(getActivity(), MapViewFragment.class);
                        startActivity(get_address);
                    }
                    break;
                case R.id.layout_casting_director_phone:
                    // One listener serves every tap of the phone row; onDestroy removes it.
                    if (phoneListener == null)
                        phoneListener=new MyPhoneListener();
                    // Calling listen again with the same listener replaces its registration, so
                    // repeated taps still leave one listener.
                    TelephonyManager telephonyManager=(TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                    telephonyManager.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
                    String tel = "tel:" + casting_director_phone.getText().toString();
                    DataManager.setFragmentNumber(100);
                    // Without CALL_PHONE, this tap only asks for the permission with request code
                    // 1 and places no call. A later tap, once the permission is granted, dials the
                    // number.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {

                        final Uri number = Uri.parse(tel);
                        Intent callIntent = new Intent(Intent.ACTION_CALL,number);
                        startActivity(callIntent);
                    }
            }
        }
    };
    /**
     * Passes the POList reference itself, which is empty until a response with projects has been
     * handled.
     */
    public void updateCastingDetailDataAry() {

        DataManager.setCastingDetailDataAry(POList);

    }


    /**
     * Maps null, or a value whose text is empty, to "Undefined"; any other value is returned as
     * its toString text.
     */
    public String eatNull(Object obj) {
        if (obj == null || obj.toString().equals("")) {
            return "Undefined";
        } else {
            return (obj.toString());
        }
    }

    /**
     * Reparses each of three "-" separated parts as an int, which drops leading zeros: "07-03-09"
     * becomes "7-3-9". Fewer than three parts, or a non-numeric part, throws instead of returning.
     */
    public String getDateToFormat(String str) {
        if (!str.equals("Undefined")) {
            String[] reDate = str.split("-");
            return Integer.parseInt(reDate[0]) + "-" + Integer.parseInt(reDate[1]) + "-" + Integer.parseInt(reDate[2]);
        } else {
            return "Undefined";
        }
    }
    /**
     * Does nothing but alert when there is no network. Otherwise it posts the person id and
     * location and handles the answer in the callbacks below.
     */
    private void getProjectOfPerson() {
        if (!L.isNetworkConnection(getActivity())) {
            L.networkAlert(getActivity());
        } else {
            restApi = RestApiBuilder.buildRetrofit();
            Map<String, String> data = new HashMap<>();
            // The person id comes from the fragment's own Preference store, while the location
            // comes from LanroRelActivity.pref.
            data.put("person_id", pref.getString("personId", ""));
            data.put("location", LanroRelActivity.pref.getString("location", ""));
            subscription = NetworkRequest.performAsyncRequest(restApi.getProjectionByPersonId(data),
                    (Response<String> data1) -> {
                        if (data1.code() == 200) {
                            Log.d("getreposne", "dataa" + data1);

                            try {
                                JSONObject object = new JSONObject(data1.body());

                                // A false "status" still fills the person's fields but hides the
                                // whole projects block.
                                if (object.getBoolean("status")) {
                                    contacts_projects.setVisibility(View.VISIBLE);

                                    CastingType castingTypeData = LoganSquare.parse(data1.body(), CastingType.class);

                                    ArrayList<CastingTypeData> castingTypeDataArrayList = castingTypeData.getData();
                                    Log.d("TAG", "castingTypeDataArrayList.size()" + castingTypeDataArrayList.size());
                                    // Runs before the project rows are built, so the person's
                                    // fields are filled whether or not any projects came back.
                                    setText();
                                    if (castingTypeDataArrayList.size() > 0) {
                                        // POList is replaced only when the list has entries; an
                                        // empty answer keeps the earlier list.
                                        POList = castingTypeDataArrayList;
                                        for (CastingTypeData prj_name : castingTypeDataArrayList) {
                                            TextView tv = new TextView(getActivity().getApplicationContext());
                                            LinearLayout.LayoutParams llparms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            llparms.setMargins(0, 15, 0, 0);
                                            tv.setLayoutParams(llparms);
                                            tv.setTextSize(17);
                                            tv.setTextColor(Color.BLACK);
                                            tv.setText(prj_name.getProjectName());
                                            casting_director_project.addView(tv);
                                        }
                                    } else {
                                        // Sizing the row and divider to 0 by 0 removes the space
                                        // they take; INVISIBLE alone would still leave a blank
                                        // gap.
                                        layout_casting_director_project.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                                        line.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                                        layout_casting_director_project.setVisibility(View.INVISIBLE);
                                        line.setVisibility(View.INVISIBLE);

                                    }
                                } else {
                                    setText();
                                    contacts_projects.setVisibility(View.GONE);
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                                L.okAlert(getActivity(), "Something went wrong!");
                            }
                        } else {
                            //Alert network error
                            L.okAlert(getActivity(), "Something went wrong!");
                        }
                    }, (error1) -> {
                        error1.printStackTrace();
                        L.okAlert(getActivity(), "Something went wrong!");
                    });
            // Registering the subscription lets onDestroyView stop this request when the view goes
            // away.
            compositeSubscription.add(subscription);
        }
    }

    /**
     * Relaunches the app after an incoming call that rang and then ended without being answered.
     * RINGING sets onCall, and IDLE with onCall set restarts the app. An answered call passes
     * through OFFHOOK, which clears onCall, so hanging up leads to no relaunch. An outgoing call
     * goes OFFHOOK and then IDLE, which also leads to no relaunch.
     */
    private class MyPhoneListener extends PhoneStateListener {
        private boolean onCall = false;

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:

                    Log.d("DEBUG", "RINGING");
                    onCall = true;
                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //A call is dialing, active or on hold
                    onCall = false;
                    break;

                case TelephonyManager.CALL_STATE_IDLE:
                    if (onCall == true) {
                        // restart our application
                        Intent restart = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
                        // CLEAR_TOP brings back an existing instance of the launch activity and
                        // finishes the activities above it, instead of stacking a new copy.
                        restart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(restart);

                        // Resetting onCall means a later IDLE without a new ring does not relaunch
                        // again.
                        onCall = false;
                    }

                    break;

                default:
                    break;
            }
        }
    }
}
