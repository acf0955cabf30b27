// Stand-in for AMap's CameraUpdate: a change of the map camera, applied by moveCamera/animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int left, right, top, bottom;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int left, int right, int top, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /** The camera after this change, on a view of the given size. A null target or NaN zoom keeps the current one. */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (bounds != null) {
            return fit(current, width, height);
        }
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = Float.isNaN(zoom) ? current.zoom : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        return new CameraPosition(newTarget, newZoom, current.tilt, current.bearing);
    }

    /** Centres the bounds inside the padded area at the largest zoom that shows all of them. */
    private CameraPosition fit(CameraPosition current, int width, int height) {
        double x1 = Projection.worldX(bounds.southwest.longitude);
        double x2 = Projection.worldX(bounds.northeast.longitude);
        double y1 = Projection.worldY(bounds.northeast.latitude);
        double y2 = Projection.worldY(bounds.southwest.latitude);
        if (width <= 0 || height <= 0) {
            return new CameraPosition(Projection.toLatLng((x1 + x2) / 2, (y1 + y2) / 2), current.zoom, current.tilt, current.bearing);
        }
        double availableWidth = Math.max(1, width - left - right);
        double availableHeight = Math.max(1, height - top - bottom);
        double fitZoom = MAX_ZOOM;
        if (x2 > x1) {
            fitZoom = Math.min(fitZoom, log2(availableWidth / ((x2 - x1) * 256)));
        }
        if (y2 > y1) {
            fitZoom = Math.min(fitZoom, log2(availableHeight / ((y2 - y1) * 256)));
        }
        float newZoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, fitZoom));
        double scale = Projection.scale(newZoom);
        double centreX = (x1 + x2) / 2 - (left - right) / 2.0 / scale;
        double centreY = (y1 + y2) / 2 - (top - bottom) / 2.0 / scale;
        return new CameraPosition(Projection.toLatLng(centreX, centreY), newZoom, current.tilt, current.bearing);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
