/*
 * Declares the view callbacks and presenter requests for a screen about one scooter. The presenter
 * fetches the scooter's detail by mac and location, lists a store's scooters, and builds an
 * AddOrderReq from the chosen scooter, stores, days, coupon and rental type. The Presenter is
 * bound to this View through MVPBasePresenter's type parameter, so an implementation must supply
 * every method of both.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface CarInfoContract {

    interface View extends BaseView {

        void getCarInfoSuccess(final ScooterDetailResp scooterDetail);

        /**
         * Written in full as android.view.View because the nested interface named View hides the
         * platform class inside this contract.
         */
        void onClicks(final android.view.View view);

        void getScooterByStoreidSuccess(final ScooterListResp scooterListResp);

        void getScooterByStoreidEmpty();

        void getCarConfigInfoSuccess(List<CarConfigInfoBean> list);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void onClicks(final android.view.View view);

        /**
         * Longitude comes before latitude here, and both are double, so swapped arguments still
         * compile.
         */
        public abstract void getCarInfo(final String mac, double lng, double lat);

        public abstract void getScooterByStoreid(final int storeId, final int interfaceType);

        /**
         * The pickup store and returnStorePointsBean share a type, so callers must keep them in
         * the declared order.
         */
        public abstract AddOrderReq getAddOrderReq(ScooterDetailResp body, StorePointsBean storePointsBean, StorePointsBean returnStorePointsBean, Preferences pref, int days, String couponId, RentalTypeBean rentalTypeBean);
    }
}
