/*
 * Builds rental-order requests and supplies the car-detail screen for one scooter. getCarInfo
 * fetches the scooter detail behind a loading dialog, puts the main image at the head of the image
 * list, hands the detail to the view and then derives configuration rows from it. getAddOrderReq
 * turns such a detail, the chosen pickup store, the rental plan and the stored user profile into
 * an AddOrderReq with its total fee. getScooterByStoreid pages through a store's recommended
 * scooters. Each network call is registered through addDisposable and reports back only through
 * getView() callbacks.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.view.View;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.CarInfoContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CarInfoPresente extends CarInfoContract.Presenter {

    @Override
    public AddOrderReq getAddOrderReq(ScooterDetailResp scooterDetailResp, StorePointsBean takeStorePointsBean, StorePointsBean returnStorePointsBean, Preferences preferences, int rentTime, String scooterId, RentalTypeBean rentalTypeBean) {
        // Only these two inputs are checked. preferences and rentalTypeBean are dereferenced below
        // without checks, so callers must pass them non-null. On failure the user sees a short
        // toast and the caller gets null instead of a request.
        if (scooterDetailResp == null || takeStorePointsBean == null) {
            ToastUtils.showShort("数据异常！");
            return null;
        }
        AddOrderReq addOrderReq = new AddOrderReq();
        addOrderReq.orderType = scooterDetailResp.getRentalWay() + "";
        addOrderReq.agentId = scooterDetailResp.getAgentId();
        addOrderReq.scooterId = scooterId;

        ScooterInfoBean scooterInfoBean = new ScooterInfoBean();
        scooterInfoBean.setImg(scooterDetailResp.getMainImgUrl());
        scooterInfoBean.setName(scooterDetailResp.getName());
        scooterInfoBean.setBattery(scooterDetailResp.getBatteryType());


        // An empty avatar is sent as null rather than as an empty string. The user name falls back
        // to the stored phone number when no name is stored.
        addOrderReq.setHeadImg(StringUtil.isNotEmpty(preferences.getAvatar()) ? preferences.getAvatar() : null);
        addOrderReq.userName = StringUtil.isNotEmpty(preferences.getUserName()) ? preferences.getUserName() : preferences.getPhone();

        addOrderReq.takeStoreId = takeStorePointsBean.getId();
        addOrderReq.takeStoreName = takeStorePointsBean.getName();

        //租车类型
        addOrderReq.rentUnitCode = 1 + "";

        // This label is replaced further down by the numeric rental type, so the scooter info ends
        // up carrying that number as a string.
        scooterInfoBean.setRentType("按月租");
        //电池数量
        scooterInfoBean.setBatteryNum(scooterDetailResp.getBatteries());

        //租车类型
        addOrderReq.rentUnitCode = scooterDetailResp.getRentalType() + "";
        // A cycle of 0 is treated as one unit, so rentUnitNum is never 0: cycle 0 gives 1, and
        // cycle 3 gives 3.
        addOrderReq.rentUnitNum = rentalTypeBean.getCycle() == 0 ? 1 : rentalTypeBean.getCycle();
        // This is the last write to rentUnitCode, so the code sent is the chosen plan's unit, not
        // the constant or the scooter's rental type set above.
        addOrderReq.rentUnitCode = rentalTypeBean.getUnit() + "";

        addOrderReq.setAgentName(scooterDetailResp.getName());


        scooterInfoBean.setRentType(scooterDetailResp.getRentalType() + "");
        //  取车点联系方式
        addOrderReq.takeStorePhone = takeStorePointsBean.getContactPhone();

        addOrderReq.setScooterInfoBean(scooterInfoBean);

        addOrderReq.rentUnitFee = rentalTypeBean.getAmount();
        addOrderReq.rentUnitCount = rentTime;
        addOrderReq.baseServeFee = 0;
        addOrderReq.depositFee = scooterDetailResp.getDeposit();
        addOrderReq.couponFee = 0;
        addOrderReq.renew = false;
        addOrderReq.setSupportCreditScore(scooterDetailResp.isSupportCreditScore());

        // The scooter's isConsistent flag is sent as 1 or 0.
        addOrderReq.takeBackSame = scooterDetailResp.isConsistent() ? 1 : 0;
        // The total is unit fee × units rented + service fee + deposit − coupon. Service fee and
        // coupon are fixed at 0 above, so a fee of 100 for rentTime 3 with a 500 deposit gives
        // 100*3 + 0 + 500 - 0 = 800. rentUnitNum does not enter the total; only rentUnitCount,
        // taken from rentTime, does.
        addOrderReq.orderTotalFee = addOrderReq.rentUnitFee * addOrderReq.rentUnitCount + addOrderReq.baseServeFee + addOrderReq.depositFee - addOrderReq.couponFee;
        addOrderReq.setCreditScore(scooterDetailResp.getCreditScore());
        addOrderReq.setInsurance(scooterDetailResp.isInsurance());
        return addOrderReq;
    }

    /**
     * Turns the scooter's property block into label/value rows for the configuration section, in a
     * fixed order. A row is added only when its property is non-empty, so blank specs are skipped.
     * getProperty() is read for every row and must not be null. The list is delivered to the view
     * even when it is empty.
     */
    public void getCarConfigInfo(ScooterDetailResp scooterDetailResp) {
        List<CarConfigInfoBean> list = new ArrayList<>();
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getModel())) {
            list.add(new CarConfigInfoBean("型号", scooterDetailResp.getProperty().getModel()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getWeight())) {
            list.add(new CarConfigInfoBean("整车重量", scooterDetailResp.getProperty().getWeight()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getSize())) {
            list.add(new CarConfigInfoBean("尺寸", scooterDetailResp.getProperty().getSize()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getElectricMotor())) {
            list.add(new CarConfigInfoBean("电机", scooterDetailResp.getProperty().getElectricMotor()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getLocationType())) {
            list.add(new CarConfigInfoBean("定位", scooterDetailResp.getProperty().getLocationType()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getUnlockType())) {
            list.add(new CarConfigInfoBean("开锁方式", scooterDetailResp.getProperty().getUnlockType()));
        }

        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getDistance())) {
            list.add(new CarConfigInfoBean("续航里程", scooterDetailResp.getProperty().getDistance()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getMaxSpeed())) {
            list.add(new CarConfigInfoBean("最大速度", scooterDetailResp.getProperty().getMaxSpeed()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getRimSize())) {
            list.add(new CarConfigInfoBean("轮圈尺寸", scooterDetailResp.getProperty().getRimSize()));
        }
        if (StringUtil.isNotEmpty(scooterDetailResp.getProperty().getGear())) {
            list.add(new CarConfigInfoBean("变速挡位", scooterDetailResp.getProperty().getGear()));
        }
        getView().getCarConfigInfoSuccess(list);
    }

    @Override
    public void getCarInfo(String scooterId, double longitude, double latitude) {
        // An empty id returns without any view callback, so no loading dialog, error or empty
        // state is shown.
        if (StringUtil.isEmpty(scooterId)) {
            return;
        }
        addDisposable(RentCarHttpMethods
                .getInstance().getScooterDetail(scooterId, longitude + "", latitude + "")
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ScooterDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean ex) {
                        getView().onError(ex);
                    }

                    @Override
                    protected void onSuccess(ScooterDetailResp scooterDetailResp) {
                        if (scooterDetailResp == null) {
                            getView().onEmpty();
                        } else {
                            // A missing image list is replaced with an empty one so that the main
                            // image can be inserted.
                            if (scooterDetailResp.getImgUrls() == null) {
                                scooterDetailResp.setImgUrls(new ArrayList<>());
                            }
                            // Inserting at index 0 makes the main image lead the gallery. This
                            // changes the response object itself before the view receives it.
                            scooterDetailResp.getImgUrls().add(0, scooterDetailResp.getMainImgUrl());
                            // The view gets the detail first and the configuration rows second,
                            // through a separate callback made by getCarConfigInfo.
                            getView().getCarInfoSuccess(scooterDetailResp);
                            getCarConfigInfo(scooterDetailResp);
                        }
                    }
                }));
    }

    @Override
    public void getScooterByStoreid(int id, int pageIndex) {
        // The first page loads without the loading dialog. Later pages wrap the same request in
        // one.
        addDisposable((pageIndex == 1 ? RentCarHttpMethods.getInstance().getRrecommendList(id, pageIndex) :
                RentCarHttpMethods.getInstance().getRrecommendList(id, pageIndex).compose(LoadingTransHelper.loadingDialog(getView().getActivity())))
                .subscribeWith(new NullAbleObserver<ScooterListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean ex) {
                        getView().onError(ex, true, false);
                    }

                    @Override
                    protected void onSuccess(ScooterListResp scooterListResp) {
                        // A null response, null page data or an empty page all count as no
                        // results. Only on page 1 is the view told that the store has no scooters.
                        // On every page, load-more is ended so that paging stops.
                        if (scooterListResp == null || scooterListResp.getPageData() == null || scooterListResp.getPageData().size() == 0) {
                            if (pageIndex == 1) {
                                getView().getScooterByStoreidEmpty();
                            }
                            getView().onLoadMoreEnd();
                        } else {
                            getView().getScooterByStoreidSuccess(scooterListResp);
                        }
                    }
                }));
    }

    @Override
    public void onClicks(View v) {
        getView().onClicks(v);
    }
}
