package com.weldalix.batterystation.android.entity;

/**
 * A page of news. No screen reads its fields yet.
 */
public class NewsListEntry {
}
