/*
 * Shows a car-rental order passed in through the intent, lets the user pick the Zm or deposit
 * option and accept the contract, then asks the presenter to create a new order or renew an old
 * one. When the presenter returns the order, a SelectPayTypePopup offers WeChat, Alipay or
 * wallet-balance payment. Alipay runs PayTask on a worker thread and posts its result to mHandler,
 * while WeChat results arrive as EventBus BaseResp events. After a successful payment, queryOrder
 * polls the server, with nextQuery re-polling on a one-second timer, then posts status events,
 * opens OrderDetailActivity and finishes. A failed or cancelled payment asks the presenter to
 * cancel the new order or renewal, and addOrderResp, preOrderReq, trade_no and onQueryOrderCount
 * carry state between these steps.
 */
package com.weldalix.batterystation.android.rentcar.orderpay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.AliPayResult;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.databinding.ActivityPayOrderBinding;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.PayOrderContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RenewOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.presente.PayOrderPresenter;
import com.weldalix.batterystation.android.rentcar.selectstore.SelectStoreActivity;
import com.weldalix.batterystation.android.rentcar.weight.SelectPayTypePopup;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.activity.WebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportActivity;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 订单支付
 */
public class PayOrderActivity extends MVPSwipeSupportActivity<PayOrderContract.View, PayOrderPresenter> implements PayOrderContract.View {

    /**
     * Builds the launch intent. onCreate reads the extras back under the same keys and types: an
     * AddOrderReq under DATA, an ArrayList of StorePointsBean under RTURN_POSITION and a single
     * StorePointsBean under TAKE_POSITION.
     */
    public static Intent getIntents(Context context, Class<?> clz, AddOrderReq data, ArrayList<StorePointsBean> backList, StorePointsBean takeSorePointBean) {
        Intent intent = new Intent(context, clz);
        intent.putExtra(DATA, data);
        intent.putExtra(RTURN_POSITION, backList);
        intent.putExtra(TAKE_POSITION, takeSorePointBean);
        return intent;
    }

    /**
     * Extra keys shared by getIntents and onCreate. RTURN_POSITION holds the list of return points
     * and TAKE_POSITION holds the single pickup point.
     */
    public static final String DATA = "data";
    public static final String RTURN_POSITION = "back_list";
    public static final String TAKE_POSITION = "take_list";
    /**
     * Payment-type popup, replaced on every initBottomSheetlist call. It is dismissed before
     * polling starts, when the user cancels, and from dismissDialog and cancelOrderSuccess.
     */
    private SelectPayTypePopup mDialog;
    /**
     * Last payment request built by the popup listener. queryOrder and cancelRenew reuse it, and
     * it stays null until the user has picked a payment method.
     */
    private PreOrderReq preOrderReq;
    /**
     * Out trade number of the current WeChat request, so onPayResultEvent can ignore BaseResp
     * events that do not belong to it.
     */
    private String trade_no;

    /**
     * Written only by setWxbselectMethod and setZfbselectMethod, each of which sets its own flag
     * and clears the other.
     */
    private boolean PAY_TYPE_ZFB_SELECT = false;
    private boolean PAY_TYPE_WX_SELECT = false;
    /**
     * Gates the submit button. onCreate sets it to true only for renewals, and the
     * read_button_check click toggles it.
     */
    private boolean isReadContract = true;

    /**
     * Message codes for mHandler. SDK_PAY_FLAG carries a payment result from requestAliPay;
     * SDK_AUTH_FLAG carries a fund-auth result from openAliAuth.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    /**
     * Created lazily in showLoadingDialog as a non-cancelable loading dialog, and reused after
     * that.
     */
    private Dialog progressDialog;
    private ActivityPayOrderBinding binding;
    /**
     * Return points from the intent. onCreate replaces a missing list with an empty one, so it is
     * never null afterwards.
     */
    ArrayList<StorePointsBean> storePointsBeans;
    /**
     * Single-element list around takeSorePointBean, built on first use because SelectStoreActivity
     * takes a list.
     */
    private ArrayList<StorePointsBean> takeSorePointBeanList;
    private StorePointsBean takeSorePointBean;



