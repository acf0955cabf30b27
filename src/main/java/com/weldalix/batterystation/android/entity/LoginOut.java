package com.weldalix.batterystation.android.entity;

/**
 * EventBus event posted after logging out. The home screen restarts and, when isOpenLoginPage is
 * true, opens the login page over it.
 */
public class LoginOut {

    public boolean isOpenLoginPage;

    public LoginOut() {
    }

    public LoginOut(boolean isOpenLoginPage) {
        this.isOpenLoginPage = isOpenLoginPage;
    }
}
