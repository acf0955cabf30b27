package com.weldalix.batterystation.android.rentcar.entity;

/**
 * EventBus event posted after a scooter code was scanned or typed in. type is the request type the
 * scanner was opened with, id the scooter id (empty when unknown) and sn its serial number.
 */
public class LongRentCarScanlSnEvent {

    public int type;
    public String id;
    public String sn;

    public LongRentCarScanlSnEvent(int type, String id, String sn) {
        this.type = type;
        this.id = id;
        this.sn = sn;
    }
}
