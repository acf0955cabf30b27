package com.weldalix.batterystation.android.map;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.OrderQueryBean;

import java.util.List;
import java.util.Set;

public interface IMapView {

    /**
     * Create the MapView.
     * @param context the context.
     */
    FrameLayout createMapView(Context context, Bundle savedInstanceState, IMapCallback mapCallback);

    /**
     * These mirror the Android lifecycle callbacks of the hosting component and should be called
     * from the matching ones.
     */
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    /**
     * Pairs with the savedInstanceState argument that createMapView receives.
     */
    void onSaveInstanceState(Bundle outState);

    /**
     * Animate the camera to the specified location.
     * @param latitude latitude of the location
     * @param longitude longitude of the location
     */
    void animateCamera(double latitude, double longitude);

    /**
     * To draw station markers or station around you.
     */
    void drawStationMarker(int width, int height, View currentLocalImagView, OrderQueryBean localOrderQueryBean, List<BatteryStationInfo>  localBatteryInfoLists);

    void showEndMarker();

    /**
     * Animate the camera to the current location.
     */
    void animateCameraToPhoneLoc();

    void navigateRide(double selLat, double selLng);

    void setMidMarkerCenterPosition();

    void updateSelectedStationInfo(BatteryStationInfo info);

    void clearAllMarkers(List<BatteryStationInfo> availlist);

    void clearPolyline();

    /**
     * Unlike drawStationMarker, the stations come split into available and not-available lists,
     * and no height is passed.
     */
    void updateStationListData(int width, View currentLocalImagView, OrderQueryBean localOrderQueryBean, List<BatteryStationInfo> availlist, List<BatteryStationInfo> notAvailList);

    void clearBigMarker();

    void reFreshMidMarker(int id);

    /**
     * Keyed by publicPoleId, whereas clearSingleMarker below takes a sourceId.
     */
    void clearSingleMarkerJustOnMap(String publicPoleId);

    void clearSingleMarker(String sourceId);

    void clearOtherMarkers(List<BatteryStationInfo> availlist);

    void setStationLabelSet(boolean isbatteryStationPage, Set<String> stationNumSet);
}
