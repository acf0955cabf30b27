/*
 * Shows the deposit refund screen for the QueryDepositResp passed in the arguments and lets the
 * user choose WeChat (1) or Alipay (2) as the refund channel. The data binding holds both the
 * deposit data and the selected channel. The layout binds the presenter, and a bottom popup writes
 * the user's channel choice back into the binding. When the refund succeeds, the contract's
 * refundDepositSuccess callback shows a message and leaves the screen.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarRefundBinding;
import com.weldalix.batterystation.android.rentcar.contract.RentCarRefundContract;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.presente.RentCarRefundPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportFragment;
import com.weldalix.batterystation.android.util.StringUtil;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

public class RentCarRefundFragment extends MVPSwipeSupportFragment<RentCarRefundContract.View, RentCarRefundPresenter> implements RentCarRefundContract.View, View.OnClickListener {
    /**
     * Created in onCreateDataBindingView; initUIViews and the popup clicks dereference it, so it
     * must be set before either runs.
     */
    private FragmentRentCarRefundBinding binding;

    public static RentCarRefundFragment getInstance() {
        return new RentCarRefundFragment();
    }

    /**
     * Stores the deposit response under the key "data", which initUIViews reads back. The
     * no-argument getInstance sets no arguments, so that screen starts with null data and the
     * Alipay default.
     */
    public static RentCarRefundFragment getInstance(QueryDepositResp queryDepositResp) {
        RentCarRefundFragment rentCarRefundFragment = new RentCarRefundFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", queryDepositResp);
        rentCarRefundFragment.setArguments(bundle);
        return rentCarRefundFragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_refund;
    }

    @Override
    public String title() {
        return "押金退还";
    }

    @Override
    protected RentCarRefundPresenter createPresenter() {
        return new RentCarRefundPresenter();
    }

    @Override
    public void initUIViews() {
        binding.setPresenter(mPresenter);
        binding.rentCarRefundTitle.setPresenter(mPresenter);
        // The null check on getArguments covers the no-argument factory; in that case the binding
        // gets null data.
        QueryDepositResp queryDepositResp = getArguments() == null ? null : (QueryDepositResp) getArguments().getParcelable("data");
        binding.setDate(queryDepositResp);
        // 有微信 openId 时默认微信退款，否则支付宝
        binding.setSelectPayType(binding.getDate() != null && StringUtil.isNotEmpty(binding.getDate().getWxOpenId()) ? 1 : 2);
        // Tapping the reason view opens a centred notice. Its confirm button has an empty listener
        // with the close flag set, so it only dismisses the notice.
        binding.rentCarReason.setOnClickListener(view -> {
            QuickPopupBuilder.with(_mActivity)
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .allowInterceptTouchEvent(true)
                            .withClick(R.id.pop_sure, view2 -> {
                            }, true)).show();
        });
    }

    /**
     * Built on the first onClick and kept afterwards, so later clicks show the same popup again
     * instead of building a new one.
     */
    private QuickPopup popup;

    @Override
    public void onClick(View view) {
        if (popup != null) {
            popup.showPopupWindow();
            return;
        }
        // Bottom popup that slides in and out vertically over 500 ms. The WeChat and Alipay rows
        // set the same 1/2 codes used for the default in initUIViews, and the close icon only
        // dismisses.
        popup = QuickPopupBuilder.with(_mActivity)
                .contentView(R.layout.pop_select_rent_car_deposit_refund_type)
                .config(new QuickPopupConfig()
                        .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1.0f, 0, 500))
                        .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1.0f, 500))
                        .gravity(Gravity.BOTTOM)
                        .allowInterceptTouchEvent(true)
                        .withClick(R.id.pop_select_close_iv, view2 -> {
                        }, true)
                        .withClick(R.id.pop_select_wx_tv, view2 -> {
                            binding.setSelectPayType(1);
                        }, true)
                        .withClick(R.id.pop_select_ali_tv, view2 -> {
                            binding.setSelectPayType(2);
                        }, true)
                ).show();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void refundDepositSuccess() {
        // After a successful refund, shows the message and then goes back, so this screen is not
        // left open on stale deposit data.
        showSnackbar("操作成功");
        _mActivity.onBackPressed();
    }
}
