/*
 * Checks that some deposit is free and a refund channel is chosen, then sends one refund request
 * for the whole free amount and reports the outcome to the view.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.RentCarRefundContract;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.entity.RefundDepositReq;

/**
 * Refunds the free part of the deposit to WeChat (1) or Alipay (2).
 */
public class RentCarRefundPresenter extends RentCarRefundContract.Presenter {

    @Override
    public void refundDeposit(QueryDepositResp date, Integer payType) {
        // Only the part not held by a running order can go back. Nothing is sent when there is
        // none, or when no refund channel is chosen.
        if (date == null || date.getDepositFee() - date.getInUseDepositFee() <= 0) {
            // With depositFee 299.0 and inUseDepositFee 299.0 the free part is 0, so this message
            // is shown; the deposit check runs before the channel check, so its message wins when
            // both fail.
            getView().onError("没有可退的押金", true, false, false);
            return;
        }
        if (payType == null) {
            getView().onError("请选择退款方式", true, false, false);
            return;
        }
        // The refund amount is computed again from the same two fields: depositFee 299.0 minus
        // inUseDepositFee 199.0 sends 100.0.
        RefundDepositReq req = new RefundDepositReq();
        req.setUserId(date.getUserId());
        req.setDepositType(date.getDepositType());
        req.setDepositFee(date.getDepositFee() - date.getInUseDepositFee());
        // payType was checked for null above, so unboxing it into the int field cannot fail here.
        req.setPayType(payType);
        addDisposable(RentCarHttpMethods.getInstance().refundDeposit(req)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        getView().refundDepositSuccess();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }
}
