// Stand-in for AMap's map controller: keeps the camera, markers, lines, settings and listeners of a map view; draws nothing.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraChangeListener cameraChangeListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMarkerClickListener markerClickListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    private MyLocationStyle myLocationStyle;
    private String customMapStylePath;
    private boolean mapCustomEnable;
    private final LocationSource.OnLocationChangedListener locationChangedListener = location -> myLocation = location;

    AMap(MapView view) {
        this.view = view;
        // The map reports itself loaded once the code that created it has run.
        handler.post(() -> {
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** The markers still on the map. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> onMap = new ArrayList<>();
        for (Marker marker : markers) {
            if (!marker.isRemoved()) {
                onMap.add(marker);
            }
        }
        markers.retainAll(onMap);
        return onMap;
    }

    public List<Polyline> getPolylines() {
        List<Polyline> onMap = new ArrayList<>();
        for (Polyline polyline : polylines) {
            if (polyline.isVisible()) {
                onMap.add(polyline);
            }
        }
        return onMap;
    }

    /** Removes every marker and line. */
    public void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    /**
     * The camera moves at once, exactly as with moveCamera, whereas AMap animates the change over
     * time.
     */
    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    /** Sets the camera at once; the camera listener hears of the move and its end afterwards, on the main thread. */
    private void changeCamera(CameraUpdate update) {
        final CameraPosition position = camera = update.apply(camera, view.getWidth(), view.getHeight());
        // The listener hears of each change once, with the same final position for both calls,
        // while AMap reports onCameraChange repeatedly during a move.
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (source != null && myLocationEnabled) {
            source.activate(locationChangedListener);
        }
    }

    /** Turning the location layer on activates the location source; turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled != myLocationEnabled && locationSource != null) {
            if (enabled) {
                locationSource.activate(locationChangedListener);
            } else {
                locationSource.deactivate();
            }
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The last position the location source gave. */
    public Location getMyLocation() {
        return myLocation;
    }

    /**
     * The style is only stored; no location marker is drawn, unlike AMap, which shows the position
     * with it.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /**
     * The path and flag are only stored, and no custom style is loaded or applied, whereas AMap
     * restyles the map from that file.
     */
    public void setCustomMapStylePath(String path) {
        customMapStylePath = path;
    }

    public void setMapCustomEnable(boolean enable) {
        mapCustomEnable = enable;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * A tap at a view pixel: on an open info window it goes to the info window listener, on a
     * marker's image to the marker listener (a marker it does not consume shows its info window),
     * elsewhere to the map click listener.
     */
    void tap(int x, int y) {
        Projection projection = getProjection();
        List<Marker> onMap = getMapScreenMarkers();
        onMap.sort((a, b) -> Float.compare(b.getZIndex(), a.getZIndex()));
        float density = view.getResources().getDisplayMetrics().density;
        for (Marker marker : onMap) {
            if (!marker.isVisible()) {
                continue;
            }
            Point point = projection.toScreenLocation(marker.getPosition() != null ? marker.getPosition() : camera.target);
            int width = marker.getIcon() != null ? marker.getIcon().getWidth() : (int) (24 * density);
            int height = marker.getIcon() != null ? marker.getIcon().getHeight() : (int) (24 * density);
            int left = (int) (point.x - marker.getAnchorU() * width);
            int top = (int) (point.y - marker.getAnchorV() * height);
            View window = marker.getInfoWindow();
            if (marker.isInfoWindowShown() && window != null && infoWindowClickListener != null
                    && x >= point.x - window.getWidth() / 2 && x < point.x + window.getWidth() / 2
                    && y >= top - window.getHeight() && y < top) {
                infoWindowClickListener.onInfoWindowClick(marker);
                return;
            }
            if (marker.isClickable() && x >= left && x < left + width && y >= top && y < top + height) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
        }
    }

    /** Ends location and drops pending callbacks when the view is destroyed. */
    void destroy() {
        setMyLocationEnabled(false);
        handler.removeCallbacksAndMessages(null);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
