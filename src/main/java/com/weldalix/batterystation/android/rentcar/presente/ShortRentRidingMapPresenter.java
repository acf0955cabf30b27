/*
 * Backs the short-rental riding map. getPointInfo loads the detail of a tapped return point: a
 * beacon when pointType is 1, otherwise a store. getShortRentOrderDetail loads the current order
 * and passes it to initUsingDetailData. initUsingDetailData sends the view to the map, the
 * returning view or the payment view, or closes it, depending on the order status. For the map,
 * stores and usable beacons are merged into one list of BackStoreInfoResp points. Every request is
 * registered through addDisposable and reports back only through getView() callbacks.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.entity.BeaconDetailResp;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.ShortRentRidingMapContract;
import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.BeaconListResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class ShortRentRidingMapPresenter extends ShortRentRidingMapContract.Presenter {

    /**
     * Point type 1 is fetched as a beacon detail; any other value is fetched as a store detail
     * queried with the app's current longitude and latitude. Both branches end in showPointInfo,
     * so the view receives images, an address and coordinates either way.
     */
    @Override
    public void getPointInfo(final BackStoreInfoResp rentResp) {
          //获取地点详情信息
        if (rentResp.getPointType()==1)
        {
            addDisposable(RentCarHttpMethods.getInstance().getBeaconDetail(rentResp.getId())
                    .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                    .subscribeWith(new NullAbleObserver<BeaconDetailResp>() {
                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {
                            getView().onError(errorMsgBean,true,false);
                            // On failure the view still gets a point to show: an empty image list
                            // plus the address and coordinates already held in rentResp.
                            getView().showPointInfo(new ArrayList<String>(),rentResp.getAddress(),rentResp.getLatitude(),rentResp.getLongitude());
                        }

                        @Override
                        protected void onSuccess(BeaconDetailResp beaconDetailResp) {
                            // The shown address is the two beacon fields joined with no separator,
                            // e.g. "Gate 3" and " north side" give "Gate 3 north side".
                            getView().showPointInfo(beaconDetailResp.getImgUrls(),beaconDetailResp.getAddressName()+beaconDetailResp.getAddressExplain()
                                    ,beaconDetailResp.getLatitude(),beaconDetailResp.getLongitude());
                        }
                    }));
        }else {
            addDisposable(RentCarHttpMethods.getInstance().getStoreDetail2(rentResp.getId(), MyApplication.mLongitude, MyApplication.mLatitude)
                    .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                    .compose(ServiceGenerator.apiRedPacketTransDataNonNull())
                    .subscribeWith(new NullAbleObserver<StoreDetailResp>() {
                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {
                            getView().onError(errorMsgBean,true,false);
                            getView().showPointInfo(new ArrayList<String>(),rentResp.getAddress(),rentResp.getLatitude(),rentResp.getLongitude());
                        }

                        @Override
                        protected void onSuccess(StoreDetailResp data) {
                            // A missing image list is replaced with an empty one so the main image
                            // can be inserted. A non-empty main image goes to index 0, e.g. [b, c]
                            // with main a becomes [a, b, c].
                            if (data.getImgUrls() == null) {
                                data.setImgUrls(new ArrayList<>());
                            }
                            if (StringUtil.isNotEmpty(data.getMainImgUrl())) {
                                data.getImgUrls().add(0, data.getMainImgUrl());
                            }
                            getView().showPointInfo(data.getImgUrls(),data.getAddress()
                                    ,data.getLatitude(),data.getLongitude());
                        }
                    }));
        }
    }

    @Override
    public void getShortRentOrderDetail(String orderId, boolean showLoading) {
        // Without an order id there is nothing to load, so the view is closed and no request is
        // made.
        if (StringUtil.isEmpty(orderId)) {
            getView().onCloseView();
            return;
        }
        Observable<ShortRentUsingDetailResp> usingDetailObservable;
        // showLoading only decides whether the loading-dialog transformer wraps the request; both
        // paths subscribe to the same order detail call.
        if (showLoading) {
            // 显示loading的接口
            usingDetailObservable = RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId)
                    .compose(LoadingTransHelper.loadingDialog(getView().getActivity()));
        } else {
            // 不显示loading的接口
            usingDetailObservable = RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId);
        }
        addDisposable(usingDetailObservable.subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                getView().onError(errorMsgBean);
                // Besides the error, the map is handed an empty return-point list rather than
                // being left without one.
                getView().getMapShortRentBackPointSuccess(new ArrayList<BackStoreInfoResp>());
            }

            @Override
            protected void onSuccess(ShortRentUsingDetailResp shortRentUsingDetailResp) {
                initUsingDetailData(shortRentUsingDetailResp);

            }
        }));
    }

    /**
     * Dispatches on order status. Status 2 fills the map with return points and the order detail,
     * 6 opens the returning view and 5 the payment view. Null data or any other status closes the
     * view.
     */
    @Override
    public void initUsingDetailData(ShortRentUsingDetailResp data) {
        if (data == null) {
            getView().onCloseView();
        } else {
            if (data.getOrderStatus() == 2) {
                List<BackStoreInfoResp> storeArray;
                // When the response carries store points, beacons are appended to that same
                // returned list; otherwise a fresh list is used.
                if (data.getBackStoreInfoBean() == null) {
                    storeArray = new ArrayList<>();
                } else {
                    storeArray = data.getBackStoreInfoBean();
                }

              for (int m = 0; m < data.getBeaconList().size(); m++) {
                    BeaconListResp beaconInfo = data.getBeaconList().get(m);
                    // Only beacons whose location has exactly two non-null coordinates become
                    // points. The first coordinate is taken as longitude and the second as
                    // latitude, so [113.9, 22.5] gives longitude 113.9, latitude 22.5.
                    if (beaconInfo.getLocation().getCoordinates().size()==2&&beaconInfo.getLocation().getCoordinates().get(0)!=null&&beaconInfo.getLocation().getCoordinates().get(1)!=null) {
                        // Built with argument 1; getPointInfo treats points whose pointType is 1
                        // as beacons.
                        BackStoreInfoResp backStoreInfoResp = new BackStoreInfoResp(1);
                        backStoreInfoResp.setId(beaconInfo.getId());
                        backStoreInfoResp.setUsableReturnCount(beaconInfo.getUsableReturnCount());
                        backStoreInfoResp.setName(beaconInfo.getBeaconName());
                        backStoreInfoResp.setAddress(beaconInfo.getAddressName());
                        backStoreInfoResp.setLongitude(beaconInfo.getLocation().getCoordinates().get(0));
                        backStoreInfoResp.setLatitude(beaconInfo.getLocation().getCoordinates().get(1));
                        storeArray.add(backStoreInfoResp);
                    }
                }
                getView().getMapShortRentBackPointSuccess(storeArray);
                getView().getShortRentOrderDetailSuccess(data);
            } else if (data.getOrderStatus() == 6) {
                getView().openCarBackingView(data);
            } else if (data.getOrderStatus() == 5) {  //  去支付
                getView().openPaymentView(data);
            } else {
                getView().onCloseView();
            }
        }
    }
}
