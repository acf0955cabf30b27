/*
 * Hosts the freeze-card screens. It reuses the rent-car main layout and makes the status bar
 * transparent with light-mode icons. It then puts a ValidFreezeCardFragment into the rent_info_fr
 * container as the root fragment.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportActivity;
import com.weldalix.batterystation.android.util.StatusBarUtil;

/**
 * 冻结卡
 */
public class FreezeCardActivity extends MVPSwipeSupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_car_main);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        // The status bar was just made transparent, so the container pads itself for the system
        // bars instead of drawing under them.
        findViewById(R.id.rent_info_fr).setFitsSystemWindows(true);

        // A restored fragment of this class may already be attached after recreation; loading only
        // when none is found avoids stacking a second copy.
        if (findFragment(ValidFreezeCardFragment.class) == null) {
            loadRootFragment(R.id.rent_info_fr, ValidFreezeCardFragment.getInstance());
        }
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initUIView() {

    }
}
