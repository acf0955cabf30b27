/*
 * Wraps the RongIM SDK in one shared instance: connectIM opens the session with a token and
 * records whether it succeeded, logout closes it, and the chat and unread-count calls go straight
 * to the SDK. The receive listener is registered once, when the instance is built, and posts an
 * IMReceivedEvent for each incoming message. SDK callbacks are adapted to the app's
 * ResultCallback, and SDK error codes become message strings.
 */
package com.weldalix.batterystation.android.im;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The app's one IM session (RongIM): connect with the server's IM token, chat one to one with an
 * officer, unread counts. Each message received is posted on EventBus as an IMReceivedEvent.
 */
public class IMManager {
    /**
     * Built when the class first loads, so the receive listener in the constructor is set before
     * any instance method, such as connectIM, can run.
     */
    private static final IMManager INSTANCE = new IMManager();

    /**
     * Changed only by the connect callbacks and by logout.
     */
    private boolean isConnect;

    private IMManager() {
        RongIM.setOnReceiveMessageListener((message, left) -> {
            // The event carries no data, so subscribers must ask for the unread counts again.
            EventBus.getDefault().post(new IMReceivedEvent());
            return false;
        });
    }

    public static IMManager getInstance() {
        return INSTANCE;
    }

    public boolean getIsConnect() {
        return isConnect;
    }

    /**
     * @param callback gets the IM user id, or the failure; may be null
     */
    public void connectIM(String token, ResultCallback<String> callback) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                isConnect = true;
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                isConnect = false;
                if (callback != null) {
                    // The failure text is the fixed prefix followed by the error code's string
                    // form.
                    callback.onFail("IM连接失败: " + errorCode);
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
    }

    public void logout() {
        isConnect = false;
        RongIM.getInstance().logout();
    }

    public void startPrivateChat(Context context, String userId, String title) {
        RongIM.getInstance().startPrivateChat(context, userId, title);
    }

    /** Unread messages from the user userId. */
    public void getUnreadCount(String userId, ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, userId, toRong(callback));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(toRong(callback));
    }

    /**
     * Both paths call the callback directly, so it must not be null. A failure reaches the caller
     * as the error code's string.
     */
    private static RongIMClient.ResultCallback<Integer> toRong(ResultCallback<Integer> callback) {
        return new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                callback.onSuccess(count);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onFail(String.valueOf(errorCode));
            }
        };
    }
}
