/*
 * Wraps one device id so it can travel in an Intent or Bundle; writeToParcel writes that single
 * string and CREATOR rebuilds the object from it.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the user's own scooters, by its device id (sID). Passed between screens as a Parcelable.
 */
public class CarListBean implements Parcelable {

    private String sID;

    public CarListBean() {
    }

    /**
     * Fields must be read in the same order writeToParcel writes them; with one string that is
     * just sID, but an added field needs the same position on both sides.
     */
    protected CarListBean(Parcel in) {
        sID = in.readString();
    }

    public static final Creator<CarListBean> CREATOR = new Creator<CarListBean>() {
        @Override
        public CarListBean createFromParcel(Parcel in) {
            return new CarListBean(in);
        }

        @Override
        public CarListBean[] newArray(int size) {
            return new CarListBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sID);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    public String getsID() {
        return sID;
    }

    public void setsID(String sID) {
        this.sID = sID;
    }
}
