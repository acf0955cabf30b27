package com.weldalix.batterystation.android.mybattery;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;

/**
 * A row of the my-battery list: its view type and what it shows (1 the scooter deposit amount,
 * 2 a battery order, 3 a deposit product; the other types show nothing of their own).
 */
public class MyBatteryMultipleItem implements MultiItemEntity {

    /**
     * The separator between the battery orders and the deposit products.
     */
    public static final int RENT_ITEM_NOTHING_LLYT = 4;

    private final int itemType;
    private float scooterDepositAmount;
    private MyBatteryListNewEntry.BatteryOrderListBean batteryOrder;
    private MyBatteryListNewEntry.DepositProductListBean depositProduct;

    public MyBatteryMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    public MyBatteryMultipleItem(int itemType, float scooterDepositAmount) {
        this.itemType = itemType;
        this.scooterDepositAmount = scooterDepositAmount;
    }

    public MyBatteryMultipleItem(int itemType, MyBatteryListNewEntry.BatteryOrderListBean batteryOrder) {
        this.itemType = itemType;
        this.batteryOrder = batteryOrder;
    }

    public MyBatteryMultipleItem(int itemType, MyBatteryListNewEntry.DepositProductListBean depositProduct) {
        this.itemType = itemType;
        this.depositProduct = depositProduct;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public float getScooterDepositAmount() {
        return scooterDepositAmount;
    }

    public MyBatteryListNewEntry.BatteryOrderListBean getBatteryOrder() {
        return batteryOrder;
    }

    public MyBatteryListNewEntry.DepositProductListBean getDepositProduct() {
        return depositProduct;
    }
}
