package com.weldalix.batterystation.android.entity;

/**
 * EventBus event posted after a battery was bound or bought, so screens showing the user's
 * batteries reload.
 */
public class BatteryListChange {
}
