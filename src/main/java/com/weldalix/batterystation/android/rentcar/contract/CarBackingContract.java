package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Car-return waiting screen: it keeps asking for the order until the order is over.
 */
public interface CarBackingContract {
    interface View extends BaseView {

        /**
         * A null detail means the order is over.
         */
        void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp shortRentUsingDetailResp);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getShortRentOrderDetail(String orderId);
    }
}
