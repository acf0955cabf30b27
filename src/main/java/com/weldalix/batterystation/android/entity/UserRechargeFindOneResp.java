package com.weldalix.batterystation.android.entity;

/**
 * The user's recharge account: its balance in yuan.
 */
public class UserRechargeFindOneResp {

    private double amount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
