package com.lanrorel.genie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrorel.genie.datamanager.DataManager;
import com.lanrorel.genie.inapppurchase.BillingProcessor;
import com.lanrorel.genie.network.RestApiBuilder;
import com.lanrorel.genie.utils.Preference;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Set;
import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubserver.StandInServer;

/**
 * Runs the app as a fresh process would start: against the server stand-in, whose takes are moved
 * so that the newest falls on today.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static StandInServer server;
    protected LanroRelActivity activity;

    @Before
    public void freshProcess() throws Exception {
        if (server == null)
            server = Host.startServer(dataMovedToToday());
        RestApiBuilder.base_url = server.apiUrl();
        DataManager.server_url = server.registrationUrl();
        setStatic(Preference.class, "singleton", null);
        ((Set<?>) getStatic(BillingProcessor.class, "owned")).clear();
        LanroRelActivity.isPurchased = false;
        DataManager.fragmentNumber = 1;
        DataManager.takeIndex = 0;
        DataManager.whereCastingCalled = 0;
        DataManager.detailOpened = 0;
        DataManager.CastingDetailDataAry = new ArrayList<>();
    }

    private static Path dataMovedToToday() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(StandInServer.DEFAULT_DATA)).getAsJsonObject();
        LocalDate newest = LocalDate.MIN;
        for (JsonElement take : data.getAsJsonArray("takes"))
            newest = max(newest, day(take));
        long days = ChronoUnit.DAYS.between(newest, LocalDate.now());
        for (JsonElement take : data.getAsJsonArray("takes")) {
            String date = take.getAsJsonObject().get("display_date").getAsString();
            take.getAsJsonObject().addProperty("display_date", day(take).plusDays(days) + date.substring(10));
        }
        Path file = Files.createTempFile("server-data", ".json");
        Files.writeString(file, data.toString());
        Files.copy(StandInServer.DEFAULT_DATA.resolveSibling("take.png"), file.resolveSibling("take.png"),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    private static LocalDate day(JsonElement take) {
        return LocalDate.parse(take.getAsJsonObject().get("display_date").getAsString().substring(0, 10));
    }

    private static LocalDate max(LocalDate a, LocalDate b) {
        return a.isAfter(b) ? a : b;
    }

    protected static Object getStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected LanroRelActivity launch() {
        activity = Host.launch();
        return activity;
    }

    protected void idleUntil(BooleanSupplier done) {
        Host.idleUntil(done);
    }

    protected void idle() {
        Host.idleUntil(() -> true);
    }

    /** Taps a drawer entry: 0 Location, 1 Today's Take, 2 What's Casting, 3 Contacts, 4 Register. */
    protected void tapDrawer(int position) {
        ListView drawer = activity.findViewById(R.id.list_slidermenu);
        shadowOf(drawer).performItemClick(position);
        idle();
    }

    /** Whether the drawer is open once its slide has run to the end. */
    protected boolean drawerOpen() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LanroRelActivity.mDrawerLayout.computeScroll();
        idle();
        return LanroRelActivity.mDrawerLayout.isDrawerOpen(LanroRelActivity.mDrawerList);
    }

    protected Fragment shown() {
        idle();
        return activity.getFragmentManager().findFragmentById(R.id.framecontainer);
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /** An address on this machine where nothing answers, as when the server is down. */
    protected static String nothingAnswersAt() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /**
     * Opens a screen whose request is held back, turns the device so that the screen is destroyed
     * and made anew, then lets the answers come. Returns the view of the destroyed screen.
     */
    protected View leftBeforeTheAnswer(Runnable open) {
        TestScheduler held = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> held);
        try {
            open.run();
            View left = shown().getView();
            turn();
            held.triggerActions();
            return left;
        } finally {
            RxJavaHooks.reset();
            idle();
        }
    }

    /** Turns the device: the activity and its screens are destroyed and made anew. */
    protected void turn() {
        activity.recreate();
        idle();
        activity = (LanroRelActivity) ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(activity), "controller")).get();
    }

    /** Waits for the alert of a request that failed, with no progress left, and closes it. */
    protected static void somethingWentWrong() {
        Host.idleUntil(() -> alert() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("Something went wrong!", alert());
        assertFalse(LanroRelActivity.mProgressDialog.isShowing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }

    /** Gives any answer still on its way half a second to arrive. */
    protected void settle() {
        long end = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Takes the network away. */
    protected static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** The message of the newest alert, or null when none is showing. */
    protected static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString();
    }
}
