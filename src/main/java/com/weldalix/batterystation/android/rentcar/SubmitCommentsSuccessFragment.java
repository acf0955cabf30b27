/*
 * Confirmation screen shown after a review is submitted. The close button finishes the hosting
 * activity, which destroys this fragment. onDestroy then posts a RefreshOrderListEvent on the
 * default EventBus so that any subscriber can reload its order list.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentSubmitCommentsSuccessBinding;
import com.weldalix.batterystation.android.rentcar.contract.SubmitCommentsSuccessContract;
import com.weldalix.batterystation.android.rentcar.entity.RefreshOrderListEvent;
import com.weldalix.batterystation.android.rentcar.presente.SubmitCommentsSuccessPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportFragment;

import org.greenrobot.eventbus.EventBus;

public class SubmitCommentsSuccessFragment extends MVPSwipeSupportFragment<SubmitCommentsSuccessContract.View, SubmitCommentsSuccessPresenter> implements SubmitCommentsSuccessContract.View {
    private FragmentSubmitCommentsSuccessBinding binding;

    /**
     * Takes no arguments; SubmitCommentsFragment opens it after a successful submit.
     */
    public static SubmitCommentsSuccessFragment getInstance() {
        return new SubmitCommentsSuccessFragment();
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);

        binding.closeBtn.setOnClickListener((v) -> {
            // Ends the whole activity, not just this fragment, so one tap closes the review flow.
            _mActivity.finish();
        });
    }

    @Override
    public String title() {
        return "评价成功";
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_submit_comments_success;
    }

    @Override
    protected SubmitCommentsSuccessPresenter createPresenter() {
        return new SubmitCommentsSuccessPresenter();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, however the screen was left, so the event also fires when the
        // user leaves by going back.
        EventBus.getDefault().post(new RefreshOrderListEvent());
    }
}
