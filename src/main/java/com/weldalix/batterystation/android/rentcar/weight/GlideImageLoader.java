/*
 * Adapts the banner library's ImageLoader to Glide: each path or object is loaded into the given
 * ImageView, with the same placeholder shown while loading and on failure.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldalix.batterystation.android.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder)
                .into(imageView);
    }
}
