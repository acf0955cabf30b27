/*
 * Robolectric tests for three helpers. They check MD5Util's hex digests and DirectionsJSONParser's
 * conversion of a directions response into lists of point maps. They also test GeoFenceClientUtil,
 * a lifecycle observer whose fences report entry and exit from the last known GPS position of the
 * shadowed LocationManager.
 */
package com.weldalix.batterystation.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.amap.api.maps.model.LatLng;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void md5IsLowerCaseHexWithLeadingZeros() {
        // The digest is 32 lowercase hex characters, and an empty input still gives a full-length
        // digest.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.encrypt("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Util.encrypt(""));
    }

    @Test
    public void directionsParserDecodesPolylineAndKeepsDistance() throws Exception {
        JSONObject json = new JSONObject("{\"routes\":[{\"legs\":[{\"distance\":{\"value\":1234,\"text\":\"1.2 km\"},"
                + "\"steps\":[{\"polyline\":{\"points\":\"_p~iF~ps|U_ulLnnqC_mqNvxq`@\"}}]},"
                + "{\"distance\":{\"value\":10,\"text\":\"10 m\"},\"steps\":[{\"polyline\":{\"points\":\"_p~iF~ps|U\"}}]}]}]}");
        // parse gives one list per route, each entry a map holding lat and lng as strings.
        List<List<HashMap<String, String>>> routes = new DirectionsJSONParser().parse(json);
        assertEquals(1, routes.size());
        List<HashMap<String, String>> path = routes.get(0);
        // Both legs make one route.
        assertEquals(4, path.size());
        assertEquals(38.5, Double.parseDouble(path.get(0).get("lat")), 1e-6);
        assertEquals(-120.2, Double.parseDouble(path.get(0).get("lng")), 1e-6);
        assertEquals(43.252, Double.parseDouble(path.get(2).get("lat")), 1e-6);
        // distanceValue and distanceText are static and hold the last leg's values (10 and "10
        // m"), not the first leg's 1234 or a sum.
        assertEquals(10, DirectionsJSONParser.distanceValue);
        assertEquals("10 m", DirectionsJSONParser.distanceText);
    }

    @Test
    public void directionsParserGivesNoRouteForBadJson() throws Exception {
        // A response without routes gives an empty list instead of throwing.
        assertTrue(new DirectionsJSONParser().parse(new JSONObject("{}")).isEmpty());
    }

    private static void standAt(LocationManager manager, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Replaces the GPS last-known fix that the fence reads its position from.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static long logged(String text) {
        // Idles the main looper so posted work has logged before counting; the count covers every
        // log line so far.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogs().stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void geoFenceReportsEntryAndExitWhileItsOwnerIsResumed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        // 22.55, 113.95 lies inside the square spanning 22.5–22.6 latitude and 113.9–114.0
        // longitude.
        standAt(manager, 22.55, 113.95);
        ActivityController<ComponentActivity> owner = Robolectric.buildActivity(ComponentActivity.class).setup();
        GeoFenceClientUtil fence = GeoFenceClientUtil.getInstance();
        // The fence follows the owner's lifecycle, so the owner's pause, resume and destroy
        // control it.
        owner.get().getLifecycle().addObserver(fence);
        fence.addPolygonFence(Arrays.asList(new LatLng(22.5, 113.9), new LatLng(22.6, 113.9),
                new LatLng(22.6, 114.0), new LatLng(22.5, 114.0)), "station");
        // The first fence added gets fenceId 1, and entry is logged once.
        assertEquals(1, logged("进入围栏  customId: station fenceId: 1"));
        // Fewer than three points make no fence.
        fence.addPolygonFence(Arrays.asList(new LatLng(1, 1), new LatLng(2, 2)), "line");
        assertEquals(1, fence.getFenceClient().getAllGeoFence().size());

        // Latitude 23.0 is north of the square's 22.6 edge, so this position is outside the fence.
        standAt(manager, 23.0, 113.95);
        // The exit is logged once the owner has gone through pause and resume at the new position.
        owner.pause().resume();
        assertEquals(1, logged("离开围栏  customId: station fenceId: 1"));
        // Destroying the owner removes every fence from the client.
        owner.pause().stop().destroy();
        assertTrue(fence.getFenceClient().getAllGeoFence().isEmpty());
    }
}
