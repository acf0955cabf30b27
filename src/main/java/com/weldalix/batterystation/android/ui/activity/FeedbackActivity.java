package com.weldalix.batterystation.android.ui.activity;

import android.os.Bundle;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Feedback, opened from the Mine tab and web page links: its title and a back control.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleView("意见反馈", 0);
    }
}
