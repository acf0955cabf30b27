package com.weldalix.batterystation.android.mybattery;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The user's batteries, opened from the Mine tab, web page links and after paying a deposit. A plain screen.
 */
public class MyBatteryActivity extends BaseActivity {
}
