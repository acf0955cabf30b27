/*
 * Shows a list of BannerInfo pages in a ViewPager whose adapter repeats the data LOOP_FACTOR
 * times, so every pager position maps to a data place by position % data.size(). A self-reposting
 * runnable moves one page on each loopMs by a timed fake drag; startLoop and stopLoop switch it on
 * and off, and touches pause it. The pager is created by initializeData, or by setLoopData on
 * first use, and it reads the scale setting then, so settings go first and data after. Page
 * scrolls drive an optional BannerBgContainer and page selections an OnPageChangeListener, both
 * with data places.
 */
package com.weldalix.batterystation.android.rentcar.weight.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldalix.batterystation.android.rentcar.weight.banner.bean.BannerInfo;
import com.weldalix.batterystation.android.rentcar.weight.banner.listener.OnBannerItemClickListener;
import com.weldalix.batterystation.android.rentcar.weight.banner.listener.OnPageChangeListener;
import com.weldalix.batterystation.android.rentcar.weight.banner.view.BannerBgContainer;

import java.util.ArrayList;

/**
 * Endless banner: pages of pictures that move on by themselves every loop_ms, each move taking
 * loop_duration ms, and that pause while a finger is on them. Positions given to the listeners
 * are places in the data, whatever the pager's own position is.
 */
public class LoopLayout extends FrameLayout {
    /**
     * Pages the pager holds per data entry, so it can be swiped a long way in both directions.
     */
    private static final int LOOP_FACTOR = 1000;
    /**
     * Copy of the caller's pages; the adapter and the listeners work out positions against it.
     */
    private final ArrayList<BannerInfo> data = new ArrayList<>();
    private ViewPager viewPager;
    private int loopMs = 4000;
    private int loopDuration = 400;
    private boolean scaleAnimation;
    private LoopStyle loopStyle = LoopStyle.Empty;
    private IndicatorLocation indicatorLocation = IndicatorLocation.None;
    private OnDefaultImageViewLoader imageViewLoader;
    private OnBannerItemClickListener onBannerItemClickListener;
    private OnPageChangeListener onPageChangeListener;
    private BannerBgContainer bannerBgContainer;
    /**
     * Set by startLoop and cleared by stopLoop; while false, the runnable stops reposting and
     * touches are not handled.
     */
    private boolean looping;
    /**
     * The page move in progress, kept so stopLoop can cancel it.
     */
    private ValueAnimator pageAnimator;
    /**
     * Reposts itself after each move, so the chain ends by itself once looping is false or fewer
     * than two pages remain.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (looping && data.size() > 1) {
                moveToNextPage();
                postDelayed(this, loopMs);
            }
        }
    };

    public LoopLayout(Context context) {
        super(context);
    }

    public LoopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoop_ms(int loopMs) {
        // Never shorter than the loop_duration in force at the call, so one move ends before the
        // next starts; with the default 400, setLoop_ms(200) gives 400.
        this.loopMs = Math.max(loopDuration, loopMs);
    }

    public void setLoop_duration(int loopDuration) {
        this.loopDuration = loopDuration;
    }

    /**
     * With true the pages beside the current one are drawn slightly smaller.
     */
    public void setScaleAnimation(boolean scaleAnimation) {
        this.scaleAnimation = scaleAnimation;
    }

    public void setLoop_style(LoopStyle loopStyle) {
        this.loopStyle = loopStyle;
    }

    public void setIndicatorLocation(IndicatorLocation indicatorLocation) {
        this.indicatorLocation = indicatorLocation;
    }

