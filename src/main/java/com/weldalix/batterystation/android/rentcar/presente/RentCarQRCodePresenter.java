/*
 * Drives the network side of a vehicle QR-scan screen for rental and patrol users. Each public
 * method sends one Rx request, wraps it in a loading dialog, registers the subscription through
 * addDisposable, and turns the result into view callbacks or popups. The patrol path chains its
 * calls: startWork success calls bindBattery, which then calls updateUserToken whether binding
 * worked or not. The rental path has the view pass the detail from getShortRentType into
 * shortRentCarAddOrder, which copies its credit fields into the new order. Several requests leave
 * onFail empty and handle errors by overriding onError, where ApiException codes pick the popup.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.text.TextUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarQRCodeContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AddShortOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses getView and addDisposable from the contract's base presenter. Only the callbacks in
 * getShortRentType check isViewDetached before touching the view.
 */
public class RentCarQRCodePresenter extends RentCarQRCodeContract.Presenter {


    /**
     * Refreshes the session by sending the stored token with a "bearer " prefix, together with the
     * application's registration id and manufacturer. The returned UserInfo is handed to the view.
     */
    private void updateUserToken() {

        // The UI scheduler is applied before the loading dialog, and the response envelope is
        // unwrapped last, so the observer receives only the UserInfo payload.
        addDisposable(HttpMethods.getBatteryStationService()
                .updateToken("bearer " + Preferences.getInstance(MyApplication.myApplication).getToken(), MyApplication.mRegId, MyApplication.mManufacturer)
                .compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .compose(ServiceGenerator.<UserInfo>apiHttpTransData2())
                .subscribeWith(new NullAbleObserver<UserInfo>(){

                    @Override
                    protected void onSuccess(UserInfo o) {
                        // A successful call with an empty body is reported to the view as a failed
                        // refresh, not as a success.
                        if(o!=null){
                            getView().updateUserTokenSuccess(o);
                        }else {
                            getView().updateUserTokenFail();
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        // The server message is shown before the view's fail callback runs, so the
                        // view can react after the error is on screen.
                        showErrorView(e.getMsg(), true, false, false);
                        getView().updateUserTokenFail();
                    }

                }));
    }

    /**
     * Binds up to two batteries, skipping empty ids. For example, ("B1", "") sends ["B1"]. If both
     * ids are empty, an empty list is still sent.
     */
    public void bindBattery(String bateryId1, String batteryId2) {
        List<String> batteryIds = new ArrayList<>();
        if(StringUtil.isNotEmpty(bateryId1)){
            batteryIds.add(bateryId1);
        }
        if(StringUtil.isNotEmpty(batteryId2)){
            batteryIds.add(batteryId2);
        }

        addDisposable(PatrolHttpMethods.getInstance().batteryBind(batteryIds)
                .compose(LoadingTransHelper.<Object>loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // On success the token refresh starts before the success message is shown.
                        // On failure the order is reversed, but the refresh still runs, so the
                        // view gets a token callback in both branches.
                        updateUserToken();
                        showErrorView("绑定车辆成功!", true, false, false);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        showErrorView(e.getMsg(), true, false, false);
                        updateUserToken();
                    }

                }));
    }
    /**
     * Asks the server for the MAC address of the vehicle with serial sn, sent as the "sn" map
     * entry.
     */
    @Override
    public void getMac(final String sn) {
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("sn",sn);
        addDisposable(CarHttpMethods.getInstance().getMac(mapParam)
                .compose(LoadingTransHelper.<String>loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onSuccess(String qrLongRentCarDetailResp) {

                        // A blank MAC string is treated as an error. sn is passed back in both the
                        // success and the fail callback so the view can tell which vehicle the
                        // answer is for.
                        if (StringUtil.isNotEmpty(qrLongRentCarDetailResp)) {
                            getView().getMacSuccess(qrLongRentCarDetailResp, sn);
                        } else {
                            getView().onError("mac地址为空", true, false, false);
                            getView().getMacFail(sn);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        // Unlike the empty-MAC branch, this passes the whole ErrorMsgBean to the
                        // view's error display.
                        getView().onError(e, true, false);
                        getView().getMacFail(sn);
                    }

                }));
    }

    /**
     * Loads long-rental details for the scanned vehicle. This dialog is tied to the Activity
     * rather than the view's own loading widget.
     */
    @Override
    public void getQrLongRentCarDetail(final String sn) {
        addDisposable(RentCarHttpMethods.getInstance().getQrLongRentCarDetail(sn)
                .compose(LoadingTransHelper.<QrLongRentCarDetailResp>loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver< QrLongRentCarDetailResp>() {
                    @Override
                    protected void onSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp) {
                        getView().getQrLongRentCarDetailSuccess(qrLongRentCarDetailResp);

                    }

                    // Intentionally empty because the overridden onError below builds every error
                    // popup itself.
                    @Override
                    protected void onFail(ErrorMsgBean e) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first. The popups below are added on top of
                        // it.
                        super.onError(e);
                        if (e instanceof ApiException) {

                            ApiException exception = (ApiException) e;
                            // Code 100805 gets a fixed title and multi-line guidance text. Any
                            // other ApiException shows the server's message as it is.
                            if (exception.getCode() == 100805) {
                                getView().showPop("当前车辆无法出租",
                                        "当前车辆录入商品已下架，请联系商家处理\n可尝试以下方法来解决：\n1.更换车辆，扫码租另外一辆车。\n2.联系商家重新上架该车辆录入商品。\n3.联系商家更改该车辆录入商品");
                            } else {
                                getView().showPop(exception.getMessage());
                            }

                        } else {
                            // Errors that are not ApiExceptions are split by connectivity, so the
                            // user sees a network hint only when the device is offline.
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().showPop("请求出错,请检查网络");
                            } else {
                                getView().showPop("请求出错");
                            }
                        }
                    }
                }));
    }


    /**
     * Fetches short-rental pricing options, sending the used capacity averaged over the batteries
     * that have ids.
     */
    @Override
    public void getShortRentType(final String sn, final String batteryId1,final String batteryId2,final double useCap) {
        // num counts non-empty battery ids. With useCap 80, two ids send 40, one id sends 80, and
        // no ids send null, because the ternary boxes the result to Double.
        int num = 0;
        if(StringUtil.isNotEmpty(batteryId1)){
            num++;
        }
        if(StringUtil.isNotEmpty(batteryId2)){
            num++;
        }
        Logger.i("bleTest: getShortRentType"+useCap);
        //获取到mac平均电量
        addDisposable(RentCarHttpMethods.getInstance().getQrCarDetail(sn,num>0?useCap/num:null)
                .compose(LoadingTransHelper.<QrLongRentCarDetailResp>loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QrLongRentCarDetailResp>() {
                    @Override
                    protected void onSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp) {
                        // The response can arrive after the screen has gone, so nothing is shown
                        // once the view is detached.
                        if(isViewDetached()){
                            return;
                        }
                        // A missing body or a missing rental-type list counts as empty data, and
                        // the success callback is skipped.
                        if(qrLongRentCarDetailResp==null|| qrLongRentCarDetailResp.getRentalTypeDetailVOS()==null){
                            getView().showPop("数据为空！");
                            return;
                        }
                        // Joins the ids with a comma, dropping empty ones. For example, ("A", "B")
                        // gives "A,B", ("", "B") gives "B", and two empty ids give "".
                        StringBuilder batteryInfo = new StringBuilder();
                        if(StringUtil.isNotEmpty(batteryId1)){
                            batteryInfo.append(batteryId1);
                            if(StringUtil.isNotEmpty(batteryId2)){
                                batteryInfo.append(",").append(batteryId2);
                            }

                        }else {
                            if(StringUtil.isNotEmpty(batteryId2)){
                                batteryInfo.append(batteryId2);
                            }
                        }
                        getView().getShortRentTypeSuccess(qrLongRentCarDetailResp, sn,batteryInfo.toString());

                    }

                    @Override
                    protected void onFail(ErrorMsgBean e) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(isViewDetached()){
                            return;
                        }
                        // This fallback text is used only when an ApiException has no message.
                        String msg = "请求出错";
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            getView().showPop(exception.getMessage() != null ? exception.getMessage() : msg);
                        } else {
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().showPop("请求出错,请检查网络");
                            } else {
                                getView().showPop("请求出错");
                            }
                        }
                    }
                }));
    }

    /**
     * Creates a short-rental order. The detail argument must be the non-null response from
     * getShortRentType, because its credit fields are read after the order succeeds.
     */
    @Override
    public void shortRentCarAddOrder(final QrLongRentCarDetailResp qrLongRentCarDetailResp, RentalTypeBean rentalTypeBean, final String sn, String batteryId) {
        String userName = Preferences.getInstance(MyApplication.myApplication).getUserName();
        // The account name is the stored user name, or the stored phone number when no user name
        // is saved.
        String accountName =  TextUtils.isEmpty(userName)?Preferences.getInstance(MyApplication.myApplication).getPhone():userName;
        addDisposable(RentCarHttpMethods.getInstance().addShortRentOrderNew(new AddShortOrderReq(rentalTypeBean,accountName,sn, batteryId))
                .compose(LoadingTransHelper.<AddOrderResp>loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {
                    @Override
                    protected void onSuccess(AddOrderResp addOrderResp) {
                        if(addOrderResp==null){
                            getView().showPop("数据为空！");
                            return;
                        }
                        // The order response does not carry the credit-score settings, so they are
                        // copied from the earlier vehicle detail before the view receives the
                        // order.
                        addOrderResp.setSupportCreditScore(qrLongRentCarDetailResp.isSupportCreditScore());
                        addOrderResp.setCreditScore(qrLongRentCarDetailResp.getCreditScore());
                        getView().shortRentCarAddOrderSuccess(addOrderResp, sn);

                    }

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Codes 731 and 732 get a title from the adapter's lookup table and a
                        // popup that offers to place a call. Every other code shows only the
                        // server message.
                        if (bean.getCode() == 731 ||bean.getCode() == 732) {
                            String title = ViewBindinAdapter.getGetShortCarPopTitleOrInfo(1, bean.getCode());
                            String msg = bean.getMsg();
                            getView().showGetShortCarFailCallPhonePop(title, msg);
                        } else {
                            getView().showPop(bean.getMsg());
                        }

                    }
                }));
    }

    /**
     * Starts a patrol work session on the scanned vehicle.
     */
    @Override
    public void startWork(final String sn,final String bateryId1,final String batteryId2) {
        addDisposable(PatrolHttpMethods.getInstance()
                .startWork(sn)
                .compose(LoadingTransHelper.<Object>loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The view is told about the success first, then the batteries are bound,
                        // and that binding in turn refreshes the token.
                        getView().startWorkSuccess();
                        bindBattery(bateryId1, batteryId2);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        showErrorView(e.getMsg(), true, false, false);
                        // On failure the scanner is restarted so the user can scan again.
                        getView().reStartQr();
                    }

                }));
    }

    /**
     * Hands the scanned vehicle over to the user. confirmFlag is concatenated with "", so a null
     * flag is sent as the text "null".
     */
    @Override
    public void takeScooterByQr(final String sn,final String takeGoodsCode,final String confirmFlag,final String batteryIdList) {
        addDisposable(RentCarHttpMethods.getInstance()
                .takeScooterByQr(sn,takeGoodsCode,confirmFlag+"",batteryIdList)
                .compose(LoadingTransHelper.<Object>loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The order-change event lets other subscribers refresh their rental
                        // orders before the view shows the success.
                        EventBus.getDefault().post(new RentOrderChangeEvent(true));
                        getView().takeScooterByQrSuccess(sn);
                        // A flag of "1" marks a confirmation round, after which scanning resumes.
                        if(confirmFlag!=null&&confirmFlag.equals("1")){
                            getView().reStartQr();
                        }

                    }

                    @Override
                    protected void onFail(ErrorMsgBean e) {


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            // A non-empty title from lookup index 0 means the code is one the
                            // adapter knows. Index 1 of the same lookup supplies the body text.
                            String title = ViewBindinAdapter.getGetCarPopTitleorInfo(0, exception.getCode());
                            if(StringUtil.isNotEmpty(title)){
                                // Code 719 asks the user to confirm. The view gets sn, the pickup
                                // code and the battery list so it can repeat the request.
                                if(exception.getCode()== 719){//确认弹框
                                        String info = ViewBindinAdapter.getGetCarPopTitleorInfo(1, exception.getCode());
                                        getView().showNextSurePop(sn, takeGoodsCode, title,info,batteryIdList);
                                }else if (exception.getCode()== 721){
                                    // Code 721 counts as a pickup that still needs a battery to be
                                    // added, so the view is not shown an error.
                                    getView().takeScooterByQrSuccessNeedAddBattery(sn);
                                } else if (exception.getCode() == 723) {
                                    // Code 723 shows the table title with the server's own message
                                    // instead of the table text.
                                    getView().showPop(title,e.getMessage());
                                }else {
                                    String info = ViewBindinAdapter.getGetCarPopTitleorInfo(1, exception.getCode());
                                    getView().showPop(title,info);
                                }
                            }else {
                                // For codes not in the table, the server message is shown, or a
                                // generic pickup-failed text when the message is null.
                                getView().showPop(exception.getMessage()==null?"取车失败":exception.getMessage());
                            }
                        } else {
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().showPop("请求出错,请检查网络");
                            } else {
                                getView().showPop("请求出错");
                            }
                        }
                        // A confirmation round resumes scanning on errors too, so a confirmed
                        // attempt returns to the scanner whether or not it succeeded.
                        if(confirmFlag!=null&&confirmFlag.equals("1")){
                            getView().reStartQr();
                        }
                    }
                }));

    }
}
