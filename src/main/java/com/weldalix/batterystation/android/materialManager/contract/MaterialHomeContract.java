/*
 * Declares the MVP pair for the material home screen: the presenter's getData fetches data, and
 * the view receives the resulting MaterialCountResp through materialCountSuccess.
 */
package com.weldalix.batterystation.android.materialManager.contract;

import com.weldalix.batterystation.android.http.patrol.entity.MaterialCountResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface MaterialHomeContract {
    interface View extends BaseView {
        void materialCountSuccess(MaterialCountResp resp);
    }

    abstract class Presenter extends MVPBasePresenter<View> {
        //获取界面数据
        public abstract void getData();
    }
}
