package com.weldalix.batterystation.android.http.subscriber;

import android.app.Activity;
import android.content.Context;

import com.weldalix.batterystation.android.http.loading.DialogLoading;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one request that shows a loading dialog while it runs (when given an Activity) and
 * passes the outcome to a SubscriberOnNextListener. Cancelling the dialog disposes the request and
 * calls onCancel. A success without a result calls onNext(null).
 */
public class ProgressSubscriber<T> extends DisposableObserver<T> {
    private final SubscriberOnNextListener<T> listener;
    private DialogLoading loading;
    private boolean received;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        this(listener, context, null);
    }

    /**
     * @param cancelable whether the user may cancel the dialog; null means yes
     */
    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, Boolean cancelable) {
        this.listener = listener;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            loading = new DialogLoading(context, cancelable == null || cancelable);
            loading.setOnCancelListener(() -> {
                dispose();
                listener.onCancel();
            });
        }
    }

    @Override
    protected void onStart() {
        if (loading != null) {
            loading.onStart();
        }
    }

    @Override
    public void onNext(T t) {
        received = true;
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (loading != null) {
            loading.onError(e);
        }
        listener.onError(e);
    }

    @Override
    public void onComplete() {
        if (loading != null) {
            loading.onFinish();
        }
        if (!received) {
            listener.onNext(null);
        }
    }
}
