package com.weldalix.batterystation.android.rentcar.entity;

/**
 * EventBus event asking the short-rent screen to open the riding map for the order it carries.
 */
public class OpenRidingMapViewEvent {

    public ShortRentUsingDetailResp resp;

    public OpenRidingMapViewEvent(ShortRentUsingDetailResp resp) {
        this.resp = resp;
    }
}
