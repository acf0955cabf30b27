/*
 * Callbacks a request uses to drive a loading indicator through start, finish, error and cancel.
 */
package com.weldalix.batterystation.android.http.loading;

/**
 * 加载动画的接口
 */
public interface Loading {
    void onError(Throwable e);

    void onFinish();

    void onStart();

    void setOnCancelListener(OnCancelListener onCancelListener);
}
