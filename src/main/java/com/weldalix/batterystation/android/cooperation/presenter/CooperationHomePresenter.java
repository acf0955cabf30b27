package com.weldalix.batterystation.android.cooperation.presenter;

import com.weldalix.batterystation.android.cooperation.contract.CooperationHomeContract;
import com.weldalix.batterystation.android.entity.PoliceOfficersNearBean;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;

public class CooperationHomePresenter extends CooperationHomeContract.Presenter {
    @Override
    public void getPoliceOfficersNear() {
        addDisposable(PatrolHttpMethods.getInstance().getPoliceOfficersNear()
                .subscribeWith(new NullAbleObserver<PoliceOfficersNearBean>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        showErrorView(errorMsg.getMsg(), true, false, false);
                    }

                    @Override
                    protected void onSuccess(PoliceOfficersNearBean bean) {
                        if (bean != null) {
                            getView().getPoliceOfficersNearisOpenTalkSuccess(bean);

                        }
                        if (bean != null && bean.getLineOnPersons() != null && bean.getLineOnPersons().size() > 0) {
                            getView().getPoliceOfficersNearSuccess(bean.getLineOnPersons());


                        } else {
                            getView().getPoliceOfficersNearFail();

                        }
                    }

                }));
    }


}
