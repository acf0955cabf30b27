package com.weldalix.batterystation.android.mycar;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

/**
 * The "eSwapGoJs" object of the trip page. The page asks for the signed-in user by naming one of
 * its functions; the host's handler gets message 1001 with that name and calls the function back
 * with the user's token, id, avatar and name.
 */
public class eSwapGoJs {

    private static final int MSG_USER_INFO = 1001;

    private final Activity mActivity;
    private final Handler mHandler;

    public eSwapGoJs(Activity activity, Handler handler) {
        mActivity = activity;
        mHandler = handler;
    }

    /**
     * Called by the page on the WebView's JavaScript thread; the answer comes later on the main
     * thread. Nothing is sent once the page's activity is finishing.
     */
    @JavascriptInterface
    public void getUserInfo(String callback) {
        if (mActivity.isFinishing()) {
            return;
        }
        Message message = Message.obtain(mHandler, MSG_USER_INFO, callback);
        message.sendToTarget();
    }
}
