package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Scan-to-rent entry screen. It only titles the screen and starts the scanner, so neither side declares callbacks of its own.
 */
public interface BlankRentCarMainContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends MVPBasePresenter<View> {
    }
}
