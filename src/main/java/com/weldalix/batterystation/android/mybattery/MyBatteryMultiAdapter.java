/*
 * Binds MyBatteryMultipleItem rows to list views. Types 1 to 3 share one item layout and differ
 * only in their texts and in whether the button shows. Types 4 to 6 use the line layout, and
 * convert binds nothing for them. Only the type 1 button reports clicks, which MyBatteryActivity
 * turns into opening the deposit payment.
 */
package com.weldalix.batterystation.android.mybattery;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 我的电池列表的适配器: type 1 the unpaid scooter deposit with its pay button, 2 a battery order,
 * 3 a deposit product; types 4, 5 and 6 are gaps between the groups.
 */
public class MyBatteryMultiAdapter extends BaseMultiItemQuickAdapter<MyBatteryMultipleItem, BaseViewHolder> {

    public MyBatteryMultiAdapter(List<MyBatteryMultipleItem> data) {
        super(data);
        addItemType(1, R.layout.item_my_battery);
        addItemType(2, R.layout.item_my_battery);
        addItemType(3, R.layout.item_my_battery);
        addItemType(MyBatteryMultipleItem.RENT_ITEM_NOTHING_LLYT, R.layout.item_my_battery_line);
        addItemType(5, R.layout.item_my_battery_line);
        addItemType(6, R.layout.item_my_battery_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBatteryMultipleItem item) {
        // The currency symbol is read from resources and placed before each formatted amount.
        String money = mContext.getString(R.string.china_money_symbol);
        // The holder's view type is the row's getItemType, matched against the types registered in
        // the constructor; types 4 to 6 fall through with nothing to bind.
        switch (helper.getItemViewType()) {
            case 1:
                // The amount gets two decimals, e.g. 50.5 shows as "50.50"; addOnClickListener
                // makes button taps reach the activity's item-child listener.
                helper.setText(R.id.item_my_battery_name, "中控押金")
                        .setText(R.id.item_my_battery_desc, money + new DecimalFormat("0.00").format(item.getScooterDepositAmount()))
                        .setText(R.id.item_my_battery_btn, "缴纳押金")
                        .addOnClickListener(R.id.item_my_battery_btn);
                // Each of types 1 to 3 sets the button's visibility, because holders of one shared
                // layout are reused across these types.
                helper.getView(R.id.item_my_battery_btn).setVisibility(View.VISIBLE);
                break;
            case 2:
                MyBatteryListNewEntry.BatteryOrderListBean order = item.getBatteryOrder();
                helper.setText(R.id.item_my_battery_name, "电池编号 " + order.getBat_sn())
                        .setText(R.id.item_my_battery_desc, DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", order.getCreateTime()));
                helper.getView(R.id.item_my_battery_btn).setVisibility(View.GONE);
                break;
            case 3:
                MyBatteryListNewEntry.DepositProductListBean product = item.getDepositProduct();
                helper.setText(R.id.item_my_battery_name, product.getName())
                        .setText(R.id.item_my_battery_desc, "押金 " + money + new DecimalFormat("0.00").format(product.getDeposit())
                                + (TextUtils.isEmpty(product.getDescription()) ? "" : "  " + product.getDescription()));
                helper.getView(R.id.item_my_battery_btn).setVisibility(View.GONE);
                break;
        }
    }
}
