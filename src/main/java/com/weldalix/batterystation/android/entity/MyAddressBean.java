/*
 * Represents one address for data-binding views. As an Observable, each setter stores a value and
 * then notifies registered callbacks. As a Parcelable, it can be passed between components, and as
 * a Cloneable it can be copied field by field. The callback registry is guarded by this instance's
 * lock and is never parcelled; an unparcelled instance starts with its own empty registry from the
 * field initializer.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class MyAddressBean implements Parcelable, Observable, Cloneable{

    private int id;
    private String createTime;
    private String updateTime;
    private int isDefault;
    private String address;
    private String phone;
    private String username;
    private String region;
    private int userId;
    private int status;

    /**
     * The field is transient and left out of writeToParcel, so listeners never travel with the
     * data; the null checks below recreate the registry if it is ever missing.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Synchronized like the add and remove methods, so registry changes and notifications on one
     * instance do not interleave.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * super.clone copies every field, so the copy shares this instance's propertyChangeRegistry,
     * and a setter on either object notifies callbacks registered on the other. The catch cannot
     * run while the class implements Cloneable; if it did, null would be returned.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (MyAddressBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public int getIsDefault() {
        return isDefault;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public String getRegion() {
        return region;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public String getUpdateTime() {
        return updateTime;
    }

    @Bindable
    public int getUserId() {
        return userId;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    @Override public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    // notifyChange ids are the generated data binding property ids
    public void setAddress(String address) {
        // The field is assigned before notifyChange so that callbacks reading the getter see the
        // new value; every setter here uses the same order.
        this.address = address;
        notifyChange(9);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyChange(64);
    }

    public void setId(int id) {
        this.id = id;
        notifyChange(109);
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
        notifyChange(119);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange(195);
    }

    public void setRegion(String region) {
        this.region = region;
        notifyChange(206);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChange(261);
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        notifyChange(294);
    }

    public void setUserId(int userId) {
        this.userId = userId;
        notifyChange(300);
    }

    public void setUsername(String username) {
        this.username = username;
        notifyChange(304);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them; if ints and strings fall
     * out of step between the two, every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.isDefault);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.username);
        dest.writeString(this.region);
        dest.writeInt(this.userId);
        dest.writeInt(this.status);
    }

    /**
     * The public no-argument constructor leaves the numeric fields at 0 and the strings null.
     */
    public MyAddressBean() {
    }

    protected MyAddressBean(Parcel in) {
        this.id = in.readInt();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.isDefault = in.readInt();
        this.address = in.readString();
        this.phone = in.readString();
        this.username = in.readString();
        this.region = in.readString();
        this.userId = in.readInt();
        this.status = in.readInt();
    }

    /**
     * The framework uses this to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<MyAddressBean> CREATOR = new Parcelable.Creator<MyAddressBean>() {
        @Override
        public MyAddressBean createFromParcel(Parcel source) {
            return new MyAddressBean(source);
        }

        @Override
        public MyAddressBean[] newArray(int size) {
            return new MyAddressBean[size];
        }
    };
}
