// Stand-in for AMap's location client: reports the last position Android's LocationManager holds.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    /** Reports one position, then again after each interval unless the option asks for one only. */
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            // Each report reads the last-known position again rather than requesting a new fix as
            // the AMap client does, so reports repeat the same position while Android's
            // LocationManager holds no newer one.
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
            if (listener != null) {
                listener.onLocationChanged(getLastKnownLocation());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** The listener hears of the position on the main thread, after this call returns. */
    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * The newest last-known position of the providers, with the nearest city filled in when
     * addresses are wanted; error 12 without permission, 13 when no provider knows a position.
     */
    public AMapLocation getLastKnownLocation() {
        // Positions come only from what the system providers last cached in Android's
        // LocationManager, not from AMap's own positioning.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : PROVIDERS) {
                Location known = manager == null ? null : manager.getLastKnownLocation(provider);
                if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                    newest = known;
                }
            }
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            failed.setErrorInfo("location permission missing");
            return failed;
        }
        if (newest == null) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
            failed.setErrorInfo("no position known to the LocationManager");
            return failed;
        }
        AMapLocation location = new AMapLocation(newest);
        if (option.isNeedAddress()) {
            // The address comes from the nearest of a few fixed city centres, not from reverse
            // geocoding as in the AMap client, so any position gets one of those cities and its
            // listed district.
            String[] city = CityTable.nearest(location.getLatitude(), location.getLongitude());
            location.setProvince(city[0]);
            location.setCity(city[1]);
            location.setDistrict(city[2]);
            location.setAdCode(city[3]);
            location.setCityCode(city[4]);
            location.setAddress((city[0].equals(city[1]) ? "" : city[0]) + city[1] + city[2]);
        }
        return location;
    }
}
