/*
 * Shows the user's rental-car deposit in a data-binding layout, with the presenter bound in so
 * that layout actions call it. A response can be passed in through getInstance(QueryDepositResp)
 * under "data". On lazy init it is bound directly, and only when it is absent is a request made
 * with true. Each time the page becomes visible, the presenter is asked again with false, and the
 * result returns through getRentCarRefundSuccess, which rebinds it. openDepositRefund pushes the
 * refund page onto the parent fragment's stack.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarDepositBinding;
import com.weldalix.batterystation.android.rentcar.contract.RentCarDepositContract;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.presente.RentCarDepositPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportFragment;

public class RentCarDepositFragment extends MVPSwipeSupportFragment<RentCarDepositContract.View, RentCarDepositPresenter> implements RentCarDepositContract.View {

    private FragmentRentCarDepositBinding binding;

    @Override
    protected ViewStub getNoDataViewStub() {
        return null;
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return null;
    }

    @Override
    protected RentCarDepositPresenter createPresenter() {
        return new RentCarDepositPresenter();
    }

    public RentCarDepositFragment() {

    }

    /**
     * Sets an empty bundle so getArguments() is non-null in onLazyInitView; "data" then reads as
     * null, which triggers the initial request.
     */
    public static RentCarDepositFragment getInstance() {
        RentCarDepositFragment fragment = new RentCarDepositFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initUIViews() {

    }



    @Override
    public String title() {
        return "押金";
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_deposit;
    }

    @Override
    public void getRentCarRefundSuccess(QueryDepositResp data) {
        // Replacing the bound object refreshes every field the layout binds to it.
        binding.setDate(data);
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is created here; onLazyInitView and getRentCarRefundSuccess both need it.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        View rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Zero elevation removes the shadow under the included app bar.
        binding.include.appBarLayout.setElevation(0);
        binding.setPresenter(mPresenter);
        binding.include.setPresenter(mPresenter);
        // The included title bar is hidden entirely, even though its presenter is bound just
        // above.
        binding.include.getRoot().setVisibility(View.GONE);
        // With a null "data", the layout starts empty until the presenter answers.
        binding.setDate((QueryDepositResp) getArguments().getParcelable("data"));
        if (binding.getDate() == null) {
            // The first load passes true; the refresh on each visibility passes false.
            mPresenter.getRentCarRefund(true);
        }

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility, so data is fetched again even when a response was passed in.
        mPresenter.getRentCarRefund(false);
    }

    /**
     * mData may be null, in which case onLazyInitView requests the deposit itself.
     */
    public static RentCarDepositFragment getInstance(QueryDepositResp mData) {
        RentCarDepositFragment fragment = new RentCarDepositFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", mData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Casts the parent to MVPSupportFragment, so this page must be hosted as a child of one; the
     * refund page opens in the parent's stack, not this one's.
     */
    @Override
    public void openDepositRefund(QueryDepositResp body) {
        ((MVPSupportFragment) getParentFragment()).start(RentCarRefundFragment.getInstance(body));
    }
}
