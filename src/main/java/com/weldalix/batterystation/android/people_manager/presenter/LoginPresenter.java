/*
 * Drives phone-code login. sendCode checks the number and requests a code, and login checks number
 * and code and forwards the returned LoginData to the view. Both requests run under the loading
 * dialog, are tracked with addDisposable, and show server errors by their message text. Validation
 * failures return before any request is made.
 */
package com.weldalix.batterystation.android.people_manager.presenter;

import com.weldalix.batterystation.android.entity.LoginData;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;
import com.weldalix.batterystation.android.people_manager.contract.LoginContract;
import com.weldalix.batterystation.android.util.StringUtil;

public class LoginPresenter extends LoginContract.Presenter {
    @Override
    public void sendCode(String tel) {
        // The same 11-character length rule as login, so a number accepted here is also accepted
        // there.
        if (StringUtil.isEmpty(tel) || tel.length() != 11) {
            showErrorView("请输入正确的手机号码", true, false, false);
            return;
        }

        addDisposable(PatrolHttpMethods.getInstance().sendCode(tel)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        showErrorView(errorMsgBean.getMsg(), true, false, false);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        getView().sendCodeSuccess();
                    }
                }));
    }

    @Override
    public void login(String tel, String code) {
        // Checked again here because login can be called without a prior sendCode.
        if (StringUtil.isEmpty(tel) || tel.length() != 11) {
            showErrorView("请输入正确的手机号码", true, false, false);
            return;
        }

        // Only emptiness is checked; any non-empty code is sent as typed.
        if (StringUtil.isEmpty(code)) {
            showErrorView("请输入验证码", true, false, false);
            return;
        }

        addDisposable(PatrolHttpMethods.getInstance().login(tel, code)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<LoginData>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        showErrorView(errorMsgBean.getMsg(), true, false, false);
                    }

                    @Override
                    protected void onSuccess(LoginData loginData) {
                        // The view decides what to do with LoginData; this presenter stores none
                        // of it.
                        getView().loginSuccess(loginData);
                    }
                }));
    }
}
