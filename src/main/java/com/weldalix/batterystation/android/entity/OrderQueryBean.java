package com.weldalix.batterystation.android.entity;

/**
 * The state of the user's battery order, passed to the map when drawing station markers. No screen
 * reads its fields yet.
 */
public class OrderQueryBean {
}
