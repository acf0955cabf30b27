/*
 * Shows a bottom popup for choosing how to pay an order among the zfb, wx and ye options, the last
 * tied to the balance, and reports the choice to OnSelectPayTypeListener. The data binding holds
 * every flag and amount, and the click handlers read and write only those binding fields. At most
 * one of zfb and wx is selected. ye can combine with either while the balance is below the order
 * amount; at or above it, tapping ye clears the others. The listener must be set before any button
 * is tapped, because confirm and close call it without a null check.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.PopupSelectPayTypeDialogBinding;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.util.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class SelectPayTypePopup extends BasePopupWindow {
    private OnSelectPayTypeListener listener;
    private PopupSelectPayTypeDialogBinding binding;

    public SelectPayTypePopup(Context context, double orderNum, double balanceNum, boolean useBalance) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        binding.setUseBalance(useBalance);
        binding.setZfbSelect(false);
        binding.setWxSelect(false);
        binding.setYeSelect(false);
        binding.setOrderPayNum(0.0);
        binding.setBalanceNum(0.0);
        binding.setOrderPayNum(orderNum);
        binding.setBalanceNum(balanceNum);

        // Default choice: with balance use on and a positive balance, ye is preselected, and zfb
        // is added when the balance falls short. For example, order 50 with balance 20 selects
        // both, while order 30 with balance 50 selects ye alone. Otherwise zfb alone is
        // preselected.
        if (binding.getUseBalance() && binding.getBalanceNum() > 0){
            binding.setYeSelect(true);
            if (binding.getBalanceNum() < binding.getOrderPayNum()){
                binding.setZfbSelect(true);
            }
        } else {
            binding.setZfbSelect(true);
        }

        binding.yeFlag.setOnClickListener(v -> {
            // When the balance covers the order, tapping ye always leaves ye as the only choice;
            // otherwise it just toggles ye.
            if (binding.getOrderPayNum() <= binding.getBalanceNum()){
                binding.setWxSelect(false);
                binding.setZfbSelect(false);
                if (binding.getYeSelect()){
                    return;
                }
                binding.setYeSelect(true);
            } else {
                binding.setYeSelect(!binding.getYeSelect());
            }
        });

        binding.zfbFlag.setOnClickListener(v -> {
            // A selected option can't be deselected by tapping it again. Selecting it drops wx,
            // and also drops ye when balance use is on and the balance covers the order on its
            // own.
            if (binding.getZfbSelect()){
                return;
            }
            binding.setZfbSelect(!binding.getZfbSelect());
            binding.setWxSelect(false);
            if (binding.getOrderPayNum() <= binding.getBalanceNum()){
                if (binding.getUseBalance()){
                    binding.setYeSelect(false);
                }
            }
        });
        binding.wxFlag.setOnClickListener(v -> {
            if (binding.getWxSelect()){
                return;
            }
            binding.setWxSelect(!binding.getWxSelect());
            binding.setZfbSelect(false);
            if (binding.getOrderPayNum() <= binding.getBalanceNum()){
                if (binding.getUseBalance()){
                    binding.setYeSelect(false);
                }
            }
        });

        // zfb and wx take priority and pass whether ye is also chosen. With neither selected, a
        // balance-only payment goes ahead only if balance use is on, ye is selected and the
        // balance covers the order; otherwise a toast says what is missing.
        binding.surePayTv.setOnClickListener(v -> {
            if (binding.getZfbSelect()){
                listener.onZfbPay(binding.getYeSelect());
            } else if (binding.getWxSelect()){
                // A wx payment stops with a toast when WXPayManager reports no support.
                if (!WXPayManager.getInstance(MyApplication.myApplication).isSupport()){
                    ToastUtils.showShort("您还没有安装微信或微信版本过低");
                    return;
                }

                listener.onWxPay(binding.getYeSelect());
            } else {
                if (binding.getUseBalance() && binding.getYeSelect()){
                    if (binding.getBalanceNum() >= binding.getOrderPayNum()){
                        listener.onBalancePay();
                    } else {
                        ToastUtils.showShort("钱包可用余额不足");
                    }
                } else {
                    ToastUtils.showShort("请选择支付方式");
                }
            }
        });

        // Closing only notifies the listener; the popup is not dismissed here.
        binding.closeImg.setOnClickListener(v -> listener.onCancel());



    }

    @Override
    public View onCreateContentView() {
        return (binding= DataBindingUtil.bind(createPopupById(R.layout.popup_select_pay_type_dialog))).getRoot();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Vertical translate animations of 250 ms: in from 1 to 0 on show, out from 0 to 1 on
        // dismiss.
        return getTranslateVerticalAnimation(0, 1, 250);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 250);
    }

    public SelectPayTypePopup setOnSelectPayTypeListener(OnSelectPayTypeListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    public interface OnSelectPayTypeListener {
        void onCancel();

        void onWxPay(boolean isUseBalance);

        void onZfbPay(boolean isUseBalance);

        void onBalancePay();
    }
}
