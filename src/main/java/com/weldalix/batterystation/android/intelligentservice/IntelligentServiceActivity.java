package com.weldalix.batterystation.android.intelligentservice;

import android.os.Bundle;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Intelligent customer service, opened from a web page link: its title and a back control.
 */
public class IntelligentServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleView("智能客服", 0);
    }
}
