/*
 * Loads the casting type names from the API and lists them. Tapping a row saves its name under
 * "castingtype" in the activity's preferences, stores the row position as the casting view flag,
 * and opens CastingListFragment. Each new view resets DataManager.takeIndex to 0, so the next
 * TodaysTakeFragment starts from today. The request is held in a CompositeSubscription created in
 * onCreate and cleared in onDestroyView.
 */
package com.lanrorel.genie.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.adapters.TypeListAdapter;
import com.lanrorel.genie.datamanager.DataManager;
import com.lanrorel.genie.network.NetworkRequest;
import com.lanrorel.genie.network.RestApi;
import com.lanrorel.genie.network.RestApiBuilder;
import com.lanrorel.genie.utils.L;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class WhatsCastingFragment extends Fragment {

    CompositeSubscription compositeSubscription;
    RestApi restApi;
    Subscription subscription;

    TypeListAdapter typeListAdapter;
    public ListView casting_type_list;

    /**
     * Created once in the constructor; this same list object is passed to the adapter and to
     * DataManager.setCastingTypeAry.
     */
    public ArrayList<String> dataList;
    public WhatsCastingFragment() {
        dataList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The composite is made in onCreate, not onCreateView, so it outlives a view; clear in
        // onDestroyView unsubscribes its requests but leaves it usable for the next view's
        // request.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.whatscasting_fragment, container, false);
        // With the offset at 0, the next TodaysTakeFragment also resets its saved "index"
        // preference, because it checks for a zero offset.
        DataManager.setTakeIndex(0);
        DataManager.setWhereCastingCalled(0);

        casting_type_list = (ListView) view.findViewById(R.id.casting_type_list);
        LanroRelActivity.mProgressDialog.show();
        getWhatsCastingType();
        // The adapter is attached to the list only in the success handler, so the list shows
        // nothing until a 200 response has filled dataList.
        typeListAdapter = new TypeListAdapter(getActivity(), dataList, "");

        casting_type_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DataManager.setWhereCastingCalled(0);
                DataManager.setCastingViewFlag(position);

                // commit writes the name synchronously before the next fragment opens, so that
                // fragment can read the choice.
                LanroRelActivity.editor.putString("castingtype",dataList.get(position));
                LanroRelActivity.editor.commit();
                DataManager.gotoNextFragment(new CastingListFragment(), WhatsCastingFragment.this, getActivity());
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

    ////////////////////////get casting type///////////////////////////////////////////
    private void getWhatsCastingType() {
        if (L.isNetworkConnection(getActivity())) {
            restApi = RestApiBuilder.buildRetrofit();
            subscription = NetworkRequest.performAsyncRequest(restApi.getWhatsCastingType(),
                    (Response<String> typeDetailsJson) -> {
                        if (typeDetailsJson.code() == 200) {
                            try {
                                // Clearing first means a repeated response replaces the names
                                // instead of adding duplicates.
                                dataList.clear();
                                JSONObject responseJsonObject=new JSONObject(typeDetailsJson.body());
                                JSONArray jsonArray =responseJsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // Every item must have a "name" key. A missing one throws
                                    // JSONException, which shows the alert with the names added so
                                    // far left in dataList and no adapter attached.
                                    String category = jsonObject.getString("name");
                                    dataList.add(category);
                                }
                                DataManager.setCastingTypeAry(dataList);
                                casting_type_list.setAdapter(typeListAdapter);
                                // The progress dialog is dismissed only on success; the failure
                                // paths show an alert instead.
                                LanroRelActivity.mProgressDialog.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                L.okAlert(getActivity(), "Something went wrong!");
                            }
                        } else {
                            L.okAlert(getActivity(), "Something went wrong!");
                        }

                    }, (Throwable error) -> {
                        error.printStackTrace();
                        L.okAlert(getActivity(), "Something went wrong!");
                    }
            );
            compositeSubscription.add(subscription);

        } else {
                // Without a connection no request is sent and only the network alert is shown.
                L.networkAlert(getActivity());
        }
    }
}
