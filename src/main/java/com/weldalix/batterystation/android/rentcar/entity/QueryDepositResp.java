/*
 * Holds a deposit query result (aliBuyerId, wxOpenId, userId, two deposit amounts and a
 * depositType code) as an observable, parcelable value. Data binding reads it through the
 * @Bindable getters, and each setter stores its value and then has BaseObservable notify the views
 * bound to that property. writeToParcel and the protected Parcel constructor carry the six fields
 * between Android components, and CREATOR is what the platform uses to rebuild an instance from a
 * Parcel.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class QueryDepositResp extends BaseObservable implements Parcelable {
    /**
     * aliBuyerId : 支付宝唯一id
     * depositFee : 押金金额
     * depositType : 押金状态
     * userId : 用户ID
     * wxOpenId : 微信唯一id
     */
    private String aliBuyerId;
    private double depositFee;
    private int depositType;
    /**
     * Not listed in the doc comment above, but it is bound, notified and parceled the same way as
     * depositFee.
     */
    private double inUseDepositFee;
    private String userId;
    private String wxOpenId;

    @Bindable
    public String getAliBuyerId() {
        return aliBuyerId;
    }

    @Bindable
    public double getDepositFee() {
        return depositFee;
    }

    @Bindable
    public int getDepositType() {
        return depositType;
    }

    @Bindable
    public double getInUseDepositFee() {
        return inUseDepositFee;
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    @Bindable
    public String getWxOpenId() {
        return wxOpenId;
    }

    // The numbers passed to notifyPropertyChanged are the generated data binding property ids.
    public void setAliBuyerId(String aliBuyerId) {
        this.aliBuyerId = aliBuyerId;
        notifyPropertyChanged(18);
    }

    public void setDepositFee(double depositFee) {
        this.depositFee = depositFee;
        notifyPropertyChanged(79);
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
        notifyPropertyChanged(81);
    }

    public void setInUseDepositFee(double inUseDepositFee) {
        this.inUseDepositFee = inUseDepositFee;
        notifyPropertyChanged(114);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(300);
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
        notifyPropertyChanged(314);
    }

    public QueryDepositResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is aliBuyerId, depositFee, inUseDepositFee, depositType, userId,
        // wxOpenId. In the parcel, inUseDepositFee comes before depositType, which is not the
        // order the fields are declared in. The Parcel constructor must read in exactly this
        // sequence or values shift into the wrong fields.
        dest.writeString(this.aliBuyerId);
        dest.writeDouble(this.depositFee);
        dest.writeDouble(this.inUseDepositFee);
        dest.writeInt(this.depositType);
        dest.writeString(this.userId);
        dest.writeString(this.wxOpenId);
    }

    protected QueryDepositResp(Parcel in) {
        // Each read mirrors a write in writeToParcel, one for one. A field added on one side must
        // be added at the same position on the other.
        this.aliBuyerId = in.readString();
        this.depositFee = in.readDouble();
        this.inUseDepositFee = in.readDouble();
        this.depositType = in.readInt();
        this.userId = in.readString();
        this.wxOpenId = in.readString();
    }

    public static final Parcelable.Creator<QueryDepositResp> CREATOR = new Parcelable.Creator<QueryDepositResp>() {
        @Override
        public QueryDepositResp createFromParcel(Parcel source) {
            return new QueryDepositResp(source);
        }

        @Override
        public QueryDepositResp[] newArray(int size) {
            return new QueryDepositResp[size];
        }
    };
}
