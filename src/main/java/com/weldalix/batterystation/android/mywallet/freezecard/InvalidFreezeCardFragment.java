/*
 * Shows the invalid freeze cards as two pages under a tab strip. onCreateDataBindingView inflates
 * the binding, and initUIViews uses it to give the header its presenter and fill the ViewPager. It
 * then builds the MagicIndicator tabs and binds them to that pager. mDataList drives both the page
 * count and the tab count. Adding a tab therefore needs a new title and a new branch in the page
 * factory.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentInvalidFreezeCardBinding;
import com.weldalix.batterystation.android.ui.adapter.CustomFragmentPagerAdapter;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.Arrays;
import java.util.List;

/**
 * The freeze cards that can no longer be used, in two tabs: tab 0 the used ones
 * (UsedFreezeCardFragment), tab 1 the out of date ones (OutOfDateFreezeCardFragment).
 */
public class InvalidFreezeCardFragment extends MVPSupportFragment<Object, MVPBasePresenter<Object>> {

    /**
     * Set in onCreateDataBindingView; initUIViews and initMagicIndicator both dereference it, so
     * that inflate must run first.
     */
    private FragmentInvalidFreezeCardBinding dataBinding;
    /**
     * Titles in tab order.
     */
    private List<String> mDataList;

    @Override
    protected MVPBasePresenter<Object> createPresenter() {
        // The header reads the title through a presenter; this screen has no requests of its own.
        return new MVPBasePresenter<Object>() {
        };
    }

    @Override
    public int getContentLayout() {
        // Also passed to DataBindingUtil.inflate below, so this layout and
        // FragmentInvalidFreezeCardBinding must match.
        return R.layout.fragment_invalid_freeze_card;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public String title() {
        return getResources().getString(R.string.freeze_card_title);
    }

    @Override
    public void initUIViews() {
        dataBinding.head.setPresenter(mPresenter);
        // The order here is the tab order; the page factory below must hand out fragments in the
        // same order.
        mDataList = Arrays.asList(getString(R.string.text_freeze_card_used), "已过期");
        // The factory tests only for position 0, so any other position, not just 1, gets the
        // out-of-date page.
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager(),
                position -> position == 0 ? new UsedFreezeCardFragment() : new OutOfDateFreezeCardFragment());
        adapter.setCount(mDataList.size());
        // false lets the user swipe between the two pages as well as tap the titles.
        dataBinding.viewPager.setNoScroll(false);
        // With the limit equal to the number of tabs (2), both pages stay alive, so switching tabs
        // does not recreate them.
        dataBinding.viewPager.setOffscreenPageLimit(mDataList.size());
        dataBinding.viewPager.setAdapter(adapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode makes the titles share the strip's width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FF8D59"));
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                // The title fades between these two colours as the pager scrolls; the selected
                // colour matches the underline's colour.
                titleView.setNormalColor(Color.parseColor("#484848"));
                titleView.setSelectedColor(Color.parseColor("#FF8D59"));
                // A tap on a title moves the pager; ViewPagerHelper.bind below carries swipes back
                // to the strip.
                titleView.setOnClickListener(v -> dataBinding.viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        dataBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager);
    }
}
