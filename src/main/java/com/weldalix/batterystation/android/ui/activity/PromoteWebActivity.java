/*
 * Shows a web page in a JS-bridge WebView and turns navigations to custom-scheme URLs into native
 * actions such as opening app screens, sharing, paying, dialing, map navigation or closing.
 * initUIView reads the launch extras, adds the main WebView to mContainer and loads the URL.
 * openWebView links stack more WebViews on top, and both back paths pop those before using history
 * or finishing. gotoMixPay and gotoInsuranceMixPay store the pay type, ids and trade number in
 * fields that queryOrder reads after the WeChat EventBus event or the Alipay handler message
 * arrives. Page file-chooser callbacks are parked in fields and answered in onActivityResult.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alipay.sdk.app.PayTask;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BuyComboScuessEntry;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.InvitationUrlBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.intelligentservice.IntelligentServiceActivity;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.mycar.ServiceOutletsMapActivity;
import com.weldalix.batterystation.android.mycombonew.MyComboNewActivity;
import com.weldalix.batterystation.android.mywallet.couponlist.CouponActivity;
import com.weldalix.batterystation.android.mywallet.mywalletmian.MyWalletAtivity;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.people_manager.PatrolLoginActivity;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.selectcombo.SelectComboActivity;
import com.weldalix.batterystation.android.stationoffline.OffLineBatteryExchangeLastActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.contract.GifSizeFilter;
import com.weldalix.batterystation.android.ui.dialog.ActionSheetDialog;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.CreateBitmapUtil;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.HttpComonUtils;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.PackageManagerUtil;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.VersionManagementUtil;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.WeakHandler;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Members such as mPreferences, showSnackbar, isNetworkAvaliable, addDisposable and getActivity
 * are not declared here, so they come from BaseActivity or its supertypes.
 */
public class PromoteWebActivity extends BaseActivity {
    /**
     * The what value the Alipay worker thread uses when it posts the payV2 result to mHandler;
     * handleMessage does nothing for any other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Request codes for the video and photo camera intents; onActivityResult matches them to
     * decide where the chosen URI comes from.
     */
    private static final int REQUEST_CODE_RECORDER_VIDEO = 1222;
    private static final int  REQUEST_CODE_RECORDER_IMAGE=1333;
    /**
     * When the entrytype extra equals this value, initIvRight swaps the right icon to a map marker
     * and makes its click run openMap; getRefitAddressIntents is the builder that sets it.
     */
    public static final int TYPE_VALUE_REFIT_ADDRESS = 7;//服务网点地址网页,传值用的type
    /**
     * Extra key; only a true value makes the right-hand toolbar icon visible, and a missing extra
     * leaves it hidden.
     */
    public static   String NEED_IV_RIGHT = "needIvRight";
    /**
     * Extra keys for an analytics event type and id. The longer getIntents overload writes them,
     * and onCreate reads them once.
     */
    public static   String FROM_EVENT_TYPE = "reqOpenFrom";
    public static   String FROM_EVENT_ID = "reqOpenFromID";

    /**
     * Hidden WebView used only to render a share page for sharePageScreenshots links. A new
     * request destroys and replaces the previous one, and onDestroy releases the last one.
     */
    private BridgeWebView mWebViewInvisible;
    /**
     * Created in onCreate. The two QQ share options use it, and so does the result hand-off in
     * onActivityResult.
     */
    private Tencent mTencent;

    private ImageView ivBack, ivShare,img_finish;
    private BridgeWebView mWebView;
    /**
     * Loading dialog for the screenshot flow, dismissed by mWeakHandler or onDestroy.
     * mloadingDialog below is a separate dialog for payment requests.
     */
    private Dialog loadingDialog;
    /**
     * Value of the entrytype extra, or -1 when it is absent. 26 enables the invitation-link fetch;
     * 27, 28 and 30 hide sharing; 35 switches the header style; TYPE_VALUE_REFIT_ADDRESS enables
     * the map icon.
     */
    private int entryfrom;
    /**
     * mTrade_no and mPayType are what queryOrder sends to the server. mtitle and mdesc are the
     * current share texts, which getInvitationurl can overwrite.
     */
    private String  mTrade_no, mPayType, mRedPacketId, mdesc, mtitle;
    private Dialog mloadingDialog;
    /**
     * Package id of the last gotoMixPay call, kept so the retry button in showPayFailDialog can
     * repeat the same purchase.
     */
    private long mPcaketId;
    /**
     * The first two flags block a second pre-order request while one is in flight, and both
     * callbacks clear them. The third becomes true after an openInviteActivity link and makes each
     * later back step re-fetch the invitation URL.
     */
    private boolean isRequestMixPayStatus, isRequestInsurancePayStatus, isopenInviteActivityStatus;
    private CreateBitmapUtil createBitmapUtil;
    /**
     * Set to 1 by a gotoMixPay response and to 2 by a gotoInsuranceMixPay response. queryOrder and
     * the retry button branch on it, and it stays 0 until a pay response arrives.
     */
    private int mPayEntry;
    private String mActiviesId;
    /**
     * URL handed to share. It starts as the page URL and is replaced when getInvitationurl returns
     * one; a null reply or an error sets it back to mUrl.
     */
    private String minvitationUrl = "";
    private String mUrl = "";
    private FrameLayout mContainer;
    private TextView tvTitle;
    /**
     * The navigation URL before URL-decoding, kept so alipay links are launched exactly as the
     * page sent them.
     */
    private String urlNotDecodeForAlipay;
    /**
     * Set when the authentication route opens its screen; onResume clears it and reloads the main
     * WebView once.
     */
    private boolean isNeedReload;
    private RelativeLayout mNONetLayout;
    private boolean isOk = true;
    private Button btnNONet;
    /**
     * Output URI given to the photo camera intent. onActivityResult reads the photo location from
     * this field, not from the returned intent.
     */
    private Uri imageUri;
    /**
     * One shared listener receives both QQ share callbacks and the results forwarded in
     * onActivityResult.
     */
    private MyIUiListener mIUiListener = new MyIUiListener();

    /**
     * Pending chooser callbacks from a page: uploadFile for the legacy openFileChooser path,
     * filePathCallback for onShowFileChooser. onActivityResult answers each one once and then
     * clears it.
     */
    ValueCallback<Uri> uploadFile;
    ValueCallback<Uri[]> filePathCallback;

    /**
     * Built during field initialization on the main thread, so it binds to the main looper and
     * handles the Alipay result posted from the worker thread on the UI thread.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult reads the status out of the map returned by payV2; resultInfo and
                    // gson are not used afterwards.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Gson gson = new Gson();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // The success status and every other status both lead to queryOrder, so
                        // the server's order state, not the SDK status, decides which result the
                        // user sees.
                        queryOrder();

                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败，同样查询订单
                        queryOrder();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    private int REQUEST_CODE_CHOOSE = 10001;


    /**
     * Builds the toolbar and the main WebView from the launch extras, wires the back, retry and
     * share buttons, and then loads mUrl. The extras read here are the keys that getIntents
     * writes.
     */
    @Override
    public void initUIView() {

        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        img_finish = (ImageView) findViewById(R.id.img_finish);
        // Header view, restyled only for entry type 35.
        RelativeLayout mRlHead=(RelativeLayout) findViewById(R.id.rl_head);
        img_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mContainer = findViewById(R.id.js_web_container);

        // The main WebView is added to mContainer first. Both back paths treat a child count of 1
        // as no stacked page on top.
        mWebView = new BridgeWebView(this);
        mContainer.addView(mWebView);

        mActiviesId = getIntent().getStringExtra("id");
        mtitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        mdesc = getIntent().getStringExtra("desc");
        entryfrom = getIntent().getIntExtra("entrytype", -1);
        // Sharing uses the page URL until, for entry 26, the server reply replaces it.
        minvitationUrl = mUrl;
        if (entryfrom == 26 && mActiviesId != null) {
            getInvitationurl(mActiviesId);
        }
        // The share button is hidden when needShare is false or the entry type is 27, 28 or 30.
        // The back paths restore visibility with the inverse of this same test, so the two must
        // change together.
        if (!getIntent().getBooleanExtra("needShare", true) || entryfrom == 27 || entryfrom == 28 ||entryfrom==30) {  //不需要分享的界面
            ivShare.setVisibility(View.INVISIBLE);
        }
        // Entry 35 draws under a transparent status bar, pads the header by the bar height and
        // uses a dark header with white title and icons. Other entries let the root layout fit
        // system windows instead.
        if(entryfrom==35){//显示一些特殊的UI
            ViewBindinAdapter.setPaddingStatusBarHeightr(mRlHead,"");
            StatusBarUtil.transparencyBar(this);
            StatusBarUtil.StatusBarDarkMode(getActivity());
            ivBack.setImageResource(R.mipmap.back_img);
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            ivShare.setVisibility(View.INVISIBLE);
            mRlHead.setBackgroundColor(Color.parseColor("#0D1B30"));
            img_finish.setImageResource(R.mipmap.img_hb_close);


        }else {
            findViewById(R.id.promote_web_llyt).setFitsSystemWindows(true);
        }


        // Same behavior as onBackPressed, repeated for the toolbar arrow.
        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Pops the top stacked WebView first. Once only the main view remains, share
                // visibility is restored by the launch rules, because openWebView hid it.
                if (mContainer.getChildCount() > 1) {
                    mContainer.removeView(mContainer.getChildAt(mContainer.getChildCount() - 1));
                    if (mContainer.getChildCount() == 1) {
                        if (getIntent().getBooleanExtra("needShare", true) && entryfrom != 27 &&
                                entryfrom != 28&&entryfrom!=30) {
                            if (ivShare != null) {
                                ivShare.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (ivShare != null) {
                                ivShare.setVisibility(View.INVISIBLE);
                            }
                        }

                    }
                } else {
                    // With no stacked page, this steps back in the main history or closes the
                    // screen. In an invite flow the invitation URL is re-fetched before the page
                    // changes.
                    if (mWebView.canGoBack()) {
                        if (isopenInviteActivityStatus && entryfrom == 26 && mActiviesId != null) {
                            getInvitationurl(mActiviesId);
                        }
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                }
            }
        });
        // Settings and the client are installed before loadUrl, so the first request already
        // carries the custom user agent and custom-scheme links are intercepted.
        initWebSetting(mWebView);
        mWebView.setWebViewClient(getWebViewClint(mtitle,mdesc,entryfrom,mWebView));
        mWebView.loadUrl(mUrl);

