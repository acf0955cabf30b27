package com.weldalix.batterystation.android.rentcar.entity;

/**
 * EventBus event posted when a short-rent order has finished, so the riding map closes.
 */
public class ShortRentCarOrderFinishEvent {
}
