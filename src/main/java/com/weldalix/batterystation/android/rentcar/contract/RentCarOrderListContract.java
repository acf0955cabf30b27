/*
 * Declares a rental order list. The presenter loads orders in pages, filtered by status, time
 * range and keyword. It also looks up a scooter for an order and prepares the data to open
 * payment. The View can open a scooter view by mac, open the payment screen with an AddOrderReq
 * and candidate stores, show a rent-time pop-up, or show messages.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.ArrayList;
import java.util.List;

public interface RentCarOrderListContract {
    interface View extends BaseView {
        void getOrderListSuccess(final List<OrderListInfoBean> orderListInfoBeanList, final int status);

        void openCarInfoView(final String mac);

        void openPayOrderActivity(AddOrderReq addOrderReq, ArrayList<StorePointsBean> rentCarStoreList, StorePointsBean rentCarStore);

        void shouSelectRentTimePopup(final ScooterDetailResp body, final OrderListInfoBean orderListInfo);

        void showKnowDialog(final String title, final String content);

        void showScooterIsOver(final String errorMessage);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void setEditImg(final String cloudOrderId);

        /**
         * Four Strings, then two ints; mPageStart comes before mPageSize.
         */
        public abstract void getOrderList(final String typeStatus, final String startTimes, final String endTimes, final String mKeyword, final int mPageStart, final int mPageSize);

        public abstract void openPayOrderActivity(ScooterDetailResp body, OrderListInfoBean orderListInfo, RentalTypeBean mRentalTypeBean, int days);

        /**
         * Latitude comes before longitude here, the reverse of CarInfoContract.getCarInfo; both
         * are double, so a swap compiles silently.
         */
        public abstract void getCarInfo(final OrderListInfoBean orderListInfoBean, Preferences pref, double lat, double lng, int currentPage);


    }
}
