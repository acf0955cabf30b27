/*
 * Declares comment submission. The presenter loads selectable labels, checks whether submission is
 * allowed, and submits the score, labels, text, anonymity and local-image flags, and order id,
 * plus mac and station_id.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface SubmitCommentsContract {
    interface View extends BaseView {

        void submitCommentsSuccess();

        void getCommentsLabelsSuccess(List<CommentsLabelBean> commentsLabelBeanList);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract boolean checkCanSubmitStatus(final float score, final List<CommentsLabelBean> commentLabelList, final String content, final boolean isAnonymousSubmission, final boolean isHaveLocalImg, final String cloudOrderId);

        /**
         * Takes boxed Float and Boolean where checkCanSubmitStatus takes primitives, so null can
         * be passed here but not there.
         */
        public abstract boolean checkCanButtonSubmitStatus(final Float score, final List<CommentsLabelBean> commentLabelList, final Boolean isAnonymousSubmission, final Boolean isHaveLocalImg);

        /**
         * The first six parameters match checkCanSubmitStatus in type and order; mac and
         * station_id come last.
         */
        public abstract void submitComments(final float score, final List<CommentsLabelBean> commentLabelList, final String content, final boolean isAnonymousSubmission, final boolean isHaveLocalImg, final String cloudOrderId, String mac, String station_id);

        public abstract void getCommentsLabels();
    }
}
