package com.lanrorel.genie;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrorel.genie.datamanager.DataManager;
import com.lanrorel.genie.network.RestApiBuilder;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;

/**
 * The host's part, as the platform does it on a device: the manifest's content provider and the
 * launcher activity; and the app pointed at the server stand-in.
 */
public final class Host {
    private Host() {
    }

    /** Starts the server stand-in on a free port and points the app's two server URLs at it. */
    public static StandInServer startServer(Path data) throws Exception {
        StandInServer server = new StandInServer(0, data);
        RestApiBuilder.base_url = server.apiUrl();
        DataManager.server_url = server.registrationUrl();
        return server;
    }

    public static LanroRelActivity launch() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(LanroRelActivity.class).setup().get();
    }

    /**
     * Runs the main thread, where the answers of background requests arrive, until done. As on a
     * device, a layout that a task asked for is done before the next task runs.
     */
    public static void idleUntil(BooleanSupplier done) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            while (!looper.isIdle()) {
                looper.runOneTask();
                runScheduledTraversals();
            }
            if (done.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting on the main thread");
            sleep();
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        }
    }

    private static void runScheduledTraversals() {
        Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                Host.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        for (Object root : new ArrayList<>((List<?>) ReflectionHelpers.getField(windows, "mRoots")))
            if ((Boolean) ReflectionHelpers.getField(root, "mTraversalScheduled"))
                ReflectionHelpers.callInstanceMethod(root, "doTraversal");
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
