/*
 * Shows the outcome of a QR-code car pickup. getIntents packs type, typeView and success as
 * extras, and onCreate reads them. For the pickup-result type it loads GetCarResultStatusFragment
 * into the container and makes the status bar light. No presenter is used.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportActivity;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class RentCarQRResultActivity extends MVPSwipeSupportActivity {

    public static final int GET_CAR_BY_QR_RESULT = 5;

    public static Intent getIntents(Context context, int type, int typeView, boolean isSuccess) {
        Intent intent = new Intent(context, RentCarQRResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("typeView", typeView);
        intent.putExtra("success", isSuccess);
        return intent;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_car_main);
        // A missing type extra defaults to GET_CAR_BY_QR_RESULT, so the result fragment still
        // loads; any other type leaves the container empty.
        int type = getIntent().getIntExtra("type", GET_CAR_BY_QR_RESULT);


        if (type == GET_CAR_BY_QR_RESULT) {
            findViewById(R.id.rent_info_fr).setFitsSystemWindows(true);
            // After recreation the restored fragment is reused instead of stacking a second copy.
            if (findFragment(GetCarResultStatusFragment.class) == null) {
                loadRootFragment(R.id.rent_info_fr, GetCarResultStatusFragment.getInstance(getIntent().getBooleanExtra("success",false), getIntent().getIntExtra("typeView",0)));
            }
        }
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initUIView() {

    }


}
