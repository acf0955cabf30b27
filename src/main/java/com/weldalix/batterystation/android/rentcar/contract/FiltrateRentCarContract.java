/*
 * Declares a filter screen for rental scooters. The presenter builds the option lists for sort,
 * type and deposit as SelectTypePopBean lists, loads scooter types and a price range, and fetches
 * pages of results for the chosen filters.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.PriceRangResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.SelectTypePopBean;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface FiltrateRentCarContract {
    interface View extends ItemsBaseView {

        void getScooterTypeFiltrateSuccess(List<ScooterTypeResp> typeResp);

        void getPriceRangeSuccess(PriceRangResp priceRangResp);

        void getScooterTypeSuccess(List<SelectTypePopBean> scooterType);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        /**
         * Unlike the request methods below, this hands its list straight back to the caller rather
         * than through a View callback.
         */
        public abstract List<SelectTypePopBean> getComprehensiveList(int selectPostion);

        public abstract List<SelectTypePopBean> getTypeList(int selectPostiion);

        public abstract List<SelectTypePopBean> getDepositTypeList();

        public abstract void getScooterType(int page, String storeid);

        public abstract void getPriceRange();

        /**
         * brand, typeVoltageIn, priceRange, price, storeid and order are all Strings, and deposit
         * and voltage are both ints, so a swap among them still compiles; keep the declared order.
         */
        public abstract void getDataList(int page, String brand, int deposit, int voltage, String typeVoltageIn, String priceRange
                , String price, String storeid, String order);
    }
}
