package com.weldalix.batterystation.android.entity;

/**
 * Answer of a free-exchange-day claim. No screen reads its fields yet.
 */
public class GetFreeExchangeEntry {
}
