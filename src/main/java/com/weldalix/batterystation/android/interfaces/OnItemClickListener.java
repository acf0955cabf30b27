package com.weldalix.batterystation.android.interfaces;

/**
 * Tap on the item at index of a list or pager.
 */
public interface OnItemClickListener {
    void onItemClickListener(int index);
}
