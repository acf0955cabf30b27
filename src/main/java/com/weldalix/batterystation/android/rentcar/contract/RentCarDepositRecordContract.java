package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Deposit records with two tabs; each tab is a RentCarDepositRecordListFramgent that loads its own page.
 */
public interface RentCarDepositRecordContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends MVPBasePresenter<View> {
    }
}
