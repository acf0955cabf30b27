/*
 * Holds a single login flag, read and written through plain accessors.
 */
package com.weldalix.batterystation.android.entity;

public class BatteryTypeChange {
    private boolean login;

    public boolean getLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
