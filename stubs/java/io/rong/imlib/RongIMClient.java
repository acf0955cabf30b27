// Stand-in for RongCloud's IM client: no IM service is reachable here, so connecting with a
// non-empty token succeeds locally (the token is taken as the user id), no message ever arrives
// and unread counts are 0. Callbacks come on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener receiveMessageListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        INSTANCE.handler.post(() -> {
            if (TextUtils.isEmpty(token)) {
                if (callback != null) {
                    callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
                return;
            }
            INSTANCE.currentUserId = token;
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(token);
            }
        });
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatus getCurrentConnectionStatus() {
        return currentUserId != null ? ConnectionStatus.CONNECTED : ConnectionStatus.UNCONNECTED;
    }

    public void disconnect() {
        // Does the same as logout here. In RongCloud, disconnect still lets push notifications
        // through, while logout stops them.
        currentUserId = null;
    }

    public void logout() {
        currentUserId = null;
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, final ResultCallback<Integer> callback) {
        handler.post(() -> callback.onSuccess(0));
    }

    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        handler.post(() -> callback.onSuccess(0));
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_CONNECTION_EXIST
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum ErrorCode {
        UNKNOWN
    }

    /**
     * Only two states. RongCloud's ConnectionStatus also has connecting, network-unavailable and
     * kicked-offline states, among others.
     */
    public enum ConnectionStatus {
        CONNECTED, UNCONNECTED
    }
}
