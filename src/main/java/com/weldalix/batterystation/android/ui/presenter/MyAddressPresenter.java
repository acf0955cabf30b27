/*
 * Drives a MyAddressContract view's address list: getMyAddress loads the user's addresses, while
 * deleteOneAddress and setDefaultAddress each change one entry. The three onClick methods only
 * forward a row's bean to the view and send no request themselves. Each request reads the token
 * from Preferences and goes through a ProgressSubscriber built with mContext. It is registered
 * with addDisposable and reports its outcome only through getView().
 */
package com.weldalix.batterystation.android.ui.presenter;

import android.content.Context;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.contract.MyAddressContract;

import java.util.List;

public class MyAddressPresenter extends MyAddressContract.Presenter {
    private Context mContext;

    public MyAddressPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void getMyAddress() {
        SubscriberOnNextListener onNext = new SubscriberOnNextListener<List<MyAddressBean>>() {
            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void onNext(List<MyAddressBean> orderDetailInfoEntries) {
                // The list is passed through as received, including an empty one.
                getView().updateListItems(orderDetailInfoEntries);
            }
        };

        addDisposable(HttpMethods.getInstance().getMyAddress(
                new ProgressSubscriber(onNext, mContext, null),
                Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    @Override
    public void deleteOneAddress(long id) {
        SubscriberOnNextListener onNext = new SubscriberOnNextListener<String>() {
            @Override
            public void onError(Throwable e) {
                // The view always gets the same fixed failure message whatever the error was; on
                // success it gets the server's string.
                getView().deleteMyAddressFail("操作失败");
            }

            @Override
            public void onNext(String s) {
                getView().deleteMyAddressSuc(s);
            }
        };

        addDisposable(HttpMethods.getInstance().deleteOneAddress(
                new ProgressSubscriber(onNext, mContext, null),
                Preferences.getInstance(MyApplication.myApplication).getToken(),
                id));
    }

    @Override
    public void setDefaultAddress(final MyAddressBean myAddressBean) {
        SubscriberOnNextListener onNext = new SubscriberOnNextListener<String>() {
            @Override
            public void onError(Throwable e) {
                getView().setDefaultMyAddressFail("操作失败");
            }

            @Override
            public void onNext(String s) {
                getView().setDefaultMyAddressSuc(s);
            }
        };

        // The bean comes before the token here, the reverse of deleteOneAddress's argument order.
        addDisposable(HttpMethods.getInstance().saveMyAddress(
                new ProgressSubscriber(onNext, mContext, null),
                myAddressBean,
                Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    /**
     * The click handlers below only pass the bean to the view; no request starts until the view
     * calls back into one of the methods above.
     */
    public void onClickForSetDefaultAddress(MyAddressBean myAddressBean) {
        getView().onClickForSetDefaultAddress(myAddressBean);
    }

    public void onClickForEdit(MyAddressBean myAddressBean) {
        getView().onClickForEdit(myAddressBean);
    }

    public void onClickForDelete(MyAddressBean myAddressBean) {
        getView().onClickForDelete(myAddressBean);
    }
}
