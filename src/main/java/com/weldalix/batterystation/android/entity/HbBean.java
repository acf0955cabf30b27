package com.weldalix.batterystation.android.entity;

/**
 * EventBus event carrying a pushed order change: val is the change code (301 and 302 concern
 * rent-car orders) and type a flag the order screens test for 1.
 */
public class HbBean {

    private int val;
    private int type;

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
