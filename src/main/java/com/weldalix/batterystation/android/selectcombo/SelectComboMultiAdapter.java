/*
 * Binds the list of combo packages, with one layout per item type, through
 * BaseMultiItemQuickAdapter. Types 1 and 2 are priced package cards that share one layout and its
 * view ids. They differ in how the count text is worded and in the fallback picture. Type 3 is a
 * switch row with nothing to bind, and types 4 and 5 are section headers with fixed titles. Type
 * 2's count unit depends on the global MyApplication.isBy_soc, which is read each time a row is
 * bound.
 */
package com.weldalix.batterystation.android.selectcombo;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.entity.SelectComboMultipleItem;

import java.util.List;

/**
 * 套餐列表的适配器
 */
public class SelectComboMultiAdapter extends BaseMultiItemQuickAdapter<SelectComboMultipleItem, BaseViewHolder> {

    /**
     * Each item's type picks the layout registered for it here. A type with no registration here
     * has no layout.
     */
    public SelectComboMultiAdapter(List<SelectComboMultipleItem> data) {
        super(data);
        addItemType(1, R.layout.item_select_combo_recyview);
        addItemType(3, R.layout.item_select_combo_switch);
        addItemType(2, R.layout.item_select_combo_recyview);
        addItemType(4, R.layout.combo_header);
        addItemType(5, R.layout.combo_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectComboMultipleItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                SelectComboBean selectComboBean = item.getData();
                // Casting to int drops any fraction, so a price of 29.9 shows as the currency
                // symbol followed by 29.
                helper.setText(R.id.item_select_combo_price, mContext.getString(R.string.china_money_symbol) + (int)selectComboBean.getPrice())
                        .setText(R.id.item_select_combo_name, selectComboBean.getName())
                        //原价
                        .setText(R.id.item_select_combo_past_price_tv, mContext.getString(R.string.china_money_symbol) + (int) selectComboBean.getOriginal_price());

                //次数大于9999表示不限次
                if (selectComboBean.getTimes() > 9999) {
                    // For example, times 10000 and duration 30 shows "不限次/30天", while times 8 and
                    // duration 30 shows "8颗/30天".
                    helper.setText(R.id.item_select_combo_times, "不限次/" + selectComboBean.getDuration() + "天");
                } else {
                    helper.setText(R.id.item_select_combo_times, selectComboBean.getTimes() + "颗/" + selectComboBean.getDuration() + "天");
                }

                //图片
                if (TextUtils.isEmpty(selectComboBean.getListPicture())) {
                    // Clearing the Glide request first stops an earlier load for a recycled view
                    // from finishing later and replacing the default picture.
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.item_select_combo_img));
                    ((ImageView) helper.getView(R.id.item_select_combo_img)).setImageResource(R.mipmap.month_combo_img);
                } else {
                    // The month-card picture is also the error fallback, so a failed load looks
                    // the same as a missing URL.
                    Glide.with(mContext).load(selectComboBean.getListPicture()).transition(DrawableTransitionOptions.withCrossFade()).error(R.mipmap.month_combo_img).into(((ImageView) helper.getView(R.id.item_select_combo_img)));
                }

