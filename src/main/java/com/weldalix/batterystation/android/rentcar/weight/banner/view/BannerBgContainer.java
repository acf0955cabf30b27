package com.weldalix.batterystation.android.rentcar.weight.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Background pictures behind a LoopLayout, one a banner page, cross-faded as the pages are
 * swiped.
 */
public class BannerBgContainer extends FrameLayout {

    public BannerBgContainer(Context context) {
        super(context);
    }

    public BannerBgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the pictures; each entry is anything Glide can load (usually a URL). The first one
     * shows.
     */
    public void setBannerBackBg(Context context, List<Object> bgUrls) {
        removeAllViews();
        for (int i = 0; i < bgUrls.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAlpha(i == 0 ? 1f : 0f);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Glide.with(context).load(bgUrls.get(i)).into(imageView);
        }
    }

    /**
     * Shows page position, blended with the next page by offset (0 to 1).
     */
    public void onPageScrolled(int position, float offset) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int current = position % count;
        int next = (current + 1) % count;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.setAlpha(i == current ? 1f - offset : i == next ? offset : 0f);
        }
        if (next == current) {
            getChildAt(current).setAlpha(1f);
        }
    }
}
