package com.weldalix.batterystation.android.rentcar.entity;

import java.util.List;

/**
 * Body of a scooter fault report: the order, the scooter serial number, the text and the uploaded image URLs.
 */
public class FailureToReportReq {

    private String orderId;
    private String sn;
    private String faultExplain;
    private List<String> urls;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getFaultExplain() {
        return faultExplain;
    }

    public void setFaultExplain(String faultExplain) {
        this.faultExplain = faultExplain;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
