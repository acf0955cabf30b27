package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The launcher: opens GuideActivity, which goes on to PrivacyPolicyActivity or HomeActivity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }
}
