/*
 * Plain holder for an order query result: string ids, the integer codes orderStatus, orderType and
 * payStatus, and the strings sn, subOrderNo and takeGoodsCode, with bare getters and setters.
 */
package com.weldalix.batterystation.android.rentcar.entity;

/**
 * Unlike the observable entities beside it, this class fires no change notifications and is not
 * Parcelable. Bound views will not see setter changes.
 */
public class QueryOrderResp {
    private String orderId;
    /**
     * The int codes read as 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int orderStatus;
    private int orderType;
    private int payStatus;
    private String sn;
    private String subOrderNo;
    private String takeGoodsCode;
    private String userId;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getSn() {
        return sn;
    }

    public String getSubOrderNo() {
        return subOrderNo;
    }

    public String getTakeGoodsCode() {
        return takeGoodsCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }

    public void setTakeGoodsCode(String takeGoodsCode) {
        this.takeGoodsCode = takeGoodsCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
