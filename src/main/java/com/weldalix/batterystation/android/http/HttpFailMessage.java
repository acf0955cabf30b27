package com.weldalix.batterystation.android.http;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.weldalix.batterystation.android.http.exception.ErrorMessageFactory;

/**
 * Shows a failed request to the user: the server's message for a refusal, otherwise defaultMsg,
 * otherwise the general text for the failure.
 */
public class HttpFailMessage {

    public static void showfailMessage(Context context, String defaultMsg, Throwable e) {
        String msg = e instanceof ApiException ? e.getMessage() : null;
        if (TextUtils.isEmpty(msg)) {
            msg = TextUtils.isEmpty(defaultMsg) ? ErrorMessageFactory.getExceptionMessageBean(e).getMsg() : defaultMsg;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
