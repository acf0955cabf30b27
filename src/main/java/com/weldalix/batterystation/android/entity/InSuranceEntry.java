package com.weldalix.batterystation.android.entity;

/**
 * One of the user's battery insurances; the mine tab only tests whether the list has one.
 */
public class InSuranceEntry {
}
