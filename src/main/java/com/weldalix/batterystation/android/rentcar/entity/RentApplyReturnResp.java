/*
 * Holds the result of a return request: order id, sn, the pickup and return times as strings, and
 * devOpsPhone. It is observable for data binding, with each setter firing its property id after
 * storing the value. It is also Parcelable so it can be passed between components, which means
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class RentApplyReturnResp extends BaseObservable implements Parcelable {
    /**
     * backGoodsTime : 还车时间
     * orderId : 订单id
     * sn : 车辆编号
     * takeGoodsTime : 取车时间
     * devOpsPhone
     */
    private String backGoodsTime;
    private String orderId;
    private String sn;
    /**
     * Both times are kept exactly as the strings received; nothing here parses or validates them.
     */
    private String takeGoodsTime;
    /**
     * devOpsPhone has no description in the doc comment above. It is last in both the field list
     * and the parcel layout.
     */
    private String devOpsPhone;

    @Bindable
    public String getBackGoodsTime() {
        return backGoodsTime;
    }

    @Bindable
    public String getDevOpsPhone() {
        return devOpsPhone;
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    @Bindable
    public String getSn() {
        return sn;
    }

    @Bindable
    public String getTakeGoodsTime() {
        return takeGoodsTime;
    }

    // The numbers passed to notifyPropertyChanged are the generated data binding property ids.
    public void setBackGoodsTime(String backGoodsTime) {
        this.backGoodsTime = backGoodsTime;
        notifyPropertyChanged(26);
    }

    public void setDevOpsPhone(String devOpsPhone) {
        this.devOpsPhone = devOpsPhone;
        notifyPropertyChanged(83);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(164);
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(256);
    }

    public void setTakeGoodsTime(String takeGoodsTime) {
        this.takeGoodsTime = takeGoodsTime;
        notifyPropertyChanged(272);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is backGoodsTime, orderId, sn, takeGoodsTime, devOpsPhone. All five are
        // strings, so if only one side is reordered the reads still succeed but the values land in
        // the wrong fields.
        dest.writeString(this.backGoodsTime);
        dest.writeString(this.orderId);
        dest.writeString(this.sn);
        dest.writeString(this.takeGoodsTime);
        dest.writeString(this.devOpsPhone);
    }

    public RentApplyReturnResp() {
    }

    protected RentApplyReturnResp(Parcel in) {
        this.backGoodsTime = in.readString();
        this.orderId = in.readString();
        this.sn = in.readString();
        this.takeGoodsTime = in.readString();
        this.devOpsPhone = in.readString();
    }

    /**
     * The platform needs this to rebuild instances from a Parcel. newArray only allocates a typed
     * array of nulls.
     */
    public static final Parcelable.Creator<RentApplyReturnResp> CREATOR = new Parcelable.Creator<RentApplyReturnResp>() {
        @Override
        public RentApplyReturnResp createFromParcel(Parcel source) {
            return new RentApplyReturnResp(source);
        }

        @Override
        public RentApplyReturnResp[] newArray(int size) {
            return new RentApplyReturnResp[size];
        }
    };
}
