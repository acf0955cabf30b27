package com.weldalix.batterystation.android.map;

import com.amap.api.maps.model.LatLng;

/**
 * The interface of map events.
 *
 */
public interface IMapCallback {
    /** When the user click the map, call this it. */
    void onMapClick();

    /**
     * Called when the user's location changes.
     * @param city city name
     * @param address address of the location
     * @param lat latitude
     * @param lng longitude
     */
    void onLocationChanged(String city, String address, double lat, double lng);

    /**
     * The shared interface of map marker click event.
     * @param title Marker title
     */
    void onMapMarkerClick(String title);

    /** Called when the map camera changes. */
    void onCameraChange(LatLng centerLatLng);

    /**
     * When start to search walk route.
     *
     */
    void onWalkRouteSearchedStart();

    /**
     * Called when the walk route search has finished.
     *
     * @param distance Distance of the walking route
     */
    void onWalkRouteSearchedEnd(int distance);

    /**
     * Called when a reverse geocode search has finished.
     */
    void onRegeocodeSearched(String minutes, String formatAddress);
}
