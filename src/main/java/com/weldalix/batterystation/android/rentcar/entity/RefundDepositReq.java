package com.weldalix.batterystation.android.rentcar.entity;

/**
 * Body of a scooter deposit refund request: the user, the deposit type and amount, and the refund channel (1 WeChat, 2 Alipay).
 */
public class RefundDepositReq {

    private String userId;
    private int depositType;
    private double depositFee;
    private int payType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public double getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(double depositFee) {
        this.depositFee = depositFee;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
