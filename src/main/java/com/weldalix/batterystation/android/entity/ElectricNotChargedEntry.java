package com.weldalix.batterystation.android.entity;

/**
 * The electricity bill not yet paid, in yuan.
 */
public class ElectricNotChargedEntry {

    private double money;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
