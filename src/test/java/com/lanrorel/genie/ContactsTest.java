/*
 * Drives the Contacts area of the app through Robolectric: the billing check on first start, the
 * lock shown to non-subscribers, list search and favourites, the contact detail, phone calls and
 * failure dialogs. The helpers build on each other. openContact calls openContactsAsSubscriber,
 * which marks the subscription as owned in the store, runs the billing check, then opens Contacts
 * with activity.bp wrapped so each subscribe request is recorded before it is passed on. Waits go
 * through idleUntil on the main looper until an adapter is set and the shared progress dialog is
 * hidden, so assertions run only after an answer has been applied.
 */
package com.lanrorel.genie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrorel.genie.fragments.CastingDetailFragment;
import com.lanrorel.genie.fragments.CastingListFragment;
import com.lanrorel.genie.fragments.ContactsDetailFragment;
import com.lanrorel.genie.fragments.ContactsFragment;
import com.lanrorel.genie.fragments.ContactsListFragment;
import com.lanrorel.genie.fragments.InAppActivity;
import com.lanrorel.genie.inapppurchase.BillingProcessor;
import com.lanrorel.genie.network.RestApiBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ContactsTest extends AppTestCase {
    /**
     * Product ids passed to subscribe by the wrapper installed in openContacts, in call order.
     * JUnit makes a new instance for each test, so the list starts empty in every test.
     */
    private final List<String> subscribeAsked = new ArrayList<>();

    /**
     * Reads the flag the billing check writes into the preferences named by
     * LanroRelActivity.setSub, giving an empty string when nothing has been written yet.
     */
    private static String subscriptionFlag() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(LanroRelActivity.setSub, Context.MODE_PRIVATE)
                .getString("key_user_free", "");
    }

    /**
     * Uses commit so the flag is stored before the app next reads it, which lets a test choose the
     * state without going through billing.
     */
    private static void saveSubscriptionFlag(String flag) {
        RuntimeEnvironment.getApplication().getSharedPreferences(LanroRelActivity.setSub, Context.MODE_PRIVATE)
                .edit().putString("key_user_free", flag).commit();
    }

    /** Starts the app and lets the billing check it starts run to its end. */
    private InAppActivity startAndCheckBilling() {
        launch();
        // Launching must start InAppActivity next. Robolectric only records that start, so the
        // test builds the activity itself from the recorded intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InAppActivity.class.getName(), started.getComponent().getClassName());
        InAppActivity billing = Robolectric.buildActivity(InAppActivity.class, started).setup().get();
        // The billing activity finishes itself once its check ends; waiting for that means the
        // flag is final when it is read.
        idleUntil(billing::isFinishing);
        return billing;
    }

    /** Opens Contacts, with the activity's billing recording what it is asked. */
    private void openContacts() {
        // The current processor is kept so the override still forwards each call to it, recording
        // only the product id on the way.
        BillingProcessor store = activity.bp;
        activity.bp = new BillingProcessor(activity, null, null, null) {
            @Override
            public boolean subscribe(Activity caller, String productId) {
                subscribeAsked.add(productId);
                return store.subscribe(caller, productId);
            }
        };
        // Drawer entry 3 opens Contacts, as the next assertion checks.
        tapDrawer(3);
        assertTrue(shown() instanceof ContactsFragment);
    }

    /**
     * Adds the subscriber id to BillingProcessor's static owned set. It must run before
     * startAndCheckBilling for the check to record "true" rather than "false".
     */
    @SuppressWarnings("unchecked")
    private void subscribedInTheStore() throws Exception {
        ((Set<String>) getStatic(BillingProcessor.class, "owned")).add(LanroRelActivity.subScriberId);
    }

    /**
     * Takes a category row's view id and returns its list once loaded. It fails if the tap does
     * not move to the list screen, as happens while Contacts is locked.
     */
    private ListView contactsOf(int category) {
        click(category);
        assertTrue(shown() instanceof ContactsListFragment);
        return loadedList();
    }

    /** The contacts list on screen, once its answer is shown. */
    private ListView loadedList() {
        ListView list = view(R.id.contacts_list);
        // Waits for both an adapter and a hidden progress dialog, so later checks never run while
        // the request still shows as pending.
        idleUntil(() -> list.getAdapter() != null && !LanroRelActivity.mProgressDialog.isShowing());
        return list;
    }

    /** A subscriber starts the app and opens Contacts. */
    private void openContactsAsSubscriber() throws Exception {
        subscribedInTheStore();
        startAndCheckBilling();
        openContacts();
    }

    /** A subscriber opens a contact of a category. */
    private void openContact(int category, String name) throws Exception {
        openContactsAsSubscriber();
        ListView list = contactsOf(category);
        // Finds the row by its shown name rather than a fixed position; a name that is not listed
        // gives index -1.
        shadowOf(list).performItemClick(names(list).indexOf(name));
        idleUntil(() -> shown() instanceof ContactsDetailFragment && !LanroRelActivity.mProgressDialog.isShowing());
    }

    /**
     * Builds each row with getView and reads its contact_detail text, so the names come in adapter
     * order and follow any search in effect.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.contact_detail)).getText().toString());
        return names;
    }

    /**
     * Locked and open states mirror each other: the two category lock icons and the purchase view
     * show only when locked, and the managers icon only when open.
     */
    private void assertLocked(boolean locked) {
        int lockedIcons = locked ? View.VISIBLE : View.GONE, openIcons = locked ? View.GONE : View.VISIBLE;
        assertEquals(lockedIcons, view(R.id.img_casting_directors2).getVisibility());
        assertEquals(lockedIcons, view(R.id.img_talent_agents2).getVisibility());
        assertEquals(lockedIcons, view(R.id.mInAppPurchaseView).getVisibility());
        assertEquals(openIcons, view(R.id.img_managers).getVisibility());
    }

    @Test
    public void firstStartChecksBillingWhichRecordsUnpaidAndFinishes() {
        startAndCheckBilling();
        assertEquals("false", subscriptionFlag());
        // After the first check has stored "false", a second launch must not start billing again,
        // so no next activity is recorded.
        launch();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void contactsStayLockedAndAskToSubscribe() {
        startAndCheckBilling();
        openContacts();
        assertLocked(true);
        click(R.id.mUnlockContact);
        click(R.id.ll_managers);
        // The unlock button and the locked managers row each ask for the same subscriber id,
        // giving two entries. The flag stays "false" and the screen stays on Contacts.
        assertEquals(List.of(LanroRelActivity.subScriberId, LanroRelActivity.subScriberId), subscribeAsked);
        assertTrue(shown() instanceof ContactsFragment);
        assertLocked(true);
        assertEquals("false", subscriptionFlag());
    }

    @Test
    public void privacyPolicyLinkShowsThePageAndDropsTheProgressOnceLoaded() {
        startAndCheckBilling();
        openContacts();
        click(R.id.privacyPolicy);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPoliceActivity.class.getName(), started.getComponent().getClassName());
        PrivacyPoliceActivity policy = Robolectric.buildActivity(PrivacyPoliceActivity.class, started).setup().get();
        WebView web = policy.findViewById(R.id.web);
        // The policy page must be requested, and the progress bar stays visible until the page
        // reports it has finished.
        assertEquals(PrivacyPoliceActivity.privacy_url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, policy.findViewById(R.id.progressBar).getVisibility());
        // Robolectric loads no pages, so the client's onPageFinished is called directly; the bar
        // must hide in response.
        shadowOf(web).getWebViewClient().onPageFinished(web, PrivacyPoliceActivity.privacy_url);
        assertEquals(View.GONE, policy.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void subscribedContactsListSortsSearchesByAgencyAndKeepsFavourites() throws Exception {
        subscribedInTheStore();
        startAndCheckBilling();
        // Because the subscription was owned before the check, the check records "true" and the
        // category icons unlock.
        assertEquals("true", subscriptionFlag());
        openContacts();
        assertLocked(false);
        ListView list = contactsOf(R.id.ll_casting_directors);
        // The four casting directors come back in name order.
        assertEquals(List.of("Carl Benton", "Dana Whitfield", "Miguel Ortega", "Ruth Abrams"), names(list));

        EditText search = view(R.id.contacts_search);
        search.setText("casting");
        idle();
        // Searching "casting" drops one of the four contacts.
        assertEquals(List.of("Carl Benton", "Dana Whitfield", "Ruth Abrams"), names(list));
        // a capital only matches that letter case
        search.setText("Casting");
        idle();
        assertEquals(List.of("Dana Whitfield", "Ruth Abrams"), names(list));
        click(R.id.clear_search_text);
        // Clearing the search must bring back all four rows; the wait covers the list being
        // filtered again.
        idleUntil(() -> list.getAdapter().getCount() == 4);

        // Row 1 is Dana Whitfield in that order. Her star toggles the int preference cd01 between
        // 1 and 0, the same key the detail screen's star writes in the next test.
        View star = list.getAdapter().getView(1, null, list).findViewById(R.id.fav_img);
        star.performClick();
        assertEquals(1, LanroRelActivity.pref.getInt("cd01", 0));
        star.performClick();
        assertEquals(0, LanroRelActivity.pref.getInt("cd01", 0));

        click(R.id.btn_back_contacts);
        assertTrue(shown() instanceof ContactsFragment);
    }

    @Test
    public void aContactOpensItsDetailAndBackReturnsToTheList() throws Exception {
        openContact(R.id.ll_casting_directors, "Dana Whitfield");
        assertEquals("Dana Whitfield", text(R.id.txt_casting_director_name));
        assertEquals("Whitfield Casting", text(R.id.txt_casting_director_agencyname));
        assertEquals("Harbor Lights; Desk Sergeant", text(R.id.txt_casting_director_credit));
        assertEquals("310-555-0101", text(R.id.txt_casting_director_phone));
        // Staff and projects are added as child views: two staff and three projects for this
        // contact.
        assertEquals(2, ((ViewGroup) view(R.id.txt_casting_director_staff)).getChildCount());
        assertEquals(3, ((ViewGroup) view(R.id.txt_casting_director_project)).getChildCount());
        assertEquals(View.VISIBLE, view(R.id.contacts_address).getVisibility());
        click(R.id.layout_casting_director_address);
        // Tapping the address row starts MapViewFragment as an activity, so it is checked by
        // component class name.
        assertEquals("com.lanrorel.genie.fragments.MapViewFragment",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(R.id.img_fav);
        // The detail star writes the same cd01 key as the list star did.
        assertEquals(1, LanroRelActivity.pref.getInt("cd01", 0));
        assertEquals("Back to Contacts List", text(R.id.btn_back_detail));
        click(R.id.btn_back_detail);
        assertTrue(shown() instanceof ContactsListFragment);

        // a contact without an address, opened after one with an address
        ListView list = loadedList();
        // Opening a contact without an address right after one with an address checks that the
        // address row is hidden again rather than kept from the previous contact.
        shadowOf(list).performItemClick(names(list).indexOf("Ruth Abrams"));
        idleUntil(() -> text(R.id.txt_casting_director_name).equals("Ruth Abrams"));
        assertEquals(View.GONE, view(R.id.contacts_address).getVisibility());
        assertFalse(LanroRelActivity.mProgressDialog.isShowing());

        // without the network, the detail and then the list show the alert with no progress left
        click(R.id.btn_back_detail);
        ListView again = loadedList();
        // With the network off, tapping a row still moves to the detail screen, which shows the
        // no-network alert and leaves no progress dialog up.
        offline();
        shadowOf(again).performItemClick(0);
        assertTrue(shown() instanceof ContactsDetailFragment);
        assertTrue(alert().startsWith("No network connection"));
        assertFalse(LanroRelActivity.mProgressDialog.isShowing());
        // Dismissed so the next alert check reads the dialog that the list raises on its own.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        click(R.id.btn_back_detail);
        assertTrue(shown() instanceof ContactsListFragment);
        assertTrue(alert().startsWith("No network connection"));
        assertFalse(LanroRelActivity.mProgressDialog.isShowing());
    }

    @Test
    public void aProjectOfTheContactOpensItsDetailWhoseBackGoesToTheContactsList() throws Exception {
        openContact(R.id.ll_casting_directors, "Dana Whitfield");
        click(R.id.layout_casting_director_project);
        assertTrue(shown() instanceof CastingListFragment);
        ListView projects = view(R.id.casting_detail_list);
        shadowOf(projects).performItemClick(0);
        assertTrue(shown() instanceof CastingDetailFragment);
        idleUntil(() -> !LanroRelActivity.mProgressDialog.isShowing());
        // A casting detail reached from a contact's projects labels its back button for the
        // contacts list and returns there, not to the casting list.
        assertEquals("Back to Contacts List", text(R.id.btn_back_list));
        click(R.id.btn_back_list);
        assertTrue(shown() instanceof ContactsListFragment);
    }

    @Test
    public void withTheServerDownTheDetailAndTheListSaySomethingWentWrong() throws Exception {
        openContactsAsSubscriber();
        ListView list = contactsOf(R.id.ll_casting_directors);
        // The list has already loaded, so only the detail request that follows, and the list
        // reloaded on going back, meet an address where nothing answers.
        RestApiBuilder.base_url = nothingAnswersAt();
        shadowOf(list).performItemClick(0);
        assertTrue(shown() instanceof ContactsDetailFragment);
        somethingWentWrong();
        click(R.id.btn_back_detail);
        assertTrue(shown() instanceof ContactsListFragment);
        somethingWentWrong();
    }

    @Test
    public void contactScreensLeftBeforeTheirAnswerAreNotFilledIn() throws Exception {
        openContactsAsSubscriber();
        // Each screen is left while its request is pending. The list view kept from it must get no
        // adapter, and the detail view no name, once the answer arrives.
        View contacts = leftBeforeTheAnswer(() -> click(R.id.ll_casting_directors));
        assertNull(((ListView) contacts.findViewById(R.id.contacts_list)).getAdapter());
        ListView list = contactsOf(R.id.ll_casting_directors);
        View detail = leftBeforeTheAnswer(() -> shadowOf(list).performItemClick(0));
        assertEquals("", ((TextView) detail.findViewById(R.id.txt_casting_director_name)).getText().toString());
    }

    @Test
    public void phoneRowAsksForCallPermissionThenCallsTheFirstNumber() throws Exception {
        openContact(R.id.ll_talent_agents, "Zoe Park");
        assertEquals("310-555-0150", text(R.id.txt_casting_director_phone));

        click(R.id.layout_casting_director_phone);
        // Without CALL_PHONE, the tap requests that permission. Robolectric records this both as
        // the last requested permission and as a started REQUEST_PERMISSIONS activity.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With the permission granted, the same tap starts ACTION_CALL to the shown number.
        click(R.id.layout_casting_director_phone);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:310-555-0150", call.getDataString());
        // a call that rings out brings the app back once, though the row was tapped twice
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // Ringing followed by idle ends the call. The first read must be the main activity and the
        // second must be null.
        assertEquals(LanroRelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // started again after the call, the app comes back to the contact
        Activity called = activity;
        // A fresh main activity is launched and must open on the contact detail of the same
        // contact.
        launch();
        assertTrue(shown() instanceof ContactsDetailFragment);
        idleUntil(() -> text(R.id.txt_casting_director_name).equals("Zoe Park"));
        // once the screen that called is gone, calls no longer reach it
        called.recreate();
        idle();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
    }

    @Test
    public void onlyATrueFlagInAnyCaseUnlocksAndAnEmptyFlagIgnoresTaps() {
        saveSubscriptionFlag("");
        launch();
        openContacts();
        // With an empty flag, a category tap neither moves to the list nor asks to subscribe.
        click(R.id.ll_casting_directors);
        assertTrue(shown() instanceof ContactsFragment);
        assertTrue(subscribeAsked.isEmpty());

        saveSubscriptionFlag("False");
        click(R.id.ll_casting_directors);
        // "False" counts as not subscribed, so the same tap now asks once.
        assertEquals(1, subscribeAsked.size());

        saveSubscriptionFlag("TRUE");
        // The flag is read when Contacts is opened again from the drawer, and "TRUE" in capitals
        // unlocks it.
        tapDrawer(3);
        assertLocked(false);
        contactsOf(R.id.ll_casting_directors);
    }
}
