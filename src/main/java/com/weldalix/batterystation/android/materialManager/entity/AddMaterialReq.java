/*
 * Holds one entered item's serial number with selection and edit flags, exposes them to data
 * binding, and carries them between Android components as a Parcelable. Each setter stores its
 * value and then notifies registered callbacks with that field's binding id. writeToParcel writes
 * select, isEdit and sn in that order, and the Parcel constructor reads them back in the same
 * order.
 */
package com.weldalix.batterystation.android.materialManager.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class AddMaterialReq implements Observable, Parcelable {

    /**
     * Transient, so serializers skip it; the null checks in notifyChange and
     * addOnPropertyChangedCallback recreate it when an instance arrives without one.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private String sn;

    private boolean select;

    private boolean isEdit;


    public AddMaterialReq(String sn) {
        this.sn = sn;
    }

    /**
     * Synchronized along with add and remove, so notifying, registering and unregistering
     * callbacks on this object's registry do not interleave.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Bindable
    public String getSn() {
        return sn;
    }

    @Bindable
    public boolean isEdit() {
        return isEdit;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // generated binding id of "edit"
        notifyChange(87);
    }

    public void setSelect(boolean select) {
        this.select = select;
        // generated binding id of "select"
        notifyChange(240);
    }

    public void setSn(String sn) {
        this.sn = sn;
        // generated binding id of "sn"
        notifyChange(256);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order select, isEdit, sn must match the reads in the Parcel constructor;
        // changing one order without the other mixes up the fields.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
        dest.writeString(this.sn);
    }

    public AddMaterialReq() {
    }

    /**
     * Reads in the same order as writeToParcel, and any nonzero byte becomes true.
     */
    protected AddMaterialReq(Parcel in) {
        this.select = in.readByte() != 0;
        this.isEdit = in.readByte() != 0;
        this.sn = in.readString();
    }

    public static final Creator<AddMaterialReq> CREATOR = new Creator<AddMaterialReq>() {
        @Override
        public AddMaterialReq createFromParcel(Parcel source) {
            return new AddMaterialReq(source);
        }

        @Override
        public AddMaterialReq[] newArray(int size) {
            return new AddMaterialReq[size];
        }
    };
}
