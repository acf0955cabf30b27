/*
 * A plain data holder for one station, parsed from the server and handed from the map to the
 * detail screen; every field has only a getter and setter, and nothing is checked or computed
 * here. It is Serializable with no declared serialVersionUID, so Java derives one from the class
 * shape, and adding, removing or retyping a field changes the serialized form.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A battery exchange station on the map. valid, valid48, valid48c and valid48d count the charged
 * batteries of each voltage type, empty the free slots (-1 when unknown); useValid is set by the
 * map to the count that matters to the user. Passed to the detail screen as a Serializable.
 */
public class BatteryStationInfo implements Serializable {

    /**
     * The accessors are spelled getpID and setpID with a lowercase p, so renaming this field means
     * renaming both to match.
     */
    private String pID;
    private String sn;
    private String name;
    /**
     * Coordinates are primitive doubles that default to 0.0 when never set, and 0.0 is a real
     * point rather than a missing marker.
     */
    private double latitude;
    private double longitude;
    private String businessHours;
    /**
     * A single string, not a list; any splitting into several images happens outside this class.
     */
    private String imgs;
    private String label;
    /**
     * The counts are primitive ints, so a count that is never set reads as 0, the same as having
     * no batteries of that type.
     */
    private int valid;
    private int valid48;
    private int valid48c;
    private int valid48d;
    private int empty;
    /**
     * Nothing in this class derives it from the four counts; it stays 0 until a caller sets it.
     */
    private int useValid;

    public String getpID() {
        return pID;
    }

    public void setpID(String pID) {
        this.pID = pID;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getValid48() {
        return valid48;
    }

    public void setValid48(int valid48) {
        this.valid48 = valid48;
    }

    public int getValid48c() {
        return valid48c;
    }

    public void setValid48c(int valid48c) {
        this.valid48c = valid48c;
    }

    public int getValid48d() {
        return valid48d;
    }

    public void setValid48d(int valid48d) {
        this.valid48d = valid48d;
    }

    public int getEmpty() {
        return empty;
    }

    public void setEmpty(int empty) {
        this.empty = empty;
    }

    public int getUseValid() {
        return useValid;
    }

    public void setUseValid(int useValid) {
        this.useValid = useValid;
    }
}