        mNONetLayout = findViewById(R.id.no_net_layout);
        btnNONet = findViewById(R.id.btn_no_net);
        btnNONet.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isOk = true;
                // Retry reloads the launch URL, not the page that was last shown.
                mWebView.loadUrl(mUrl);
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty invitation URL makes the button do nothing. Otherwise the URL is
                // decoded once before sharing; for example, a%20b becomes "a b".
                if (minvitationUrl.isEmpty()) {
                    return;
                } else {
                    try {
                        String url = URLDecoder.decode(minvitationUrl, "utf-8");
                        share(mtitle, mdesc, url);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        initIvRight();
    }

    /**
     * Shows the right icon only when NEED_IV_RIGHT is true. Only the refit-address entry type gets
     * the map icon and a working click; for any other entry type the click does nothing.
     */
    private void initIvRight() {
        ImageView ivRight = (ImageView) findViewById(R.id.iv_right);
        ivRight.setVisibility(getIntent().getBooleanExtra(NEED_IV_RIGHT, false) ? View.VISIBLE : View.GONE);
        if (entryfrom==TYPE_VALUE_REFIT_ADDRESS) {
            ivRight.setImageResource(R.mipmap.ic_map_location);
        }

        ivRight.setOnClickListener(v -> {
            if (entryfrom==TYPE_VALUE_REFIT_ADDRESS) {
                openMap();
            }
        });
    }

    /**
     * Completes three kinds of external flows: QQ share results, camera capture and the image
     * picker. Whichever source applies sets uri, and the pending page chooser callback is then
     * answered with it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hands the result to the QQ SDK when the request code is 10103 or the result code is
        // 10104 or 11103, so that mIUiListener receives its callback.
        if (requestCode == 10103 || resultCode == 10104 || resultCode == 11103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
            Tencent.handleResultData(data, mIUiListener);

        }

        // uri stays null unless one of the three blocks below matches with an OK result; a later
        // matching block would overwrite an earlier one. Any result that arrives while a chooser
        // callback is pending answers that callback, with null when nothing matched.
        Uri uri = null;
        if (requestCode == REQUEST_CODE_RECORDER_VIDEO && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                uri = data.getData();
            }
        }
        // Photo capture returns no URI here, so the one stored in imageUri before launch is used.
        if (requestCode == REQUEST_CODE_RECORDER_IMAGE && resultCode == Activity.RESULT_OK) {
            uri=imageUri;
        }

        //图片选择器
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && data != null) {
            // Only the first pick is used; dealSelectImageMethod limits the selection to one image
            // anyway.
            List<Uri> imageUris = Matisse.obtainResult(data);
            if (imageUris.size() > 0) {
                uri = imageUris.get(0);
            }
            Log.e("OnActivityResult ", String.valueOf(Matisse.obtainOriginalState(data)));
        }

        // API 21 and above use the array callback, and older levels use the single-URI one.
        // Passing null tells the WebView the choice was cancelled. Clearing the field afterwards
        // keeps a later result from answering the same request twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (filePathCallback != null) {
                if (uri != null) {
                    filePathCallback.onReceiveValue(new Uri[]{(uri)});
                } else {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = null;
            }
        } else {
            //5.0以下
            if (uploadFile != null) {
                // Same hand-off as above for the legacy single-URI callback.
                if (uri != null) {
                    uploadFile.onReceiveValue(uri);
                } else {
                    uploadFile.onReceiveValue(null);
                }
                uploadFile = null;
            }
        }

    }

    /**
     * Pops a stacked WebView first and restores share visibility once only the main view is left.
     * Otherwise it walks back in the main history, re-fetching the invitation URL in an invite
     * flow, and finishes only when there is no history.
     */
    @Override
    public void onBackPressed() {


        if (mContainer.getChildCount() > 1) {
            mContainer.removeView(mContainer.getChildAt(mContainer.getChildCount() - 1));
            if (mContainer.getChildCount() == 1) {
                if (getIntent().getBooleanExtra("needShare", true) && entryfrom != 27 &&
                        entryfrom != 28 && entryfrom!=30) {
                    if (ivShare != null) {
                        ivShare.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivShare != null) {
                        ivShare.setVisibility(View.INVISIBLE);
                    }
                }

            }
        } else {
            if (mWebView.canGoBack()) {
                if (isopenInviteActivityStatus && entryfrom == 26 && mActiviesId != null) {
                    getInvitationurl(mActiviesId);
                }
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }


    /**
     * Creates the QQ instance and the payment loading dialog before any page can trigger sharing
     * or paying. It registers on EventBus so onPayResultEvent receives WeChat pay responses;
     * onDestroy unregisters. An analytics event is recorded only when both a nonzero type and a
     * non-empty id were passed.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        setContentView(R.layout.activity_promote_web);
        // Not cancellable, so the user cannot dismiss it while a pre-order request is running.
        mloadingDialog = CommonDialog.createLoadingDialog(this, null);
        mloadingDialog.setCancelable(false);
        EventBus.getDefault().register(this);
        int fromEventType = getIntent().getIntExtra(FROM_EVENT_TYPE, 0);
        String fromEventId = getIntent().getStringExtra(FROM_EVENT_ID);
        if(fromEventType != 0 && StringUtil.isNotEmpty(fromEventId)){
           BuriedPointManager.getInstance().insertEventData(BuriedPointManager.initNoEventParamEventData(fromEventType,fromEventId));
        }

    }

    /**
     * Detaches the container's views, then clears and destroys the main and hidden WebViews, and
     * removes pending handler messages so the delayed screenshot message cannot run after
     * teardown.
     */
    @Override
    protected void onDestroy() {
        if (mContainer != null) {
            mContainer.removeAllViews();
        }
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.destroy();
            mWebView = null;
        }
        // Drops a screenshot message that is still waiting out its 4000 ms delay.
        mWeakHandler.removeCallbacksAndMessages(null);
        if (mWebViewInvisible != null) {
            mWebViewInvisible.clearHistory();
            mWebViewInvisible.clearCache(true);
            mWebViewInvisible.removeAllViews();
            mWebViewInvisible.destroy();
            mWebViewInvisible = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reloads the main page once when isNeedReload was set by the authentication route.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedReload) {
            isNeedReload = false;
            if (mWebView != null) {
                mWebView.reload();
            }
        }
    }

    /**
     * Asks the server, with the saved token, for the share link of the given activity id. On
     * success a non-null link replaces minvitationUrl, and a non-empty share title or description
     * replaces mtitle or mdesc. A null reply, a null link or an error all fall back to mUrl and
     * keep the old texts. The reply is asynchronous, so a share tapped before it arrives uses the
     * previous values.
     */
    private void getInvitationurl(String id) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<InvitationUrlBean>() {
            @Override
            public void onNext(InvitationUrlBean invitationUrlBean) {
                if(invitationUrlBean == null || invitationUrlBean.getInvitationUrl() == null){
                    minvitationUrl = mUrl;
                }else{
                    minvitationUrl = invitationUrlBean.getInvitationUrl();
                    if(!TextUtils.isEmpty(invitationUrlBean.getShareTitle())){
                        mtitle =invitationUrlBean.getShareTitle();
                    }
                    if(!TextUtils.isEmpty(invitationUrlBean.getShareDesc())){
                        mdesc =invitationUrlBean.getShareDesc();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.i("#####getInvitationurl  onError  " + e);
                minvitationUrl = mUrl;
            }

        };
        ProgressSubscriber<InvitationUrlBean> subscriber = new ProgressSubscriber<>(onNextListener, this, null);
        RedPacketHttpMethods.getInstance().getInvitationurl(subscriber, mPreferences.getToken(), id);
    }

    /**
     * Stops loading only in the main WebView when the screen stops.
     */
    @Override
    protected void onStop() {
        if (mWebView != null) {
            mWebView.stopLoading();
        }
        super.onStop();
    }

    /**
     * Runs the screenshot share after the hidden WebView has had 4000 ms to load. It dismisses the
     * loading dialog and has CreateBitmapUtil render mWebViewInvisible for sharing, passing along
     * the decoded link text. If the hidden view is already gone, nothing happens.
     */
    private WeakHandler mWeakHandler = new WeakHandler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (mWebViewInvisible != null) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        createBitmapUtil = new CreateBitmapUtil(PromoteWebActivity.this, mWebViewInvisible);
                        createBitmapUtil.createAndshare(msg.obj.toString());
                    }
                    break;

                default:
                    break;
            }
            return false;
        }

    });

    /**
     * Ignores an empty number. Without CALL_PHONE permission it only requests the permission with
     * request code 100 and shows nothing. With permission it asks for confirmation in a dialog
     * that cannot be cancelled from outside.
     */
    private void callPhone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("拨打电话");
            builder.setMessage(phone);
            builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call there.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + phone));
                    startActivity(dialIntent);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Opens this package's page in the store app that PackageManagerUtil.haveYingYongBao checks
     * for. If that store is missing, a toast is shown and nothing opens.
     * PackageManagerUtil.initData is called before the check, as in navi.
     */
    public static void goToMarket(Context context, String packageName) {
        PackageManagerUtil.initData();
        if (!PackageManagerUtil.haveYingYongBao()) {
            Toast.makeText(context, "请先安装应用宝", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Uri marketUri = Uri.parse("market://details?id=" + packageName);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            // NEW_TASK lets a non-activity context start the intent. setPackage pins it to that
            // one store app, so no chooser appears and a missing handler ends in the caught
            // ActivityNotFoundException.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            marketIntent.setPackage("com.tencent.android.qqdownloader");
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the client that routes every navigation of one WebView; view is the WebView the
     * client is bound to. openWebView creates a stacked view whose client comes from this same
     * method, so custom links also work in stacked pages.
     */
    private BridgeWebViewClient getWebViewClint(String title, String desc,int entryType, BridgeWebView view) {
       return  new BridgeWebViewClient(view) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String decodeStr) {
                // Any navigation this client sees reveals the close button, which finishes the
                // screen in one tap.
                if(img_finish!=null){
                    img_finish.setVisibility(View.VISIBLE);
                }
                // Saved before decoding, because the alipay branch launches this raw form.
                urlNotDecodeForAlipay = decodeStr;
                try {
                    // Decoding also turns '+' into a space, and every prefix and parameter check
                    // below works on the decoded string. On the caught exception the raw string is
                    // used.
                    decodeStr = URLDecoder.decode(decodeStr, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (decodeStr.startsWith("yy://")) {
                    return super.shouldOverrideUrlLoading(view, decodeStr);
                } else if (decodeStr.startsWith("http:") || decodeStr.startsWith("https:")) {
                    // Web links are left to the base client, whose return value decides whether
                    // the WebView loads them.
                    return super.shouldOverrideUrlLoading(view, decodeStr);
                } else if (decodeStr.startsWith("WELDALIX://addPolicyInfoSuccess") || decodeStr.startsWith("weldalix://addPolicyInfoSuccess")) {//证件提交成功
                    finish();
                } else if (decodeStr.startsWith("WELDALIX://exitWebview") || decodeStr.startsWith("weldalix://exitWebview")) { //退出该页面
                    finish();
                } else if (decodeStr.startsWith("weldalix://showPrompt") || decodeStr.startsWith("WELDALIX://showPrompt")) {
                    // 提示弹窗，例： weldalix://showPrompt?code=200&message=通信异常，请重新尝试
                    if (decodeStr.contains("code=") && decodeStr.contains("&") && decodeStr.contains("message=")) {
                        // code=, & and message= must all be present. The message is everything
                        // after message=, so message=abc&x=1 shows "abc&x=1". The code value is
                        // not used.
                        int msgindex = decodeStr.indexOf("message=");
                        String msg = decodeStr.substring(msgindex + 8);
                        showdialog("提示", msg);
                    }
                } else if (decodeStr.startsWith("weldalix://openWebView") || decodeStr.startsWith("WELDALIX://openWebView")) {
                    //在当前页面上叠加打开新的webview
                    //weldalix://openWebView?type=0&url=http://page.example
                    int urlstart = decodeStr.indexOf("url=");
                    // The URL is everything after the first url=, or empty if url= is missing or
                    // at index 0. It is decoded a second time before loading, so an escape left
                    // after the first pass, such as %2520 becoming %20, ends up as a space.
                    String url = "";
                    if (urlstart > 0) {
                        url = decodeStr.substring(urlstart + 4);
                    }
                    // The new WebView goes on top of mContainer with the full settings. Share
                    // stays hidden until a back path returns to the main view.
                    BridgeWebView webNew = new BridgeWebView(PromoteWebActivity.this);
                    initWebSetting(webNew);
                    mContainer.addView(webNew);
                    if (ivShare != null) {
                        ivShare.setVisibility(View.INVISIBLE);
                    }

                    // The stacked view gets its own client from this same method, bound to it, so
                    // backAction links in it act on its own history.
                    webNew.setWebViewClient(getWebViewClint(mtitle,mdesc,entryType, webNew));
                    try {
                        webNew.loadUrl(URLDecoder.decode(url, "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (decodeStr.startsWith("WELDALIX://shareAction") || decodeStr.startsWith("weldalix://shareAction")) {
                    try {
                        // Shares the invitation URL with the current share texts, like the toolbar
                        // share button.
                        String url = URLDecoder.decode(minvitationUrl, "utf-8");
                        share(mtitle, mdesc, url);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (decodeStr.startsWith("WELDALIX://app-links/news") || decodeStr.startsWith("weldalix://app-links/news")) {
                    //跳到资讯列表页
                    startActivity(new Intent(PromoteWebActivity.this, NewsListActivity.class));
                } else if (decodeStr.startsWith("WELDALIX://app-links/userPackage") || decodeStr.startsWith("weldalix://app-links/userPackage")) {
                    //跳到我的套餐页
                    if (mPreferences.getToken() == null) {
                        // Routes that need a login open the login screen when no token is stored
                        // and the requested screen otherwise; the same test repeats in the
                        // branches below.
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        Intent intent99 = new Intent(PromoteWebActivity.this, MyComboNewActivity.class);
                        startActivity(intent99);
                    }
                } else if (decodeStr.startsWith("WELDALIX://app-links/userBattery") || decodeStr.startsWith("weldalix://app-links/userBattery")) {
                    //跳到我的电池页
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, MyBatteryActivity.class));
                    }
                }  else if (decodeStr.startsWith("WELDALIX://app-links/serviceOutlets") || decodeStr.startsWith("weldalix://app-links/serviceOutlets")) {

                    //跳到服务网点列表页
                    startActivity(getRefitAddressIntents(getActivity()));

                } else if (decodeStr.startsWith("WELDALIX://app-links/Qrcode") || decodeStr.startsWith("weldalix://app-links/Qrcode")) {
                    //跳到二维码Activity
                    startActivity(new Intent(PromoteWebActivity.this, ErweimaActivity.class));
                } else if (decodeStr.startsWith("WELDALIX://app-links/feedback") || decodeStr.startsWith("weldalix://app-links/feedback")) {
                    //跳到意见反馈的Activity
                    startActivity(new Intent(PromoteWebActivity.this, FeedbackActivity.class));
                } else if (decodeStr.startsWith("WELDALIX://app-links/setting") || decodeStr.startsWith("weldalix://app-links/setting")) {
                    //跳到设置Activity
                    startActivity(new Intent(PromoteWebActivity.this, SettingActivity.class));
                } else if (decodeStr.startsWith("WELDALIX://app-links/aboutUS") || decodeStr.startsWith("weldalix://app-links/aboutUS")) {
                    //跳到关于我们的Activity
                    startActivity(new Intent(PromoteWebActivity.this, AboutActivity.class));
                } else if (decodeStr.startsWith("WELDALIX://app-links/guide") || decodeStr.startsWith("weldalix://app-links/guide")) {
                    //跳到新手指南的h5界面
                    Intent intent = new Intent(PromoteWebActivity.this, WebActivity.class);
                    intent.putExtra("web_type", 1);
                    startActivity(intent);
                } else if (decodeStr.startsWith("WELDALIX://app-links/userAgreement") || decodeStr.startsWith("weldalix://app-links/userAgreement")) {
                    //跳到用户协议的h5界面
                    Intent intent = new Intent(PromoteWebActivity.this, WebActivity.class);
                    intent.putExtra("web_type", 4);
                    startActivity(intent);
                } else if (decodeStr.startsWith("WELDALIX://app-links/depositAgreement") || decodeStr.startsWith("weldalix://app-links/depositAgreement")) {
                    //跳到押金协议的h5界面
                    Intent intent = new Intent(PromoteWebActivity.this, WebActivity.class);
                    intent.putExtra("web_type", 5);
                    startActivity(intent);
                } else if (decodeStr.startsWith("WELDALIX://app-links/rechargeAgreement") || decodeStr.startsWith("weldalix://app-links/rechargeAgreement")) {
                    //跳到消费协议的h5界面
                    Intent intent = new Intent(PromoteWebActivity.this, WebActivity.class);
                    intent.putExtra("web_type", 2);
                    startActivity(intent);
                } else if (decodeStr.startsWith("WELDALIX://app-links/authentication") || decodeStr.startsWith("weldalix://app-links/authentication")) {
                    //跳到实名认证的Activity
                    isNeedReload = true;//重新加载该页面
                    // The flag is set before leaving, so onResume reloads this page when the user
                    // comes back.
                    Intent intent = new Intent(PromoteWebActivity.this, CertificationActivity.class);
                    intent.putExtra("entry_from", 1);
                    startActivity(intent);
                } else if (decodeStr.startsWith("WELDALIX://app-links/buyPackage") || decodeStr.startsWith("weldalix://app-links/buyPackage")) {
                    //跳到购买套餐界面
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, SelectComboActivity.class));
                    }
                } else if (decodeStr.startsWith("WELDALIX://app-links/homepage") || decodeStr.startsWith("weldalix://app-links/homepage")) {
                    //跳到主页面
                    initHome(0);
                } else if (decodeStr.startsWith("WELDALIX://app-links/msgCenter") || decodeStr.startsWith("weldalix://app-links/msgCenter")) {
                    //跳到资讯列表页
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, NewsListActivity.class));
                    }
                } else if (decodeStr.startsWith("WELDALIX://app-links/rentalScooter") || decodeStr.startsWith("weldalix://app-links/rentalScooter")) {
                    // initHome opens the home screen on the given tab position and finishes this
                    // activity.
                    initHome(1);
                } else if (decodeStr.startsWith("WELDALIX://app-links/activity") || decodeStr.startsWith("weldalix://app-links/activity")) {
                    initHome(2);
                } else if (decodeStr.startsWith("WELDALIX://app-links/my") || decodeStr.startsWith("weldalix://app-links/my")) {
                    initHome(3);
                } else if (decodeStr.startsWith("WELDALIX://app-links/coupon") || decodeStr.startsWith("weldalix://app-links/coupon")) {
                    //跳转到优惠券页面
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, CouponActivity.class));
                    }
                } else if (decodeStr.startsWith("WELDALIX://app-links/recharge") || decodeStr.startsWith("weldalix://app-links/recharge")) {
                    //跳转到充值页面
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, RechargeActivity.class));
                    }

                } else if (decodeStr.startsWith("WELDALIX://app-links/deposit") || decodeStr.startsWith("weldalix://app-links/deposit")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        startActivity(RentCarMainActivity.getIntents(PromoteWebActivity.this, RentCarMainActivity.class, 2));
                    }

                } else if (decodeStr.startsWith("WELDALIX://app-links/package") || decodeStr.startsWith("weldalix://app-links/package")) {
                    //跳转到我的套餐页面
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        Intent intent99 = new Intent(PromoteWebActivity.this, MyComboNewActivity.class);
                        startActivity(intent99);
                    }

                } else if (decodeStr.startsWith("WELDALIX://app-links/order") || decodeStr.startsWith("weldalix://app-links/order")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        startActivity(RentCarMainActivity.getIntents(PromoteWebActivity.this, RentCarMainActivity.class, 1));
                    }

                } else if (decodeStr.startsWith("WELDALIX://app-links/battery") || decodeStr.startsWith("weldalix://app-links/battery")) {
                    //跳转到电池页面
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, MyBatteryActivity.class));
                    }

                } else if (decodeStr.startsWith("WELDALIX://app-links/scooter") || decodeStr.startsWith("weldalix://app-links/scooter")) {
                    //跳转到车辆页面
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        Common.startMyCarOldOrNew(PromoteWebActivity.this);
                    }

                } else if (decodeStr.startsWith("WELDALIX://app-links/exchangeOffline") || decodeStr.startsWith("weldalix://app-links/exchangeOffline")) {
                    //跳转到离线换电
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, OffLineBatteryExchangeLastActivity.class));
                    }

                } else if (decodeStr.startsWith("WELDALIX://app-links/editUser") || decodeStr.startsWith("weldalix://app-links/editUser")) {
                    //跳转到个人信息
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, ProfileActivity.class));
                    }

                } else if (decodeStr.startsWith("WELDALIX://app-links/addAddr") || decodeStr.startsWith("weldalix://app-links/addAddr")) {
                    //跳转到添加地址
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, AddOrEditAddressActivity.class));
                    }
                } else if (decodeStr.startsWith("WELDALIX://app-links/AIService") || decodeStr.startsWith("weldalix://app-links/AIService")) {
                    //跳转到Ai客服
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, PatrolLoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, IntelligentServiceActivity.class));
                    }

                }else if (decodeStr.startsWith("WELDALIX://addr?addr=") || decodeStr.startsWith("weldalix://addr?addr=")) {
                    //不做处理
                } else if (decodeStr.startsWith("WELDALIX://agreeUserProtocol") || decodeStr.startsWith("weldalix://agreeUserProtocol")){
                    // Agreeing to the user protocol closes this screen, and refusing it does the
                    // same in the next branch.
                    finish();
                }else if(decodeStr.startsWith("WELDALIX://refuseUserProtocol") || decodeStr.startsWith("weldalix://refuseUserProtocol")){
                    //不同意用户协议，退出该页面
                    finish();
                }else if(decodeStr.startsWith("WELDALIX://openUrl") || decodeStr.startsWith("weldalix://openUrl")){
                    //用外部应用打开url
                    try{
                        // The target is the text after the first url= in the decoded string,
                        // opened by whatever app handles ACTION_VIEW for it. Any failure,
                        // including having no handler, is ignored.
                        String nativeurl = decodeStr.substring(decodeStr.indexOf("url=") + 4);
                        Uri uri = Uri.parse(nativeurl);
                        Intent resultIntent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(resultIntent);
                    }catch(Exception e){

                    }

                } else if (decodeStr.startsWith("tel:") || decodeStr.startsWith("weldalix://tel:")) {
                    //跳转到拨打电话
                    try {
                        int telIndex=decodeStr.indexOf("tel:");
                        String phoneNumber=decodeStr.substring(telIndex+4).trim();
                        callPhone(phoneNumber);
                    }catch (Exception e){
                        LogUtil.d("tel_exception:"+e.getMessage());
                    }

                }else if (decodeStr.startsWith("WELDALIX://submitQuestionnaireSuccess") || decodeStr.startsWith("weldalix://submitQuestionnaireSuccess")) {
                    //返回结果并退出
                    Intent intent=new Intent();
                    // The caller gets result code 29 with refund_ask_web_status set to true before
                    // this screen closes.
                    intent.putExtra("refund_ask_web_status",true);
                    setResult(29,intent);
                    finish();
                }else if (decodeStr.startsWith("WELDALIX://consumerBuyBattery?") || decodeStr.startsWith("weldalix://consumerBuyBattery?")) {
                    //混合支付购买，需要传参type pid rid
                    int typeIndex = decodeStr.indexOf("type=");
                    int packetIndex = decodeStr.indexOf("&pid=");
                    int redpacketIndex = decodeStr.indexOf("&rid=");
                    String type;
                    String packetId;
                    String redPacketId = "";
                    // Expects type=, &pid= and &rid= in that order. For example,
                    // type=d&pid=12&rid=5 gives type d, package 12 and red packet 5, each value
                    // starting 5 characters after its marker. Without &rid=, pid runs to the end
                    // and the red packet id stays empty. &pid= must be present, and its value must
                    // parse as a long.
                    if (packetIndex > 0 && typeIndex < packetIndex && redpacketIndex > 0 && packetIndex < redpacketIndex) {
                        type = decodeStr.substring(typeIndex + 5, packetIndex);
                        packetId = decodeStr.substring(packetIndex + 5, redpacketIndex);
                        redPacketId = decodeStr.substring(redpacketIndex + 5);
                    } else {
                        type = decodeStr.substring(typeIndex + 5, packetIndex);
                        packetId = decodeStr.substring(packetIndex + 5);
                    }
                    gotoMixPay(type, Long.parseLong(packetId), redPacketId);
                }else if (decodeStr.startsWith("WELDALIX://userNavigation?") || decodeStr.startsWith("weldalix://userNavigation?")){
                    //跳转到导航，需要传参lat lon addr
                    int latIndex=decodeStr.indexOf("lat=");
                    int lonIndex=decodeStr.indexOf("&lon=");
                    int addrIndex=decodeStr.indexOf("&addr=");
                    // With &addr=, the markers lat=, &lon= and &addr= must appear in that order,
                    // or a toast reports missing data; the addr value itself is not used. Without
                    // &addr=, lon runs to the end, so lat=30.1&lon=120.2 navigates to 30.1, 120.2.
                    // The lat value starts 4 characters after lat=, and lon starts 5 after &lon=.
                    if(addrIndex>0) {
                        if (latIndex > 0 && latIndex < lonIndex && lonIndex < addrIndex) {
                            String strLat = decodeStr.substring(latIndex + 4, lonIndex);
                            String strLon = decodeStr.substring(lonIndex + 5, addrIndex);
                            navi(Double.parseDouble(strLat), Double.parseDouble(strLon));
                        } else {
                            Toast.makeText(PromoteWebActivity.this,"未获取到数据",Toast.LENGTH_SHORT).show();
                        }
                    }else if(latIndex>0&&latIndex<lonIndex){//不带addr参数
                        String strLat = decodeStr.substring(latIndex + 4, lonIndex);
                        String strLon = decodeStr.substring(lonIndex + 5);
                        try {
                            navi(Double.parseDouble(strLat), Double.parseDouble(strLon));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        Toast.makeText(PromoteWebActivity.this,"未获取到数据",Toast.LENGTH_SHORT).show();
                    }

                }else if (decodeStr.startsWith("WELDALIX://consumerRefundSucceed") || decodeStr.startsWith("weldalix://consumerRefundSucceed")){
                    //跳转到首页
                    Intent intent = new Intent(PromoteWebActivity.this, HomeActivity.class);
                    // Opens home on tab 0 and closes this screen, the same as initHome(0).
                    intent.putExtra("fragment_type", 0);
                    startActivity(intent);
                    finish();
                }else if (decodeStr.startsWith("WELDALIX://AppointmentSuccess") || decodeStr.startsWith("weldalix://AppointmentSuccess")){
                    finish();
                }else if (decodeStr.startsWith("WELDALIX://backAction") || decodeStr.startsWith("weldalix://backAction")){
                    //网页后退，无法后退时关闭叠加的webview或退出
                    if (view.canGoBack()) {
                        // Acts on the WebView that sent the link: it goes back in that view's
                        // history first, then pops the top stacked WebView, and finishes only when
                        // just the main view is left with no history.
                        view.goBack();
                    } else if (mContainer != null && mContainer.getChildCount() > 1) {
                        mContainer.removeView(mContainer.getChildAt(mContainer.getChildCount() - 1));
                    } else {
                        finish();
                    }
                }else if (decodeStr.startsWith("WELDALIX://downloadApp") || decodeStr.startsWith("weldalix://downloadApp")){
                    //下载app
                    goToMarket(PromoteWebActivity.this, "com.weldalix.batterystation.android");
                }else if (decodeStr.startsWith("WELDALIX://app-links/wallet") || decodeStr.startsWith("weldalix://app-links/wallet")) {
                    //跳转钱包
                    startActivity(new Intent(PromoteWebActivity.this, MyWalletAtivity.class));
                }else if (decodeStr.startsWith("WELDALIX://app-links/rentCar") || decodeStr.startsWith("weldalix://app-links/rentCar")) {
                    //跳转租车首页面
                    startActivity(RentCarMainActivity.getIntents(PromoteWebActivity.this, 5, ""));
                }else if (decodeStr.startsWith("WELDALIX://app-links/feedback") || decodeStr.startsWith("weldalix://app-links/feedback")) {
                    //意见反馈
                    startActivity(new Intent(PromoteWebActivity.this, FeedbackActivity.class));
                }else if (decodeStr.startsWith("weldalix://sharePageScreenshots") || decodeStr.startsWith("WELDALIX://sharePageScreenshots")) {
                    //h5的分享页面（带二维码的图片）分享，需要把内容转成bitmap
                    if (decodeStr.contains("shareurl=")) {
                        // With shareurl=, the page to capture loads in a new hidden WebView, which
                        // replaces and destroys any previous one. Without it, the visible main
                        // page is captured at once.
                        if (mWebViewInvisible != null) {
                            mContainer.removeView(mWebViewInvisible);
                            mWebViewInvisible.destroy();
                        }
                        mWebViewInvisible = new BridgeWebView(PromoteWebActivity.this);
                        // Uses a software layer; CreateBitmapUtil later draws this view into a
                        // bitmap.
                        mWebViewInvisible.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        initWebSetting(mWebViewInvisible);
                        mContainer.addView(mWebViewInvisible);
                        // INVISIBLE, unlike GONE, keeps the view in layout, so it gets a size and
                        // renders while unseen.
                        mWebViewInvisible.setVisibility(View.INVISIBLE);
                        mWebViewInvisible.setWebViewClient(new BridgeWebViewClient(mWebViewInvisible));
                        try {
                            // The target is the text after the first shareurl= and before any
                            // second one. It is decoded again before loading.
                            String url = URLDecoder.decode(decodeStr.split("shareurl=")[1], "utf-8");
                            mWebViewInvisible.loadUrl(url);
                            loadingDialog = CommonDialog.createLoadingDialog(PromoteWebActivity.this, null);
                            loadingDialog.setCancelable(false);
                            loadingDialog.show();
                            Message message = new Message();
                            message.what = 1;
                            message.obj = decodeStr;
                            // No page-finished signal is used: the fixed 4000 ms delay is the time
                            // the hidden page has to load before mWeakHandler captures it. The
                            // whole decoded link travels along as the message object.
                            mWeakHandler.sendMessageDelayed(message, 4000);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        //直接把当前页面转成bitmap
                        createBitmapUtil = new CreateBitmapUtil(PromoteWebActivity.this, mWebView);
                        // CreateBitmapUtil gets the decoded link and draws the main WebView.
                        createBitmapUtil.createAndshare(decodeStr);
                    }
                } else if (decodeStr.startsWith("weldalix://insurancePay") || decodeStr.startsWith("WELDALIX://insurancePay")) {
                    //保险混合支付
                    int typeIndex = decodeStr.indexOf("type=");
                    int redpacketIndex = decodeStr.indexOf("&rid=");
                    String type = "";
                    String redPacketId = "";
                    // type= is read up to &rid= when that is present, and to the end otherwise.
                    // For example, type=c&rid=7 gives c and 7, while type=d gives d with an empty
                    // red packet id.
                    if (redpacketIndex > 0) {
                        type = decodeStr.substring(typeIndex + 5, redpacketIndex);
                        redPacketId = decodeStr.substring(redpacketIndex + 5);
                    } else {
                        type = decodeStr.substring(typeIndex + 5);
                    }
                    gotoInsuranceMixPay(type, redPacketId);
                } else if (decodeStr.startsWith("weldalix://shareUrl") || decodeStr.startsWith("WELDALIX://shareUrl")){
                    // Needs url=, &title= and &desc= in that order. For example,
                    // url=u&title=T&desc=D shares title T and description D with link u. The title
                    // starts 7 characters after &title=, the description 6 after &desc=, and only
                    // the URL part is decoded again.
                    if (decodeStr.contains("url=") && decodeStr.contains("&title=") && decodeStr.contains("&desc=")) {
                        int urlindex = decodeStr.indexOf("url=");
                        int titleindex = decodeStr.indexOf("&title=");
                        int descindex = decodeStr.indexOf("&desc=");
                        String decodeUrl = decodeStr.substring(urlindex + 4, titleindex);
                        String realtitle = decodeStr.substring(titleindex + 7, descindex);
                        String realdecs = decodeStr.substring(descindex + 6);
                        try {
                            String url = URLDecoder.decode(decodeUrl, "utf-8");
                            share(realtitle, realdecs, url);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (decodeStr.startsWith("weixin://") || decodeStr.startsWith("alipay") || decodeStr.startsWith("tel:")) {
                    //微信 支付宝 等跳转
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // For anything containing alipay, the raw URL saved before decoding is
                        // launched; other app links use the decoded form.
                        if (decodeStr.contains("alipay")) {
                            intent.setData(Uri.parse(urlNotDecodeForAlipay));
                        } else {
                            intent.setData(Uri.parse(decodeStr));
                        }
                        // An app is started only if one resolves the intent. Returning true here,
                        // or at the end, keeps the WebView from loading the scheme itself.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {

                    }
                } else if (decodeStr.startsWith("weldalix://hiddenShareAction") || decodeStr.startsWith("WELDALIX://hiddenShareAction")) {//隐藏分享按鈕
                    // status=1 hides the share button, status=0 shows it, and anything else leaves
                    // it unchanged.
                    if (decodeStr.contains("status=1")) {
                        if (ivShare != null) {
                            ivShare.setVisibility(View.INVISIBLE);
                        }
                    } else if (decodeStr.contains("status=0")) {
                        if (ivShare != null) {
                            ivShare.setVisibility(View.VISIBLE);
                        }
                    }
                }  else if (decodeStr.startsWith("weldalix://app-links/faultReport") || decodeStr.startsWith("WELDALIX://app-links/faultReport")) {
                        //故障报修
                    if (mPreferences.getToken() != null) {
                        // Unlike the other login-gated routes, this one does nothing when there is
                        // no token.
                        startActivity(new Intent(PromoteWebActivity.this, FailureReportActivity.class));
                    }
                }else if (decodeStr.startsWith("weldalix://openInviteActivity") || decodeStr.startsWith("WELDALIX://openInviteActivity")) {
                    // weldalix://openInviteActivity?url=http://page.example&id=活动ID
                    int typeIndex = decodeStr.indexOf("url=");
                    int redpacketIndex = decodeStr.indexOf("&");
                    String url = "";
                    if (typeIndex > 0 && typeIndex < redpacketIndex) {
                        url = decodeStr.substring(typeIndex + 4, redpacketIndex);
                    }

                    typeIndex = decodeStr.indexOf("id=");

                    String  id = "";
                    if (typeIndex > 0) {
                        id = decodeStr.substring(typeIndex + 3);
                    }
                    // Set before the fetch, so later back steps in this screen re-fetch the
                    // invitation link.
                    isopenInviteActivityStatus = true;
                    getInvitationurl(id);

                    // The invite page loads in the same WebView that sent the link.
                    view.loadUrl(url);
                }

                // Every link not handed to the base client is consumed here, including unknown
                // schemes and routes that did nothing, so the WebView does not try to load them.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page title replaces the toolbar text, except that a title starting with http
                // becomes a blank. An empty title keeps the previous text.
                String titleName = view.getTitle();
                if (!TextUtils.isEmpty(titleName)) {
                    if (titleName.startsWith("http")) {
                        tvTitle.setText(" ");
                    } else {
                        tvTitle.setText(titleName);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            /**
             * SSL证书错误时取消加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding, so such pages do
                // not open.
                handler.cancel();
            }

        };
    }

    public void openMap() {
        // Calls the page function a() in the main WebView and expects a JSON list of stations
        // back, delivered to this callback on the main thread.
        mWebView.evaluateJavascript("javascript:a()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                //此处为 js 返回的结果
                try {
                    if (TextUtils.isEmpty(s)) return;
                    // The result comes JSON-encoded as a quoted string. Stripping every backslash
                    // and the outer quotes turns "[{\"k\":1}]" into [{"k":1}] before Gson parses
                    // it into the list for the map screen. Parse errors are only logged.
                    String s1 = s.replaceAll("\\\\", "");
                    if (s1.startsWith("\"")) {
                        s1 = s1.substring(1, s1.length() - 1);
                    }

                    ArrayList<FindStationListBean> homeDetails = new Gson().fromJson(s1, new TypeToken<ArrayList<FindStationListBean>>() {
                    }.getType());
                    Intent intents = ServiceOutletsMapActivity.getIntents(PromoteWebActivity.this, ServiceOutletsMapActivity.class, homeDetails);
                    startActivity(intents);
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }
            }
        });
    }

    /**
     * Registers getUserSelectCityInfo on the main WebView, whichever view initWebSetting is
     * configuring. The page sends one station as JSON, which is wrapped in a one-item list for the
     * map screen. Empty data is ignored, and a null parse opens the map with an empty list.
     */
    public void openOneMap() {
        mWebView.registerHandler("getUserSelectCityInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    FindStationListBean stationListBean = new Gson().fromJson(data, FindStationListBean.class);
                    ArrayList<FindStationListBean> list = new ArrayList<>();
                    if (stationListBean != null) {
                        list.add(stationListBean);
                    }
                    Intent intents = ServiceOutletsMapActivity.getIntents(PromoteWebActivity.this, ServiceOutletsMapActivity.class, list);
                    startActivity(intents);
                }
            }
        });
    }

    private void share(final String title, final String desc, String targetUrl) {
        // Sheet items by index: 0 is a WeChat friend, 1 is WeChat moments, 2 and 3 are QQ with
        // cflag 2 and 1, and 5 is a QR code; any other index does nothing. The four share options
        // record mActiviesId in MyApplication.ActivitivesId first.
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).
                addListener(new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        switch (which) {
                            case 0://分享给微信好友
                                // The WeChat options need a supported WeChat install, checked
                                // through WXPayManager; otherwise only a snackbar appears.
                                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    MyApplication.ActivitivesId = mActiviesId;
                                    // This option raises the share count when the request is sent.
                                    // Moments sharing does not raise it, and QQ shares raise it
                                    // only in onComplete.
                                    HttpComonUtils.getIncShareTimes(PromoteWebActivity.this);
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    webpage.webpageUrl = targetUrl;
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = title;
                                    msg.description = desc;
                                    // The app logo is used as the link thumbnail.
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                    msg.setThumbImage(thumb);
                                    WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, 0);
                                }
                                break;
                            case 1://分享到微信朋友圈
                                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    MyApplication.ActivitivesId = mActiviesId;
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    webpage.webpageUrl = targetUrl;
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = title;
                                    msg.description = desc;
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                    msg.setThumbImage(thumb);
                                    WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, 1);
                                }
                                break;
                            case 2:
                                MyApplication.ActivitivesId = mActiviesId;
                                Bundle params2 = new Bundle();
                                params2.putString("title", title);
                                params2.putString("summary", desc);
                                params2.putString("targetUrl", targetUrl);
                                params2.putInt("cflag", 2);
                                mTencent.shareToQQ(PromoteWebActivity.this, params2, mIUiListener);
                                break;
                            case 3:
                                MyApplication.ActivitivesId = mActiviesId;
                                Bundle params1 = new Bundle();
                                params1.putString("title", title);
                                params1.putString("summary", desc);
                                params1.putString("targetUrl", targetUrl);
                                params1.putInt("cflag", 1);
                                mTencent.shareToQQ(PromoteWebActivity.this, params1, mIUiListener);
                                break;
                            // Draws the share link as a QR code instead of sending it anywhere.
                            case 5://生成二维码
                                showErweimaDialog(targetUrl);
                                break;

                        }
                    }
                }).show();
    }

    /**
     * Shows the link as a QR image in a dialog; when encoding yields no bitmap, only a snackbar is
     * shown.
     */
    private void showErweimaDialog(String targetUrl) {
        View view = LayoutInflater.from(this).inflate(R.layout.erweima_dialog_layout, null);
        ConstraintLayout layoutDialog = (ConstraintLayout) view.findViewById(R.id.erweima_dialog_layout);
        final Dialog dialog = new Dialog(this, R.style.dialog_style);
        ImageView erImg = (ImageView) view.findViewById(R.id.erweima_img);
        dialog.setContentView(layoutDialog);

        ((ImageView) view.findViewById(R.id.imgDialogCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Bitmap bitmap = encodeAsBitmap(targetUrl);

        if (bitmap != null) {

            erImg.setImageBitmap(bitmap);
            dialog.show();
        } else {
            showSnackbar("二维码生成异常");
        }

    }

    /**
     * Plain dialog with one button that closes it; showPrompt links use it.
     */
    private void showdialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Encodes str as a UTF-8 QR code with high error correction and no quiet zone, sized 260 dp
     * square converted to pixels. A WriterException leaves bitmap null, and an
     * IllegalArgumentException returns null directly, so callers only need to check for null.
     */
    private Bitmap encodeAsBitmap(String str) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix result = null;
        Bitmap bitmap = null;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            result = writer.encode(str, BarcodeFormat.QR_CODE, DensityUtil.dp2px(this, 260), DensityUtil.dp2px(this, 260), hints);
            BarcodeEncoder encoder = new BarcodeEncoder();
            bitmap = encoder.createBitmap(result);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException iae) {
            return null;
        }

        return bitmap;
    }

    /**
     * Receives QQ share outcomes; only a completed share raises the share count.
     */
    class MyIUiListener implements IUiListener {
        @Override
        public void onCancel() {
            showSnackbar("取消操作");
        }

        @Override
        public void onComplete(Object arg0) {
            HttpComonUtils.getIncShareTimes(PromoteWebActivity.this);
            showSnackbar("分享成功");
        }

        @Override
        public void onError(UiError e) {
            LogUtil.i("errorCode = " + e.errorCode + "   errorMessage = " + e.errorMessage + "   errorDetail = " + e.errorDetail);
            showSnackbar("操作异常");

        }

    }

    /**
     * Writes the extras that initUIView reads: from becomes entrytype, and needShare false hides
     * the share button.
     */
    public static Intent getIntents(Context context, boolean needShare, int from, String url, String title, String id, String desc) {
        Intent intent = new Intent(context, PromoteWebActivity.class);
        intent.putExtra("entrytype", from);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("desc", desc);
        intent.putExtra("needShare", needShare);
        return intent;
    }

    /**
     * Adds the analytics keys read in onCreate; nothing is recorded unless eventSendPageType is
     * nonzero and sendPageId is non-empty.
     */
    public static Intent getIntents(Context context, boolean needShare, int from, String url, String title, String id, String desc, int eventSendPageType, String sendPageId ) {
        Intent intent = getIntents(context,needShare,from,url,title,id,desc);
        intent.putExtra(FROM_EVENT_TYPE, eventSendPageType);
        intent.putExtra(FROM_EVENT_ID, sendPageId);
        return intent;
    }

    /**
     * Builds the service outlet page launch with entry type TYPE_VALUE_REFIT_ADDRESS, no sharing,
     * the right map icon turned on, and a URL carrying the city code and the app's stored
     * coordinates.
     */
    public static Intent getRefitAddressIntents(Context context) {
        String cityCode = "";

        // Only the first four characters of the city code are sent, so 330106 becomes 3301. A
        // null, empty or shorter code sends an empty value.
        if (!TextUtils.isEmpty(MyApplication.mCityCode) && MyApplication.mCityCode.length() >= 4) {
            cityCode = MyApplication.mCityCode.substring(0, 4);
        }

        // Coordinates are appended as Java doubles, for example lat=30.25; the null id and desc
        // are stored as extras too.
        Intent intent1 = getIntents(context, false, TYPE_VALUE_REFIT_ADDRESS, MyConfiguration.getRefitAddressHTML() + "?cityCode=" + cityCode + "&lat="
                + MyApplication.mLatitude + "&lon=" + MyApplication.mLongitude, "服务网点", null, null);
        intent1.putExtra(NEED_IV_RIGHT, true);

        return intent1;
    }

    /**
     * Offers navigation to the given point in a bottom sheet, listing whichever of the two map
     * apps checked by haveGaodeMap and haveBaiduMap are installed. With neither installed, only a
     * toast appears.
     */
    private void navi(double latitude, double longitude) {
        PackageManagerUtil.initData();
        boolean haveGaodeMap = PackageManagerUtil.haveGaodeMap();
        boolean haveBaiduMap = PackageManagerUtil.haveBaiduMap();
        if (!haveGaodeMap && !haveBaiduMap) {
            Toast.makeText(this, "请先安装高德地图或者百度地图", Toast.LENGTH_SHORT).show();
            return;
        }
        BottomSheetDialog mNavidialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_navi, null, false);
        LinearLayout mGaoMap = (LinearLayout) view.findViewById(R.id.gao_map_llyt);
        LinearLayout mBaiduMap = (LinearLayout) view.findViewById(R.id.baidu_map_llyt);
        if (PackageManagerUtil.haveGaodeMap()) {
            mGaoMap.setVisibility(View.VISIBLE);
        } else {
            mGaoMap.setVisibility(View.GONE);
        }
        if (PackageManagerUtil.haveBaiduMap()) {
            mBaiduMap.setVisibility(View.VISIBLE);
        } else {
            mBaiduMap.setVisibility(View.GONE);
        }

        mGaoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This option passes only the destination.
                PackageManagerUtil.startGaodeApp(PromoteWebActivity.this, latitude, longitude);
                mNavidialog.dismiss();
            }
        });
        mBaiduMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This option also passes MyApplication.mLatitude and mLongitude as the start
                // point.
                double MyLat = MyApplication.mLatitude;
                double MyLon = MyApplication.mLongitude;
                PackageManagerUtil.startBaiduApp(PromoteWebActivity.this, MyLat, MyLon, latitude, longitude);
                mNavidialog.dismiss();
            }
        });
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavidialog.dismiss();
            }
        });
        mNavidialog.setContentView(view);
        // Clears the sheet container's default background so the inflated layout's own background
        // shows.
        mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        mNavidialog.show();
    }

    /**
     * Asks the server for the order state of mTrade_no and mPayType, which the pay methods stored
     * earlier. On success, an insurance payment (mPayEntry 2) finishes and restarts this screen
     * with the same intent. Any other payment posts BuyComboScuessEntry, sets the user package
     * status to 4 and opens the success screen.
     */
    private void queryOrder() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object simpleEntity) {
                showSnackbar(R.string.pay_scuess);
                if (mPayEntry == 2) {     //保险支付
                    finish();
                    startActivity(getIntent());
                } else {
                    EventBus.getDefault().post(new BuyComboScuessEntry());
                    MyApplication.mCUserpacketStatus = 4;
                    startActivity(new Intent(PromoteWebActivity.this, PayCUserSucessActivity.class));
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Codes 617 and 606 show the failure dialog with its retry option. Other API
                // errors show their message if it is non-empty, and non-API errors show a network
                // message.
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    if (code == 617) {
                        showSnackbar(R.string.pay_fail);
                        showPayFailDialog().show();
                    } else if (code == 606) {
                        showSnackbar("系统处理异常");
                        showPayFailDialog().show();
                    } else {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            payResultShowDialog(e.getMessage());
                        }
                        return;
                    }
                } else {
                    showSnackbar("网络异常");
                    return;
                }
            }
        };
        ProgressSubscriber subscriber = new ProgressSubscriber<Object>(onNextListener, this, false);
        // For Alipay, mTrade_no comes from the worker thread's parse of the order string; if no
        // trade number was found there, it keeps its previous value.
        HttpMethods.getInstance().mixPayOrderQuery(subscriber, mPreferences.getToken(), mTrade_no, mPayType);
    }

    /**
     * 支付失败的dialog提示
     */
    private void payResultShowDialog(String msg) {
        // Shows the server message with one button that only closes the dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.mixture_pay_fail_dialog_layout, null);
        LinearLayout layoutDialog = (LinearLayout) view.findViewById(R.id.mixture_pay_fail_dialog_layout);
        TextView dialogSure = (TextView) view.findViewById(R.id.dialog_sure);
        TextView textMessage = (TextView) view.findViewById(R.id.dialog_message);
        textMessage.setText(msg);
        final Dialog dialog = new Dialog(this, R.style.dialogstyle);
        dialog.setContentView(layoutDialog);
        dialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds the failure dialog but does not show it; callers show it. Retry repeats the last
     * purchase from the stored fields: mPayEntry 1 calls gotoMixPay, 2 calls gotoInsuranceMixPay,
     * and any other value just closes.
     */
    public Dialog showPayFailDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.pay_fail_dialog_layout, null, false);
        LinearLayout layoutDialog = (LinearLayout) view.findViewById(R.id.pay_fail_dialog_layout);
        TextView mRepayment = (TextView) view.findViewById(R.id.repayment_tv);
        ImageView mClose = (ImageView) view.findViewById(R.id.pay_fail_dialog_close_img);
        final Dialog dialog = new Dialog(this, R.style.dialog_style);
        dialog.setContentView(layoutDialog);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mRepayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPayEntry == 1) {
                    gotoMixPay(mPayType, mPcaketId, mRedPacketId);
                } else if (mPayEntry == 2) {
                    gotoInsuranceMixPay(mPayType, mRedPacketId);
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * 混合支付
     * <p>
     * type 含c为微信支付，含d为支付宝支付
     */
    private void gotoMixPay(final String type, long packetid, String resPacketId) {
        //检测网络
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // Fields are stored before the WeChat check and the duplicate guard, so a retry from
        // showPayFailDialog repeats these values even if this call stops early.
        this.mPayType = type;
        this.mPcaketId = packetid;
        this.mRedPacketId = resPacketId;
        // A type containing c is WeChat and needs a supported install, and d is Alipay. A type
        // containing both is handled as WeChat below.
        if (type.contains("c")) {      //微信支付
            if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                showSnackbar(getString(R.string.not_install_wx));
                return;
            }
        }

        // Ignores the call while a pre-order is in flight; both callbacks clear the flag.
        if (isRequestMixPayStatus) {
            return;
        }
        isRequestMixPayStatus = true;

        if (mloadingDialog != null) {
            mloadingDialog.show();
        }

        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> result) {
                mPayEntry = 1;
                LogUtil.d("result:" + result);
                // A null result is treated as a purchase finished without a payment app: it posts
                // BuyComboScuessEntry, sets the package status to 4 and closes the screen.
                if (result == null) {
                    if (mloadingDialog != null) {
                        mloadingDialog.dismiss();
                    }
                    EventBus.getDefault().post(new BuyComboScuessEntry());
                    showSnackbar("购买成功");
                    MyApplication.mCUserpacketStatus = 4;

                    finish();
                    isRequestMixPayStatus = false;
                    return;
                }
                if (type.contains("c")) {      //微信支付
                    LogUtil.d("gotoWXPay result:" + result);
                    String noncestr = (String) result.get("noncestr");
                    String out_trade_no = (String) result.get("out_trade_no");
                    String packageVal = (String) result.get("package");
                    String sign = (String) result.get("sign");
                    String partnerid = (String) result.get("partnerid");
                    String prepayid = (String) result.get("prepayid");
                    String timestamp = (String) result.get("timestamp");

                    // Stored so that onPayResultEvent can match the WeChat response and queryOrder
                    // can look up the order.
                    mTrade_no = out_trade_no;

                    LogUtil.d("wx pay prepayid=" + prepayid + ", nonce_str=" + noncestr
                            + ", partnerid=" + partnerid + ", trade_no=" + out_trade_no);
                    WXPayManager.getInstance(getApplicationContext()).requestPay(partnerid, prepayid, packageVal, noncestr, timestamp, sign, out_trade_no);

                } else if (type.contains("d")) {   //支付宝支付
                    final String orderInfo = (String) result.get("orderStr");   // 订单信息

                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PromoteWebActivity.this);
                            // The trade number is the text from just past the 21-character first
                            // marker up to the first occurrence of the second marker. It is read
                            // only when the first marker is found after index 0.
                            int startindex = orderInfo.indexOf("out_trade_no%22%3A%22");
                            int endindex = orderInfo.indexOf("%22%2C%22");
                            if (startindex > 0) {
                                mTrade_no = orderInfo.substring(startindex + 21, endindex);
                            }
                            // payV2 blocks until the Alipay flow returns, which is why it runs on
                            // its own thread; the result map then goes to mHandler on the main
                            // thread.
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                // The dialog and guard are cleared once the payment app is launched, not when
                // payment ends. The outcome arrives later through mHandler or onPayResultEvent.
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                isRequestMixPayStatus = false;


            }

            @Override
            public void onError(Throwable e) {
                mPayEntry = 1;
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                isRequestMixPayStatus = false;
                // Known API codes get a fixed message and other API codes go to HttpFailMessage.
                // Non-API errors show their raw message.
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    if (code == 640) {
                        showSnackbar("优惠券不存在");
                    } else if (code == 641) {    //支付金额不足
                        showSnackbar("支付金额不足");
                    } else if (code == 626) {     //余额不足
                        showSnackbar("余额不足");
                    } else if (code == 605) {    //套餐不存在
                        showSnackbar("套餐不存在");
                    } else if (code == 606) {    //系统处理异常
                        showSnackbar("系统处理异常");
                    } else if (code == 631) {     //有套餐余额
                        showSnackbar("请使用完当前套餐，再购买新的套餐");
                    } else {
                        HttpFailMessage.showfailMessage(PromoteWebActivity.this, null, e);
                    }
                } else {
                    showSnackbar("error:" + e.getMessage());
                }

            }
        };
        ProgressSubscriber subscriber = new ProgressSubscriber<Map<String, String>>(onNextListener, this, null);
        // The request uses the stored package and red packet ids; the last two arguments are
        // fixed.
        HttpMethods.getInstance().mixPayPreOrder(subscriber, mPreferences.getToken(), type, mPcaketId, mRedPacketId, 0, null);
    }


    /**
     * 跳转到首页
     *
     * @param pos 首页的fragment_type
     */
    private void initHome(int pos) {
        Intent intent = new Intent(PromoteWebActivity.this, HomeActivity.class);
        intent.putExtra("fragment_type", pos);
        startActivity(intent);
        finish();
    }

    /**
     * 保险混合支付
     *
     * @param resPacketId 红包id
     */
    private void gotoInsuranceMixPay(final String type, String resPacketId) {
        //检测网络
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // Same flow as gotoMixPay, with its own in-flight flag and no package id. A null result
        // restarts this screen instead of opening the success screen, and the request is
        // registered through addDisposable.
        this.mPayType = type;
        this.mRedPacketId = resPacketId;
        if (type.contains("c")) {      //微信支付
            if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                showSnackbar(getString(R.string.not_install_wx));
                return;
            }
        }

        if (isRequestInsurancePayStatus) {
            return;
        }
        isRequestInsurancePayStatus = true;

        if (mloadingDialog != null) {
            mloadingDialog.show();
        }
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> result) {
                mPayEntry = 2;
                LogUtil.d("result:" + result);
                // A null result means the purchase finished without a payment app, so the screen
                // restarts with its original intent.
                if (result == null) {
                    if (mloadingDialog != null) {
                        mloadingDialog.dismiss();
                    }
                    isRequestInsurancePayStatus = false;
                    showSnackbar("购买成功");
                    finish();
                    startActivity(getIntent());
                    return;
                }
                if (type.contains("c")) {      //微信支付
                    LogUtil.d("gotoWXPay result:" + result);
                    String noncestr = (String) result.get("noncestr");
                    String out_trade_no = (String) result.get("out_trade_no");
                    String packageVal = (String) result.get("package");
                    String sign = (String) result.get("sign");
                    String partnerid = (String) result.get("partnerid");
                    String prepayid = (String) result.get("prepayid");
                    String timestamp = (String) result.get("timestamp");

                    mTrade_no = out_trade_no;

                    LogUtil.d("wx pay prepayid=" + prepayid + ", nonce_str=" + noncestr
                            + ", partnerid=" + partnerid + ", trade_no=" + out_trade_no);
                    WXPayManager.getInstance(getApplicationContext()).requestPay(partnerid, prepayid, packageVal, noncestr, timestamp, sign, out_trade_no);

                } else if (type.contains("d")) {   //支付宝支付
                    final String orderInfo = (String) result.get("orderStr");   // 订单信息

                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PromoteWebActivity.this);
                            int startindex = orderInfo.indexOf("out_trade_no%22%3A%22");
                            int endindex = orderInfo.indexOf("%22%2C%22");
                            if (startindex > 0) {
                                mTrade_no = orderInfo.substring(startindex + 21, endindex);
                            }
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                isRequestInsurancePayStatus = false;
            }

            @Override
            public void onError(Throwable e) {
                isRequestInsurancePayStatus = false;
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                mPayEntry = 2;
                // API errors show their message in a dialog only when it is non-empty; other
                // errors show a snackbar.
                if (e instanceof ApiException) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        payResultShowDialog(e.getMessage());
                    }
                } else {
                    showSnackbar("error:" + e.getMessage());
                    return;
                }

            }
        };
        ProgressSubscriber subscriber = new ProgressSubscriber<Map<String, String>>(onNextListener, this, null);
        addDisposable(HttpMethods.getInstance().mixPrePay(subscriber, mPreferences.getToken(), type, mRedPacketId));
    }


    /**
     * Applies the common setup to a WebView this screen creates: JavaScript, no HTTP cache, DOM
     * storage, file access, zoom, the custom user agent, download hand-off, the chrome client for
     * titles and file choosing, and the getEhdUserInfo bridge handler. It also calls openOneMap,
     * which registers on mWebView.
     */
    private void initWebSetting(BridgeWebView wv) {
        openOneMap();
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        //所有图片仔在加载完后自动加载所有的图片
        settings.setLoadsImagesAutomatically(true);
        // LOAD_NO_CACHE fetches every resource from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The token, app version and a from marker are appended directly to the default user agent
        // with no separator, giving the default text followed by
        // token=abc&appversion=<version>&from=ehdApp. With no token, the text null is appended.
        // The value is fixed at setup, so a later login changes it only for WebViews created
        // afterwards.
        settings.setUserAgentString(settings.getUserAgentString() + "token=" + mPreferences.getToken() + "&appversion=" + VersionManagementUtil.getVersion(this) + "&from=ehdApp");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);

        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);

        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        // The app does not save downloads itself; the link is opened in whatever app handles it,
        // and failures are ignored.
        wv.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                try {
                    Intent resultIntent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(s);
                    resultIntent.setData(uri);
                    if (resultIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(resultIntent);
                    }
                } catch (Exception e) {
                }
            }
        });

        wv.setWebChromeClient(new WebChromeClient() {
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Falls back to a bundled placeholder when the system has no default video poster.
                Bitmap bitmap = super.getDefaultVideoPoster();
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_placeholder);
                }
                return bitmap;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Sets the toolbar to the raw title; onPageFinished may replace it later.
                tvTitle.setText(title);
            }

            //Android 5.0+使用下面方法替代：
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                //capture是否支持摄像头拍
                boolean capture = fileChooserParams.isCaptureEnabled();
                String[] capTypes = fileChooserParams.getAcceptTypes();

                if (capTypes != null && capTypes.length > 0) {
                    boolean video = false;
                    //判断是否是视频
                    for (String type : capTypes) {
                        if (type.contains("video")) {
                            video = true;
                            break;
                        }
                    }
                    //视频录制
                    if (video && capture) {
                        // If the video camera cannot start, the image rules below still get a
                        // chance.
                        if (captureVideoFromCamera()) {
                            PromoteWebActivity.this.filePathCallback = filePathCallback;
                            return (true);
                        }
                    }

                    boolean image = false;
                    //判断是否是图片
                    for (String type : capTypes) {
                        if (type.contains("image")) {
                            image = true;
                            break;
                        }
                    }
                    if (image) {
                        if (!capture) {//不需要拍摄时打开图片选择器
                            PromoteWebActivity.this.filePathCallback = filePathCallback;
                            dealSelectImageMethod();
                            return (true);
                        }
                        //图片拍摄
                        if (captureImageFromCamera()) {
                            PromoteWebActivity.this.filePathCallback = filePathCallback;
                            return (true);
                        }
                    }
                }

                // Reached when no accept type matched or a camera flow could not start; the
                // default implementation answers.
                return (super.onShowFileChooser(webView, filePathCallback, fileChooserParams));
            }

            //For Android >= 4.1
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // Legacy chooser entry that handles camera capture only: a non-empty capture hint
                // plus a video or image accept type starts the camera. In other cases the callback
                // is not stored.
                boolean hasCapture = !TextUtils.isEmpty(capture);

                boolean video = acceptType != null && acceptType.contains("video");

                if (video && hasCapture && captureVideoFromCamera()) {
                    PromoteWebActivity.this.uploadFile = valueCallback;
                    return;
                }

                boolean image = acceptType != null && acceptType.contains("image");

                if (image && hasCapture && captureImageFromCamera()) {
                    PromoteWebActivity.this.uploadFile = valueCallback;
                }
            }
        });
        // Returns the stored user data to the page as JSON; the data sent by the page is only
        // logged.
        wv.registerHandler("getEhdUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("jmjm" + data);
                User user = new User();
                // Concatenating with an empty string turns a missing value into the text null.
                user.phone = "" + Preferences.getInstance(PromoteWebActivity.this).getPhone();
                user.avatarPath = "" + Preferences.getInstance(PromoteWebActivity.this).getAvatar();
                user.token = "" + Preferences.getInstance(PromoteWebActivity.this).getToken();
                user.name = "" + Preferences.getInstance(PromoteWebActivity.this).getUserName();
                user.userID = "" + Preferences.getInstance(PromoteWebActivity.this).getUserID();
                // Same four-character city code rule as getRefitAddressIntents.
                if (!TextUtils.isEmpty(MyApplication.mCityCode) && MyApplication.mCityCode.length() >= 4) {
                    user.citycode = MyApplication.mCityCode.substring(0, 4);
                } else {
                    user.citycode = "";
                }
                user.lat = MyApplication.mLatitude;
                user.lon = MyApplication.mLongitude;
                function.onCallBack(user.toString());
            }
        });
    }

    /**
     * Gson serializes this with the field names as keys, so renaming a field changes the JSON the
     * page receives.
     */
    static class User {
        String token;
        String name;
        String avatarPath;
        String phone;
        String citycode;
        double lat;
        double lon;
        String userID;

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    /**
     * Receives WeChat pay responses on the main thread through EventBus. Responses that
     * WXPayManager.checkPayResult rejects for mTrade_no are ignored. Every other response,
     * cancelled (-2) or not, triggers queryOrder, so the server state decides the outcome.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp baseResp) {
        if (!WXPayManager.checkPayResult(baseResp, mTrade_no)) {
            return;
        }
        if (baseResp.errCode != -2) {
            queryOrder();
        } else {//用户取消支付
            queryOrder();
        }
    }


    /**
     * 调用相机录制视频
     */
    private boolean captureVideoFromCamera() {
        // Writes the recording to the external cache when storage is mounted, else to the internal
        // cache, named by the current time in milliseconds. Above API 23, that is API 24 and up, a
        // FileProvider URI with the app's authority is used; older levels pass a file URI. Returns
        // true only when camera permission is granted and a camera app starts.
        String state = Environment.getExternalStorageState();
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(state))
            dir = getExternalCacheDir();
        if (dir == null)
            dir = getCacheDir();
        File video = new File(dir, System.currentTimeMillis() + ".mp4");
        Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.weldalix.batterystation.android.provider", video);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri uri = Uri.fromFile(video);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            captureIntent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        // Without camera permission, a toast asks the user to enable it; no permission request is
        // made here.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (captureIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(captureIntent, REQUEST_CODE_RECORDER_VIDEO);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "请开启相机权限", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * 调用相机拍摄图片
     */
    private boolean captureImageFromCamera() {
        // Same storage, URI and permission rules as captureVideoFromCamera, but for a .jpg.
        // imageUri is assigned before the permission check, so it changes even when false is
        // returned.
        String state = Environment.getExternalStorageState();
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(state))
            dir = getExternalCacheDir();
        if (dir == null)
            dir = getCacheDir();
        File image = new File(dir, System.currentTimeMillis() + ".jpg");
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            imageUri = FileProvider.getUriForFile(this, "com.weldalix.batterystation.android.provider", image);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri );
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(image);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            captureIntent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (captureIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(captureIntent, REQUEST_CODE_RECORDER_IMAGE);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "请开启相机权限", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Opens the picker for one still image in portrait only, with a camera tile that stores photos
     * through the app's FileProvider authority. GifSizeFilter gets 320, 320 and 5 * 1024 * 1024 =
     * 5,242,880 bytes. The result returns to onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void dealSelectImageMethod() {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.weldalix.batterystation.android.provider"))
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .setOnSelectedListener((uriList, pathList) -> {
                    // The selection and original-toggle listeners only log; the chosen file is
                    // read in onActivityResult.
                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                })
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(isChecked -> {
                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                })
                .forResult(REQUEST_CODE_CHOOSE);
    }

}
