package com.weldalix.batterystation.android.entity;

/**
 * The latest news notice of the red-packet server. No screen reads its fields yet.
 */
public class AllTimeNewsEntry {
}
