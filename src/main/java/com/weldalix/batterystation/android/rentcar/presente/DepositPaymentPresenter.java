/*
 * Sends the payment screen's requests and reports each result to the view through its callbacks.
 * Each request goes through RentCarHttpMethods and is registered with addDisposable so it ends
 * with the presenter; every one shows a loading dialog except cancelPay and cancelOrder. The view
 * drives the steps: gotoPay or onBalancePay to pay, then queryOrder to confirm the money arrived,
 * with retryOrFail repeating that query every 2 s. The Alipay freeze path runs
 * getShortOrderAliAuth, then checkAliAuthResult, which chains into checkGetCarSuccess by itself.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.DepositPaymentContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AliAuthDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.util.LogUtil;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Paying a short-rent deposit or a finished short-rent order: pre-order for WeChat or Alipay,
 * wallet balance, Alipay deposit freeze, and the server query that says whether the money came
 * in.
 */
public class DepositPaymentPresenter extends DepositPaymentContract.Presenter {

    /**
     * payStatus of a paid trade in the pay-result query.
     */
    private static final int PAY_STATUS_PAID = 1;

    @Override
    public void gotoPay(PreOrderReq preOrderReq) {
        // A null request ends here without any call to the view, so the screen gets no error and
        // no dialog.
        if (preOrderReq == null) {
            return;
        }
        addDisposable(RentCarHttpMethods.getInstance().preOrder(preOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {
                    @Override
                    protected void onSuccess(Map<String, String> val) {
                        // A missing pay-params map is reported as an error instead of calling
                        // requestWxPay or requestAliPay with null fields.
                        if (val == null) {
                            getView().onError("数据为空", true, false, false);
                            return;
                        }
                        // Pay type 1 hands the WeChat fields on in the order PayOrderPresenter
                        // uses; pay type 2 passes the whole map, which carries orderStr.
                        if (preOrderReq.getPayType() == 1) {
                            LogUtil.d("gotoWXPay result:" + val);
                            getView().requestWxPay(val.get("partnerid"), val.get("prepay_id"), val.get("package"),
                                    val.get("nonce_str"), val.get("timestamp"), val.get("sign"), val.get("out_trade_no"));
                        } else if (preOrderReq.getPayType() == 2) {
                            getView().requestAliPay(val);
                        }
                        // Any other pay type, such as 3 for wallet balance, calls neither pay
                        // method and only closes the dialog; balance payment has its own
                        // onBalancePay.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }

    /**
     * Asks the server whether the trade was paid. An unpaid trade is asked again after 2 s while
     * loopTimes is above 0, then reported as failed.
     */
    @Override
    public void queryOrder(PreOrderReq preOrderReq, int loopTimes) {
        // A null request cannot be queried, so it is reported at once as a failed query, with no
        // retry.
        if (preOrderReq == null) {
            getView().onQueryOrderFaild();
            return;
        }
        addDisposable(RentCarHttpMethods.getInstance().queryOrder(preOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QueryOrderResp>() {
                    @Override
                    protected void onSuccess(QueryOrderResp resp) {
                        // The cancel check runs first, so a cancelled order is reported as
                        // cancelled whatever its payStatus; orderStatus is turned into a string to
                        // compare with the configured cancelled value.
                        if (resp != null && String.valueOf(resp.getOrderStatus()).equals(MyConfiguration.ORDER_IS_CANCLE)) {
                            getView().onQueryOrderIsCancle();
                        } else if (resp != null && resp.getPayStatus() == PAY_STATUS_PAID) {
                            getView().onQueryOrderSuccess(resp);
                        } else {
                            // A null answer or any payStatus other than 1 counts as not yet paid
                            // and may be retried.
                            retryOrFail(preOrderReq, loopTimes, "订单未支付");
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // A failed request is retried like an unpaid one, and its server message
                        // is what the user sees if the retries run out.
                        retryOrFail(preOrderReq, loopTimes, errorMsgBean.getMsg());
                    }
                }));
    }

    /**
     * Retries the query or gives up. With loopTimes 3 the first unpaid answer waits 2 s, then
     * queryOrder runs with 2, 1 and 0; if the fourth answer is still unpaid, loopTimes is 0 and
     * the else branch runs, so four queries over about 6 s of waiting come before onError and
     * onQueryOrderFaild.
     */
    private void retryOrFail(PreOrderReq preOrderReq, int loopTimes, String message) {
        if (loopTimes > 0) {
            // The timer goes through addDisposable like the requests, so disposing the presenter
            // also stops a pending retry.
            addDisposable(Observable.timer(2, TimeUnit.SECONDS)
                    .compose(ServiceGenerator.uiScheduler())
                    .subscribe(aLong -> {
                        // If the screen was closed during the wait, the chain stops quietly, since
                        // a new query would call getView on a detached view.
                        if (!isViewDetached()) {
                            queryOrder(preOrderReq, loopTimes - 1);
                        }
                    }));
        } else {
            // The message shown is either the fixed unpaid text or the last server error,
            // depending on how the final attempt ended.
            getView().onError(message, true, false, false);
            getView().onQueryOrderFaild();
        }
    }

    /**
     * Gives up the pending payment of an order; the screen expects no answer.
     */
    @Override
    public void cancelPay(String payOrderNo) {
        // No loading dialog is shown for this call, and a successful answer is ignored.
        addDisposable(RentCarHttpMethods.getInstance().cancelPay(payOrderNo)
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // This call can still be running after the screen is closed, so an error
                        // is shown only while the view is attached.
                        if (!isViewDetached()) {
                            getView().onError(errorMsgBean, false, false);
                        }
                    }
                }));
    }

    /**
     * Cancels the unpaid short-rent order when the user leaves the payment screen. The server
     * refuses orders that are no longer waiting for payment, which is not shown.
     */
    @Override
    public void cancelOrder(String orderId) {
        // Also runs without a loading dialog; a failure is ignored, and success reaches the view
        // only if it is still attached.
        addDisposable(RentCarHttpMethods.getInstance().cancelShortOrder(orderId)
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (!isViewDetached()) {
                            getView().cancelOrderSuccess();
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                    }
                }));
    }

    @Override
    public void getShortRentOrderDetail(String orderId) {
        addDisposable(RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                    @Override
                    protected void onSuccess(ShortRentUsingDetailResp data) {
                        // A null order is shown as an error rather than passed on to the view.
                        if (data == null) {
                            getView().onError("数据为空", true, false, true);
                            return;
                        }
                        getView().getShortRentOrderDetailSuccess(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean);
                    }
                }));
    }

    /**
     * After the Alipay deposit freeze: only the status "SUCCESS" counts, and then the order is
     * checked for the car being handed over.
     */
    @Override
    public void checkAliAuthResult(AddOrderResp orderInfo) {
        if (orderInfo == null) {
            return;
        }
        // The four ids from the freeze order are sent together to look up the freeze result.
        addDisposable(RentCarHttpMethods.getInstance().queryAliAuthDetail(orderInfo.getAuthNo(),
                orderInfo.getOutOrderNo(),
                orderInfo.getOutRequestNo(),
                orderInfo.getOperationId())
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AliAuthDetailResp>() {
                    @Override
                    protected void onSuccess(AliAuthDetailResp val) {
                        // A null answer and every status other than the exact string "SUCCESS"
                        // take the failure branch.
                        if (val != null && "SUCCESS".equals(val.getStatus())) {
                            getView().checkAliAuthSuccess(orderInfo);
                            // checkGetCarSuccess starts a second request with its own loading
                            // dialog, after the view has already been told the freeze succeeded.
                            checkGetCarSuccess(orderInfo.getOrderId());
                        } else {
                            getView().onError("授权失败", true, false, false);
                            getView().checkAliAuthFaild();
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                        getView().checkAliAuthFaild();
                    }
                }));
    }

    @Override
    public void onBalancePay(PreOrderReq preOrderReq) {
        // Unlike the other requests here, this one calls the service directly with the version
        // "v1" and composes ServiceGenerator's UI scheduler and data transformer itself, around
        // the loading dialog.
        addDisposable(RentCarHttpMethods.getRentCarService().balancePay("v1", preOrderReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .compose(ServiceGenerator.apiHttpTransData())
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The answer body is not read; any successful response counts as paid.
                        getView().onBalancePaySuccess();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }

    /**
     * Asks the server for the amount due on a finished ride.
     */
    @Override
    public void shortRentApplyPay(String orderId) {
        addDisposable(RentCarHttpMethods.getInstance().shortRentApplyPay(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {
                    @Override
                    protected void onSuccess(AddOrderResp addOrderResp) {
                        // A null amount-due answer is shown as an error rather than passed on.
                        if (addOrderResp == null) {
                            getView().onError("数据为空", true, false, true);
                            return;
                        }
                        getView().shortRentApplyPaySuccess(addOrderResp);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean);
                    }
                }));
    }

    /**
     * The car counts as handed over once the order is being ridden (status 2).
     */
    @Override
    public void checkGetCarSuccess(String orderId) {
        addDisposable(RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                    @Override
                    protected void onSuccess(ShortRentUsingDetailResp data) {
                        // Any other status, for example 1, and a null answer both count as not
                        // handed over.
                        if (data != null && data.getOrderStatus() == 2) {
                            getView().checkGetCarSuccess();
                        } else {
                            getView().checkGetCarFaild();
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // A failed request tells the view both the error and that the hand-over
                        // check failed.
                        getView().onError(errorMsgBean, true, false);
                        getView().checkGetCarFaild();
                    }
                }));
    }

    /**
     * Waives the fee of a ride ended early because of a fault.
     */
    @Override
    public void applyFreeCharge(String orderId) {
        addDisposable(RentCarHttpMethods.getInstance().applyFreeCharge(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The answer is not read; success alone means the fee was waived.
                        getView().applyFreeChargeSuccess();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }

    /**
     * Gets the Alipay deposit-freeze order string for a short-rent order.
     */
    @Override
    public void getShortOrderAliAuth(String orderId) {
        addDisposable(RentCarHttpMethods.getInstance().getShortOrderAliAuth(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {
                    @Override
                    protected void onSuccess(AddOrderResp addOrderResp) {
                        // Without a freeze order there is nothing to open, so an error is shown
                        // instead of calling openAliAuth.
                        if (addOrderResp == null) {
                            getView().onError("数据为空", true, false, false);
                            return;
                        }
                        getView().openAliAuth(addOrderResp);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }
}
