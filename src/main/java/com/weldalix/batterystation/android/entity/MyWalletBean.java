package com.weldalix.batterystation.android.entity;

/**
 * The user's wallet balance, in yuan.
 */
public class MyWalletBean {

    private double amount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
