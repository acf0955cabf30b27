/*
 * Holds the head image, mobile, name and office number as observable fields, so a data-binding
 * layout can read them through the @Bindable getters and learn of edits. Each setter stores the
 * value and then calls notifyChange with a fixed property id, and that call reaches every callback
 * registered through addOnPropertyChangedCallback. The callback registry is created lazily
 * wherever it is needed, and add, remove and notify all lock on the instance.
 */
package com.weldalix.batterystation.android.http.patrol.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class AddUserReq implements Observable {
    private String headImage;
    private String mobile;
    private String name;
    private String officeNum;


    /**
     * Transient, so it may be null on an instance that did not run this initializer; each of the
     * three methods below checks for null before using it.
     */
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

    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Bindable
    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
        notifyChange(106);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyChange(146);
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
    public String getOfficeNum() {
        return officeNum;
    }

    public void setOfficeNum(String officeNum) {
        this.officeNum = officeNum;
        notifyChange(158);
    }

}
