/*
 * Declares the MVP pair for paged material lists. The presenter loads one page of scooters or
 * batteries by page number and size, and the view gets the total count alongside the list items
 * its base type accepts.
 */
package com.weldalix.batterystation.android.materialManager.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface MaterialListContract {
    interface View extends ItemsBaseView {
        //获取总数量
        void getTotalCountSuccess(int totalCount);
    }

    abstract class Presenter extends MVPBasePresenter<View> {
        /**
         * 车辆列表
         *
         * @param pageNum
         * @param pageSize
         */
        public abstract void getScooterList(int pageNum, int pageSize);

        /**
         * 电池列表
         *
         * @param pageNum
         * @param pageSize
         */
        public abstract void getBatteryList(int pageNum, int pageSize);
    }
}
