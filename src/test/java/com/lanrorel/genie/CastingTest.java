/*
 * Drives the What's Casting path under Robolectric against the data that AppTestCase serves. It
 * covers the type list; the project list with its sorting, search and favourite stars; the film
 * and TV detail layouts; the casting director's contact with its own project list; and the address
 * row that opens the map. It also covers three failures: no network, a server that does not
 * answer, and screens destroyed before their answer arrives. The helpers wait on list adapters and
 * on the shared progress dialog rather than on fixed times, except settle.
 */
package com.lanrorel.genie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrorel.genie.fragments.CastingDetailFragment;
import com.lanrorel.genie.fragments.CastingListFragment;
import com.lanrorel.genie.fragments.ContactsDetailFragment;
import com.lanrorel.genie.fragments.MapViewFragment;
import com.lanrorel.genie.fragments.WhatsCastingFragment;
import com.lanrorel.genie.network.RestApiBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each test inherits freshProcess, which points the app at the server and resets the DataManager
 * state before it runs.
 */
public class CastingTest extends AppTestCase {

    /**
     * Returns only once the list has an adapter with at least one row and the progress dialog has
     * closed, so callers read rows built from the answer.
     */
    private ListView list(int id) {
        ListView list = view(id);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                && !LanroRelActivity.mProgressDialog.isShowing());
        return list;
    }

    /**
     * Builds the row view fresh from the adapter, with no convert view, and reads one TextView
     * from it, so the ListView need not be laid out.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Reads every row's casting_detail text in adapter order, which is the order after the current
     * sort or search filter.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            names.add(row(list, i, R.id.casting_detail));
        return names;
    }

    /**
     * Returns the drawable resource the background was created from, which is how the segment
     * buttons show which sort is active.
     */
    private static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Opens the casting list of a type from the drawer's What's Casting. */
    private ListView castingList(int type) {
        launch();
        tapDrawer(2);
        assertTrue(shown() instanceof WhatsCastingFragment);
        // type is the row position in the type list: 0 is Feature Film and 1 is TV in this data.
        shadowOf(list(R.id.casting_type_list)).performItemClick(type);
        assertTrue(shown() instanceof CastingListFragment);
        return list(R.id.casting_detail_list);
    }

    private void openRow(ListView list, String name) {
        // Finds the row by name, so the choice does not depend on the current sort order.
        shadowOf(list).performItemClick(names(list).indexOf(name));
        assertTrue(shown() instanceof CastingDetailFragment);
        // Waits for the shared progress dialog to close before the caller reads the detail.
        idleUntil(() -> !LanroRelActivity.mProgressDialog.isShowing());
    }

    @Test
    public void whatsCastingListsTheTypesAndOpensTheProjectsOfOne() {
        launch();
        tapDrawer(2);
        ListView types = list(R.id.casting_type_list);
        assertEquals("Feature Film", row(types, 0, R.id.casting_type));
        assertEquals("TV", row(types, 1, R.id.casting_type));
        shadowOf(types).performItemClick(1);
        // Choosing a type stores its label under "castingtype" in pref, the file that onCreate
        // opens.
        assertEquals("TV", LanroRelActivity.pref.getString("castingtype", ""));
        assertTrue(shown() instanceof CastingListFragment);
        ListView projects = list(R.id.casting_detail_list);
        // The projects come back sorted by name by default.
        assertEquals(List.of("Desk Sergeant", "Hudson Line", "Midtown Kitchen", "Station Eleven West"), names(projects));
    }

    @Test
    public void castingListSortsSearchesKeepsFavouritesAndGoesBack() {
        ListView list = castingList(0);
        // The name sort ignores case: "after the rain" comes before "Brooklyn Nocturne".
        assertEquals(List.of("after the rain", "Brooklyn Nocturne", "Copper Canyon", "Harbor Lights"), names(list));
        // Dates show as month/day/two-digit year, and a project with no date shows "Undefined".
        assertEquals("11/20/26", row(list, 0, R.id.casting_date));
        assertEquals("Undefined", row(list, 2, R.id.casting_date));
        Button byName = view(R.id.btn_sort_letter), byDate = view(R.id.btn_sort_date);
        // The name button starts in its pressed state, segment_left_down.
        assertEquals(R.drawable.segment_left_down, drawableOf(byName));

        click(R.id.btn_sort_date);
        // Sorted by date, Copper Canyon, the project shown as Undefined, moves to the end.
        assertEquals(List.of("Brooklyn Nocturne", "Harbor Lights", "after the rain", "Copper Canyon"), names(list));
        assertEquals(R.drawable.segment_right_down, drawableOf(byDate));
        // The date button takes the down drawable and the name button the on drawable.
        assertEquals(R.drawable.segment_left_on, drawableOf(byName));

        EditText search = view(R.id.casting_search);
        // Search ignores case: "HARBOR" finds Harbor Lights and "canyon" finds Copper Canyon.
        search.setText("HARBOR");
        idle();
        assertEquals(List.of("Harbor Lights"), names(list));
        search.setText("canyon");
        idle();
        assertEquals(List.of("Copper Canyon"), names(list));
        click(R.id.clear_search);
        // Clearing the search brings back all four rows.
        idleUntil(() -> list.getAdapter().getCount() == 4);

        View star = list.getAdapter().getView(0, null, list).findViewById(R.id.fav_img);
        star.performClick();
        // The star stores an int under the project's key, here prj04: 1 when starred and 0 when
        // not.
        assertEquals(1, LanroRelActivity.pref.getInt("prj04", 0));
        // A row built again still shows fav_on, so the starred state survives rebuilding the row.
        assertEquals(R.drawable.fav_on, shadowOf(((ImageView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.fav_img)).getDrawable()).getCreatedFromResId());
        // Clicking the same star again clears the value back to 0.
        star.performClick();
        assertEquals(0, LanroRelActivity.pref.getInt("prj04", 0));

        // The back label names its destination; reached from the drawer, it leads back to the type
        // list.
        assertEquals("Back to Casting Type", ((Button) view(R.id.btn_back_casting)).getText().toString());
        click(R.id.btn_back_casting);
        assertTrue(shown() instanceof WhatsCastingFragment);
    }

    @Test
    public void filmDetailShowsTheProjectWithTheAgencyAndHidesEmptyRows() {
        openRow(castingList(0), "after the rain");
        View film = view(R.id.film_layout);
        assertEquals(View.VISIBLE, film.getVisibility());
        assertEquals("after the rain", ((TextView) film.findViewById(R.id.txt_casting_name)).getText().toString());
        // The agency name is filled from the detail answer.
        assertEquals("Ortega & Co", ((TextView) film.findViewById(R.id.txt_casting_agencyname)).getText().toString());
        // A row with no value, here the distributor, is GONE, while a filled row such as the genre
        // stays VISIBLE.
        assertEquals(View.GONE, film.findViewById(R.id.casting_distributor).getVisibility());
        assertEquals(View.VISIBLE, film.findViewById(R.id.casting_genre).getVisibility());

        // the star is the favourite the list shows
        film.findViewById(R.id.img_fav).performClick();
        // The detail's star writes prj02, the key of "after the rain", and the rebuilt list row
        // then shows fav_on.
        assertEquals(1, LanroRelActivity.pref.getInt("prj02", 0));
        click(R.id.btn_back_list);
        ListView list = list(R.id.casting_detail_list);
        assertEquals(R.drawable.fav_on, shadowOf(((ImageView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.fav_img)).getDrawable()).getCreatedFromResId());

        // without the network, the detail shows the alert with no progress left
        offline();
        shadowOf(list).performItemClick(0);
        assertTrue(shown() instanceof CastingDetailFragment);
        // networkAlert's message starts with "No network connection", and okAlert has already
        // dismissed the progress dialog.
        assertTrue(alert().startsWith("No network connection"));
        assertFalse(LanroRelActivity.mProgressDialog.isShowing());
    }

    @Test
    public void withTheServerDownTheDetailAndTheListSaySomethingWentWrong() throws Exception {
        ListView list = castingList(0);
        // buildRetrofit reads base_url on every call, so requests built after this line go to a
        // port where nothing listens.
        RestApiBuilder.base_url = nothingAnswersAt();
        shadowOf(list).performItemClick(0);
        assertTrue(shown() instanceof CastingDetailFragment);
        // The detail's failed request ends with "Something went wrong!" and no progress left
        // showing.
        somethingWentWrong();
        click(R.id.btn_back_list);
        assertTrue(shown() instanceof CastingListFragment);
        // Going back rebuilds the list screen, whose own request fails the same way.
        somethingWentWrong();
    }

    @Test
    public void castingScreensLeftBeforeTheirAnswerAreNotFilledIn() {
        // Each step holds back the IO scheduler, rotates the device so the screen is destroyed,
        // then releases the answer; the destroyed view must stay unfilled.
        View types = leftBeforeTheAnswer(() -> {
            launch();
            tapDrawer(2);
        });
        // The destroyed type screen's list never received an adapter.
        assertNull(((ListView) types.findViewById(R.id.casting_type_list)).getAdapter());
        ListView typeList = list(R.id.casting_type_list);
        View projects = leftBeforeTheAnswer(() -> shadowOf(typeList).performItemClick(0));
        assertNull(((ListView) projects.findViewById(R.id.casting_detail_list)).getAdapter());
        // After rotating away from the project list, the activity shows the type screen again, so
        // the type is tapped once more.
        shadowOf(list(R.id.casting_type_list)).performItemClick(0);
        assertTrue(shown() instanceof CastingListFragment);
        ListView projectList = list(R.id.casting_detail_list);
        View detail = leftBeforeTheAnswer(() -> shadowOf(projectList).performItemClick(0));
        // The destroyed detail's agency text stays empty.
        assertEquals("", ((TextView) detail.findViewById(R.id.film_layout).findViewById(R.id.txt_casting_agencyname))
                .getText().toString());
    }

    @Test
    public void tvDetailUsesTheTvLayout() {
        // Type 1 is TV, and Station Eleven West is one of its projects.
        openRow(castingList(1), "Station Eleven West");
        View tv = view(R.id.tv_layout);
        assertEquals(View.VISIBLE, tv.getVisibility());
        // The film layout is INVISIBLE rather than GONE while the TV layout shows.
        assertEquals(View.INVISIBLE, view(R.id.film_layout).getVisibility());
        assertEquals("Lena Park", ((TextView) tv.findViewById(R.id.txt_casting_exec_producer)).getText().toString());
        // An empty based-on row is GONE, as empty rows are in the film layout.
        assertEquals(View.GONE, tv.findViewById(R.id.casting_based_on).getVisibility());
    }

    @Test
    public void castingDirectorRowOpensTheContactAndItsProjects() {
        openDirector(0, "Harbor Lights");
        assertEquals("Dana Whitfield", text(R.id.txt_casting_director_name));
        assertEquals("Whitfield Casting", text(R.id.txt_casting_director_agencyname));
        assertEquals("Harbor Lights; Desk Sergeant", text(R.id.txt_casting_director_credit));
        assertEquals("310-555-0101", text(R.id.txt_casting_director_phone));
        assertEquals("1200 Sunset Blvd Los Angeles CA", text(R.id.txt_casting_director_address));
        // Staff is shown as a group with one child view per staff entry; this contact has two.
        assertEquals(2, ((android.view.ViewGroup) view(R.id.txt_casting_director_staff)).getChildCount());
        assertEquals("Back to Casting Details", ((Button) view(R.id.btn_back_detail)).getText().toString());

        // The projects row opens a CastingListFragment with only this person's projects, sorted by
        // name.
        click(R.id.layout_casting_director_project);
        assertTrue(shown() instanceof CastingListFragment);
        ListView projects = list(R.id.casting_detail_list);
        assertEquals(List.of("Copper Canyon", "Desk Sergeant", "Harbor Lights"), names(projects));
        // clearing the search, by the box or by its icon, brings back this person's projects
        EditText search = view(R.id.casting_search);
        search.setText("canyon");
        idle();
        assertEquals(List.of("Copper Canyon"), names(projects));
        search.setText("");
        // settle allows half a second, so an answer that arrives late cannot change the list after
        // the check.
        settle();
        assertEquals(List.of("Copper Canyon", "Desk Sergeant", "Harbor Lights"), names(projects));
        search.setText("canyon");
        click(R.id.clear_search);
        settle();
        assertEquals(List.of("Copper Canyon", "Desk Sergeant", "Harbor Lights"), names(projects));
        // From the director's projects, the back button names the director and leads to
        // ContactsDetailFragment; btn_back_detail then returns to the casting detail.
        assertEquals("Back to Casting Director", ((Button) view(R.id.btn_back_casting)).getText().toString());
        click(R.id.btn_back_casting);
        assertTrue(shown() instanceof ContactsDetailFragment);
        click(R.id.btn_back_detail);
        assertTrue(shown() instanceof CastingDetailFragment);
    }

    /**
     * Opens the project's detail, taps the casting director row in the layout for its type
     * (tv_layout for 1, film_layout otherwise), then waits for the contact screen with no progress
     * showing.
     */
    private void openDirector(int type, String project) {
        openRow(castingList(type), project);
        view(type == 1 ? R.id.tv_layout : R.id.film_layout).findViewById(R.id.casting_casting_director).performClick();
        idleUntil(() -> shown() instanceof ContactsDetailFragment && !LanroRelActivity.mProgressDialog.isShowing());
    }

    /**
     * Drains the queue of started activities and reports whether any of them was MapViewFragment;
     * the intents it reads are gone for later checks.
     */
    private boolean mapStarted() {
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; )
            if (started.getComponent().getClassName().equals(MapViewFragment.class.getName()))
                return true;
        return false;
    }

    @Test
    public void anAddressThatIsNotPublicOrEmptyShowsItsAlertInsteadOfTheMap() {
        openDirector(0, "after the rain");
        click(R.id.layout_casting_director_address);
        // The director of "after the rain" has an address that is not public, so its alert shows
        // instead of the map.
        assertEquals("Address is Not Public Address", alert());
        assertFalse(mapStarted());

        openDirector(1, "Midtown Kitchen");
        // The director of Midtown Kitchen has no address: the row is GONE, and clicking the
        // address layout shows "Address is undefined".
        assertEquals(View.GONE, view(R.id.contacts_address).getVisibility());
        click(R.id.layout_casting_director_address);
        assertEquals("Address is undefined", alert());
        assertFalse(mapStarted());
    }

    @Test
    @Config(shadows = GeocoderShadow.class)
    public void addressRowOpensTheMapWithAMarkerThere() throws Exception {
        openDirector(0, "Harbor Lights");
        shadowOf(activity).getNextStartedActivity(); // the billing check of the start
        click(R.id.layout_casting_director_address);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapViewFragment.class.getName(), intent.getComponent().getClassName());
        // The shown address is stored with each space turned into +, so "1200 Sunset Blvd Los
        // Angeles CA" becomes "1200+Sunset+Blvd+Los+Angeles+CA".
        assertEquals("1200+Sunset+Blvd+Los+Angeles+CA", com.lanrorel.genie.datamanager.DataManager.CastingDirectorAddress);

        Address place = new Address(Locale.US);
        place.setLatitude(34.0983);
        place.setLongitude(-118.3267);
        // The geocoder answers by that same + form, since the map looks up the stored string as it
        // is.
        GeocoderShadow.places.put("1200+Sunset+Blvd+Los+Angeles+CA", place);
        // MapViewFragment is an activity, so it is built from the intent that the click started.
        MapViewFragment map = Robolectric.buildActivity(MapViewFragment.class, intent).setup().get();
        idleUntil(() -> map.map != null);
        // markers and cameraTarget are private fields of the map object, read by reflection.
        List<?> markers = (List<?>) field(map.map, "markers");
        assertEquals(1, markers.size());
        LatLng position = (LatLng) field(markers.get(0), "position");
        assertEquals(34.0983, position.latitude, 1e-9);
        assertEquals(-118.3267, position.longitude, 1e-9);
        // The camera is aimed at the one marker.
        assertEquals(position, field(map.map, "cameraTarget"));

        // a lookup that fails, as with no network, leaves no progress over the empty map
        GeocoderShadow.failing = true;
        MapViewFragment failed = Robolectric.buildActivity(MapViewFragment.class, intent).setup().get();
        assertFalse(failed.mProgressDialog.isShowing());
        assertNull(failed.map);
    }

    /**
     * Reads a field declared on the object's own class only; an inherited field is not found.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The platform's geocoder, answering from the places a test gives it. */
    @Implements(Geocoder.class)
    public static class GeocoderShadow {
        /**
         * Filled by the test itself; a name that is not in the map gives an empty list.
         */
        static final Map<String, Address> places = new HashMap<>();
        /**
         * When true, every lookup throws IOException, as a lookup without a network can.
         */
        static boolean failing;

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
            if (failing)
                throw new IOException("no network");
            // maxResults is ignored, and at most one address is returned.
            return places.containsKey(locationName) ? List.of(places.get(locationName)) : List.of();
        }
    }
}
