package com.weldalix.batterystation.android.mybattery;

public class MyBatteryMultipleItem {
}
