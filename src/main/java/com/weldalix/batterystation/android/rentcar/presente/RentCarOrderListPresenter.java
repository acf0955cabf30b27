/*
 * Lists a user's rental orders and drives order renewal from them. getOrderList pages orders into
 * the view. getCarInfo fetches the scooter behind an order and then either opens its details or
 * shows the rent-time picker. openPayOrderActivity turns the chosen rental option into a renewal
 * request through getAddOrderReq and hands it to the view. setEditImg uploads image data cached in
 * shared preferences under a per-scooter key. Each request is registered with addDisposable and
 * reports back only through getView(), and the presenter keeps no fields, so each call carries the
 * state it needs.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.RentCarOrderListContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderListResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

public class RentCarOrderListPresenter extends RentCarOrderListContract.Presenter {


    @Override
    public void getOrderList(String mobile, String orderNo, String startTime, String endTime, int orderStatus, int pageIndex) {
        addDisposable(RentCarHttpMethods.getInstance().getOrderList(mobile, orderNo, startTime, endTime, null, orderStatus, pageIndex, 1)
                .subscribeWith(new NullAbleObserver<OrderListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        showErrorView(bean);
                    }

                    @Override
                    protected void onSuccess(OrderListResp orderListResp) {
                        if (orderListResp == null || null == orderListResp.getContent() ||
                                orderListResp.getContent().size() == 0) {
                            if (pageIndex == 1) {
                                getView().onEmpty();

                            } else {
                                getView().onLoadMoreEnd();
                            }
                        } else {
                            getView().getOrderListSuccess(orderListResp.getContent(), pageIndex);
                        }
                    }

                }));
    }

    /**
     * 进入租车流程
     * 1.需要选择取车时间
     */
    @Override
    public void getCarInfo(final OrderListInfoBean infoBean, Preferences mPreferences, double mLatitude, double mLongitude, final int type) {
        // Without a scooter id there is nothing to look up, so the call returns silently and the
        // view gets no callback.
        if (StringUtil.isEmpty(infoBean.getScooterId())) {
            return;
        }

        // The coordinates are sent as decimal strings built by concatenation, and a loading dialog
        // tied to the view's activity wraps the request.
        addDisposable(RentCarHttpMethods.getInstance().getScooterDetail(infoBean.getScooterId(), mLatitude + "", mLongitude + "")
                .compose(LoadingTransHelper.<ScooterDetailResp>loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ScooterDetailResp>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // The base observer's handling runs first, and the view is only touched if
                        // it is still attached when the error arrives.
                        super.onError(throwable);
                        if (isViewDetached()) {
                            return;
                        }
                        if (throwable instanceof ApiException) {
                            // For type 0, server code 100805 gets a dedicated explanatory dialog,
                            // and any other API message is shown as a plain error.
                            if (type == 0) {
                                if (((ApiException) throwable).getCode() == 100805) {
                                    getView().showKnowDialog("当前车辆无法续租", "当前车辆录入商品已下架，请联系商家处理\n可尝试以下方法来解决：\n1.联系商家重新上架该车辆录入商品。\n2.到期还车后重新租赁其它车辆");
                                } else {
                                    getView().onError(((ApiException) throwable).getMessage(), true, false, false);
                                }
                            } else {
                                // For type 1, a server message mentioning delisted (下架) or sold
                                // out (售罄) goes to showScooterIsOver. Any other type or message
                                // falls through to the plain error.
                                if (type == 1 && throwable.getMessage() != null && (throwable.getMessage().contains("下架") || throwable.getMessage().contains("售罄"))) {
                                    getView().showScooterIsOver(throwable.getMessage());
                                } else {
                                    getView().onError(((ApiException) throwable).getMessage(), true, false, false);
                                }
                            }
                        } else {
                            // Non-API failures are told apart by current connectivity: with no
                            // network the view gets the check-network prompt, otherwise a generic
                            // request error.
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().onError("请检查网络", true, false, false);
                            } else {
                                getView().onError("请求出错", true, false, false);
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(ScooterDetailResp scooterDetailResp) {
                        // A null body only shows a toast, and the view gets no further callback.
                        if (scooterDetailResp == null) {
                            ToastUtils.showShort("数据为空，请求出错");
                            return;
                        }
                        // Type 1 opens the scooter's detail view unless the server marks it sold
                        // out. Every other type, including 0, goes on to the rent-time picker with
                        // the order so that renewal can continue.
                        if (type==1) {
                            if (scooterDetailResp.isOverStatus()) {
                                getView().showScooterIsOver("该商品已售罄，已为您推荐其它商品");
                            } else {
                                getView().openCarInfoView(infoBean.getScooterId());
                            }
                        } else {
                            getView().shouSelectRentTimePopup(scooterDetailResp, infoBean);
                        }
                    }

                    // No-op; all view feedback for failures in this request comes from the onError
                    // override above.
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                    }
                }));

    }


    /**
     * 续租下单
     */
    public AddOrderReq getAddOrderReq(ScooterDetailResp scooterResp, OrderListInfoBean infoBean, RentalTypeBean rentalTypeBean, int selectPosition, Preferences mPreferences) {

        // Returns null when there is no scooter detail, and openPayOrderActivity treats that as
        // nothing to open.
        if (scooterResp == null) {
            return null;
        }
        AddOrderReq orderReq = new AddOrderReq();
        orderReq.agentId = scooterResp.getAgentId();
        orderReq.orderType = scooterResp.getRentalWay() + "";
        orderReq.agentId = scooterResp.getAgentId();
        orderReq.scooterId = infoBean.getScooterId();
        ScooterInfoBean scooterInfoBean = new ScooterInfoBean();
        scooterInfoBean.setImg(scooterResp.getMainImgUrl());
        scooterInfoBean.setName(scooterResp.getName());
        scooterInfoBean.setBattery(scooterResp.getBatteryType());

        //获取用户头像和昵称
        String avatar = null;
        // An empty avatar stays null rather than empty. The name falls back to the stored phone
        // when no user name is set.
        if (StringUtil.isNotEmpty(mPreferences.getAvatar())) {
            avatar = mPreferences.getAvatar();
        }
        String nickName = null;
        if (StringUtil.isNotEmpty(mPreferences.getUserName())) {
            nickName = mPreferences.getUserName();
        } else {
            nickName = mPreferences.getPhone();
        }

        orderReq.setHeadImg(avatar);
        orderReq.userName = nickName;

        orderReq.takeStoreId = infoBean.getTakeStoreId();
        orderReq.takeStoreName = infoBean.getTakeStoreInfoBean().getName();
        orderReq.rentUnitCode = "1";
        scooterInfoBean.setRentType("按月租");
        scooterInfoBean.setBatteryNum(scooterResp.getBatteries());

        // Several fields are assigned more than once in this method, and the last assignment wins.
        // rentUnitCode therefore ends as the rental type bean's unit, and the scooter's rent type
        // ends as the detail's rental type.
        orderReq.rentUnitCode = "" + scooterResp.getRentalType();
        // A cycle of 0 is treated as 1, so cycle 0 gives rentUnitNum 1 and cycle 3 gives 3.
        orderReq.rentUnitNum = rentalTypeBean.getCycle() == 0 ? 1 : rentalTypeBean.getCycle();
        orderReq.rentUnitCode = "" + rentalTypeBean.getUnit();

        orderReq.setAgentName(scooterResp.getName());
        scooterInfoBean.setRentType(scooterResp.getRentalType() + "");

        orderReq.takeStorePhone = infoBean.getTakeStoreInfoBean().getPhone();
        orderReq.setScooterInfoBean(scooterInfoBean);

        // The total is the unit fee times selectPosition, which serves as the unit count: a fee of
        // 300 with selectPosition 3 gives 900. Service, deposit and coupon fees are zeroed here.
        orderReq.rentUnitFee = rentalTypeBean.getAmount();
        orderReq.rentUnitCount = selectPosition;
        orderReq.baseServeFee = 0;
        orderReq.depositFee = 0;
        orderReq.couponFee = 0;
        orderReq.renew=true;
        orderReq.setSupportCreditScore(scooterResp.isSupportCreditScore());
        //是否是续租
        orderReq.oldOrderId = infoBean.getOrderId();
        orderReq.orderTotalFee = orderReq.rentUnitFee * orderReq.rentUnitCount;
        // Set to 1 when the detail reports isConsistent, otherwise 0.
        orderReq.takeBackSame=scooterResp.isConsistent()?1:0;
        orderReq.setCreditScore(scooterResp.getCreditScore());
        orderReq.setInsurance(scooterResp.isInsurance());
        return orderReq;
    }


    @Override
    public void openPayOrderActivity(ScooterDetailResp scooterResp, OrderListInfoBean infoBean, RentalTypeBean rentalTypeBean, int selectPosition) {

        // Preferences come from the application-wide instance. A null request, caused by a missing
        // scooter detail, means nothing is opened.
        AddOrderReq orderReq = getAddOrderReq(scooterResp, infoBean, rentalTypeBean, selectPosition, Preferences.getInstance(MyApplication.myApplication));
        if (orderReq != null) {

            StorePointsBean storePointsBean = new StorePointsBean();
            BackStoreInfoResp backStoreInfoResp = infoBean.getTakeStoreInfoBean();
            storePointsBean.setLongitude(backStoreInfoResp.getLongitude());
            storePointsBean.setLatitude(backStoreInfoResp.getLatitude());
            storePointsBean.setAddress(backStoreInfoResp.getAddress());
            storePointsBean.setName(backStoreInfoResp.getName());
            // AMap computes the straight-line distance from the location cached on MyApplication
            // to the take store. The distance travels with the store point and the scooter's
            // return points to the pay screen.
            storePointsBean.setDistance(AMapUtils.calculateLineDistance(new LatLng(MyApplication.mLatitude, MyApplication.mLongitude), new LatLng(backStoreInfoResp.getLatitude(), backStoreInfoResp.getLongitude())));
            getView().openPayOrderActivity(orderReq, scooterResp.getReturnPoints(), storePointsBean);
        }
    }

    /**
     * get edit img data
     */
    public String getSPEditImgData(String scooterId) {


        // Cached image data lives under "carImgUrls" plus the scooter id, and a missing entry
        // reads as an empty string.
        return MyApplication.isCutSharedPreferences.getString("carImgUrls" + scooterId, "");
    }

    @Override
    public void setEditImg(String scooterId) {

        String editImgResultMsg = getSPEditImgData(scooterId);
        // Empty cached data is sent as an empty JSON array "[]" instead. The call runs through
        // ServiceGenerator's scheduler and data transformers, and success needs no view update.
        addDisposable(RentCarHttpMethods.getRentCarService().setEditImg("v1",
                StringUtil.isEmpty(editImgResultMsg) ? "[]" : editImgResultMsg, scooterId + "")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData())
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        showErrorView(errorMsgBean, false, false);
                    }

                    @Override
                    protected void onSuccess(Object body) {

                    }
                }));
    }
}
