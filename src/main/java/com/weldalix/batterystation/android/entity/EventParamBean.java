/*
 * A plain data holder that is turned into JSON for an event's eventParam text; it computes
 * nothing, and every field is a String that may be null, with a getter and setter.
 */
package com.weldalix.batterystation.android.entity;

/**
 * The device and place an event was recorded at, sent as JSON in the event's eventParam.
 * Coordinates are strings, null when unknown.
 */
public class EventParamBean {

    private String address;
    private String citycode;
    private String device;
    private String deviceToken;
    /**
     * A free string; nothing here limits it to a fixed set of values.
     */
    private String devicePlatform;
    /**
     * Kept as strings, unlike the double coordinates of the station class, so the JSON carries
     * them as text, and any numeric use needs a conversion first.
     */
    private String latitude;
    private String longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
