package com.weldalix.batterystation.android.entity;

/**
 * Whether the user's battery can be converted: isConvert 1 offers the conversion.
 */
public class IsConvertEntry {

    private int isConvert;

    public int getIsConvert() {
        return isConvert;
    }

    public void setIsConvert(int isConvert) {
        this.isConvert = isConvert;
    }
}
