/*
 * Carries one station row between components as a Parcelable, with plain getters and setters for
 * each field. writeToParcel and the protected Parcel constructor form a pair: they write and read
 * the same fields in the same order, and CREATOR passes incoming parcels to that constructor. A
 * field that is added or moved must change in both methods the same way, or every later field is
 * read from the wrong position.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FindStationListBean implements Parcelable {

    private String cityCode;
    private String cityName;
    private String name;
    private String address;
    private double longitude;
    private double latitude;
    private String contactsName;
    private String contactsPhone;
    private String serviceStartTime;
    private String serviceEndTime;
    /**
     * distance is held as text and is parcelled as a string like the other text fields.
     */
    private String distance;
    private String id;
    //item 是否点击跳转
    private int clickType;
    /**
     * After unparcelling, this is a fresh ArrayList filled by readList, not the list the writer
     * held.
     */
    private List<Integer> serviceScope;

    /**
     * The no-argument constructor leaves every field at its default (null, 0 or 0.0) until setters
     * run.
     */
    public FindStationListBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getClickType() {
        return clickType;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public List<Integer> getServiceScope() {
        return serviceScope;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setServiceScope(List<Integer> serviceScope) {
        this.serviceScope = serviceScope;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.name);
        dest.writeString(this.address);
        // longitude is written before latitude, and the constructor reads them in that same order;
        // swapping one side only would exchange the coordinates.
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.contactsName);
        dest.writeString(this.contactsPhone);
        dest.writeString(this.serviceStartTime);
        dest.writeString(this.serviceEndTime);
        dest.writeString(this.distance);
        dest.writeString(this.id);
        // clickType goes after id and before the list, mirroring the read in the constructor.
        dest.writeInt(clickType);
        dest.writeList(this.serviceScope);
    }

    protected FindStationListBean(Parcel in) {
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.contactsName = in.readString();
        this.contactsPhone = in.readString();
        this.serviceStartTime = in.readString();
        this.serviceEndTime = in.readString();
        this.distance = in.readString();
        this.id = in.readString();
        clickType = in.readInt();
        // The list is allocated here because readList appends into an existing list; the Integer
        // class loader lets it rebuild the boxed values.
        this.serviceScope = new ArrayList<Integer>();
        in.readList(this.serviceScope, Integer.class.getClassLoader());
    }

    /**
     * The framework looks up this static CREATOR field to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<FindStationListBean> CREATOR = new Parcelable.Creator<FindStationListBean>() {
        @Override
        public FindStationListBean createFromParcel(Parcel source) {
            return new FindStationListBean(source);
        }

        @Override
        public FindStationListBean[] newArray(int size) {
            return new FindStationListBean[size];
        }
    };
}
