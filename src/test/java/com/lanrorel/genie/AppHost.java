/*
 * Prints what a cold start shows. It starts StandInServer on DEFAULT_DATA, launches the activity
 * through Host, and waits until date_text has text. It then prints each drawer entry, the action
 * bar title and the five take texts, and stops the server.
 */
package com.lanrorel.genie;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/**
 * Starts the app in its host: the server stand-in, then the manifest's launcher activity under
 * Robolectric; prints what the first screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        // Serves DEFAULT_DATA unchanged, unlike AppTestCase, which first shifts the take dates to
        // today.
        StandInServer server = Host.startServer(StandInServer.DEFAULT_DATA);
        System.out.println("Server stand-in at " + server.baseUrl());
        LanroRelActivity activity = Host.launch();
        ListView drawer = activity.findViewById(R.id.list_slidermenu);
        TextView dateText = activity.findViewById(R.id.date_text);
        // Any text in date_text is the signal here that the first screen's content has arrived.
        Host.idleUntil(() -> dateText.length() > 0);

        System.out.println("Drawer:");
        // Each row view is built fresh through the adapter, with no convert view, so its
        // item_title can be read without a layout pass.
        for (int i = 0; i < drawer.getAdapter().getCount(); i++)
            System.out.println("  " + text(drawer.getAdapter().getView(i, null, drawer), R.id.item_title));
        System.out.println("Screen: " + text(activity.getActionBar().getCustomView(), R.id.title));
        for (int id : new int[] { R.id.date_text, R.id.title_text, R.id.byline_text, R.id.content_text, R.id.more_text })
            System.out.println("  " + text(activity.getWindow().getDecorView(), id));
        server.stop();
    }

    private static CharSequence text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText();
    }
}
