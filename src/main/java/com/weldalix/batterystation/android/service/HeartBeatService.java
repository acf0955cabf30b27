/*
 * Keeps a main-thread loop that sends a heartbeat request while a token is stored. onStartCommand
 * queues one Runnable. Each run checks the token, starts the request into a shared
 * CompositeDisposable and posts itself again. onDestroy removes the pending post and disposes the
 * requests still running. The foreground notification is posted in onCreate, before any start
 * command reaches the loop.
 */
package com.weldalix.batterystation.android.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;
import com.weldalix.batterystation.android.util.LogUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps the logged-in officer present: sends PatrolService.heartBeat at once and then every
 * HEART_BEAT_PERIOD, and stops itself once there is no token. Runs in the foreground, since
 * HomeActivity starts it with startForegroundService from Android O.
 */
public class HeartBeatService extends Service {
    /**
     * This is 60,000 ms between one run and the next post. The repost does not wait for the
     * response and does not depend on whether the request succeeded.
     */
    public static final long HEART_BEAT_PERIOD = 60 * 1000;
    private static final String CHANNEL_ID = "heart_beat";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Uses the main looper, so every beat runs on the main thread. removeCallbacks only finds the
     * Runnable when it is called on this same Handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private final Runnable mHeartBeat = new Runnable() {
        @Override
        public void run() {
            // The token is read again on every beat. After logging out, the service stops within
            // one period. The return skips the repost, which ends the loop.
            if (Preferences.getInstance(HeartBeatService.this).getToken() == null) {
                stopSelf();
                return;
            }
            // Each request goes into the composite so that onDestroy can cancel it while it is
            // still in flight.
            mCompositeDisposable.add(PatrolHttpMethods.getInstance().heartBeat().subscribeWith(new NullAbleObserver<Object>() {
                @Override
                protected void onSuccess(Object o) {
                }

                @Override
                protected void onFail(ErrorMsgBean errorMsgBean) {
                    // A failure is only logged. The next try is simply the next scheduled beat.
                    LogUtil.d("HartBeatService  fail " + errorMsgBean.getMsg());
                }
            }));
            // The repost comes after the request has started, not after it has answered. Beats
            // therefore stay one period apart, however slow the server is.
            mHandler.postDelayed(this, HEART_BEAT_PERIOD);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from Android O. IMPORTANCE_LOW shows the notification
        // without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // From Android O, a service started with startForegroundService must call startForeground
        // within a few seconds. Calling it in onCreate does this before the first beat.
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.img_logo)
                .setContentTitle(getString(R.string.app_name))
                .build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start does not add a second beat.
        mHandler.removeCallbacks(mHeartBeat);
        mHandler.post(mHeartBeat);
        // START_STICKY lets the system recreate the service after it is killed, with a null
        // intent. The intent is never read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mHeartBeat);
        // Disposing cancels the outstanding requests, so their observers do not run after the
        // service is gone.
        mCompositeDisposable.dispose();
        stopForeground(true);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered. The service is used only through start and stop.
        return null;
    }
}
