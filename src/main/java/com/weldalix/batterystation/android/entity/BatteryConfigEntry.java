package com.weldalix.batterystation.android.entity;

/**
 * A battery configuration offered by the server: its name, the voltage it is for and the battery
 * type that voltage maps to. Entries without a name are dropped.
 */
public class BatteryConfigEntry {

    private String name;
    private String voltage;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
