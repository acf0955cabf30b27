// Stand-in for JsBridge's BridgeWebViewClient: the web client of a BridgeWebView; consumes the
// bridge's own yy:// URLs and lets every other URL load in the view.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    /** The client of this bridge view. */
    public BridgeWebViewClient(BridgeWebView webView) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return url != null && url.startsWith("yy://");
    }
}
