/*
 * Holds a key and a value string plus a select flag, and implements Observable by hand in the same
 * way as BackStoreInfoResp. Setters update one field and notify its binding id through a registry
 * that is created again whenever it is null. The class is not Parcelable, so it cannot be put into
 * a Parcel.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class CancleOrderReasonResp implements Observable {
    public CancleOrderReasonResp() {
    }

    public CancleOrderReasonResp(String key) {
        this.key = key;
    }

    public CancleOrderReasonResp(String key, String value) {
        this.key = key;
        this.value = value;
    }

    private boolean select;
    private String key;
    /**
     * value starts as "", so the no-argument and key-only constructors leave it non-null, while
     * key stays null with the no-argument constructor.
     */
    private String value = "";

    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    // propertyId is the data binding id of the changed property
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyChange(306);
    }

    @Bindable
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        notifyChange(126);
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // No constructor sets select, so it starts as false and changes only through this setter.
        notifyChange(240);

    }
}
