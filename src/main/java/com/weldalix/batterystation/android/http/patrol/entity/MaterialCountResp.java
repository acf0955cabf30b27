/*
 * Holds two counts, batteries and scooters, as observable ints for data binding. Each setter
 * writes its field and then calls notifyChange with its own id, 36 for the battery count and 234
 * for the scooter count, so bound views re-read the matching getter. Both counts are 0 until set.
 */
package com.weldalix.batterystation.android.http.patrol.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class MaterialCountResp implements Observable {

    private int batteryCount;
    private int scooterCount;

    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }

    /**
     * Runs the callbacks while holding the instance lock, so a callback that blocks also blocks
     * other threads that add or remove callbacks on this object.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }


    @Bindable
    public int getBatteryCount() {
        return batteryCount;
    }


    public void setBatteryCount(int batteryCount) {
        this.batteryCount = batteryCount;
        notifyChange(36);
    }


    @Bindable
    public int getScooterCount() {
        return scooterCount;
    }

    public void setScooterCount(int scooterCount) {
        this.scooterCount = scooterCount;
        notifyChange(234);
    }
}
