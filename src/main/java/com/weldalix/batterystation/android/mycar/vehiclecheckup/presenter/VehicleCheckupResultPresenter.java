package com.weldalix.batterystation.android.mycar.vehiclecheckup.presenter;

import com.weldalix.batterystation.android.entity.VehicleCheckupBean;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.mycar.vehiclecheckup.contract.VehicleCheckupResultContract;

import java.util.ArrayList;
import java.util.List;

public class VehicleCheckupResultPresenter extends VehicleCheckupResultContract.Presenter {

    /**
     * The result's abnormal findings in the server's order, for a fresh check and for history
     * alike; a missing result or list gives an empty list.
     */
    @Override
    public List<VehicleCheckupBean> initRvData(VehicleCheckupResp resp, boolean isCheckResult) {
        List<VehicleCheckupBean> items = new ArrayList<>();
        if (resp != null && resp.getItems() != null) {
            items.addAll(resp.getItems());
        }
        return items;
    }
}
