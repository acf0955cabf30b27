package com.weldalix.batterystation.android.ui.activity;

import android.os.Bundle;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Shown after a web page reports a successful payment: its title and a back control.
 */
public class PayCUserSucessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleView("支付成功", 0);
    }
}
