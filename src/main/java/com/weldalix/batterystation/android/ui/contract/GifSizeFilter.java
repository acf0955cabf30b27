package com.weldalix.batterystation.android.ui.contract;

import com.zhihu.matisse.filter.Filter;

/**
 * Limits for GIFs offered by the picker: at least minWidth x minHeight pixels and at most
 * maxSize bytes.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    /**
     * Whether a GIF of this size and byte count passes.
     */
    public boolean accepts(int width, int height, long sizeInBytes) {
        return width >= mMinWidth && height >= mMinHeight && sizeInBytes <= mMaxSize;
    }
}
