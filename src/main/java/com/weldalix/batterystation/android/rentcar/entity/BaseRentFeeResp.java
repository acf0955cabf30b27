/*
 * Carries rent fee details, namely unit count, unit fee, deposit, coupon, actual pay amount, a
 * first flag, a unit code and its description, two time strings and a unit number, for data
 * binding and Parcel transport. It extends BaseObservable, so the library stores the callbacks and
 * each setter only calls notifyPropertyChanged with its binding id. The Parcel constructor and
 * writeToParcel must stay in the same order across all twelve fields. No field is computed from
 * another here: the fee amounts are stored exactly as they are set.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class BaseRentFeeResp extends BaseObservable implements Parcelable {

    /**
     * The name lable is used as it stands by the getter, the setter and the Parcel code.
     */
    private int lable;
    private int rentUnitCount;
    /**
     * Amounts are doubles, so any arithmetic on them follows binary floating point; for example
     * 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double rentUnitFee;
    private double depositFee;
    private double couponFee;
    private double actualPayFee;
    private boolean first;
    private String rentUnitCode;
    private String rentUnitCodeDesc;
    private String backGoodsTime;
    private String beginTime;
    private int rentUnitNum;

    public BaseRentFeeResp() {
    }

    protected BaseRentFeeResp(Parcel in) {
        lable = in.readInt();
        rentUnitCount = in.readInt();
        rentUnitFee = in.readDouble();
        depositFee = in.readDouble();
        couponFee = in.readDouble();
        actualPayFee = in.readDouble();
        // Parcel is read here as a byte, not a boolean: 0 becomes false and any other value
        // becomes true.
        first = in.readByte() != 0;
        // The string fields may be null; readString and writeString carry null through unchanged.
        rentUnitCode = in.readString();
        rentUnitCodeDesc = in.readString();
        backGoodsTime = in.readString();
        beginTime = in.readString();
        rentUnitNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lable);
        dest.writeInt(rentUnitCount);
        dest.writeDouble(rentUnitFee);
        dest.writeDouble(depositFee);
        dest.writeDouble(couponFee);
        dest.writeDouble(actualPayFee);
        // Writes 1 or 0 so that the constructor's != 0 test recovers the same flag.
        dest.writeByte((byte) (first ? 1 : 0));
        dest.writeString(rentUnitCode);
        dest.writeString(rentUnitCodeDesc);
        dest.writeString(backGoodsTime);
        dest.writeString(beginTime);
        dest.writeInt(rentUnitNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseRentFeeResp> CREATOR = new Creator<BaseRentFeeResp>() {
        @Override
        public BaseRentFeeResp createFromParcel(Parcel in) {
            return new BaseRentFeeResp(in);
        }

        @Override
        public BaseRentFeeResp[] newArray(int size) {
            return new BaseRentFeeResp[size];
        }
    };

    @Bindable
    public int getLable() {
        return lable;
    }

    public void setLable(int lable) {
        this.lable = lable;
        // Like every setter here, this notifies its own binding id even when the value does not
        // change.
        notifyPropertyChanged(129);
    }

    @Bindable
    public int getRentUnitCount() {
        return rentUnitCount;
    }

    public void setRentUnitCount(int rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
        notifyPropertyChanged(218);
    }

    @Bindable
    public double getRentUnitFee() {
        return rentUnitFee;
    }

    public void setRentUnitFee(double rentUnitFee) {
        this.rentUnitFee = rentUnitFee;
        notifyPropertyChanged(219);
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
    public double getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
        notifyPropertyChanged(63);
    }

    @Bindable
    public double getActualPayFee() {
        return actualPayFee;
    }

    public void setActualPayFee(double actualPayFee) {
        this.actualPayFee = actualPayFee;
        notifyPropertyChanged(5);
    }

    @Bindable
    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getRentUnitCode() {
        return rentUnitCode;
    }

    public void setRentUnitCode(String rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
        notifyPropertyChanged(216);
    }

    @Bindable
    public String getRentUnitCodeDesc() {
        return rentUnitCodeDesc;
    }

    public void setRentUnitCodeDesc(String rentUnitCodeDesc) {
        this.rentUnitCodeDesc = rentUnitCodeDesc;
        notifyPropertyChanged(217);
    }

    @Bindable
    public String getBackGoodsTime() {
        return backGoodsTime;
    }

    public void setBackGoodsTime(String backGoodsTime) {
        this.backGoodsTime = backGoodsTime;
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
        notifyPropertyChanged(46);
    }

    @Bindable
    public int getRentUnitNum() {
        return rentUnitNum;
    }

    public void setRentUnitNum(int rentUnitNum) {
        this.rentUnitNum = rentUnitNum;
        notifyPropertyChanged(220);
    }
}