                //显示备注
                if (!TextUtils.isEmpty(selectComboBean.getRemark())) {
                    // The tag is only considered when a remark exists; hiding the remark container
                    // hides the tag with it.
                    helper.setText(R.id.item_select_combo_desc, selectComboBean.getRemark());
                    helper.getView(R.id.item_select_combo_desc_llyt).setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(selectComboBean.getTag())) {
                        helper.setText(R.id.select_combo_desc_tag, selectComboBean.getTag());
                        helper.getView(R.id.select_combo_desc_tag).setVisibility(View.VISIBLE);
                    } else {
                        // Visibility is reset on every bind because views are recycled and could
                        // still show a tag from another row.
                        helper.getView(R.id.select_combo_desc_tag).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.item_select_combo_desc_llyt).setVisibility(View.GONE);
                }

                // The raw prices are compared, not the truncated text. With 29.5 against 29.9,
                // both show as 29, yet the original price still appears struck through. When the
                // price equals or exceeds the original price, the original price is hidden.
                if (selectComboBean.getPrice() >= selectComboBean.getOriginal_price()) {
                    ((TextView) helper.getView(R.id.item_select_combo_past_price_tv)).setVisibility(View.GONE);
                } else {
                    ((TextView) helper.getView(R.id.item_select_combo_past_price_tv)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    ((TextView) helper.getView(R.id.item_select_combo_past_price_tv)).setVisibility(View.VISIBLE);
                }
                break;

            case 2:
                // Uses the same layout and view ids as type 1, but with a different count text and
                // fallback picture.
                SelectComboBean selectComboBean2 = item.getData();
                helper.setText(R.id.item_select_combo_price, mContext.getString(R.string.china_money_symbol) + (int)selectComboBean2.getPrice())
                        //原价
                        .setText(R.id.item_select_combo_past_price_tv, mContext.getString(R.string.china_money_symbol) + (int) selectComboBean2.getOriginal_price())
                        .setText(R.id.item_select_combo_name, selectComboBean2.getName());

                // When isBy_soc is 1 the unit is "次", otherwise "颗". A duration over 365 drops the
                // days: times 20 with duration 400 shows "20次", and with duration 30 shows
                // "20次/30天". Unlike type 1, no count is shown as unlimited.
                if (MyApplication.isBy_soc == 1) {
                    if(selectComboBean2.getDuration() > 365){
                        //次数套餐
                        helper.setText(R.id.item_select_combo_times, selectComboBean2.getTimes() + "次");
                    } else {
                        //计时套餐
                        helper.setText(R.id.item_select_combo_times, selectComboBean2.getTimes() + "次/" + selectComboBean2.getDuration() + "天");
                    }
                } else {
                    if(selectComboBean2.getDuration() > 365){
                        //次数套餐
                        helper.setText(R.id.item_select_combo_times, selectComboBean2.getTimes() + "颗");
                    } else {
                        //计时套餐
                        helper.setText(R.id.item_select_combo_times, selectComboBean2.getTimes() + "颗/" + selectComboBean2.getDuration() + "天");
                    }
                }

                //图片
                if (TextUtils.isEmpty(selectComboBean2.getListPicture())) {
                    // Same request clearing as type 1, but with the times-card picture as the
                    // default and the error fallback.
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.item_select_combo_img));
                    ((ImageView) helper.getView(R.id.item_select_combo_img)).setImageResource(R.mipmap.times_combo_img);
                } else {
                    Glide.with(mContext).load(selectComboBean2.getListPicture()).transition(DrawableTransitionOptions.withCrossFade()).error(R.mipmap.times_combo_img).into(((ImageView) helper.getView(R.id.item_select_combo_img)));
                }

                //显示备注
                if (!TextUtils.isEmpty(selectComboBean2.getRemark())) {
                    helper.setText(R.id.item_select_combo_desc, selectComboBean2.getRemark());
                    helper.getView(R.id.item_select_combo_desc_llyt).setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(selectComboBean2.getTag())) {
                        helper.setText(R.id.select_combo_desc_tag, selectComboBean2.getTag());
                        helper.getView(R.id.select_combo_desc_tag).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.select_combo_desc_tag).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.item_select_combo_desc_llyt).setVisibility(View.GONE);
                }

                // Same rule as type 1: the original price is struck through only when the current
                // price is lower.
                if (selectComboBean2.getPrice() >= selectComboBean2.getOriginal_price()) {
                    ((TextView) helper.getView(R.id.item_select_combo_past_price_tv)).setVisibility(View.GONE);
                } else {
                    ((TextView) helper.getView(R.id.item_select_combo_past_price_tv)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    ((TextView) helper.getView(R.id.item_select_combo_past_price_tv)).setVisibility(View.VISIBLE);
                }
                break;

            case 3:
                //切换项无需绑定数据
                break;

            case 4:
                //月卡
                helper.setText(R.id.item_my_combo_title, R.string.month_combo_list);
                break;

            case 5:
                //计次卡
                helper.setText(R.id.item_my_combo_title, R.string.times_combo_list);
                break;
        }
    }
}
