/*
 * Turns a map walking search result into a drawn route. The constructor flattens the start, each
 * step's points and the target into one point list once. addToMap, removeFromMap and zoomToSpan
 * all work from that list. At most one polyline is held at a time, because addToMap removes the
 * previous one before drawing.
 */
package com.weldalix.batterystation.android.Overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a walking route as one line: the start point, every step's points in order, then the
 * target point.
 */
public class WalkRouteOverlay {

    private static final int ROUTE_COLOR = Color.parseColor("#3A9AFF");

    private final Context mContext;
    private final AMap aMap;
    private final List<LatLng> points = new ArrayList<>();
    private Polyline polyline;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint target) {
        this.mContext = context;
        this.aMap = aMap;
        points.add(toLatLng(start));
        // A null path or step list still leaves a two-point straight line from start to target.
        if (walkPath != null && walkPath.getSteps() != null) {
            for (WalkStep step : walkPath.getSteps()) {
                for (LatLonPoint point : step.getPolyline()) {
                    points.add(toLatLng(point));
                }
            }
        }
        points.add(toLatLng(target));
    }

    public void addToMap() {
        // Clearing first keeps repeated calls from stacking duplicate lines on the map.
        removeFromMap();
        // Width is 6 dp converted to pixels for the screen density.
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points).color(ROUTE_COLOR)
                .width(DensityUtil.dp2px(mContext, 6)));
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /**
     * Moves the camera so that the whole route shows, with a margin.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        // Padding is 50 dp in pixels; the list always holds at least the start and target, so the
        // bounds are never empty.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), DensityUtil.dp2px(mContext, 50)));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
