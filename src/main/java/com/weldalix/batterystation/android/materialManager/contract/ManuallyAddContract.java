/*
 * Declares an MVP view and presenter pair for manual entry; neither one adds members beyond its
 * base type.
 */
package com.weldalix.batterystation.android.materialManager.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface ManuallyAddContract {
    interface View extends BaseView {


    }

    abstract class Presenter extends MVPBasePresenter<View> {

    }
}
