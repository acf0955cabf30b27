package com.weldalix.batterystation.android.ui.activity;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The user's profile, opened from the Mine tab and web page links. A plain screen.
 */
public class ProfileActivity extends BaseActivity {
}
