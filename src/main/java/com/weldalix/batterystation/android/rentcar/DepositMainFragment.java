/*
 * Shows two deposit tabs, rental deposit and battery/control-unit deposit, as child fragments
 * switched by a MagicIndicator title bar with no ViewPager attached. initUIViews sets up the title
 * bar and the navigator. onActivityCreated then creates or recovers the two child fragments into
 * mFragments. Tapping a title shows one child and hides the other, toggles the top-right "明细"
 * button and moves the indicator by hand. The right action pushes the deposit record screen.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentDepositMainBinding;
import com.weldalix.batterystation.android.rentbattery.refund.RefundActivity;
import com.weldalix.batterystation.android.rentcar.contract.DepositMainContract;
import com.weldalix.batterystation.android.rentcar.presente.DepositMainPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

    public class DepositMainFragment extends MVPSupportFragment<DepositMainContract.View,DepositMainPresenter> implements DepositMainContract.View {
    //第一个
     public static final int FIRST = 0;
    //第二个
     public static final int SECOND = 1;
    private FragmentDepositMainBinding binding;
    private List<String> mDataList;
    /**
     * Indexed by FIRST and SECOND and filled in onActivityCreated; the title click handlers read
     * it, so it must be populated before any tap.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[2];

    public static DepositMainFragment getInstance(){
         return new DepositMainFragment();
    }
        @Override
        public String title() {
            return "押金";
        }


        //初始化指示器策略
    private void initMagicIndicator() {
         // The navigator's tab count comes from this list, so exactly two titles line up with the
         // two-slot mFragments array.
         mDataList = Arrays.asList("租车押金", "电池/中控押金");

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the available width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return mDataList == null ? 0 : mDataList.size();
                }

            //构建指示器
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#ff1a1a1a"));
                indicator.setXOffset(UIUtil.dip2px(_mActivity,82.50f));
                return indicator;
            }

            //构建标题项
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#888888"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#454545"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // "index == 0 ? 1 : 0" picks the other tab, which works only for exactly
                        // two tabs. For example, tapping index 1 shows mFragments[1] and hides
                        // mFragments[0].
                        showHideFragment(mFragments[index], mFragments[index == 0 ? 1 : 0]);
                        // INVISIBLE rather than GONE keeps the title bar layout from shifting when
                        // switching to the second tab.
                        binding.titleInclude.topRight.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
                        // With no ViewPager driving it, the indicator is updated manually.
                        // onPageSelected updates the title colours, and onPageScrolled with offset
                        // 0 places the line under the tapped tab.
                        binding.magicIndicator.onPageSelected(index);
                        binding.magicIndicator.onPageScrolled(index,0,0);
                    }
                });

                return colorTransitionPagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

    }

    @Override
    public void initUIViews() {
        binding.setPresenter(mPresenter);
        binding.titleInclude.topRight.setText("明细");
        binding.titleInclude.appBarLayout.setElevation(0);
        binding.titleInclude.setPresenter(mPresenter);
        initMagicIndicator();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On first creation neither child exists, so both are built and loaded with the first one
        // visible. After recreation the restored children are reused instead, so the array points
        // at the attached instances rather than new, unattached ones.
        RentCarDepositFragment rentCarDepositFragment = findChildFragment(RentCarDepositFragment.class);
        if (rentCarDepositFragment == null){
            mFragments[FIRST] = RentCarDepositFragment.getInstance();
            mFragments[SECOND] = new RefundActivity();

            // Loads both children into R.id.fl, showing the one at position 0 and hiding the
            // other.
            loadMultipleRootFragment(R.id.fl,0,mFragments[FIRST],mFragments[SECOND]);
        }else {
            mFragments[FIRST] = rentCarDepositFragment;
            mFragments[SECOND] = findChildFragment(RefundActivity.class);

        }
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    /**
     * This screen provides no empty-data placeholder stub.
     */
    @Override
    protected ViewStub getNoDataViewStub() {
        return null;
    }

    /**
     * This screen provides no no-network placeholder stub either.
     */
    @Override
    protected ViewStub getNoNetViewStub() {
        return null;
    }


    @Override
    public void onRightAction() {
        super.onRightAction();
        //明细
        start(RentCarDepositRecordFragment.getInstance());
    }

    @Override
    protected DepositMainPresenter createPresenter() {
        return new DepositMainPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_deposit_main;
    }

}
