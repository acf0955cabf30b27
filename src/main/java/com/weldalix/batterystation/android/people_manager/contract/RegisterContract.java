/*
 * Defines self-registration: the presenter requests a verification code for a mobile number and
 * submits a RegisterReq with an optional photo file, and the view hears of each success separately
 * through sendCodeSuccess and registerSuccess.
 */
package com.weldalix.batterystation.android.people_manager.contract;

import com.weldalix.batterystation.android.http.patrol.entity.RegisterReq;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.io.File;

public interface RegisterContract {

    abstract class Presenter extends MVPBasePresenter<View> {
        public abstract void register(RegisterReq addUserReq, File file);

        public abstract void sendCode(String mobile);
    }

    interface View extends BaseView {
        void registerSuccess();

        void sendCodeSuccess();
    }
}
