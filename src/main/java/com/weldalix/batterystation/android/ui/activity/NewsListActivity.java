package com.weldalix.batterystation.android.ui.activity;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The news list, opened from web page links. A plain screen.
 */
public class NewsListActivity extends BaseActivity {
}
