package com.weldalix.batterystation.android.ui.activity;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Recharge, opened from a web page link. A plain screen.
 */
public class RechargeActivity extends BaseActivity {
}
