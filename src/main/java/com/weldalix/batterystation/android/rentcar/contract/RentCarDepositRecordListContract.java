/*
 * Declares a paged trade log for one depositId. The View callback receives the page number along
 * with the entries, so each result can be matched to the page it belongs to.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.DepositTradeLogListResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface RentCarDepositRecordListContract {
    interface View extends BaseView {

        void depositTradeLogListSuccess(List<DepositTradeLogListResp> info, int page);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void depositTradeLogList(String depositId, int currentPage, int pageSize);

    }
}
