/*
 * Sends an audit decision for one user and tells the view on success. The type integer is passed
 * through unchanged; ReqResultFragment sends 1 for agree or restore and 2 for disable or reject.
 */
package com.weldalix.batterystation.android.people_manager.presenter;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;
import com.weldalix.batterystation.android.http.patrol.entity.UserResp;
import com.weldalix.batterystation.android.people_manager.contract.ReqResultContract;
import com.weldalix.batterystation.android.util.StringUtil;

public class ReqResultPresenter extends ReqResultContract.Presenter {
    @Override
    public void auditUser(UserResp userResp, int type) {
        // A null user or an empty user id stops before any request, with an error view instead.
        if (userResp == null || StringUtil.isEmpty(userResp.getUserId())) {
            showErrorView("用户Id为空", true, false, false);
            return;
        }
        addDisposable(PatrolHttpMethods.getInstance().auditUser(userResp.getUserId(), type)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Only the message text is shown, and auditUserSuccess is not called, so
                        // the screen stays open for another try.
                        showErrorView(errorMsgBean.getMsg(), true, false, false);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        getView().auditUserSuccess();
                    }
                }));
    }
}
