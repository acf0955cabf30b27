package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Deposit screen with two tabs; each tab is its own child fragment with its own requests.
 */
public interface DepositMainContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends MVPBasePresenter<View> {
    }
}
