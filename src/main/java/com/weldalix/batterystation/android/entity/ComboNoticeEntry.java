package com.weldalix.batterystation.android.entity;

/**
 * A notice about the user's combo shown on the map. No screen reads its fields yet.
 */
public class ComboNoticeEntry {
}
