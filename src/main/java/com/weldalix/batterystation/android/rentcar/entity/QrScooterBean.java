/*
 * Holds a vehicle's rental options and rental way for data binding and passes them through a
 * Parcel. Setters notify bound views with fixed property ids. writeToParcel and the Parcel
 * constructor use the same two-field order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class QrScooterBean extends BaseObservable implements Parcelable {

    private List<RentalTypeBean> rentalTypeDetailVOS;

    /**
     * 租赁方式
     */
    private int rentalWay;

    @Bindable
    public List<RentalTypeBean> getRentalTypeDetailVOS() {
        return rentalTypeDetailVOS;
    }

    @Bindable
    public int getRentalWay() {
        return rentalWay;
    }

    /**
     * Replacing the list notifies bound views, but changes made inside the current list do not.
     */
    public void setRentalTypeDetailVOS(List<RentalTypeBean> rentalTypeDetailVOS) {
        this.rentalTypeDetailVOS = rentalTypeDetailVOS;
        notifyPropertyChanged(224);
    }

    public void setRentalWay(int rentalWay) {
        this.rentalWay = rentalWay;
        notifyPropertyChanged(225);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list is written first and the int second; the Parcel constructor depends on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.rentalTypeDetailVOS);
        dest.writeInt(this.rentalWay);
    }

    public QrScooterBean() {
    }

    /**
     * A list written as null is read back as null by createTypedArrayList, so readers of
     * getRentalTypeDetailVOS must allow for null.
     */
    protected QrScooterBean(Parcel in) {
        this.rentalTypeDetailVOS = in.createTypedArrayList(RentalTypeBean.CREATOR);
        this.rentalWay = in.readInt();
    }

    public static final Creator<QrScooterBean> CREATOR = new Creator<QrScooterBean>() {
        @Override
        public QrScooterBean createFromParcel(Parcel source) {
            return new QrScooterBean(source);
        }

        @Override
        public QrScooterBean[] newArray(int size) {
            return new QrScooterBean[size];
        }
    };
}
