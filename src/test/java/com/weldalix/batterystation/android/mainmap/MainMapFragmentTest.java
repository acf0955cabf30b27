/*
 * Drives the home screen's map tab under Robolectric against the shared test server. It checks
 * that every server station appears as a titled marker, and that tapping markers plans a route,
 * opens a station and clears the route again. setUp grants the runtime permissions and feeds the
 * location manager a fixed GPS fix before any activity is built, so the map fragment finds both in
 * place when it starts. The helpers find the map view in the window, read marker titles and turn a
 * marker's map position into a screen tap. The single test then depends on running in order:
 * markers load, the first tap plans a route, the second tap opens the detail, and a tap on bare
 * map clears the route.
 */
package com.weldalix.batterystation.android.mainmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.ui.activity.BatteryStationDetailActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainMapFragmentTest {

    @Before
    public void setUp() {
        // The shared server is fetched once here only so that it exists before the activity asks
        // it for stations; the returned value is not needed.
        TestServer.get();
        // The permissions are granted on the application before HomeActivity is built, so
        // permission checks during start-up pass without a dialog.
        shadowOf(MyApplication.myApplication).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        // The phone stands in Shenzhen, near the server's stations.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5400);
        here.setLongitude(114.0560);
        here.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the shadow location manager, so later
        // last-known-location queries and registered listeners receive this position.
        shadowOf((LocationManager) MyApplication.myApplication.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /**
     * Depth-first search in child order that returns the first TextureMapView it meets, or null
     * when the tree holds none.
     */
    private static TextureMapView mapView(View v) {
        if (v instanceof TextureMapView) {
            return (TextureMapView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextureMapView found = mapView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Markers without a title are skipped. A TreeSet drops repeated titles and sorts them, so
     * comparing it with the expected set ignores the order in which markers were added.
     */
    private static Set<String> stationTitles(AMap map) {
        Set<String> titles = new TreeSet<>();
        for (Marker m : map.getMapScreenMarkers()) {
            if (m.getTitle() != null) {
                titles.add(m.getTitle());
            }
        }
        return titles;
    }

    /**
     * A down and an up at the same point and time make a tap. The trailing waitFor has a condition
     * that is already true, so it returns on its first check and only gives TestServer's wait
     * routine one pass after the events.
     */
    private static void tap(TextureMapView view, int x, int y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        TestServer.waitFor(() -> true);
    }

    /** A tap on the middle of the marker's image (anchored at its bottom centre). */
    private static void tap(TextureMapView view, Marker marker) {
        // The projection gives the pixel of the marker's anchor, its bottom centre. Subtracting
        // half the icon height moves the tap into the image: an icon 60 px tall anchored at y =
        // 400 is tapped at y = 370.
        Point p = view.getMap().getProjection().toScreenLocation(marker.getPosition());
        tap(view, p.x, p.y - marker.getIcon().getHeight() / 2);
    }

    @Test
    public void mapTabShowsServerStationsAndRoutesToTheTappedOne() {
        // fragment_type 0 asks HomeActivity to open on the map tab.
        Intent intent = new Intent(MyApplication.myApplication, HomeActivity.class).putExtra("fragment_type", 0);
        // setup() runs create, start, resume and makes the window visible, so the map view is
        // attached and laid out before markers are looked up.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity home = controller.get();
        TextureMapView view = mapView(home.getWindow().getDecorView());
        AMap map = view.getMap();
        Set<String> stations = new TreeSet<>();
        // The expected titles are the pID of every row in the stations table.
        TestServer.get().table("stations").forEach(o -> stations.add(o.getAsJsonObject().get("pID").getAsString()));
        // Markers arrive after an asynchronous fetch, so the test first waits for the count to
        // match and only then compares the titles themselves.
        TestServer.waitFor(() -> stationTitles(map).size() == stations.size());
        assertEquals(stations, stationTitles(map));

        Marker bs01 = null;
        for (Marker m : map.getMapScreenMarkers()) {
            if ("BS01".equals(m.getTitle())) {
                bs01 = m;
            }
        }
        // First tap plans the walk there; a second tap on the station opens its detail.
        tap(view, bs01);
        // routePlanStatus is a static flag on the fragment, read directly; after the first tap it
        // must be true and exactly one polyline must be drawn.
        assertTrue(MainMapFragment.routePlanStatus);
        assertEquals(1, map.getPolylines().size());
        // While routing, the tapped station's own marker is hidden and another marker shows an
        // info window. The loop keeps the last marker whose info window is open, and the second
        // tap goes to that marker.
        assertFalse(bs01.isVisible());
        Marker big = null;
        for (Marker m : map.getMapScreenMarkers()) {
            if (m.isInfoWindowShown()) {
                big = m;
            }
        }
        tap(view, big);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(BatteryStationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("BS01", ((BatteryStationInfo) detail.getSerializableExtra("battery_station_data")).getpID());

        // A tap on the bare map drops the route and shows the station again.
        tap(view, 5, view.getHeight() / 2);
        assertFalse(MainMapFragment.routePlanStatus);
        assertEquals(0, map.getPolylines().size());
        assertTrue(bs01.isVisible());
        // The activity is taken through pause, stop and destroy so the map view is torn down at
        // the end of the test.
        controller.pause().stop().destroy();
    }
}
