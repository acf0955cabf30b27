package com.weldalix.batterystation.android.entity;

/**
 * A page of red packets. No screen reads its fields yet.
 */
public class RedPacketListBean {
}
