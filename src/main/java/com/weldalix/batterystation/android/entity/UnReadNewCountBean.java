package com.weldalix.batterystation.android.entity;

/**
 * The number of unread news. No screen reads its fields yet.
 */
public class UnReadNewCountBean {
}
