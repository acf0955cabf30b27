/*
 * Shows a placeholder rent-car screen whose title bar hides its back button and turns its
 * right-side button into a scan icon. Tapping that button starts a ZXing QR scan in
 * RentCarQRCodeActivity. The binding is inflated in onCreateDataBindingView, so it must exist
 * before initUIViews wires the title bar to the presenter.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentBlankRentCarMainBinding;
import com.weldalix.batterystation.android.rentcar.contract.BlankRentCarMainContract;
import com.weldalix.batterystation.android.rentcar.presente.BlankRentCarMainPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

public class BlankRentCarMainFragment extends MVPSupportFragment<BlankRentCarMainContract.View, BlankRentCarMainPresenter>
        implements BlankRentCarMainContract.View {

    private FragmentBlankRentCarMainBinding binding;

    public static BlankRentCarMainFragment getInstance() {
        return new BlankRentCarMainFragment();
    }

    @Override
    public void initUIViews() {
        binding.rentCarRefundTitle.setPresenter(mPresenter);
        // INVISIBLE rather than GONE keeps the back button's space, so the title stays where it
        // would be with the button shown.
        binding.rentCarRefundTitle.topBack.setVisibility(View.INVISIBLE);
        // Passing 0 for the other three sides clears any start, top or bottom drawable and leaves
        // only the scan icon at the end.
        binding.rentCarRefundTitle.topRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_scan, 0);

    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }


    @Override
    public void onRightAction() {
        super.onRightAction();
        // forSupportFragment routes the scan result back to this fragment rather than its
        // activity. The extras travel in the scan intent to RentCarQRCodeActivity, and the
        // orientation is left free to rotate.
        IntentIntegrator.forSupportFragment(this)
                .setOrientationLocked(false).addExtra("type", 61697)
                .addExtra("setResultInThis", true)
                .addExtra("isOpenInThis", true)
                .setCaptureActivity(RentCarQRCodeActivity.class).initiateScan();

    }

    @Override
    public String title() {
        return "扫码租车";
    }

    @Override
    protected BlankRentCarMainPresenter createPresenter() {
        return new BlankRentCarMainPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_blank_rent_car_main;
    }

    /**
     * No ViewStub is supplied for either the no-network or the no-data state, here or in the next
     * method.
     */
    @Override
    protected ViewStub getNoNetViewStub() {
        return null;
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return null;
    }


}
