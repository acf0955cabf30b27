/*
 * Loading with every callback left empty, so subclasses such as DialogLoading override only what
 * they need; their super calls do nothing here.
 */
package com.weldalix.batterystation.android.http.loading;

/**
 * 加载动画默认实现---空实现，子类可继承
 */
public class SimpleLoading implements Loading {
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void setOnCancelListener(OnCancelListener onCancelListener) {

    }
}
