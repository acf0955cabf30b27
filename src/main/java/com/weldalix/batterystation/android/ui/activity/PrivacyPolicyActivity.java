/*
 * Consent screen with links to the user agreement and the privacy policy. Agreeing stores the
 * consent flag and routes onward through openHome. Disagreeing only shows an explanatory dialog,
 * and Back is disabled, so the only way forward is to agree. The static openHome decides the
 * landing screen from push data held in MyApplication and clears that data once it has been used.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.databinding.ActivityPrivacyPolicyBinding;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class PrivacyPolicyActivity extends BaseActivity {
    /**
     * The binding is assigned in onCreate before initListen runs; every listener is attached
     * through it.
     */
    private ActivityPrivacyPolicyBinding databing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // This call's binding is the view tree the listeners attach to.
        databing = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        StatusBarUtil.StatusBarLightMode(this);
        initListen();
    }

    @Override
    public void initUIView() {

    }

    private void initListen() {
        databing.tvUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrivacyPolicyActivity.this, WebActivity.class);
                // WebActivity chooses its page from web_type; this screen passes 4.
                intent.putExtra("web_type", 4);
                startActivity(intent);
            }
        });

        databing.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrivacyPolicyActivity.this, PromoteWebActivity.class);
                // needShare false opens the policy page without the share option.
                intent.putExtra("needShare", false);
                intent.putExtra("url", MyConfiguration.getPRIVACY_POLICY());
                startActivity(intent);
            }
        });

        databing.tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialog();
            }
        });

        databing.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The consent value 1 is saved before navigating, so it is already stored when
                // openHome finishes this screen.
                Preferences.getInstance(PrivacyPolicyActivity.this).setPrivacyPolicy(1);
                openHome(PrivacyPolicyActivity.this);
            }
        });
    }

    /**
     * Opens home, carrying a pending push on (home on the pushed tab, or the pushed page above
     * home), and closes the screen it is called from. The launcher uses it for a user who agreed
     * before.
     */
    static void openHome(Activity from) {
        // A pending push is used only when both type and action are non-empty and the type is 2
        // or 3; otherwise the home screen opens on fragment 0.
        if (!TextUtils.isEmpty(MyApplication.pushType) && !TextUtils.isEmpty(MyApplication.pushAction)
                && ("2".equals(MyApplication.pushType) || "3".equals(MyApplication.pushType))) {
            // Type 2 routes by action to a home tab. For example, "ActivityPage" gives
            // fragment_type 2, "MyPage" gives 3, and "HomePage" or "RentCar" gives 0.
            if ("2".equals(MyApplication.pushType)) {
                Intent intent = new Intent(from, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK clears the existing task, so home becomes its root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if ("HomePage".equals(MyApplication.pushAction) || "RentCar".equals(MyApplication.pushAction)) {
                    intent.putExtra("fragment_type", 0);
                    from.startActivity(intent);
                } else if ("ActivityPage".equals(MyApplication.pushAction)) {
                    intent.putExtra("fragment_type", 2);
                    from.startActivity(intent);
                } else if ("MyPage".equals(MyApplication.pushAction)) {
                    intent.putExtra("fragment_type", 3);
                    from.startActivity(intent);
                } else {
                    intent.putExtra("fragment_type", 0);
                    try {
                        // Any other action is appended to a fixed prefix to form an implicit
                        // intent action. For example, action "X" becomes
                        // "weldalix.ehuandian.pushaction.X". If starting it throws, home opens
                        // alone.
                        Intent intent1 = new Intent("weldalix.ehuandian.pushaction." + MyApplication.pushAction);
                        from.startActivities(new Intent[]{intent, intent1});
                    } catch (Exception e) {
                        from.startActivity(intent);
                    }
                }
                // Push fields are cleared so the push is handled once. For RentCar, the values
                // stay set in MyApplication.
                if (!"RentCar".equals(MyApplication.pushAction)) {
                    MyApplication.pushAction = "";
                    MyApplication.pushType = "";
                }
                from.finish();
            } else if ("3".equals(MyApplication.pushType)) {
                Intent intent = new Intent(from, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                // For type 3, pushAction is used as a URL and opened in PromoteWebActivity stacked
                // above home.
                Intent intent1 = new Intent(from, PromoteWebActivity.class);
                intent1.putExtra("needShare", false);
                intent1.putExtra("url", MyApplication.pushAction);
                from.startActivities(new Intent[]{intent, intent1});
                MyApplication.pushType = "";
                MyApplication.pushAction = "";
                from.finish();
            }
        } else {
            // Without push data, home opens on tab 0 with no task flags, so the existing task is
            // not cleared.
            Intent intent = new Intent(from, HomeActivity.class);
            intent.putExtra("fragment_type", 0);
            from.startActivity(intent);
            from.finish();
        }
    }

    /**
     * The dialog's only button dismisses it, and the user stays on the consent screen.
     */
    private void showTipDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("e巡逻仅会将您的信息用于提供服务或改善服务体验，我们将保护您的信息安全。").setIKnowButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The empty body makes Back do nothing here.
     */
    @Override
    public void onBackPressed() {

    }
}
