/*
 * Declares the MVP pair for submitting a batch of entered items. The presenter takes a list of
 * AddMaterialReq, with one method for batteries and one for scooters, and tells the view through
 * addMaterialSuccess once a submission goes through.
 */
package com.weldalix.batterystation.android.materialManager.contract;

import com.weldalix.batterystation.android.materialManager.entity.AddMaterialReq;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface AddMaterialListContract {
    interface View extends ItemsBaseView {

        void addMaterialSuccess();
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        /**
         * 录入电池
         *
         * @param batteryBeanList
         */
        public abstract void pushBatteryList(List<AddMaterialReq> batteryBeanList);

        /**
         * 录入车辆
         *
         * @param scooterBeanList
         */
        public abstract void pushScooterList(List<AddMaterialReq> scooterBeanList);
    }
}
