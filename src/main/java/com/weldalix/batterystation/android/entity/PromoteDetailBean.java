package com.weldalix.batterystation.android.entity;

/**
 * An activity's detail. No screen reads its fields yet.
 */
public class PromoteDetailBean {
}
