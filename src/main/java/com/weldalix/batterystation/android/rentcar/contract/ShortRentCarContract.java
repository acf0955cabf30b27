package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.MapShortRentResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

/**
 * Short-rent map: pickup points around the map centre, the cars of a chosen point, and the
 * user's running short-rent order, which sends the screen on by its status.
 */
public interface ShortRentCarContract {
    interface View extends BaseView {

        void getMapShortRentSuccess(List<MapShortRentResp> mapShortRentResps);

        void getShortRentCarListSuccess(List<ShortRentCarResp> shortRentCarResps);

        void getShortRentCarListEmpty();

        /**
         * The running order is being ridden.
         */
        void getOpenRidingView(ShortRentUsingDetailResp shortRentUsingDetailResp);

        void openCarBackingView(ShortRentUsingDetailResp shortRentUsingDetailResp);

        void openPaymentView(ShortRentUsingDetailResp shortRentUsingDetailResp);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        /**
         * Longitude first, as the map camera reports it.
         */
        public abstract void getMapShortRent(double longitude, double latitude);

        /**
         * A null orderId asks for the user's running short-rent order.
         */
        public abstract void getShortRentOrderDetail(String orderId);

        public abstract void getShortRentCarList(String deliveryPoint, int pageIndex, int pageSize);
    }
}
