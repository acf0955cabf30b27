package com.weldalix.batterystation.android.rentcar.weight.banner;

import android.widget.ImageView;

/**
 * Loads one banner picture into the ImageView LoopLayout made for it. data is the BannerInfo's
 * data object.
 */
public interface OnDefaultImageViewLoader {
    void onLoadImageView(ImageView view, Object data);
}
