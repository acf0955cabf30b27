/*
 * Holds one Serializable record of device fields: deviceState, remailMiles, time, sID, location
 * and soc. Each field has a getter and setter that return and store the value unchanged.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class CarHeartBeatEntry implements Serializable {

    /**
     * Numeric fields start at zero and String fields at null until their setters run. Nothing here
     * checks ranges or formats.
     */
    private int deviceState;
    private double remailMiles;
    private long time;
    private String sID;
    private String location;

    private int soc;

    public int getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }

    public double getRemailMiles() {
        return remailMiles;
    }

    public void setRemailMiles(double remailMiles) {
        this.remailMiles = remailMiles;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getsID() {
        return sID;
    }

    public void setsID(String sID) {
        this.sID = sID;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getSoc() {
        return soc;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }
}
