package com.weldalix.batterystation.android.entity;

import java.util.List;

/**
 * A battery station's exchanges today: the count, and per hour of the day the exchange total.
 */
public class StationDetailBean {

    private int counts;
    private List<DataBean> data;

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The exchanges (total) made in one hour (time, 0 to 23).
     */
    public static class DataBean {

        private int time;
        private int total;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
