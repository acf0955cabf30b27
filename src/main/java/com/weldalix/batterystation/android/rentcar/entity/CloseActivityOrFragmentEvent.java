package com.weldalix.batterystation.android.rentcar.entity;

/**
 * EventBus event asking the screen whose simple class name it carries to close itself.
 */
public class CloseActivityOrFragmentEvent {

    private String className;

    public CloseActivityOrFragmentEvent(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
