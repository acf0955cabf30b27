package com.weldalix.batterystation.android.im;

/**
 * Posted on EventBus when an IM message arrives, so the screens refresh their unread counts.
 */
public class IMReceivedEvent {
}
