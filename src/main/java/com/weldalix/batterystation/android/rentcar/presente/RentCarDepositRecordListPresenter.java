/*
 * Loads one page of deposit trade records for the given id and page size without a loading dialog,
 * and passes the page number back with the results. An empty page is reported as an empty list on
 * page 1, or as the end of loading for later pages.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.RentCarDepositRecordListContract;
import com.weldalix.batterystation.android.rentcar.entity.DepositTradeListResp;

public class RentCarDepositRecordListPresenter extends RentCarDepositRecordListContract.Presenter {
    @Override
    public void depositTradeLogList(String d, final int page, int pageSize) {
        addDisposable(RentCarHttpMethods.getInstance().depositTradeLogList(d, page, pageSize)
                .subscribeWith(new NullAbleObserver<DepositTradeListResp>() {
                    @Override
                    protected void onSuccess(DepositTradeListResp val) {
                        // A null response, null content or an empty list are all treated alike:
                        // page 1 shows the empty state, while page 3, for example, ends load-more.
                        if(val != null && val.getContent() != null && val.getContent().size() != 0) {
                            getView().depositTradeLogListSuccess(val.getContent(), page);
                        } else {
                            if(page == 1) {
                                getView().onEmpty();
                            } else {
                                getView().onLoadMoreEnd();
                            }
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean);
                    }
                }));
    }
}
