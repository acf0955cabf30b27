package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.ShortCarListContract;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarListResp;

/**
 * Loads the short-rent cars of one delivery point page by page; the list base class handles the
 * empty first page and the end of the list.
 */
public class ShortCarListPresenter extends ShortCarListContract.Presenter {

    @Override
    public void getShortRentCarList(String deliveryPoint, int pageIndex, int pageSize) {
        addDisposable(RentCarHttpMethods.getInstance().getShortRentCarList(deliveryPoint, pageIndex, pageSize)
                .subscribeWith(new NullAbleObserver<ShortRentCarListResp>() {
                    @Override
                    protected void onSuccess(ShortRentCarListResp resp) {
                        getView().updateListItems(resp == null ? null : resp.getPageData());
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean);
                    }
                }));
    }
}
