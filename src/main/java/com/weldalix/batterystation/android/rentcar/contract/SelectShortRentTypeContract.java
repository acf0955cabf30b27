package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface SelectShortRentTypeContract {
    interface View extends BaseView {

        /**
         * The short-rent order was created.
         */
        void getAddOrderRespEvent(AddOrderResp addOrderResp);

        void showGetShortCarFailCallPhonePop(String tip, String callPhone);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        /**
         * batteryIdList is the comma-separated battery ids read from the car, may be empty.
         */
        public abstract void shortRentCarAddOrder(RentalTypeBean rentalTypeBean, String sn, String batteryIdList);
    }
}
