/*
 * Holds an amount, the integer codes cycle, type and unit, and a select flag. It is observable for
 * data binding and Parcelable so it can be passed between Android components. Each setter stores
 * its value and then notifies its property; ScooterBean holds one of these and ScooterDetailResp
 * holds a list of them.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class RentalTypeBean extends BaseObservable implements Parcelable {

    private double amount;
    private int cycle;
    private int type;
    private int unit;
    /**
     * setSelect fires its property id, so bound views re-read isSelect whenever the choice
     * changes.
     */
    private boolean select;

    @Bindable
    public double getAmount() {
        return amount;
    }

    @Bindable
    public int getCycle() {
        return cycle;
    }

    @Bindable
    public int getType() {
        return type;
    }

    @Bindable
    public int getUnit() {
        return unit;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    // The numbers passed to notifyPropertyChanged are the generated data binding property ids.
    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(19);
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
        notifyPropertyChanged(68);
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(240);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(287);
    }

    public void setUnit(int unit) {
        this.unit = unit;
        notifyPropertyChanged(292);
    }

    /**
     * A default instance has amount 0, all three codes 0 and select false.
     */
    public RentalTypeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is amount, cycle, type, unit, select; the protected constructor below must
        // read the same sequence.
        dest.writeDouble(this.amount);
        dest.writeInt(this.cycle);
        dest.writeInt(this.type);
        dest.writeInt(this.unit);
        // select is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    protected RentalTypeBean(Parcel in) {
        this.amount = in.readDouble();
        this.cycle = in.readInt();
        this.type = in.readInt();
        this.unit = in.readInt();
        // Any nonzero byte reads as true, so only 0 gives false.
        this.select = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RentalTypeBean> CREATOR = new Parcelable.Creator<RentalTypeBean>() {
        @Override
        public RentalTypeBean createFromParcel(Parcel source) {
            return new RentalTypeBean(source);
        }

        @Override
        public RentalTypeBean[] newArray(int size) {
            return new RentalTypeBean[size];
        }
    };
}
