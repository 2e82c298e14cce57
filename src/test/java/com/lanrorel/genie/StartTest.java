package com.lanrorel.genie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.lanrorel.genie.fragments.TodaysTakeFragment;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void launcherShowsTheFiveDrawerEntriesAndOpensTodaysTake() {
        launch();
        ListView drawer = view(R.id.list_slidermenu);
        assertEquals(5, drawer.getAdapter().getCount());
        assertEquals("What's Casting", ((android.widget.TextView) drawer.getAdapter()
                .getView(2, null, drawer).findViewById(R.id.item_title)).getText().toString());
        assertTrue(shown() instanceof TodaysTakeFragment);
        assertEquals("Today's Take", ((android.widget.TextView) activity.getActionBar().getCustomView()
                .findViewById(R.id.title)).getText().toString());
    }
}
