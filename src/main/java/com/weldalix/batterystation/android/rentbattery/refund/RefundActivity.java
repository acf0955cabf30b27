package com.weldalix.batterystation.android.rentbattery.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

/**
 * The battery and central control deposit tab of the deposit screen (DepositMainFragment). A plain
 * screen.
 */
public class RefundActivity extends MVPSupportFragment<Object, MVPBasePresenter<Object>> {

    @Override
    protected MVPBasePresenter<Object> createPresenter() {
        return null;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
