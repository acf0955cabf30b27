package com.weldalix.batterystation.android.entity;

/**
 * Answer of receiving a news gift. No screen reads its fields yet.
 */
public class ReceivedEntry {
}
