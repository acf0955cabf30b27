/*
 * Defines phone-code login: the presenter requests a code for a number and logs in with number and
 * code, and the view receives sendCodeSuccess or the resulting LoginData.
 */
package com.weldalix.batterystation.android.people_manager.contract;

import com.weldalix.batterystation.android.entity.LoginData;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface LoginContract {

    abstract class Presenter extends MVPBasePresenter<View> {
        public abstract void sendCode(String tel);
        public abstract void login(String tel, String code);
    }

    interface View extends BaseView {
        void loginSuccess(LoginData loginData);
        void sendCodeSuccess();
    }
}
