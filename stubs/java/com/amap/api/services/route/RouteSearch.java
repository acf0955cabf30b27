// Stand-in for AMap's route planning service: a walking route is the straight line between the
// points, its length the great-circle distance, its time that length at walking pace; answered on
// the main thread like the remote service.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;

public class RouteSearch {
    private static final int SUCCESS = 1000;
    private static final int INVALID_PARAMS = 1901;
    /** Walking pace, metres per second (4.5 km/h). */
    private static final float WALKING_SPEED = 1.25f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            FromAndTo fromAndTo = query == null ? null : query.getFromAndTo();
            if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) {
                listener.onWalkRouteSearched(null, INVALID_PARAMS);
                return;
            }
            LatLonPoint from = fromAndTo.getFrom();
            LatLonPoint to = fromAndTo.getTo();
            float distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                    new LatLng(to.getLatitude(), to.getLongitude()));
            long duration = Math.round(distance / WALKING_SPEED);
            // A single step with an empty instruction; AMap's walk steps carry instruction text
            // and follow the roads point by point.
            WalkStep step = new WalkStep(Arrays.asList(from, to), distance, duration, "");
            WalkPath path = new WalkPath(distance, duration, Collections.singletonList(step));
            listener.onWalkRouteSearched(new WalkRouteResult(query, Collections.singletonList(path)), SUCCESS);
        });
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }
}
