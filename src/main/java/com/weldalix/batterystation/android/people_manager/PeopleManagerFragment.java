/*
 * Shows a three-tab screen of request lists, with one PeopleReqListFragment child per tab in
 * container R.id.fl. The tab strip is driven by hand rather than by a pager. A title tap swaps the
 * visible child with showHideFragment, then pushes the new position into the indicator.
 * lastSelectIndex is the one index shared by the click handler, the save hook and the restore
 * path, so the highlighted tab, the visible child and the saved bundle agree. The title bar's
 * right action opens the add-people screen.
 */
package com.weldalix.batterystation.android.people_manager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentPeopleManagerBinding;
import com.weldalix.batterystation.android.people_manager.contract.PeopleManagerContract;
import com.weldalix.batterystation.android.people_manager.presenter.PeopleManagerPresenter;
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

public class PeopleManagerFragment extends MVPSupportFragment<PeopleManagerContract.View, PeopleManagerPresenter> implements PeopleManagerContract.View {
    private FragmentPeopleManagerBinding binding;
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    private List<String> mDataList;
    /**
     * Indexed by FIRST, SECOND and THIRD, matching the tab positions. It is filled in
     * onActivityCreated, either with new children or with those the child fragment manager
     * restored.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[3];
    /**
     * Position of the child now shown. It starts at 0 to match the FIRST position given to
     * loadMultipleRootFragment, and it is saved under KEY_LAST_SELECT_INDEX.
     */
    int lastSelectIndex=0;
    private static final String KEY_LAST_SELECT_INDEX = "last_select_index";
    /**
     * The screen takes no parameters, so the arguments bundle stays empty.
     */
    public static PeopleManagerFragment getInstance() {
        PeopleManagerFragment fragment = new PeopleManagerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void initMagicIndicator() {
        // Each title's position is also its index into mFragments. This order must therefore match
        // FIRST, SECOND and THIRD and the type codes 0, 1 and 2 given to the children (pending,
        // approved, rejected).
        mDataList = Arrays.asList("待审核", "已同意", "已拒绝");
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setBackgroundColor(getResources().getColor(R.color.white));
                // MODE_EXACTLY together with setLineWidth draws a fixed 12dp line under the title,
                // whatever the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(_mActivity, 12));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_people_tab));
                linePagerIndicator.setRoundRadius(3);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_people_tab_un));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_people_tab));
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    // Tapping the current tab does nothing. Without this check, showHideFragment
                    // would be asked to show and hide the same fragment.
                    if (index==lastSelectIndex){
                        return;
                    }
                    // The hide target is read from the old lastSelectIndex, so the index must be
                    // updated only after this call.
                    showHideFragment(mFragments[index], mFragments[lastSelectIndex]);
                    lastSelectIndex=index;
                    // No pager feeds the indicator, so it only moves when told. onPageSelected
                    // switches the title colours, and onPageScrolled with a zero offset snaps the
                    // line under tab index.
                    binding.magicIndicator.onPageSelected(index);
                    binding.magicIndicator.onPageScrolled(index, 0, 0);
                });
                return colorTransitionPagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void initUIViews() {
        binding.setPresenter(mPresenter);
        // Puts the add-people icon at the end of the shared title bar, the spot whose tap reaches
        // onRightAction.
        binding.includeTitle.topRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_add_people, 0);
        // Zero elevation removes the shadow between the title bar and the tab strip below it.
        binding.includeTitle.appBarLayout.setElevation(0);
        binding.includeTitle.setPresenter(mPresenter);
        initMagicIndicator();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, getContentLayout(), viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-null result means the fragment manager already restored the children, so the three
        // list pages must not be added again.
        PeopleReqListFragment fragment = findChildFragment(PeopleReqListFragment.class);

        if (fragment == null) {
            // The codes 0, 1 and 2 become each child's TYPE argument, which it sends to its
            // presenter as the status filter.
            mFragments[FIRST] = PeopleReqListFragment.getInstance(0+"");
            mFragments[SECOND] = PeopleReqListFragment.getInstance(1+"");
            mFragments[THIRD] = PeopleReqListFragment.getInstance(2+"");

            // Adds all three children to R.id.fl at once and shows only FIRST. The others stay
            // hidden until a tab tap.
            loadMultipleRootFragment(R.id.fl, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD]);
        } else {
            // 这里意味着Activity重建了,我们可以通过下面的方法获取重建后的实例, 切勿再执行loadMultipleRootFragment
            // The three pages share one class (and tag), so they are taken back in the order they were added.
            mFragments[FIRST] = (ISupportFragment) getChildFragmentManager().getFragments().get(FIRST);
            mFragments[SECOND] = (ISupportFragment) getChildFragmentManager().getFragments().get(SECOND);
            mFragments[THIRD] = (ISupportFragment) getChildFragmentManager().getFragments().get(THIRD);
            // On this path the bundle can still be null. The index then keeps its default of 0.
            if (savedInstanceState != null) {
                lastSelectIndex = savedInstanceState.getInt(KEY_LAST_SELECT_INDEX, FIRST);
            }
            // Re-syncs the indicator with the restored index, so the highlighted tab matches the
            // child that was showing.
            binding.magicIndicator.onPageSelected(lastSelectIndex);
            binding.magicIndicator.onPageScrolled(lastSelectIndex, 0, 0);

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onActivityCreated when the fragment is recreated.
        outState.putInt(KEY_LAST_SELECT_INDEX, lastSelectIndex);
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // Pushes the add-people screen onto the stack above this one.
        start(AddPeopleFragment.getInstance());
    }

    @Override
    protected PeopleManagerPresenter createPresenter() {
        return new PeopleManagerPresenter();
    }

    @Override
    public String title() {
        return getString(R.string.text_people_manager);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_people_manager;
    }
}
