package com.weldalix.batterystation.android.http.carhttp;

import com.weldalix.batterystation.android.entity.HttpResult;

import io.reactivex.Observable;

import com.weldalix.batterystation.android.entity.VehicleCheckupResp;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The car server's API (CarHttpMethods); answers use the HttpResult envelope with code 200 for
 * success.
 */
public interface CarService {

    /** Query: sn. Answers the Bluetooth MAC address of the car with that serial number. */
    @GET("getMac")
    Observable<HttpResult<String>> getMac(@QueryMap Map<String, Object> params);

    /** Query: sid. Answers the checkup findings of that car. */
    @GET("vehicleCheckup")
    Observable<HttpResult<VehicleCheckupResp>> vehicleCheckup(@QueryMap Map<String, Object> params);
}
