/*
 * Hosts a two-tab coupon screen made of a swipeable pager and a MagicIndicator title strip bound
 * to it. onCreate inflates the layout and runs initView, which wires the back icon, builds the
 * pager and then builds the indicator. For each page the pager adapter asks
 * mOnFragmentChangeListener for a fragment. That listener maps index 0 to CouponListFragment and
 * index 1 to CouponLostListFragment, creating each one on first use. Tab titles come from
 * mDataList, which initUIView fills in page order.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.adapter.CustomFragmentPagerAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.base.BaseFragment;
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CouponActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mTitleImg;
    private TextView mTitleText;
    /**
     * Tab titles, indexed the same way as the pager pages; set in initUIView and read by the
     * indicator adapter.
     */
    private List<String>mDataList;
    private NoScrollViewPager mViewpager;
    /**
     * Both index fields are compile-time constants, which is what lets getFragmentByIndex use them
     * as switch labels; they must stay distinct and below TAB_COUNT.
     */
    private final int TAB_CHARGE_INDEX = 1;
    private final int TAB_EXPENSE_INDEX = 0;
    /**
     * Used both as the page count and as the offscreen limit; it should match the size of
     * mDataList so every page gets a title.
     */
    private int TAB_COUNT = 2;
    /**
     * Never assigned here, so it keeps its default 0 and the pager opens on the first tab.
     */
    private int mCurIndex;

    private CouponListFragment mCouponListFragment;
    private CouponLostListFragment mCouponLostListFragment;
    /**
     * The pager adapter calls this bridge to get the fragment for a page position.
     */
    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
        @Override
        public Fragment getFragment(int position) {
            return getFragmentByIndex(position);
        }
    };
    /**
     * Creates the fragment on the first request and returns the same instance afterwards, so
     * repeated adapter calls never build a second copy.
     */
    private CouponListFragment getCouponListFragment(){
        if (mCouponListFragment == null){
            mCouponListFragment = new CouponListFragment();
        }
        return mCouponListFragment;
    }
    private CouponLostListFragment getCouponLostListFragment(){
        if (mCouponLostListFragment == null){
            mCouponLostListFragment = new CouponLostListFragment();
        }
        return mCouponLostListFragment;
    }
    /**
     * Position 0 yields the CouponListFragment and position 1 the CouponLostListFragment; any
     * other position returns null, so TAB_COUNT must not exceed two.
     */
    private BaseFragment getFragmentByIndex(int index) {
        switch (index) {
            case TAB_CHARGE_INDEX:
                return getCouponLostListFragment();
            case TAB_EXPENSE_INDEX:
                return getCouponListFragment();
            default:
                return null;
        }
    }

    @Override
    public void initUIView() {
        // Two titles in page order: index 0 labels the CouponListFragment page and index 1 labels
        // the CouponLostListFragment page.
        mDataList= Arrays.asList("未使用","已失效");
    }

    private void initView() {
        mTitleImg = findViewById(R.id.home_actionbar_menu);
        mTitleText = findViewById(R.id.home_actionbar_text);
        mTitleImg.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        mTitleImg.setOnClickListener(this);
        mTitleText.setText("优惠券");
        // The pager must be looked up before intViewPager and initMagicIndicator run, because both
        // use mViewpager.
        mViewpager = findViewById(R.id.coupon_viewpager_content);
        intViewPager();
        initListener();
        // Runs after the pager has its adapter, because it binds the indicator to mViewpager.
        initMagicIndicator();
    }

    private void intViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        CustomFragmentPagerAdapter income_expense_adapter = new CustomFragmentPagerAdapter(fragmentManager, mOnFragmentChangeListener);
        income_expense_adapter.setCount(TAB_COUNT);
        mViewpager.setNoScroll(false);//可以滑动
        // A limit of TAB_COUNT (2) keeps the other page's fragment alive while switching between
        // the two tabs.
        mViewpager.setOffscreenPageLimit(TAB_COUNT);
        mViewpager.setAdapter(income_expense_adapter);
        mViewpager.setCurrentItem(mCurIndex);
        mViewpager.setScrollContainer(false);
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.coupon_magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs while mDataList is null; getTitleView relies on this and reads
                // the list without a null check.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                // The indicator line uses the same accent colour as the selected title text.
                indicator.setColors(Color.parseColor("#FF8D59"));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setNormalColor(Color.parseColor("#484848"));
                titleView.setSelectedColor(Color.parseColor("#FF8D59"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow pager swipes, while the title click listeners drive
        // the pager in the other direction.
        ViewPagerHelper.bind(magicIndicator, mViewpager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_activity);
        initView();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; tapping it closes this screen.
        switch (view.getId()) {
            case R.id.home_actionbar_menu:
                finish();
                break;
        }
    }

    private void initListener() {
    }

}
