package com.weldalix.batterystation.android.view.scalebanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.view.Banner.BannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pictures by URL where the neighbouring pages peek in at the sides, shrunk to 90%.
 */
public class ScaleBannerView extends BannerView {

    private static final float SIDE_SCALE = 0.9f;

    private OnScalePageClickListener onScalePageClickListener;

    public ScaleBannerView(Context context) {
        this(context, null);
    }

    public ScaleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int side = DensityUtil.dp2px(context, 30);
        setClipChildren(false);
        viewPager.setClipToPadding(false);
        viewPager.setPadding(side, 0, side, 0);
        viewPager.setPageMargin(DensityUtil.dp2px(context, 8));
        viewPager.setPageTransformer(false, (page, position) -> {
            // ViewPager counts positions from its left edge, padding included, so the centred
            // page sits at side / page width rather than at 0.
            int pageWidth = viewPager.getMeasuredWidth() - 2 * side;
            float offset = pageWidth > 0 ? Math.abs(position - (float) side / pageWidth) : 0f;
            float scale = 1 - (1 - SIDE_SCALE) * Math.min(1f, offset);
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
    }

    public void setOnScalePageClickListener(OnScalePageClickListener listener) {
        this.onScalePageClickListener = listener;
    }

    /**
     * One page per picture URL, in list order; a tap reports the page's index.
     */
    public void setData(List<String> urls) {
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(urls.get(i)).into(imageView);
            imageView.setOnClickListener(v -> {
                if (onScalePageClickListener != null) {
                    onScalePageClickListener.setOnScalePageClickListener(index);
                }
            });
            views.add(imageView);
        }
        setViewList(views);
    }
}
