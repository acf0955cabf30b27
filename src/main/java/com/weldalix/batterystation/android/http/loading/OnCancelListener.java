/*
 * A single no-argument callback that a Loading invokes when the user cancels it.
 */
package com.weldalix.batterystation.android.http.loading;

/**
 * 加载取消回调
 */

public interface OnCancelListener {
    void onCancel();
}
