/*
 * Builds a short-rent order request from the chosen rental type, an account name, the scooter
 * serial and the battery id list, and sends it with a loading dialog tied to the screen's
 * activity. A non-null reply goes to the view as the new order. A null reply or a failure becomes
 * an error on the view, except that codes 731 and 732 with a mapped popup title open the
 * call-the-store popup instead.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.text.TextUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.SelectShortRentTypeContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AddShortOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;

/**
 * Creates the short-rent order for the rental type the user picked.
 */
public class SelectShortRentTypePresenter extends SelectShortRentTypeContract.Presenter {

    @Override
    public void shortRentCarAddOrder(RentalTypeBean rentalTypeBean, String sn, String batteryIdList) {
        // Both lookups read the same preferences store, and TextUtils.isEmpty treats an empty user
        // name like a null one, so either falls back to the phone.
        String userName = Preferences.getInstance(MyApplication.myApplication).getUserName();
        // Falls back to the stored phone when no user name is saved.
        String accountName = TextUtils.isEmpty(userName) ? Preferences.getInstance(MyApplication.myApplication).getPhone() : userName;
        addDisposable(RentCarHttpMethods.getInstance().addShortRentOrderNew(new AddShortOrderReq(rentalTypeBean, accountName, sn, batteryIdList))
                .compose(LoadingTransHelper.<AddOrderResp>loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {
                    @Override
                    protected void onSuccess(AddOrderResp addOrderResp) {
                        if (addOrderResp == null) {
                            getView().onError("数据为空！", true, false, false);
                            return;
                        }
                        getView().getAddOrderRespEvent(addOrderResp);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // The store's package or battery deposit is short: offer to call the store.
                        String title = ViewBindinAdapter.getGetShortCarPopTitleOrInfo(0, bean.getCode());
                        // Both conditions must hold. A mapped title for some other code still
                        // falls to the plain error display, and so does 731 or 732 without a
                        // mapped title. The popup shows the server's own message, not a mapped
                        // info text.
                        if (title != null && (bean.getCode() == 731 || bean.getCode() == 732)) {
                            getView().showGetShortCarFailCallPhonePop(title, bean.getMsg());
                        } else {
                            getView().onError(bean, true, false);
                        }
                    }
                }));
    }
}
