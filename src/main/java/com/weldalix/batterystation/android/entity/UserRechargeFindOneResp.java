package com.weldalix.batterystation.android.entity;

/**
 * The user's recharge record. No screen reads its fields yet.
 */
public class UserRechargeFindOneResp {
}
