/*
 * Pairs the add-person screen with its presenter, which takes an AddUserReq plus an optional photo
 * file and reports back through addUserSuccess.
 */
package com.weldalix.batterystation.android.people_manager.contract;

import com.weldalix.batterystation.android.http.patrol.entity.AddUserReq;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.io.File;

public interface AddPeopleContract {
    abstract class Presenter extends MVPBasePresenter<View> {
        public abstract void addUser(AddUserReq addUserReq, File file);
        public abstract void upLoadImageFile(File file);
    }

    interface View extends BaseView {
        void addUserSuccess();
    }
}
