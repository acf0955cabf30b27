/*
 * Validates and submits a ride review and loads the selectable comment labels. submitComments
 * first runs checkCanSubmitStatus, which can show a message to the user. It then builds a
 * SubmitCommentsReq from the selected labels, the text fields, a charging type and the user's
 * profile from Preferences before sending it. checkCanButtonSubmitStatus is a lighter check that
 * needs only a nonzero rating and one charging option.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.SubmitCommentsContract;
import com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean;
import com.weldalix.batterystation.android.rentcar.entity.SubmitCommentsReq;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SubmitCommentsPresenter extends SubmitCommentsContract.Presenter {

    @Override
    public void submitComments(float cyclingCommentLevel, List<CommentsLabelBean> cyclingCommentLabelIds, String cyclingExperience
            , boolean chargingInMap, boolean chargingOutMap, String chargingExperience, String orderId, String scooterId) {
        boolean canClick=checkCanSubmitStatus(cyclingCommentLevel,cyclingCommentLabelIds,cyclingExperience
                ,chargingInMap,chargingOutMap,chargingExperience);
        if (!canClick)
            return;
        SubmitCommentsReq submitCommentsReq=new SubmitCommentsReq();
        // The float rating is truncated, e.g. 4.5 becomes 4.
        submitCommentsReq.setCyclingCommentLevel((int) cyclingCommentLevel);
        List<String> ids=new ArrayList<>();
        // Only labels marked selected contribute ids; with none selected the label list on the
        // request is left unset rather than empty.
        for (CommentsLabelBean commentsLabelBean:cyclingCommentLabelIds) {
            if (commentsLabelBean.isSelect())
            {
                ids.add(commentsLabelBean.getId());
            }
        }
        if (ids.size()>0)
        {
        submitCommentsReq.setCyclingCommentLabelIds(ids);
        }
        submitCommentsReq.setCyclingExperience(cyclingExperience);
        // Validation has already required at least one charging option, so this yields 0 when
        // chargingInMap is set, even if both are, and 1 when only chargingOutMap is.
        if (chargingInMap)
        {
            submitCommentsReq.setChargingCommentType(0);
        }else {
            submitCommentsReq.setChargingCommentType(1);
        }
        submitCommentsReq.setChargingExperience(chargingExperience);

        // Avatar, sex, user id, name and phone come from stored preferences rather than from the
        // caller.
        Preferences preferences = Preferences.getInstance(MyApplication.myApplication);
        submitCommentsReq.setHeadImg(preferences.getAvatar());
        submitCommentsReq.setOrderId(orderId);
        submitCommentsReq.setScooterId(scooterId);
        submitCommentsReq.setSex(preferences.getSex());
        submitCommentsReq.setUserId(preferences.getUserID());

        submitCommentsReq.setUserName(preferences.getUserName());
        submitCommentsReq.setUserPhone(preferences.getPhone());


        addDisposable(RentCarHttpMethods.getInstance().submitComments(submitCommentsReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Error code 100802 is handled the same as a successful submit; any other
                        // error is shown to the user.
                        if (errorMsgBean.getCode() == 100802)
                        {
                            getView().submitCommentsSuccess();
                        }else {
                            getView().onError(errorMsgBean,true,false);
                        }
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        getView().submitCommentsSuccess();
                    }
                }));
    }

    @Override
    public void getCommentsLabels() {
        addDisposable(RentCarHttpMethods.getInstance().getCommentsLabels()
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver< List<CommentsLabelBean> >() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean);
                    }

                    @Override
                    protected void onSuccess(List<CommentsLabelBean> commentsLabelBeans) {
                        // The success view is shown even for a null label list; labels are only
                        // handed on when present.
                        getView().showSuccessView();
                        if (commentsLabelBeans!=null)
                        {
                            getView().getCommentsLabelsSuccess(commentsLabelBeans);
                        }
                    }
                }));
    }

    /**
     * Enables the button when the rating is nonzero and at least one charging option is chosen;
     * the label list is not consulted.
     */
    @Override
    public boolean checkCanButtonSubmitStatus(Float cyclingCommentLevel, List<CommentsLabelBean> cyclingCommentLabelIds, Boolean charging
            , Boolean charging2) {
        if (cyclingCommentLevel==0)
            return false;
        if (charging||charging2)
        {
                return  true;
        } else {
            return false;
        }
    }
    @Override
    public boolean checkCanSubmitStatus(float cyclingCommentLevel, List<CommentsLabelBean> cyclingCommentLabelIds, String cyclingExperience
            , boolean chargingInMap, boolean chargingOutMap, String chargingExperience) {
        // A zero rating fails silently. The text checks below show a message and fail when a text
        // is empty or shorter than 5 characters, e.g. 4 characters fails and 5 passes.
        if (cyclingCommentLevel==0)
            return false;

        if (StringUtil.isEmpty(cyclingExperience)||cyclingExperience.length()<5)
        {
            getView().onError("骑行体验评价字数在5-100之内哦",true,false,false);
            return false;
        }

        // With neither charging option chosen the check fails without a message; the charging text
        // is only checked when one is chosen.
        if (chargingInMap||chargingOutMap)
        {
            if (StringUtil.isEmpty(chargingExperience)||chargingExperience.length()<5)
            {
                getView().onError("换电体验评价字数在5-100之内哦",true,false,false);
                return false;
            }else {
                return true;
            }
        } else {
            return false;
        }
    }


}
