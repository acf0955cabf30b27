package com.weldalix.batterystation.android.entity;

/**
 * A recharge offer shown when paying. No screen reads its fields yet.
 */
public class RechargeGoodsInfo {
}
