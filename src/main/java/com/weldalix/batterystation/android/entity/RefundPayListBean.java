/*
 * Splits refundable deposits into two separate lists, battery deposits and scooter deposits. Each
 * entry has its own id, name and amount in yuan, and only battery entries also carry a type. Both
 * lists are null until set. The two entry classes stay distinct even though they share id, name
 * and deposit.
 */
package com.weldalix.batterystation.android.entity;

import java.util.List;

/**
 * The deposits a user may get refunded: battery deposits (content; type 1 and 3 are listed) and
 * scooter deposits.
 */
public class RefundPayListBean {

    private List<ContentBean> content;
    private List<ScooterDepositsBean> scooterDeposits;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public List<ScooterDepositsBean> getScooterDeposits() {
        return scooterDeposits;
    }

    public void setScooterDeposits(List<ScooterDepositsBean> scooterDeposits) {
        this.scooterDeposits = scooterDeposits;
    }

    /**
     * A paid battery deposit: its kind (type), name and amount in yuan.
     */
    public static class ContentBean {

        private String id;
        /**
         * Plain int kept as given; it is 0 when unset, which is neither of the listed kinds 1 and
         * 3.
         */
        private int type;
        private String name;
        /**
         * Yuan as a double: 299.0 is held exactly, but fractional amounts such as 0.1 are not.
         */
        private double deposit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }
    }

    /**
     * A paid scooter deposit: its name and amount in yuan.
     */
    public static class ScooterDepositsBean {

        /**
         * There is no type field here, so scooter deposits are not split by kind.
         */
        private String id;
        private String name;
        private double deposit;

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

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }
    }
}
