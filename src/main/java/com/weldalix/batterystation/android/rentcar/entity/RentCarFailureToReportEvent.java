package com.weldalix.batterystation.android.rentcar.entity;

/**
 * EventBus event posted when a failure report closes. openCarBacking says whether the car-return
 * screen should open next; the no-argument form leaves it false.
 */
public class RentCarFailureToReportEvent {

    private boolean openCarBacking;

    public RentCarFailureToReportEvent() {
    }

    public RentCarFailureToReportEvent(boolean openCarBacking) {
        this.openCarBacking = openCarBacking;
    }

    public boolean isOpenCarBacking() {
        return openCarBacking;
    }

    public void setOpenCarBacking(boolean openCarBacking) {
        this.openCarBacking = openCarBacking;
    }
}
