package com.weldalix.batterystation.android.rentcar.entity;

/**
 * Result of an Alipay deposit authorisation query. Only status "SUCCESS" counts as authorised.
 */
public class AliAuthDetailResp {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
