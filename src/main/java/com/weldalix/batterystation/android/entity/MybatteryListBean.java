package com.weldalix.batterystation.android.entity;

import java.util.List;

/**
 * The user's batteries, kept in the preferences with the phone number of the user they belong to.
 */
public class MybatteryListBean {

    private List<ContentBean> content;
    private String phoneNumber;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * One battery, by its serial number.
     */
    public static class ContentBean {

        private String sn;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
