/*
 * Takes a deposit payment through WeChat Pay or Alipay and then asks the server whether the
 * payment went through. The amount comes from the launching intent, and the chosen method is kept
 * in payType, which the two panels switch and setPayUI draws. The pay button calls gotoPay, which
 * requests a pre-order from the server and passes the returned fields to the chosen payment SDK.
 * Both paths store the merchant trade number in mTrade_no and end in queryOrder: Alipay reaches it
 * through mHandler, WeChat through an EventBus event. queryOrder closes the screen on success;
 * otherwise it shows a toast, a dialog that leads to MyBatteryActivity, or both.
 */
package com.weldalix.batterystation.android.rentbattery.pay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayControlDepositActivity extends BaseActivity {

    /**
     * Message code that marks an Alipay result posted from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private final int PAY_TYPE_WX = 1;
    private final int PAY_TYPE_ZFB = 2;
    /**
     * Alipay is selected by default, and setPayUI in initUIView draws this first choice.
     */
    private int payType = PAY_TYPE_ZFB;
    /**
     * Stops gotoPay from starting a second pre-order while one is pending. It is set just before
     * the request and cleared in onError or at the end of onNext.
     */
    private boolean PreOrderHttpRequest;
    ImageView wxFlag, zfbFlag;
    /**
     * Merchant trade number of the latest pre-order. It is written in onNext for WeChat or on the
     * Alipay worker thread, and read by queryOrder and onPayResultEvent. A query made before any
     * pre-order sends null, the field's initial value.
     */
    private String mTrade_no;
    double mPrice;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is the fallback when the intent has no "rent_money" extra, and initUIView treats -1
        // as "no amount to show".
        mPrice=getIntent().getDoubleExtra("rent_money", -1);
        setContentView(R.layout.activity_control_deposit);
        // Registering lets onPayResultEvent receive WeChat responses. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, EventBus stops delivering payment results to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initUIView() {
        ImageView mActBack = (ImageView) findViewById(R.id.home_actionbar_menu);
        wxFlag = (ImageView) findViewById(R.id.wx_flag);
        zfbFlag = (ImageView) findViewById(R.id.zfb_flag);
        //微信 支付监听
        findViewById(R.id.wxpay_panel).setOnClickListener(this::actionWXPay);
        //支付宝 支付监听
        findViewById(R.id.zfbpay_panel).setOnClickListener(this::actionZFBPay);
        //支付
        findViewById(R.id.btn_pay).setOnClickListener(this::ActionPay);
        mActBack.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        mActBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView payNumView = (TextView) findViewById(R.id.rent_pay_num);
        if(mPrice != -1){
            // Two decimals are always shown: 99.5 becomes "¥ 99.50" and 12 becomes "¥ 12.00".
            payNumView.setText("¥ " + new DecimalFormat("0.00").format(mPrice));
        }
        // This must come after wxFlag and zfbFlag are looked up, because setPayUI uses both views.
        setPayUI();
    }

     /**
      * The activity is built on the main thread, so this no-argument Handler binds to the main
      * looper. handleMessage therefore runs there even though the Alipay result is sent from a
      * worker thread.
      */
     Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map returned by PayTask.payV2, which the Alipay runnable puts
                    // into the message.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    Gson gson=new Gson();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        queryOrder();
                    } else {
                        // 无论结果如何，都向服务端查询订单状态
                        queryOrder();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    //预订单
    private void gotoPay(int type) {
        //判断网络
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        payType = type;
        //判断微信安装
        if (payType == PAY_TYPE_WX && !WXPayManager.getInstance(getApplicationContext()).isSupport()) {
            showSnackbar(getString(R.string.not_install_wx));
            return;
        }
        // 防止重复下单
        if (PreOrderHttpRequest) {
            return;
        }
        PreOrderHttpRequest = true;
        SubscriberOnNextListener preOrderHttpRequestListener = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onError(Throwable e) {
                // The flag is cleared first, so the user can retry after any failure.
                PreOrderHttpRequest = false;
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    if (code == 605) {
                        //中控押金没有开启
                        showSnackbar("中控押金没有开启， 不需要交押金");
                    } else if (code == 648) {
                        //未绑定中控车辆
                        showSnackbar("请先绑定（中控）车辆，再缴纳押金！");
                    } else if (code == 606) {
                        //系统处理异常
                        showSnackbar("系统处理异常");
                    } else {
                        //其他异常处理

                        HttpFailMessage.showfailMessage(PayControlDepositActivity.this, null, e);
                    }
                } else {
                    //其他错误
                    showSnackbar("error:" + e.getMessage());
                }

            }

            @Override
            public void onNext(Map<String, String> result) {
                LogUtil.d("result:" + result);
                if (result != null) {
                    // type is the value captured when gotoPay was called. Changing the selected
                    // panel while the request is pending does not change which SDK is used.
                    if (type == PAY_TYPE_WX) {
                        //支付方式为微信时
                        LogUtil.d("gotoWXPay result:" + result);

                        String nonce_str = result.get("noncestr");
                        String trade_no = result.get("out_trade_no");
                        String packageValue = result.get("package");
                        String sign = result.get("sign");
                        String partnerId = result.get("partnerid");
                        String prepayId = result.get("prepayid");
                        String timestamp = result.get("timestamp");
                        // The number is stored before requestPay, so onPayResultEvent can match
                        // the WeChat response against it.
                        mTrade_no = trade_no;
                        LogUtil.d("wx pay prepayid=" + prepayId + ", nonce_str=" + nonce_str +
                                ", partnerid=" + partnerId + ", trade_no=" + trade_no);
                        WXPayManager.getInstance(getApplicationContext()).requestPay(partnerId, prepayId, packageValue, nonce_str, timestamp, sign, trade_no);
                    } else if (type == PAY_TYPE_ZFB){
                        //支付方式为支付宝时
                        final String orderStr = result.get("orderStr");
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask ZFBPAY = new PayTask(PayControlDepositActivity.this);
                                // The start marker is 21 characters long, so index + 21 is the
                                // first character of the trade number, and the end marker is
                                // searched from there. Example: start marker at 30 and end marker
                                // at 83 gives substring(51, 83).
                                int index = orderStr.indexOf("out_trade_no%22%3A%22");
                                int index1 = orderStr.indexOf("%22%2C%22", index + 21);
                                // 从订单串中截取商户订单号
                                if(index > 0 && index1 > index){
                                    mTrade_no = orderStr.substring(index + 21,index1);
                                }
                                // payV2 blocks until the Alipay flow returns, which is why this
                                // runnable runs on its own thread and not on the main thread.
                                Map<String, String> ZFBPayresult = ZFBPAY.payV2(orderStr, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = ZFBPayresult;
                                // The result goes back to the main thread, because queryOrder
                                // shows toasts, dialogs and a progress subscriber.
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
                // On the Alipay path this runs as soon as the worker thread starts. From then on
                // the guard no longer blocks new pre-orders while the Alipay screen is open.
                PreOrderHttpRequest = false;
            }
        };
        // The pre-order request sends the stored token and the payment type. Its result is
        // delivered to preOrderHttpRequestListener through a ProgressSubscriber tied to this
        // activity.
        HttpMethods.getInstance().controlDepositPreOrder(
                new ProgressSubscriber<Map<String, String>>(preOrderHttpRequestListener, this),
                mPreferences.getToken(), type);
    }
    //支付监听
    public void ActionPay(View v) {
        // This pays with the method last picked on the panels. payType only ever holds PAY_TYPE_WX
        // or PAY_TYPE_ZFB, so one of the two branches always runs.
        if(payType == PAY_TYPE_WX){
            gotoPay(PAY_TYPE_WX);
        } else if (payType == PAY_TYPE_ZFB){
            gotoPay(PAY_TYPE_ZFB);
        }
    }

    //微信监听
    public void actionWXPay(View v) {
        payType = PAY_TYPE_WX;
        setPayUI();
    }
    //支付宝监听
    public void actionZFBPay(View v) {
        payType = PAY_TYPE_ZFB;
        setPayUI();
    }
    //微信 ，支付宝 分别 判断
    void setPayUI() {
        // Each flag shows the checked image only when its constant equals payType, so exactly one
        // of the two looks selected.
        wxFlag.setBackgroundResource(payType == PAY_TYPE_WX ?
                R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
        zfbFlag.setBackgroundResource(payType == PAY_TYPE_ZFB ?
                R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
    }
    //查询预下单的支付结果
    private void queryOrder() {
        // Only onNext counts as success and finishes the screen. Any error either toasts or sends
        // the user to check the rental status in MyBatteryActivity.
        SubscriberOnNextListener listener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable e) {

                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    // Codes 617, 619 and 649 only show a toast and leave the screen open. Codes
                    // 618, 620, 605 and 606, any other code, and non-API errors also open the
                    // dialog.
                    if (code == 617) {
                        Toast.makeText(PayControlDepositActivity.this, R.string.pay_fail, Toast.LENGTH_SHORT).show();
                    } else if (code == 618) {
                        showPayQueryDialog();
                        //支付中
                        Toast.makeText(PayControlDepositActivity.this,"支付中",Toast.LENGTH_SHORT).show();
                    } else if (code == 619) {
                        //未支付
                        Toast.makeText(PayControlDepositActivity.this,"未支付",Toast.LENGTH_SHORT).show();
                    } else if (code == 620) {
                        showPayQueryDialog();
                        //支付已关闭
                        Toast.makeText(PayControlDepositActivity.this,"支付已关闭",Toast.LENGTH_SHORT).show();
                    } else if (code == 649) {
                        //交易完成，不可退款
                        Toast.makeText(PayControlDepositActivity.this,"交易完成，不可退款",Toast.LENGTH_SHORT).show();
                    } else if (code == 605) {
                        //对象不存在
                        showPayQueryDialog();
                        Toast.makeText(PayControlDepositActivity.this,"对象不存在",Toast.LENGTH_SHORT).show();
                    } else if (code == 606) {
                        //系统处理异常
                        showPayQueryDialog();
                        Toast.makeText(PayControlDepositActivity.this,"系统处理异常",Toast.LENGTH_SHORT).show();
                    } else {
                        showPayQueryDialog();
                    }
                } else {
                    showPayQueryDialog();

                }
            }

            @Override
            public void onNext(Object result) {
                //支付成功
                Toast.makeText(PayControlDepositActivity.this, R.string.pay_scuess, Toast.LENGTH_SHORT).show();
                finish();

            }
        };
        // mTrade_no and payType are read when the query is sent, so they must already hold the
        // values from the last pre-order.
        HttpMethods.getInstance().controlDepositPreOrderQuery(
                new ProgressSubscriber<Object>(listener, this, null),
                mPreferences.getToken(), mTrade_no, payType);
    }
    //提示到我的电池查看中控租借状态
    private void showPayQueryDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("请到我的电池，查看中控租借状态");
        dialog.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int whichButton){
                //跳转到我的电池页面
                Intent dialogIntent = new Intent(PayControlDepositActivity.this, MyBatteryActivity.class);
                startActivity(dialogIntent);
                dialog.dismiss();
                finish();
            }
        });
        // The dialog cannot be cancelled, so its button is the only way out. That button opens
        // MyBatteryActivity and finishes this screen.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so queryOrder can touch the UI
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        // Responses that WXPayManager.checkPayResult rejects for the current mTrade_no are
        // ignored, so results of other payments do not trigger a query.
        if (!WXPayManager.checkPayResult(resp, mTrade_no)) {
            return;
        }
        if (resp.errCode != -2) {
            queryOrder();
        } else {
            queryOrder();

        }

    }
}
