package com.weldalix.batterystation.android.mycar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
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

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.ActionSheetDialog;
import com.weldalix.batterystation.android.util.CutScreenWebViewUtils;
import com.weldalix.batterystation.android.util.LogUtil;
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

public class TripHistoryWebActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the web view that initUIView adds in code; only one of this container and
     * no_net_layout is meant to be visible at a time.
     */
    private FrameLayout js_web_container;
    private ProgressWebView mWebView;
    private RelativeLayout no_net_layout;
    /**
     * Starts true, is set false by a main-frame load error, and is set back to true only by the
     * retry button.
     */
    private boolean isOk = true;

    private String trip_history_url;
    /**
     * Empty until a shareUrl link supplies a url= value; it is the link target for every share
     * made from the share sheet.
     */
    private String invitationUrl = "";
    private Tencent mTencent;

    /**
     * One listener instance serves every QQ share and the results forwarded from onActivityResult.
     */
    private TripHistoryWebActivity.MyIUiListener mIUiListener = new TripHistoryWebActivity.MyIUiListener();

    /**
     * Writes the bitmap as a full-quality PNG to /sdcard/<name>.png, registers it with the media
     * store and broadcasts a scan request for it. Returns that path, or the sentinel
     * "create_bitmap_error" if creating or writing the file throws, so callers must compare
     * against that string. A failing insertImage is only logged, and the path is still returned.
     */
    private String saveMyBitmap(Bitmap bitmap, String name) {
        File file = new File("/sdcard/" + name + ".png");
        try {
            // createNewFile returns false for an existing file without throwing, and the stream
            // below then overwrites it, so reusing a name replaces the earlier image.
            file.createNewFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
        } catch (Exception e) {
            return "create_bitmap_error";
        }
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
//保存图片后发送广播通知更新数据库
        String path = file.getAbsolutePath();
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        return "/sdcard/" + name + ".png";
    }

    /**
     * Opens a non-dismissable action sheet for sharing invitationUrl as a link with the given
     * title and description. Positions 0 and 1 go to WXPayManager.requestURLShare with scene 0 or
     * 1. Positions 2 and 3 go to mTencent.shareToQQ and differ in cflag and in the attached local
     * image.
     */
    private void share(final String title, final String des) {
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addListener(new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        switch (position) {
                            case 0: {
                                // The support check runs on every tap, so when it fails the user
                                // gets a snackbar and no share request is made.
                                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    webpage.webpageUrl = invitationUrl;
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = title;
                                    msg.description = des;
                                    // The app logo is decoded fresh on each tap to serve as the
                                    // message thumbnail.
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                    msg.setThumbImage(thumb);
                                    WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, 0);
                                }
                                break;
                            }
                            case 1: {
                                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    webpage.webpageUrl = invitationUrl;
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = title;
                                    msg.description = des;
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                    msg.setThumbImage(thumb);
                                    WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, 1);
                                }
                                break;
                            }
                            case 2: {
                                Bundle params = new Bundle();
                                params.putInt("req_type", 1);
                                params.putString("title", title);
                                params.putString("summary", des);
                                params.putString("targetUrl", invitationUrl);//这条分享消息被好友点击后的跳转URL。
                                params.putInt("cflag", 6);
                                // This put replaces the cflag of 6 set on the line above, so the
                                // request carries cflag 2.
                                params.putInt("cflag", 2);
                                mTencent.shareToQQ(TripHistoryWebActivity.this, params, mIUiListener);
                                break;
                            }
                            case 3: {
                                Bundle params = new Bundle();
                                params.putInt("req_type", 1);
                                params.putString("title", title);
                                params.putString("summary", des);
                                params.putString("targetUrl", invitationUrl);//这条分享消息被好友点击后的跳转URL。
                                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                // Writes the logo to /sdcard/logo.png so that its file path can be
                                // passed as imageLocalUrl; each tap overwrites the same file.
                                String imageUrl = saveMyBitmap(icon, "logo");
                                params.putString("imageLocalUrl", imageUrl);
                                params.putInt("cflag", 1);
                                mTencent.shareToQQ(TripHistoryWebActivity.this, params, mIUiListener);
                                break;
                            }
                        }

                    }
                }).show();

    }

    /**
     * Opens an action sheet for sharing a cropped region of the page; the rectangle arrives in the
     * page's density-independent units and is scaled in getBitmapFromView. Each branch captures
     * its crop at tap time, so the image shows the page as it is when the user chooses. Positions
     * 0 and 1 share to WX, 2 and 3 share to QQ through a saved file, and 4 only saves the image.
     */
    private void shareImage(final int left, final int top, final int width, final int height) {
        new ActionSheetDialog(TripHistoryWebActivity.this, true).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addListener(new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        switch (position) {
                            case 0: {
                                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    Bitmap bitmap = getBitmapFromView(mWebView, left, top, width, height);
                                    WXImageObject imgObj = new WXImageObject(bitmap);
                                    WXMediaMessage msg = new WXMediaMessage();
                                    msg.mediaObject = imgObj;

                                    // The 150x150 thumbnail is scaled from the crop before the
                                    // crop is recycled, and bmpToByteArray then recycles the
                                    // thumbnail once it has been encoded.
                                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                                    bitmap.recycle();
                                    msg.thumbData = TripHistoryWebActivity.this.bmpToByteArray(thumbBmp, true);

                                    WXPayManager.getInstance(getApplicationContext()).requestImgShare(msg, 0);
                                }
                                break;
                            }
                            case 1: {
                                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    Bitmap bitmap = getBitmapFromView(mWebView, left, top, width, height);
                                    WXImageObject imgObj = new WXImageObject(bitmap);
                                    WXMediaMessage msg = new WXMediaMessage();
                                    msg.mediaObject = imgObj;

                                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                                    bitmap.recycle();
                                    msg.thumbData = TripHistoryWebActivity.this.bmpToByteArray(thumbBmp, true);
                                    WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, 1);
                                }
                                break;
                            }
                            case 2: {
                                Bitmap bitmap = getBitmapFromView(mWebView, left, top, width, height);
                                Bundle params = new Bundle();
                                params.putInt("req_type", 5);
                                // Naming the file after the current time in milliseconds gives
                                // each capture its own file instead of overwriting the last one.
                                String imgeUrl = saveMyBitmap(bitmap, System.currentTimeMillis() + "");
                                params.putString("imageLocalUrl", imgeUrl);
                                params.putInt("cflag", 6);
                                // The crop can be recycled here because saveMyBitmap has already
                                // written it. On the error sentinel the branch shows a snackbar
                                // and returns before calling shareToQQ.
                                bitmap.recycle();
                                if ("create_bitmap_error".equals(imgeUrl)) {
                                    showSnackbar("操作异常");
                                    break;
                                }
                                mTencent.shareToQQ(TripHistoryWebActivity.this, params, mIUiListener);
                                break;
                            }
                            case 3: {
                                Bitmap bitmap = getBitmapFromView(mWebView, left, top, width, height);
                                Bundle params = new Bundle();
                                params.putInt("req_type", 5);
                                String imgeUrl = saveMyBitmap(bitmap, System.currentTimeMillis() + "");
                                params.putString("imageLocalUrl", imgeUrl);
                                params.putInt("cflag", 1);
                                bitmap.recycle();
                                if ("create_bitmap_error".equals(imgeUrl)) {
                                    showSnackbar("操作异常");
                                    break;
                                }
                                mTencent.shareToQQ(TripHistoryWebActivity.this, params, mIUiListener);
                                break;
                            }
                            case 4: {
                                Bitmap bitmap = getBitmapFromView(mWebView, left, top, width, height);
                                // Saves the image to storage and the gallery only; the returned
                                // path is ignored, so a write failure shows no message.
                                saveMyBitmap(bitmap, System.currentTimeMillis() + "");
                                bitmap.recycle();
                                break;
                            }

                        }

                    }
                }).show();

    }

    /**
     * Encodes the bitmap as lossless PNG into memory and returns the bytes. When needRecycle is
     * true the bitmap is recycled after encoding, so the caller must not use it afterwards.
     * Closing a ByteArrayOutputStream has no effect, so the catch only logs.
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
     * Captures the whole web view through CutScreenWebViewUtils, then crops a rectangle given in
     * density-independent units. Each value is multiplied by the display density first; at density
     * 3.0, left=10, top=100, width=200 and height=50 become x=30, y=300, w=600 and h=150 pixels.
     */
    public Bitmap getBitmapFromView(WebView webView, int left, int top, int width, int height) {
        Bitmap newBitmap = CutScreenWebViewUtils.getWebViewBitmap(this, webView);
        LogUtil.d("jmjm" + newBitmap.getWidth() + "--" + newBitmap.getHeight());
        DisplayMetrics dm = new DisplayMetrics();
        dm = getApplicationContext().getResources().getDisplayMetrics();
        LogUtil.d("jmjm" + (int) (top * dm.density));
        Matrix matrix = new Matrix();
        matrix.postTranslate(0, -(int) (top * dm.density));
        Bitmap mBitmap;
        // Clip the requested area to what the captured bitmap actually holds
        int x = Math.max(0, Math.min((int) (left * dm.density), newBitmap.getWidth() - 1));
        int y = Math.max(0, Math.min((int) (top * dm.density), newBitmap.getHeight() - 1));
        // Clamping keeps createBitmap inside its bounds. For a 1080-pixel-wide capture, x=1000
        // with a requested width of 600 gives w=80, a negative left gives x=0, and a zero width
        // still gives w=1.
        int w = Math.max(1, Math.min((int) (width * dm.density), newBitmap.getWidth() - x));
        int h = Math.max(1, Math.min((int) (height * dm.density), newBitmap.getHeight() - y));
        mBitmap = Bitmap.createBitmap(newBitmap, x, y, w, h);
        return mBitmap;

    }


    /**
     * Creates the web view in code with the application context and adds it to the container. It
     * also wires the retry button, enables JavaScript, starts loading trip_history_url and
     * installs the client that routes links.
     */
    @Override
    public void initUIView() {
        js_web_container = (FrameLayout) findViewById(R.id.js_web_container);
        mWebView = new ProgressWebView(getApplicationContext());
        js_web_container.addView(mWebView);
        no_net_layout = (RelativeLayout) findViewById(R.id.no_net_layout);
        Button btn_no_net = (Button) findViewById(R.id.btn_no_net);
        btn_no_net.setOnClickListener(this);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(true);
        mWebView.loadUrl(trip_history_url);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished also runs after a failed load, so without the flag the web
                // container would come back over the error layout.
                if (isOk) {
                    js_web_container.setVisibility(View.VISIBLE);
                    no_net_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the main document switches to the retry layout; failed images
                // or scripts leave the page visible.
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
                    view.loadUrl(url);
                } else if (url.startsWith("weldalix://shareUrl")) {
                    int start = url.indexOf("url=");
                    if (start > 0 && url.length() > 4) {
                        invitationUrl = url.substring(start + 4);
                    }
                    if (!invitationUrl.isEmpty()) {
                        invitationUrl = URLDecoder.decode(invitationUrl);
                    }

                    // When the page has no title, the phone number from mPreferences is used as
                    // the share title instead.
                    if (view.getTitle() == null) {
                        share(mPreferences.getPhone(), "");
                    } else {
                        share(view.getTitle(), "");
                    }

                } else if (url.startsWith("weldalix://backAction")) {
                    finish();
                } else if (url.startsWith("weldalix://sharePageScreenshots")) {
                    int iLeft;
                    int iTop;
                    int iWidth;
                    int iHeight;
                    try {
                        // Expects the keys in the order left, top, width, height, for example
                        // ...?left=0&top=120&width=375&height=600, which parses to 0, 120, 375 and
                        // 600. Height takes the rest of the URL, so any parameter after it makes
                        // parseInt fail. Any link that makes substring or parseInt throw is logged
                        // and ignored.
                        String sLeft = url.substring(url.indexOf("left=") + 5, url.indexOf("&top"));
                        String sTop = url.substring(url.indexOf("top=") + 4, url.indexOf("&width"));
                        String sWidth = url.substring(url.indexOf("width=") + 6, url.indexOf("&height"));
                        String sHeight = url.substring(url.indexOf("height=") + 7);
                        iLeft = Integer.parseInt(sLeft);
                        iTop = Integer.parseInt(sTop);
                        iWidth = Integer.parseInt(sWidth);
                        iHeight = Integer.parseInt(sHeight);
                    } catch (NumberFormatException | IndexOutOfBoundsException e) {
                        LogUtil.i("invalid screenshot url = " + url);
                        return true;
                    }
                    LogUtil.d("jmjm" + iLeft + "--" + iTop + "--" + iWidth + "--" + iHeight);
                    shareImage(iLeft, iTop, iWidth, iHeight);
                }
                return true;
            }
        });
    }

    /**
     * Passes QQ activity results to the Tencent SDK so that mIUiListener receives the outcome. The
     * first test checks requestCode and the other two check resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10103
                || resultCode == 10104
                || resultCode == 11103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
            Tencent.handleResultData(data, mIUiListener);
        }
    }

    /**
     * Steps back through the web view's history first and closes the screen only when no earlier
     * page remains.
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
     * Resets isOk before reloading, so a successful retry lets onPageFinished show the web
     * container again.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_no_net) {
            isOk = true;
            mWebView.loadUrl(trip_history_url);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trip_history_url = getIntent().getStringExtra("trip_history_url");
        setContentView(R.layout.trip_web_history_actovoty);

        // One Tencent instance per activity; both QQ branches in share and shareImage use it.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }

    /**
     * Destroys the web view and clears the field, so the null checks here and in onStop skip it
     * once it is gone.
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
        if (mWebView != null) {
            mWebView.stopLoading();
        }
        super.onStop();
    }


    /**
     * Turns the three QQ outcomes into snackbars, and onError also logs the code, message and
     * detail. All QQ shares use this one listener, so the messages do not say which share they
     * belong to.
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onCancel() {
            showSnackbar("取消操作");
        }

        @Override
        public void onComplete(Object arg0) {
            showSnackbar("分享成功");
        }

        @Override
        public void onError(UiError errorInfo) {
            LogUtil.i("errorCode = " + errorInfo.errorCode + "   errorMessage = " + errorInfo.errorMessage + "   errorDetail = " + errorInfo.errorDetail);
            showSnackbar("操作异常");
        }

    }


}
