/*
 * Plain holder for an indexMsg string and an int orderId, with bare getters and setters and no
 * change notification.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class RentCarMsgResp {

    private String indexMsg;
    private int orderId;

    public String getIndexMsg() {
        return indexMsg;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setIndexMsg(String indexMsg) {
        this.indexMsg = indexMsg;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
