package com.weldalix.batterystation.android.stationoffline;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The last offline battery exchange, opened from the Mine tab and web page links. A plain screen.
 */
public class OffLineBatteryExchangeLastActivity extends BaseActivity {
}
