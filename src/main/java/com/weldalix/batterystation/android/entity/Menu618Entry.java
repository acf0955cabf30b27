package com.weldalix.batterystation.android.entity;

public class Menu618Entry {
}
