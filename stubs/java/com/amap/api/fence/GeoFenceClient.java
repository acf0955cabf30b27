// Stand-in for AMap's geo-fence client: keeps polygon fences and, when fences are added or resumed,
// checks the last position Android's LocationManager holds against them, broadcasting entries and exits.
package com.amap.api.fence;

import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;
    public static final int GEOFENCE_STAYED = 4;

    private final Context context;
    private final List<GeoFence> fences = new ArrayList<>();
    private String action;
    private int activateAction = GEOFENCE_IN;
    private boolean paused;
    private int nextId = 1;

    public GeoFenceClient(Context context) {
        this.context = context;
    }

    /** The action of the broadcasts that report fence events. */
    public void createPendingIntent(String action) {
        this.action = action;
    }

    /** Which events are reported: a sum of GEOFENCE_IN, GEOFENCE_OUT and GEOFENCE_STAYED. */
    public void setActivateAction(int activateAction) {
        this.activateAction = activateAction;
    }

    public void addGeoFence(List<DPoint> points, String customId) {
        fences.add(new GeoFence(String.valueOf(nextId++), customId, new ArrayList<>(points)));
        check();
    }

    public List<GeoFence> getAllGeoFence() {
        return new ArrayList<>(fences);
    }

    public void removeGeoFence() {
        fences.clear();
    }

    public void pauseGeoFence() {
        paused = true;
    }

    public void resumeGeoFence() {
        paused = false;
        check();
    }

    /** Broadcasts, for each fence whose status changed, entering (1), leaving (2) or staying (3) as activated. */
    private void check() {
        if (paused || context == null) {
            return;
        }
        AMapLocation location = new AMapLocationClient(context).getLastKnownLocation();
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        for (GeoFence fence : fences) {
            boolean inside = fence.contains(location.getLatitude(), location.getLongitude());
            int old = fence.getStatus();
            int status = inside ? (old == GeoFence.STATUS_IN || old == GeoFence.STATUS_STAYED ? GeoFence.STATUS_STAYED : GeoFence.STATUS_IN) : GeoFence.STATUS_OUT;
            fence.setStatus(status);
            boolean report = status == GeoFence.STATUS_IN ? (activateAction & GEOFENCE_IN) != 0
                    : status == GeoFence.STATUS_STAYED ? (activateAction & GEOFENCE_STAYED) != 0
                    : old != GeoFence.STATUS_UNKNOWN && old != GeoFence.STATUS_OUT && (activateAction & GEOFENCE_OUT) != 0;
            if (report && action != null) {
                Intent intent = new Intent(action).setPackage(context.getPackageName());
                intent.putExtra(GeoFence.BUNDLE_KEY_FENCEID, fence.getFenceId());
                intent.putExtra(GeoFence.BUNDLE_KEY_CUSTOMID, fence.getCustomId());
                intent.putExtra(GeoFence.BUNDLE_KEY_FENCESTATUS, status);
                context.sendBroadcast(intent);
            }
        }
    }
}
