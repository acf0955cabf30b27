/*
 * Declares a comments screen whose presenter loads a summary for one mac and pages of comments by
 * showType; its View extends ItemsBaseView, not BaseView.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface CommentsListContract {
    interface View extends ItemsBaseView {

        void getCommentsSummaryInfoSuccess(CommentSummaryInfoResp commentsInfoResp);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getCommentsSummaryInfo(String mac);

        /**
         * page and showType are both ints, so the compiler will not catch them swapped.
         */
        public abstract void getCommentsListInfo(int page, int showType, String mac);
    }
}
