/*
 * Drives the payment step of renting: it creates or renews an order, checks an Alipay deposit
 * authorization, fetches WeChat or Alipay payment parameters, pays from the wallet balance, and
 * cancels orders. addOrder sends the view to openAliAuth when the request's aliAuth flag is not 0.
 * checkAliAuthResult later queries that authorization using ids from an AddOrderResp. When the
 * authorization is confirmed, setNeedPayFee removes the deposit from the amount due before the
 * view is told to continue. Each request is registered with addDisposable and shows the activity's
 * loading dialog.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.PayOrderContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AliAuthDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.RenewOrderReq;
import com.weldalix.batterystation.android.util.LogUtil;

import java.util.Map;

public class PayOrderPresenter extends PayOrderContract.Presenter {
    @Override
    public void addOrder(AddOrderReq date, boolean checkDeposit, boolean isRent) {
        // A null request is reported to the view and no call is made.
        if (date == null) {
            getView().onError("数据为空", true, false, false);
            return;
        }
        // aliAuth is only overwritten when a deposit is due: depositFee 200 with checkDeposit true
        // gives aliAuth 1; with depositFee 0 the request keeps whatever aliAuth it already holds.
        if (date.getDepositFee() > 0) {
            date.setAliAuth(checkDeposit ? 1 : 0);
        }

        addDisposable(RentCarHttpMethods.getInstance().addOrder(date)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {
                    @Override
                    protected void onSuccess(AddOrderResp val) {
                        if (val == null) {
                            getView().onError("数据为空", true, false, false);
                            return;
                        }
                        // The same request object is read after the response, so aliAuth 0
                        // finishes the order directly, and any other value routes to the Alipay
                        // authorization flow first.
                        if (date.getAliAuth() == 0) {
                            getView().addOrderSuccess(val);
                        } else {
                            getView().openAliAuth(val);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                        // When authorization was requested, a failed order call also reports the
                        // authorization as failed, so the view can leave that state.
                        if (date.getAliAuth() == 1) {
                            getView().checkAliAuthFaild();
                        }
                    }
                }));
    }

    @Override
    public void cancelOrder(String d) {
        addDisposable(RentCarHttpMethods.getInstance().cancelOrder(d)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object val) {
                        getView().cancelOrderSuccess();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }

    @Override
    public void cancelRenew(PreOrderReq date, AddOrderResp addOrderResp, boolean isRenew) {
        // Runs only for a renewal paid partly from a positive wallet balance with an existing
        // response; in every other case nothing happens and the view gets no callback.
        if (isRenew && date != null && date.getWalletBalance() > 0 && addOrderResp != null) {
            addDisposable(RentCarHttpMethods.getRentCarService().cancelRenew("v1",
                    addOrderResp.getSubOrderId())
                    .compose(ServiceGenerator.uiScheduler())
                    .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                    .compose(ServiceGenerator.apiHttpTransData())
                    .subscribeWith(new NullAbleObserver<Object>() {
                        // A successful cancel reuses the balance-payment success callback.
                        @Override
                        protected void onSuccess(Object data) {
                            getView().onBalancePaySuccess();
                        }

                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {
                            getView().onError(errorMsgBean, true, false);
                        }
                    }));
        }
    }

    @Override
    public void checkAliAuthResult(AddOrderResp date) {
        // A null response is ignored without a request or a message.
        if (date == null) {
            return;
        }
        addDisposable(RentCarHttpMethods.getInstance().queryAliAuthDetail(date.getAuthNo(),
                date.getOutOrderNo(),
                date.getOutRequestNo(),
                date.getOperationId())
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AliAuthDetailResp>() {
                    @Override
                    protected void onSuccess(AliAuthDetailResp val) {
                        // Only the exact status "SUCCESS" counts: the deposit is deducted from the
                        // fee and the view continues. A null body, a null status or any other
                        // status reports "授权失败" and the authorization failure.
                        if (val != null && val.getStatus() != null && val.getStatus().equals("SUCCESS")) {
                            setNeedPayFee(date);
                            getView().checkAliAuthSuccess(date);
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
    public void gotoPay(PreOrderReq preOrderReq) {
        addDisposable(RentCarHttpMethods.getInstance().preOrder(preOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {
                    // Builds the error text here, labelled by pay type: payType 1 with an
                    // ApiException of code 500 and message "x" gives "gotoWXPay error:500, x".
                    // Every pay type other than 1 is labelled ALIPay, and onFail below does
                    // nothing.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            int code = ((ApiException) e).getCode();
                            if (preOrderReq.getPayType() == 1) {
                                getView().onError("gotoWXPay error:" + code + ", " + e.getMessage(),
                                        true, false, false);
                            } else {
                                getView().onError("gotoALIPay error:" + code + ", " + e.getMessage(),
                                        true, false, false);
                            }
                        } else {
                            if (preOrderReq.getPayType() == 1) {
                                getView().onError("gotoWXPay error:" + e.getMessage(), true, false, false);
                            } else {
                                getView().onError("gotoALIPay error:" + e.getMessage(), true, false, false);
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(Map<String, String> val) {
                        if (val != null) {
                            // payType 1 unpacks the WeChat fields from the map and passes them to
                            // requestWxPay; payType 2 hands the whole map to requestAliPay. Any
                            // other type or a null map triggers neither call and does not dismiss
                            // the dialog.
                            if (preOrderReq.getPayType() == 1) {
                                LogUtil.d("gotoWXPay result:" + val);
                                String nonceStr = val.get("nonce_str");
                                String tradeNo = val.get("out_trade_no");
                                String packs = val.get("package");
                                String sign = val.get("sign");
                                String partnerId = val.get("partnerid");
                                String prepayId = val.get("prepay_id");
                                String timespan = val.get("timestamp");
                                LogUtil.d("wx pay prepayid=" + prepayId + ", nonce_str=" + nonceStr +
                                        ", partnerid=" + partnerId + ", trade_no=" + tradeNo);
                                getView().requestWxPay(partnerId, prepayId, packs, nonceStr, timespan, sign, tradeNo);
                                getView().dismissDialog();
                            } else if (preOrderReq.getPayType() == 2) {
                                getView().requestAliPay(val);
                                getView().dismissDialog();
                            }
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                    }
                }));
    }

    @Override
    public void onBalancePay(PreOrderReq req) {
        // Pays with the request through the "v1" service, with the scheduler and loading dialog
        // applied before apiHttpTransData unwraps the response.
        addDisposable(RentCarHttpMethods.getRentCarService().balancePay("v1", req)
                .compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .compose(ServiceGenerator.apiHttpTransData())
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        getView().onBalancePaySuccess();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }

    @Override
    public void renewOrder(RenewOrderReq date) {
        addDisposable(RentCarHttpMethods.getInstance().renewOrder(date)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {
                    @Override
                    protected void onSuccess(AddOrderResp val) {
                        // A null body is reported as empty data instead of being passed on to
                        // renewOrderSuccess.
                        if (val == null) {
                            getView().onError("数据为空", true, false, false);
                            return;
                        }
                        getView().renewOrderSuccess(val);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }

    /**
     * Applies the same deposit deduction as a confirmed authorization, then completes the order
     * through addOrderSuccess.
     */
    public void setAliAuthSuccess(AddOrderResp addOrderResp) {
        setNeedPayFee(addOrderResp);
        getView().addOrderSuccess(addOrderResp);
    }

    /**
     * Changes the response in place: needPayFee 500 with needPayDepositFee 200 becomes 300 and 0.
     * Because the deposit is then 0, a second call leaves the fee unchanged, so the deposit is
     * never subtracted twice.
     */
    private void setNeedPayFee(AddOrderResp addOrderResp) {
        if (addOrderResp.getNeedPayDepositFee() > 0) {
            addOrderResp.setNeedPayFee(addOrderResp.getNeedPayFee() - addOrderResp.getNeedPayDepositFee());
            addOrderResp.setNeedPayDepositFee(0d);
        }
    }
}
