package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.exception.ErrorMessageFactory;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RidingContract;
import com.weldalix.batterystation.android.rentcar.entity.RentApplyReturnResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the riding screen: the running order, the scooter's MAC for the Bluetooth link,
 * and the server-side start, stop, open-cabin and return calls used when Bluetooth is not
 * connected.
 */
public class RidingPresenter extends RidingContract.Presenter {

    /**
     * The screen passes the app's latitude then longitude; the request takes longitude first.
     */
    @Override
    public void shortRentApplyReturn(String orderId, String latitude, String longitude) {
        addDisposable(RentCarHttpMethods.getInstance().shortRentApplyReturn(orderId, longitude, latitude)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<RentApplyReturnResp>() {
                    @Override
                    protected void onSuccess(RentApplyReturnResp resp) {
                        if (resp == null) {
                            getView().onError("数据为空", true, false, false);
                            return;
                        }
                        getView().shortRentApplyReturnSuccess(resp);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Codes with a mapped text (battery missing or not the bound one) offer a
                        // call to the store; other refusals show the server's reason.
                        String title = ViewBindinAdapter.getReturnShortCarPopTitleOrInfo(0, bean.getCode());
                        if (title != null) {
                            getView().returnFailCanCallPhone(title, ViewBindinAdapter.getReturnShortCarPopTitleOrInfo(1, bean.getCode()));
                        } else if (bean.getType() == ErrorMessageFactory.API_TYPE_ERROR) {
                            getView().showReturnFailDialog(bean.getMsg());
                        } else {
                            getView().onError(bean, true, false);
                        }
                    }
                }));
    }

    @Override
    public void getMac(String sn) {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn);
        addDisposable(CarHttpMethods.getInstance().getMac(params)
                .compose(LoadingTransHelper.<String>loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onSuccess(String mac) {
                        // Without a MAC the screen keeps working through the server calls.
                        if (StringUtil.isNotEmpty(mac)) {
                            getView().getMacSuccess(mac);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        getView().onError(e, false, false);
                    }
                }));
    }

    /**
     * The riding screen shows no car list of its own; its data comes with the order detail.
     */
    @Override
    public void getMyCarList() {
    }

    @Override
    public void getShortRentOrderDetail(String orderId, boolean showLoading) {
        if (StringUtil.isEmpty(orderId)) {
            getView().onCloseView();
            return;
        }
        Observable<ShortRentUsingDetailResp> observable = RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId);
        if (showLoading) {
            observable = observable.compose(LoadingTransHelper.loadingDialog(getView().getActivity()));
        }
        addDisposable(observable.subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
            @Override
            protected void onSuccess(ShortRentUsingDetailResp data) {
                // Status 2 is riding, 5 waits for payment, 6 waits for the store to take the car
                // back; anything else (or no order) ends this screen.
                if (data == null) {
                    getView().onCloseView();
                } else if (data.getOrderStatus() == 2) {
                    getView().getShortRentOrderDetailSuccess(data);
                } else if (data.getOrderStatus() == 5) {
                    getView().openPaymentView(data);
                } else if (data.getOrderStatus() == 6) {
                    getView().openCarBackingView(data);
                } else {
                    getView().onCloseView();
                }
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                getView().onError(errorMsgBean);
            }
        }));
    }

    /**
     * status "0" opens the seat cabin.
     */
    @Override
    public void setCarLockCabin(String sn, String status) {
        addDisposable(RentCarHttpMethods.getInstance().setCarLockCabin(sn, status)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        getView().showOpeningSuccessDialog();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }

    /**
     * status "1" starts the scooter, "0" switches it off.
     */
    @Override
    public void setCarFlameout(String sn, String status) {
        addDisposable(RentCarHttpMethods.getInstance().setCarFlameout(sn, status)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Same wording as the Bluetooth answer in the riding screen.
                        if ("1".equals(status)) {
                            ToastUtils.showShort("启动成功");
                            getView().carStateRiding();
                        } else {
                            ToastUtils.showShort("熄火成功");
                            getView().carStateStopRiding();
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }
}
