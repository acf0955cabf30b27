/*
 * Declares a paged list of recommended scooters. The View adds nothing to ItemsBaseView, and the
 * presenter's one request takes a page index, then a page size.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface MoreRecommendCarContract {
    interface View extends ItemsBaseView {
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getRecommendCarList(int currentPages, int mPageSize);
    }
}
