package com.weldalix.batterystation.android.entity;

/**
 * Answer of using a bottom-bar offer. No screen reads its fields yet.
 */
public class UseByBottomEntry {
}
