package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The launcher: opens GuideActivity (which goes on to PrivacyPolicyActivity) until the user has agreed
 * to the privacy policy; after that it opens home directly, carrying a tapped push on.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPreferences.getPrivacyPolicy() != 1) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        } else {
            PrivacyPolicyActivity.openHome(this);
        }
    }
}
