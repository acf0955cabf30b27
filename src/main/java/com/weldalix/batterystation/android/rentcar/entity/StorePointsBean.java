/*
 * Describes one store point with id, name, address, phone, distance and coordinates, usable both
 * as a data-binding model and as a Parcelable passed between Android components. Setters assign
 * and then notify the PropertyChangeRegistry with a fixed id. writeToParcel and the Parcel
 * constructor carry the seven data fields in one fixed order. The listener registry is transient
 * and not parceled, so a rebuilt copy starts with no callbacks.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class StorePointsBean implements Observable, Parcelable {

    /**
     * String fields start as empty strings, so a freshly constructed instance shows blank text
     * instead of null; setters and the Parcel constructor can still store null.
     */
    private String id = "";
    private String name = "";
    private String address = "";
    private String contactPhone = "";
    private double distance;
    private double latitude;
    private double longitude;

    /**
     * Field initializers run for both constructors, so the registry exists after normal
     * construction and after unparceling; the null checks cover instances created some other way.
     */
    transient private PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private synchronized void notifyChange(int propertyId) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {

        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }

        this.propertyChangeRegistry.add(callback);

    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (this.propertyChangeRegistry != null) {
            this.propertyChangeRegistry.remove(callback);
        }
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange(9);
    }

    @Bindable
    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        notifyChange(59);
    }

    @Bindable
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyChange(84);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(109);
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyChange(131);
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyChange(140);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(149);
    }

    public static final Creator<StorePointsBean> CREATOR = new Creator<StorePointsBean>() {
        @Override
        public StorePointsBean createFromParcel(Parcel in) {
            return new StorePointsBean(in);
        }

        @Override
        public StorePointsBean[] newArray(int size) {
            return new StorePointsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the format the Parcel constructor reads: the strings id, name, address and
     * contactPhone, then the doubles distance, latitude and longitude. Changing one side without
     * the other shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.contactPhone);
        dest.writeDouble(this.distance);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    /**
     * Keeps a no-argument way to create an empty instance that is then filled through the setters,
     * alongside the Parcel constructor.
     */
    public StorePointsBean() {
    }

    protected StorePointsBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        this.contactPhone = in.readString();
        this.distance = in.readDouble();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }
}
