package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.CarBackingContract;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;

/**
 * Polls the order while the car is being returned. No loading dialog, since the screen asks
 * again every minute.
 */
public class CarBackingPresenter extends CarBackingContract.Presenter {

    @Override
    public void getShortRentOrderDetail(String orderId) {
        addDisposable(RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId)
                .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                    @Override
                    protected void onSuccess(ShortRentUsingDetailResp data) {
                        // A null body is passed on: the view reads it as the order being over.
                        getView().getShortRentOrderDetailSuccess(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }
}
