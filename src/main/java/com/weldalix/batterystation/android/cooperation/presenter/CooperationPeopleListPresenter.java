package com.weldalix.batterystation.android.cooperation.presenter;

import com.weldalix.batterystation.android.cooperation.contract.CooperationPeopleListContract;
import com.weldalix.batterystation.android.entity.PoliceOfficersNearBean;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;

public class CooperationPeopleListPresenter extends CooperationPeopleListContract.Presenter {
    @Override
    public void getPoliceOfficersNear() {
        addDisposable(PatrolHttpMethods.getInstance().getPoliceOfficersNear()
                .subscribeWith(new NullAbleObserver<PoliceOfficersNearBean>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().onError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(PoliceOfficersNearBean bean) {
                        if (bean != null) {
                            getView().getPoliceOfficersNearBeanSuccess(bean);
                            getView().getOpenTalkSuccess(bean.isOpenTalk());
                        }
                        if (bean != null && bean.getLineOnPersons() != null && bean.getLineOnPersons().size() > 0) {
                            getView().updateListItems(bean.getLineOnPersons());

                        } else {
                            getView().updateListItems(null);

                        }

                    }

                }));
    }

    public void onClickMakeCall(PoliceOfficersNearBean.LineOnPersonsBean item) {
        getView().onClickMakeCall(item);
    }
}
