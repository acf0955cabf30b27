package com.weldalix.batterystation.android.ui.activity;

import android.os.Bundle;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The user's profile, opened from the Mine tab and web page links: its title and a back control.
 */
public class ProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleView("个人资料", 0);
    }
}
