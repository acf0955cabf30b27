/*
 * Declares the order payment screen. The presenter creates an order from an AddOrderReq with
 * deposit and insurance flags, and renews one through a RenewOrderReq. It pays from a PreOrderReq,
 * either directly or by balance, and it can cancel an order, check an authorization result and
 * cancel a renewal. The View receives the payment parameters, the new or renewed AddOrderResp, and
 * the authorization outcomes.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.RenewOrderReq;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.Map;

public interface PayOrderContract {
    interface View extends BaseView {
        void requestAliPay(Map<String, String> body);

        /**
         * Seven Strings in a fixed order, so swapped arguments still compile.
         */
        void requestWxPay(String appId, String partnerId, String prepayId, String pkg, String nonceStr, String timeStamp, String sign);

        void dismissDialog();

        void addOrderSuccess(AddOrderResp mAddOrderResp);

        void renewOrderSuccess(AddOrderResp mAddOrderResp);

        void cancelOrderSuccess();

        void onBalancePaySuccess();

        void checkAliAuthSuccess(final AddOrderResp orderResp);

        void checkAliAuthFaild();

        void openAliAuth(final AddOrderResp orderResp);
    }

    abstract class Presenter extends MVPBasePresenter<View> {
        public abstract void gotoPay(PreOrderReq preOrderReq);

        /**
         * needDeposit and isNeedInsurance are adjacent booleans, so callers must keep their order.
         */
        public abstract void addOrder(AddOrderReq addOrderReq, boolean needDeposit, boolean isNeedInsurance);

        public abstract void renewOrder(RenewOrderReq addOrderReq);

        public abstract void cancelOrder(String order);

        public abstract void onBalancePay(PreOrderReq preOrderReq);

        public abstract void checkAliAuthResult(AddOrderResp orderInfo);

        public abstract void cancelRenew(PreOrderReq preOrderReq, AddOrderResp addOrderResp, boolean isAuto);
    }
}
