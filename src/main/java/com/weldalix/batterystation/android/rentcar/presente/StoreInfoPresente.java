/*
 * Loads a store's detail and pages of the scooters listed for it, handing results to the store
 * info view. Both requests return without doing anything when the store id is empty. The detail
 * request puts the main image in front of the image list. The scooter request is paged by
 * pageIndex, which also decides whether a loading dialog is shown and how an empty page is
 * reported.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.StoreInfoContract;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import io.reactivex.Observable;

public class StoreInfoPresente extends StoreInfoContract.Presenter {

    @Override
    public void getStoreDetail(String storeId, double longitude, double latitude) {
        if (StringUtil.isEmpty(storeId))
            return;


        addDisposable(RentCarHttpMethods.getInstance().getStoreDetail2(storeId, longitude, latitude)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .compose(ServiceGenerator.apiRedPacketTransDataNonNull())
                .subscribeWith(new NullAbleObserver<StoreDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean);
                    }

                    @Override
                    protected void onSuccess(StoreDetailResp data) {
                        // The main image is inserted at index 0 of the image list, which is
                        // created empty when absent, e.g. [b] with main a becomes [a, b].
                        if (data.getImgUrls() == null) {
                            data.setImgUrls(new ArrayList<>());
                        }
                        data.getImgUrls().add(0, data.getMainImgUrl());
                        getView().getStoreDetailSuccess(data);
                    }
                }));
    }

    @Override
    public void getScooterByStoreid(String storeId, int pageSize, final int pageIndex) {
        if (StringUtil.isEmpty(storeId))
            return;
        Observable<ScooterListResp> observable= null;
        // The first page is fetched without the loading dialog and later pages with it. Size and
        // index are sent as strings, e.g. 20 and 3 become "20" and "3".
        if (pageIndex==1)
        {
            observable=RentCarHttpMethods.getInstance().getScooterByStoreid(storeId, pageSize + "", pageIndex + "");
        } else {
            observable=RentCarHttpMethods.getInstance().getScooterByStoreid(storeId, pageSize + "", pageIndex + "")
                    .compose(LoadingTransHelper.loadingDialog(getView().getActivity()));
        }

        addDisposable(observable.subscribeWith(new NullAbleObserver<ScooterListResp>() {
            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                getView().onError(errorMsgBean);
            }

            @Override
            protected void onSuccess(ScooterListResp scooterListResp) {
                Logger.i("#####   "+scooterListResp);
                // A null response goes to onEmpty. A page with no data instead signals the end of
                // loading more, and on page 1 it also shows the empty-list state.
                if (scooterListResp == null) {
                    getView().onEmpty();
                    return;
                }
                if (scooterListResp == null || scooterListResp.getPageData() == null || scooterListResp.getPageData().size() == 0) {
                    if (pageIndex == 1) {
                        getView().getScooterByStoreidEmpty();
                    }
                    getView().onLoadMoreEnd();
                    return;
                }
                getView().getScooterByStoreidSuccess(scooterListResp);
            }
        }));
    }
}
