/*
 * Loads one page of scooters or batteries from the patrol service, passing the page number and
 * size through unchanged. On success the view gets the total count first and then the page items;
 * a null response gives a count of 0 and a null item list. On failure the error goes straight to
 * the view's onError rather than to the presenter's error view.
 */
package com.weldalix.batterystation.android.materialManager.presenter;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;
import com.weldalix.batterystation.android.http.patrol.entity.BatteryItemBean;
import com.weldalix.batterystation.android.http.patrol.entity.PatrolPageListResult;
import com.weldalix.batterystation.android.http.patrol.entity.ScooterItemBean;
import com.weldalix.batterystation.android.materialManager.contract.MaterialListContract;

public class MaterialListPresenter extends MaterialListContract.Presenter {
    @Override
    public void getScooterList(int pageNum, int pageSize) {
        addDisposable(PatrolHttpMethods.getInstance().scooterList(pageNum, pageSize)
                .subscribeWith(new NullAbleObserver<PatrolPageListResult<ScooterItemBean>>() {


                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error);
                    }

                    @Override
                    protected void onSuccess(PatrolPageListResult<ScooterItemBean> scooterResp) {
                        // The count comes before the items, so the view already has the total when
                        // the page arrives. For example, a null response yields
                        // getTotalCountSuccess(0) and then updateListItems(null).
                        getView().getTotalCountSuccess(scooterResp == null ? 0 : scooterResp.getTotalCount());
                        getView().updateListItems(scooterResp == null || scooterResp.getList() == null ? null : scooterResp.getList());
                    }
                }));
    }

    @Override
    public void getBatteryList(int pageNum, int pageSize) {
        // Mirrors getScooterList, but it calls batteryList and types the page as BatteryItemBean.
        addDisposable(PatrolHttpMethods.getInstance().batteryList(pageNum, pageSize)
                .subscribeWith(new NullAbleObserver<PatrolPageListResult<BatteryItemBean>>() {

                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error);
                    }

                    @Override
                    protected void onSuccess(PatrolPageListResult<BatteryItemBean> batteryResp) {
                        getView().getTotalCountSuccess(batteryResp == null ? 0 : batteryResp.getTotalCount());
                        getView().updateListItems(batteryResp == null || batteryResp.getList() == null ? null : batteryResp.getList());
                    }
                }));
    }
}
