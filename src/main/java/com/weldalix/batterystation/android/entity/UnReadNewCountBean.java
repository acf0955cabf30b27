package com.weldalix.batterystation.android.entity;

/**
 * The number of news the user has not read.
 */
public class UnReadNewCountBean {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
