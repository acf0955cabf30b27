// Stand-in for AMap's Polyline: a line kept by the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final List<LatLng> points;
    private final int color;
    private final float width;
    private boolean visible;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        visible = options.isVisible();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public boolean isVisible() {
        return visible && !removed;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Only flags it hidden; the SDK's Polyline takes the line off the map.
     */
    public void remove() {
        removed = true;
    }
}
