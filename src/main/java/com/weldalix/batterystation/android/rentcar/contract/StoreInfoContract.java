/*
 * Declares a store screen. The presenter reads store detail by storeId and location and lists the
 * store's scooters, with a separate View callback for an empty list.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface StoreInfoContract {

    interface View extends BaseView {

        void getStoreDetailSuccess(final StoreDetailResp storeDetailResp);

        void getScooterByStoreidSuccess(final ScooterListResp scooterListResp);

        void getScooterByStoreidEmpty();
    }

    abstract class Presenter extends MVPBasePresenter<View> {


        /**
         * Longitude comes before latitude, as in CarInfoContract.getCarInfo.
         */
        public abstract void getStoreDetail(String storeId, double lng, double lat);

        /**
         * Unlike CarInfoContract.getScooterByStoreid, this takes a String title and a page instead
         * of an int storeId.
         */
        public abstract void getScooterByStoreid(String title, int page, final int interfaceType);

    }
}
