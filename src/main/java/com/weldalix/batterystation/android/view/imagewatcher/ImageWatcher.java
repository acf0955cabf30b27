package com.weldalix.batterystation.android.view.imagewatcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer laid over the activity. show() opens it at the tapped picture; the
 * pictures can be swiped through and a tap closes the viewer. Built through Helper.
 */
public class ImageWatcher extends FrameLayout {

    public interface LoadCallback {
        void onResourceReady(Bitmap resource);
    }

    public interface Loader {
        void load(Context context, String url, LoadCallback lc);
    }

    private final ViewPager viewPager;
    private final TextView hintView;
    private final List<String> urls = new ArrayList<>();
    private int errorImageRes;
    private int hintMode;
    private Loader loader;

    private ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        LayoutParams hintParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        hintParams.bottomMargin = DensityUtil.dp2px(context, 30);
        addView(hintView, hintParams);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The error picture stands until the loader delivers the bitmap.
                imageView.setImageResource(errorImageRes);
                imageView.setOnClickListener(v -> setVisibility(GONE));
                if (loader != null) {
                    loader.load(container.getContext(), urls.get(position), imageView::setImageBitmap);
                }
                container.addView(imageView);
                return imageView;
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
            public void onPageSelected(int position) {
                updateHint(position);
            }
        });
    }

    /**
     * Opens the viewer on urlList, at the index of the tapped view in imageGroup.
     */
    public void show(ImageView clicked, List<ImageView> imageGroup, List<String> urlList) {
        urls.clear();
        urls.addAll(urlList);
        viewPager.getAdapter().notifyDataSetChanged();
        int position = Math.max(0, imageGroup.indexOf(clicked));
        viewPager.setCurrentItem(position, false);
        updateHint(position);
        setVisibility(VISIBLE);
        bringToFront();
    }

    /**
     * Hint mode 1 shows "current/total" under the picture; other modes show no hint.
     */
    private void updateHint(int position) {
        hintView.setVisibility(hintMode == 1 && urls.size() > 1 ? VISIBLE : GONE);
        hintView.setText((position + 1) + "/" + urls.size());
    }

    public static class Helper {
        private final Activity activity;
        private int errorImageRes;
        private int hintMode;
        private Loader loader;

        private Helper(Activity activity) {
            this.activity = activity;
        }

        public static Helper with(Activity activity) {
            return new Helper(activity);
        }

        public Helper setErrorImageRes(int errorImageRes) {
            this.errorImageRes = errorImageRes;
            return this;
        }

        public Helper setHintMode(int hintMode) {
            this.hintMode = hintMode;
            return this;
        }

        public Helper setLoader(Loader loader) {
            this.loader = loader;
            return this;
        }

        /**
         * Adds the hidden viewer over the activity's content.
         */
        public ImageWatcher create() {
            ImageWatcher watcher = new ImageWatcher(activity);
            watcher.errorImageRes = errorImageRes;
            watcher.hintMode = hintMode;
            watcher.loader = loader;
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return watcher;
        }
    }
}
