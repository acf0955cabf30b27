package com.weldalix.batterystation.android.rentcar.entity;

/**
 * EventBus event carrying the city of the latest location fix. The city name is never null.
 */
public class LocationEvent {

    private String cityName = "";

    public LocationEvent(String cityName) {
        setCityName(cityName);
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName == null ? "" : cityName;
    }
}
