package com.weldalix.batterystation.android.entity;

/**
 * One choice of the station address filter: the label key the map filters on, the name shown, and
 * whether it is ticked. The dialog reads the fields directly; the adapter uses the accessors.
 */
public class ScreeningAddressBean {

    public String addressKey;
    public String addressName;
    public boolean isSelected;

    public ScreeningAddressBean(String addressKey, String addressName, boolean isSelected) {
        this.addressKey = addressKey;
        this.addressName = addressName;
        this.isSelected = isSelected;
    }

    public String getAddressKey() {
        return addressKey;
    }

    public String getAddressName() {
        return addressName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
