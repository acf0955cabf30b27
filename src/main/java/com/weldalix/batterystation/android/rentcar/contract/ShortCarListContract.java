package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Paged list of the short-rent cars (ShortRentCarResp) of one delivery point; pages reach the screen through
 * ItemsBaseView.
 */
public interface ShortCarListContract {
    interface View extends ItemsBaseView {
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getShortRentCarList(String deliveryPoint, int pageIndex, int pageSize);
    }
}
