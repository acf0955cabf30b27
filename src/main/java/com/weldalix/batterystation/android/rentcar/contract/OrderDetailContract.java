/*
 * Declares an order detail screen with image handling and comments. The presenter uploads a File
 * and adds, shows and deletes SendImageReq items. It also stores and reads edit-image data for
 * each int type, loads the user's comment and makes a dictList request. The View's showImage and
 * deleteItem take the same SendImageReq as the presenter methods of those names.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.io.File;
import java.util.List;

public interface OrderDetailContract {
    interface View extends BaseView {
        void showSelectImgPop();

        void showImage(SendImageReq sendImageReq);

        void deleteItem(SendImageReq sendImageReq);

        void upLoadImageFileSuccess(List<String> urlList);

        void showSureDialog();

        void getCommentsInfoSuccess(CommentsInfoResp commentsInfoResp);


        void onShowSelectCancleReasonDialog(List<CancleOrderReasonResp> cancleOrderReasonResps);

    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void upLoadImageFile(File file);

        public abstract void setEditImg(int type);

        /**
         * Overloaded by parameters: this form takes an int type and returns a String, while the
         * one below takes an order and cloudOrderId and returns a List<String>.
         */
        public abstract String getSPEditImgData(int type);

        public abstract void setSPEditImgData(int type, List<SendImageReq> lists);

        public abstract void showImage(SendImageReq sendImageReq);

        public abstract void deleteItem(SendImageReq sendImageReq);

        public abstract List<String> getSPEditImgData(OrderDetailBean mOrderDetailBean, String cloudOrderId);

        public abstract void getMyComment(int showType, String orderId);

        public abstract void addItem(SendImageReq selectImgBean);

        public abstract void dictList();
    }
}
