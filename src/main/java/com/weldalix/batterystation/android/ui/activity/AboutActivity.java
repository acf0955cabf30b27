package com.weldalix.batterystation.android.ui.activity;

import android.os.Bundle;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * About the app, opened from a web page link: its title and a back control.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleView("关于我们", 0);
    }
}
