package com.weldalix.batterystation.android.mainmap.mainpresent;

import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.ComboNoticeEntry;
import com.weldalix.batterystation.android.entity.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The main server's map calls (BuildConfig.SERVER_URL, HttpResult envelope, code 600 for success).
 */
public interface MainMapService {

    /** The stations around a point. */
    @GET("getBatteryStationList")
    Observable<HttpResult<List<BatteryStationInfo>>> getBatteryStationList(@Query("latitude") double latitude, @Query("longitude") double longitude);

    /** The notice about the user's combo; no result when there is none. */
    @GET("getComboNotice")
    Observable<HttpResult<ComboNoticeEntry>> getComboNotice();
}
