/*
 * Declares the payment step for a rental order. The presenter starts payment from a PreOrderReq,
 * and it queries, cancels and reads orders by orderId. It also handles balance payment, an
 * authorization check and pickup confirmation. Most requests have View callbacks named for their
 * outcomes, such as checkGetCarSuccess and checkGetCarFaild, or onQueryOrderSuccess,
 * onQueryOrderIsCancle and onQueryOrderFaild. Loading dialogs are shown and dismissed through the
 * View.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.Map;

public interface DepositPaymentContract {

    interface View extends BaseView {

        void requestAliPay(Map<String, String> body);

        /**
         * All seven arguments are Strings, so only the callers keep the order appId, partnerId,
         * prepayId, pkg, nonceStr, timeStamp, sign.
         */
        void requestWxPay(String appId, String partnerId, String prepayId, String pkg, String nonceStr, String timeStamp, String sign);

        void onQueryOrderSuccess(final QueryOrderResp queryOrderResp);

        void onQueryOrderIsCancle();

        void onQueryOrderFaild();

        void shortRentApplyPaySuccess(AddOrderResp addOrderResp);

        void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp shortRentUsingDetailResp);

        void cancelOrderSuccess();

        void checkAliAuthSuccess(final AddOrderResp orderResp);

        void checkAliAuthFaild();

        void onBalancePaySuccess();

        void openAliAuth(final AddOrderResp orderResp);

        void showLoadingDialog();

        void dismissLoadingDialog();

        void checkGetCarSuccess();

        void checkGetCarFaild();

        void applyFreeChargeSuccess();

    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void gotoPay(final PreOrderReq preOrderReq);

        public abstract void queryOrder(final PreOrderReq preOrderReq, final int loopTimes);

        public abstract void cancelPay(final String orderId);

        public abstract void cancelOrder(final String orderId);

        public abstract void getShortRentOrderDetail(final String orderId);

        public abstract void checkAliAuthResult(AddOrderResp orderInfo);

        public abstract void onBalancePay(PreOrderReq preOrderReq);

        public abstract void shortRentApplyPay(final String orderId);

        /**
         * Shares its name with the View callback checkGetCarSuccess, but this one takes an
         * orderId, while the View's takes no argument.
         */
        public abstract void checkGetCarSuccess(final String orderId);

        public abstract void applyFreeCharge(final String orderId);

        public abstract void getShortOrderAliAuth(final String orderId);
    }
}