    /**
     * Builds the pager; call once, after the settings above.
     */
    public void initializeData(Context context) {
        // A second call does nothing, so settings such as scaleAnimation that change afterwards do
        // not reach the pager.
        if (viewPager != null) {
            return;
        }
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new LoopAdapter());
        if (scaleAnimation) {
            viewPager.setPageTransformer(false, (page, position) -> {
                // The centre page (position 0) keeps scale 1, a page one width away or more
                // shrinks to 0.9, and a page halfway gets 0.95.
                float scale = 1f - 0.1f * Math.min(1f, Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (bannerBgContainer != null && !data.isEmpty()) {
                    // Maps the pager position to a data place so the background cross-fades in
                    // step with the swipe.
                    bannerBgContainer.onPageScrolled(position % data.size(), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageChangeListener != null && !data.isEmpty()) {
                    onPageChangeListener.onPageSelected(position % data.size());
                }
            }
        });
    }

    public void setOnLoadImageViewListener(OnDefaultImageViewLoader imageViewLoader) {
        this.imageViewLoader = imageViewLoader;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setBannerBgContainer(BannerBgContainer bannerBgContainer) {
        this.bannerBgContainer = bannerBgContainer;
        // Brings the new container in line with the current page straight away, with no blend.
        if (viewPager != null && !data.isEmpty()) {
            bannerBgContainer.onPageScrolled(viewPager.getCurrentItem() % data.size(), 0f);
        }
    }

    /**
     * Replaces the pages and goes back to the first one.
     */
    public void setLoopData(ArrayList<BannerInfo> loopData) {
        data.clear();
        if (loopData != null) {
            data.addAll(loopData);
        }
        if (viewPager == null) {
            initializeData(getContext());
        }
        // Together with POSITION_NONE in the adapter this rebuilds every page, so the new pictures
        // appear.
        viewPager.getAdapter().notifyDataSetChanged();
        // The middle of the pager, on a first page, so both directions have room.
        viewPager.setCurrentItem(data.size() > 1 ? data.size() * (LOOP_FACTOR / 2) : 0, false);
        if (onPageChangeListener != null && !data.isEmpty()) {
            // The listener hears place 0 from here, matching the reset above.
            onPageChangeListener.onPageSelected(0);
        }
    }

    public void startLoop() {
        // Drops any pending move first, so repeated calls (each finger lift calls this) never run
        // two chains, and the full loopMs wait starts over.
        removeCallbacks(nextPage);
        looping = true;
        if (data.size() > 1) {
            postDelayed(nextPage, loopMs);
        }
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(nextPage);
        if (pageAnimator != null) {
            pageAnimator.cancel();
        }
    }

    /**
     * Slides one page on by dragging the pager over loop_duration ms.
     */
    private void moveToNextPage() {
        int width = viewPager.getWidth();
        // Falls back to a normal animated page change when the pager has no width yet, a fake drag
        // is already running, or the pager refuses to start one.
        if (width == 0 || viewPager.isFakeDragging() || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            return;
        }
        // Last animated value, held in an array so the update listener can change it.
        final int[] dragged = {0};
        pageAnimator = ValueAnimator.ofInt(0, width);
        pageAnimator.setDuration(loopDuration);
        pageAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (viewPager.isFakeDragging()) {
                // Negative drags pull the next page in. With width 1000 and values 0, 300, 1000,
                // the drags are -300 and -700, one full page in total.
                viewPager.fakeDragBy(dragged[0] - value);
            }
            dragged[0] = value;
        });
        pageAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending the drag lets the pager settle on the page; this also runs when stopLoop
                // cancels the animator.
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        pageAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the loop; lifting it starts the wait again.
        if (looping) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // Only the pending move is removed; looping stays true so ACTION_UP or
                // ACTION_CANCEL can restart the wait.
                removeCallbacks(nextPage);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startLoop();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaves no move queued on a view that is off the window.
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private class LoopAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A single page, or none, is not repeated, so it cannot be swiped round.
            return data.size() > 1 ? data.size() * LOOP_FACTOR : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marks every page as stale on notifyDataSetChanged, so the pager rebuilds all of
            // them.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Data place for this pager position. The count is 0 for empty data, so this line is
            // not reached with an empty list.
            final int index = position % data.size();
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageViewLoader != null) {
                // Without a loader the page stays an empty ImageView.
                imageViewLoader.onLoadImageView(imageView, data.get(index).data);
            }
            imageView.setOnClickListener(v -> {
                if (onBannerItemClickListener != null) {
                    // The index is fixed when the page is built; the listener gets the live data
                    // list.
                    onBannerItemClickListener.onBannerClick(index, data);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
