package com.weldalix.batterystation.android.rentcar.weight.banner.listener;

public interface OnPageChangeListener {
    /**
     * position is the page's place in the banner data, not the looping pager's position.
     */
    void onPageSelected(int position);
}
