package com.weldalix.batterystation.android.entity;

/**
 * Whether the user has a medal page to show (state) and its address (url).
 */
public class CheckMedalEntry {

    private boolean state;
    private String url;

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
