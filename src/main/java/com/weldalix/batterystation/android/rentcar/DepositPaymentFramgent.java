/*
 * Runs the screen where a rental customer pays either a deposit before riding or the bill for a
 * finished short-term rental, and decides which screen comes next. The launch arguments choose the
 * mode, and initUIViews binds the data, loads an explanatory web page and, for a bill, asks the
 * presenter for the order detail. Tapping pay opens a payment-type popup (wallet balance, WeChat
 * Pay or Alipay) or starts an Alipay authorization. SDK results come back through mHandler or
 * EventBus, and each success path asks the presenter to query the order, whose callbacks post
 * EventBus refreshes and navigate away. Leaving before a confirmed query cancels the pending
 * order.
 */
package com.weldalix.batterystation.android.rentcar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.AliPayResult;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.databinding.FragmentDepositPaymentBinding;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.contract.DepositPaymentContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RentCarFailureToReportEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarOrderFinishEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarRefreashEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.DepositPaymentPresenter;
import com.weldalix.batterystation.android.rentcar.weight.SelectPayTypePopup;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportFragment;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebClientBase;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * The contract view callbacks are invoked by DepositPaymentPresenter and drive the flow: order
 * detail, then apply-pay, then the payment request, then the SDK result, then the order query,
 * then navigation.
 */
public class DepositPaymentFramgent extends MVPSwipeSupportFragment<DepositPaymentContract.View, DepositPaymentPresenter> implements DepositPaymentContract.View, View.OnClickListener {
    /**
     * Argument key for the mode; its values are DEPOSIT_PAYMENT or ORDER_PAYMENT, and deposit is
     * the default when the key is absent.
     */
    private static final String TYPE = "type";
    /**
     * Argument key for where the screen was opened from, compared against SHORT_RENT_MAIN and
     * ORDER_LIST.
     */
    private static final String FROMTYPE = "fromType";
    public static final int ORDER_PAYMENT = 1;
    public static final int DEPOSIT_PAYMENT = 0;
    /**
     * Message.what values that tell mHandler whether an Alipay result came from a payment or an
     * authorization; both go through PayTask.payV2.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private FragmentDepositPaymentBinding binding;
    /**
     * The order being paid. In deposit mode it comes from the arguments. In order-payment mode it
     * stays null until shortRentApplyPaySuccess fills it, and until then the pay button does
     * nothing.
     */
    AddOrderResp addOrderResp;
    /**
     * The last request built by initPreOrderReq, which is reused when the presenter queries the
     * order after any payment path.
     */
    private PreOrderReq preOrderReq;
    /**
     * Authorization data held from openAliAuth until its result is handled; it is cleared when
     * authorization fails or the check fails.
     */
    private AddOrderResp openAliAuthDate;

    public static int SHORT_RENT_MAIN = 0;
    public static int ORDER_LIST = 1;
    private Dialog progressDialog;
    /**
     * Trade number of the latest WeChat request, used in onPayResultEvent to ignore results for
     * other trades.
     */
    private String trade_no;
    /**
     * Set once the server confirms the order, so that onCancelOrder no longer cancels it when the
     * user leaves.
     */
    boolean queryOrderSuccess = false;
    private boolean isPop;
    private SelectPayTypePopup selectPayTypePopup;
    private AgentWeb agentWeb;
    /**
     * Countdown ticker started by initTime and disposed by checkOverTime once the 300-second limit
     * has passed.
     */
    private DisposableObserver<Long> subscribe;
    /**
     * Elapsed time in milliseconds since the back-goods time; the ticker adds 1000 to it each
     * second.
     */
    private long currentMillers;
    private int fromType;
    ShortRentUsingDetailResp shortRentUsingDetailResp;


    /**
     * Request code for the failure-report fragment, matched in onFragmentResult.
     */
    private static int FAILURE_TO_REPORT_CODE = 1;
    private QuickPopup quickPopup2;


