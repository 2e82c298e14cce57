/*
 * Shows casting projects in a list that can be sorted by name or by posted date, filtered from a
 * search box, and opened into a detail screen. When DataManager.whereCastingCalled is 0 the list
 * is fetched from the server for the saved location and casting type and stored in
 * DataManager.CastingDetailDataAry; otherwise whatever that list already holds is shown.
 * setSortButtonBackground is the usual path to the screen: it points sortAry at the shared list,
 * sorts it in place through showList or showListByDate, and builds a new adapter. The field
 * sort_order carries the chosen order into later reloads and searches.
 */
package com.lanrorel.genie.fragments;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.adapters.ListAdapter;
import com.lanrorel.genie.bean.CastingType;
import com.lanrorel.genie.bean.CastingTypeData;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/*
 * Casting tab Casting list fragment
 */
public class CastingListFragment extends Fragment {
    public Button btn_sort_letter, btn_sort_date, back_to;
    public ListView casting_detail_list;
    public EditText txt_search;
    public ImageView btn_clear_search;
    public ArrayList<CastingTypeData> dataList = new ArrayList<CastingTypeData>();
    /**
     * Once a list has been shown, sortAry is the DataManager list itself, since it is assigned
     * only in setSortButtonBackground; search reads from it, so a search always filters the full
     * loaded list, never an earlier search result.
     */
    public ArrayList<CastingTypeData> sortAry = new ArrayList<CastingTypeData>();
    /**
     * Holds exactly the list the adapter was last built with, so a clicked position indexes
     * straight into it, whether the full list or a search result is showing.
     */
    public List<CastingTypeData> showlistData = new ArrayList<>();
    ListAdapter listAdapter;
    CompositeSubscription compositeSubscription;
    ArrayList<CastingTypeData> search_ary;
    Preference pref;
    RestApi restApi;
    Subscription subscription;
    /**
     * 0 means name order and 1 means date order; each new instance starts at 0, and only the sort
     * buttons change it.
     */
    int sort_order = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here rather than in onCreateView because onCreateView may start a fetch at once and
        // adds its subscription to this object.
        compositeSubscription = new CompositeSubscription();


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An answer still on its way would fill views that are gone; a new view asks again.
        compositeSubscription.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.casting_list_fragment, container, false);
        pref = Preference.with(getActivity());

        Log.d("sortOrder", "SortOrderrr" + sort_order);

        btn_sort_letter = (Button) v.findViewById(R.id.btn_sort_letter);
        btn_sort_date = (Button) v.findViewById(R.id.btn_sort_date);

        btn_sort_letter.setOnClickListener(sort_data);
        btn_sort_date.setOnClickListener(sort_data);
        casting_detail_list = (ListView) v.findViewById(R.id.casting_detail_list);

        casting_detail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.d("TAG", "Touch List POsition --> " + position + "fdgdsfgfdg--> " + showlistData.get(position).getProjectName());
                String agencyPointer = showlistData.get(position).getpAgencyName();
                // String.replace matches the text literally, not as a regex, so only the exact
                // text Person$ is removed; an agency value of Person$x7 gives the id x7.
                String dataID = agencyPointer.replace("Person$", "");
                pref.save("personId", dataID);
                Log.d("TAG", "dataIDDD" + dataID);

                // The whole clicked row is stored as JSON next to the person id before
                // CastingDetailFragment is opened.
                Gson gson = new Gson();
                String projectObj = gson.toJson(showlistData.get(position));
                pref.save("projectObject", projectObj);

                DataManager.gotoNextFragment(new CastingDetailFragment(), CastingListFragment.this, getActivity());


            }
        });
        // setSortButtonBackground dismisses this dialog once a list is shown, and the alert of a
        // request that fails does so too.
        LanroRelActivity.mProgressDialog.show();

        // 0 means the list must be fetched for the chosen casting type; any other value shows
        // DataManager.CastingDetailDataAry as it stands, in the current sort order.
        if (DataManager.whereCastingCalled == 0) {
            getProjection(sort_order);
        } else {
            setSortButtonBackground(sort_order);
        }

        txt_search = (EditText) v.findViewById(R.id.casting_search);
        txt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("dat", "charactercharacter    --> " + s);
                // Emptying the box restores the full list: a casting type's list is fetched again,
                // a person's projects are shown again from DataManager.
                if (s.toString().length() > 0) {
                    // Filtering starts again from sortAry, the full list, on every keystroke, so
                    // deleting a character widens the result instead of narrowing the last one.
                    search_casting(s.toString());
                    listAdapter.notifyDataSetChanged();
                } else if (DataManager.whereCastingCalled == 0) {
                    getProjection(sort_order);
                } else {
                    setSortButtonBackground(sort_order);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btn_clear_search = (ImageView) v.findViewById(R.id.clear_search);
        btn_clear_search.setOnClickListener(casting_button_click);


        back_to = (Button) v.findViewById(R.id.btn_back_casting);
        // The label is chosen from the same flag the back action tests in casting_button_click.
        if (DataManager.whereCastingCalled == 1) {
            back_to.setText("Back to Casting Director");
        } else {
            back_to.setText("Back to Casting Type");
        }
        back_to.setOnClickListener(casting_button_click);

        return v;
    }


    //To get Projection information from the server
    private void getProjection(final int sortOrder) {

        if (!L.isNetworkConnection(getActivity())) {
            L.networkAlert(getActivity());
        } else {

            // The request parameters are read through LanroRelActivity.pref rather than this
            // fragment's pref field.
            restApi = RestApiBuilder.buildRetrofit();

            Map<String, String> castingParam = new HashMap<>();
            castingParam.put("location", LanroRelActivity.pref.getString("location", ""));
            castingParam.put("type", LanroRelActivity.pref.getString("castingtype", ""));

            subscription = NetworkRequest.performAsyncRequest(
                    restApi.getProjection(castingParam),
                    data -> {

                        if (data.code() == 200) {

                            // The shared list is emptied before parsing, so a body that fails to
                            // parse leaves it empty rather than holding the previous results.
                            DataManager.CastingDetailDataAry.clear();
                            try {
                                CastingType castingType = LoganSquare.parse(data.body(), CastingType.class);

                                DataManager.setCastingDetailDataAry(castingType.getData());

                                // The order passed into getProjection decides the display; every
                                // caller passes the current sort_order.
                                setSortButtonBackground(sortOrder);
                            } catch (IOException e) {
                                e.printStackTrace();
                                L.okAlert(getActivity(), "Something went wrong!");
                            }
                        } else {
                            L.okAlert(getActivity(), "Something went wrong!");
                        }
                    },
                    error -> {
                        error.printStackTrace();
                        L.okAlert(getActivity(), "Something went wrong!");
                    });

            compositeSubscription.add(subscription);
        }
    }
    // Highlight the selected sort button and show the list in that order
    public void setSortButtonBackground(int sortOrder) {

        // Only 0 picks name order; any other value, not just 1, picks date order.
        if (sortOrder == 0) {

            btn_sort_letter.setBackgroundResource(R.drawable.segment_left_down);
            btn_sort_date.setBackgroundResource(R.drawable.segment_right_on);
            btn_sort_letter.setTextColor(Color.WHITE);
            btn_sort_date.setTextColor(Color.BLACK);
            sortAry = DataManager.CastingDetailDataAry;
            Log.d("TaG", "sortArysortAry" + sortAry.size());
            showList(sortAry);

        } else {

            btn_sort_date.setBackgroundResource(R.drawable.segment_right_down);
            btn_sort_letter.setBackgroundResource(R.drawable.segment_left_on);
            btn_sort_letter.setTextColor(Color.BLACK);
            btn_sort_date.setTextColor(Color.WHITE);
            sortAry = DataManager.CastingDetailDataAry;

            showListByDate(sortAry);
        }
        // Runs after either order is displayed, which is what closes the progress dialog shown in
        // onCreateView once a list arrives.
        LanroRelActivity.mProgressDialog.dismiss();
    }
    // Show list in alphabatical order
    public void showList(final ArrayList<CastingTypeData> sortAry) {
        // This aliases the caller's list rather than copying it, so the in-place sort also
        // reorders DataManager.CastingDetailDataAry, which later loads and searches reuse.
        showlistData = sortAry;

        Collections.sort(showlistData, new Comparator<CastingTypeData>() {

            @Override
            public int compare(CastingTypeData lhs, CastingTypeData rhs) {

                // Case is ignored, so apple and Banana sort as apple, Banana, where a plain
                // compareTo would put Banana first because uppercase letters sort before
                // lowercase.
                return lhs.getProjectName().compareToIgnoreCase(rhs.getProjectName());
            }

        });
        listAdapter = new ListAdapter(getActivity(), showlistData);
        casting_detail_list.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
    }
    //Show list sorted by date posted, newest first
    public void showListByDate(ArrayList<CastingTypeData> sortByDateAry) {

        // Like showList, this sorts the passed list in place; when called from
        // setSortButtonBackground that list is DataManager.CastingDetailDataAry.
        showlistData = sortByDateAry;

        Collections.sort(showlistData, new Comparator<CastingTypeData>() {
            @Override
            public int compare(CastingTypeData newdate, CastingTypeData oldDate) {

                // The arguments are compared in reverse, so the larger date text comes first: rows
                // dated b and a show b above a. The order follows the text of the dates, ignoring
                // case.
                return oldDate.getDatePosted().compareToIgnoreCase(newdate.getDatePosted());
            }
        });

        listAdapter = new ListAdapter(getActivity(), showlistData);
        casting_detail_list.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();

    }
    // Filter the list by project name
    public void search_casting(String search_txt) {

        search_ary = new ArrayList<>();
        for (int i = 0; i < sortAry.size(); i++) {

            // The case-insensitive test also matches everything the exact test does, and else-if
            // keeps a row from being added twice; searching Cast matches both Casting and casting
            // call.
            if (sortAry.get(i).getProjectName().contains(search_txt)) {

                search_ary.add(sortAry.get(i));
                Log.d("TAG", "Search List --> " + search_ary.size());
            } else if (sortAry.get(i).getProjectName().toLowerCase().contains(search_txt.toLowerCase())) {

                search_ary.add(sortAry.get(i));
                Log.d("TAG", "Search List --> " + search_ary.size());
            }
        }
        // search_ary is a fresh list, so sorting it here leaves the shared data's order alone; a
        // new adapter is built around it in the current order.
        if (sort_order == 0) {
            showList(search_ary);
            Log.d("TAG", "Sort Order ");
        } else if (sort_order == 1) {

            showListByDate(search_ary);
        }

    }
    // Sort Data using Click Listner
    public View.OnClickListener sort_data = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.btn_sort_letter) {

                // The order is stored in the field before redisplay so later searches, reloads and
                // cleared searches keep it.
                sort_order = 0;
                Log.d("TAG", "Sort Order if " + sort_order);
                setSortButtonBackground(sort_order);

            } else if (v.getId() == R.id.btn_sort_date) {
                sort_order = 1;
                Log.d("TAG", "Sort Order else " + sort_order);
                setSortButtonBackground(sort_order);
            }
        }
    };

    public View.OnClickListener casting_button_click = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.clear_search) {
                // Emptying the box has already restored the list through its watcher; a casting
                // type's list is fetched once more, as before.
                txt_search.setText("");
                if (DataManager.whereCastingCalled == 0) {
                    getProjection(sort_order);
                }
            } else if (v.getId() == R.id.btn_back_casting) {
                // With 0 the fragment goes back to casting types, passing a fresh
                // CastingListFragment rather than this one as the origin; otherwise
                // DataManager.decreaseDetailOpened is called before going back to the contact
                // detail.
                if (DataManager.whereCastingCalled == 0) {

                    DataManager.gotoNextFragment(new WhatsCastingFragment(), new CastingListFragment(), getActivity());
                } else {

                    DataManager.decreaseDetailOpened();

                    DataManager.gotoNextFragment(new ContactsDetailFragment(), CastingListFragment.this, getActivity());

                }
            }
        }
    };

}
