/*
 * Shows the account-and-security screen, whose rows link to real-name certification and permanent
 * account cancellation. Views are looked up and click handlers set in initUIView, and onResume
 * later writes to those same views, so initUIView must run before the first resume. Each resume
 * re-reads the stored real-name status and locks or unlocks the certification row to match.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

public class AccountAndSecurityActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvCertificationStatus;
    private TextView tvCertification;

    /**
     * Application-wide preferences store; only the real-name status is read from it here.
     */
    private Preferences mPreferences;

    private void initView() {
        TextView mTitle = findViewById(R.id.top_title);
        mTitle.setText(getString(R.string.text_account_and_security));

        tvCertification=findViewById(R.id.tvCertification);
        tvCertificationStatus=findViewById(R.id.tvCertificationStatus);

        // Setting a listener also makes the view clickable, so onResume's setClickable calls
        // decide the final state.
        tvCertification.setOnClickListener(this);
        findViewById(R.id.tvPermanentlyLogOff).setOnClickListener(this);
        findViewById(R.id.top_back).setOnClickListener(this);
    }

    @Override
    public void initUIView() {
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.tvCertification:
                Intent intent=new Intent(this,CertificationActivity.class);
                // Launches certification with the extra entry_from set to 1.
                intent.putExtra("entry_from",1);
                startActivity(intent);
                break;
            case R.id.tvPermanentlyLogOff:
                startActivity(new Intent(this, CancellationAccountActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_and_security);
        mPreferences=Preferences.getInstance(MyApplication.myApplication);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read on every resume rather than once in onCreate, so coming back from certification
        // shows the updated status.
        int realNameStatus=mPreferences.getRealNameStatus();
        // 1: real-name verification passed
        if(realNameStatus==1){
            tvCertificationStatus.setText(getString(R.string.text_account_and_security_verified));
            // Clears all four compound drawables on the status text for the verified case.
            tvCertificationStatus.setCompoundDrawables(null,null,null,null);
            tvCertification.setClickable(false);
        }else{
            // Any status other than 1, including 0 or unknown values, counts as unverified;
            // clickability is restored because an earlier resume may have turned it off.
            tvCertification.setClickable(true);
            tvCertificationStatus.setText(getString(R.string.text_account_and_security_uncertificated));
        }


    }
}
