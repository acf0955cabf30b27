// Stand-in for AgentWeb's DefaultWebClient: loads http(s) pages in the view; other schemes are
// handed to other apps only when the open-other-page policy allows it and they are not intercepted.
package com.just.agentweb;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(OpenOtherPageWays openOtherPageWays, boolean interceptUnknownUrl) {
        this.openOtherPageWays = openOtherPageWays;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        // ASK opens the other app at once here, just as DERECT does; AgentWeb asks the user before
        // leaving the page.
        if (openOtherPageWays != OpenOtherPageWays.DISALLOW) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
                view.getContext().startActivity(intent);
                return true;
            }
        }
        return interceptUnknownUrl || openOtherPageWays == OpenOtherPageWays.DISALLOW;
    }

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
