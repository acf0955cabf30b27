/*
 * Shows the my-combo screen: a title bar with a back button and an optional instructions link,
 * above a pager that the user cannot swipe. intViewPager gives the pager an adapter whose pages
 * come from mOnFragmentChangeListener. That listener goes through getFragmentByIndex and the lazy
 * getters, so each fragment is built once and then reused. With TAB_COUNT at 1 the pager holds
 * only page 0, the NowComboFragment. initMagicIndicator builds tab titles from mDataList, which
 * initUIView fills, and binds them to the same pager.
 */
package com.weldalix.batterystation.android.mycombonew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mycombonew.noteffectcombo.NotEffectComboFragment;
import com.weldalix.batterystation.android.mycombonew.nowcombo.NowComboFragment;
import com.weldalix.batterystation.android.ui.activity.WebActivity;
import com.weldalix.batterystation.android.ui.adapter.CustomFragmentPagerAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.base.BaseFragment;
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyComboNewActivity extends BaseActivity implements View.OnClickListener{

    private ImageView mTitleImg;
    private TextView mPackageInstruction;
    private List<String> mDataList;
    private NoScrollViewPager mViewpager;
    /**
     * Page shown first. Nothing here assigns it, so it stays at its default 0 and the pager opens
     * on NowComboFragment.
     */
    private int mCurIndex;
    private final int TAB_CHARGE_INDEX = 1;
    private final int TAB_EXPENSE_INDEX =0;
    private NotEffectComboFragment mNotEffectComboFragment;
    private NowComboFragment mNowComboFragment;
    /**
     * Page count given to the adapter and to the off-screen limit. At 1 the pager has a single
     * page, index 0, which getFragmentByIndex maps to NowComboFragment. At 2 the not-effective
     * combos page at index 1 would be added.
     */
    private int TAB_COUNT = 1;

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.mycombo_new_activity);
        initView();
    }

    @Override
    public void initUIView() {
        // Tab titles in pager order: index 0 is current combos and index 1 is not-effective
        // combos, matching getFragmentByIndex. initMagicIndicator reads this list, so the list
        // must be filled before that method runs.
        mDataList = Arrays.asList(getString(R.string.now_combo), getString(R.string.not_effect_combo));
    }

    private void initView() {
        mTitleImg = findViewById(R.id.home_actionbar_menu);
        TextView mTitle = (TextView) findViewById(R.id.home_actionbar_text);

        mTitle.setText("我的套餐");

        // 初始化标题栏
        mTitleImg.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        mTitleImg.setOnClickListener(this);
        mPackageInstruction = (TextView) findViewById(R.id.home_actionbar_right);
        mPackageInstruction.setOnClickListener(this);
        mPackageInstruction.setText("套餐说明");
        mPackageInstruction.setTextColor(Color.parseColor("#9B9B9B"));
        // The instructions link is hidden when the global isBy_soc flag equals 1 and shown for any
        // other value. The flag is read only once here, so a later change does not update the
        // view.
        if (MyApplication.isBy_soc == 1) {
            mPackageInstruction.setVisibility(View.GONE);
        } else {
            mPackageInstruction.setVisibility(View.VISIBLE);
        }


        mViewpager = (NoScrollViewPager) findViewById(R.id.mycombo_viewpager_content);
        // The pager has to be looked up before intViewPager runs, because that method uses
        // mViewpager without a null check.
        intViewPager();
    }

    private void intViewPager() {
        FragmentManager ft = getSupportFragmentManager();
        // The listener passed here supplies each page's fragment through getFragmentByIndex, so
        // pages come from the cached fragment fields below.
        final CustomFragmentPagerAdapter pagerAdapter = new CustomFragmentPagerAdapter(ft, mOnFragmentChangeListener);
        pagerAdapter.setCount(TAB_COUNT);
        mViewpager.setNoScroll(true);//禁止滑动，只能靠导航来切换
        // An off-screen limit equal to the page count keeps every page alive while the screen is
        // open; with one page nothing is ever torn down.
        mViewpager.setOffscreenPageLimit(TAB_COUNT);
        mViewpager.setAdapter(pagerAdapter);
        mViewpager.setCurrentItem(mCurIndex);
        mViewpager.setScrollContainer(false);
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while mDataList is still null, so the navigator draws no tabs instead
                // of failing in getTitleView.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#ff1a1a1a"));
                //设置Indicator宽度
                indicator.setXOffset(UIUtil.dip2px(getApplicationContext(), 82.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#888888"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#454545"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        commonNavigator.getTitleContainer().setGravity(Gravity.CENTER);
        // Binding makes the indicator follow page changes, so tapping a title and calling
        // setCurrentItem from code both move the underline.
        ViewPagerHelper.bind(magicIndicator, mViewpager);
    }


    private void initListener() {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.home_actionbar_menu:
                finish();
                break;
            case R.id.home_actionbar_right://套餐说明
                intent = new Intent(this, WebActivity.class);
                // WebActivity receives the page to open through the web_type extra.
                intent.putExtra("web_type", 8);
                startActivity(intent);
                break;
        }
    }

    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
        @Override
        public Fragment getFragment(int position) {
            return getFragmentByIndex(position);
        }
    };

    /**
     * Maps a pager position to its fragment: 0 gives current combos, 1 gives not-effective combos,
     * and any other position gives null. The adapter count must therefore stay at 2 or below.
     */
    private BaseFragment getFragmentByIndex(int index) {
        switch (index) {
            case 0:// 我的套餐
                return getNowComboFragment();
            case 1://无效套餐
                return getNotEffectComboFragment();
            default:
                return null;
        }
    }

    /**
     * Creates the fragment on the first request and returns the same instance afterwards, so every
     * lookup shares one object.
     */
    private NotEffectComboFragment getNotEffectComboFragment(){
        if (mNotEffectComboFragment == null){
            mNotEffectComboFragment = new NotEffectComboFragment();
        }

        return mNotEffectComboFragment;
    }

    /**
     * Follows the same lazy single-instance rule as getNotEffectComboFragment, here for page 0.
     */
    private NowComboFragment getNowComboFragment(){
        if (mNowComboFragment == null){
            mNowComboFragment = new NowComboFragment();
        }

        return mNowComboFragment;
    }


}
