/*
 * Shows location names fetched from the server and stores the user's choice. onCreateView shows
 * the shared progress dialog and calls getLocation. getLocation appends the "name" of each entry
 * in the response's "data" array to locationList, then attaches the adapter. Tapping a row saves
 * its index and name in both Preference and LanroRelActivity's editor, sets the DataManager
 * location, refreshes both adapters and opens the drawer. Requests are held in
 * compositeSubscription, which onDestroyView clears.
 */
package com.lanrorel.genie.fragments;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.adapters.LocationAdapter;
import com.lanrorel.genie.datamanager.DataManager;
import com.lanrorel.genie.network.NetworkRequest;
import com.lanrorel.genie.network.RestApi;
import com.lanrorel.genie.network.RestApiBuilder;
import com.lanrorel.genie.utils.L;
import com.lanrorel.genie.utils.Preference;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LocationFragment extends Fragment {
	public ListView location_list;
    /**
     * This list backs locationAdapter and is filled only by the response callback, which appends
     * rather than replaces.
     */
    public ArrayList<String> locationList = new ArrayList<String>();
	Context context;
	LocationAdapter locationAdapter;
	private Preference pref;
	RestApi restApi;
	CompositeSubscription compositeSubscription;
	Subscription subscription;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// It is created in onCreate, not onCreateView, so it survives each view; clear empties it
		// but leaves it usable for the next request.
		compositeSubscription = new CompositeSubscription();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.location_fragment, container,
				false);
		DataManager.setTakeIndex(0);
		pref = Preference.with(getContext().getApplicationContext());
		location_list = (ListView) view.findViewById(R.id.location_list);
        context=getContext();
		LanroRelActivity.mProgressDialog.show();
        getLocation();
        // The adapter is built now but attached to the ListView only in the success callback, so
        // the list shows nothing until the response is parsed.
        locationAdapter = new LocationAdapter(getActivity(),locationList);
		location_list
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View itemView,
											int position, long id) {
						// position indexes locationList directly because the adapter is built over
						// that same list.
						pref.save("locationselected", position);
						LanroRelActivity.editor.putInt("locationselected", position);
						LanroRelActivity.editor.commit();
						pref.save("location",locationList.get(position));
						LanroRelActivity.editor.putString("location",locationList.get(position));
						LanroRelActivity.editor.commit();
						DataManager.setLocation(locationList.get(position));
						locationAdapter.notifyDataSetChanged();
						LanroRelActivity.adapter.notifyDataSetChanged();
						LanroRelActivity.mDrawerLayout.openDrawer(LanroRelActivity.mDrawerList);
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

	private void getLocation() {
	    // With no connection no request is made, and locationList stays empty.
	    if(!L.isNetworkConnection(getActivity())){
            L.networkAlert(getActivity());
        }
        else{
            restApi = RestApiBuilder.buildRetrofit();
            Observable<Response<String>> response=restApi.getLocationObservable();
            subscription=NetworkRequest.performAsyncRequest(response, (data) -> {
                // Only status 200 dismisses the dialog and parses the body, which must look like
                // {"data":[{"name":...}]}. If a JSONException occurs partway, the names added
                // before it stay in the list but the adapter is not attached.
                if (data.code() ==200) {
                    LanroRelActivity.mProgressDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(data.body());
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for(int i=0;i<jsonArray.length();i++){
                           String locationName = jsonArray.getJSONObject(i).getString("name");
                        locationList.add(locationName);
                        }
                        location_list.setAdapter(locationAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {L.okAlert(getActivity(), "Something went wrong!");

                }
            }, (throwable) -> {
                // A network failure shows the same generic alert as a non-200 status.
                throwable.printStackTrace();
                L.okAlert(getActivity(), "Something went wrong!");
            });
            compositeSubscription.add(subscription);

        }

	}
}
