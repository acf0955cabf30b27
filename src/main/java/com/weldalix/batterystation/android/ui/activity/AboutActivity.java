package com.weldalix.batterystation.android.ui.activity;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * About the app, opened from a web page link. A plain screen.
 */
public class AboutActivity extends BaseActivity {
}
