package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.io.File;
import java.util.List;

/**
 * Fault report for a short-rent car: a text, up to a few photos, then the order is checked again.
 */
public interface RentCarFailureToReportContract {
    interface View extends BaseView {

        void showSelectImgPop();

        void showImage(SendImageReq sendImageReq);

        void deleteItem(SendImageReq sendImageReq);

        void upLoadImageFileSuccess(List<String> urlList);

        void applyFreeChargeSuccess();

        void openCarBackingView(ShortRentUsingDetailResp shortRentUsingDetailResp);

        void checkShortRentOrderDetailSuccess();

        void setFaultScooterSuccess();
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        /**
         * deleteItem, showImage and addItem are called by the photo rows of the list.
         */
        public abstract void deleteItem(SendImageReq sendImageReq);

        public abstract void showImage(SendImageReq sendImageReq);

        public abstract void addItem(SendImageReq sendImageReq);

        public abstract void upLoadImageFile(File file);

        public abstract void putFailureToReport(String orderId, String sn, String faultExplain, List<SendImageReq> sendImageReqs);
    }
}
