/*
 * Starts a vehicle checkup for one car. getInstance stores the CarListBean in the fragment's
 * arguments, and initUIViews reads it back and wires the start button. startCheckup sends the
 * car's sID to CarHttpMethods and, on success, opens VehicleCheckupResultFragment with the
 * response and the same car. Without a car the button only shows a message.
 */
package com.weldalix.batterystation.android.mycar.vehiclecheckup;

import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a checkup of the car passed to getInstance on the car server and opens its result on top;
 * the result's back-to-check button comes back here.
 */
public class VehicleCheckupMainFragment extends BaseFragment {

    private static final String CARLISTBEAN = "carListBean";

    private CarListBean carListBean;

    /**
     * Keeping the car in the arguments, not in a field, lets it be restored when the fragment is
     * recreated.
     */
    public static VehicleCheckupMainFragment getInstance(CarListBean carListBean) {
        VehicleCheckupMainFragment fragment = new VehicleCheckupMainFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CARLISTBEAN, carListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_vehicle_checkup_start;
    }

    @Override
    public void initUIViews() {
        // Missing arguments leave carListBean null, and a tap then only shows the no-car message.
        carListBean = getArguments() == null ? null : getArguments().getParcelable(CARLISTBEAN);
        getView().findViewById(R.id.vehicle_checkup_start_btn).setOnClickListener(v -> startCheckup());
    }

    private void startCheckup() {
        if (carListBean == null) {
            showSnackbar("未获取到车辆信息");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The server key is lower-case "sid", filled from the bean's sID.
        params.put("sid", carListBean.getsID());
        // The request is tied to the fragment's disposables.
        addDisposable(CarHttpMethods.getInstance().vehicleCheckup(params).subscribeWith(new NullAbleObserver<VehicleCheckupResp>() {
            @Override
            protected void onSuccess(VehicleCheckupResp resp) {
                // SHOWCHECKRESULT opens the result in its mode for a check just made, with the car
                // passed along for going back to check again.
                start(VehicleCheckupResultFragment.getInstance(resp, carListBean, VehicleCheckupResultFragment.SHOWCHECKRESULT));
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                // A failed checkup stays on this screen with the server's message.
                showSnackbar(errorMsgBean.getMsg());
            }
        }));
    }
}
