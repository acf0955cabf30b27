/*
 * Requests one page of stores for a position and an optional keyword and hands the page's items to
 * the list view. A tapped store opens its detail screen by id.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.SelectStoreListContract;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;

/**
 * Pages through the stores near a position, nearest first as the server sorts them.
 */
public class SelectStoreListPresenter extends SelectStoreListContract.Presenter {

    /**
     * No loading dialog is composed around this request, unlike the order calls in the other
     * presenters.
     */
    @Override
    public void getPageData(int pageIndex, int pageSize, double latitude, double longitude, String keyword) {
        // RentCarHttpMethods.getStoreList forwards its first two ints unchanged as pageIndex and
        // pageSize.
        addDisposable(RentCarHttpMethods.getInstance().getStoreList(pageIndex, pageSize, latitude, longitude, keyword)
                .subscribeWith(new NullAbleObserver<PageListResult<StoreByMapResp>>() {
                    @Override
                    protected void onSuccess(PageListResult<StoreByMapResp> result) {
                        // A null result is passed on as a null item list, not as an empty one.
                        getView().updateListItems(result == null ? null : result.getPageData());
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean);
                    }
                }));
    }

    @Override
    public void onItemClick(StoreByMapResp storeByMapResp) {
        // A null item is ignored rather than opening a detail screen without an id.
        if (storeByMapResp != null) {
            getView().openStoreInfoView(storeByMapResp.getId());
        }
    }
}
