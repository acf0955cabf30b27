/*
 * Fetches data for the comments screen through two independent requests, each tracked with
 * addDisposable and reported through getView(). One request loads a page of comments for a
 * scooter, and the other loads a store's comment summary.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.CommentsListContract;
import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp;

public class CommentsListPresenter extends CommentsListContract.Presenter {

    @Override
    public void getCommentsListInfo(int pageIndex, int pageSize, String scooterId) {
        addDisposable(RentCarHttpMethods
                .getInstance().getCommentsListInfo(pageIndex, pageSize, scooterId)
                .subscribeWith(new NullAbleObserver<PageListResult<CommentsListInfoResp>>() {
                    @Override
                    protected void onFail(ErrorMsgBean ex) {
                        getView().onError(ex);
                    }

                    @Override
                    protected void onSuccess(PageListResult<CommentsListInfoResp> result) {
                        // A null result is passed on as a null list rather than being reported as
                        // an error.
                        getView().updateListItems(result == null ? null : result.getPageData());
                    }
                }));
    }

    @Override
    public void getCommentsSummaryInfo(String storeId) {
        addDisposable(RentCarHttpMethods
                .getInstance().getCommentsSummaryInfo(storeId)
                .subscribeWith(new NullAbleObserver<CommentSummaryInfoResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean ex) {
                        getView().onError(ex);
                        // After the error is reported, the summary callback still runs with null.
                        // The view therefore gets this callback on failure as well as on success.
                        getView().getCommentsSummaryInfoSuccess(null);
                    }

                    @Override
                    protected void onSuccess(CommentSummaryInfoResp result) {
                        getView().getCommentsSummaryInfoSuccess(result);
                    }
                }));
    }
}
