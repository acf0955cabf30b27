package com.weldalix.batterystation.android.entity;

/**
 * The electricity bill not yet paid, in yuan.
 */
public class ElectricNotChargedEntry {

    private float money;

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
