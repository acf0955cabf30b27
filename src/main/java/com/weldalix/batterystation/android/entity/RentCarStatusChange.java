/*
 * Parcelable holder of one flag, isNewRentLongCar, so the value can be written into a Parcel and
 * rebuilt on the receiving side through CREATOR.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RentCarStatusChange implements Parcelable {

    private boolean isNewRentLongCar;

    public RentCarStatusChange(){
    }

    public boolean isNewRentLongCar() {
        return isNewRentLongCar;
    }

    public void setNewRentLongCar(boolean newRentLongCar) {
        isNewRentLongCar = newRentLongCar;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 or 0, and the Parcel constructor reads it back with
        // != 0. If fields are added, reads there must follow the same order as writes here.
        dest.writeByte(this.isNewRentLongCar ? (byte) 1 : (byte) 0);
    }

    public RentCarStatusChange(boolean isNewRentLongCar) {
        this.isNewRentLongCar = isNewRentLongCar;
    }

    protected RentCarStatusChange(Parcel in) {
        this.isNewRentLongCar = in.readByte() != 0;
    }

    /**
     * The platform looks up this static field by name to unparcel the type; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<RentCarStatusChange> CREATOR = new Parcelable.Creator<RentCarStatusChange>() {
        @Override
        public RentCarStatusChange createFromParcel(Parcel source) {
            return new RentCarStatusChange(source);
        }

        @Override
        public RentCarStatusChange[] newArray(int size) {
            return new RentCarStatusChange[size];
        }
    };
}
