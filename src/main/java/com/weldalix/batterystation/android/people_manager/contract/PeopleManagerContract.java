/*
 * Empty presenter and view pair for the people-manager screen; both only inherit the base MVP
 * presenter and view types.
 */
package com.weldalix.batterystation.android.people_manager.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface PeopleManagerContract {

    abstract class Presenter extends MVPBasePresenter<View> {
    }

    interface View extends BaseView{

    }
}
