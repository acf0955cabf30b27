package com.weldalix.batterystation.android.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.weldalix.batterystation.android.MyApplication;

/**
 * Short toasts on the application context. Calls from a background thread are posted to the main
 * thread.
 */
public class ToastUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void showShort(final CharSequence msg) {
        if (StringUtil.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.myApplication, msg, Toast.LENGTH_SHORT).show();
        } else {
            sHandler.post(() -> Toast.makeText(MyApplication.myApplication, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showShort(int resId) {
        showShort(MyApplication.myApplication.getString(resId));
    }
}
