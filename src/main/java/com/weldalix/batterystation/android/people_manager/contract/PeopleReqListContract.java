/*
 * Lets a list screen request one page of users filtered by keyword; the view is an ItemsBaseView,
 * so results and errors arrive through its generic item callbacks.
 */
package com.weldalix.batterystation.android.people_manager.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface PeopleReqListContract {

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getUserList(String keyword, int pageNum, int pageSize);
    }

    interface View extends ItemsBaseView {

    }

}
