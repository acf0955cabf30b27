package com.weldalix.batterystation.android.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.weldalix.batterystation.android.MyApplication;

/**
 * One location client bound to a screen's lifecycle: it locates from start to stop and is freed on
 * destroy. Each call to getInstance gives a new listener; the setters and onStart chain.
 */
public class MyLocationListener implements LifecycleEventObserver {

    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption = getLocationClientOption(2000);
    private AMapLocationListener locationListener;

    public static MyLocationListener getInstance() {
        return new MyLocationListener();
    }

    /**
     * High accuracy with addresses, reporting every intervalMillis.
     */
    public static AMapLocationClientOption getLocationClientOption(long intervalMillis) {
        return new AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setInterval(intervalMillis)
                .setNeedAddress(true);
    }

    /**
     * High accuracy with addresses, reporting once per start.
     */
    public static AMapLocationClientOption getOnceLocationClientOption() {
        return getLocationClientOption(2000).setOnceLocation(true);
    }

    public MyLocationListener setLocationOption(AMapLocationClientOption option) {
        this.locationOption = option;
        if (locationClient != null) {
            locationClient.setLocationOption(option);
        }
        return this;
    }

    public MyLocationListener setLocationListener(AMapLocationListener listener) {
        this.locationListener = listener;
        if (locationClient != null) {
            locationClient.setLocationListener(listener);
        }
        return this;
    }

    /**
     * Starts locating; after onDestroy a new client is made.
     */
    public MyLocationListener onStart() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(MyApplication.myApplication);
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
        }
        locationClient.startLocation();
        return this;
    }

    public MyLocationListener onStop() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        return this;
    }

    public MyLocationListener onDestroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        return this;
    }

    /**
     * The owner's start, stop and destroy drive the client the same way. Being added to a
     * started owner starts it once more, which reports one fresh position.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                onStart();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                source.getLifecycle().removeObserver(this);
                break;
            default:
                break;
        }
    }
}
