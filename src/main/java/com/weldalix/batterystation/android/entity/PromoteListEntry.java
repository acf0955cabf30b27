package com.weldalix.batterystation.android.entity;

/**
 * A page of activities (old list). No screen reads its fields yet.
 */
public class PromoteListEntry {
}
