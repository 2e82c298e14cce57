/*
 * Hosts every screen of the app. onCreate fills the public statics, builds a custom action bar
 * whose menu button toggles the drawer and whose icon opens settings, wires the drawer list to
 * displayView, sets up billing, and then shows the first screen. displayView picks the fragment
 * for a drawer position, records the position in DataManager, sets the action bar title and swaps
 * the fragment into the frame. The billing callbacks write the subscription answer to the
 * "subscription" preferences through saveSubscription, which also refreshes a Contacts screen if
 * one is showing. Each onCreate reassigns the statics, so after a rotation they point at the new
 * activity's objects.
 */
package com.lanrorel.genie;

import android.app.Activity;
import android.app.ActionBar;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lanrorel.genie.adapters.SettingsListAdapter;
import com.lanrorel.genie.databinding.ActionbarTitleBinding;
import com.lanrorel.genie.databinding.ActivityMainBinding;
import com.lanrorel.genie.datamanager.DataManager;
import com.lanrorel.genie.fragments.ContactsDetailFragment;
import com.lanrorel.genie.fragments.ContactsFragment;
import com.lanrorel.genie.fragments.InAppActivity;
import com.lanrorel.genie.fragments.LocationFragment;
import com.lanrorel.genie.fragments.RegisterFragment;
import com.lanrorel.genie.fragments.SettingsFragment;
import com.lanrorel.genie.fragments.TodaysTakeFragment;
import com.lanrorel.genie.fragments.WhatsCastingFragment;
import com.lanrorel.genie.inapppurchase.BillingProcessor;
import com.lanrorel.genie.inapppurchase.PurchaseInfo;

/**
 * The one activity: a custom action bar, the navigation drawer and the frame the screens are
 * swapped into. The statics are shared with the fragments and adapters.
 */
public class LanroRelActivity extends Activity {

    // preferences file of favourites, location and casting type
    public static SharedPreferences pref;
    /**
     * Editor made once from pref in onCreate; its writes only take effect after commit or apply.
     */
    public static SharedPreferences.Editor editor;
    /**
     * One progress dialog shared by every screen; L.okAlert dismisses it before showing any alert.
     */
    public static ProgressDialog mProgressDialog;
    public static SettingsListAdapter adapter;
    public static DrawerLayout mDrawerLayout;
    public static ListView mDrawerList;
    public static boolean isPurchased = false;
    // preferences file that holds the subscription flag "key_user_free"
    public static String setSub = "subscription";
    /**
     * Product id checked with bp.isSubscribed after a history restore and after billing error 102.
     */
    public static String subScriberId = "contacts_subscription";

    private static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    public BillingProcessor bp;
    /**
     * The custom action bar's binding; displayView sets its title, so it must be inflated before
     * the first displayView call at the end of onCreate.
     */
    private ActionbarTitleBinding actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Private preferences file "LanroRel"; the editor below writes into this same file.
        pref = getSharedPreferences("LanroRel", MODE_PRIVATE);
        editor = pref.edit();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("Please wait ...");
        mProgressDialog.setMessage("Loading ...");
        // Not cancelable, so Back cannot close it while a request is running.
        mProgressDialog.setCancelable(false);

        actionBar = ActionbarTitleBinding.inflate(getLayoutInflater());
        // These options replace all the others, so the bar shows only the custom view.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(actionBar.getRoot());
        // The listener reads mDrawerLayout and mDrawerList only when clicked, after they have been
        // assigned below.
        actionBar.menu.setOnClickListener(v -> {
            if (mDrawerLayout.isDrawerOpen(mDrawerList))
                mDrawerLayout.closeDrawer(mDrawerList);
            else
                mDrawerLayout.openDrawer(mDrawerList);
        });
        actionBar.barIcon.setOnClickListener(v -> DataManager.gotoNextFragment(new SettingsFragment(), null, this));

        mDrawerLayout = binding.drawerLayout;
        mDrawerList = binding.listSlidermenu;
        // The titles come from the same nav_list_items array that displayView reads, so a drawer
        // row and its title share an index.
        adapter = new SettingsListAdapter(this, DataManager.nav_list_icons, DataManager.nav_list_items);
        mDrawerList.setAdapter(adapter);
        // The tapped row's position goes straight to displayView, so the row order must match
        // displayView's switch.
        mDrawerList.setOnItemClickListener((parent, view, position, id) -> displayView(position));

        bp = new BillingProcessor(this, LICENSE_KEY, null, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, PurchaseInfo details) {
                // Every completed purchase is stored as subscribed, whatever its productId.
                saveSubscription(true);
            }

            @Override
            public void onPurchaseHistoryRestored() {
                // A restore writes only an active subscription; otherwise the stored flag is left
                // as it was.
                if (bp.isSubscribed(subScriberId))
                    saveSubscription(true);
            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
                // Only error code 102 causes a write, and it stores the current state, true or
                // false; every other error changes nothing.
                if (errorCode == 102)
                    saveSubscription(bp.isSubscribed(subScriberId));
            }

            @Override
            public void onBillingInitialized() {
            }
        });
        // The subscription is checked once, until the flag has a value.
        if (getSharedPreferences(setSub, MODE_PRIVATE).getString("key_user_free", "").isEmpty())
            startActivity(new Intent(this, InAppActivity.class));

        // 100: started again after a call placed from a contact's detail
        if (DataManager.fragmentNumber == 100)
            DataManager.gotoFragmentWithoutBackStack(new ContactsDetailFragment(), this);
        else
            displayView(DataManager.fragmentNumber);
    }

    // Shows the screen of a drawer entry: 0 Location, 1 Today's Take, 2 What's Casting,
    // 3 Contacts, 4 Register
    private void displayView(int position) {
        Fragment screen;
        // Any position other than 0 to 3, including 4, falls to RegisterFragment.
        switch (position) {
            case 0: screen = new LocationFragment(); break;
            case 1: screen = new TodaysTakeFragment(); break;
            case 2: screen = new WhatsCastingFragment(); break;
            case 3: screen = new ContactsFragment(); break;
            default: screen = new RegisterFragment();
        }
        // onCreate reads DataManager.fragmentNumber to choose the first screen, so the choice is
        // recorded before the swap.
        DataManager.setFragmentNumber(position);
        actionBar.title.setText(DataManager.nav_list_items[position]);
        DataManager.gotoFragmentWithoutBackStack(screen, this);
        // This also runs for the startup call from onCreate, not only after a drawer tap.
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    // Records the store's answer as InAppActivity does and refreshes the Contacts screen
    private void saveSubscription(boolean subscribed) {
        // Stores the string "true" or "false". onCreate opens InAppActivity only while the value
        // is empty or missing, so either answer stops the check at the next start.
        getSharedPreferences(setSub, MODE_PRIVATE).edit()
                .putString("key_user_free", String.valueOf(subscribed)).apply();
        // Only a ContactsFragment in framecontainer is refreshed; any other screen, or an empty
        // frame that returns null, is left alone.
        Fragment shown = getFragmentManager().findFragmentById(R.id.framecontainer);
        if (shown instanceof ContactsFragment)
            ((ContactsFragment) shown).updateFragmentView();
    }

    @Override
    protected void onDestroy() {
        // bp is created in every onCreate, so it is non-null here, and it is released before
        // super.onDestroy.
        bp.release();
        super.onDestroy();
    }
}
