/*
 * Shows the three contact categories (Casting Directors, Managers and Talent Agents) and decides
 * whether each may be opened from two stored values: the "date_firstlaunch" time and the
 * "key_user_free" flag. onCreateView binds the views, reads both values and calls updateView,
 * which sets the static LanroRelActivity.isPurchased and swaps each category's pair of icons.
 * onResume repeats the flag check and then calls updateView again. A tap on a category either
 * saves its name under "contactType" and opens ContactsListFragment, or starts a subscription
 * through the host activity. The host must be a LanroRelActivity, because the unlock link and the
 * subscribe paths cast getActivity() to it.
 */
package com.lanrorel.genie.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.PrivacyPoliceActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.datamanager.DataManager;
import com.lanrorel.genie.utils.Preference;

import java.util.ArrayList;

/**
 * Lists the three contact categories and locks them behind the subscription flag stored under
 * "key_user_free" in the preferences file named by LanroRelActivity.setSub. Only the value
 * "true", in any letter case, unlocks them.
 */
public class ContactsFragment extends Fragment{

	public ListView contacts_type_list;
	private LinearLayout ll_casting_directors,ll_managers,ll_talent_agents;
	private ImageView img_casting_directors,img_casting_directors2,img_managers,img_managers2,img_talent_agents,img_talent_agents2;

	// In App Purchase View...
	public TextView mUnlockContact;
	public LinearLayout mInAppPurchaseView;
	public TextView privacyPolice;
	/**
	 * Opened in onCreateView. onResume and contactsClick read it without reopening it, so they
	 * depend on onCreateView having run first.
	 */
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	Preference pref;
	/**
	 * Read once in onCreateView, and 0 when unset. onResume and contactsClick compare the current
	 * time with this cached value, while updateView rereads the preference each time it runs.
	 */
	Long date_firstLaunch;
	
	int pos;
	
