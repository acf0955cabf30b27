/*
 * Presenter of the map tab. Each request runs the same pipeline: the service call, then
 * apiHttpTransOptionalData, which wraps the data in an Optional, then uiScheduler, and finally a
 * DisposableObserver registered with addDisposable. Every result is dropped once the view has
 * detached. Otherwise it is reported as exactly one of the view's Scuess, Empty or Fail callbacks.
 */
package com.weldalix.batterystation.android.mainmap.mainpresent;

import com.weldalix.batterystation.android.BuildConfig;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.ComboNoticeEntry;
import com.weldalix.batterystation.android.http.Optional;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * Presenter of the map tab: asks the server for the stations around a point and for the combo
 * notice, and reports each through its Scuess, Empty or Fail view callback.
 */
public class MainMapPresent extends MVPBasePresenter<IMainMapView> {

    /**
     * Created once for each presenter and shared by both requests.
     */
    private final MainMapService mMainMapService = ServiceGenerator.createService(MainMapService.class, BuildConfig.SERVER_URL, true);

    /**
     * 获取附近的换电站
     */
    public void getBStationList(double latitude, double longitude) {
        // Registering the observer with addDisposable ties its lifetime to the base presenter,
        // which holds the subscription.
        addDisposable(mMainMapService.getBatteryStationList(latitude, longitude)
                .compose(ServiceGenerator.<List<BatteryStationInfo>>apiHttpTransOptionalData())
                .compose(ServiceGenerator.<Optional<List<BatteryStationInfo>>>uiScheduler())
                .subscribeWith(new DisposableObserver<Optional<List<BatteryStationInfo>>>() {
                    @Override
                    public void onNext(Optional<List<BatteryStationInfo>> list) {
                        // The request can finish after the view has gone. Returning here keeps
                        // getView from being used then.
                        if (isViewDetached()) {
                            return;
                        }
                        // A missing or empty list reports as empty, so the view can clear its markers.
                        if (list.isEmpty() || list.get().isEmpty()) {
                            // Example: both a missing list and an empty list lead here, so the
                            // fragment clears its markers instead of keeping stale ones.
                            getView().showGetBStationListEmptyView();
                        } else {
                            getView().showGetBStationListScuessView(list.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported only to a view that is still attached, for the
                        // same reason as in onNext.
                        if (!isViewDetached()) {
                            getView().showGetBStationListFailView(e);
                        }
                    }

                    // Nothing is done on completion, because onNext has already reported the only
                    // result.
                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * 获取套餐通知
     */
    public void requestGetNotice() {
        addDisposable(mMainMapService.getComboNotice()
                .compose(ServiceGenerator.<ComboNoticeEntry>apiHttpTransOptionalData())
                .compose(ServiceGenerator.<Optional<ComboNoticeEntry>>uiScheduler())
                .subscribeWith(new DisposableObserver<Optional<ComboNoticeEntry>>() {
                    @Override
                    public void onNext(Optional<ComboNoticeEntry> entry) {
                        if (isViewDetached()) {
                            return;
                        }
                        // Unlike the station list, a present notice is passed on without checking
                        // its contents.
                        if (entry.isEmpty()) {
                            getView().showGetNoticeEmptyView();
                        } else {
                            getView().showGetNoticeScuessView(entry.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isViewDetached()) {
                            getView().showGetNoticeFailView(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
