/*
 * Bottom popup whose layout binding holds the chosen period (data) and the count (numCount). The
 * list, the minus and plus buttons and showPopupWindow change these only through select and
 * setCount. Confirming hands both values to the listener and closes the popup.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.PopupSelectRentTimeViewBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet for choosing a rental period and how many of it: the periods of the car as a
 * list, a count with minus and plus, the total time and price, and a confirm button.
 */
public class SelectRentTimePopup extends BasePopupWindow {

    public interface OnSelectRentTimeListener {
        void onSelectData(RentalTypeBean rentalTypeBean, int timeNum);
    }

    private final PopupSelectRentTimeViewBinding binding;
    private final SingleDataBindingNoPUseAdapter<RentalTypeBean> adapter;
    private OnSelectRentTimeListener onSelectRentTimeListener;

    public SelectRentTimePopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        binding = DataBindingUtil.bind(getContentView());
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_select_rent_type_view);
        // Tapping a row makes its period the chosen one.
        adapter.setOnItemClickListener((a, view, position) -> select(adapter.getData().get(position)));
        binding.popSRRv.setLayoutManager(new LinearLayoutManager(context));
        binding.popSRRv.setAdapter(adapter);
        binding.popSRClose.setOnClickListener(v -> dismiss());
        binding.popSRSubtractTv.setOnClickListener(v -> setCount(count() - 1));
        binding.popSRAddTv.setOnClickListener(v -> setCount(count() + 1));
        // Nothing happens while no period is chosen, which is the case after an empty list;
        // otherwise the popup closes even when no listener is set.
        binding.popSRAddBtn.setOnClickListener(v -> {
            if (binding.getData() == null) {
                return;
            }
            if (onSelectRentTimeListener != null) {
                onSelectRentTimeListener.onSelectData(binding.getData(), count());
            }
            dismiss();
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_rent_time_view);
    }

    /**
     * Shows the periods with selectBean chosen (the first period when it is null or not in the
     * list) and the count set to num (at least 1).
     */
    public void showPopupWindow(int num, RentalTypeBean selectBean, List<RentalTypeBean> list) {
        adapter.setNewData(list);
        RentalTypeBean chosen = null;
        for (RentalTypeBean bean : list) {
            // A period matches when it is the same object or has the same unit, cycle and amount,
            // so a bean from an earlier list still finds its equal in a fresh one.
            if (selectBean != null && (bean == selectBean || (bean.getUnit() == selectBean.getUnit()
                    && bean.getCycle() == selectBean.getCycle() && bean.getAmount() == selectBean.getAmount()))) {
                chosen = bean;
                break;
            }
        }
        // Falls back to the first period. With an empty list, chosen stays null and the confirm
        // button does nothing.
        if (chosen == null && !list.isEmpty()) {
            chosen = list.get(0);
        }
        select(chosen);
        setCount(num);
        showPopupWindow();
    }

    public void setOnSelectRentTimeListener(OnSelectRentTimeListener onSelectRentTimeListener) {
        this.onSelectRentTimeListener = onSelectRentTimeListener;
    }

    private void select(RentalTypeBean chosen) {
        for (RentalTypeBean bean : adapter.getData()) {
            // At most one bean is marked selected: the chosen one, or none when chosen is null.
            bean.setSelect(bean == chosen);
        }
        binding.setData(chosen);
    }

    private int count() {
        // A count that was never set counts as 1.
        return binding.getNumCount() == null ? 1 : binding.getNumCount();
    }

    private void setCount(int num) {
        // Clamps to 1, so minus at 1 stays at 1, and showPopupWindow with 0 or a negative num
        // shows 1.
        binding.setNumCount(Math.max(1, num));
        // Applies the new count to the views at once instead of on the next frame.
        binding.executePendingBindings();
    }
}
