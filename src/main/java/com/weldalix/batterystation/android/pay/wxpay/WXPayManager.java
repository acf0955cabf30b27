package com.weldalix.batterystation.android.pay.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay and share through the WeChat SDK. Each request is handed to the WeChat app; without
 * it installed nothing is sent, and no pay result ever comes back, so the app sees the order as
 * unpaid.
 */
public class WXPayManager {
    /**
     * The app's id at WeChat's open platform.
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";
    private static WXPayManager instance;
    private final IWXAPI api;

    private WXPayManager(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext() != null ? context.getApplicationContext() : context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static synchronized WXPayManager getInstance(Context context) {
        if (instance == null) {
            instance = new WXPayManager(context);
        }
        return instance;
    }

    /**
     * Whether WeChat is installed and new enough to pay.
     */
    public boolean isSupport() {
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * Opens WeChat pay with the pre-order's fields. The trade number travels as extData, so the
     * answer can be matched with checkPayResult. Returns false when WeChat could not be opened.
     */
    public boolean requestPay(String partnerId, String prepayId, String packageValue, String nonceStr,
                              String timeStamp, String sign, String tradeNo) {
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        req.extData = tradeNo;
        return api.sendReq(req);
    }

    /**
     * True when resp is WeChat's pay answer for this trade number.
     */
    public static boolean checkPayResult(BaseResp resp, String tradeNo) {
        return resp != null && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX
                && resp instanceof PayResp && tradeNo != null && tradeNo.equals(((PayResp) resp).extData);
    }

    /**
     * Shares a web page; scene 0 is a chat, 1 the moments timeline.
     */
    public boolean requestURLShare(WXMediaMessage msg, int scene) {
        return share("webpage", msg, scene);
    }

    /**
     * Shares a picture; scene 0 is a chat, 1 the moments timeline.
     */
    public boolean requestImgShare(WXMediaMessage msg, int scene) {
        return share("img", msg, scene);
    }

    private boolean share(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }
}
