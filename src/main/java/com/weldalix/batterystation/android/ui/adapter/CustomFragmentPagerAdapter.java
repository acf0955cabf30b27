package com.weldalix.batterystation.android.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages come from the listener by position, so the host decides when each fragment is created
 * and keeps it; the page count is set with setCount.
 */
public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {

    public interface OnFragmentChangeListener {
        Fragment getFragment(int position);
    }

    private final OnFragmentChangeListener mListener;
    private int mCount;

    @SuppressWarnings("deprecation")
    public CustomFragmentPagerAdapter(FragmentManager fm, OnFragmentChangeListener listener) {
        super(fm);
        this.mListener = listener;
    }

    public void setCount(int count) {
        this.mCount = count;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mListener.getFragment(position);
    }

    @Override
    public int getCount() {
        return mCount;
    }
}