    @Override
    protected PayOrderPresenter createPresenter() {
        return new PayOrderPresenter();
    }



    @Override
    public void initUIView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initOnClick, because that method finds views by id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_order);
        initOnClick();
        AddOrderReq orderReq = getIntent().getParcelableExtra(DATA);
        takeSorePointBean = getIntent().getParcelableExtra(TAKE_POSITION);
        storePointsBeans = getIntent().getParcelableArrayListExtra(RTURN_POSITION);
        // A missing extra becomes an empty list, so the size() calls below and in onClicks cannot
        // throw.
        if (storePointsBeans == null) {
            storePointsBeans = new ArrayList<>();
        }
        if (orderReq != null) {
            // With takeBackSame 0 the label names the return point: one point shows its name,
            // three points show "3个还车点可还车", and zero points show "0个还车点可还车". Any other
            // takeBackSame value shows the pickup store name.
            binding.payOrderGoBackPositionName.setText(orderReq.takeBackSame == 0
                    ? (storePointsBeans.size() == 1 ? storePointsBeans.get(0).getName() : storePointsBeans.size() + "个还车点可还车")
                    : orderReq.takeStoreName);
        }
        // The deposit option starts selected; selectZmChangeStatusView and
        // selectDepositChangeStatusView keep exactly one of the two true.
        binding.setSelectUseZm(false);
        binding.setSelectUseDeposit(true);
        if (orderReq != null) {
            binding.setDate(orderReq);
            setOrderDetailBean(orderReq);
        } else {
            // Without order data, the date and bean are never bound, so binding.getDate() stays
            // null and the submit branch in onClicks does nothing.
            showNoDataLayout("");
        }
        // The contract checkbox starts ticked only for renewals, so a new order needs an explicit
        // tick before submit.
        isReadContract = orderReq != null && orderReq.renew;
        binding.readButtonCheck.setImageResource(isReadContract ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
        // Only new orders look up a deposit the user already holds, which may lower the total
        // shown.
        if (orderReq != null && !orderReq.renew) {
            getRentCarRefund();
        }
    }

    /**
     * Gives the no-network layout stub from the binding.
     */
    @Override
    protected ViewStub getNoNetViewStub() {
        return binding.payOrderViewSub.getViewStub();
    }

    /**
     * Gives the no-data layout stub that showNoDataLayout uses.
     */
    @Override
    protected ViewStub getNoDataViewStub() {
        return binding.payOrderViewSubNoData.getViewStub();
    }

    /**
     * Builds the fee breakdown for the service-charge popup, converting cents to yuan by dividing
     * by 100.0. Example with unit fee 5000, unit num 2 and count 3: the type line shows 50.0
     * formatted per "2<unit>", the duration is 3 × 2 = 6 units, and the fee line shows 50.0 × 3 =
     * 150.0 (5000 × 3 / 100.0). With unit num 1 the multiplier and prefix are dropped.
     */
    private String getRentMoneyInfo(AddOrderReq orderReq) {
        StringBuffer sb = new StringBuffer();
        sb.append("租赁类型：");
        sb.append(StringUtil.numToEndTwo(orderReq.getRentUnitFee() / 100.0) + "元/");
        sb.append((orderReq.getRentUnitNum() > 1 ? orderReq.getRentUnitNum() : "") + ViewBindinAdapter.getRentTypeString(orderReq.getRentUnitCode()));
        sb.append("\n租赁时长：");
        sb.append(orderReq.getRentUnitCount() * (orderReq.getRentUnitNum() > 1 ? orderReq.getRentUnitNum() : 1) + ViewBindinAdapter.getRentTypeString(orderReq.getRentUnitCode()));
        sb.append("\n租赁费用：" + StringUtil.numToEndTwo((orderReq.getRentUnitFee()) / 100.0) + " x " + orderReq.getRentUnitCount() + "=" + StringUtil.numToEndTwo(orderReq.getRentUnitFee() * orderReq.getRentUnitCount() / 100.0) + "元");
        return sb.toString();
    }

    /**
     * Sends every clickable view to onClicks, which branches on the view id.
     */
    private void initOnClick() {
        findViewById(R.id.deposit_zm_cl).setOnClickListener(this::onClicks);
        findViewById(R.id.deposit_cl).setOnClickListener(this::onClicks);
        findViewById(R.id.pay_use_car_contract).setOnClickListener(this::onClicks);
        findViewById(R.id.pay_order_sure_contract).setOnClickListener(this::onClicks);
        findViewById(R.id.pay_order_get_car_position).setOnClickListener(this::onClicks);
        findViewById(R.id.pay_order_go_back_car_position).setOnClickListener(this::onClicks);
        findViewById(R.id.pay_order_sure_tv).setOnClickListener(this::onClicks);
        findViewById(R.id.img_back).setOnClickListener(this::onClicks);
        findViewById(R.id.read_button_check).setOnClickListener(this::onClicks);
        findViewById(R.id.deposit_fee).setOnClickListener(this::onClicks);
        findViewById(R.id.car_service_charge).setOnClickListener(this::onClicks);
        findViewById(R.id.carGuaranteeCl).setOnClickListener(this::onClicks);
    }

    /**
     * Marks WeChat as the chosen method, clears Alipay, and redraws both icons to match.
     */
    private void setWxbselectMethod(ImageView wxIv, ImageView alipayIv) {
        PAY_TYPE_WX_SELECT = true;
        PAY_TYPE_ZFB_SELECT = false;
        alipayIv.setBackgroundResource(R.mipmap.wx_button_uncheck);
        wxIv.setBackgroundResource(PAY_TYPE_WX_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
    }

    /**
     * Marks Alipay as the chosen method, clears WeChat, and redraws both icons to match.
     */
    private void setZfbselectMethod(ImageView wxIv, ImageView alipayIv) {
        PAY_TYPE_ZFB_SELECT = true;
        PAY_TYPE_WX_SELECT = false;
        wxIv.setBackgroundResource(R.mipmap.wx_button_uncheck);
        alipayIv.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
    }


    /**
     * Hides the payment popup, shows the loading dialog and asks the server for the status of the
     * order in preOrderReq. Each response or failure adds to onQueryOrderCount. Pending states and
     * failures re-poll through nextQuery until the count reaches 3.
     */
    private void queryOrder() {
        if (mDialog != null && !isDestroyed()) {
            mDialog.dismiss();
        }

        showLoadingDialog();

        addDisposable(RentCarHttpMethods.getInstance().queryOrder(preOrderReq)
                .subscribeWith(new NullAbleObserver<QueryOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        PayOrderActivity.this.onError(errorMsgBean, true, false);
                        // A failure counts as one attempt. On the third, it posts status-change
                        // events, hides the loader and reports that the query failed; before that,
                        // it re-polls.
                        if (++onQueryOrderCount >= 3) {
                            if (binding.getDate().renew) {
                                EventBus.getDefault().post(new RentOrderChangeEvent(true));
                            }

                            EventBus.getDefault().post(new RentCarStatusChange());
                            dismissLoadingDialog();
                            showSnackbar("查询结果失败");
                        } else {
                            nextQuery();
                        }
                    }

                    @Override
                    protected void onSuccess(QueryOrderResp queryOrderResp) {
                        // Counted before the null check, so an empty response also uses up an
                        // attempt.
                        onQueryOrderCount++;
                        Logger.i("次数：" + onQueryOrderCount);
                        Logger.i("#####   " + queryOrderResp);
                        if (queryOrderResp == null) {
                            showSnackbar("数据异常!");
                            dismissLoadingDialog();
                            finish();
                            return;
                        }
                        // Order status -1 on order type 1 means the order could not be placed. The
                        // screen closes, so the user starts the rental again.
                        if (queryOrderResp.getOrderStatus() == -1 && queryOrderResp.getOrderType() == 1) {
                            showSnackbar("下单失败，请重新扫码租车!");
                            dismissLoadingDialog();
                            finish();
                            return;
                        }

                        // Because && binds tighter than ||, the order is still pending when it is
                        // type 1 and unpaid, when its status is 0, or when an snCode is set and
                        // its status is 1. While fewer than 3 responses have come in, it polls
                        // again.
                        if (queryOrderResp.getOrderType()== 1 && queryOrderResp.getPayStatus() != 1
                                || queryOrderResp.getOrderStatus() == 0
                                || (StringUtil.isNotEmpty(binding.getDate().getSnCode()) && queryOrderResp.getOrderStatus() == 1)) {
                            if (onQueryOrderCount < 3) {
                                nextQuery();
                                return;
                            } else {
                                // After 3 responses, status 0 or unpaid ends polling with a status
                                // event but keeps the screen open. The snCode/status-1 case with
                                // payment done falls through and is treated as success.
                                if (queryOrderResp.getOrderStatus() == 0 || queryOrderResp.getPayStatus() != 1) {
                                    dismissLoadingDialog();
                                    EventBus.getDefault().post(new RentCarStatusChange(true));
                                    return;
                                }
                            }
                        }
                        dismissLoadingDialog();
                        if (binding.getDate().renew) {
                            EventBus.getDefault().post(new RentOrderChangeEvent(true));
                        }
                        EventBus.getDefault().post(new RentCarStatusChange(true));

                        // Polls can overlap, so this flag makes sure only the first successful
                        // response opens the detail screen. For renewals the id here is the old
                        // order id set in renewOrderSuccess.
                        if (addOrderResp != null && !queryOrderSuccess) {
                            queryOrderSuccess = true;
                            startActivity(OrderDetailActivity.getIntents(PayOrderActivity.this, OrderDetailActivity.class, addOrderResp.getOrderId(), null));
                        }
                        finish();
                    }
                }));
    }


    /**
     * Dismisses the popup only when the current payment request uses some wallet balance.
     */
    @Override
    public void dismissDialog() {
        if (mDialog != null && preOrderReq != null && preOrderReq.getWalletBalance() > 0) {
            mDialog.dismiss();
        }
    }

    /**
     * Skips show() when the dialog is already up or the activity is destroyed, so repeated polls
     * do not stack dialogs or show on a dead window.
     */
    public void showLoadingDialog() {
        if (progressDialog == null) {
            progressDialog = CommonDialog.createLoadingDialog(this, null);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Current polling subscription; it is also handed to addDisposable.
     */
    private DisposableObserver<Long> timer;

    /**
     * Responses and failures counted against the limit of 3. The SDK result paths and nextQuery
     * reset it to 0.
     */
    int onQueryOrderCount = 0;

    /**
     * Returns early while a timer is still live, so overlapping retries share one round. Otherwise
     * it resets the count and fires queryOrder at 0, 1 and 2 seconds, delivered on the main
     * thread. Once that round has been disposed, the next call starts a fresh round with the count
     * back at 0.
     */
    public void nextQuery() {
        if (timer != null && !timer.isDisposed()) {
            return;
        }

        onQueryOrderCount = 0;
        addDisposable(timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aVoid) {
                        Logger.i("次数：" + aVoid + "时间 ： " + DateTimeUtil.getSystemTime());
                        queryOrder();
                        // take(3) already ends the stream after the third tick, and disposing here
                        // as well frees the timer field so nextQuery will accept a new round.
                        if (aVoid >= 2) {
                            if (!timer.isDisposed()) {
                                timer.dispose();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Keeps the response, because polling and cancellation need it later, then opens the
     * payment-type popup for it.
     */
    @Override
    public void addOrderSuccess(AddOrderResp resp) {
        addOrderResp = resp;
        initBottomSheetlist(resp);
    }




    /**
     * Runs on the thread that created the activity, so results that the PayTask worker threads
     * post here are handled on the UI thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.i("######   " + resultStatus);
                    Gson gson = new Gson();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A success code with a result restarts the attempt count and begins
                        // polling; the server status, not the SDK, decides the outcome.
                        if (result != null) {
                            AliPayResult aliPayResult = gson.fromJson(payResult.getResult(), AliPayResult.class);
                            onQueryOrderCount = 0;
                            queryOrder();
                        }
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (payResult.getMemo() != null && !payResult.getMemo().isEmpty()) {
                            // Shows the SDK memo when there is one, and the generic failure string
                            // otherwise.
                            showSnackbar("" + payResult.getMemo());
                        } else {
                            showSnackbar(R.string.pay_fail);
                        }


                        //支付失败 将之前下单的取消掉
                        mPresenter.cancelRenew(preOrderReq, addOrderResp, binding.getDate().renew);
                    }
                    break;
                }

                // Result of the fund-auth freeze started by openAliAuth.
                case SDK_AUTH_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Gson gson = new Gson();
                    LogUtil.i("######   " + resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payResult.getResult() != null) {
                            AliPayResult aliPayResult = gson.fromJson(payResult.getResult(), AliPayResult.class);
                            // The freeze counts as failed unless the parsed response has code
                            // "10000". The message falls back from sub_msg to msg, or to "授权失败"
                            // when the response part is missing.
                            if (aliPayResult == null || aliPayResult.getAlipay_fund_auth_order_app_freeze_response() == null ||
                                    !aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getCode().equals("10000")) {
                                showSnackbar(aliPayResult == null || aliPayResult.getAlipay_fund_auth_order_app_freeze_response() == null ? "授权失败" :
                                        aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getSub_msg() == null ?
                                        aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getMsg() :
                                        aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getSub_msg());

                            } else {
                                // SUCCESS shows nothing, CLOSED and INIT show their notes, and any
                                // other status shows nothing.
                                switch (aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getStatus()) {
                                    case "SUCCESS":  //成功
                                        break;
                                    case "CLOSED":  //已取消
                                        showSnackbar(" CLOSED 已取消");
                                        break;
                                    case "INIT":
                                        showSnackbar(" INIT 未完成");
                                        break;
                                }
                            }
                            // The server check runs after a 9000 result whatever the freeze code
                            // was. Its outcome comes back as checkAliAuthSuccess or
                            // checkAliAuthFaild.
                            mPresenter.checkAliAuthResult(openAliAuthDate);
                        }
                    } else {
                        if (payResult.getMemo() != null && !payResult.getMemo().isEmpty()) {
                            showSnackbar("" + payResult.getMemo());
                        } else {
                            showSnackbar("授权失败");
                        }
                        // A non-9000 auth result drops the pending auth order and skips the server
                        // check.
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
     * Set by the first successful poll so the detail screen opens only once.
     */
    boolean queryOrderSuccess = false;

    public void onClicks(View view) {
        switch (view.getId()) {
            // The popup is built on first use and kept; its text is filled from the current order
            // each time it opens.
            case R.id.car_service_charge:
                if (carServiceFeeDialog == null) {
                    carServiceFeeDialog = QuickPopupBuilder.with(getActivity())
                            .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .allowInterceptTouchEvent(true)
                                    .withClick(R.id.pop_sure, view1 -> {
                                    }, true)
                            )
                            .build();
                }
                ((TextView) carServiceFeeDialog.getContentView().findViewById(R.id.textView9)).setText(getRentMoneyInfo(binding.getDate()));
                ((TextView) carServiceFeeDialog.getContentView().findViewById(R.id.pop_sure)).setText("确定");
                carServiceFeeDialog.showPopupWindow();
                break;
            // The pickup selector gets the one-element pickup list and the argument 1; the return
            // branches below pass 2.
            case R.id.pay_order_get_car_position:
                if(takeSorePointBeanList == null){
                    takeSorePointBeanList = new ArrayList<>();
                    takeSorePointBeanList.add(takeSorePointBean);
                }
                startActivity(SelectStoreActivity.getIntents(PayOrderActivity.this,
                        SelectStoreActivity.class, 1, takeSorePointBeanList, true, false));
                break;
            //还车点

            case R.id.pay_order_go_back_car_position:
                // Follows onCreate: when takeBackSame is 1 the pickup list is shown. Otherwise the
                // return list is shown, and only when it is not empty.
                if (binding.getDate().getTakeBackSame()== 1) {
                    if(takeSorePointBeanList == null){
                        takeSorePointBeanList = new ArrayList<>();
                        takeSorePointBeanList.add(takeSorePointBean);
                    }
                    startActivity(SelectStoreActivity.getIntents(PayOrderActivity.this,
                            SelectStoreActivity.class, 2, takeSorePointBeanList, true, false));
                } else {
                    if (storePointsBeans.size() > 0)
                        startActivity(SelectStoreActivity.getIntents(PayOrderActivity.this, SelectStoreActivity.class,2, storePointsBeans, true, false));
                }
                break;
            // Chooses the Zm option and clears the deposit option.
            case R.id.deposit_zm_cl:
                selectZmChangeStatusView();
                break;
            // Chooses the deposit option and clears the Zm option.
            case R.id.deposit_cl:
                selectDepositChangeStatusView();
                break;
            // WebActivity picks its page from web_type, so the two contract links differ only in
            // that extra.
            case R.id.pay_use_car_contract:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("web_type", 10);
                startActivity(intent);
                break;
            case R.id.pay_order_sure_contract:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("web_type", 11);
                startActivity(intent);
                break;
            case R.id.carGuaranteeCl:
                startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1, MyConfiguration.get_rent_car_insurance_url(), null, null,null));
                break;
            // Toggles the contract flag that submit checks, and redraws the checkbox.
            case R.id.read_button_check:
                isReadContract = !isReadContract;
                binding.readButtonCheck.setImageResource(isReadContract ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                break;
            // Built once and reused; the body, button and title texts are set again on every open.
            case R.id.deposit_fee:
                if (depositFeeDialog == null) {
                    depositFeeDialog = QuickPopupBuilder.with(getActivity())
                            .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .allowInterceptTouchEvent(true)
                                    .withClick(R.id.pop_sure, view1 -> {
                                    }, true)
                            )
                            .build();
                }
                ((TextView) depositFeeDialog.getContentView().findViewById(R.id.textView9)).setText("商家扫码还车后，用户可在我-钱包-押金处，申请押金退还。");
                ((TextView) depositFeeDialog.getContentView().findViewById(R.id.pop_sure)).setText("确定");
                ((TextView) depositFeeDialog.getContentView().findViewById(R.id.title)).setText("押金费用可退");
                ((TextView) depositFeeDialog.getContentView().findViewById(R.id.title)).setVisibility(View.VISIBLE);
                depositFeeDialog.showPopupWindow();
                break;
            case R.id.img_back:
                finish();
                break;
            // Submitting needs the contract ticked. A renewal builds a RenewOrderReq, taking count
            // and unit fee from the bean and the other fields from the request. A new order sends
            // the request with the current Zm/deposit choice.
            case R.id.pay_order_sure_tv:
                if (!isReadContract) {
                    showSnackbar("请勾选协议");
                    return;
                }
                if (binding.getDate() != null) {
                    if (binding.getDate().renew) {
                        if (binding.getDate() == null) {
                            Toast.makeText(this, "数据为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        RenewOrderReq renewOrderReq = new RenewOrderReq(binding.getDate().getCouponFee(), binding.getDate().getOldOrderId(), binding.getDate().remark,
                                binding.getDate().rentUnitCode, binding.getBean().getRentUnitCount(), binding.getBean().getRentUnitFee(), binding.getDate().getRentUnitNum());
                        mPresenter.renewOrder(renewOrderReq);
                    } else {
                        mPresenter.addOrder(binding.getDate(), binding.getSelectUseZm(), binding.getSelectUseDeposit());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Drops any queued SDK result messages so none is handled after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Handles WeChat payment results on the main thread. Results whose trade number does not match
     * trade_no are ignored. Any code other than user-cancel, errors included, starts polling so
     * the server decides; a cancel reverts the order through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp baseResp) {
        if (!WXPayManager.checkPayResult(baseResp, trade_no)) {
            return;
        }
        if (baseResp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            onQueryOrderCount = 0;
            queryOrder();
        } else {
            showSnackbar("用户取消支付");
            mPresenter.cancelRenew(preOrderReq, addOrderResp, binding.getDate().renew);
        }
    }

    /**
     * Both popups are built lazily in onClicks and reused after that.
     */
    private QuickPopup depositFeeDialog;
    private QuickPopup carServiceFeeDialog;

    /**
     * Changes nothing when Zm is already selected; otherwise it switches from deposit to Zm.
     */
    private void selectZmChangeStatusView() {
        if (!binding.getSelectUseZm()) {
            binding.setSelectUseZm(true);
            binding.setSelectUseDeposit(false);
        }
    }

    /**
     * Changes nothing when deposit is already selected; otherwise it switches from Zm to deposit.
     */
    private void selectDepositChangeStatusView() {
        if (!binding.getSelectUseDeposit()) {
            binding.setSelectUseDeposit(true);
            binding.setSelectUseZm(false);
        }
    }

    /**
     * Checks the contract, then asks for confirmation before submitting a new order with the
     * current option choice; only the positive button submits.
     */
    private void showZmDialog() {
        if (!isReadContract) {
            showSnackbar("请勾选协议");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("芝麻信用免押金");
        builder.setMessage("立即享受免押金租车");
        builder.setPositiveButton("立即认证", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.addOrder(binding.getDate(), binding.getSelectUseZm(), binding.getSelectUseDeposit());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();

    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    /**
     * addOrderResp is the order being paid and is used by polling, cancellation and the popup.
     * openAliAuthDate holds the order during a fund auth until the server check, and auth failure
     * or popup cancel clears it.
     */
    private AddOrderResp addOrderResp, openAliAuthDate;

    /**
     * Wallet-only payment has no SDK callback, so polling starts here directly; unlike the SDK
     * paths, it does not reset onQueryOrderCount.
     */
    @Override
    public void onBalancePaySuccess() {
        queryOrder();
    }

    /**
     * Swaps in the old order id so the detail screen opened after polling shows the original
     * order, then opens the payment popup.
     */
    @Override
    public void renewOrderSuccess(AddOrderResp addOrderResp) {
        PayOrderActivity.this.addOrderResp = addOrderResp;
        PayOrderActivity.this.addOrderResp.setOrderId(binding.getDate().getOldOrderId());

        initBottomSheetlist(addOrderResp);
    }

    /**
     * A failed auth check drops the auth order and falls back to the deposit option.
     */
    @Override
    public void checkAliAuthFaild() {
        openAliAuthDate = null;
        selectDepositChangeStatusView();
    }

    /**
     * A passed auth check selects Zm and continues like a newly placed order, opening the payment
     * popup.
     */
    @Override
    public void checkAliAuthSuccess(AddOrderResp resp) {
        selectZmChangeStatusView();
        addOrderSuccess(resp);
    }

    @Override
    public void cancelOrderSuccess() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Keeps the response for the later server check. payV2 blocks until the user finishes in the
     * Alipay app, so it runs on a new thread and hands its result map to mHandler with
     * SDK_AUTH_FLAG.
     */
    @Override
    public void openAliAuth(AddOrderResp addOrderResp) {
        openAliAuthDate = addOrderResp;
        final String orderStr = addOrderResp.getOrderStr();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderStr, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Reads the signed order string from the presenter's map under "orderStr", runs the blocking
     * payV2 on a new thread and posts the result map to mHandler with SDK_PAY_FLAG.
     */
    @Override
    public void requestAliPay(Map<String, String> result) {
        final String orderInfo = result.get("orderStr");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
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
     * Stores the trade number before launching WeChat, so the later BaseResp event can be matched
     * in onPayResultEvent.
     */
    @Override
    public void requestWxPay(String appid, String partnerid, String prepayid, String packageValue, String nonceStr, String timestamp, String outTradeNo) {
        trade_no = outTradeNo;
        WXPayManager.getInstance(this).requestPay(appid, partnerid, prepayid, packageValue,
                nonceStr, timestamp, outTradeNo);
    }

    /**
     * Opens a new popup with the amount due and the wallet balance. Each choice builds a
     * PreOrderReq: pay type 1 for WeChat, 2 for Alipay, 3 for balance. It uses the whole wallet
     * balance, cast to int, only when the user opts in, and carries needPayFee and the pay order
     * number. The popup ignores outside touches and back presses, so the user must pick a method
     * or cancel.
     */
    public void initBottomSheetlist(AddOrderResp resp) {
        mDialog = new SelectPayTypePopup(PayOrderActivity.this, resp.getNeedPayFee(), resp.getWalletBalance(),binding.getDate().renew);

        mDialog.setOnSelectPayTypeListener(new SelectPayTypePopup.OnSelectPayTypeListener() {
            @Override
            public void onWxPay(boolean isUserBalancePay) {
                preOrderReq = new PreOrderReq();
                preOrderReq.setPayType(1);
                preOrderReq.setWalletBalance(isUserBalancePay ? (int) resp.getWalletBalance() : 0);
                if (resp == null) {
                    return;
                }
                preOrderReq.setBody("e巡逻-租车");
                preOrderReq.setDeposit((int) resp.getNeedPayFee());
                preOrderReq.setTradeNo(resp.getPayOrderNo());

                mPresenter.gotoPay(preOrderReq);
            }

            @Override
            public void onZfbPay(boolean isUserBalancePay) {
                preOrderReq = new PreOrderReq();
                preOrderReq.setPayType(2);
                preOrderReq.setWalletBalance(isUserBalancePay ? (int) resp.getWalletBalance() : 0);
                if (resp == null) {
                    return;
                }
                preOrderReq.setBody("e巡逻-租车");
                preOrderReq.setDeposit((int) resp.getNeedPayFee());
                preOrderReq.setTradeNo(resp.getPayOrderNo());

                mPresenter.gotoPay(preOrderReq);
            }

            @Override
            public void onBalancePay() {
                preOrderReq = new PreOrderReq();
                preOrderReq.setPayType(3);
                preOrderReq.setWalletBalance((int) resp.getWalletBalance());

                if (resp == null) {
                    return;
                }

                preOrderReq.setBody("e巡逻-租车");
                preOrderReq.setDeposit((int) resp.getNeedPayFee());
                preOrderReq.setTradeNo(resp.getPayOrderNo());

                mPresenter.onBalancePay(preOrderReq);
            }

            // For a renewal, cancelling only closes the popup. For a new order, it also clears the
            // auth data and cancels the order on the server.
            @Override
            public void onCancel() {
                mDialog.dismiss();
                if(binding.getDate().renew){
                    return;
                }
                openAliAuthDate = null;
                mPresenter.cancelOrder(resp.getOrderId());
            }
        });
        mDialog.setOutSideDismiss(false);
        mDialog.setBackPressEnable(false);
        mDialog.showPopupWindow();
    }

    /**
     * Copies the fee fields into a separate display bean. getRentCarRefund adjusts the total on
     * this bean, and the renewal request reads count and unit fee from it.
     */
    public void setOrderDetailBean(AddOrderReq orderReq) {
        if (orderReq == null) {
            return;
        }
        OrderDetailBean detailBean = new OrderDetailBean();
        detailBean.setRentUnitFee(orderReq.rentUnitFee);
        detailBean.setRentUnitCode(orderReq.rentUnitCode);
        detailBean.setRentUnitCount(orderReq.rentUnitCount);
        detailBean.setBaseServeFee(orderReq.baseServeFee);
        detailBean.setDepositFee(orderReq.depositFee);
        detailBean.setOrderTotalFee(orderReq.orderTotalFee);
        detailBean.setRenew(orderReq.renew);
        binding.setBean(detailBean);
    }

    /**
     * Looks up the deposit the user already holds, with a loading dialog during the call. If it is
     * above zero, it is recorded, and the total is lowered by the smaller of the held and the
     * required deposit. Example with a required deposit of 500: holding 200 lowers the total by
     * 200, and holding 800 lowers it by 500. A failure leaves the total unchanged.
     */
    public void getRentCarRefund() {
        addDisposable(RentCarHttpMethods.getInstance()
                .queryDeposit()
                .compose(LoadingTransHelper.loadingDialog(getActivity()))
                .subscribeWith(new NullAbleObserver<QueryDepositResp>() {
                    @Override
                    protected void onSuccess(QueryDepositResp queryDepositResp) {
                        if (queryDepositResp != null && queryDepositResp.getDepositFee() > 0.00) {
                            //获取押金成功
                            binding.getBean().setHaveDepositFee(queryDepositResp.getDepositFee());
                            if (queryDepositResp.getDepositFee() < binding.getBean().getDepositFee()) {
                                binding.getBean().setOrderTotalFee(binding.getBean().getOrderTotalFee() - queryDepositResp.getDepositFee());
                            } else {
                                binding.getBean().setOrderTotalFee(binding.getBean().getOrderTotalFee() - binding.getBean().getDepositFee());
                            }
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                    }
                }));
    }
}
