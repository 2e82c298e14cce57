/*
 * Launches the app and checks its navigation. The drawer lists five entries, the third titled
 * What's Casting, and Today's Take is the first screen, named in the action bar's custom view. The
 * menu button in that view opens and closes the drawer. Tapping an entry shows its fragment,
 * leaves the entry's index in DataManager.fragmentNumber and closes the drawer.
 */
package com.lanrorel.genie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.lanrorel.genie.datamanager.DataManager;
import com.lanrorel.genie.fragments.ContactsFragment;
import com.lanrorel.genie.fragments.TodaysTakeFragment;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void launcherShowsTheFiveDrawerEntriesAndOpensTodaysTake() {
        launch();
        ListView drawer = view(R.id.list_slidermenu);
        assertEquals(5, drawer.getAdapter().getCount());
        // Row 2 is the third entry; it is built from the adapter rather than found on screen.
        assertEquals("What's Casting", ((android.widget.TextView) drawer.getAdapter()
                .getView(2, null, drawer).findViewById(R.id.item_title)).getText().toString());
        assertTrue(shown() instanceof TodaysTakeFragment);
        assertEquals("Today's Take", ((android.widget.TextView) activity.getActionBar().getCustomView()
                .findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void menuTogglesTheDrawerWhoseTapShowsThatScreenAndClosesIt() {
        launch();
        View menu = activity.getActionBar().getCustomView().findViewById(R.id.menu);
        menu.performClick();
        assertTrue(drawerOpen());
        menu.performClick();
        assertFalse(drawerOpen());

        menu.performClick();
        tapDrawer(3);
        assertTrue(shown() instanceof ContactsFragment);
        assertEquals(3, DataManager.fragmentNumber);
        assertFalse(drawerOpen());
    }
}
