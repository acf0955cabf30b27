/*
 * Binds one coupon row of a BaseQuickAdapter list from a CounponListEntry.PageDataBean. convert
 * fills the amount, label, threshold, name and validity lines from the bean's coupon, then sets up
 * a collapsible description. The open or closed state is stored on the coupon bean, so it survives
 * view recycling. A post-layout check hides the toggle arrow when a collapsed description fits on
 * one line.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CounponListEntry;
import com.weldalix.batterystation.android.util.DateTimeUtil;

public class CouponListAdapter extends BaseQuickAdapter<CounponListEntry.PageDataBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout, and it must contain every view id that convert looks up.
     */
    public CouponListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(final BaseViewHolder helper, CounponListEntry.PageDataBean item) {
        final CounponListEntry.PageDataBean.CouponBean coupon = item.getCoupon();
        // Rows without a coupon are not rebound, so they keep whatever the recycled holder last
        // showed.
        if (coupon == null){
            return;
        }
        // Types 1 and 3 show a whole-number amount with the currency mark; because of the int
        // cast, 9.9 shows as 9. Type 2 shows the discount to one decimal, so 8.5 shows as 8.5,
        // with the discount mark instead. Any other type sets none of these four views.
        if (coupon.getDiscountType() == 1) {
            helper.setText(R.id.tv_money, "" + (int) coupon.getAmount());
            helper.setText(R.id.tv_name_label, "优惠券");
            helper.getView(R.id.tv_money_renmingbi).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_money_zhe).setVisibility(View.GONE);

        } else if (coupon.getDiscountType() == 2) {
            helper.setText(R.id.tv_money, "" + String.format("%.1f", coupon.getDiscount()));
            helper.setText(R.id.tv_name_label, "折扣券");
            helper.getView(R.id.tv_money_renmingbi).setVisibility(View.GONE);
            helper.getView(R.id.tv_money_zhe).setVisibility(View.VISIBLE);
        } else if (coupon.getDiscountType() == 3) {
            helper.setText(R.id.tv_money, "" + (int) coupon.getAmount());
            helper.setText(R.id.tv_name_label, "红包券");
            helper.getView(R.id.tv_money_renmingbi).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_money_zhe).setVisibility(View.GONE);
        }

        // A positive threshold such as 50 is formatted into the spend-threshold text; zero or less
        // shows the no-threshold text.
        if (coupon.getMoneyOff() > 0) {
            helper.setText(R.id.tv_money_des, String.format("满%d可用", coupon.getMoneyOff()));
        } else {
            helper.setText(R.id.tv_money_des, "无使用门槛");
        }
        if (coupon.getName() != null) {
            helper.setText(R.id.tv_name, coupon.getName());
        }
        String endTime;
        // Times are compared with System.currentTimeMillis, so they are epoch milliseconds. A
        // coupon that has already started shows only its end time, and a future one shows its
        // start-end range.
        if (coupon.getStartTime() < System.currentTimeMillis()) {
            endTime = "有效期至" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", coupon.getEndTime());
            helper.setText(R.id.tv_go_day, endTime);
        } else {
            String startTime = DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", coupon.getStartTime());
            endTime = DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", coupon.getEndTime());
            helper.setText(R.id.tv_go_day, "有效期：" + startTime + "-" + endTime);
        }

        final TextView tvDesc = helper.getView(R.id.item_red_packet_list_desc);
        if (coupon.getDesc() != null) {
            tvDesc.setText(coupon.getDesc());
        }
        // The tag keyed by the view id keeps the text size from the first bind. A recycled view
        // that the post runnable shrank to 10sp therefore gets its original pixel size back before
        // it is measured again.
        Object descSize = tvDesc.getTag(R.id.item_red_packet_list_desc);
        if (descSize == null) {
            tvDesc.setTag(R.id.item_red_packet_list_desc, tvDesc.getTextSize());
        } else {
            tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) descSize);
        }
        //展开收起
        final View llFlexible = helper.getView(R.id.ll_flexible);
        final ImageView imageView = helper.getView(R.id.item_down);
        // Restores the saved state: 10 lines with the up arrow when open, one line with the down
        // arrow when closed.
        if (coupon.isOpen()) {
            tvDesc.setMaxLines(10);
            imageView.setImageResource(R.mipmap.img_singe_up);
        } else {
            tvDesc.setMaxLines(1);
            imageView.setImageResource(R.mipmap.img_singe_down);
        }
        llFlexible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles based on the view's current line limit and writes the result back to the
                // bean, so a later rebind keeps it.
                if (tvDesc.getMaxLines() <= 1) {//展开
                    coupon.setOpen(true);
                    tvDesc.setMaxLines(10);
                    imageView.setImageResource(R.mipmap.img_singe_up);
                } else {
                    coupon.setOpen(false);
                    tvDesc.setMaxLines(1);
                    imageView.setImageResource(R.mipmap.img_singe_down);
                }
            }
        });
        // Posted so it runs after layout, when getLayout and the ellipsis count are available.
        tvDesc.post(new Runnable() {
            @Override
            public void run() {

                if (tvDesc == null || tvDesc.getLayout() == null) {
                    imageView.setVisibility(View.GONE);
                } else {
                    // Checks the last shown line. If a collapsed description is not ellipsized, it
                    // fits on one line, so the arrow is hidden and the text drops to 10sp;
                    // otherwise the arrow stays visible.
                    if (tvDesc.getLayout().getEllipsisCount(tvDesc.getLineCount() - 1) <= 0 && tvDesc.getMaxLines() == 1) {
                        imageView.setVisibility(View.GONE);
                        tvDesc.setTextSize(10);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

}
