/*
 * All three levels log under one fixed tag, so filtering logcat by "LogUtil" shows every message.
 */
package com.weldalix.batterystation.android.util;

import android.util.Log;

import com.weldalix.batterystation.android.BuildConfig;

/**
 * Logs only in debug builds.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        if (BuildConfig.DEBUG) {
            // String.valueOf logs a null message as the text "null".
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
