package com.weldalix.batterystation.android.mycar;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The car screen for a user with a battery type; callers may pass the car under "carListBean". A plain screen.
 */
public class MyCarNewActivity extends BaseActivity {
}
