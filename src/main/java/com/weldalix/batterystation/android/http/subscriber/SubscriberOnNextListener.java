package com.weldalix.batterystation.android.http.subscriber;

/**
 * Callbacks of a ProgressSubscriber: the result (null when the server sent none), the failure,
 * and the user cancelling the progress dialog.
 */
public abstract class SubscriberOnNextListener<T> {

    public abstract void onNext(T t);

    public void onError(Throwable e) {
    }

    public void onCancel() {
    }
}
