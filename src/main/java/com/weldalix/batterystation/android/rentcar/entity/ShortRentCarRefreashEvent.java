package com.weldalix.batterystation.android.rentcar.entity;

/**
 * EventBus event telling the short-rent screen whether it must reload when shown again.
 */
public class ShortRentCarRefreashEvent {

    public boolean refresh;

    public ShortRentCarRefreashEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
