/*
 * Observable form for a registration that holds a code, head image, mobile, name and office
 * number, each exposed through a @Bindable getter. Each setter stores its value and then notifies
 * with a fixed id; headImage, mobile, name and officeNum use 106, 146, 149 and 158, the same ids
 * that AddUserReq sends for those names. Callback bookkeeping lives in a lazily created registry
 * under the instance lock.
 */
package com.weldalix.batterystation.android.http.patrol.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RegisterReq implements Observable {
    private String code;
    private String headImage;
    private String mobile;
    private String name;
    private String officeNum;


    /**
     * May be null on an instance built without running this initializer, which is why add and
     * notify recreate it before use.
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
    public String getCode() {
        return code;
    }

    /**
     * Notifies with id 53, which no other class here uses; a binding that listens for a different
     * id will not see changes to code.
     */
    public void setCode(String code) {
        this.code = code;
        notifyChange(53);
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
