package com.weldalix.batterystation.android.mycar.mycarmain;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The car screen for a user without a battery type yet. A plain screen.
 */
public class MyCarActivity extends BaseActivity {
}
