package com.weldalix.batterystation.android.entity;

/**
 * A battery's information looked up by its device pid. No screen reads its fields yet.
 */
public class PidBatteryInfoBean {
}
