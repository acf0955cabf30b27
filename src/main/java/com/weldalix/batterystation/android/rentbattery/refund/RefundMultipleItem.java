/*
 * One row of the refund list, holding either a battery or a scooter deposit bean beside the type
 * the adapter switches on.
 */
package com.weldalix.batterystation.android.rentbattery.refund;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldalix.batterystation.android.entity.RefundPayListBean;

/**
 * A row of the refund list: type 1 a battery deposit, type 2 a scooter deposit.
 */
public class RefundMultipleItem implements MultiItemEntity {

    private final int itemType;
    private RefundPayListBean.ContentBean content;
    private RefundPayListBean.ScooterDepositsBean scooterDeposit;

    /**
     * The constructor is picked by the bean's type; the itemType argument is stored as given and
     * the other bean stays null.
     */
    public RefundMultipleItem(int itemType, RefundPayListBean.ContentBean content) {
        this.itemType = itemType;
        this.content = content;
    }

    public RefundMultipleItem(int itemType, RefundPayListBean.ScooterDepositsBean scooterDeposit) {
        this.itemType = itemType;
        this.scooterDeposit = scooterDeposit;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public RefundPayListBean.ContentBean getContent() {
        return content;
    }

    public RefundPayListBean.ScooterDepositsBean getScooterDeposit() {
        return scooterDeposit;
    }
}
