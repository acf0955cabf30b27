package com.weldalix.batterystation.android.view.scalebanner;

public interface OnScalePageClickListener {

    /**
     * @param p index of the tapped page in the data list
     */
    void setOnScalePageClickListener(int p);
}
