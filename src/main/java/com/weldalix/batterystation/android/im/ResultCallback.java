package com.weldalix.batterystation.android.im;

/**
 * Outcome of an IM call.
 */
public interface ResultCallback<T> {
    void onSuccess(T t);

    void onFail(String message);
}
