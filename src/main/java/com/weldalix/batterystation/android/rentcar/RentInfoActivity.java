/*
 * Hosts one root fragment, chosen by the "open_type" extra: store info with or without the
 * no-scooter flag, car info by id and sn, or car info with a preselected rental type. Callers
 * build the launch intent with getIntents or getIntents2. Activity results are forwarded to the
 * car info fragment when it is present.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportActivity;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class RentInfoActivity extends MVPSwipeSupportActivity {
    /**
     * Intent extra keys. TYPE selects the fragment, ID and SN carry the store or car identifiers.
     */
    public static final String TYPE = "open_type";
    public static final String ID = "id";
    public static final String SN = "sn";
    /**
     * The values 1 to 4 are the open_type codes checked by the switch in onCreate.
     */
    public static final int STORE_INFO = 1;
    public static final int CAR_INFO = 2;
    public static final int CAR_INFO_OPEN_RENT_TYPE = 3;
    public static final int STORE_INFO_NO_SCOOTER = 4;

    @Override
    public void initUIView() {

    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // This activity has no presenter of its own; the hosted fragments carry the logic.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_info);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        // A missing type extra reads as 0, which matches no case, so no fragment is loaded and the
        // container stays empty.
        int openType = getIntent().getIntExtra(TYPE, 0);
        switch (openType) {
            case STORE_INFO_NO_SCOOTER:
                // The findFragment check skips loading when the fragment manager has already
                // restored the fragment after recreation, so a second root is never stacked. Here
                // the store screen is created with the extra false flag.
                if (findFragment(StoreInfoFrament.class) == null) {
                    loadRootFragment(R.id.rent_info_fr, StoreInfoFrament.getInstance(getIntent().getStringExtra(ID), false));
                }
                break;
            case STORE_INFO:
                if (findFragment(StoreInfoFrament.class) == null) {
                    loadRootFragment(R.id.rent_info_fr, StoreInfoFrament.getInstance(getIntent().getStringExtra(ID)));
                }
                break;
            case CAR_INFO:
                if (findFragment(CarInfoFrament.class) == null) {
                    // The CAR_INFO path uses both the ID and SN extras set by getIntents.
                    loadRootFragment(R.id.rent_info_fr, CarInfoFrament.getInstances(getIntent().getStringExtra(ID), getIntent().getStringExtra(SN)));
                }
                break;
            case CAR_INFO_OPEN_RENT_TYPE:
                if (findFragment(CarInfoFrament.class) == null) {
                    // The "putRentalTypeBean" key must match the one written in getIntents2.
                    loadRootFragment(R.id.rent_info_fr, CarInfoFrament.getInstance(getIntent().getStringExtra(ID), (RentalTypeBean) getIntent().getParcelableExtra("putRentalTypeBean")));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the intent for the types that need a sn: CAR_INFO, and also the store types, where
     * the sn is stored but ignored.
     */
    public static Intent getIntents(Context context, int type, String id, String sn) {
        Intent intent = new Intent(context, RentInfoActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(ID, id);
        intent.putExtra(SN, sn);
        return intent;
    }

    /**
     * Builds the intent for CAR_INFO_OPEN_RENT_TYPE. It carries a RentalTypeBean instead of a sn.
     */
    public static Intent getIntents2(Context context, int type, String id, RentalTypeBean rentalTypeBean) {
        Intent intent = new Intent(context, RentInfoActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(ID, id);
        intent.putExtra("putRentalTypeBean", rentalTypeBean);
        return intent;
    }

    /**
     * 将结果转发给 CarInfoFrament
     *
     * @param requestCode 请求码
     * @param resultCode  请求结果码
     * @param data        请求回传数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (findFragment(CarInfoFrament.class) != null) {
            MVPSupportFragment carInfoFrament = (MVPSupportFragment) findFragment(CarInfoFrament.class);
            if (carInfoFrament != null) {
                carInfoFrament.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }
}
