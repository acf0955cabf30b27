/*
 * Robolectric tests cover the home screen: tabs that need a token, the rent-car entry that follows
 * the open-city list, the sorted heart list posted on EventBus with the heart-beat service start,
 * and back-twice-to-exit. setUp starts the stub server and grants the permissions the screen asks
 * for. Every test builds the screen through home(), which keeps the controller that tearDown later
 * destroys. tearDown also clears sticky events, since EventBus is shared across tests.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;
import com.weldalix.batterystation.android.people_manager.PatrolLoginActivity;
import com.weldalix.batterystation.android.service.HeartBeatService;
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        // Getting the server first ensures it is running before any screen makes a request.
        TestServer.get();
        // Permissions are granted on the application shadow up front, so building the screen does
        // not stop at permission requests.
        shadowOf(MyApplication.myApplication).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
    }

    /**
     * Set by home() and used by tearDown and by the newIntent call, so a test that never calls
     * home() leaves it unset.
     */
    private ActivityController<HomeActivity> controller;

    @After
    public void tearDown() {
        // Leaves no home registered on EventBus for the tests that follow.
        controller.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    private HomeActivity home() {
        Intent intent = new Intent(MyApplication.myApplication, HomeActivity.class).putExtra("fragment_type", 0);
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // The condition is already true, so this call serves only for whatever processing waitFor
        // does before it checks.
        TestServer.waitFor(() -> true);
        return controller.get();
    }

    @Test
    public void otherTabsNeedAToken() throws Exception {
        HomeActivity home = home();
        NoScrollViewPager pager = home.findViewById(R.id.home_viewpager_content);
        // Without a token, each of the three tabs sends the user to PatrolLoginActivity and the
        // pager stays on page 0.
        for (int tab : new int[]{R.id.home_indicator_rent_car, R.id.home_indicator_activities, R.id.home_indicator_mine}) {
            home.findViewById(tab).performClick();
            assertEquals(PatrolLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(0, pager.getCurrentItem());
        }

        Accounts.logIn("13900000001");
        // Earlier starts are cleared so the null below shows that the Mine click started nothing
        // once logged in.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.home_indicator_mine).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(3, pager.getCurrentItem());
        // A new intent picks its tab once; the same intent again keeps the tab shown.
        controller.newIntent(new Intent(home, HomeActivity.class).putExtra("fragment_type", 2));
        TestServer.waitFor(() -> true);
        assertEquals(2, pager.getCurrentItem());
        home.findViewById(R.id.home_indicator_map).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void rentCarEntryFollowsTheOpenCities() {
        HomeActivity home = home();
        View entry = home.findViewById(R.id.home_indicator_rent_car);
        // "3301" does not match the first four characters of "440304", so the entry is hidden and
        // the rent-car flag is false.
        home.getOpenCityListSuccess(Arrays.asList("3301"), "440304");
        assertEquals(View.GONE, entry.getVisibility());
        assertFalse(MyApplication.isRentCarUser);
        // A later item that shares the city's first four characters still shows it.
        home.getOpenCityListSuccess(Arrays.asList("3301", "440399"), "440304");
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertTrue(MyApplication.isRentCarUser);
        assertFalse(MyApplication.weldalixUser);
        // A city of only four characters never matches.
        home.getOpenCityListSuccess(Arrays.asList("4403"), "4403");
        assertEquals(View.GONE, entry.getVisibility());
        // The second, non-numeric item in the list sets the other user flag asserted true.
        home.getOpenCityListSuccess(Arrays.asList("1100", "weldalix"), "110101");
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertTrue(MyApplication.weldalixUser);
        // No data leaves the entry as it is.
        home.getOpenCityListSuccess(new ArrayList<>(), "330102");
        home.getOpenCityListSuccess(null, "330102");
        assertEquals(View.VISIBLE, entry.getVisibility());
    }

    /**
     * Builds one row for the news table, reusing the id as the title so the posted items can be
     * told apart by id.
     */
    private static JsonObject news(String id, String type, int displayForm) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("displayForm", displayForm);
        o.addProperty("title", id);
        return o;
    }

    @Test
    public void heartListIsSortedAndPostedThenTheHeartBeatStarts() throws Exception {
        JsonArray table = TestServer.get().table("news");
        // A deep copy of the seed is kept so the finally block can put the shared table back for
        // later tests.
        JsonArray seed = table.deepCopy();
        try {
            while (table.size() > 0) {
                table.remove(0);
            }
            for (JsonObject o : Arrays.asList(news("H1", "101", 3), news("X1", "108", 1), news("X2", "104", 1), news("X3", "101", 1),
                    news("W1", "105", 1), news("X4", "105", 1), news("X5", "106", 3), news("X6", "107", 1), news("A1", "103", 1))) {
                table.add(o);
            }
            Accounts.logIn("13900000001");
            // Sticky events are cleared before the screen is built, so the wait below sees the
            // list this screen posts, not an earlier one.
            EventBus.getDefault().removeAllStickyEvents();
            HomeActivity home = home();
            TestServer.waitFor(() -> EventBus.getDefault().getStickyEvent(ArrayList.class) != null);
            List<String> ids = new ArrayList<>();
            for (Object o : EventBus.getDefault().getStickyEvent(ArrayList.class)) {
                ids.add(((UserHeartBeatEntity) o).getId());
            }
            // Head "101" of form 3, then "103"/"104"/"108" by type, the last "105", then the other types of form 3.
            assertEquals(Arrays.asList("H1", "A1", "X2", "X1", "X4", "X5"), ids);
            // The heart-list status in Preferences reads 0 after the list is posted.
            assertEquals(0, Preferences.getInstance(home).getUserHeartListStatus());
            // The next service started on the application is the heart-beat service.
            assertEquals(HeartBeatService.class.getName(),
                    shadowOf(MyApplication.myApplication).getNextStartedService().getComponent().getClassName());
        } finally {
            while (table.size() > 0) {
                table.remove(0);
            }
            table.addAll(seed);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        HomeActivity home = home();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only shows the exit hint.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(Accounts.shows(home, home.getString(R.string.text_exit_hint)));
        Thread.sleep(2100); // the rule reads the wall clock
        // More than two seconds after the first press, this press only starts a new window, so the
        // screen stays.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(home.isFinishing());
        // A second press inside that window finishes the screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
