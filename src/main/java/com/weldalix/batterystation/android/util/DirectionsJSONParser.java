/*
 * Turns a directions JSON response into point lists for drawing routes. parse walks routes, then
 * legs, then steps, decodes each step's encoded polyline with decodePoly, and appends every point
 * to one flat list per route as a map with "lat" and "lng" strings. The static distanceValue and
 * distanceText are shared by all instances and end up holding the distance of the last leg parsed.
 * JSON errors are printed and other exceptions are dropped; either way the routes completed so far
 * are returned.
 */
package com.weldalix.batterystation.android.util;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectionsJSONParser {
    public static int distanceValue;
    public static String distanceText;

    /**
     * 解析覆盖物的经纬度
     */
    private List<LatLng> decodePoly(String poly) {
        int len = poly.length();
        int index = 0;
        List<LatLng> decoded = new ArrayList<LatLng>();
        int lat = 0;
        int lng = 0;

        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;
            do {
                // Each character minus 63 gives a 5-bit chunk plus a continuation bit worth 32,
                // and chunks fill result from the low bits up. For example, 'A' (65) gives b=2,
                // which stops the loop with result 2.
                b = poly.charAt(index++) - 63;
                result |= (b & 31) << shift;
                shift += 5;
            } while (b >= 32);
            // The low bit carries the sign: result 2 gives +1, and result 1 gives ~0 = -1. The
            // deltas accumulate into lat and lng, so each point is relative to the previous one.
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = poly.charAt(index++) - 63;
                result |= (b & 31) << shift;
                shift += 5;
            } while (b >= 32);
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;

            // Coordinates are integers scaled by 1E5, so an accumulated lat of 1 is 0.00001
            // degrees. Each point consumes a latitude sequence and then a longitude sequence, so a
            // string ending mid-point throws StringIndexOutOfBoundsException.
            LatLng p = new LatLng((((double) lat / 1E5)),
                    (((double) lng / 1E5)));
            decoded.add(p);
        }
        return decoded;
    }

    /**
     * 解析json数据
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jObject) {
        List<List<HashMap<String, String>>> routes = new ArrayList<List<HashMap<String, String>>>();
        JSONArray jRoutes;
        JSONArray jLegs;
        JSONArray jSteps;

        try {

            jRoutes = jObject.getJSONArray("routes");

            /** Traversing all routes */
            for (int i = 0; i < jRoutes.length(); i++) {
                jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
                List<HashMap<String, String>> path = new ArrayList<HashMap<String, String>>();

                /** Traversing all legs */
                for (int j = 0; j < jLegs.length(); j++) {
                    //distance
                    JSONObject distance = ((JSONObject) jLegs.get(j)).getJSONObject("distance");
                    int value = (int) distance.get("value");
                    distanceValue = value;
                    String disText = (String) distance.get("text");
                    distanceText = disText;
                    jSteps = ((JSONObject) jLegs.get(j)).getJSONArray("steps");

                    /** Traversing all steps */
                    for (int k = 0; k < jSteps.length(); k++) {
                        String polyline = "";
                        polyline = (String) ((JSONObject) ((JSONObject) jSteps
                                .get(k)).get("polyline")).get("points");
                        List<LatLng> list = decodePoly(polyline);

                        /** Traversing all points */
                        for (int l = 0; l < list.size(); l++) {
                            HashMap<String, String> hm = new HashMap<String, String>();
                            hm.put("lat",
                                    Double.toString((list.get(l)).latitude));
                            hm.put("lng",
                                    Double.toString((list.get(l)).longitude));
                            path.add(hm);
                        }
                    }
                }
                // A route with no legs or steps still adds an empty list, keeping indices aligned
                // with the JSON routes array.
                routes.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return routes;
    }
}
