package com.weldalix.batterystation.android.rentcar.entity;

/**
 * EventBus event carrying the store point picked in the store list. type is the launch type of
 * the list: 1 for a pick-up point.
 */
public class SelectPointEvent {

    public StorePointsBean bean;
    public int type;

    public SelectPointEvent(StorePointsBean bean, int type) {
        this.bean = bean;
        this.type = type;
    }
}
