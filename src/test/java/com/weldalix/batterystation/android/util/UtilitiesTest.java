package com.weldalix.batterystation.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void md5IsLowerCaseHexWithLeadingZeros() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.encrypt("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Util.encrypt(""));
    }

    @Test
    public void directionsParserDecodesPolylineAndKeepsDistance() throws Exception {
        JSONObject json = new JSONObject("{\"routes\":[{\"legs\":[{\"distance\":{\"value\":1234,\"text\":\"1.2 km\"},"
                + "\"steps\":[{\"polyline\":{\"points\":\"_p~iF~ps|U_ulLnnqC_mqNvxq`@\"}}]}]}]}");
        List<List<HashMap<String, String>>> routes = new DirectionsJSONParser().parse(json);
        assertEquals(1, routes.size());
        List<HashMap<String, String>> path = routes.get(0);
        assertEquals(3, path.size());
        assertEquals(38.5, Double.parseDouble(path.get(0).get("lat")), 1e-6);
        assertEquals(-120.2, Double.parseDouble(path.get(0).get("lng")), 1e-6);
        assertEquals(43.252, Double.parseDouble(path.get(2).get("lat")), 1e-6);
        assertEquals(1234, DirectionsJSONParser.distanceValue);
        assertEquals("1.2 km", DirectionsJSONParser.distanceText);
    }

    @Test
    public void directionsParserGivesNoRouteForBadJson() throws Exception {
        assertTrue(new DirectionsJSONParser().parse(new JSONObject("{}")).isEmpty());
    }
}
