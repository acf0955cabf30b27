package com.weldalix.batterystation.android.entity;

/**
 * EventBus event posted after a combo was paid for, so screens showing combos reload.
 */
public class BuyComboScuessEntry {
}
