/*
 * Handles the manual-entry rental screen with four server calls: take a scooter by QR and pickup
 * code, load long-rent details, load the short-rent types, and create a short-rent order. Each
 * call shows a loading dialog over the activity and is registered with addDisposable. The first
 * three override onError and leave onFail empty, so all their error handling sits in onError. In
 * those three, an ApiException shows the server message and calls showErrorInfo. Any other error
 * shows a "check network" or "request error" message, chosen by whether the network is reachable.
 * Order creation instead handles errors in onFail, using codes from ErrorMsgBean.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.text.TextUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarManualInputContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AddShortOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.StringUtil;

public class RentCarManualInputPresenter extends RentCarManualInputContract.Presenter {
    /**
     * The fourth argument to takeScooterByQr is always null here. Success passes the same qrCode
     * back to the view.
     */
    @Override
    public void takeScooterByQr(String qrCode, String takeGoodsCode, String locationId) {
        addDisposable(RentCarHttpMethods.getInstance()
                .takeScooterByQr(qrCode, takeGoodsCode, locationId, null)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base onError runs first; everything after it is this screen's own
                        // mapping of errors to popups.
                        super.onError(e);

                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // The title is looked up with index 0 and the error code. The detail
                            // text for the same code uses index 1.
                            String title =
                                    ViewBindinAdapter.getGetCarPopTitleorInfo(0,
                                            apiException.getCode());
                            // Codes 719, 721 and 723 are tested before the generic title check, so
                            // they get their own handling even when a title exists. 719 opens a
                            // confirm popup that keeps qrCode and takeGoodsCode. 721 goes to the
                            // need-battery path, which counts as a kind of success. 723 shows the
                            // server's own message instead of the looked-up text.
                            if (apiException.getCode() == 719) {
                                String info = ViewBindinAdapter.getGetCarPopTitleorInfo(1,
                                        apiException.getCode());
                                getView().showNextSurePop(qrCode, takeGoodsCode, title, info);
                                return;
                            }
                            if (apiException.getCode() == 721) {
                                getView().takeScooterByQrSuccessNeedAddBattery(qrCode);
                                return;
                            }
                            if (apiException.getCode() == 723) {
                                getView().showPop(title, e.getMessage());
                                return;
                            }
                            // For any other code with a non-empty title, a popup shows the
                            // looked-up detail text. Only codes without a title fall through to
                            // the plain message plus showErrorInfo.
                            if (StringUtil.isNotEmpty(title)) {
                                String info = ViewBindinAdapter.getGetCarPopTitleorInfo(1,
                                        apiException.getCode());
                                getView().showPop(title, info);
                                return;
                            }

                            getView().onError(apiException.getMessage(), true, false, false);
                            getView().showErrorInfo();
                        } else {
                            // Non-API errors, such as I/O failures, get one of two fixed messages
                            // depending on the current connectivity check.
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().onError("请检查网络", true, false, false);
                            } else {
                                getView().onError("请求出错", true, false, false);
                            }
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        getView().takeScooterByQrSuccess(qrCode);
                    }
                }));
    }

    /**
     * Loads long-rent details for the QR code. A null success body is ignored, so the view
     * receives nothing.
     */
    @Override
    public void getQrLongRentCarDetail(String qrCode) {
        addDisposable(RentCarHttpMethods.getInstance().getQrLongRentCarDetail(qrCode)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QrLongRentCarDetailResp>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            getView().onError(apiException.getMessage(), true, false, false);
                            getView().showErrorInfo();
                        } else {
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().onError("请检查网络", true, false, false);
                            } else {
                                getView().onError("请求出错", true, false, false);
                            }
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                    }

                    @Override
                    protected void onSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp) {
                        if (qrLongRentCarDetailResp != null) {
                            getView().getQrLongRentCarDetailSuccess(qrLongRentCarDetailResp);
                        }
                    }
                }));
    }

    /**
     * The short-rent types come from getQrCarDetail, called with a null second argument. The view
     * is called only when both the response and its rental-type list are non-null; otherwise the
     * call ends silently.
     */
    @Override
    public void getShortRentType(String qrCode) {
        addDisposable(RentCarHttpMethods.getInstance().getQrCarDetail(qrCode, null)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QrLongRentCarDetailResp>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            getView().onError(apiException.getMessage(), true, false, false);
                            getView().showErrorInfo();
                        } else {
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().onError("请检查网络", true, false, false);
                            } else {
                                getView().onError("请求出错", true, false, false);
                            }
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                    }

                    @Override
                    protected void onSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp) {
                        if (qrLongRentCarDetailResp == null ||
                                qrLongRentCarDetailResp.getRentalTypeDetailVOS() == null) {
                            return;
                        }

                        getView().getShortRentTypeSuccess(qrLongRentCarDetailResp, qrCode);
                    }
                }));
    }

    @Override
    public void shortRentCarAddOrder(QrLongRentCarDetailResp resp,
                                     RentalTypeBean rentalTypeBean, String qrCode) {
        // The operator is the stored user name, or the stored phone number when the user name is
        // empty.
        String operator = Preferences.getInstance(MyApplication.myApplication).getUserName();
        if (TextUtils.isEmpty(operator)) {
            operator = Preferences.getInstance(MyApplication.myApplication).getPhone();
        }
        AddShortOrderReq addShortOrderReq = new AddShortOrderReq(rentalTypeBean, operator, qrCode);
        addDisposable(RentCarHttpMethods.getInstance().addShortRentOrderNew(addShortOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Codes 731 and 732 open a popup whose title is looked up with index 1 and
                        // whose body is the server message. This return skips the generic handling
                        // below.
                        if (errorMsgBean.getCode() == 731 || errorMsgBean.getCode() == 732) {
                            String title =
                                    ViewBindinAdapter.getGetShortCarPopTitleOrInfo(1,
                                            errorMsgBean.getCode());
                            String errorMessage = errorMsgBean.getMsg();
                            getView().showGetShortCarFailCallPhonePop(title, errorMessage);
                            return;
                        }

                        // Type 1200 adds showErrorInfo, but execution continues, so the generic
                        // onError below still runs for it.
                        if (errorMsgBean.getType() == 1200) {
                            getView().showErrorInfo();
                        }

                        getView().onError(errorMsgBean, true, false);
                    }

                    @Override
                    protected void onSuccess(AddOrderResp addOrderResp) {
                        if (addOrderResp == null) {
                            return;
                        }

                        // The credit-score fields are copied from the detail response that was
                        // passed in, so resp must be non-null when a non-null order arrives. A
                        // null order body ends without calling the view.
                        addOrderResp.setSupportCreditScore(resp.isSupportCreditScore());
                        addOrderResp.setCreditScore(resp.getCreditScore());
                        getView().shortRentCarAddOrderSuccess(addOrderResp, qrCode);
                    }
                }));
    }
}
