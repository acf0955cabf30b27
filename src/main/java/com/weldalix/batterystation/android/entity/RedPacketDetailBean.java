package com.weldalix.batterystation.android.entity;

/**
 * A red packet's detail. No screen reads its fields yet.
 */
public class RedPacketDetailBean {
}
