package com.weldalix.batterystation.android.view.Banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a list of views, moving on by itself every delay time while auto play is on and
 * there is more than one page. The last page is followed by the first. Dragging pauses it.
 */
public class BannerView extends FrameLayout {

    protected final ViewPager viewPager;
    private final List<View> mViews = new ArrayList<>();
    private int delayTime = 3000;
    private boolean autoPlaying = true;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (mViews.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % mViews.size(), true);
                postDelayed(this, delayTime);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopAutoPlay();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startAutoPlay();
                }
            }
        });
    }

    /**
     * Replaces the pages, shows the first one and starts auto play.
     */
    public void setViewList(List<? extends View> views) {
        stopAutoPlay();
        mViews.clear();
        mViews.addAll(views);
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        startAutoPlay();
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        if (!autoPlaying) {
            stopAutoPlay();
        } else {
            startAutoPlay();
        }
    }

    public void startAutoPlay() {
        removeCallbacks(nextPage);
        if (autoPlaying && mViews.size() > 1) {
            postDelayed(nextPage, delayTime);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(nextPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
