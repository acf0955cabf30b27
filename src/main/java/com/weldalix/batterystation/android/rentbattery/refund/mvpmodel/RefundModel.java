/*
 * Both requests wrap the caller's handling in a SubscriberOnNextListener and hand it to a
 * ProgressSubscriber built on the context. They send it through HttpMethods with the token read
 * from Preferences at call time. The list request forwards results to an IRefundListlistener,
 * while the refund request only shows a toast.
 */
package com.weldalix.batterystation.android.rentbattery.refund.mvpmodel;

import android.content.Context;
import android.widget.Toast;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.RefundPayListBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

/**
 * Requests of the deposit refund screen, sent with the stored token.
 */
public class RefundModel implements IRefundModel {

    /**
     * Receives the deposits that may be refunded, or the failure.
     */
    public interface IRefundListlistener {
        void onRefundList(RefundPayListBean refundPayListBean);

        void onRefundListFail();
    }

    @Override
    public void requestRefundListM(Context context, String mTransactionId, IRefundListlistener listener) {
        SubscriberOnNextListener<RefundPayListBean> onNext = new SubscriberOnNextListener<RefundPayListBean>() {
            @Override
            public void onNext(RefundPayListBean refundPayListBean) {
                listener.onRefundList(refundPayListBean);
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped; the listener learns only that the load failed.
                listener.onRefundListFail();
            }
        };
        // mTransactionId is passed as given, and RefundActivity passes null.
        HttpMethods.getInstance().getRefundPayList(new ProgressSubscriber<>(onNext, context),
                Preferences.getInstance(context).getToken(), mTransactionId);
    }

    /**
     * Asks for the refund of the deposit paid in the transaction; the outcome is shown as a toast.
     */
    @Override
    public void requestRefundM(Context context, String mTransactionId, String reason) {
        // The context is also used for the toasts, so it is held until the response arrives.
        SubscriberOnNextListener<Object> onNext = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                Toast.makeText(context, "退款申请已提交", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "退款申请失败", Toast.LENGTH_SHORT).show();
            }
        };
        // Token, transaction id and reason go out as given; no null check is made here.
        HttpMethods.getInstance().refundDeposit(new ProgressSubscriber<>(onNext, context),
                Preferences.getInstance(context).getToken(), mTransactionId, reason);
    }
}
