/*
 * Shows the outcome of a QR take or return. getInstance stores the success flag and type in the
 * arguments. initUIViews copies them into the data-binding layout, which picks what to show, and
 * wires both buttons to finish the host activity.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentGetCarResultStatusBinding;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

/**
 * Result of taking (typeView 1) or returning (typeView 0) a car by QR code, success or failure as
 * the layout shows it. Both buttons and the back arrow close the screen.
 */
public class GetCarResultStatusFragment extends MVPSupportFragment<BaseView, MVPBasePresenter<BaseView>> {
    /**
     * Argument keys shared by getInstance, initUIViews and title.
     */
    private static final String SUCCESS = "success";
    private static final String TYPE_VIEW = "typeView";
    private FragmentGetCarResultStatusBinding binding;

    public static GetCarResultStatusFragment getInstance(boolean success, int typeView) {
        GetCarResultStatusFragment fragment = new GetCarResultStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SUCCESS, success);
        bundle.putInt(TYPE_VIEW, typeView);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_get_car_result_status;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because initUIViews reads it; the view is not attached here, since
        // attachToParent is false.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void initUIViews() {
        // Missing arguments fall back to failure and type 0, the return case.
        binding.setSuccess(getArguments().getBoolean(SUCCESS, false));
        binding.setType(getArguments().getInt(TYPE_VIEW, 0));
        binding.includeTitle.setPresenter(mPresenter);
        binding.getCarRSBtn.setOnClickListener(v -> _mActivity.finish());
        binding.getCarRSBtn2.setOnClickListener(v -> _mActivity.finish());
    }

    @Override
    public String title() {
        // Without arguments, or with any type but 1, the title is the return title; type 1 gives
        // the take title.
        return getArguments() != null && getArguments().getInt(TYPE_VIEW, 0) == 1 ? "取车" : "还车";
    }

    @Override
    public void onBack() {
        // Back closes the whole host activity, not just this fragment, the same as both buttons.
        _mActivity.finish();
    }

    @Override
    protected MVPBasePresenter<BaseView> createPresenter() {
        // Only the title bar uses it: for the title and the back arrow.
        return new MVPBasePresenter<BaseView>() {
        };
    }
}
