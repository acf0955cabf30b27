package com.weldalix.batterystation.android.entity;

public class CityListBean {
}
