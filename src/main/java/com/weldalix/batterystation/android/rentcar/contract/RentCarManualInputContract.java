package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Typing a car number instead of scanning it: renting by number, taking a car by number, or just
 * handing the number back.
 */
public interface RentCarManualInputContract {
    interface View extends BaseView {

        void getShortRentTypeSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp, String sn);

        void getQrLongRentCarDetailSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp);

        void takeScooterByQrSuccess(String sn);

        void takeScooterByQrSuccessNeedAddBattery(String sn);

        void showGetShortCarFailCallPhonePop(String message, String phone);

        void shortRentCarAddOrderSuccess(AddOrderResp addOrderResp, String sn);

        /**
         * Shows the "wrong number" line under the code boxes.
         */
        void showErrorInfo();

        void showPop(String title, String info);

        /**
         * Asks the user to confirm; confirming retries takeScooterByQr for the same sn and code.
         */
        void showNextSurePop(String sn, String takeGoodsCode, String info, String infoDetail);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        /**
         * confirmFlag "0" is the first attempt, "1" the confirmed retry.
         */
        public abstract void takeScooterByQr(String sn, String takeGoodsCode, String confirmFlag);

        public abstract void getQrLongRentCarDetail(String sn);

        public abstract void getShortRentType(String sn);

        public abstract void shortRentCarAddOrder(QrLongRentCarDetailResp qrLongRentCarDetailResp, RentalTypeBean rentalTypeBean, String sn);
    }
}
