/*
 * Shows the user's rental-car orders as three swipeable tabs, each page a RentCarOrderListFrament
 * created with the type "1", "2" or "3". initUIViews sets up the title bar, installs the pager
 * adapter, and only then builds the tab indicator, which is bound to the pager and opens the page
 * given by the "pageIndex" argument. The adapter gets each page from mOnFragmentChangeListener,
 * which creates one list fragment per position on first request and caches it in the three fields.
 * The back icon in the title bar hands control to the hosting activity's back handling.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentMyRentCarOrderBinding;
import com.weldalix.batterystation.android.rentcar.contract.MyRentCarOrderContract;
import com.weldalix.batterystation.android.rentcar.presente.MyRentCarOrderPresenter;
import com.weldalix.batterystation.android.ui.adapter.CustomFragmentPagerAdapter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyRentCarOrderFrament extends MVPSupportFragment<MyRentCarOrderContract.View, MyRentCarOrderPresenter> implements MyRentCarOrderContract.View, View.OnClickListener {

    private FragmentMyRentCarOrderBinding binding;
    /**
     * Cached pages for positions 0, 1 and 2; each is created the first time the adapter asks for
     * it and reused afterwards.
     */
    private RentCarOrderListFrament rentCarOrderListFrament1, rentCarOrderListFrament2, rentCarOrderListFrament3;
    /**
     * Tab titles, read by the navigator adapter for both the tab count and the labels.
     */
    private List<String> mDataList;

    @Override
    protected ViewStub getNoDataViewStub() {
        return null;
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return null;
    }

    @Override

    protected MyRentCarOrderPresenter createPresenter() {
        return new MyRentCarOrderPresenter();
    }

    public MyRentCarOrderFrament() {

    }

    /**
     * No arguments bundle is set, so initMagicIndicator falls back to the first tab.
     */
    public static MyRentCarOrderFrament getInstance() {
        MyRentCarOrderFrament fragment = new MyRentCarOrderFrament();
        return fragment;
    }

    /**
     * The value stored under "pageIndex" selects the starting tab in initMagicIndicator; for
     * example, 2 opens the third tab.
     */
    public static MyRentCarOrderFrament getInstance(int pageIndex) {
        MyRentCarOrderFrament fragment = new MyRentCarOrderFrament();
        Bundle bundle = new Bundle();
        bundle.putInt("pageIndex", pageIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initMagicIndicator() {
        // Three titles, matching the adapter count of 3; the order must match the positions served
        // by mOnFragmentChangeListener (0, 1, 2).
        mDataList = Arrays.asList("待取车", "出租中", "历史订单");
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the bar instead of making it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 tabs if the titles were never set.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#FF8D59"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setTextSize(13);
                titleView.setNormalColor(Color.parseColor("#484848"));
                titleView.setSelectedColor(Color.parseColor("#FF8D59"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title only moves the pager; the binding below then reports
                        // the page change back to the indicator, so the highlight follows.
                        binding.rentCarOrderVp.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        binding.rentCarOrderIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swiping and
        // tapping stay in sync.
        ViewPagerHelper.bind(binding.rentCarOrderIndicator, binding.rentCarOrderVp);
        // Needs the adapter installed by initViewPager first, or there is no page to select.
        // Missing arguments or a missing key both give page 0.
        binding.rentCarOrderVp.setCurrentItem(getArguments() == null ? 0 : getArguments().getInt("pageIndex", 0));
    }

    @Override
    public void initUIViews() {
        binding.titleLayout.homeActionbarMenu.setImageResource(R.mipmap.ic_back);
        binding.titleLayout.homeActionbarText.setText("我的订单");
        binding.titleLayout.homeActionbarMenu.setOnClickListener(this);

        // Runs before initMagicIndicator because that method selects a page on this pager.
        initViewPager();

        initMagicIndicator();
    }

    private void initViewPager() {
        FragmentManager fm = getChildFragmentManager();
        // Uses the child fragment manager, so the list pages belong to this fragment rather than
        // to the activity.
        CustomFragmentPagerAdapter adappter = new CustomFragmentPagerAdapter(fm, mOnFragmentChangeListener);
        // Three pages, matching the three titles and the three cases in mOnFragmentChangeListener.
        adappter.setCount(3);
        binding.rentCarOrderVp.setNoScroll(false);
        // A limit of 3 keeps every page alive while the user switches tabs, so the lists are not
        // rebuilt.
        binding.rentCarOrderVp.setOffscreenPageLimit(3);
        binding.rentCarOrderVp.setAdapter(adappter);
        binding.rentCarOrderVp.setScrollContainer(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned here, and initUIViews, initViewPager and the tab click handlers all
        // read it, so they depend on this having run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_rent_car_order, container, false);
        View rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public int getContentLayout() {
        // The same layout that onCreateView inflates.
        return R.layout.fragment_my_rent_car_order;
    }

    // Lazily creates one order list page per tab
    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {

        // Positions 0 and 1 have their own cases; every other position falls to default and gets
        // the third page, so the result is never null. The adapter receives the same instance on
        // repeated calls.
        @Override
        public Fragment getFragment(int position) {
            switch (position) {
                case 0:
                    if (rentCarOrderListFrament1 == null) {
                        rentCarOrderListFrament1 = RentCarOrderListFrament.getInstance("1");
                    }
                    return rentCarOrderListFrament1;
                case 1:
                    if (rentCarOrderListFrament2 == null) {
                        rentCarOrderListFrament2 = RentCarOrderListFrament.getInstance("2");
                    }
                    return rentCarOrderListFrament2;

                default:
                    if (rentCarOrderListFrament3 == null) {
                        rentCarOrderListFrament3 = RentCarOrderListFrament.getInstance("3");
                    }
                    return rentCarOrderListFrament3;
            }

        }
    };

    @Override
    public void onClick(View v) {
        // Only the back icon has this fragment registered as its click listener.
        if (v.getId() == R.id.home_actionbar_menu) {

            _mActivity.onBackPressed();
        }

    }
}
