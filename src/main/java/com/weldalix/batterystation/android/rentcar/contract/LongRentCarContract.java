/*
 * Declares the long-rental home screen. The presenter loads scooter types, paged recommended
 * scooters, banners, the nearest store, scooter detail from a QR code, and whether the user
 * already holds a long rental. The View declares a callback for each outcome.
 * checkUserHaveLongRentCar has two of them: a success that carries an OrderListInfoBean, and
 * checkUserHaveLongRentCarFaild.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.BannerResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface LongRentCarContract {
    interface View extends BaseView {

        void getScooterTypeSuccess(List<ScooterTypeResp> scooterTypeResps);

        void getHostCarListSuccess(List<ScooterBean> scooterBeans);

        /**
         * Overloaded with the List<ScooterBean> form below, so a call with a bare null literal is
         * ambiguous and will not compile; cast null to the type wanted.
         */
        void getDataListSuccess(ScooterListResp mRecommendCarListResp);

        void getDataListSuccess(List<ScooterBean> mHostCarListResp);

        void noPageDataList();

        void openHostCarView();

        void openMoreCarView();

        void getBannerListSuccess(List<BannerResp> result, List<String> listImages);

        void getNearStoreSuccess(StoreByMapResp body);

        void onDateRecommendCarList();

        void getQrLongRentCarDetailSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp);

        void checkUserHaveLongRentCarSuccess(final OrderListInfoBean orderListInfo);

        void checkUserHaveLongRentCarFaild();
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getScooterType();

        /**
         * currentPages and mPageSize are both ints; the page index comes first.
         */
        public abstract void getRecommendCarList(int currentPages, int mPageSize);

        public abstract void getBannerList(boolean isFrist);

        public abstract void getNearStore();

        public abstract void getQrLongRentCarDetail(final String qrCode);

        public abstract void checkUserHaveLongRentCar();
    }
}
