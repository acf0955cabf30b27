/*
 * Drives the short-rent map screen through three independent requests to RentCarHttpMethods. The
 * map centre fetches nearby pickup points, but the -1/-1 pair is skipped. Choosing a point fetches
 * its cars behind a loading dialog. The running-order check routes the screen to the riding,
 * payment or car-return view by order status. Each reply and each failure ends in a view call, and
 * every subscription is registered through addDisposable.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.ShortRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.MapShortRentResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarListResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the short-rent map: pickup points near the map centre, the cars of the chosen
 * point, and the user's running short-rent order.
 */
public class ShortRentCarPresente extends ShortRentCarContract.Presenter {

    /**
     * The parameters come longitude first, and the request receives them in that same order.
     */
    @Override
    public void getMapShortRent(double longitude, double latitude) {
        // The map reports -1/-1 until the camera first stops; there is nothing to ask for then.
        if (longitude == -1 && latitude == -1) {
            return;
        }
        addDisposable(RentCarHttpMethods.getInstance().getMapShortRent(longitude, latitude)
                .subscribeWith(new NullAbleObserver<List<MapShortRentResp>>() {
                    @Override
                    protected void onSuccess(List<MapShortRentResp> list) {
                        // A null list is replaced by a new empty list, so the view never receives
                        // null here.
                        getView().getMapShortRentSuccess(list == null ? new ArrayList<>() : list);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }

    @Override
    public void getShortRentOrderDetail(String orderId) {
        // Unlike the car list, this order check runs without a loading dialog.
        addDisposable(RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId)
                .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                    @Override
                    protected void onSuccess(ShortRentUsingDetailResp data) {
                        // No running order leaves the map as it is. Status 2 is riding, 5 waits
                        // for payment, 6 waits for the store to take the car back.
                        if (data == null) {
                            return;
                        }
                        // Any status other than 2, 5 or 6 falls through and, like a null reply,
                        // changes nothing.
                        if (data.getOrderStatus() == 2) {
                            getView().getOpenRidingView(data);
                        } else if (data.getOrderStatus() == 5) {
                            getView().openPaymentView(data);
                        } else if (data.getOrderStatus() == 6) {
                            getView().openCarBackingView(data);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Both flags are passed as false, whereas the other two requests pass true
                        // first.
                        getView().onError(errorMsgBean, false, false);
                    }
                }));
    }

    @Override
    public void getShortRentCarList(String deliveryPoint, int pageIndex, int pageSize) {
        addDisposable(RentCarHttpMethods.getInstance().getShortRentCarList(deliveryPoint, pageIndex, pageSize)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ShortRentCarListResp>() {
                    @Override
                    protected void onSuccess(ShortRentCarListResp resp) {
                        // A null reply, a null page and an empty page all collapse into the same
                        // empty callback, so the view has a single path for no cars.
                        if (resp == null || resp.getPageData() == null || resp.getPageData().isEmpty()) {
                            getView().getShortRentCarListEmpty();
                        } else {
                            getView().getShortRentCarListSuccess(resp.getPageData());
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // After the error is reported, the empty state is shown as well, so a
                        // failed load ends the same way as a point without cars.
                        getView().onError(errorMsgBean, true, false);
                        getView().getShortRentCarListEmpty();
                    }
                }));
    }
}
