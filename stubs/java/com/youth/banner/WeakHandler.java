// Stand-in for banner 1.x (com.youth.banner): a main-looper Handler that passes messages to a Callback.
package com.youth.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class WeakHandler {
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        // Always uses the main looper; the library's WeakHandler(Callback) uses the calling
        // thread's looper.
        handler = new Handler(Looper.getMainLooper(), callback);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
