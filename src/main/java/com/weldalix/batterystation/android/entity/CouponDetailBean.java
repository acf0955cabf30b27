/*
 * A parsed coupon detail with the same five fields as the payment coupon, but it is not
 * Serializable, so it cannot be put into an Intent the way that class is. Nothing here computes a
 * price; callers apply amount or discount according to discountType.
 */
package com.weldalix.batterystation.android.entity;

/**
 * A coupon's detail. discountType 1 is a fixed amount in yuan, 2 a discount in tenths of the price
 * (8 = 20% off).
 */
public class CouponDetailBean {

    private String id;
    private String name;
    private int discountType;
    /**
     * Which of amount and discount applies depends on discountType; for example, type 2 with
     * discount 8 on a price of 50 gives 50 × 8 / 10 = 40, while amount belongs to type 1.
     */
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
