/*
 * Declares a short-rental riding screen. The presenter applies to return an order at a store,
 * resolves a mac, lists the user's scooters and reads order detail. It also sends lock-cabin and
 * flameout commands by mac with a status string. The View shows riding state and return failures,
 * some with a phone number, and opens return or payment screens from a ShortRentUsingDetailResp.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.RentApplyReturnResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface RidingContract {
    interface View extends BaseView {
        void shortRentApplyReturnSuccess(RentApplyReturnResp returnResp);

        void getMacSuccess(String mac);

        void openCarBackingView(ShortRentUsingDetailResp shortRentUsingDetailResp);

        void openPaymentView(ShortRentUsingDetailResp shortRentUsingDetailResp);

        void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp shortRentUsingDetailResp);

        void showReturnFailDialog(final String message);

        void onCloseView();

        void carStateRiding();

        void carStateStopRiding();

        void showConfirmToReachTheCarDialog();

        void showOpeningSuccessDialog();

        void returnFailCanCallPhone(String message, String phone);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void shortRentApplyReturn(final String cloudOrderId, final String type, final String storeId);

        public abstract void getMac(String mac);

        public abstract void getMyCarList();

        /**
         * ShortRentRidingMapContract declares the same request, with the flag named
         * isNoneShowPointInfo.
         */
        public abstract void getShortRentOrderDetail(final String cloudOrderId, final boolean isNonePointInfo);

        public abstract void setCarLockCabin(final String mac, final String status);

        public abstract void setCarFlameout(final String mac, final String status);
    }
}
