/*
 * Fetches one page of users for the request list and hands the items to the view. Unlike the other
 * presenters here, it shows no loading dialog and passes errors to the view's onError instead of
 * showErrorView.
 */
package com.weldalix.batterystation.android.people_manager.presenter;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;
import com.weldalix.batterystation.android.http.patrol.entity.PatrolPageListResult;
import com.weldalix.batterystation.android.http.patrol.entity.UserResp;
import com.weldalix.batterystation.android.people_manager.contract.PeopleReqListContract;

public class PeopleReqListPresenter extends PeopleReqListContract.Presenter {
    @Override
    public void getUserList(String keyword, int pageNum, int pageSize) {

        // The service takes pageNum, pageSize, keyword, which is not the order of this method's
        // parameters.
        addDisposable(PatrolHttpMethods.getInstance().userList(pageNum, pageSize, keyword)
                .subscribeWith(new NullAbleObserver<PatrolPageListResult<UserResp>>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean);
                    }

                    @Override
                    protected void onSuccess(PatrolPageListResult<UserResp> listDataApiResult) {
                        // A null result and a result with a null list both reach the view as null,
                        // so updateListItems must accept null.
                        getView().updateListItems(listDataApiResult != null && listDataApiResult.getList() != null ? listDataApiResult.getList() : null);
                    }
                }));
    }
}
