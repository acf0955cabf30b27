package com.weldalix.batterystation.android.entity;

/**
 * A red cash packet's detail. No screen reads its fields yet.
 */
public class RePacketCashDetailEntry {
}
