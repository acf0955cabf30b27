/*
 * Declares the address-list contract. Presenter loads addresses, deletes one and sets a default.
 * View is an ItemsBaseView that receives a message on success or failure of delete and
 * set-default, plus click hooks for the set-default, delete and edit actions on an item.
 */
package com.weldalix.batterystation.android.ui.contract;

import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface MyAddressContract {

    interface View extends ItemsBaseView {
        void deleteMyAddressSuc(String message);

        void deleteMyAddressFail(String message);

        void setDefaultMyAddressSuc(String message);

        void setDefaultMyAddressFail(String message);

        void onClickForSetDefaultAddress(MyAddressBean tMyAddressBean);

        void onClickForDelete(MyAddressBean tMyAddressBean);

        void onClickForEdit(MyAddressBean tMyAddressBean);

    }



    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getMyAddress( ) ;

        /**
         * Delete is keyed by the id alone, while setting a default takes the whole bean.
         */
        public abstract void deleteOneAddress(long addressId) ;

        public abstract void setDefaultAddress(MyAddressBean myAddressBean) ;

    }
}
