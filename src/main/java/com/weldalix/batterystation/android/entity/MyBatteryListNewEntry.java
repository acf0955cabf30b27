/*
 * Holds the battery list response read by DataServer.getMultipleBatteryData: a deposit amount and
 * a rent flag at the top level, plus two lists of nested beans. There, each BatteryOrderListBean
 * becomes a type-2 row and each DepositProductListBean a type-3 row. A can_rent_battery of 0 adds
 * the deposit-amount row and a type-6 row. The outer class and both nested classes are
 * Serializable with plain getters and setters.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

public class MyBatteryListNewEntry implements Serializable {

    /**
     * Passed straight into the type-1 row that DataServer adds when can_rent_battery is 0 and the
     * requested type is not 1.
     */
    private float scooterDepositAmount;
    /**
     * DataServer tests only for 0; any other value skips the deposit-amount row, and the type-6
     * row then depends on the deposit product list alone.
     */
    private int can_rent_battery;
    /**
     * DataServer calls size() on both lists without a null check, so a response missing either
     * list needs an empty list set before that call.
     */
    private List<DepositProductListBean> depositProductList;
    private List<BatteryOrderListBean> batteryOrderList;

    public float getScooterDepositAmount() {
        return scooterDepositAmount;
    }

    public void setScooterDepositAmount(float scooterDepositAmount) {
        this.scooterDepositAmount = scooterDepositAmount;
    }

    public int getCan_rent_battery() {
        return can_rent_battery;
    }

    public void setCan_rent_battery(int can_rent_battery) {
        this.can_rent_battery = can_rent_battery;
    }

    public List<DepositProductListBean> getDepositProductList() {
        return depositProductList;
    }

    public void setDepositProductList(List<DepositProductListBean> depositProductList) {
        this.depositProductList = depositProductList;
    }

    public List<BatteryOrderListBean> getBatteryOrderList() {
        return batteryOrderList;
    }

    public void setBatteryOrderList(List<BatteryOrderListBean> batteryOrderList) {
        this.batteryOrderList = batteryOrderList;
    }

    /**
     * Must be Serializable because the outer entry serializes its lists element by element; a
     * non-serializable element makes writing fail with NotSerializableException.
     */
    public static class DepositProductListBean implements Serializable {

        /**
         * id : 44
         * code : 2000
         * refundDes : 退押金是在线发起，平台处理后款项会在14个工作日退回至您的原支付账户。
         * name : 正式骑手
         * agentCode : 3006
         * deposit : 1.0
         * description : 可租车，可购使用套餐次数购车权益
         * groupCode : 3017
         * type : 1001
         * num : 4
         * status : 1
         * buttonTitle : 购租车
         * createTime : 1600185592000
         * safeDeposit : 0.0
         */

        private int id;
        private int code;
        private String refundDes;
        private String name;
        private int agentCode;
        /**
         * deposit and safeDeposit are floats, which keep about seven significant digits, so a
         * value such as 1234567.89 is stored as 1234567.875.
         */
        private float deposit;
        private String description;
        private int groupCode;
        /**
         * This type field, like the one in BatteryOrderListBean, is not read by DataServer, which
         * branches only on its own type argument.
         */
        private int type;
        private int num;
        private int status;
        private String buttonTitle;
        /**
         * A long is needed because 13-digit values like the one in the sample above exceed the int
         * maximum of 2147483647.
         */
        private long createTime;
        private float safeDeposit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getRefundDes() {
            return refundDes;
        }

        public void setRefundDes(String refundDes) {
            this.refundDes = refundDes;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(int agentCode) {
            this.agentCode = agentCode;
        }

        public float getDeposit() {
            return deposit;
        }

        public void setDeposit(float deposit) {
            this.deposit = deposit;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(int groupCode) {
            this.groupCode = groupCode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getButtonTitle() {
            return buttonTitle;
        }

        public void setButtonTitle(String buttonTitle) {
            this.buttonTitle = buttonTitle;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public float getSafeDeposit() {
            return safeDeposit;
        }

        public void setSafeDeposit(float safeDeposit) {
            this.safeDeposit = safeDeposit;
        }
    }

    /**
     * Serializable for the same reason as DepositProductListBean; each instance becomes one type-2
     * row in DataServer, in list order.
     */
    public static class BatteryOrderListBean implements Serializable {

        /**
         * createTime : 1599996525000
         * amount : 200.0
         * discountCode : 3017
         * bat_update_time : 1601179436000
         * orderNumber : ei-160199652587653
         * status : 0
         * destroyTime : 1600205471000
         * bat_sn : IHRC10270686
         * bat_bid : IHRC10270686
         * discountName : 租车
         * type : 2
         * id : 721
         * uID : 104
         * updateTime : 1600308871000
         */

        private long createTime;
        /**
         * amount is a float like deposit and has the same limit of about seven significant digits.
         */
        private float amount;
        private int discountCode;
        /**
         * bat_update_time, like createTime, destroyTime and updateTime, is a long because the
         * sample values have 13 digits and exceed the int maximum.
         */
        private long bat_update_time;
        private String orderNumber;
        private int status;
        private long destroyTime;
        private String bat_sn;
        private String bat_bid;
        private String discountName;
        private int type;
        private int id;
        private int uID;
        private long updateTime;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public int getDiscountCode() {
            return discountCode;
        }

        public void setDiscountCode(int discountCode) {
            this.discountCode = discountCode;
        }

        public long getBat_update_time() {
            return bat_update_time;
        }

        public void setBat_update_time(long bat_update_time) {
            this.bat_update_time = bat_update_time;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getDestroyTime() {
            return destroyTime;
        }

        public void setDestroyTime(long destroyTime) {
            this.destroyTime = destroyTime;
        }

        public String getBat_sn() {
            return bat_sn;
        }

        public void setBat_sn(String bat_sn) {
            this.bat_sn = bat_sn;
        }

        public String getBat_bid() {
            return bat_bid;
        }

        public void setBat_bid(String bat_bid) {
            this.bat_bid = bat_bid;
        }

        public String getDiscountName() {
            return discountName;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUID() {
            return uID;
        }

        public void setUID(int uID) {
            this.uID = uID;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
