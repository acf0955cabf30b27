package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.LoginOut;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings, opened from the Mine tab: account and security, and log-out (the home screen restarts
 * on LoginOut and opens the login page over it).
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.setting_account_security).setOnClickListener(
                v -> startActivity(new Intent(this, AccountAndSecurityActivity.class)));
        findViewById(R.id.setting_log_out).setOnClickListener(v -> {
            mPreferences.setToken(null);
            EventBus.getDefault().post(new LoginOut(true));
            finish();
        });
    }
}
