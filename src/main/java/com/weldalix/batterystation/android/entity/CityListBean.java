package com.weldalix.batterystation.android.entity;

/**
 * A city where the service is open. No screen reads its fields yet.
 */
public class CityListBean {
}
