package com.weldalix.batterystation.android.intelligentservice;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Intelligent customer service, opened from a web page link. A plain screen.
 */
public class IntelligentServiceActivity extends BaseActivity {
}
