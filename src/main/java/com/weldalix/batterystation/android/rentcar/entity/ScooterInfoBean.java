/*
 * Holds the display text for one scooter (image, name, battery, rent type and battery count) as
 * bindable string properties, and can be passed between Android components through a Parcel. Each
 * setter stores its value and then fires a property-change notification, so bound views re-read
 * the matching getter. The Parcel constructor and writeToParcel move the same five fields in one
 * fixed order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ScooterInfoBean extends BaseObservable implements Parcelable {
    /**
     * All five fields start out empty rather than null, so a bean made with the no-argument
     * constructor gives bound views a non-null string for every property.
     */
    private String img = "";
    private String name = "";
    private String battery = "";
    private String rentType = "";
    private String batteryNum = "";

    public ScooterInfoBean() {

    }
    @Bindable
    public String getBattery() {
        return battery;
    }



    @Bindable
    public String getBatteryNum() {
        return batteryNum;
    }



    @Bindable
    public String getImg() {
        return img;
    }



    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getRentType() {
        return rentType;
    }



    // Arguments to notifyPropertyChanged are the generated data binding BR field ids.
    public void setBattery(String battery) {
        // There is no equality check, so setting the same value again still notifies bound views;
        // the other setters behave the same way.
        this.battery = battery;
        notifyPropertyChanged(35);
    }

    public void setBatteryNum(String batteryNum) {
        this.batteryNum = batteryNum;
        notifyPropertyChanged(37);
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(111);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(149);
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
        notifyPropertyChanged(213);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order must match the read order in the Parcel constructor; swapping two lines
        // would put each value into the wrong field on the receiving side.
        parcel.writeString(this.img);
        parcel.writeString(this.name);
        parcel.writeString(this.battery);
        parcel.writeString(this.rentType);
        parcel.writeString(this.batteryNum);
    }

    protected ScooterInfoBean(Parcel in) {
        // Values read here replace the empty defaults with whatever was written, so a null that
        // was written out comes back as null.
        this.img = in.readString();
        this.name = in.readString();
        this.battery = in.readString();
        this.rentType = in.readString();
        this.batteryNum = in.readString();
    }

    public static final Parcelable.Creator<ScooterInfoBean> CREATOR = new Parcelable.Creator<ScooterInfoBean>() {

        @Override
        public ScooterInfoBean createFromParcel(Parcel source) {
            return new ScooterInfoBean(source);
        }

        @Override
        public ScooterInfoBean[] newArray(int size) {
            return new ScooterInfoBean[size];
        }

    };
}
