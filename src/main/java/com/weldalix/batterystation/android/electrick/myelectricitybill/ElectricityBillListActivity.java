package com.weldalix.batterystation.android.electrick.myelectricitybill;

import android.os.Bundle;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Electricity bill list, opened from the electricity charge row of MixturePayActivity: its title and a back control.
 */
public class ElectricityBillListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleView("电费账单", 0);
    }
}
