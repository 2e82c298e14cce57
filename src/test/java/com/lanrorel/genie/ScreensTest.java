/*
 * Exercises the registration form, the settings list, the headshot screen and push notifications
 * through Robolectric. Registration tests fill the two fields, tap Register, then wait on the main
 * looper for a dialog starting with "Thank" or "Sorry". Before each tap they note the size of
 * server.registrations, so the new entry is read by that index whatever came before. A
 * registration that succeeds is remembered, so opening the form again shows an already-registered
 * dialog instead.
 */
package com.lanrorel.genie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrorel.genie.datamanager.DataManager;
import com.lanrorel.genie.fragments.HeadshotFragment;
import com.lanrorel.genie.fragments.RegisterFragment;
import com.lanrorel.genie.fragments.SettingsFragment;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushwooshNotificationFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTestCase {

    private void fill(String name, String email) {
        ((EditText) view(R.id.txt_name)).setText(name);
        ((EditText) view(R.id.txt_email)).setText(email);
    }

    /** Taps Register and waits for the answer's dialog. */
    private void register() {
        click(R.id.btn_register);
        // Either prefix ends the wait, so one helper serves both accepted and failed requests.
        idleUntil(() -> alert() != null && (alert().startsWith("Thank") || alert().startsWith("Sorry")));
    }

    @Test
    public void registerChecksTheFieldsPostsTheFormAndRemembersIt() {
        launch();
        tapDrawer(4);
        assertTrue(shown() instanceof RegisterFragment);
        // The size is noted first so the entry this test sends can be found by index however many
        // came before.
        int received = server.registrations.size();
        // an empty field is checked even with the cursor in it, the name first
        view(R.id.txt_name).requestFocus();
        click(R.id.btn_register);
        assertEquals("Please enter your name!", ShadowToast.getTextOfLatestToast());
        assertTrue(view(R.id.txt_name).isFocused());
        ((EditText) view(R.id.txt_name)).setText("Ann Lee");
        view(R.id.txt_email).requestFocus();
        click(R.id.btn_register);
        assertEquals("Please enter your email address!", ShadowToast.getTextOfLatestToast());
        assertTrue(view(R.id.txt_email).isFocused());
        // Neither failed check may have reached the server.
        assertEquals(received, server.registrations.size());

        fill("Ann Lee", "ann@mail.example");
        register();
        // The server receives the email first and then the name.
        assertArrayEquals(new String[] { "ann@mail.example", "Ann Lee" }, server.registrations.get(received));
        assertEquals("Thank you for your registering.", alert());
        // After a success both fields are emptied.
        assertEquals("", text(R.id.txt_name));
        assertEquals("", text(R.id.txt_email));

        tapDrawer(4);
        assertEquals("You have already registered.", alert());
    }

    @Test
    public void aRefusedOrUnansweredRegistrationShowsTheFailure() throws Exception {
        launch();
        tapDrawer(4);
        // A name made only of spaces ends in the failure dialog rather than a validation toast.
        fill("   ", "ann@mail.example");
        register();
        assertEquals("Sorry. Your register request is failed.", alert());

        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // An address where nothing answers gives the same dialog, and the progress dialog must not
        // be left showing.
        DataManager.server_url = nothingAnswersAt();
        register();
        assertEquals("Sorry. Your register request is failed.", alert());
        assertFalse(LanroRelActivity.mProgressDialog.isShowing());
    }

    @Test
    public void withNoOtherAddressNamedTheRegistrationGoesToTheOneGiven() {
        // The registration address is set before launch, and the request must still reach the
        // server there.
        DataManager.server_url = server.baseUrl() + "soap/endpoint";
        launch();
        tapDrawer(4);
        int received = server.registrations.size();
        fill("Ann Lee", "ann@mail.example");
        register();
        assertEquals("Thank you for your registering.", alert());
        assertArrayEquals(new String[] { "ann@mail.example", "Ann Lee" }, server.registrations.get(received));
    }

    @Test
    public void aRegistrationAnsweredAfterTheScreenIsGoneIsRemembered() {
        // A paused executor holds the background request while turn() replaces the screen. Running
        // it afterwards delivers the answer with the first screen gone, and the registration must
        // still be remembered.
        PausedExecutorService held = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(held);
        launch();
        tapDrawer(4);
        fill("Ann Lee", "ann@mail.example");
        click(R.id.btn_register);
        turn();
        held.runAll();
        idle();
        tapDrawer(4);
        assertEquals("You have already registered.", alert());
    }

    @Test
    public void theEnvelopeEscapesWhatWouldBreakIt() {
        // The envelope builder is called directly to check XML escaping of the five special
        // characters in both fields; the round trip below checks the server reads back the typed
        // text.
        String envelope = DataManager.SOAP_STRING("a&b@mail.example", "<\"Jo's\">");
        assertTrue(envelope.contains("<emailId>a&amp;b@mail.example</emailId>"));
        assertTrue(envelope.contains("<name>&lt;&quot;Jo&apos;s&quot;&gt;</name>"));

        launch();
        tapDrawer(4);
        int received = server.registrations.size();
        fill("Tom & Jerry <\"O'Neil\">", "tj@mail.example");
        register();
        assertArrayEquals(new String[] { "tj@mail.example", "Tom & Jerry <\"O'Neil\">" }, server.registrations.get(received));
    }

    @Test
    public void barIconOpensTheSettingsWithTheSocialRows() {
        launch();
        click(R.id.bar_icon);
        assertTrue(shown() instanceof SettingsFragment);
        ListView list = view(R.id.setting_list);
        // The settings list has four rows. Row 1 must be Twitter, its icon checked through the
        // resource id the drawable was created from.
        assertEquals(4, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(1, null, list);
        assertEquals("Twitter", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        assertEquals(R.drawable.twitter,
                shadowOf(((ImageView) row.findViewById(R.id.item_icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void headshotOpensInTheFrame() {
        launch();
        // The fragment must be shown with a LinearLayout root placed directly inside
        // framecontainer.
        DataManager.gotoNextFragment(new HeadshotFragment(), null, activity);
        assertTrue(shown() instanceof HeadshotFragment);
        assertTrue(shown().getView() instanceof LinearLayout);
        assertEquals(view(R.id.framecontainer), shown().getView().getParent());
    }

    @Test
    public void aPushPostsTheNotificationThatOpensTheApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The push is delivered directly, and exactly one notification must be posted, with the
        // given title, the message text, a large icon and a content intent that opens
        // LanroRelActivity.
        PushwooshNotificationFactory.deliver(app, new PushMessage("New casting call in Los Angeles"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Sample App", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New casting call in Los Angeles", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.getLargeIcon());
        assertEquals(LanroRelActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
