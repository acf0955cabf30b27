/*
 * Shows deposit records under two tabs. Instead of a pager, the tabs switch between two
 * RentCarDepositRecordListFramgent children that share one container. onActivityCreated either
 * creates both children (types "1" and "2") and loads them, or, after recreation, collects the
 * restored children into mFragments. initUIViews binds the presenter and builds the indicator; a
 * tap on a title shows one child, hides the other, and moves the indicator by hand. mFragments is
 * the state shared between these steps.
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
import androidx.fragment.app.Fragment;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarDepositRecordBinding;
import com.weldalix.batterystation.android.rentcar.contract.RentCarDepositRecordContract;
import com.weldalix.batterystation.android.rentcar.presente.RentCarDepositRecordPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportFragment;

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

public class RentCarDepositRecordFragment extends MVPSwipeSupportFragment<RentCarDepositRecordContract.View, RentCarDepositRecordPresenter> implements RentCarDepositRecordContract.View {
    private FragmentRentCarDepositRecordBinding binding;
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
    protected RentCarDepositRecordPresenter createPresenter() {
        return new RentCarDepositRecordPresenter();
    }

    public RentCarDepositRecordFragment() {

    }

    public static RentCarDepositRecordFragment getInstance() {
        RentCarDepositRecordFragment fragment = new RentCarDepositRecordFragment();
        return fragment;
    }

    @Override
    public String title() {
        return "明细";
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_deposit_record;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        View rootView = binding.getRoot();
        return rootView;
    }

    private void initMagicIndicator() {
        // Two titles: index 0 maps to FIRST and index 1 to SECOND in mFragments.
        mDataList = Arrays.asList("交押金明细", "退押金明细");
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#ff1a1a1a"));
                // An X offset of 82.5dp, converted to pixels, insets both ends of the underline so
                // it is shorter than the tab.
                indicator.setXOffset(UIUtil.dip2px(_mActivity, 82.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setNormalColor(Color.parseColor("#888888"));
                titleView.setSelectedColor(Color.parseColor("#454545"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 0 shows mFragments[0] and hides mFragments[1]; index 1 does the
                        // reverse. This relies on onActivityCreated having filled both slots.
                        showHideFragment(mFragments[index], mFragments[index == 0 ? 1 : 0]);
                        // No pager is bound to this indicator, so it must be told the selection
                        // directly.
                        binding.magicIndicator.onPageSelected(index);
                        // Offset 0 puts the underline fully under the tapped title, with no
                        // partial-scroll position.
                        binding.magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });


                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

    }

    /**
     * These slot numbers index mFragments and also give the start position passed to
     * loadMultipleRootFragment.
     */
    public final static int FIRST = 0;
    public final static int SECOND = 1;

    /**
     * Filled in onActivityCreated and read by the tab click handler.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[2];

    @Override
    public void initUIViews() {
        binding.setPresenter(mPresenter);
        binding.titleInclude.setPresenter(mPresenter);

        initMagicIndicator();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Finding an existing child means the children were restored with this fragment; creating
        // new ones would add duplicates to the container.
        ISupportFragment firstFragment = findChildFragment(RentCarDepositRecordListFramgent.class);
        if (firstFragment == null) {
            mFragments[FIRST] = RentCarDepositRecordListFramgent.getInstance("1");
            mFragments[SECOND] = RentCarDepositRecordListFramgent.getInstance("2");


            // Loads both children into R.id.fl, showing FIRST and hiding SECOND, which matches the
            // first tab being selected.
            loadMultipleRootFragment(R.id.fl, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND]);
        } else {
            // 这里我们需要拿到mFragments的引用
            int slot = FIRST;
            // Restored children are assigned in the order the manager returns them. The slot <=
            // SECOND check stops after two, so any further matching children are ignored.
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof RentCarDepositRecordListFramgent && slot <= SECOND) {
                    mFragments[slot++] = (ISupportFragment) child;
                }
            }
        }
    }
}
