package com.weldalix.batterystation.android.ui.activity;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Feedback, opened from the Mine tab and web page links. A plain screen.
 */
public class FeedbackActivity extends BaseActivity {
}
