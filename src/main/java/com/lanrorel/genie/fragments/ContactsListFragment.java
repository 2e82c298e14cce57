/*
 * Loads the contacts of one category from the API and lists them sorted by name, with a search box
 * that filters by agency name. The category comes from the "contactType" preference and the
 * location from LanroRelActivity.pref. getContactsByType sends both, and its success callback
 * hands the parsed list to setSort, which keeps it in sortAry and shows it through showList.
 * search_casting builds filtered lists from sortAry, while showlistData holds whatever the
 * ListView shows, so taps index into it. onCreate must run before the view is built, because each
 * request's subscription goes into the CompositeSubscription made there.
 */
package com.lanrorel.genie.fragments;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.adapters.ContactAdapter;
import com.lanrorel.genie.bean.Contact;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ContactsListFragment extends Fragment {

	public ListView contacts_list;
	
	public View search_layout;
	public TextView title;
	public ArrayList<String[]> dataList = new ArrayList<String[]>();
	public EditText txt_search;
	public ImageView btn_clear_search;
	ContactAdapter listAdapter;
	public ArrayList<String[]> search_ary = new ArrayList<String[]>();
	Preference pref;

	/**
	 * The list bound to the adapter; it is the same object that was passed to showList.
	 */
	List<PersonDetail> showlistData = new ArrayList<PersonDetail>();
	/**
	 * Full result of the last successful fetch. search_casting filters this list, not
	 * showlistData, so each keystroke starts again from all contacts.
	 */
	ArrayList<PersonDetail> sortAry = new ArrayList<PersonDetail>();
	
	ArrayList<PersonDetail> getdata = new ArrayList<PersonDetail>();
	
	Subscription subscription;
	RestApi restApi;
	CompositeSubscription compositeSubscription;
	public Button back_to;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Made once per fragment rather than once per view. onDestroyView calls clear(), which
		// cancels pending requests but, unlike unsubscribe(), leaves the composite able to take
		// the next view's subscription.
		compositeSubscription = new CompositeSubscription();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.contacts_list_fragment, container, false);
		
		pref = Preference.with(getActivity());
		
		LanroRelActivity.mProgressDialog.show();
		// The request starts before contacts_list is looked up below, and showList needs
		// contacts_list to be assigned by the time the response is handled.
		getContactsByType();

		contacts_list = (ListView) view.findViewById(R.id.contacts_list);
		
		contacts_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {

				// position indexes showlistData, which holds the filtered results while a search
				// is active, so the saved person matches the tapped row. ContactsDetailFragment
				// receives the person through the "personId", "personObject" and "objectAddress"
				// preferences; the last is "true" when the contact has an Address.
				DataManager.setWhereCastingCalled(-1);
				Gson gson=new Gson();
				pref.save("personId", showlistData.get(position).getPersonid());
				String jsonString = gson.toJson(showlistData.get(position));
				pref.save("personObject", jsonString);
				pref.save("objectAddress", String.valueOf(showlistData.get(position).getAddress() != null));
				
				DataManager.gotoNextFragment(new ContactsDetailFragment(), ContactsListFragment.this, getActivity());
				
				
			}
		});
		
		back_to = (Button) view.findViewById(R.id.btn_back_contacts);
		btn_clear_search = (ImageView) view.findViewById(R.id.clear_search_text);

		back_to.setOnClickListener(onClick);
		btn_clear_search.setOnClickListener(onClick);
		search_layout = view.findViewById(R.id.search_layout);
		
		txt_search = (EditText) view.findViewById(R.id.contacts_search);

		txt_search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence character, int start,
					int before, int count) {

				Log.d("dat", "charactercharacter    --> "+character);
				// Any text filters locally from sortAry, while an emptied box fetches from the
				// network again instead of reusing sortAry.
				if (character.toString().length() > 0) {
					search_casting(character.toString());

					listAdapter.notifyDataSetChanged();

				} else {
					getContactsByType();

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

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
	 * Without a connection it only shows an alert and sends nothing. Otherwise it sends location
	 * and type in a map, and each defaults to "" when unset.
	 */
	private void getContactsByType(){
        // Fetches the contacts of the selected type from the API
        if (!L.isNetworkConnection(getActivity())) {
            L.networkAlert(getActivity());
        }else{
            restApi = RestApiBuilder.buildRetrofit();


            Map<String ,String> map = new HashMap<>();
            map.put("location",LanroRelActivity.pref.getString("location",""));
            map.put("type",pref.getString("contactType",""));

            Log.d("MapTYPe", "mapdataaaaaa"+map);

            subscription = NetworkRequest.performAsyncRequest(restApi.getContactsByType(map), (data) -> {
                try {


                    // Only HTTP 200 counts as success. Any other code, a parse IOException or a
                    // transport error ends in the same alert.
                    if(data.code()==200){
                        LanroRelActivity.mProgressDialog.dismiss();

                        DataManager.CastingDetailDataAry.clear();
                        Contact mContact =  LoganSquare.parse(data.body(),Contact.class);

                        setSort(mContact.getData());


                    }else{
                        L.okAlert(getActivity(),"Something went wrong!");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    L.okAlert(getActivity(),"Something went wrong!");
                }

            }, (error) -> {

                error.printStackTrace();
                L.okAlert(getActivity(),"Something went wrong!");
            });
            compositeSubscription.add(subscription);
        }
    }
	/**
	 * Stores the full list first, because showList sorts its argument in place. Here that argument
	 * is sortAry itself, so sortAry also ends up sorted by name.
	 */
	public void setSort(ArrayList<PersonDetail> sortAry) {
		this.sortAry = sortAry;

		showList(sortAry);

		LanroRelActivity.mProgressDialog.dismiss();

	}

	public void showList(ArrayList<PersonDetail> refAry) {

		this.showlistData = refAry;

		// The sort ignores letter case, so "adams" comes before "Baker" even though plain
		// compareTo puts "B" before "a".
		Collections.sort(showlistData, new Comparator<PersonDetail>() {
			@Override
			public int compare(PersonDetail lhs, PersonDetail rhs) {
				return lhs.getName().compareToIgnoreCase(rhs.getName());
		    }
		});

		// A new adapter is built on every call, so a search result replaces the whole list.
		listAdapter = new ContactAdapter(getActivity(), showlistData);

		contacts_list.setAdapter(listAdapter);

		listAdapter.notifyDataSetChanged();

	}
	public void search_casting(String character) {

		ArrayList<PersonDetail> list = new ArrayList<>();
		for (int i = 0; i < sortAry.size(); i++) {
			// Matches on agency name, not person name, and passes if either test holds: the agency
			// name contains the text as typed, or the lower-cased agency name contains it. For
			// "Bright Talent", "Bright" and "bright" match, but "BRIGHT" matches neither.
			if (sortAry.get(i).getAgencyName().contains(character) || sortAry.get(i).getAgencyName().toLowerCase().contains(character)) {
				list.add(sortAry.get(i));
				
				Log.d("TAG", "Search List --> "+list.size());
			}
		}

		showList(list);

	}

	public View.OnClickListener onClick = new View.OnClickListener() {
        @Override
		public void onClick(View v) {


        	 // Back goes to a newly created ContactsFragment through DataManager.gotoNextFragment.
        	 if (v.getId()==R.id.btn_back_contacts) {
         		DataManager.gotoNextFragment(new ContactsFragment(), ContactsListFragment.this, getActivity());
         	}else if (v.getId()==R.id.clear_search_text) {
         		final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(txt_search.getWindowToken(), 0);
				// setText fires the text watcher, whose empty-text branch already calls
				// getContactsByType, so the call below asks once more.
				txt_search.setText("");
				getContactsByType();
			}

		}
	};
	
}
