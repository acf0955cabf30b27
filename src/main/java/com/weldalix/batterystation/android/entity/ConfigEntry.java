package com.weldalix.batterystation.android.entity;

/**
 * The user's battery configuration switches. insurance 2 means the battery information may not be
 * shown.
 */
public class ConfigEntry {

    private int insurance;

    public int getInsurance() {
        return insurance;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }
}
