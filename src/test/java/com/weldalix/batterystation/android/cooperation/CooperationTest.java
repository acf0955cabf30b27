/*
 * Robolectric tests of the cooperation screens against the shared test server. Setup stores two
 * officers marked at work at nearby points, plus a third who logs in with IM logged out. One test
 * checks the people list's count line, the dial intent and the IM connect. The other opens the
 * home tab's map, taps a drawn officer's marker to show the info card, and follows the top-right
 * button to the list screen. cooperation and marker poll the live fragment and map for the state
 * that the waits need.
 */
package com.weldalix.batterystation.android.cooperation;

import static com.weldalix.batterystation.android.people_manager.PatrolScreens.addOfficer;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.row;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.texts;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.waitForText;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.im.IMManager;
import com.weldalix.batterystation.android.people_manager.PatrolScreens;
import com.weldalix.batterystation.android.people_manager.PeopleManagerMainActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.rong.imlib.RongIMClient;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CooperationTest {

    /** Two officers at work near a third, who logs in. */
    @Before
    public void officersAtWork() throws Exception {
        for (String[] o : new String[][]{{"协作甲", "13711110020"}, {"协作乙", "13711110021"}}) {
            JsonObject officer = addOfficer(o[0], o[1], 1);
            officer.addProperty("patrolStatus", "1");
            // Same longitude and 0.01 degrees apart in latitude, so the two markers land at
            // different screen points.
            officer.addProperty("latitude", o[0].equals("协作甲") ? 22.54 : 22.55);
            officer.addProperty("longitude", 114.05);
        }
        addOfficer("协作丙", "13711110022", 1);
        PatrolScreens.logIn("13711110022");
        // With IM logged out, the connection awaited after the online-call tap can only come from
        // that tap.
        IMManager.getInstance().logout();
    }

    @Test
    public void peopleListShowsOfficersAtWorkAndReachesThemByPhoneAndIm() {
        PeopleManagerMainActivity activity = Robolectric.buildActivity(PeopleManagerMainActivity.class,
                PeopleManagerMainActivity.getCooperationPeopleListFIntents(RuntimeEnvironment.getApplication())).setup().get();
        View screen = activity.getWindow().getDecorView();
        waitForText(screen, "协作乙");
        int working = 0;
        // The expected count is taken from the whole officers table, so rows left by other tests
        // on the same server count as well.
        for (JsonElement o : TestServer.get().table("officers")) {
            // String.valueOf gives the element's JSON text, so the string "1" becomes "\"1\"" and
            // stripping the quotes turns it back into 1. A number 1 counts too, while a missing
            // field reads "null" and adds 0.
            working += "1".equals(String.valueOf(o.getAsJsonObject().get("patrolStatus")).replace("\"", "")) ? 1 : 0;
        }
        assertTrue(texts(screen).contains("为您筛选到离你最近" + working + "位警员"));

        row(screen, "协作甲").findViewById(R.id.callPhoneTv).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13711110020", dial.getDataString());

        row(screen, "协作甲").findViewById(R.id.callOnlineTv).performClick();
        waitUntil(() -> IMManager.getInstance().getIsConnect());
        // The IM user id is rong- followed by T and the logged-in phone number.
        assertEquals("rong-T13711110022", RongIMClient.getInstance().getCurrentUserId());
    }

    @Test
    public void homeTabDrawsOfficersAtWorkAndShowsTheTappedOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_indicator_rent_car).performClick();
        waitUntil(() -> cooperation(home) != null && cooperation(home).getView() != null);
        View tab = cooperation(home).getView();
        TextureMapView map = tab.findViewById(R.id.cooperationMap);
        // Markers are titled T plus the officer's phone number, and both must be drawn before the
        // tap.
        waitUntil(() -> marker(map, "T13711110020") != null && marker(map, "T13711110021") != null);
        assertTrue(tab.findViewById(R.id.infoView).getVisibility() != View.VISIBLE);
        Point at = map.getMap().getProjection().toScreenLocation(marker(map, "T13711110021").getPosition());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at the same spot, two pixels above the marker's projected position,
            // make the single tap that opens the info card.
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y - 2, 0));
        }
        waitForText(tab, "协作乙");
        assertEquals(View.VISIBLE, tab.findViewById(R.id.infoView).getVisibility());

        tab.findViewById(R.id.topRight).performClick();
        Intent list;
        // Other screens may have been started first; the loop discards them and stops only at the
        // people list.
        do {
            list = shadowOf(home).getNextStartedActivity();
        } while (!list.getComponent().getClassName().equals(PeopleManagerMainActivity.class.getName()));
        assertEquals(PeopleManagerMainActivity.COOPERATION_PEOPLE_LIST, list.getIntExtra("type", -1));
    }

    /**
     * Null until HomeActivity has added the cooperation fragment, which is why the callers poll it
     * through waitUntil.
     */
    private static CooperationHomeFragment cooperation(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CooperationHomeFragment) {
                return (CooperationHomeFragment) f;
            }
        }
        return null;
    }

    /**
     * Null while the map has not drawn a marker with that title.
     */
    private static Marker marker(TextureMapView map, String userId) {
        for (Marker m : map.getMap().getMapScreenMarkers()) {
            if (userId.equals(m.getTitle())) {
                return m;
            }
        }
        return null;
    }
}
