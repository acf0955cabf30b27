/*
 * Holds a location as a type string and a list of coordinates, observable for data binding and
 * Parcelable. The Parcel round trip writes type and then coordinates and reads them back in that
 * order. The getter never returns null, so callers can iterate it without a check.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

// Setters notify with the data-binding property ids of the generated BR class.
public class LocationBean extends BaseObservable implements Parcelable {

    private List<Double> coordinates;
    private String type;

    public LocationBean() {
    }

    @Bindable
    public List<Double> getCoordinates() {
        // The empty list returned for a null field is new and is not stored, so adding to it
        // leaves this bean unchanged; use setCoordinates to set values.
        return coordinates==null ? new ArrayList<>():coordinates;
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
        notifyPropertyChanged(61);
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(287);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeList(this.coordinates);
    }

    protected LocationBean(Parcel in) {
        this.type = in.readString();
        this.coordinates= new ArrayList<>();
        // Passes Double's class loader so readList can unmarshal each boxed element into the fresh
        // list.
        in.readList(this.coordinates, Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<LocationBean> CREATOR = new Parcelable.Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel source) {
            return new LocationBean(source);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };
}
