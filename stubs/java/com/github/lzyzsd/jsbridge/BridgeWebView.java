// Stand-in for JsBridge's BridgeWebView: a WebView whose page calls native handlers by name through
// the JavaScript object "WebViewJavascriptBridge" (dispatch(name, data) returns the handler's answer),
// and which calls the page's handlers through window.WebViewJavascriptBridgeHandlers.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "WebViewJavascriptBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** The handler for page messages that name no registered handler. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Calls the page's handler of this name with the data; the page's return value goes to the callback. */
    public void callHandler(String handlerName, String data, final CallBackFunction callBack) {
        String script = "(function(){var h=window.WebViewJavascriptBridgeHandlers;"
                + "return h&&h[" + JSONObject.quote(handlerName) + "]?h[" + JSONObject.quote(handlerName) + "]("
                + JSONObject.quote(data == null ? "" : data) + "):null;})()";
        evaluateJavascript(script, value -> {
            if (callBack != null) {
                callBack.onCallBack(value);
            }
        });
    }

    /** Sends data to the page's default handler. */
    public void send(String data, CallBackFunction callBack) {
        callHandler("default", data, callBack);
    }

    /**
     * Called by the page: runs the handler of this name (or the default handler) on the main
     * thread and returns the answer it gives within five seconds, or null.
     */
    @JavascriptInterface
    public String dispatch(final String handlerName, final String data) {
        final BridgeHandler handler = handlers.containsKey(handlerName) ? handlers.get(handlerName) : defaultHandler;
        if (handler == null) {
            return null;
        }
        final String[] answer = new String[1];
        final CountDownLatch answered = new CountDownLatch(1);
        Runnable call = () -> handler.handler(data, result -> {
            answer[0] = result;
            answered.countDown();
        });
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
            return answer[0];
        }
        mainHandler.post(call);
        try {
            answered.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer[0];
    }
}
