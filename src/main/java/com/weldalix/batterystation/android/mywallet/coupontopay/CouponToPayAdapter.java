package com.weldalix.batterystation.android.mywallet.coupontopay;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Rows of the coupons usable for a payment. The coupon whose id is the selected one is ticked.
 */
public class CouponToPayAdapter extends BaseQuickAdapter<CouponCanUseToPayEntry, BaseViewHolder> {

    private final String mSelectId;

    public CouponToPayAdapter(List<CouponCanUseToPayEntry> data, String selectId) {
        super(R.layout.item_coupon_to_pay, data);
        mSelectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCanUseToPayEntry item) {
        // discountType 2 is a discount in tenths of the price (8 shows 8折), any other an amount
        if (item.getDiscountType() == 2) {
            helper.setText(R.id.item_coupon_to_pay_amount, new DecimalFormat("0.#").format(item.getDiscount()) + "折");
        } else {
            helper.setText(R.id.item_coupon_to_pay_amount, mContext.getString(R.string.china_money_symbol) + new DecimalFormat("0.##").format(item.getAmount()));
        }
        helper.setText(R.id.item_coupon_to_pay_name, item.getName());
        ((ImageView) helper.getView(R.id.item_coupon_to_pay_flag)).setImageResource(
                item.getId() != null && item.getId().equals(mSelectId) ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
    }
}
