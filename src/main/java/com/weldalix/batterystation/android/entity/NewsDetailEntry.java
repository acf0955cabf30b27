package com.weldalix.batterystation.android.entity;

/**
 * A news article. No screen reads its fields yet.
 */
public class NewsDetailEntry {
}
