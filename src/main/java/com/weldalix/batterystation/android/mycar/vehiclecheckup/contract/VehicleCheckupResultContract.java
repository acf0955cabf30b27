package com.weldalix.batterystation.android.mycar.vehiclecheckup.contract;

import com.weldalix.batterystation.android.entity.VehicleCheckupBean;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

/**
 * Pairs the checkup result screen with its presenter.
 */
public interface VehicleCheckupResultContract {

    interface View extends BaseView {
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        /**
         * The findings to list for a result; empty when the car is fine.
         *
         * @param isCheckResult true for a check just made, false for one from the history
         */
        public abstract List<VehicleCheckupBean> initRvData(VehicleCheckupResp resp, boolean isCheckResult);
    }
}
