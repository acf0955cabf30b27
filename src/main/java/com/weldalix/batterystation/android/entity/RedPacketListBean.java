/*
 * Holds one page of the user's red packets as a list of id, name and amount entries, with no page
 * count. Amounts are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004 and has to be
 * rounded before it is shown as yuan.
 */
package com.weldalix.batterystation.android.entity;

import java.util.List;

/**
 * A page of the user's red packets, each worth amount yuan.
 */
public class RedPacketListBean {

    private List<PageDataBean> pageData;

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    /**
     * One red packet: its id, the name shown and its value.
     */
    public static class PageDataBean {

        private String id;
        private String name;
        private double amount;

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

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
