package com.weldalix.batterystation.android.mycar;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.ActionSheetDialog;
import com.weldalix.batterystation.android.util.CreateBitmapUtil;
import com.weldalix.batterystation.android.util.CutScreenWebViewUtils;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.VersionManagementUtil;
import com.weldalix.batterystation.android.view.ProgressWebView;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.URLDecoder;

public class TripWebActivity extends BaseActivity implements View.OnClickListener{
    private ProgressWebView mWebView;
    private RelativeLayout no_net_layout;
    private FrameLayout js_web_container;
    /**
     * Cleared when a main-frame load error shows the no-network layout, and set again only by the
     * retry button. While it is false, onPageFinished leaves the error layout in place.
     */
    private boolean isOk = true;
    private CreateBitmapUtil createBitmapUtil;
    private Tencent mTencent;
    private String invitationUrl = "";
    private final static int REQUSET_CODE_WRITE_EXTERNAL_STORAGE = 120;

    /**
     * Production, test and pre-release page addresses. isOwnPage compares only their hosts, and
     * preUrl is read nowhere else.
     */
    private String url="https://h5.scooter.example/app/scootertrack/index.html";
    private String developUrl="https://test-h5.scooter.example/app/scootertrack/index.html";
    private String preUrl="https://pre-h5.scooter.example/app/scootertrack/index.html";

