/*
 * Declares the callbacks that a main map screen implements so that the results of its requests can
 * be pushed back to it. Most requests report through a triple of methods: a Fail variant that
 * receives the Throwable, a Success variant that receives the result, and an Empty variant with no
 * arguments. The other methods open screens or dialogs, set a visibility flag, and deliver battery
 * or station details.
 */
package com.weldalix.batterystation.android.mainmap.mainview;

import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.CityListBean;
import com.weldalix.batterystation.android.entity.ComboNoticeEntry;
import com.weldalix.batterystation.android.entity.MyRentInfo;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.PidBatteryInfoBean;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.ui.base.BaseView;

import java.util.List;

public interface IMainMapView extends BaseView{
    void showGetNotFetchBFailView(Throwable e);
    void showGetNotFetchBScuessView(Double entry);
    void showGetNotFetchBEmptyView();
    void showGetNoticeFailView(Throwable e);
    void showGetNoticeScuessView(ComboNoticeEntry entry);
    void showGetNoticeEmptyView();
    void showGetOPenCityListFailView(Throwable e);
    void showGetOPenCityListScuessView(List<CityListBean> list);
    void showGetOPenCityListEmptyView();

    void showNoWorkingView(boolean visable);

    void showGetCancleOrderBFailView(Throwable e);
    /**
     * The cancel result arrives as a boxed Integer code. The Success and Empty names here are
     * spelled Ored, while the Fail name uses Order, so an implementation must match each spelling
     * exactly.
     */
    void showGetCancleOrederBScuessView(Integer rcode);
    void showGetCancleOrederBEmptyView();
    void showGetCancleOrderBQueryFailView(Throwable e);
    void showGetCancleOrderBQueryScuessView();
    void showGetCancleOrderBQueryEmptyView();
    void showGetOrderBFailView(Throwable e);
    /**
     * Takes a plain Object, so an implementation has to check or cast its runtime type before use.
     */
    void showGetOrederBScuessView(Object rcode);
    void showGetOrederBEmptyView();
    void showGetOrderBQueryFailView(Throwable e);
    void showGetOrderBQueryScuessView(OrderQueryBean rcode);
    void showGetOrderBQueryEmptyView();
    void showGetHaveOrderedBFailView(Throwable e);
    void showGetHaveOrderedBScuessView(MyRentInfo rInfo);
    void showGetHaveOrderedBEmptyView();

    void openRentCarOrderInfoActivity(String status);

    void showGetScanResultFailView(Throwable e);
    /**
     * Scan success passes a primitive long, so unlike the boxed results it cannot be null.
     */
    void showGetScanResultScuessView(long rcode);
    void showGetScanResultEmptyView();
    void showGetScanResultQueryFailView(Throwable e);
    void showGetScanResultQueryScuessView();
    void showGetScanResultQueryEmptyView();

    void showGetMyBatteryListFailView(Throwable e);
    void showGetMyBatteryListScuessView(MybatteryListBean e);
    void showGetMyBatteryListEmptyView();

    void showRentCarUserGetCarDialog(String orderId);
    void startToMyCarDialog();

    void showGetBStationListFailView(Throwable e);
    void showGetBStationListScuessView(List<BatteryStationInfo> rcode);
    void showGetBStationListEmptyView();

    /**
     * Delivers the battery configuration and the per-device battery info together. On failure,
     * only the device pid string comes back, through getPidBatteryFail.
     */
    void getBatteryInfoVoltageTypeSuccess(BatteryConfigEntry batteryConfigInfo,PidBatteryInfoBean pidBatteryInfoBean);
    void getPidBatteryFail(String devicePid);

    /**
     * Has no Fail or Empty counterpart, so only the success case of the station detail request
     * reaches this view.
     */
    void getStationDetailSuccess(StationDetailBean bean);
}
