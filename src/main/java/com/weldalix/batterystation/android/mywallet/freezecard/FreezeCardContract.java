/*
 * Pairs what the freeze-card views can be told with what their presenter can be asked to do. The
 * presenter loads lists, and freezes or unfreezes a card given its entry. It reports back through
 * the matching success, failure or list-update callbacks of View. List items are typed on
 * FreezeCardEntity.ContentBean.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface FreezeCardContract {

    interface View extends ItemsBaseView<FreezeCardEntity.ContentBean> {

        void getCurrentComboName(String packageName);

        void onClickForFreezeCard(FreezeCardEntity.ContentBean bean);

        void setFreezeCardSuc(String msg);

        void setFreezeCardFail(String msg);

        void setUnFreezeCardSuc(String msg);

        void setUnFreezeCardFail(String msg);
    }


    abstract class Presenter extends MVPBasePresenter<FreezeCardContract.View> {

        public abstract void onClickForFreezeCard(FreezeCardEntity.ContentBean bean);

        public abstract void setFreezeCard(FreezeCardEntity.ContentBean content);

        public abstract void setUnFreezeCard(FreezeCardEntity.ContentBean bean);

        /**
         * page and pageSize are the request's paging values. newPage and cardType decide how
         * FreezeCardPresenter shapes the returned list before the view receives it.
         */
        public abstract void getFreezeCardList(int newPage, int page, int pageSize, int cardType);
    }
}
