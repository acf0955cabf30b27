/*
 * Deposit refund screen: the presenter sends the refund for the shown deposit, and
 * refundDepositSuccess tells the view it went through.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface RentCarRefundContract {
    interface View extends BaseView {

        void refundDepositSuccess();
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        /**
         * Called by the layout's refund button. payType 1 refunds to WeChat, 2 to Alipay.
         */
        public abstract void refundDeposit(QueryDepositResp queryDepositResp, Integer payType);
    }
}
