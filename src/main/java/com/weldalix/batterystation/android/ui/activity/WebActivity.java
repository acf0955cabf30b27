/*
 * Sets up a WebView with scripts enabled and loads the address that getUrl returns. Subclasses
 * override getUrl to reuse the same screen for a fixed page. Once a page loads, its title replaces
 * the title text. The back control and the back key step back through the WebView's history before
 * closing. onDestroy releases the WebView.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Shows one of the app's agreement and guide pages in a WebView, chosen by the "web_type" extra.
 * Opened from the log-in screen ("entry_from" 23, request 22), the agree button returns result 24
 * with "web_user_back_to_login_result_status" true.
 */
public class WebActivity extends BaseActivity {

    /**
     * The value a caller puts under "entry_from" to get the agree button.
     */
    private static final int ENTRY_FROM_LOGIN = 23;
    /**
     * A custom result code, so the log-in screen must check for 24 rather than RESULT_OK.
     */
    private static final int RESULT_BACK_TO_LOGIN = 24;

    private WebView mWebView;
    private TextView mTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
    }

    @Override
    public void initUIView() {
        mTitle = findViewById(R.id.web_title_tv);
        findViewById(R.id.web_back_img).setOnClickListener(v -> onBackPressed());
        View agree = findViewById(R.id.web_agree_btn);
        // The default of -1 means any other caller leaves the button as the layout sets it, with
        // no listener.
        if (getIntent().getIntExtra("entry_from", -1) == ENTRY_FROM_LOGIN) {
            agree.setVisibility(View.VISIBLE);
            agree.setOnClickListener(v -> {
                Intent data = new Intent();
                data.putExtra("web_user_back_to_login_result_status", true);
                // This is the only path that returns result 24 with the flag set to true.
                setResult(RESULT_BACK_TO_LOGIN, data);
                finish();
            });
        }
        mWebView = findViewById(R.id.web_view);
        // Scripts on the loaded pages run only because of this setting.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, tapped links load inside this WebView instead of being handed
        // to a browser. That is what gives the back key a history to step through.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page's own title names the screen once it has loaded.
                if (!TextUtils.isEmpty(view.getTitle())) {
                    mTitle.setText(view.getTitle());
                }
            }
        });
        // getUrl is called during onCreate, through initUIView. An override must not rely on state
        // set up after super.onCreate. A null address leaves the WebView blank.
        String url = getUrl();
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * The page to show: 1 user guide, 2 recharge agreement, 4 user agreement, 5 deposit agreement,
     * 8 combo explanation, 10 scooter usage, 11 rent agreement, 13 combo agreement; null otherwise.
     */
    protected String getUrl() {
        // A missing extra gives -1, which falls to default and so to null.
        switch (getIntent().getIntExtra("web_type", -1)) {
            case 1:
                return MyConfiguration.HTML_USER_GUIDE_URL;
            case 2:
                return MyConfiguration.HTML_RECHARGE_DEAL_URL;
            case 4:
                return MyConfiguration.HTML_USER_AGREEMENT_URL;
            case 5:
                return MyConfiguration.HTML_DEPOSIT_INSTRUCTIONS_URL;
            case 8:
                return MyConfiguration.HTML_COMBO_EXPLAIN_URL;
            case 10:
                return MyConfiguration.HTML_TRANSPORT_INFORMATION_URL;
            case 11:
                return MyConfiguration.HTML_ORDER_PAY_URL;
            case 13:
                // This address comes from a method, not from a constant.
                return MyConfiguration.get_buy_combo_agreement_html();
            default:
                return null;
        }
    }

    @Override
    public void onBackPressed() {
        // mWebView is null after onDestroy, and the null check covers that case. Otherwise each
        // press goes back one page until the history is empty, and only then closes the screen.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // destroy() releases the WebView. Setting the field to null keeps later calls from
            // touching it.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
