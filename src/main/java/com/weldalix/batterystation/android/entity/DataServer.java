/*
 * Turns server response entities into flat lists of multi-type adapter items. The integer passed
 * to each item constructor selects the row kind. Each static method builds a new ArrayList, adds
 * optional header or trailing items around one item per source element, keeps source order, and
 * returns the list without touching shared state. Callers get an empty list when there is nothing
 * to show, except getNotEffectComboMultipleData, which needs at least one element.
 */
package com.weldalix.batterystation.android.entity;

import com.weldalix.batterystation.android.mybattery.MyBatteryMultipleItem;
import com.weldalix.batterystation.android.rentbattery.refund.RefundMultipleItem;
import com.weldalix.batterystation.android.ui.adapter.MixturePayContentItem;

import java.util.ArrayList;
import java.util.List;

public class DataServer {

    /**
     * Adds one type-3 item ahead of the entries and then a type-1 item per in-item, so the header
     * appears only when there is at least one entry; with no in-items the result is empty.
     */
    public static List<MixturePayContentItem> getMixturePayContentMultiData(UserPacketIncludeEntry entry) {
        List<MixturePayContentItem> multipleItems = new ArrayList<>();

        if (entry.getInItems().size() > 0) {
            multipleItems.add(new MixturePayContentItem(3));
            for (int i = 0; i < entry.getInItems().size(); i++) {
                multipleItems.add(new MixturePayContentItem(1, entry.getInItems().get(i)));
            }
        }
        return multipleItems;
    }

    /**
     * Only a null entry is checked; both nested lists are read directly and must be non-null. A
     * type of 1 keeps only the order rows and the marker after them, while any other type also
     * adds the deposit rows and trailing items. Example: type 0, can_rent_battery 1, two orders,
     * no deposit products and isFirst 0 give [2, 2, 5]; adding one deposit product with isFirst 1
     * gives [2, 2, marker, 3, 6, 5].
     */
    public static List<MyBatteryMultipleItem> getMultipleBatteryData(MyBatteryListNewEntry myBatteryListEntry, int type, int isFirst) {
        List<MyBatteryMultipleItem> multipleItems = new ArrayList<>();

        if (myBatteryListEntry == null) {
            return multipleItems;
        }

        if (type != 1) {
            if (myBatteryListEntry.getCan_rent_battery() == 0) {
                multipleItems.add(new MyBatteryMultipleItem(1, myBatteryListEntry.getScooterDepositAmount()));
            }
        }

        if (myBatteryListEntry.getBatteryOrderList().size() > 0) {
            for (int i = 0; i < myBatteryListEntry.getBatteryOrderList().size(); i++) {
                multipleItems.add(new MyBatteryMultipleItem(2, myBatteryListEntry.getBatteryOrderList().get(i)));
            }

            if (myBatteryListEntry.getDepositProductList().size() > 0) {
                multipleItems.add(new MyBatteryMultipleItem(MyBatteryMultipleItem.RENT_ITEM_NOTHING_LLYT));
            }
        }

        if (type != 1) {
            if (myBatteryListEntry.getDepositProductList().size() > 0) {
                for (int i = 0; i < myBatteryListEntry.getDepositProductList().size(); i++) {
                    multipleItems.add(new MyBatteryMultipleItem(3, myBatteryListEntry.getDepositProductList().get(i)));
                }
            }

            if (myBatteryListEntry.getCan_rent_battery() == 0 || myBatteryListEntry.getDepositProductList().size() > 0) {
                multipleItems.add(new MyBatteryMultipleItem(6));
            }

            // Because && binds tighter than ||, this reads as: deposit products non-empty, or
            // orders non-empty together with isFirst equal to 0.
            if (myBatteryListEntry.getDepositProductList().size() > 0
                    || myBatteryListEntry.getBatteryOrderList().size() > 0 && isFirst == 0) {
                multipleItems.add(new MyBatteryMultipleItem(5));
            }
        }

        return multipleItems;
    }

