package com.weldalix.batterystation.android.cooperation.contract;

import com.weldalix.batterystation.android.entity.PoliceOfficersNearBean;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface CooperationPeopleListContract {
    abstract class Presenter extends MVPBasePresenter<View> {
        public abstract void getPoliceOfficersNear();

    }

    interface View extends ItemsBaseView {

        void getOpenTalkSuccess(boolean openTalk);

        void getPoliceOfficersNearBeanSuccess(PoliceOfficersNearBean policeOfficersNearBean);

        void onClickMakeCall(PoliceOfficersNearBean.LineOnPersonsBean item);


    }
}
