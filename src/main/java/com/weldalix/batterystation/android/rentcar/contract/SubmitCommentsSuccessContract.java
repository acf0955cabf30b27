package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Shown after a comment was submitted; no requests.
 */
public interface SubmitCommentsSuccessContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends MVPBasePresenter<View> {
    }
}
