package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Paged store list near a position, filtered by a search text. Pages reach the screen through
 * ItemsBaseView.
 */
public interface SelectStoreListContract {
    interface View extends ItemsBaseView {

        void openStoreInfoView(String storeId);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getPageData(int pageIndex, int pageSize, double latitude, double longitude, String keyword);

        /**
         * Called by a row of the list.
         */
        public abstract void onItemClick(StoreByMapResp storeByMapResp);
    }
}
