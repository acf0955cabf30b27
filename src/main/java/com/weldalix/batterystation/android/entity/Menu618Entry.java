package com.weldalix.batterystation.android.entity;

/**
 * A menu entry of a seasonal activity. No screen reads its fields yet.
 */
public class Menu618Entry {
}
