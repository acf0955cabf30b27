/*
 * Full-screen host for LoginFragment: sets the layout, makes the status bar transparent and places
 * the fragment in the R.id.fl container; getIntents builds the launch intent.
 */
package com.weldalix.batterystation.android.people_manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class PatrolLoginActivity extends MVPSupportActivity {
    public static Intent getIntents(@NonNull Context context) {
        return new Intent(context, PatrolLoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_login_main);
        StatusBarUtil.transparencyBar(this);
        // A recreated activity gets its fragment restored, so it is only added when none is found,
        // avoiding a second login screen.
        if (findFragment(LoginFragment.class) == null) {
            loadRootFragment(R.id.fl, LoginFragment.getInstance());
        }
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // No presenter is used by this activity.
        return null;
    }
}
