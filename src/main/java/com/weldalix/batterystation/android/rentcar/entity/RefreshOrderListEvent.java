package com.weldalix.batterystation.android.rentcar.entity;

/**
 * EventBus event asking the order list to reload, posted after a comment was submitted.
 */
public class RefreshOrderListEvent {
}
