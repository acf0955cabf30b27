package com.weldalix.batterystation.android.cooperation.contract;

import com.weldalix.batterystation.android.entity.PoliceOfficersNearBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface CooperationHomeContract {
    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getPoliceOfficersNear();
    }

    interface View extends BaseView {

        void getPoliceOfficersNearSuccess(List<PoliceOfficersNearBean.LineOnPersonsBean> lineOnPersons);

        void getPoliceOfficersNearisOpenTalkSuccess(PoliceOfficersNearBean policeOfficersNearBean);

        void getPoliceOfficersNearFail();
    }

}
