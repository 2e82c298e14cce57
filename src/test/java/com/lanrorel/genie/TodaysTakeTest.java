/*
 * Exercises the Today's Take screen and the screens reached from it once the activity is launched.
 * The helpers wait on conditions rather than sleeping: openTake returns once a date is shown and
 * the activity's static progress dialog is closed, and step clicks prev or next and then waits
 * until the date line reads the day that shownDate formats. Anything the launch must read, such as
 * the saved location or the stored "index" offset, is written to preferences before launch. Other
 * tests cover the Location, More and Share screens, the network being off, and a server that fails
 * or does not answer.
 */
package com.lanrorel.genie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrorel.genie.fragments.LocationFragment;
import com.lanrorel.genie.fragments.MoreTakeFragment;
import com.lanrorel.genie.fragments.ShareThisFragment;
import com.lanrorel.genie.fragments.TodaysTakeFragment;
import com.lanrorel.genie.utils.Preference;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class TodaysTakeTest extends AppTestCase {

    /**
     * Formats today plus the offset the way the date line does, with a three-letter US month name
     * and a two-digit day. An offset of -4, for example, gives the date four days back, which is
     * how step's targets are written.
     */
    private static String shownDate(int daysFromToday) {
        return LocalDate.now().plusDays(daysFromToday).format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US));
    }

    private void openTake() {
        launch();
        // Waits for two things: a filled date line, which means the take has arrived, and a closed
        // progress dialog. With both, each test starts from a fully loaded take rather than from a
        // request still under way.
        idleUntil(() -> !text(R.id.date_text).isEmpty() && !LanroRelActivity.mProgressDialog.isShowing());
    }

    /** The location as the Location screen saves it, before the app starts. */
    private static void savedLocation(String location) {
        // commit, unlike apply, writes synchronously, so the value is stored by the time a
        // following launch reads it.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("LanroRel", Context.MODE_PRIVATE)
                .edit().putString("location", location).commit();
    }

    private void step(int buttonId, int daysFromToday) {
        click(buttonId);
        // The new date shows only after the request for that day returns, so the wait is on the
        // text and not on the click.
        idleUntil(() -> text(R.id.date_text).equals(shownDate(daysFromToday)));
    }

    private String loadedUrl() {
        // Reads, through Robolectric's shadow, the last URL given to the more_view WebView of the
        // screen now shown.
        return shadowOf((WebView) view(R.id.more_view)).getLastLoadedUrl();
    }

    @Test
    public void locationChoiceIsSavedCheckedAndAskedForByTodaysTake() {
        launch();
        tapDrawer(0);
        assertTrue(shown() instanceof LocationFragment);
        ListView list = view(R.id.location_list);
        // The location list fills only after its request returns, so the click waits for both rows
        // to be there.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // Position 1, the second row, is New York, as the saved value below shows.
        shadowOf(list).performItemClick(1);
        idle();
        ListAdapter rows = list.getAdapter();
        // Only the chosen row shows its type_icon; the row that was not picked has it GONE.
        assertEquals(View.GONE, rows.getView(0, null, list).findViewById(R.id.type_icon).getVisibility());
        assertEquals(View.VISIBLE, rows.getView(1, null, list).findViewById(R.id.type_icon).getVisibility());
        // The saved choice is checked through both the activity's static preferences and the
        // Preference helper, so both readers agree.
        assertEquals("New York", LanroRelActivity.pref.getString("location", ""));
        assertEquals("New York", Preference.with(activity).getString("location", ""));
        // Picking a location leaves the drawer open; the tap on entry 1 below is what closes it.
        assertTrue(drawerOpen());

        tapDrawer(1);
        // Drawer entry 1 is Today's Take, whose title must now begin with the newly saved
        // location.
        idleUntil(() -> text(R.id.title_text).startsWith("New York"));
        assertFalse(drawerOpen());
    }

    @Test
    public void todaysTakeShowsTheDayWithPhotoAndPlayButton() {
        openTake();
        assertTrue(shown() instanceof TodaysTakeFragment);
        assertEquals(shownDate(0), text(R.id.date_text));
        assertTrue(text(R.id.title_text).startsWith("Los Angeles take for"));
        assertEquals("By the Los Angeles desk", text(R.id.byline_text));
        // The content line embeds LocalDate.toString, which is yyyy-MM-dd, unlike the MMM dd, yyyy
        // form of the date line.
        assertEquals("Casting news from Los Angeles on " + LocalDate.now() + ".", text(R.id.content_text));
        assertEquals("Read more", text(R.id.more_text));
        assertNotNull(((android.widget.ImageView) view(R.id.photo)).getDrawable());
        assertEquals(View.VISIBLE, view(R.id.videoPlayButton).getVisibility());
        // On today's take, next is INVISIBLE, so there is no stepping forward past today.
        assertEquals(View.INVISIBLE, view(R.id.next_date).getVisibility());
    }

    @Test
    public void prevStepsBackOverDaysWithoutATakeAndNextComesForwardToToday() {
        savedLocation("Los Angeles");
        // an offset that an earlier visit saved does not hide next on this visit
        Preference.with(org.robolectric.RuntimeEnvironment.getApplication()).save("index", -1);
        openTake();
        // Yesterday's take has no video, so the play button goes GONE and next becomes visible.
        step(R.id.prev_date, -1);
        assertEquals(View.VISIBLE, view(R.id.next_date).getVisibility());
        assertEquals(View.GONE, view(R.id.videoPlayButton).getVisibility());
        step(R.id.next_date, 0);
        assertEquals(View.INVISIBLE, view(R.id.next_date).getVisibility());

        step(R.id.prev_date, -1);
        step(R.id.prev_date, -2);
        // there is no take three days back
        step(R.id.prev_date, -4);
        assertEquals(View.VISIBLE, view(R.id.videoPlayButton).getVisibility());
    }

    @Test
    public void withNoTakeTodayTheNewestEarlierTakeShowsWithNextHidden() {
        savedLocation("New York");
        launch();
        // New York has no take today, so the first take shown is yesterday's. Next stays INVISIBLE
        // because that take is the newest one.
        idleUntil(() -> text(R.id.date_text).equals(shownDate(-1)));
        assertTrue(text(R.id.title_text).startsWith("New York"));
        assertEquals(View.INVISIBLE, view(R.id.next_date).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.videoPlayButton).getVisibility());
        // a take whose video URL is empty has no play button
        step(R.id.prev_date, -2);
        assertEquals(View.VISIBLE, view(R.id.next_date).getVisibility());
        assertEquals(View.GONE, view(R.id.videoPlayButton).getVisibility());
        step(R.id.next_date, -1);
        assertEquals(View.INVISIBLE, view(R.id.next_date).getVisibility());
    }

    @Test
    public void thePlayButtonFollowsTheTakeShownNotTheOtherTakesOfTheDay() {
        openTake();
        // no location chosen: yesterday has the Los Angeles take, then a New York one with a video
        step(R.id.prev_date, -1);
        // The take shown is the day's first, Los Angeles, and its own missing video decides the
        // button.
        assertTrue(text(R.id.title_text).startsWith("Los Angeles"));
        assertEquals(View.GONE, view(R.id.videoPlayButton).getVisibility());
    }

    @Test
    public void moreThePhotoAndThePlayButtonOpenTheirLinksAndBackReturns() {
        openTake();
        // The expected links embed the day in yyyy-MM-dd form.
        String day = LocalDate.now().toString();
        click(R.id.layout_more);
        assertTrue(shown() instanceof MoreTakeFragment);
        assertEquals("http://news.example/la/" + day, loadedUrl());
        click(R.id.btn_back_take);
        assertTrue(shown() instanceof TodaysTakeFragment);

        // Back returns to the take screen, which fills again before the photo can be clicked.
        idleUntil(() -> !text(R.id.date_text).isEmpty());
        click(R.id.photo);
        assertEquals("http://news.example/la/" + day + "/photo", loadedUrl());
        click(R.id.btn_back_take);

        // The play button is visible only once the take's data is in, so the click waits for that.
        idleUntil(() -> view(R.id.videoPlayButton).getVisibility() == View.VISIBLE);
        click(R.id.videoPlayButton);
        assertEquals("http://video.example/la/" + day, loadedUrl());
    }

    @Test
    public void shareOpensTheChosenSiteAndBackReturns() {
        openTake();
        click(R.id.layout_share);
        // Item 0 of the share dialog opens Twitter and item 1 opens Facebook, as the site titles
        // check.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(shown() instanceof ShareThisFragment);
        assertEquals("Twitter", text(R.id.site_title));
        assertEquals("http://twitter.com/example_account", shadowOf((WebView) view(R.id.webView)).getLastLoadedUrl());
        click(R.id.back_to_take);
        assertTrue(shown() instanceof TodaysTakeFragment);

        idleUntil(() -> !text(R.id.date_text).isEmpty());
        click(R.id.layout_share);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(shown() instanceof ShareThisFragment);
        assertEquals("Facebook", text(R.id.site_title));
    }

    @Test
    public void withoutNetworkTheAlertShowsInsteadOfATake() {
        offline();
        launch();
        idle();
        assertTrue(alert().startsWith("No network connection"));
        // No take was drawn, so the date line stays empty.
        assertEquals("", text(R.id.date_text));
        assertFalse(LanroRelActivity.mProgressDialog.isShowing());

        // Screens 0 and 2, Location and What's Casting, must give the same alert and also leave
        // the progress dialog closed.
        for (int screen : new int[] { 0, 2 }) {
            tapDrawer(screen);
            assertTrue(alert().startsWith("No network connection"));
            assertFalse(LanroRelActivity.mProgressDialog.isShowing());
        }
    }

    @Test
    public void aFailedAnswerOrNoAnswerShowsSomethingWentWrong() throws Exception {
        // base_url is static, so every API request made after this line goes to the missing/
        // prefix and comes back as a failure.
        com.lanrorel.genie.network.RestApiBuilder.base_url = server.baseUrl() + "missing/";
        launch();
        somethingWentWrong();
        for (int screen : new int[] { 0, 2 }) {
            tapDrawer(screen);
            somethingWentWrong();
        }
        // with the server down, Today's Take, Location and What's Casting say the same
        com.lanrorel.genie.network.RestApiBuilder.base_url = nothingAnswersAt();
        // Screen 1, Today's Take, is tapped again here so that it asks the unreachable address as
        // well.
        for (int screen : new int[] { 1, 0, 2 }) {
            tapDrawer(screen);
            somethingWentWrong();
        }
    }

    @Test
    public void aLocationWithoutTakesStopsSteppingBackAfterAMonth() {
        savedLocation("Boston");
        launch();
        somethingWentWrong();
        // No take was ever found, so the date line is still empty when the error shows.
        assertEquals("", text(R.id.date_text));
    }

    @Test
    public void aTakeWhosePhotoFailsToLoadDropsTheProgress() {
        savedLocation("Chicago");
        // a photo that an earlier test asked for would close the progress too: let it come first
        boolean[] fetched = { false };
        Picasso.get().load(server.baseUrl() + "files/take.png").fetch(new Callback() {
            @Override
            public void onSuccess() {
                fetched[0] = true;
            }

            @Override
            public void onError(Exception e) {
            }
        });
        // The one-element array lets the anonymous Callback set a flag that the idleUntil lambda
        // can read, because captured locals must be effectively final.
        idleUntil(() -> fetched[0]);
        launch();
        idleUntil(() -> text(R.id.title_text).startsWith("Chicago"));
        // The title shows first; the test then passes only when the progress dialog closes after
        // it.
        idleUntil(() -> !LanroRelActivity.mProgressDialog.isShowing());
    }

    @Test
    public void aTakeLeftBeforeItsAnswerIsNotFilledIn() {
        View left = leftBeforeTheAnswer(this::launch);
        // The view that was left must keep an empty date line, so an answer that arrives after
        // leaving does not write into it.
        assertEquals("", ((TextView) left.findViewById(R.id.date_text)).getText().toString());
    }
}
