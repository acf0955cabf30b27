package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Read-only view of one comment. The comment comes in through the arguments, so no requests are made.
 */
public interface CommentsInfoContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends MVPBasePresenter<View> {
    }
}
