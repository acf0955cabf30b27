package com.weldalix.batterystation.android.ui.activity;

import com.weldalix.batterystation.android.MyConfiguration;

/**
 * The family account page, opened from the Mine tab.
 */
public class KinshipWebActivity extends WebActivity {

    @Override
    protected String getUrl() {
        return MyConfiguration.getFamilyAccountHTML();
    }
}
