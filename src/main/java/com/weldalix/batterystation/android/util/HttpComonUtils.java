package com.weldalix.batterystation.android.util;

import android.content.Context;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;

import io.reactivex.observers.DisposableObserver;

public class HttpComonUtils {

    /**
     * Counts one share of the current activity on the server. The result is not shown; a failure
     * is only logged.
     */
    public static void getIncShareTimes(Context context) {
        RedPacketHttpMethods.getInstance().getIncShareTimes(new DisposableObserver<Object>() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("getIncShareTimes " + e);
            }

            @Override
            public void onComplete() {
            }
        }, Preferences.getInstance(context).getToken());
    }
}
