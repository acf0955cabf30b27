/*
 * Declares two model requests keyed by a transaction id; only the list request reports back,
 * through a RefundModel listener.
 */
package com.weldalix.batterystation.android.rentbattery.refund.mvpmodel;

import android.content.Context;

public interface IRefundModel {

    void requestRefundListM(Context context, String mTransactionId, RefundModel.IRefundListlistener IRefundListlistener);

    void requestRefundM(Context context, String mTransactionId, String reason);
}
