package com.weldalix.batterystation.android.http;

import com.weldalix.batterystation.android.http.exception.ErrorMessageFactory;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one request. onSuccess gets the result, or null when the server answered success
 * without one (the transformers then complete without an item); onFail gets the failure as the
 * screens show it.
 */
public abstract class NullAbleObserver<T> extends DisposableObserver<T> {
    private boolean received;

    protected abstract void onSuccess(T t);

    protected abstract void onFail(ErrorMsgBean errorMsgBean);

    @Override
    public void onNext(T t) {
        received = true;
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(ErrorMessageFactory.getExceptionMessageBean(e));
    }

    @Override
    public void onComplete() {
        if (!received) {
            onSuccess(null);
        }
    }
}
