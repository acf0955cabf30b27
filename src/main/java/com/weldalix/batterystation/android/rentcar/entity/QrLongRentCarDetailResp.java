/*
 * Carries the rental-option details returned for a scanned vehicle and passes them between
 * components through a Parcel. The fields are plain getters and setters without data-binding
 * notifications. writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QrLongRentCarDetailResp implements Parcelable {

    private String id;
    private String scooterId;
    private String sn;
    /**
     * Rental options for the vehicle, parcelled with RentalTypeBean.CREATOR, so each element must
     * be a RentalTypeBean Parcelable.
     */
    private List<RentalTypeBean> rentalTypeDetailVOS;

    /**
     * 是否开启了信用租车
     */
    private boolean supportCreditScore;
    /**
     * 信用分
     */
    private int creditScore;

    /**
     * 低压起租限制
     */
    private int lowPowerLimit;

    /**
     * 该车型的电池包id列表
     */
    private String batteryIdList;

    public String getBatteryIdList() {
        return batteryIdList;
    }

    public void setBatteryIdList(String batteryIdList) {
        this.batteryIdList = batteryIdList;
    }

    public int getLowPowerLimit() {
        return lowPowerLimit;
    }

    public void setLowPowerLimit(int lowPowerLimit) {
        this.lowPowerLimit = lowPowerLimit;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public boolean isSupportCreditScore() {
        return supportCreditScore;
    }

    public void setSupportCreditScore(boolean supportCreditScore) {
        this.supportCreditScore = supportCreditScore;
    }

    public String getId() {
        return id;
    }

    public String getScooterId() {
        return scooterId;
    }

    public String getSn() {
        return sn;
    }

    public List<RentalTypeBean> getRentalTypeDetailVOS() {
        return rentalTypeDetailVOS;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setRentalTypeDetailVOS(List<RentalTypeBean> rentalTypeDetailVOS) {
        this.rentalTypeDetailVOS = rentalTypeDetailVOS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight values in a fixed order; the Parcel constructor must read them back in that
     * same order and with matching types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.scooterId);
        dest.writeString(this.sn);
        // Writes a marker for a null list, so the reader gets null back rather than an empty list.
        dest.writeTypedList(this.rentalTypeDetailVOS);
        // The credit-score flag travels as one byte, 1 or 0, and is read back as "not zero".
        dest.writeByte(this.supportCreditScore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.creditScore);
        dest.writeInt(this.lowPowerLimit);
        dest.writeString(this.batteryIdList);
    }

    public QrLongRentCarDetailResp() {
    }

    /**
     * Mirrors writeToParcel field by field; inserting a field in one method without the other
     * shifts every later read.
     */
    protected QrLongRentCarDetailResp(Parcel in) {
        this.id = in.readString();
        this.scooterId = in.readString();
        this.sn = in.readString();
        this.rentalTypeDetailVOS = in.createTypedArrayList(RentalTypeBean.CREATOR);
        this.supportCreditScore = in.readByte() != 0;
        this.creditScore = in.readInt();
        this.lowPowerLimit = in.readInt();
        this.batteryIdList = in.readString();
    }

    /**
     * Framework factory looked up by this exact name when a parcel holding this class is read.
     */
    public static final Creator<QrLongRentCarDetailResp> CREATOR = new Creator<QrLongRentCarDetailResp>() {
        @Override
        public QrLongRentCarDetailResp createFromParcel(Parcel source) {
            return new QrLongRentCarDetailResp(source);
        }

        @Override
        public QrLongRentCarDetailResp[] newArray(int size) {
            return new QrLongRentCarDetailResp[size];
        }
    };
}
