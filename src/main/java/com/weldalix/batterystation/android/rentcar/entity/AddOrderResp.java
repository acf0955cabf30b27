/*
 * Holds order and payment identifiers, the deposit and rent still to pay, the deposit already
 * paid, credit score data and the wallet balance, and exposes them to Android data binding and to
 * Parcel transfer. Every field is private, so values change only through the setters. Each setter
 * stores its value and then passes a fixed integer id to notifyChange, which forwards the id to
 * callbacks added through addOnPropertyChangedCallback. writeToParcel and the Parcel constructor
 * must list the fields in the same order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class AddOrderResp implements Parcelable, Observable {


    private String authNo;
    /**
     * 需要支付的押金
     */
    private double needPayDepositFee;
    /**
     * 需要支付的租金
     */
    private double needPayFee;
    /**
     * 定金
     */
    private String orderDeposit;
    /**
     * 车辆订单id
     */
    private String orderId;
    /**
     * 支付页面所需订单 id
     */
    private String orderNo;
    private String orderStr;
    /**
     * 支付订单id
     */
    private String payOrderNo;
    private String operationId;
    /**
     * 主单号
     */
    private String outRequestNo;
    /**
     * 子订单号
     */
    private String outOrderNo;

    /**
     * 已支付押金
     */
    private double userHasDepositFee;
    /** 是否支持用信用分减免押金*/
    private boolean supportCreditScore;
    /** 信用分数*/
    private int creditScore;
    private String subOrderId;

    /** 钱包余额*/
    private double walletBalance;

    /**
     * Stores before notifying, so a callback reading getAuthNo sees the new value; every setter
     * below follows this pattern.
     */
    public void setAuthNo(String authNo) {
        this.authNo = authNo;
        notifyChange(23);
    }

    /**
     * Passes 67, the same id AddOrderReq.setCreditScore uses; setSupportCreditScore likewise
     * shares 268 with AddOrderReq.setSupportCreditScore.
     */
    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
        notifyChange(67);
    }

    public void setNeedPayDepositFee(double needPayDepositFee) {
        this.needPayDepositFee = needPayDepositFee;
        notifyChange(151);
    }

    public void setNeedPayFee(double needPayFee) {
        this.needPayFee = needPayFee;
        notifyChange(152);
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
        notifyChange(161);
    }

    public void setOrderDeposit(String orderDeposit) {
        this.orderDeposit = orderDeposit;
        notifyChange(163);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyChange(164);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyChange(165);
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
        notifyChange(170);
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
        notifyChange(174);
    }

    public void setOutRequestNo(String outRequestNo) {
        this.outRequestNo = outRequestNo;
        notifyChange(175);
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
        notifyChange(190);
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        notifyChange(265);
    }

    public void setSupportCreditScore(boolean supportCreditScore) {
        this.supportCreditScore = supportCreditScore;
        notifyChange(268);
    }

    public void setUserHasDepositFee(double userHasDepositFee) {
        this.userHasDepositFee = userHasDepositFee;
        notifyChange(299);
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
        notifyChange(311);
    }

    @Bindable
    public String getAuthNo() {
        return authNo;
    }

    @Bindable
    public int getCreditScore() {
        return creditScore;
    }

    @Bindable
    public double getNeedPayDepositFee() {
        return needPayDepositFee;
    }

    @Bindable
    public double getNeedPayFee() {
        return needPayFee;
    }

    @Bindable
    public String getOperationId() {
        return operationId;
    }

    @Bindable
    public String getOrderDeposit() {
        return orderDeposit;
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    @Bindable
    public String getOrderStr() {
        return orderStr;
    }

    @Bindable
    public String getOutOrderNo() {
        return outOrderNo;
    }

    @Bindable
    public String getOutRequestNo() {
        return outRequestNo;
    }

    @Bindable
    public String getPayOrderNo() {
        return payOrderNo;
    }

    @Bindable
    public String getSubOrderId() {
        return subOrderId;
    }

    @Bindable
    public double getUserHasDepositFee() {
        return userHasDepositFee;
    }

    @Bindable
    public double getWalletBalance() {
        return walletBalance;
    }

    @Bindable
    public boolean isSupportCreditScore() {
        return supportCreditScore;
    }

    /**
     * Writes all sixteen data fields in the order the Parcel constructor reads them, leaving out
     * only the callback registry. A field added here must be read at the same position there, or
     * every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authNo);
        dest.writeDouble(this.needPayDepositFee);
        dest.writeDouble(this.needPayFee);
        dest.writeString(this.orderDeposit);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderStr);
        dest.writeString(this.payOrderNo);
        dest.writeString(this.operationId);
        dest.writeString(this.outRequestNo);
        dest.writeString(this.outOrderNo);
        dest.writeDouble(this.userHasDepositFee);
        // Booleans travel as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.supportCreditScore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.creditScore);
        dest.writeString(this.subOrderId);
        dest.writeDouble(this.walletBalance);
    }

    public AddOrderResp() {
    }

    /**
     * Assigns fields directly instead of calling the setters, so unparcelling fires no
     * notifications; the registry initialiser still gives the new object an empty callback list.
     */
    protected AddOrderResp(Parcel in) {
        this.authNo = in.readString();
        this.needPayDepositFee = in.readDouble();
        this.needPayFee = in.readDouble();
        this.orderDeposit = in.readString();
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.orderStr = in.readString();
        this.payOrderNo = in.readString();
        this.operationId = in.readString();
        this.outRequestNo = in.readString();
        this.outOrderNo = in.readString();
        this.userHasDepositFee = in.readDouble();
        // Any non-zero byte reads back as true.
        this.supportCreditScore = in.readByte() != 0;
        this.creditScore = in.readInt();
        this.subOrderId = in.readString();
        this.walletBalance = in.readDouble();
    }

    /**
     * The framework calls createFromParcel to rebuild an instance from the bytes writeToParcel
     * produced, and newArray when it needs a typed array.
     */
    public static final Parcelable.Creator<AddOrderResp> CREATOR = new Parcelable.Creator<AddOrderResp>() {
        @Override
        public AddOrderResp createFromParcel(Parcel source) {
            return new AddOrderResp(source);
        }

        @Override
        public AddOrderResp[] newArray(int size) {
            return new AddOrderResp[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    /**
     * Transient and not parcelled, so Java serialisation and Gson skip it, and registered
     * callbacks never travel with the data.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Notifies observers that the property with the given data binding id has changed.
     */
    synchronized private void notifyChange(int propertyId) {
        // Recreates the registry if the field is ever null, so setters never fail on a missing
        // registry.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    /**
     * Adds a callback to be invoked when properties in this object have
     * changed.
     *
     * @param callback The callback to add.
     */
    @Override
    synchronized public void addOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        // Same lazy creation as notifyChange, so a callback can be added before any setter has
        // run.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * Removes a callback that was previously added.  If the callback was not previously added,
     * nothing happens.  If {@code callback} was added, it will be removed.
     *
     * @param callback The callback to remove.
     */
    @Override
    synchronized public void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        // With no registry there is nothing to remove, so none is created.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
}