	public ArrayList<String> dataAry = new ArrayList<String>();
	ArrayList<String> ary = new ArrayList<String>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.contacts_fragment, container, false);
		pref =Preference.with(getActivity());

		ll_casting_directors = (LinearLayout) view.findViewById(R.id.ll_casting_directors);
		ll_managers = (LinearLayout) view.findViewById(R.id.ll_managers);
		ll_talent_agents = (LinearLayout) view.findViewById(R.id.ll_talent_agents);
		
		img_casting_directors2 = (ImageView) view.findViewById(R.id.img_casting_directors2);
		img_managers2 = (ImageView) view.findViewById(R.id.img_managers2);
		img_talent_agents2 = (ImageView) view.findViewById(R.id.img_talent_agents2);
		
		
		img_casting_directors = (ImageView) view.findViewById(R.id.img_casting_directors);
		img_managers = (ImageView) view.findViewById(R.id.img_managers);
		img_talent_agents = (ImageView) view.findViewById(R.id.img_talent_agents);
		
		ll_casting_directors.setOnClickListener(contactsClick);
		ll_managers.setOnClickListener(contactsClick);
		ll_talent_agents.setOnClickListener(contactsClick);
		
				preferences = getActivity().getSharedPreferences(LanroRelActivity.setSub, Context.MODE_PRIVATE);
				editor = preferences.edit();
		
				DataManager.setTakeIndex(0);
				mUnlockContact  = (TextView) view.findViewById(R.id.mUnlockContact);
				mInAppPurchaseView = (LinearLayout) view.findViewById(R.id.mInAppPurchaseView);
				
				privacyPolice = (TextView) view.findViewById(R.id.privacyPolicy); 
		
				date_firstLaunch = pref.getLong("date_firstlaunch", 0);
				Log.d("Data", "date_firstlaunch"+date_firstLaunch);
		
				// Runs only after every view it touches has been found, since updateView sets
				// their visibility directly.
				updateView();
				// Starts the subscription through the host activity's bp with
				// LanroRelActivity.subScriberId. The lock state on screen changes only when
				// updateView runs, through updateFragmentView or onResume.
				mUnlockContact.setOnClickListener(new View.OnClickListener() {
		
					@Override
					public void onClick(View v) {
						((LanroRelActivity)getActivity()).bp.subscribe(getActivity(), LanroRelActivity.subScriberId);
						Log.e("Click Me", "Click");
					}
				});
		
				privacyPolice.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getActivity(),PrivacyPoliceActivity.class);
						getActivity().startActivity(intent);
					}
				});
				return view;
	    }
	
	/**
	 * Public way to redraw the lock state; it does exactly what updateView does.
	 */
	public void updateFragmentView()
	{
	    updateView();
	}
	
	/**
	 * Works in two steps: first a non-empty flag sets isPurchased, then the first-launch time
	 * picks the icon set. With "date_firstlaunch" unset, the stored 0 is never later than now, so
	 * isPurchased alone decides. With a stored time still in the future, every category shows
	 * unlocked and the purchase view is hidden, whatever the flag says.
	 */
	public void updateView(){
		
		
		Log.e("updateView","updateView");
	      
		// An empty or missing flag leaves LanroRelActivity.isPurchased at whatever value it
		// already held; only a stored value changes it.
		SharedPreferences preferences = getActivity().getSharedPreferences(LanroRelActivity.setSub, Context.MODE_PRIVATE);
		
		String subData = preferences.getString("key_user_free","");
		if(subData!=null && subData.length()>0){
	
			if(subData.equalsIgnoreCase("true")){
				LanroRelActivity.isPurchased = true;
				mInAppPurchaseView.setVisibility(View.GONE);
			}else{
				LanroRelActivity.isPurchased = false;
				mInAppPurchaseView.setVisibility(View.VISIBLE);
			}
		}

       	// Reread here rather than taken from date_firstLaunch, so this check uses the latest
       	// stored value.
       	long firstLaunch = Preference.with(getActivity()).getLong("date_firstlaunch", 0);
    	if(System.currentTimeMillis() >= firstLaunch){
    	
        	// The images suffixed 2 are visible only while isPurchased is false, and each pair
        	// ends with exactly one image visible in every branch.
        	if(LanroRelActivity.isPurchased){
				img_casting_directors2.setVisibility(View.GONE);
				img_managers2.setVisibility(View.GONE);
				img_talent_agents2.setVisibility(View.GONE);
				mInAppPurchaseView.setVisibility(View.GONE);
				
				img_casting_directors.setVisibility(View.VISIBLE);
				img_managers.setVisibility(View.VISIBLE);
				img_talent_agents.setVisibility(View.VISIBLE);
	    	}else{
	    		img_casting_directors2.setVisibility(View.VISIBLE);
				img_managers2.setVisibility(View.VISIBLE);
				img_talent_agents2.setVisibility(View.VISIBLE);
				mInAppPurchaseView.setVisibility(View.VISIBLE);
				
				img_casting_directors.setVisibility(View.GONE);
				img_managers.setVisibility(View.GONE);
				img_talent_agents.setVisibility(View.GONE);
	    	}
    	
    	}else{
    		img_casting_directors2.setVisibility(View.GONE);
			img_managers2.setVisibility(View.GONE);
			img_talent_agents2.setVisibility(View.GONE);
			mInAppPurchaseView.setVisibility(View.GONE);
			
			img_casting_directors.setVisibility(View.VISIBLE);
			img_managers.setVisibility(View.VISIBLE);
			img_talent_agents.setVisibility(View.VISIBLE);
    	}
		
	}
    
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

	}

	/**
	 * Runs the same flag check as updateView, but gated on the cached date_firstLaunch. Because
	 * updateView runs last, its visibility choices are the ones left on screen.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Log.d("Clear Cach Call ", " ::: <<< onResume "+preferences.getString("key_user_free", "") );
		if(System.currentTimeMillis() >= date_firstLaunch){

			String subData = preferences.getString("key_user_free","");
			if(subData!=null && subData.length()>0){

				if(subData.equalsIgnoreCase("true")){
					LanroRelActivity.isPurchased = true;
					mInAppPurchaseView.setVisibility(View.GONE);
				}else{
					LanroRelActivity.isPurchased = false;
					mInAppPurchaseView.setVisibility(View.VISIBLE);
				}
			}
		}else{
			mInAppPurchaseView.setVisibility(View.GONE);
		}
		updateView();
		
		Log.d("In App Purchase > ", " >> "+LanroRelActivity.isPurchased);
	}

 

	/**
	 * Every category branch follows the same rule. If now is earlier than the cached first-launch
	 * time, the list opens straight away. Otherwise the flag decides: "true" in any letter case
	 * opens the list, any other non-empty value starts a subscription and shows the purchase view,
	 * and an empty flag makes the tap do nothing. The name saved under "contactType" becomes the
	 * "type" parameter of ContactsListFragment's request.
	 */
	public View.OnClickListener contactsClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (v.getId()==R.id.ll_casting_directors) {

				if(System.currentTimeMillis() >= date_firstLaunch){

					String subData = preferences.getString("key_user_free","");
					if(subData!=null && subData.length()>0){

						if(subData.equalsIgnoreCase("true")){
							mInAppPurchaseView.setVisibility(View.GONE);
							// Saved before navigating, so the new fragment finds it when it builds
							// its request.
							pref.save("contactType", "Casting Directors");
							DataManager.gotoNextFragment(new ContactsListFragment(), ContactsFragment.this, getActivity());
						}else{
							((LanroRelActivity)getActivity()).bp.subscribe(getActivity(), LanroRelActivity.subScriberId);
							mInAppPurchaseView.setVisibility(View.VISIBLE);

						}
					}


				}else{
					mInAppPurchaseView.setVisibility(View.GONE);
					pref.save("contactType", "Casting Directors");
					DataManager.gotoNextFragment(new ContactsListFragment(), ContactsFragment.this, getActivity());

				}
			}else if (v.getId()==R.id.ll_managers) {

				if(System.currentTimeMillis() >= date_firstLaunch){

					String subData = preferences.getString("key_user_free","");
					if(subData!=null && subData.length()>0){

						if(subData.equalsIgnoreCase("true")){
							Toast.makeText(getActivity(), "ll_managers", Toast.LENGTH_SHORT).show();
							mInAppPurchaseView.setVisibility(View.GONE);
							pref.save("contactType", "Managers");
							DataManager.gotoNextFragment(new ContactsListFragment(), ContactsFragment.this, getActivity());
						}else{
							((LanroRelActivity)getActivity()).bp.subscribe(getActivity(), LanroRelActivity.subScriberId);
							mInAppPurchaseView.setVisibility(View.VISIBLE);

						}
					}



				}else{
					mInAppPurchaseView.setVisibility(View.GONE);
					pref.save("contactType", "Managers");
					DataManager.gotoNextFragment(new ContactsListFragment(), ContactsFragment.this, getActivity());

				}
			}else if (v.getId()==R.id.ll_talent_agents) {

				if(System.currentTimeMillis() >= date_firstLaunch){

					String subData = preferences.getString("key_user_free","");
					if(subData!=null && subData.length()>0){

						if(subData.equalsIgnoreCase("true")){
							Toast.makeText(getActivity(), "ll_talent_agents", Toast.LENGTH_SHORT).show();
							mInAppPurchaseView.setVisibility(View.GONE);
							pref.save("contactType", "Talent Agents");
							DataManager.gotoNextFragment(new ContactsListFragment(), ContactsFragment.this, getActivity());
						}else{
							((LanroRelActivity)getActivity()).bp.subscribe(getActivity(), LanroRelActivity.subScriberId);
							mInAppPurchaseView.setVisibility(View.VISIBLE);

						}
					}


				}else{

					mInAppPurchaseView.setVisibility(View.GONE);
					pref.save("contactType", "Talent Agents");
					DataManager.gotoNextFragment(new ContactsListFragment(), ContactsFragment.this, getActivity());

				}
			}
		}
	};

	
}
