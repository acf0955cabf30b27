/*
 * Holds the full details of a single store for data binding, including contact fields, start and
 * end time values held as long, and a list of image URLs. It implements Observable directly: each
 * setter writes its field and then passes a fixed property id to notifyChange, which forwards it
 * to a PropertyChangeRegistry. The add and remove callback methods manage that same registry. All
 * access to the registry is synchronized on the instance.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class StoreDetailResp implements Observable {
    private String address;
    private String contactPerson;
    private String contactPhone;
    private double distance;
    private long endTime;
    private List<String> imgUrls;
    private double latitude;
    private double longitude;
    private String mainImgUrl;
    private String name;
    private long startTime;

    /**
     * Transient, so it is not serialized. When an instance comes into being without this
     * initializer having run, the null checks in notifyChange and addOnPropertyChangedCallback
     * create the registry lazily so notifications still work.
     */
    transient private PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Shares the instance lock with the callback methods, so concurrent first calls create only
     * one registry.
     */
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
    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
        notifyChange(58);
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
    public long getEndTime() {
        return endTime;
    }

    /**
     * Times are stored as raw long values and passed to bindings unchanged; this class does no
     * unit or format conversion.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyChange(92);
    }


    @Bindable
    public List<String> getImgUrls() {
        // Returns the stored list itself, which may be null. There is no empty-list fallback like
        // the list getters in ShortRentUsingDetailResp have, so callers must check for null.
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
        notifyChange(113);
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
    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
        notifyChange(141);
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
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyChange(260);
    }
}
