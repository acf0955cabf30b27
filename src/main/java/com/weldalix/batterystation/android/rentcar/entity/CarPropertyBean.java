/*
 * Holds ten descriptive attributes, all stored as strings, and implements Observable by hand in
 * the same way as CarInfoTabBean. Each setter stores its value and notifies its own binding id
 * through a PropertyChangeRegistry that is created again whenever it is null. No field is parsed,
 * converted or checked, so values reach the views exactly as they were set.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class CarPropertyBean implements Observable {
    /**
     * Only model and electricMotor start as ""; the other eight fields start as null, so bindings
     * that read them must handle null.
     */
    private String model = "";
    private String locationType;
    /**
     * distance, size, rimSize, weight and maxSpeed are plain strings; no number parsing or unit
     * handling happens here.
     */
    private String distance;
    private String electricMotor = "";
    private String size;
    private String rimSize;
    private String weight;
    private String maxSpeed;
    private String unlockType;
    private String gear;


    /**
     * Could be null if an instance is built without running field initializers, which is why every
     * method that uses it checks for null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Synchronized, so creating the registry and adding the callback happen as one step for
        // each caller.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Removing a callback before any registry exists does nothing.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    // propertyId is the data binding id of the changed property
    private synchronized void notifyChange(int propertyId) {
        // An empty registry is created if needed so notifying with no subscribers does not fail.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }


    @Bindable
    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
        notifyChange(147);

    }

    @Bindable
    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
        notifyChange(138);
    }

    @Bindable
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
        notifyChange(84);

    }

    @Bindable
    public String getElectricMotor() {
        return electricMotor;
    }

    public void setElectricMotor(String electricMotor) {
        this.electricMotor = electricMotor;
        notifyChange(89);
    }

    @Bindable
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
        notifyChange(255);
    }

    @Bindable
    public String getRimSize() {
        return rimSize;
    }

    public void setRimSize(String rimSize) {
        this.rimSize = rimSize;
        notifyChange(227);
    }


    @Bindable
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
        notifyChange(312);
    }

    @Bindable
    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
        notifyChange(142);
    }

    @Bindable
    public String getUnlockType() {
        return unlockType;
    }

    public void setUnlockType(String unlockType) {
        this.unlockType = unlockType;
        notifyChange(293);
    }

    @Bindable
    public String getGear() {
        return gear;
    }

    public void setGear(String gear) {
        this.gear = gear;
        // As with every setter here, this notifies even when the value is unchanged.
        notifyChange(100);
    }


}
