package com.weldalix.batterystation.android.entity;

/**
 * The app version the patrol server offers for upgrade. No screen reads its fields yet.
 */
public class VersionUpdateBean {
}
