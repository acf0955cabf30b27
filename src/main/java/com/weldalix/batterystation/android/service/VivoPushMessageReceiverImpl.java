/*
 * Handles vivo push callbacks. A tapped notification has its pushType and pushAction parameters
 * copied into static fields on MyApplication, and then, 500 ms later on the UI scheduler, the app
 * restarts at SplashActivity in a fresh task. A received registration id is stored in
 * MyApplication.mRegId.
 */
package com.weldalix.batterystation.android.service;

import android.content.Context;
import android.content.Intent;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.ui.activity.SplashActivity;
import com.weldalix.batterystation.android.util.LogUtil;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VivoPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    /**
     * Overwritten on every click, so it holds only the latest message's parameters.
     */
    private Map<String, String> params;

    @Override
    public void onNotificationMessageClicked(final Context context, UPSNotificationMessage msg) {
        if (msg != null) {
            try {
                // If getParams returns null, the following get throws, the catch only prints it,
                // and the splash screen is not started.
                params = msg.getParams();
                MyApplication.pushType = params.get("pushType");
                MyApplication.pushAction = params.get("pushAction");

                LogUtil.d("vivo push=  onNotificationMessageClicked is called. " + msg.toString() + "," + Thread.currentThread());
                // Open the splash screen in a fresh task after a short delay on the UI thread
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .compose(ServiceGenerator.uiScheduler())
                        .subscribe(aLong -> {
                            Intent intent = new Intent(context, SplashActivity.class);
                            // NEW_TASK lets a non-Activity context start the activity, and
                            // CLEAR_TASK finishes any existing task first.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        // Replaces any earlier id.
        MyApplication.mRegId = regId;
        LogUtil.d("vivo push=  onReceiveRegId =  " + regId);
    }




}
