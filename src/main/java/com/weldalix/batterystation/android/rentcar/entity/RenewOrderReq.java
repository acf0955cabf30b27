/*
 * Request body for renewing an order. It carries the order id, a remark, a coupon amount and the
 * chosen rent period (code, day count, unit price and number of periods) as plain fields. It can
 * be built empty and filled through the setters, or all at once through the seven-argument
 * constructor.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class RenewOrderReq {

    /**
     * couponFee : 优惠金额
     * orderId : 订单id
     * remark : 续租备注
     * rentUnitCode : 周期编码
     * rentUnitCount : 周期天数
     * rentUnitFee : 周期单价（元）
     * rentUnitNum : 续租周期数量
     */

    private double couponFee;
    private String orderId;
    private String remark;
    private String rentUnitCode;
    private int rentUnitCount;
    private double rentUnitFee;
    private int rentUnitNum;

    public double getCouponFee() {
        return couponFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRemark() {
        return remark;
    }

    public String getRentUnitCode() {
        return rentUnitCode;
    }

    public int getRentUnitCount() {
        return rentUnitCount;
    }

    public double getRentUnitFee() {
        return rentUnitFee;
    }

    public int getRentUnitNum() {
        return rentUnitNum;
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRentUnitCode(String rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
    }

    public void setRentUnitCount(int rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
    }

    public void setRentUnitFee(double rentUnitFee) {
        this.rentUnitFee = rentUnitFee;
    }

    public void setRentUnitNum(int rentUnitNum) {
        this.rentUnitNum = rentUnitNum;
    }

    /**
     * Leaves both doubles and both ints at 0 and the three strings null until they are set.
     */
    public RenewOrderReq(){
    }

    /**
     * Argument order matters here. couponFee and rentUnitFee are both double, and rentUnitCount
     * and rentUnitNum are both int, so swapped arguments still compile but land in the wrong
     * fields.
     */
    public RenewOrderReq(double couponFee, String orderId, String remark, String rentUnitCode, int rentUnitCount, double rentUnitFee, int rentUnitNum) {
        this.couponFee = couponFee;
        this.orderId = orderId;
        this.remark = remark;
        this.rentUnitCode = rentUnitCode;
        this.rentUnitCount = rentUnitCount;
        this.rentUnitFee = rentUnitFee;
        this.rentUnitNum = rentUnitNum;
    }
}
