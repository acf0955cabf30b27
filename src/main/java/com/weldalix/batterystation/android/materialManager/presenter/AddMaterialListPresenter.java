/*
 * Submits entered batteries or scooters to the patrol service. Each push method first rejects a
 * null or empty list with an error view. It then reduces the items to their serial numbers and
 * sends them in one request while the view's loading dialog is shown. On success it tells the view
 * through addMaterialSuccess, and addDisposable registers the subscription with the base
 * presenter.
 */
package com.weldalix.batterystation.android.materialManager.presenter;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;
import com.weldalix.batterystation.android.materialManager.contract.AddMaterialListContract;
import com.weldalix.batterystation.android.materialManager.entity.AddMaterialReq;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddMaterialListPresenter extends AddMaterialListContract.Presenter {
    @Override
    public void pushBatteryList(List<AddMaterialReq> batteryBeanList) {
        // Empty input never reaches the network: a null or empty list shows the no-battery message
        // and returns.
        if (batteryBeanList == null || batteryBeanList.size() == 0) {
            showErrorView("未录入电池", true, false, false);
            return;
        }
        // Only sn is sent and the select and edit flags are dropped; snList keeps the input order,
        // and duplicate serials stay in it.
        List<String> snList = new ArrayList<>();
        for (AddMaterialReq batteryBean : batteryBeanList) {
            snList.add(batteryBean.getSn());
        }
        // The loading transformer takes its dialog from getView().getLoading(), so a view must be
        // attached when this runs.
        addDisposable((Disposable) PatrolHttpMethods.getInstance().scanBatteryList(snList)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        showErrorView(error, true, false);
                    }

                    @Override
                    protected void onSuccess(Object element) {
                        getView().addMaterialSuccess();//录入成功
                    }
                }));
    }

    @Override
    public void pushScooterList(List<AddMaterialReq> scooterBeanList) {
        // Same flow as pushBatteryList, but it shows the no-scooter message on empty input and
        // calls scanScooterList.
        if (scooterBeanList == null || scooterBeanList.size() == 0) {
            showErrorView("未录入车辆", true, false, false);
            return;
        }
        List<String> snList = new ArrayList<>();
        for (AddMaterialReq scooterBean : scooterBeanList) {
            snList.add(scooterBean.getSn());
        }
        addDisposable((Disposable) PatrolHttpMethods.getInstance().scanScooterList(snList)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        showErrorView(error, true, false);
                    }

                    @Override
                    protected void onSuccess(Object element) {
                        getView().addMaterialSuccess();//录入成功
                    }
                }));

    }
}
