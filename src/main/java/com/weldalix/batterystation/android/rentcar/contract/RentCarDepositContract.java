package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface RentCarDepositContract {
    interface View extends BaseView {

        void getRentCarRefundSuccess(QueryDepositResp queryDepositResp);

        /**
         * Called by the layout's transfer-out click through the presenter's view.
         */
        void openDepositRefund(QueryDepositResp queryDepositResp);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        /**
         * Loads the user's deposit; the flag only decides whether a loading dialog is shown.
         */
        public abstract void getRentCarRefund(boolean showLoading);
    }
}
