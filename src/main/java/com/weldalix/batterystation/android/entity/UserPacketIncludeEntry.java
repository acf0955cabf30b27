package com.weldalix.batterystation.android.entity;

import java.util.List;

/**
 * What a combo being paid for includes: the included items and their total price in yuan.
 */
public class UserPacketIncludeEntry {

    private float totalPrice;
    private List<InItemsBean> inItems;

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<InItemsBean> getInItems() {
        return inItems;
    }

    public void setInItems(List<InItemsBean> inItems) {
        this.inItems = inItems;
    }

    /**
     * One included item: its name, how many and its price in yuan.
     */
    public static class InItemsBean {

        private String name;
        private int num;
        private float price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }
    }
}
