/*
 * Presenter for the more-recommended-cars list: it requests one page of recommended cars and hands
 * the page data to the view, using the type argument both to decide on a loading dialog and to
 * signal the end of a load-more.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.MoreRecommendCarContract;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;

import io.reactivex.Observable;

public class MoreRecommendCarPresenter extends MoreRecommendCarContract.Presenter {

    @Override
    public void getRecommendCarList(int type, int pageIndex) {

        Observable<ScooterListResp> listObservable;
        // Type 1 loads with no dialog; other types show a loading dialog over the view's activity.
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
                                getView().onError(errorMsg);
                            }

                            @Override
                            protected void onSuccess(ScooterListResp scooterListResp) {
                                // Any type above 1 first tells the view that the load-more has
                                // finished, and then the list is updated; a null response is
                                // passed on as a null list.
                                if (type > 1) {
                                    getView().onLoadMoreEnd();
                                }
                                getView().updateListItems(scooterListResp == null ? null : scooterListResp.getPageData());
                            }
                        })
        );
    }

}
