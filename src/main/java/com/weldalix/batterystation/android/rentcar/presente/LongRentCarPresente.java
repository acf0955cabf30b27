/*
 * Presenter for the long-term rental home screen. It loads recommended cars, a hot-car list, the
 * nearest store, scooter types, banners, a QR-code car detail, and whether the user already has a
 * matching long rental, passing each result to the LongRentCarContract view. Every request goes
 * through RentCarHttpMethods, is subscribed with a NullAbleObserver and is registered with
 * addDisposable. The hot-car request starts only from a successful recommended-list response, so
 * the two lists load one after the other. Some failures reach the view through onError, while the
 * store and order checks drop failures without any view call.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.LongRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.BannerResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderListResp;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.orhanobut.logger.Logger;

import java.util.List;

import io.reactivex.Observable;

public class LongRentCarPresente extends LongRentCarContract.Presenter {

    @Override
    public void getRecommendCarList(int type, int pageIndex) {
        Observable<ScooterListResp> listObservable;
        if (type == 1) {
            listObservable = RentCarHttpMethods.getInstance().getRrecommendList(pageIndex, type);
        } else {
            listObservable = RentCarHttpMethods.getInstance().getRrecommendList(pageIndex, type).compose(LoadingTransHelper.loadingDialog(getView().getActivity()));
        }
        addDisposable(
                listObservable
                        .subscribeWith(new NullAbleObserver<ScooterListResp>() {
                            @Override
                            protected void onFail(ErrorMsgBean errorMsg) {
                                getView().onError(errorMsg, true, false);
                            }

                            @Override
                            protected void onSuccess(ScooterListResp scooterResps) {
                                // The success view is shown before the data check, so it is shown
                                // for empty results too.
                                getView().showSuccessView();
                                if (scooterResps != null && scooterResps.getPageData() != null && scooterResps.getPageData().size() != 0) {
                                    List<ScooterBean> dataList = scooterResps.getPageData();
                                    // A ScooterBean built with 1 is inserted at index 0 of the
                                    // returned page list, so the view receives one more item than
                                    // the server sent; the response's list is changed in place.
                                    ScooterBean sqcBean = new ScooterBean(1);
                                    dataList.add(0, sqcBean);
                                    getView().getDataListSuccess(dataList);
                                } else {
                                    // A null response, null page data or an empty page all lead to
                                    // noPageDataList.
                                    getView().noPageDataList();
                                }
                                // The hot-car list is requested after every successful recommended
                                // response, empty or not; a failed recommended request never
                                // triggers it.
                                getHostCar();
                            }
                        })
        );
    }

    @Override
    public void getNearStore() {
        // Requests stores around MyApplication.mLatitude and mLongitude with the arguments 1, 1
        // and a null last filter; only the first returned store is used.
        addDisposable(RentCarHttpMethods.getInstance().getStoreList(1, 1, MyApplication.mLatitude, MyApplication.mLongitude, null).subscribeWith(new NullAbleObserver<PageListResult<StoreByMapResp>>() {
            @Override
            protected void onSuccess(PageListResult<StoreByMapResp> storeResps) {
                if (storeResps != null && storeResps.getPageData() != null && storeResps.getPageData().size() != 0) {
                    getView().getNearStoreSuccess(storeResps.getPageData().get(0));
                } else {
                    // When no store comes back, the view still gets a callback, with null.
                    getView().getNearStoreSuccess(null);
                }

            }

            // Failures are ignored: the view gets neither a store nor an error.
            @Override
            protected void onFail(ErrorMsgBean errorMsg) {
            }
        }));

    }

    @Override
    public void getScooterType() {

        addDisposable(
                RentCarHttpMethods.getInstance()
                        .getScooterType()
                        .subscribeWith(new NullAbleObserver<List<ScooterTypeResp>>() {
                            @Override
                            protected void onFail(ErrorMsgBean errorMsg) {
                                getView().onError(errorMsg, true, false);
                            }

                            @Override
                            protected void onSuccess(List<ScooterTypeResp> scooterTypeList) {
                                Logger.i("#####   " + scooterTypeList);
                                // An empty list is passed to the view as it is, and a null list
                                // produces no callback; the first vertical entry is moved to index
                                // 0, e.g. [A, V, B] becomes [V, A, B].
                                if (scooterTypeList != null) {
                                    int temp = 0;
                                    for (ScooterTypeResp scooterTypeResp : scooterTypeList) {
                                        if (scooterTypeResp.isVertical()) {
                                            temp = scooterTypeList.indexOf(scooterTypeResp);
                                            break;
                                        }
                                    }
                                    if (temp != 0) {
                                        scooterTypeList.add(0, scooterTypeList.remove(temp));
                                    }
                                    getView().getScooterTypeSuccess(scooterTypeList);
                                }
                            }
                        })
        );
    }

    @Override
    public void getBannerList(boolean isNet) {
        addDisposable(RentCarHttpMethods.getInstance().getBannerList(isNet).subscribeWith(new NullAbleObserver<List<BannerResp>>() {
            @Override
            protected void onFail(ErrorMsgBean errorMsg) {
                getView().onError(errorMsg, true, false);
            }

            @Override
            protected void onSuccess(List<BannerResp> bannerResps) {
                // The second argument is always null from this presenter.
                getView().getBannerListSuccess(bannerResps, null);
            }
        }));
    }

    @Override
    public void getQrLongRentCarDetail(String qrkey) {
        addDisposable(RentCarHttpMethods.getInstance()
                .getQrLongRentCarDetail(qrkey)
                .subscribeWith(new NullAbleObserver<QrLongRentCarDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().onError(errorMsg, true, false);
                    }

                    @Override
                    protected void onSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp) {
                        // A null detail is ignored, with no view callback.
                        if (qrLongRentCarDetailResp != null) {
                            getView().getQrLongRentCarDetailSuccess(qrLongRentCarDetailResp);
                        }
                    }
                }));
    }

    /**
     * 查询当前用户是否有长租
     */
    @Override
    public void checkUserHaveLongRentCar() {

        // Fetches orders for the user id read from Preferences, converted to a string, with the
        // other arguments fixed as shown.
        addDisposable(RentCarHttpMethods.getInstance().
                getOrderList("" + Preferences.getInstance(MyApplication.myApplication).
                        getUserID(), null, null, "1", null, 15, 1, 0).subscribeWith(new NullAbleObserver<OrderListResp>() {
            @Override
            protected void onSuccess(OrderListResp orderListResps) {

                if (orderListResps != null && orderListResps.getContent() != null && orderListResps.getContent().size() > 0) {
                    List<OrderListInfoBean> itemList = orderListResps.getContent();
                    // The first order with status "1" and order type 1 ends the scan, and later
                    // orders in the page are not checked. If none matches, or the content is null
                    // or empty, checkUserHaveLongRentCarFaild is called instead.
                    for (OrderListInfoBean infoBean : itemList) {
                        //获取出第一条长租，并且订单状态是 1 的数据

                        if (infoBean.getOrderStatus().equals("1") && infoBean.getOrderType() == 1) {
                            getView().checkUserHaveLongRentCarSuccess(infoBean);
                            return;
                        }
                    }
                }
                getView().checkUserHaveLongRentCarFaild();

            }

            // Request failures produce neither callback, so the view keeps whatever state it had.
            @Override
            protected void onFail(ErrorMsgBean errorMsg) {

            }
        }));
    }

    /**
     * Loads the hot-car list via getScooterListNew with "3" and "1" in the second and third
     * positions and all other filters null. It then prepends a ScooterBean built with 2 before
     * handing the list to getHostCarListSuccess. A null or empty result sends nothing to the view.
     */
    private void getHostCar() {
        addDisposable(RentCarHttpMethods.getInstance().getScooterListNew(null, "3", "1", null, null, null).subscribeWith(new NullAbleObserver<ScooterListResp>() {
            @Override
            protected void onSuccess(ScooterListResp scooterListResp) {
                if (scooterListResp != null && scooterListResp.getPageData() != null && scooterListResp.getPageData().size() != 0) {
                    List<ScooterBean> dataList = scooterListResp.getPageData();
                    ScooterBean sqcBean = new ScooterBean(2);
                    dataList.add(0, sqcBean);
                    getView().getHostCarListSuccess(dataList);
                }
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsg) {
                getView().onError(errorMsg, true, false);

            }
        }));
    }

    /**
     * Both open methods only forward to the view's method of the same name.
     */
    public void openMoreCarView() {
        getView().openMoreCarView();
    }

    public void openHostCarView() {
        getView().openHostCarView();
    }
}
