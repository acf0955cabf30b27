/*
 * Defines the audit call: the presenter sends one user's decision as an integer type, and the view
 * is told through auditUserSuccess once the request succeeds.
 */
package com.weldalix.batterystation.android.people_manager.contract;

import com.weldalix.batterystation.android.http.patrol.entity.UserResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface ReqResultContract {

    abstract class Presenter extends MVPBasePresenter<View> {
        public abstract void auditUser(UserResp userResp, int type);
    }


    interface View extends BaseView {
        void auditUserSuccess();
    }
}
