/*
 * Shows a web page whose URL, title, description and optional id arrive as intent extras, and lets
 * the user share it. The page loads in a ProgressWebView built in code and placed in a container.
 * The isOk flag is shared by the page callbacks and the retry button, and decides whether the
 * container or the no-network layout is visible. When an id is present, ReadNews reports the read
 * to the server. The share sheet sends the page to WeChat through WXPayManager or to QQ through
 * Tencent, and QQ results come back through onActivityResult to MyIUiListener.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.ActionSheetDialog;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.view.ProgressWebView;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class NewsWebActivity extends BaseActivity {

    private Button btnNONet;
    private ImageView ivBack, ivShare;
    private TextView tvTitle;
    private FrameLayout mContainer;
    private ProgressWebView mWebView;
    /**
     * Starts true and becomes false only on a main-frame load error. onPageFinished reveals the
     * content only while it is true. For example, after a failed load, the finished callback for
     * the error page leaves the no-network layout showing until the retry button sets it back to
     * true.
     */
    private boolean isOk = true;
    private RelativeLayout mNONetLayout;
    private Tencent mTencent;
    /**
     * One listener instance serves both the shareToQQ calls and the result handling in
     * onActivityResult, so both paths show the same feedback.
     */
    private MyIUiListener mIUiListener = new MyIUiListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_web);
        // Created in onCreate, so it already exists before the share sheet can call shareToQQ.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }

    @Override
    public void initUIView() {
        ivBack = findViewById(R.id.iv_back);
        ivShare = findViewById(R.id.iv_share);
        tvTitle = findViewById(R.id.tv_title);
        mContainer = findViewById(R.id.js_web_container);
        // The view is built with the application context and added by hand, which is why onDestroy
        // removes it from mContainer and destroys it explicitly.
        mWebView = new ProgressWebView(getApplicationContext());
        mContainer.addView(mWebView);

        mWebView.getSettings().setAppCacheEnabled(false);

        // Any of these extras may be null. Only id is checked; url goes unchecked into loadUrl and
        // into every share payload.
        final String id = getIntent().getStringExtra("id");
        final String title = getIntent().getStringExtra("title");
        final String url = getIntent().getStringExtra("url");
        final String desc = getIntent().getStringExtra("desc");

        if (id != null) {
            ReadNews(id);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same logic as onBackPressed: the icon walks back through the page history first
                // and closes the screen only when no history is left.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });

        final WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        mWebView.loadUrl(url);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https links load in this view. Because the method returns true for
                // every URL, a link such as tel: is swallowed and nothing happens.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isOk) {
                    //h5页面加载完成显示标题
                    String webTitle = view.getTitle(); //获取到webView的标题
                    // An empty page title leaves the header text unchanged.
                    if (!TextUtils.isEmpty(webTitle)) {
                        tvTitle.setText(webTitle);
                    }
                    mContainer.setVisibility(View.VISIBLE);
                    mNONetLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload also reports failed subresources; only a main-frame failure
                // swaps in the no-network layout.
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    mContainer.setVisibility(View.GONE);
                    mNONetLayout.setVisibility(View.VISIBLE);
                    isOk = false;
                }
            }
        });


        mNONetLayout = findViewById(R.id.no_net_layout);
        btnNONet = findViewById(R.id.btn_no_net);
        btnNONet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be reset before reloading; otherwise a successful retry would
                // never bring the container back.
                isOk = true;
                mWebView.loadUrl(url);
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ActionSheetDialog(NewsWebActivity.this)
                        .builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addListener(new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Items 0 to 3 map to four share targets; any other index does
                                // nothing.
                                switch (which) {
                                    case 0:
                                        // Cases 0 and 1 are identical except for the second
                                        // argument passed to requestURLShare.
                                        if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                            showSnackbar("您还没有安装微信或微信版本过低");
                                        } else {
                                            WXWebpageObject webpage = new WXWebpageObject();
                                            webpage.webpageUrl = url;
                                            WXMediaMessage msg = new WXMediaMessage(webpage);
                                            msg.title = title;
                                            msg.description = desc;
                                            // The thumbnail is always the bundled logo, decoded
                                            // again on each share, not an image from the page.
                                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                            msg.setThumbImage(thumb);
                                            WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, 0);
                                        }
                                        break;
                                    case 1:
                                        if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                            showSnackbar("您还没有安装微信或微信版本过低");
                                        } else {
                                            WXWebpageObject webpage = new WXWebpageObject();
                                            webpage.webpageUrl = url;
                                            WXMediaMessage msg = new WXMediaMessage(webpage);
                                            msg.title = title;
                                            msg.description = desc;
                                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                            msg.setThumbImage(thumb);
                                            WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, 1);
                                        }
                                        break;
                                    case 2:
                                        Bundle params = new Bundle();
                                        params.putString("title", title);
                                        params.putString("summary", desc);
                                        params.putString("targetUrl", url);
                                        // Cases 2 and 3 build the same bundle and differ only in
                                        // the cflag value.
                                        params.putInt("cflag", 2);
                                        mTencent.shareToQQ(NewsWebActivity.this, params, mIUiListener);
                                        break;
                                    case 3:
                                        Bundle params2 = new Bundle();
                                        params2.putString("title", title);
                                        params2.putString("summary", desc);
                                        params2.putString("targetUrl", url);
                                        params2.putInt("cflag", 1);
                                        mTencent.shareToQQ(NewsWebActivity.this, params2, mIUiListener);
                                        break;
                                }
                            }
                        }).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the SDK first; the request-code check below handles the
        // share result data as well.
        Tencent.onActivityResultData(requestCode,resultCode,data,mIUiListener);
        // QQ SDK request/result codes for share callbacks
        if(requestCode == 10100) {
            if(resultCode == 10103 ||resultCode == 10104|| resultCode == 11103) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
    }

    /**
     * Turns the QQ SDK outcome into a snackbar. On error, it also logs the code, message and
     * detail.
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onCancel() {
            showSnackbar("取消操作");
        }

        @Override
        public void onComplete(Object response) {
            showSnackbar("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            LogUtil.i("errorCode = " + uiError.errorCode + "   errorMessage = " + uiError.errorMessage + "   errorDetail = " + uiError.errorDetail);
            showSnackbar("操作异常");

        }
    }

    /**
     * Matches the back icon: goes back in web history when possible, otherwise finishes.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onStop() {
        if (mWebView != null) {
            // Stops any in-flight load while the screen is hidden. The null check matters because
            // onDestroy clears the field.
            mWebView.stopLoading();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The view is detached from its container before destroy(), and the field is nulled so
            // later lifecycle checks skip it.
            mContainer.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroy();
    }

    /**
     * Sends the read report with the stored token and the news id. Both success and failure are
     * only logged, so the page display never depends on this call.
     */
    private void ReadNews(String newid) {
        SubscriberOnNextListener mSubscriberOnNextListener = new SubscriberOnNextListener<Object>() {

            @Override
            public void onNext(Object info) {
                LogUtil.i("#####ReadNews  onNext  " + info);
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.i("#####ReadNews  onError  " + e);
            }
        };


        // The subscriber receives this activity as its context; the third argument is null.
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<Object>(mSubscriberOnNextListener, this, null);
        RedPacketHttpMethods.getInstance().RedeNews(subscriber, mPreferences.getToken(), newid);
    }


}
