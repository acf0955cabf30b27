/*
 * Wraps an AMap GeoFenceClient that reports polygon fence events as broadcasts with a fixed
 * action, and logs each event it receives. Once the instance is added to a Lifecycle, ON_RESUME
 * registers the receiver on the application context and resumes fencing, ON_PAUSE unregisters it
 * and pauses, and ON_DESTROY removes the fences. Registration and unregistration must alternate,
 * because unregistering a receiver that is not registered throws. Fences are added through
 * addPolygonFence, which converts map points to the client's DPoint type.
 */
package com.weldalix.batterystation.android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.location.DPoint;
import com.amap.api.maps.model.LatLng;
import com.weldalix.batterystation.android.MyApplication;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GeoFenceClientUtil implements LifecycleObserver {

    private GeoFenceClient fenceClient = null;
    /**
     * Passed to the client in the constructor; setActivateAction can change it later.
     */
    private int activatesAction = 3;
    private HashMap<String, GeoFence> fenceMap = new HashMap<String, GeoFence>();
    private List<LatLng> polygonPoints = new ArrayList<>();
    //添加进去的有效的fence
    List<GeoFence> fenceList = new ArrayList<GeoFence>();
    /**
     * The client's pending intent broadcasts with this action and the receiver filters on it, so
     * both must use this constant.
     */
    private final static String GEOFENCE_BROADCAST_ACTION = "com.weldalix.batterystation.geofence.polygon";

    /**
     * Creates the client on the application context, points its pending intent at
     * GEOFENCE_BROADCAST_ACTION, then applies activatesAction.
     */
    public GeoFenceClientUtil() {
        fenceClient = new GeoFenceClient(MyApplication.myApplication);
        fenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
        setActivateAction(activatesAction);
    }

    /**
     * Returns a new instance on every call, so each caller owns its own client and fences.
     */
    public static GeoFenceClientUtil getInstance() {
        return new GeoFenceClientUtil();
    }

    public void addPolygonFence(List<LatLng> polygonPoints, String customId) {
        // A polygon needs at least three vertices. For null or shorter lists the call only logs,
        // and no fence is added.
        if (polygonPoints == null || polygonPoints.size() < 3) {
            Logger.i("GeoFenceClientUtil 参数不全 polygonPoints.size() < 3");

        } else {
            List<DPoint> dPoints = new ArrayList<DPoint>();
            for (LatLng latLng : polygonPoints) {
                dPoints.add(new DPoint(latLng.latitude, latLng.longitude));
            }
            fenceClient.addGeoFence(dPoints, customId);
        }
    }

    public GeoFenceClient getFenceClient() {
        return fenceClient;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        if (fenceClient != null) {
            fenceClient.removeGeoFence();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        if (fenceClient != null){
            // Relies on a preceding onResume having registered the receiver; Android throws
            // IllegalArgumentException when unregistering a receiver that is not registered.
            MyApplication.myApplication.unregisterReceiver(mGeoFenceReceiver);
            fenceClient.pauseGeoFence();
        }
    }

    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter also admits connectivity-change broadcasts; their action fails this
            // check, so they are ignored.
            if (action.equals(GEOFENCE_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                String customId = bundle.getString("customId");
                String fenceId = bundle.getString("fenceid");
                // The event codes map to log text: 1 is entered, 2 is left, 3 is staying inside
                // and 4 is location failed. Any other code logs only the ids.
                int status = bundle.getInt("event");

                StringBuffer statusStr = new StringBuffer();
                switch (status) {
                    case 4:
                        statusStr.append("定位失败");
                        break;
                    case 1:
                        statusStr.append("进入围栏 ");
                        break;
                    case 2:
                        statusStr.append("离开围栏 ");
                        break;
                    case 3:
                        statusStr.append("停留在围栏内 ");
                        break;
                    default:
                        break;
                }
                // On a location failure the ids are left out. Otherwise customId is appended only
                // when non-empty, and fenceId always.
                if (status != 4) {
                    if (!TextUtils.isEmpty(customId))
                        statusStr.append(" customId: " + customId);
                    statusStr.append(" fenceId: " + fenceId);
                }
                Logger.i("GeoFenceClientUtil : " + Thread.currentThread() + "," + statusStr);
            }
        }
    };


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        if (fenceClient != null){
            registerReceivers();
            fenceClient.resumeGeoFence();
        }
    }

    /**
     * Registers on the application context to match the unregister in onPause, and returns this
     * for chaining.
     */
    public  GeoFenceClientUtil registerReceivers() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(GEOFENCE_BROADCAST_ACTION);
        MyApplication.myApplication.registerReceiver(mGeoFenceReceiver, filter);
        return this;
    }

    public GeoFenceClientUtil setActivateAction(int activateAction) {
        fenceClient.setActivateAction(activateAction);
        return this;
    }
}
