/*
 * Holds one place's id, name, phone, address, coordinates, point type and usable return count as a
 * value that data binding can observe and that can travel in a Parcel. It implements Observable by
 * hand: callbacks live in a PropertyChangeRegistry, and each setter stores its value and then
 * calls notifyChange with a fixed data binding id so bound views refresh. writeToParcel and the
 * Parcel constructor handle the eight fields in one shared order, which lets CREATOR rebuild an
 * equal copy from a Parcel.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class BackStoreInfoResp implements Observable, Parcelable {
    public BackStoreInfoResp() {
    }

    /**
     * Sets only pointType, so the strings stay null and the other numbers stay zero until their
     * setters run.
     */
    public BackStoreInfoResp(int pointType) {
        this.pointType = pointType;
    }

    private String id;

    private String name;

    private String phone;

    private String address;

    private double latitude;

    private double longitude;

    private int pointType;

    private int usableReturnCount;

    /**
     * The field is transient and could be null if an instance is built without running field
     * initializers, so every method that uses it checks for null first instead of assuming it
     * exists.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Synchronized on this, so two threads cannot both see null and create separate registries,
     * which would lose one thread's callback.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Removing a callback when no registry exists does nothing and does not throw.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    // propertyId is the data binding id of the changed property
    private synchronized void notifyChange(int propertyId) {
        // Creates an empty registry when needed so a setter called before anyone subscribes
        // notifies no one instead of failing.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must go at the
     * same position in both methods, or every later field reads the wrong bytes.
     */
    protected BackStoreInfoResp(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        pointType = in.readInt();
        usableReturnCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(pointType);
        dest.writeInt(usableReturnCount);
    }

    @Override
    public int describeContents() {
        // Zero reports that the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<BackStoreInfoResp> CREATOR = new Creator<BackStoreInfoResp>() {
        @Override
        public BackStoreInfoResp createFromParcel(Parcel in) {
            return new BackStoreInfoResp(in);
        }

        @Override
        public BackStoreInfoResp[] newArray(int size) {
            return new BackStoreInfoResp[size];
        }
    };

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // Each setter notifies even when the new value equals the old one, so bound views refresh
        // on every call.
        notifyChange(109);

    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(149);

    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange(195);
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
    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
        notifyChange(196);
    }

    @Bindable
    public int getUsableReturnCount() {
        return usableReturnCount;
    }

    public void setUsableReturnCount(int usableReturnCount) {
        this.usableReturnCount = usableReturnCount;
        notifyChange(297);
    }
}
