package com.weldalix.batterystation.android.electrick.myelectricitybill;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Electricity bill list, opened from the electricity charge row of MixturePayActivity. A plain screen.
 */
public class ElectricityBillListActivity extends BaseActivity {
}
