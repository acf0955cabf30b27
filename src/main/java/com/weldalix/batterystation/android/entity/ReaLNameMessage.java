package com.weldalix.batterystation.android.entity;

/**
 * EventBus event posted once the user's real name was certified.
 */
public class ReaLNameMessage {
}
