package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A coupon usable for this payment. discountType 1 is a fixed amount in yuan, 2 a discount in
 * tenths of the price (8 = 20% off). Passed back between screens as a Serializable.
 */
public class CouponCanUseToPayEntry implements Serializable {

    private String id;
    private String name;
    private int discountType;
    private double amount;
    private double discount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }
}
