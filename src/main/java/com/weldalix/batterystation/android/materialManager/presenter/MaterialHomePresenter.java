/*
 * Fetches the material count from the patrol service, with no loading dialog. On success the view
 * first switches to its success state and then receives the response. On failure the error goes to
 * the base presenter's showErrorView, and addDisposable registers the subscription.
 */
package com.weldalix.batterystation.android.materialManager.presenter;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;
import com.weldalix.batterystation.android.http.patrol.entity.MaterialCountResp;
import com.weldalix.batterystation.android.materialManager.contract.MaterialHomeContract;

public class MaterialHomePresenter extends MaterialHomeContract.Presenter {
    @Override
    public void getData() {
        addDisposable(PatrolHttpMethods.getInstance().materialCount()
                .subscribeWith(new NullAbleObserver<MaterialCountResp>() {


                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        showErrorView(error);
                    }

                    @Override
                    protected void onSuccess(MaterialCountResp countResp) {
                        getView().showSuccessView();
                        getView().materialCountSuccess(countResp);
                    }
                }));
    }
}
