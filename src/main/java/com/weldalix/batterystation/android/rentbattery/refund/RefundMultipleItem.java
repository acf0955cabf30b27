package com.weldalix.batterystation.android.rentbattery.refund;

public class RefundMultipleItem {
}
