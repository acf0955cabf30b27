/*
 * Holds one CarService client, built once through a holder class on the first getInstance call,
 * and exposes its two requests. Each method forwards the parameter map unchanged, unwraps the
 * answer with the car transformer and then applies uiScheduler.
 */
package com.weldalix.batterystation.android.http.carhttp;

import com.weldalix.batterystation.android.BuildConfig;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.http.ServiceGenerator;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Entry point for the car server (BuildConfig.CAR_SERVER_NOMAL_URL). Results are unwrapped by
 * apiCarHttpTransData and delivered on the main thread.
 */
public class CarHttpMethods {
    private final CarService carService;

    private CarHttpMethods() {
        carService = ServiceGenerator.createService(CarService.class, BuildConfig.CAR_SERVER_NOMAL_URL, true);
    }

    private static class CarHttpMethodsHolder {
        private static final CarHttpMethods INSTANCE = new CarHttpMethods();
    }

    public static CarHttpMethods getInstance() {
        return CarHttpMethodsHolder.INSTANCE;
    }

    /**
     * The map must carry the car's sn, as CarService.getMac reads it; the unwrapped String is the
     * address.
     */
    public Observable<String> getMac(Map<String, Object> params) {
        return carService.getMac(params)
                .compose(ServiceGenerator.<String>apiCarHttpTransData())
                .compose(ServiceGenerator.<String>uiScheduler());
    }

    /**
     * Same chain as getMac; here the map carries the car's sid.
     */
    public Observable<VehicleCheckupResp> vehicleCheckup(Map<String, Object> params) {
        return carService.vehicleCheckup(params)
                .compose(ServiceGenerator.<VehicleCheckupResp>apiCarHttpTransData())
                .compose(ServiceGenerator.<VehicleCheckupResp>uiScheduler());
    }
}
