/*
 * Hosts the vehicle checkup flow. getIntents stores a CarListBean in the launch intent, and
 * onCreate reads it back and hands it to a VehicleCheckupMainFragment, which is loaded as the root
 * fragment of vehicleCheckupFr.
 */
package com.weldalix.batterystation.android.mycar.vehiclecheckup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportActivity;

public class VehicleCheckupMainActivity extends MVPSwipeSupportActivity {

    public static final String CARLISTBEAN ="CarListBean";

    /**
     * The bean travels as a parcelable extra under CARLISTBEAN, the key onCreate reads it back
     * with.
     */
    public static Intent getIntents(Context context, CarListBean carListBean){
        Intent intent = new Intent(context,VehicleCheckupMainActivity.class);
        intent.putExtra(CARLISTBEAN,carListBean);
        return intent;
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_checkup_main);

        VehicleCheckupMainFragment fragment = findFragment(VehicleCheckupMainFragment.class);

        // The root fragment is loaded only when none is found, so a fragment restored after
        // recreation is not loaded a second time.
        if (fragment ==null){
            loadRootFragment(R.id.vehicleCheckupFr,VehicleCheckupMainFragment.getInstance((CarListBean) getIntent().getParcelableExtra(CARLISTBEAN)));
        }
    }
}