    /**
     * Handler built without an explicit Looper, so it uses the Looper of the thread that
     * constructs the activity. It is handed to the eSwapGoJs bridge.
     */
    Handler mHandle = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Only message 1001 is handled. Its msg.obj is used as the name of a page JavaScript
            // function, which is called with the user's session string.
            if (msg.what == 1001) {
                String userName = "";
                String avatar = "";
                String token = "";
                String userPhone = "";

                // With no stored user name, a masked phone number is used instead: 13812345678
                // becomes 138****5678. The length check keeps substring(7) in range, so a phone of
                // 7 characters or fewer gives an empty name.
                if (mPreferences.getUserName() != null) {
                    userName = mPreferences.getUserName();
                } else {
                    userPhone = mPreferences.getPhone();
                    if (userPhone != null && userPhone.length() > 7) {
                        userName = userPhone.substring(0, 3) + "****" + userPhone.substring(7, userPhone.length());
                    }else {
                        userName = "";
                    }
                }

                if (mPreferences.getAvatar() != null) {
                    avatar = mPreferences.getAvatar();
                } else {
                    avatar = "";
                }

                if (mPreferences.getToken() != null) {
                    token = mPreferences.getToken();
                } else {
                    token = "";
                }
                // A null stored token still produces "token=bearer ". Example result: token=bearer
                // abc&userid=42&avatar=&name=138****5678. The values are joined as they are,
                // without URL encoding.
                token = "token=" + "bearer "+ token;
                StringBuilder sb = new StringBuilder();
                sb.append(token);
                sb.append("&");
                sb.append("userid=" + mPreferences.getUserID());
                sb.append("&");
                sb.append("avatar=" + avatar);
                sb.append("&");
                sb.append("name=" + userName);
                // escape the argument so it stays a single JS string literal
                String params = sb.toString().replace("\\", "\\\\").replace("'", "\\'");
                LogUtil.d("jmjm" + msg.obj);
                LogUtil.d("jmjm" + ("javascript:" + msg.obj));
                // The call runs only while the WebView exists (onDestroy nulls it) and is showing
                // an https page on one of the three known hosts.
                if (mWebView != null && isOwnPage(mWebView.getUrl())) {
                    mWebView.loadUrl("javascript:" + msg.obj + "('" + params + "')");
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    private boolean isOwnPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri pageUri = Uri.parse(pageUrl);
        String host = pageUri.getHost();
        if (host == null || !"https".equalsIgnoreCase(pageUri.getScheme())) {
            return false;
        }
        for (String base : new String[]{url, developUrl, preUrl}) {
            if (host.equalsIgnoreCase(Uri.parse(base).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes bmp as a PNG named bitName under /sdcard, registers it with MediaStore, asks the
     * media scanner to index it, and returns the path. If creating or writing the file throws, it
     * returns the marker "create_bitmap_error" instead. A failed MediaStore insert is only logged,
     * and the path is still returned.
     */
    private String saveMyBitmap(Bitmap bmp, String bitName) {
        final String fileName = bitName;
        File file=new File("/sdcard/"+bitName+".png");
        try {
            file.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
        } catch (Exception e) {
            return "create_bitmap_error";
        }
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        String path = file.getAbsolutePath();
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ path)));
        return "/sdcard/"+bitName+".png";
    }

    /**
     * Share sheet for invitationUrl with the given title and description. Items 0 and 1 build a
     * WeChat webpage message with the app logo as thumbnail and differ only in the scene number
     * passed to requestURLShare. Items 2 and 3 send a Bundle to QQ, and item 3 also writes the
     * logo to /sdcard/logo.png to pass as imageLocalUrl.
     */
    private void share(final String title, final String desc){

        ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false);
        dialog.addListener(new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        // A WeChat item stops here with a snackbar when WXPayManager reports that
                        // WeChat is not supported.
                        if(!WXPayManager.getInstance(TripWebActivity.this.getApplicationContext()).isSupport()){
                            showSnackbar("您还没有安装微信或微信版本过低");
                            break;
                        }
                        WXWebpageObject webpageObject = new WXWebpageObject();
                        webpageObject.webpageUrl = invitationUrl;
                        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
                        wxMediaMessage.title = title;
                        wxMediaMessage.description = desc;
                        wxMediaMessage.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo));
                        WXPayManager.getInstance(TripWebActivity.this.getApplicationContext()).requestURLShare(wxMediaMessage, 0);
                        break;
                    case 1:
                        if(!WXPayManager.getInstance(TripWebActivity.this.getApplicationContext()).isSupport()){
                            showSnackbar("您还没有安装微信或微信版本过低");
                            break;
                        }
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = invitationUrl;
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = title;
                        msg.description = desc;
                        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo));
                        WXPayManager.getInstance(TripWebActivity.this.getApplicationContext()).requestURLShare(msg, 1);
                        break;
                    case 2:
                        Bundle params0 = new Bundle();
                        params0.putString("title", title);
                        params0.putString("summary", desc);
                        params0.putString("targetUrl", invitationUrl);
                        params0.putInt("cflag", 6);
                        params0.putInt("cflag", 2);
                        // QQ results come back through onActivityResult into mIUiListener.
                        mTencent.shareToQQ(TripWebActivity.this, params0, mIUiListener);
                        break;
                    case 3:
                        Bundle params = new Bundle();
                        params.putString("title", title);
                        params.putString("summary", desc);
                        params.putString("targetUrl", invitationUrl);
                        String imageLocalUrl= saveMyBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo), "logo");
                        params.putString("imageLocalUrl", imageLocalUrl);
                        params.putInt("cflag", 1);
                        mTencent.shareToQQ(TripWebActivity.this, params, mIUiListener);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Share sheet for a page region given in dp as left, top, width and height. Each item captures
     * the region fresh through getBitmapFromView. Items 0 and 1 go to WeChat with a 150x150
     * thumbnail. Items 2 and 3 save a PNG named by timestamp and pass its path to QQ with req_type
     * 5. Item 4 only saves the image.
     */
    private void shareImage(final int left, final int top, final int
            width, final int height){

        ActionSheetDialog dialog = new ActionSheetDialog(this, true).builder().setCancelable(false).setCanceledOnTouchOutside(false);
        dialog.addListener(new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        if(!WXPayManager.getInstance(TripWebActivity.this.getApplicationContext()).isSupport()){
                            showSnackbar("您还没有安装微信或微信版本过低");
                            break;
                        }
                        Bitmap bbitmap = getBitmapFromView(mWebView, left, top, width, height);
                        WXImageObject imgObj = new WXImageObject(bbitmap);
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;
                        // The thumbnail is scaled before the capture is recycled, because
                        // createScaledBitmap reads from the source. bmpToByteArray then recycles
                        // the thumbnail after encoding it.
                        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bbitmap, 150, 150, true);
                        bbitmap.recycle();
                        msg.thumbData = bmpToByteArray(thumbBitmap, true);
                        WXPayManager.getInstance(TripWebActivity.this.getApplicationContext()).requestImgShare(msg, 0);
                        break;
                    case 1:
                        if(!WXPayManager.getInstance(TripWebActivity.this.getApplicationContext()).isSupport()){
                            showSnackbar("您还没有安装微信或微信版本过低");
                            break;
                        }
                        Bitmap bbitmap1 = getBitmapFromView(mWebView, left, top, width, height);
                        WXImageObject imgObj1 = new WXImageObject(bbitmap1);
                        WXMediaMessage msg1 = new WXMediaMessage();
                        msg1.mediaObject = imgObj1;
                        Bitmap thumbBitmap1 = Bitmap.createScaledBitmap(bbitmap1, 150, 150, true);
                        bbitmap1.recycle();
                        msg1.thumbData = bmpToByteArray(thumbBitmap1, true);
                        WXPayManager.getInstance(TripWebActivity.this.getApplicationContext()).requestURLShare(msg1, 1);
                        break;
                    case 2:
                        Bitmap bitmap = getBitmapFromView(mWebView, left, top, width, height);
                        Bundle params0 = new Bundle();
                        params0.putInt("req_type", 5);
                        // The file name is the current time in milliseconds, so shares made in
                        // different milliseconds get separate files. The capture is recycled only
                        // after saveMyBitmap has written it.
                        params0.putString("imageLocalUrl", saveMyBitmap(bitmap, "" + System.currentTimeMillis()));
                        params0.putInt("cflag", 6);
                        bitmap.recycle();
                        // A failed save returns the error marker instead of a path, so the QQ
                        // share is skipped and a snackbar is shown.
                        if ("create_bitmap_error".equals(params0.getString("imageLocalUrl"))) {
                            showSnackbar("操作异常");
                            break;
                        }
                        mTencent.shareToQQ(TripWebActivity.this, params0, mIUiListener);
                        break;
                    case 3:
                        Bitmap bitmap1 = getBitmapFromView(mWebView, left, top, width, height);
                        Bundle params = new Bundle();
                        params.putInt("req_type", 5);
                        params.putString("imageLocalUrl", saveMyBitmap(bitmap1, "" + System.currentTimeMillis()));
                        params.putInt("cflag", 1);
                        bitmap1.recycle();
                        if ("create_bitmap_error".equals(params.getString("imageLocalUrl"))) {
                            showSnackbar("操作异常");
                            break;
                        }
                        mTencent.shareToQQ(TripWebActivity.this, params, mIUiListener);
                        break;
                    case 4:
                        Bitmap bitmap2 = getBitmapFromView(mWebView, left, top, width, height);
                        saveMyBitmap(bitmap2, "" + System.currentTimeMillis());
                        bitmap2.recycle();
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Encodes bmp as PNG into memory and returns the bytes. With needRecycle the bitmap is
     * recycled right after compress, so callers must not use it afterwards. Closing a
     * ByteArrayOutputStream has no effect, so the try around close only satisfies the checked
     * exception.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Captures the whole WebView content through CutScreenWebViewUtils, then crops a region given
     * in dp, converting each value to pixels with the display density. Example at density 2.0: top
     * 100 and height 300 become 200 px and 600 px. With a 1000 px tall capture the full 600 px are
     * cut; with a 700 px capture the height is trimmed to 700 - 200 = 500. Negative left or top
     * become 0, but width is used as given, so left plus width must fit the capture width or
     * createBitmap throws.
     */
    public Bitmap getBitmapFromView(WebView view, int left, int top, int width, int height) {
        Bitmap returnedBitmap = CutScreenWebViewUtils.getWebViewBitmap(this,  view);
        Bitmap bitmap;

        LogUtil.d("jmjm" + returnedBitmap .getWidth() + "--" + returnedBitmap .getHeight());
        DisplayMetrics dm = new DisplayMetrics();
        dm = getApplicationContext().getResources().getDisplayMetrics();
        LogUtil.d("jmjm" + (int)(top * dm.density));
        Matrix matrix = new Matrix();
        matrix.postTranslate( 0,  - (int)(top * dm.density)   );
        if ((int)(top * dm.density) + (int)(height * dm.density) <= returnedBitmap .getHeight()) {
            bitmap =
                    Bitmap.createBitmap(returnedBitmap, (int)(left * dm.density) > 0 ? (int)(left * dm.density) : 0, (int)(top * dm.density) > 0 ? (int)(top * dm.density)  : 0, (int)(width * dm.density), (int)(height * dm.density));
        } else {
            // the requested area runs past the captured page, so cut it off at the bottom
            bitmap =
                    Bitmap.createBitmap(returnedBitmap, (int)(left * dm.density) > 0 ? (int)(left * dm.density) : 0, (int)(top * dm.density) > 0 ? (int)(top * dm.density)  : 0, (int)(width * dm.density), returnedBitmap .getHeight() - (int)(top * dm.density));
        }

        return bitmap;
    }


    /**
     * Creates the WebView in code and adds it to js_web_container, so the layout set in onCreate
     * must already be inflated. It sets up settings and the user agent, registers the bridge, and
     * installs the link-routing client. Last, it loads the test page when MyConfiguration points
     * at the development server, and the production page otherwise.
     */
    @Override
    public void initUIView() {
        js_web_container = (FrameLayout) findViewById(R.id.js_web_container);
        // Built with the application context rather than the activity, and released in onDestroy.
        mWebView = new ProgressWebView(getApplicationContext());
        //关闭硬件加速
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        js_web_container.addView(mWebView);
        no_net_layout = (RelativeLayout) findViewById(R.id.no_net_layout);
        Button btn_no_net = (Button) findViewById(R.id.btn_no_net);
        btn_no_net.setOnClickListener(this);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        //加载图片
        settings.setLoadsImagesAutomatically(true);
        // 缩放操作
        settings.setSupportZoom(true);

        String userAgent = settings.getUserAgentString();
        // Page scripts can read the stored token, the app version and the from=ehdApp marker from
        // the user agent.
        userAgent += "token=" + mPreferences.getToken() + "&appversion=" + VersionManagementUtil.getVersion(TripWebActivity.this) + "&from=ehdApp";
        settings.setUserAgentString(userAgent);

        // Exposed to page scripts under the name eSwapGoJs and given mHandle, whose 1001 branch
        // answers the page.
        mWebView.addJavascriptInterface(new eSwapGoJs(TripWebActivity.this, mHandle), "eSwapGoJs");

        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A finished load reveals the page only while no main-frame error is pending.
                if (isOk) {
                    js_web_container.setVisibility(View.VISIBLE);
                    no_net_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failed subresources such as images or scripts are ignored; only a main-frame
                // failure switches to the no-network layout.
                if (request.isForMainFrame()) {
                    js_web_container.setVisibility(View.GONE);
                    no_net_layout.setVisibility(View.VISIBLE);
                    isOk = false;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i("url = " + url);
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (isOwnPage(url)) {
                        view.loadUrl(url);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (url.startsWith("weldalix://shareUrl")) {
                    int parameterIndex = url.indexOf("url=");
                    if (parameterIndex > 0 && url.length() > 4) {
                        invitationUrl = url.substring(parameterIndex + 4);
                    }
                    if (!invitationUrl.isEmpty()) {
                        invitationUrl = URLDecoder.decode(invitationUrl);
                    }
                    if (null == view.getTitle()) {
                        share(mPreferences.getPhone(), "");
                    } else {
                        share(view.getTitle(), "");
                    }
                } else if (url.startsWith("weldalix://backAction")) {
                    finish();
                } else if (url.startsWith("weldalix://openWebView")) {//weldalix://openWebView?url=www.baidu.com
                    // The url= value is decoded and passed as the trip_history_url extra; if the
                    // parameter is missing, an empty string is passed.
                    Intent intent = new Intent(TripWebActivity.this, TripHistoryWebActivity.class);
                    int parameterIndex = url.indexOf("url=");
                    String paraUrl = "";
                    paraUrl = parameterIndex > 0 ?  url.substring(parameterIndex + 4) : "";
                    intent.putExtra("trip_history_url", URLDecoder.decode(paraUrl));
                    startActivity(intent);
                } else if (url.startsWith("weldalix://sharePageScreenshots")) {
                    createBitmapUtil = new CreateBitmapUtil(TripWebActivity.this, mWebView);
                    createBitmapUtil.createAndshare(url);
                }
                return true;
            }
        });
         // Uses exact string equality, so the development page is chosen only for that exact base
         // URL, including the trailing slash.
         if (MyConfiguration.getBaseUrl().equals("http://203.0.113.10:8080/")) {
             mWebView.loadUrl(developUrl);
         } else {
             mWebView.loadUrl(url);
         }
    }

    /**
     * Routes matching results back into the QQ SDK, which reports the share outcome to
     * mIUiListener. Both Tencent helpers receive the same listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10103 ||
                resultCode == 10104 ||
                resultCode == 11103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
            Tencent.handleResultData(data, mIUiListener);
        }

    }

    /**
     * Back steps through the WebView history first and closes the screen only when there is no
     * earlier page.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Retry sets isOk again so the next finished load hides the error layout, then reloads the
     * production page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no_net:
                isOk = true;
                mWebView.loadUrl(url);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trip_web_actovoty);
        // Every QQ share item in share and shareImage uses mTencent.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }

    /**
     * The WebView is destroyed before the superclass teardown, and the field is nulled, which the
     * handler's null check depends on.
     */
    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
    @Override
    protected void onStop() {
        // Any page load still in progress is stopped once the screen is no longer visible.
        if (mWebView != null) {
            mWebView.stopLoading();
        }
        super.onStop();
    }

    /**
     * Receives QQ share results through onActivityResult and reports each outcome with a snackbar;
     * on error it also logs the SDK's code, message and detail.
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            showSnackbar("分享成功");
        }

        @Override
        public void onError(UiError e) {
            LogUtil.i("errorCode = " + e.errorCode + "   errorMessage = " + e.errorMessage + "   errorDetail = " + e.errorDetail);
            showSnackbar("操作异常");
        }

        @Override
        public void onCancel() {
            showSnackbar("取消操作");
        }

    }
    /**
     * A single listener serves every QQ share and the result dispatch in onActivityResult. Because
     * it is a field initializer, it exists before any of them runs.
     */
    private MyIUiListener mIUiListener = new MyIUiListener();

}
