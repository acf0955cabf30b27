package com.weldalix.batterystation.android.entity;

/**
 * An advertisement the red-packet server may show at a position of the app. No screen reads its
 * fields yet.
 */
public class AdvertisementResp {
}
