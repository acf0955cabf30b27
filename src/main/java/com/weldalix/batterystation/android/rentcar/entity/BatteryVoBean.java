/*
 * Holds a drive distance, a soc value and a batterySn list of strings for data binding and Parcel
 * transport. BaseObservable supplies callback handling, and each setter notifies its binding id.
 * The Parcel code handles the three fields in the order distance, soc, list.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class BatteryVoBean extends BaseObservable implements Parcelable {

    private int driveDistance;
    private int soc;


    private List<String> batterySn;

    public BatteryVoBean() {
    }

    protected BatteryVoBean(Parcel in) {
        driveDistance = in.readInt();
        soc = in.readInt();
        // createStringArrayList returns null when a null list was written, so batterySn can come
        // back null.
        batterySn = in.createStringArrayList();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(driveDistance);
        dest.writeInt(soc);
        dest.writeStringList(batterySn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BatteryVoBean> CREATOR = new Creator<BatteryVoBean>() {
        @Override
        public BatteryVoBean createFromParcel(Parcel in) {
            return new BatteryVoBean(in);
        }

        @Override
        public BatteryVoBean[] newArray(int size) {
            return new BatteryVoBean[size];
        }
    };

    @Bindable
    public int getDriveDistance() {
        return driveDistance;
    }

    public void setDriveDistance(int driveDistance) {
        this.driveDistance = driveDistance;
        notifyPropertyChanged(85);

    }

    @Bindable
    public int getSoc() {
        return soc;
    }

    public void setSoc(int soc) {
        this.soc = soc;
        notifyPropertyChanged(258);

    }

    @Bindable
    public List<String> getBatterySn() {
        // Returns the stored list itself, so changes made through it do not reach
        // notifyPropertyChanged.
        return batterySn;
    }

    public void setBatterySn(List<String> batterySn) {
        this.batterySn = batterySn;
        notifyPropertyChanged(38);

    }
}
