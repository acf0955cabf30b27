package com.weldalix.batterystation.android.entity;

/**
 * Answer of a red cash packet claim. No screen reads its fields yet.
 */
public class GetRePacketCashEntry {
}