    /**
     * Builds deposit mode: no "type" argument is set, so initUIViews falls back to
     * DEPOSIT_PAYMENT, and addOrderResp comes straight from the arguments.
     */
    public static DepositPaymentFramgent getInstance(AddOrderResp addOrderResp) {
        DepositPaymentFramgent framgent = new DepositPaymentFramgent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("addOrderResp", addOrderResp);
        framgent.setArguments(bundle);
        return framgent;
    }
    /**
     * Builds order-payment mode with type 1; fromType is absent, so it defaults to
     * SHORT_RENT_MAIN.
     */
    public static DepositPaymentFramgent getOrderInstance(ShortRentUsingDetailResp shortRentUsingDetailResp) {
        DepositPaymentFramgent framgent = new DepositPaymentFramgent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("shortRentUsingDetailResp", shortRentUsingDetailResp);
        bundle.putInt("type", 1);
        framgent.setArguments(bundle);
        return framgent;
    }
    /**
     * Same as the overload above, but it records the caller's origin, which later decides the flag
     * sent in the refresh event by sendEventBus.
     */
    public static DepositPaymentFramgent getOrderInstance(ShortRentUsingDetailResp shortRentUsingDetailResp,int fromType) {
        DepositPaymentFramgent framgent = new DepositPaymentFramgent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("shortRentUsingDetailResp", shortRentUsingDetailResp);
        bundle.putInt("type", 1);
        bundle.putInt("fromType",fromType);
        framgent.setArguments(bundle);
        return framgent;
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_deposit_payment;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Creates the loading dialog lazily and non-cancelable, then shows it only when it is not
     * already showing and the activity is still alive, so repeated calls do not stack dialogs.
     */
    @Override
    public void showLoadingDialog() {
        if (progressDialog == null) {
            progressDialog = CommonDialog.createLoadingDialog(_mActivity, null);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing() && !mActivity.isDestroyed()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Releases the web view, closes the pay popup if it is open, and drops any result messages
     * still queued on mHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.clearWebCache();
            agentWeb.getWebLifeCycle().onDestroy();
        }
        if (selectPayTypePopup != null && selectPayTypePopup.isShowing()) {
            selectPayTypePopup.dismiss();
            selectPayTypePopup = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void initUIViews() {
        initOnClick();
        // Arguments are read after the click listeners are attached; initOnClick depends on
        // getView(), not on these values.
        fromType = getArguments().getInt(FROMTYPE, SHORT_RENT_MAIN);
        addOrderResp = getArguments().getParcelable("addOrderResp");
        shortRentUsingDetailResp = getArguments().getParcelable("shortRentUsingDetailResp");
        // Setting the type first matters because every later check in this class reads
        // binding.getType(). Cash deposit starts selected and the Alipay authorization option
        // starts unselected.
        binding.setType(getArguments().getInt(TYPE, DEPOSIT_PAYMENT));
        binding.setDate(addOrderResp);
        binding.setSelect(true);
        binding.setSelectZm(false);
        binding.setOrderBean(shortRentUsingDetailResp);
        // The action bar title reads "Pay deposit" in deposit mode and "Order payment" otherwise.
        TextView viewById = binding.depositPaymentTitle.findViewById(R.id.home_actionbar_text);
        viewById.setText(binding.getType() == DEPOSIT_PAYMENT ? "缴纳押金" : "订单支付");
        // In order-payment mode shortRentUsingDetailResp must be present; its detail request
        // starts the chain that ends in shortRentApplyPaySuccess.
        if (binding.getType() == ORDER_PAYMENT) {
            mPresenter.getShortRentOrderDetail(shortRentUsingDetailResp.getOrderId());
        }
        // Embeds one of two article pages, chosen by mode, below the payment options. The parent
        // params are match-parent width and wrap-content height, the default font size is 14,
        // other pages are not opened, and unknown schemes are intercepted.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.depositPaymentFl, new LinearLayout.LayoutParams(-1, -2))
                .closeIndicator()
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        super.toSetting(webView);
                        getWebSettings().setDefaultFontSize(14);
                        return this;
                    }
                })
                .useMiddlewareWebClient(new MiddlewareWebClientBase() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Cancelling the SSL error handler stops the load on any certificate error
                        // instead of proceeding.
                        handler.cancel();
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheame
                .createAgentWeb()
                .ready()
                .go(binding.getType() == 1 ? "https://cdn.example/h5/article.html?id=7" : "https://cdn.example/h5/article.html?id=6");

    }

    private void initOnClick() {
        binding.depositPaymentMoney.setOnClickListener(this);
        binding.depositPaymentZm.setOnClickListener(this);
        binding.depositPaymentBottonToPay.setOnClickListener(this);
        // The action-bar menu view comes from the inflated root, so this only works after the view
        // exists.
        getView().findViewById(R.id.home_actionbar_menu).setOnClickListener(this);
    }

    /**
     * 付款超过5分钟后提示超时并停止倒计时
     */
    private boolean checkOverTime(long millis) {
        // Over the limit, it replaces the hint with a timeout message and stops the ticker, so
        // later ticks stop updating the text. Example: 301000 ms gives 301 s, which is over 300,
        // so it returns true.
        if (millis / 1000 > 300) {
            binding.orderPaymentOverTime.setText("温馨提示：订单付款超时,将继续计费。");
            if (subscribe != null && !subscribe.isDisposed()) {
                subscribe.dispose();
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing is shown when the order has no back-goods time. The initial check can end the
     * process before any ticker starts, and an active ticker is never started twice.
     */
    private void initTime(ShortRentUsingDetailResp resp) {
        if (StringUtil.isEmpty(resp.getBackGoodsTime()))
            return;
        currentMillers = DateTimeUtil.getTimeDifference(resp.getBackGoodsTime(), DateTimeUtil.getSystemTime());
        if (checkOverTime(currentMillers))
            return;
        if (subscribe != null && !subscribe.isDisposed())
            return;
        // Ticks every second from zero, delivered on the main thread so the binding can be
        // updated. The ticker is registered with addDisposable so the base class can dispose of
        // it.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        try {
                            currentMillers = currentMillers + 1000;
                            long millis = currentMillers;
                            if (checkOverTime(millis))
                                return;
                            // Example trace for millis 150000: hourMinutes 0, minutes 2, seconds
                            // 150, leftMinutes 3, leftSeconds 60-(150-120)=30, so the hint shows
                            // "03:30". A zero minute count is treated as 1 in the calculation.
                            long hourMinutes = millis / 3600000 * 60;
                            long minutes = millis / 60000 - hourMinutes;
                            long seconds = millis / 1000;
                            // 剩余支付时间倒计时
                            long leftMinutes = 5 - (minutes == 0 ? 1 : minutes);
                            long leftSeconds = 60 - (seconds - hourMinutes * 60 - minutes * 60);
                            StringBuffer buffer = new StringBuffer();
                            buffer.append("温馨提示：请在");
                            if (leftMinutes < 10) {
                                buffer.append(0);
                            }
                            buffer.append(leftMinutes);
                            buffer.append(":");
                            if (leftSeconds < 10) {
                                buffer.append(0);
                            }
                            buffer.append(leftSeconds).append("分钟内完成支付，否则将继续计费。");
                            binding.orderPaymentOverTime.setText(buffer.toString());
                        } catch (Exception e) {
                            Logger.e(e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        addDisposable(subscribe);
    }

    /**
     * The two payment options act as exclusive toggles. Selecting one clears the other, and
     * tapping the selected one again leaves neither selected, which leads to the "choose a method"
     * snackbar on pay.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancels the unconfirmed order before leaving through the activity's back handling.
            case R.id.home_actionbar_menu:
                onCancelOrder();
                _mActivity.onBackPressed();
                break;
            // Cash goes through the pay-type popup. The authorization option asks the presenter
            // for Alipay authorization data, and openAliAuth is the view callback that launches
            // the SDK with such data.
            case R.id.deposit_payment_botton_to_pay:
                if (addOrderResp == null) return;
                if (binding.getSelect()) {
                    initBottomSheetlist(addOrderResp);
                } else if (binding.getSelectZm()) {
                    mPresenter.getShortOrderAliAuth(addOrderResp.getOrderId());
                } else {
                    showSnackbar("请选择押金支付方式");
                }
                break;
            case R.id.deposit_payment_money:
                binding.setSelect(!binding.getSelect());
                binding.setSelectZm(false);
                break;
            case R.id.deposit_payment_zm:
                binding.setSelectZm(!binding.getSelectZm());
                binding.setSelect(false);
                break;
        }
    }


    /**
     * Ignores the tap while a popup is already showing. The popup receives the amount due, the
     * wallet balance and whether this is an order payment. Outside taps and back presses cannot
     * close it, so only onCancel or a payment result dismisses it.
     */
    public void initBottomSheetlist(AddOrderResp addOrderResp) {
        if (selectPayTypePopup != null && selectPayTypePopup.isShowing()) return;
        selectPayTypePopup = new SelectPayTypePopup(getContext(), addOrderResp.getNeedPayFee(), addOrderResp.getWalletBalance(), binding.getType() == ORDER_PAYMENT);
        selectPayTypePopup.setOnSelectPayTypeListener(new SelectPayTypePopup.OnSelectPayTypeListener() {
            @Override
            public void onBalancePay() {
                // Pay-type codes passed here are 3 for balance, 1 for WeChat and 2 for Alipay. For
                // the two SDK options, isChecked decides whether the wallet balance is also
                // applied.
                mPresenter.onBalancePay(initPreOrderReq(true, addOrderResp, 3));
            }

            @Override
            public void onWxPay(boolean isChecked) {
                mPresenter.gotoPay(initPreOrderReq(isChecked, addOrderResp, 1));
            }

            @Override
            public void onZfbPay(boolean isChecked) {
                mPresenter.gotoPay(initPreOrderReq(isChecked, addOrderResp, 2));
            }

            @Override
            public void onCancel() {
                // In order-payment mode, backing out of the popup also tells the presenter to
                // cancel the pay order number.
                if (binding.getType() == ORDER_PAYMENT) {
                    mPresenter.cancelPay(binding.getDate().getPayOrderNo());
                }
                selectPayTypePopup.dismiss();
            }
        });
        selectPayTypePopup.setOutSideDismiss(false);
        selectPayTypePopup.setBackPressEnable(false);
        selectPayTypePopup.showPopupWindow();
    }

    /**
     * Returns null without an order. Otherwise it overwrites the shared preOrderReq with the
     * amount due as the deposit and the pay order number as the trade number. The wallet amount is
     * included only when isChecked is true, and both amounts are narrowed by int casts.
     */
    private PreOrderReq initPreOrderReq(boolean isChecked, AddOrderResp addOrderResp, int payType) {
        if (addOrderResp == null)
            return null;
        preOrderReq = new PreOrderReq();
        preOrderReq.setPayType(payType);
        preOrderReq.setWalletBalance(isChecked ? (int) addOrderResp.getWalletBalance() : 0);
        preOrderReq.setBody("e巡逻-租车");
        preOrderReq.setDeposit((int) addOrderResp.getNeedPayFee());
        preOrderReq.setTradeNo(addOrderResp.getPayOrderNo());
        return preOrderReq;
    }

    /**
     * Stores the trade number before starting the request, so the later EventBus result can be
     * matched to it.
     */
    @Override
    public void requestWxPay(String appid, String partnerid, String preid, String packagestr, String noncestr, String timestamp, String trade_no) {
        this.trade_no = trade_no;
        WXPayManager wxPayMgr = WXPayManager.getInstance(getContext());
        wxPayMgr.requestPay(appid, partnerid, preid, packagestr, noncestr, timestamp, trade_no);
    }

    /**
     * Runs the blocking PayTask.payV2 call on a new thread and hands the result map back through
     * mHandler as SDK_PAY_FLAG.
     */
    @Override
    public void requestAliPay(Map<String, String> params) {
        final String orderInfo = params.get("orderStr");   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(_mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created without a Looper argument while the fragment is built, so its messages are handled
     * on the main thread, where views and the presenter can be touched.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.i("######   " + resultStatus);
                    Gson gson = new Gson();
                    // Only status "9000" with a non-null result closes the popup and asks the
                    // server about the order. Every other status shows the SDK memo, or the
                    // generic failure string when the memo is empty.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payResult.getResult() != null) {
                            AliPayResult aliPayResult = gson.fromJson(payResult.getResult(), AliPayResult.class);
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            Logger.i("支付成功！");
                            if (selectPayTypePopup != null && selectPayTypePopup.isShowing()) {
                                selectPayTypePopup.dismiss();
                            }
                            mPresenter.queryOrder(preOrderReq, binding.getType());
                            Logger.i("查询支付结果");
                        }
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (payResult.getMemo() != null && !payResult.getMemo().isEmpty()) {
                            showSnackbar(payResult.getMemo() + "");
                        } else {
                            showSnackbar(R.string.pay_fail);
                        }
                    }
                    break;
                }

                // Handles the result of openAliAuth. On "9000" with a result, it parses the freeze
                // response. A missing response or a code other than "10000" shows sub_msg, or msg
                // when sub_msg is null, and INIT or CLOSED statuses show a notice. In every one of
                // these cases checkAliAuthResult is still sent with the held authorization data.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult authResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = authResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = authResult.getResultStatus();
                    LogUtil.i("######   " + resultStatus);
                    Gson gson = new Gson();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (authResult.getResult() != null) {
                            AliPayResult aliPayResult = gson.fromJson(authResult.getResult(), AliPayResult.class);
                            if (null == aliPayResult || null == aliPayResult.getAlipay_fund_auth_order_app_freeze_response() || !aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getCode().equals("10000")) {
                                if (aliPayResult != null && aliPayResult.getAlipay_fund_auth_order_app_freeze_response() != null) {
                                    showSnackbar(aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getSub_msg() == null ? aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getMsg() : aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getSub_msg());
                                }
                            } else {
                                switch (aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getStatus()) {
                                    case "SUCCESS":
                                        break;
                                    case "INIT":
                                        showSnackbar(" INIT 未完成");
                                        break;
                                    case "CLOSED":
                                        showSnackbar(" CLOSED 已取消");
                                        break;
                                }
                            }
                            mPresenter.checkAliAuthResult(openAliAuthDate);
                        }
                    } else {
                        // 判断resultStatus 为非“9000”则代表授权失败，包括用户主动取消，或者系统返回的错误
                        if (authResult.getMemo() != null && !authResult.getMemo().isEmpty()) {
                            showSnackbar(authResult.getMemo() + "");
                        } else {
                            showSnackbar("授权失败");
                        }
                        // On failure the held authorization data is discarded, so a later result
                        // cannot reuse it.
                        openAliAuthDate = null;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Receives WeChat Pay results. Any error code other than user cancel, failure included, leads
     * to an order query when a request was built, so the server's answer decides what happens
     * next.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        if (!WXPayManager.checkPayResult(resp, trade_no)) return;
        if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            if (preOrderReq != null) {
                if (selectPayTypePopup != null && selectPayTypePopup.isShowing()) {
                    selectPayTypePopup.dismiss();
                }
                mPresenter.queryOrder(preOrderReq, binding.getType());
            }
            Logger.i("查询支付结果");
        } else {
            showSnackbar("用户取消支付");
        }
    }

    @Override
    public void cancelOrderSuccess() {
    }

    /**
     * Refreshes listeners, then replaces this screen with the car-return screen for the bound
     * order.
     */
    @Override
    public void applyFreeChargeSuccess() {
        sendEventBus();
        startWithPop(CarBackingFramgent.getInstance(binding.getOrderBean().getOrderId()));
    }

    @Override
    public void shortRentApplyPaySuccess(AddOrderResp addOrderResp) {
        showSuccessView();
        this.addOrderResp = addOrderResp;
        binding.setDate(addOrderResp);
        if (shortRentUsingDetailResp != null && shortRentUsingDetailResp.isFreeCharge()&&StringUtil.isEmpty(shortRentUsingDetailResp.getFaultId())) {
            showSelectToFailureToReportPop();
        }
    }
    /**
     * The popup is built once and reused, but its texts are reset on each call. The free-charge
     * minutes are inserted into the message.
     */
    public void showSelectToFailureToReportPop() {
       if (shortRentUsingDetailResp==null)
           return;
        if (null == quickPopup2)
            quickPopup2 = QuickPopupBuilder.with(getContext())
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, view -> {
                                // Confirming opens the failure-report screen for a result; on
                                // RESULT_OK, onFragmentResult pops this screen.
                                if (shortRentUsingDetailResp != null) {
                                    startForResult(RentCarFailureToReportFragment.getInstance(shortRentUsingDetailResp.getOrderId(), shortRentUsingDetailResp.getSn()), FAILURE_TO_REPORT_CODE);
                                }
                            }, true)
                            .withClick(R.id.pop_cancle, view -> {
                            }, true)

                    )
                    .build();
        ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_sure)).setText("车辆故障");
        ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_cancle)).setText("继续支付");
        ((TextView) quickPopup2.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
        ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_info)).setText("您当前骑行时长低于" + shortRentUsingDetailResp.getFreeChargeTime()+"分钟，为了给您更好的骑行体验，请帮忙确认结束原因。");

        if (!quickPopup2.isShowing())
            quickPopup2.showPopupWindow();

    }
    @Override
    public void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp shortRentUsingDetailResp) {
        // The three branches depend on the status value. With 5, the detail is kept and, in
        // order-payment mode, a finish event is posted and pay is applied for. With 6, the
        // car-return screen replaces this one. Any other value posts a refresh and leaves.
        if (shortRentUsingDetailResp.getOrderStatus() == 5) {
            this.shortRentUsingDetailResp=shortRentUsingDetailResp;
            binding.setOrderBean(shortRentUsingDetailResp);
            if (binding.getType() == ORDER_PAYMENT) {
                EventBus.getDefault().post(new ShortRentCarOrderFinishEvent());
                mPresenter.shortRentApplyPay(this.shortRentUsingDetailResp.getOrderId());
            }
        } else if (shortRentUsingDetailResp.getOrderStatus() == 6) {
            sendEventBus();
            startWithPop(CarBackingFramgent.getInstance(shortRentUsingDetailResp.getOrderId()));
        } else {
            EventBus.getDefault().post(new ShortRentCarRefreashEvent(true));
            _mActivity.onBackPressed();
        }
    }

    /**
     * Balance payment needs no SDK step, so the order is queried right away with the request built
     * in initPreOrderReq.
     */
    @Override
    public void onBalancePaySuccess() {
        mPresenter.queryOrder(preOrderReq, binding.getType());
    }

    @Override
    public void onQueryOrderSuccess(QueryOrderResp queryOrderResp) {
        // Marks the order as confirmed before navigating, so the back handling does not cancel it.
        // A deposit opens the riding screen and closes this one; an order payment moves on to the
        // car-return screen.
        queryOrderSuccess = true;
        if (binding.getType() == DEPOSIT_PAYMENT) {
            EventBus.getDefault().post(new RentOrderChangeEvent(true));
            openRidingViewByOrderId(queryOrderResp.getOrderId());
            _mActivity.onBackPressed();
        } else if (binding.getType() == ORDER_PAYMENT) {
            sendEventBus();
            startWithPop(CarBackingFramgent.getInstance(queryOrderResp.getOrderId()));
        }
    }

    @Override
    public void onQueryOrderIsCancle() {
        showSnackbar("下单失败，请重新扫码租车!");
        _mActivity.onBackPressed();
    }

    @Override
    public void onQueryOrderFaild() {
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        EventBus.getDefault().post(new RentCarStatusChange());
        _mActivity.onBackPressed();
    }

    @Override
    public void checkAliAuthFaild() {
        openAliAuthDate = null;
    }

    /**
     * The data is kept for the result handler, and the authorization runs through the same
     * blocking payV2 call as payment, but it is reported as SDK_AUTH_FLAG.
     */
    @Override
    public void openAliAuth(AddOrderResp aliAuthDate) {
        openAliAuthDate = aliAuthDate;
        final String orderInfo = aliAuthDate.getOrderStr();   // 订单信息
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask payTask = new PayTask(mActivity);
                Map<String, String> result = payTask.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void checkAliAuthSuccess(AddOrderResp aliAuthDate) {

    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return binding.depositPaymentViewSubNoData.getViewStub();
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return binding.depositPaymentViewSubNoNet.getViewStub();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return binding.depositPaymentSwip;
    }

    /**
     * Reloads the order detail when one is known, and always reloads the web page, which
     * initUIViews must already have created.
     */
    @Override
    protected void refreshData() {
        super.refreshData();
        if (shortRentUsingDetailResp != null) {
            mPresenter.getShortRentOrderDetail(shortRentUsingDetailResp.getOrderId());
        }
        agentWeb.getUrlLoader().reload();
    }

    /**
     * The no-data and no-net layouts hide the bottom pay bar, and showSuccessView brings it back.
     */
    @Override
    protected void showNoDataLayout(String message) {
        super.showNoDataLayout(message);
        binding.depositPaymentBottonRl.setVisibility(View.GONE);

    }

    @Override
    protected void showNoNetLayout() {
        super.showNoNetLayout();
        binding.depositPaymentBottonRl.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        super.showSuccessView();
        binding.depositPaymentBottonRl.setVisibility(View.VISIBLE);
    }

    @Override
    protected DepositPaymentPresenter createPresenter() {
        return new DepositPaymentPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    /**
     * 0:由首页长租到此   1：长租订单奇列表到此
     */
    public boolean isFromMain() {
        // Any fromType other than SHORT_RENT_MAIN counts as not from main, including ORDER_LIST.
        return fromType == SHORT_RENT_MAIN;
    }

    /**
     * Cancels the unconfirmed order on every back press before the base class handles it.
     */
    @Override
    public boolean onBackPressedSupport() {
        onCancelOrder();
        return super.onBackPressedSupport();
    }

    /**
     * The order-payment mode sets addOrderResp only after apply-pay succeeds, so backing out
     * earlier cancels nothing.
     */
    private void onCancelOrder() {
        // Nothing to cancel until an AddOrderResp is present, or once the order query succeeded.
        if (addOrderResp != null && !queryOrderSuccess) {
            mPresenter.cancelOrder(addOrderResp.getOrderId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRentCarFailureToReportEvent(RentCarFailureToReportEvent event) {
        if (binding.getType() == 1) {
            if (event.isOpenCarBacking()) {
                startWithPop(CarBackingFramgent.getInstance(binding.getDate().getOrderId()));

            }else {
                _mActivity.onBackPressed();
            }
            sendEventBus();
        }
    }


    /**
     * The first event's flag is true when the screen was not opened from the main page. The finish
     * and order-change events are always posted together with it.
     */
    private void sendEventBus() {
        EventBus.getDefault().post(new ShortRentCarRefreashEvent(!isFromMain()));
        EventBus.getDefault().post(new ShortRentCarOrderFinishEvent());
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a successful return from the failure-report screen closes this fragment; other
        // results leave it open for payment.
        if (requestCode == FAILURE_TO_REPORT_CODE && resultCode == Activity.RESULT_OK) {
            pop();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }


    @Override
    public void checkGetCarSuccess( ){
        queryOrderSuccess = true;
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        EventBus.getDefault().post(new RentCarStatusChange());
        if(addOrderResp!=null) {
            openRidingViewByOrderId(addOrderResp.getOrderId());
        }
        _mActivity.onBackPressed();
    }

    /**
     * Starts the rental activity's riding screen for the order, tagged as coming from the
     * short-rent main page.
     */
    private void openRidingViewByOrderId(String orderId) {
        Intent ridingFIntents = RentCarMainActivity.getRidingFIntents(_mActivity, orderId, RidingFramgent.FROM_SHORT_RENT_CAR_MAIN);
        startActivity(ridingFIntents);
    }

    @Override
    public void checkGetCarFaild() {
        _mActivity.onBackPressed();
    }




}
