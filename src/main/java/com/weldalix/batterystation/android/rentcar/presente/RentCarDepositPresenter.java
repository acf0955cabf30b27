/*
 * Fetches the deposit record and hands it to the view, optionally behind a loading dialog; on
 * success the view always receives a non-null record.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.RentCarDepositContract;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;

import io.reactivex.Observable;

/**
 * Loads the user's rent-car deposit.
 */
public class RentCarDepositPresenter extends RentCarDepositContract.Presenter {

    @Override
    public void getRentCarRefund(boolean showLoading) {
        Observable<QueryDepositResp> observable = RentCarHttpMethods.getInstance().queryDeposit();
        // With showLoading false the same request runs without a dialog; only the wrapping
        // differs.
        if (showLoading) {
            observable = observable.compose(LoadingTransHelper.loadingDialog(getView().getActivity()));
        }
        addDisposable(observable.subscribeWith(new NullAbleObserver<QueryDepositResp>() {
            @Override
            protected void onSuccess(QueryDepositResp data) {
                // Without a deposit record the page shows an empty deposit rather than nothing.
                getView().getRentCarRefundSuccess(data == null ? new QueryDepositResp() : data);
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                // On failure the view gets only the error and no record from this call.
                getView().onError(errorMsgBean, true, false);
            }
        }));
    }
}
