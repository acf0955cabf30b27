/*
 * Describes a short-rental point shown on a map: address, contact, count, start and end times, id,
 * coordinates, image and name. Unlike the other beans, it implements Observable itself instead of
 * extending BaseObservable, and keeps its own PropertyChangeRegistry. addOnPropertyChangedCallback
 * registers listeners, each setter stores its field and calls notifyChange with the property id,
 * and the registry passes the change to every registered callback.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

// Setters notify with the data-binding property ids of the generated BR class.
public class MapShortRentResp implements Observable {

    private String address;
    private String contactPerson;
    private String contactPhone;
    private int count;
    private long endTime;
    private String id;
    private double latitude;
    private double longitude;
    private String mainImgUrl;
    private String name;
    private long startTime;

    /**
     * Synchronized, like notifyChange and remove, so registering, removing and notifying take this
     * object's lock and do not interleave.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Creates the registry when the field is null, so a listener added in that state is still
        // kept.
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }

        this.propertyChangeRegistry.add(callback);
    }
    /**
     * Marked transient so serializers that honor the modifier skip it. The null checks in the
     * surrounding methods cover the case where it ends up null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    private synchronized void notifyChange(int propertyId) {
        // A notify with no registry builds an empty one, so calling a setter before any listener
        // is added reaches nobody.
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }

        this.propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Creates nothing: with no registry, there is no callback to remove.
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
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyChange(62);
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyChange(92);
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

    /**
     * Both coordinates are plain doubles, so a point whose setters were never called reads as 0.0,
     * 0.0.
     */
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
