package com.weldalix.batterystation.android.entity;

/**
 * The user's current battery rent. No screen reads its fields yet.
 */
public class MyRentInfo {
}
