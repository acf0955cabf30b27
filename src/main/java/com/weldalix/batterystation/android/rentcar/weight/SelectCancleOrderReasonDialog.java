/*
 * Shows a centered single-choice popup of order-cancellation reasons and reports the chosen key
 * and text. Tapping a row toggles it and clears the previously chosen row through lastSelect. The
 * free-text field is visible only while the row whose key is OTHER is chosen. Confirm hands the
 * first selected row to the listener. For the OTHER row it sends the typed text in place of the
 * row's value when that text is non-empty.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.PopSelectCancleOrderReasonViewBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 取消原因
 */

public class SelectCancleOrderReasonDialog extends BasePopupWindow {
    /**
     * Key of the reason that uses typed text in place of its fixed value.
     */
    private static String OTHER = "5";

    private OnSelectListener listener;
    private final SingleDataBindingNoPUseAdapter<CancleOrderReasonResp> adapter;
    private PopSelectCancleOrderReasonViewBinding binding;
    /**
     * Row currently chosen, or null; lets a new tap clear the previous choice.
     */
    CancleOrderReasonResp lastSelect;

    public SelectCancleOrderReasonDialog(Context context, List<CancleOrderReasonResp> data) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // binding is assigned in onCreateContentView, so using it here relies on the base class
        // creating the content view inside super(context). The bound holder's value is what the
        // confirm handler reads as the typed reason.
        binding.setData(new CancleOrderReasonResp("other"));
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_select_cancle_order_reason_view);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CancleOrderReasonResp item = (CancleOrderReasonResp) adapter1.getData().get(position);
            // Tapping the chosen row again deselects it, hides the text field and clears
            // lastSelect.
            item.setSelect(!item.isSelect());
            if (lastSelect != null && item != lastSelect) {
                lastSelect.setSelect(false);
            }
            if (item.isSelect()) {
                lastSelect = item;
                if (OTHER.equals(item.getKey())) {
                    binding.reasonEt.setVisibility(View.VISIBLE);
                } else {
                    binding.reasonEt.setVisibility(View.GONE);
                }
            } else {
                lastSelect = null;
                binding.reasonEt.setVisibility(View.GONE);
            }
        });
        binding.rv.setAdapter(adapter);
        binding.helpClose.setOnClickListener(v -> dismiss());
        binding.sureTv.setOnClickListener(v -> {
            // Nothing happens when no listener is set or the list is empty. Otherwise, a list with
            // no selected row shows a toast asking for a reason and keeps the popup open.
            if (listener != null && StringUtil.isNotEmpty(adapter.getData())) {
                for (CancleOrderReasonResp item : adapter.getData()) {
                    if (item.isSelect()) {
                        listener.onSelectData(item.getKey(),
                                StringUtil.isNotEmpty(item.getKey()) && item.getKey().equals(OTHER) &&
                                        StringUtil.isNotEmpty(binding.getData().getValue()) ?
                                        binding.getData().getValue() : item.getValue());
                        dismiss();
                        return;
                    }
                }
                ToastUtils.showShort("请选择取消的原因");
            }
        });
        adapter.setNewData(data);
    }


    @Override
    public View onCreateContentView() {
        // Binds the inflated layout and keeps the binding for the constructor and the click
        // handlers.
        return  (binding= DataBindingUtil.bind(createPopupById(R.layout.pop_select_cancle_order_reason_view))).getRoot();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation(true);
    }


    public SelectCancleOrderReasonDialog setOnSelectListener(OnSelectListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    public interface OnSelectListener{
        void onSelectData(String type, String value);
    }
}
