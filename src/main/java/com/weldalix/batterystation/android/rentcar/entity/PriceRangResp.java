package com.weldalix.batterystation.android.rentcar.entity;

public class PriceRangResp {
}
