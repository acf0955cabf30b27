/*
 * Declares the callbacks a refund view implements to receive refund list data and show or failure
 * signals.
 */
package com.weldalix.batterystation.android.rentbattery.refund.mvpView;

import com.weldalix.batterystation.android.entity.RefundPayListBean;

public interface IRefundView {
    void addData(RefundPayListBean mDzinkDrinksBean);

    void BatteryListShow();

    void onBatteryShow();

    void getBatteryFail();
}
