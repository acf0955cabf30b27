package com.weldalix.batterystation.android.stationoffline;

import android.os.Bundle;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The last offline battery exchange, opened from the Mine tab and web page links: its title and a back control.
 */
public class OffLineBatteryExchangeLastActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleView("离线换电", 0);
    }
}
