package com.weldalix.batterystation.android.rentcar.entity;

/**
 * EventBus event posted when a rent order changed state, so lists showing orders reload.
 */
public class RentOrderChangeEvent {

    private boolean change;

    public RentOrderChangeEvent(boolean change) {
        this.change = change;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
