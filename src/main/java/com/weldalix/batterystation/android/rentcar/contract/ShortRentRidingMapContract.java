/*
 * Declares the riding map. The presenter reads order detail, loads point info for a chosen
 * BackStoreInfoResp, and fills the screen from a ShortRentUsingDetailResp. The View receives
 * return points as a list and shows one point's images, name and coordinates.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface ShortRentRidingMapContract {
    interface View extends BaseView {

        void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp mShortRentUsingDetailResp);

        void openCarBackingView(ShortRentUsingDetailResp mShortRentUsingDetailResp);

        void openPaymentView(ShortRentUsingDetailResp mShortRentUsingDetailResp);

        void getMapShortRentBackPointSuccess(List<BackStoreInfoResp> backStoreInfoRespList);

        /**
         * Latitude comes before longitude here; both are double.
         */
        void showPointInfo(List<String> imgList, String storeName, double latitude, double longitude);

        void onCloseView();
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getPointInfo(final BackStoreInfoResp backStoreInfoResp);

        public abstract void getShortRentOrderDetail(final String cloudOrderId, final boolean isNoneShowPointInfo);

        public abstract void initUsingDetailData(ShortRentUsingDetailResp mShortRentUsingDetailResp);
    }
}
