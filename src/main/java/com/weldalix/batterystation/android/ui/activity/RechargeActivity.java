package com.weldalix.batterystation.android.ui.activity;

import android.os.Bundle;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Recharge, opened from a web page link: its title and a back control.
 */
public class RechargeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleView("充值", 0);
    }
}
