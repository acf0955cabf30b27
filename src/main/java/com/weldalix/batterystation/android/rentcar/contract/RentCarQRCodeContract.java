/*
 * Declares the QR pickup flow. The presenter resolves a mac from a QR code, loads scooter detail
 * and short rental types, adds a short-rental order, takes a scooter by QR and starts work. The
 * View covers each outcome, including a pickup that needs battery added, a failure that offers a
 * phone number, token refresh results and reStartQr. qrCode is a parameter of every presenter
 * request, and couponId of four of them.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface RentCarQRCodeContract {
    interface View extends BaseView {
        void getMacSuccess(String mac, String qrCode);

        void getMacFail(String mac);

        void getQrLongRentCarDetailSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp);

        void shortRentCarAddOrderSuccess(AddOrderResp mAddOrderResp, String mac);

        void showPop(final String message);

        /**
         * Overloads the one-argument showPop, adding a title before the message.
         */
        void showPop(String title, final String message);

        void takeScooterByQrSuccess(String mac);

        void takeScooterByQrSuccessNeedAddBattery(String mac);

        void showGetShortCarFailCallPhonePop(String mac, String phone);

        void startWorkSuccess();

        void getShortRentTypeSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp, String qrCode, String couponId);

        void showNextSurePop(String title, String message, String mac, String storeId, String userId);

        void updateUserTokenSuccess(UserInfo userInfo);

        void updateUserTokenFail();

        void reStartQr();
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getMac(final String qrCode);

        public abstract void getQrLongRentCarDetail(final String qrCode);

        public abstract void shortRentCarAddOrder(QrLongRentCarDetailResp qrLongRentCarDetailResp, RentalTypeBean rentalTypeBean, String qrCode, String couponId);

        /**
         * Four Strings in the order mac, couponId, orderNo, qrCode, so the compiler cannot catch a
         * swap.
         */
        public abstract void takeScooterByQr(String mac, String couponId, String orderNo, String qrCode);

        public abstract void startWork(final String mac, String couponId, String qrCode);

        public abstract void getShortRentType(String mac, String couponId, String qrCode, double amount);
    }
}
