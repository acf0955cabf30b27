/*
 * Describes one deposit transaction record: account and action type codes, the fee, goods and
 * merchant names, order number, status, creation time and owning user id. Each field has a
 * @Bindable getter and a setter that stores and notifies. No field is computed from another, so
 * the record is a passive holder that a list item binding reads.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

// Setters notify with the data-binding property ids of the generated BR class.
public class DepositTradeLogListResp extends BaseObservable {

    private int accountType;
    private int actionType;
    /**
     * Kept as a String, unlike the long timestamps in the comment beans, so it is shown or parsed
     * as received. setCreateTime still notifies the shared createTime id.
     */
    private String createTime;
    private double depositFee;
    private String goodsName;
    private String tradeOrderNo;
    /**
     * A String rather than an int code like accountType and actionType, so checks against it are
     * string comparisons.
     */
    private String tradeStatus;
    private String mchName;
    private String userId;

    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(300);
    }

    @Bindable
    public int getAccountType() {
        return accountType;
    }

    @Bindable
    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
        notifyPropertyChanged(143);
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
        notifyPropertyChanged(2);
    }

    @Bindable
    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(64);
    }

    @Bindable
    public double getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(double depositFee) {
        this.depositFee = depositFee;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
        notifyPropertyChanged(285);
    }

    @Bindable
    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
        notifyPropertyChanged(286);
    }

}