    /**
     * Maps bean type 0 to item type 1 and bean type 1 to item type 2, keeping input order; a bean
     * with any other type is dropped.
     */
    public static List<SelectComboMultipleItem> getMultipleSelectData(List<SelectComboBean> multipleItems) {
        List<SelectComboMultipleItem> data = new ArrayList<>();
        for (int i = 0; i < multipleItems.size(); i++) {
            if (multipleItems.get(i).getType() == 0) {
                data.add(new SelectComboMultipleItem(1,
                        multipleItems.get(i)));
            }
            if (multipleItems.get(i).getType() == 1) {
                data.add(new SelectComboMultipleItem(2,
                        multipleItems.get(i)));
            }
        }

        return data;
    }

    /**
     * Wraps only the first bean as a type-5 item and ignores the rest; an empty list makes get(0)
     * throw IndexOutOfBoundsException.
     */
    public static List<MyComboMultipleItem> getNotEffectComboMultipleData(List<MyComboBean> myComboBeans) {
        List<MyComboMultipleItem> data = new ArrayList<>();
        data.add(new MyComboMultipleItem(5,
                myComboBeans.get(0)));
        return data;
    }

    /**
     * Splits beans by status into three buckets, each kept in input order, then adds them in two
     * sections. Example: statuses [0, 1, 3] give [1, 2 (status 1), 2 (status 0), 4, 5 (status 3)].
     */
    public static List<MyComboMultipleItem> getNowComboMultipleData(List<MyComboBean> myComboBeans) {
        List<MyComboBean> selectComboBeansNow = new ArrayList<>();
        List<MyComboBean> selectComboBeansNot = new ArrayList<>();
        List<MyComboBean> selectComboBeansOther = new ArrayList<>();

        List<MyComboMultipleItem> multipleItems = new ArrayList<>();
        for (int i = 0; i < myComboBeans.size(); i++) {
            switch (myComboBeans.get(i).getStatus()) {
                case 0:
                    selectComboBeansNot.add(myComboBeans.get(i));
                    break;
                case 1:
                    selectComboBeansNow.add(myComboBeans.get(i));
                    break;
                // Status 2 and every unlisted status share the last bucket, and both render as
                // type 5 under the type-4 header.
                case 2:
                    selectComboBeansOther.add(myComboBeans.get(i));
                    break;
                default:
                    selectComboBeansOther.add(myComboBeans.get(i));
                    break;
            }
        }
        // status 1 entries first, then status 0 entries, under one title
        if (selectComboBeansNow.size() > 0 || selectComboBeansNot.size() > 0) {
            multipleItems.add(new MyComboMultipleItem(1));
            if (selectComboBeansNow.size() > 0) {
                for (int i = 0; i < selectComboBeansNow.size(); i++) {
                    multipleItems.add(new MyComboMultipleItem(2,
                            selectComboBeansNow.get(i)));
                }
            }

            if (selectComboBeansNot.size() > 0) {
                for (int i = 0; i < selectComboBeansNot.size(); i++) {
                    multipleItems.add(new MyComboMultipleItem(2,
                            selectComboBeansNot.get(i)));
                }
            }
        }

        if (selectComboBeansOther.size() > 0) {
            multipleItems.add(new MyComboMultipleItem(4));
            for (int i = 0; i < selectComboBeansOther.size(); i++) {
                multipleItems.add(new MyComboMultipleItem(5,
                        selectComboBeansOther.get(i)));
            }
        }

        return multipleItems;
    }

    /**
     * Content rows come first, limited to types 1 and 3, then every scooter deposit as a type-2
     * row; both lists must be non-null for the loops.
     */
    public static List<RefundMultipleItem> getRefundMultiData(RefundPayListBean refundPayListBean) {
        List<RefundMultipleItem> data = new ArrayList<>();

        for (RefundPayListBean.ContentBean contentBean : refundPayListBean.getContent()) {
            if (contentBean.getType() == 1 || contentBean.getType() == 3) {
                data.add(new RefundMultipleItem(1, contentBean));
            }
        }

        for (RefundPayListBean.ScooterDepositsBean scooterDepositsBean : refundPayListBean.getScooterDeposits()) {
            data.add(new RefundMultipleItem(2, scooterDepositsBean));
        }
        return data;
    }

}
