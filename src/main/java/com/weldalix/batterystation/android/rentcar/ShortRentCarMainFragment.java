/*
 * Hosts a short-rent screen that loads one ShortRentCarFrament child into the rent_info_fr
 * container and passes it an optional order id taken from this fragment's own arguments. The two
 * factory methods differ only in whether a shortRentOrderId argument is stored. When none was
 * stored, the child receives null. A tap on the back view leaves through the activity, and a tap
 * on the long-rent text asks the parent RentCarMainFrament to switch panes.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentShortRentCarMainBinding;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

public class ShortRentCarMainFragment extends MVPSupportFragment {

    private FragmentShortRentCarMainBinding mBinding;

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_short_rent_car_main;
    }

    public static ShortRentCarMainFragment getInstance() {
        ShortRentCarMainFragment shortRentCarMainFragment = new ShortRentCarMainFragment();
        return shortRentCarMainFragment;
    }

    /**
     * The key "shortRentOrderId" must match the key read back in onLazyInitView, or the child
     * always gets null.
     */
    public static ShortRentCarMainFragment getInstance(String shortRentOrderId) {
        ShortRentCarMainFragment shortRentCarMainFragment = new ShortRentCarMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shortRentOrderId", shortRentOrderId);
        shortRentCarMainFragment.setArguments(bundle);
        return shortRentCarMainFragment;
    }

    @Override
    public void initUIViews() {
        mBinding.rentLeft.setOnClickListener(this::onClicks);
        mBinding.shortRentCarLongTv.setOnClickListener(this::onClicks);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The second branch casts getParentFragment to RentCarMainFrament, so this fragment must be
     * added as a child of that class for the long-rent tap to work. Index 0 is passed to
     * showHideFragment unchanged.
     */
    public void onClicks(View view) {
        int id = view.getId();
        if (id == R.id.rent_left) {
            _mActivity.onBackPressed();
        } else if (id == R.id.short_rent_car_long_tv) {
            ((RentCarMainFrament) getParentFragment()).showHideFragment(0);
        }
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initUIViews dereferences mBinding, so it relies on the binding being assigned here
        // first.
        mBinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Loading is skipped when a ShortRentCarFrament child is already attached, so a repeat
        // call or restored state does not stack a second copy.
        if (findChildFragment(ShortRentCarFrament.class) == null) {
            Bundle args = getArguments();
            loadRootFragment(R.id.rent_info_fr, ShortRentCarFrament.getInstance(args == null ? null : args.getString("shortRentOrderId", null)));
        }
    }

}
