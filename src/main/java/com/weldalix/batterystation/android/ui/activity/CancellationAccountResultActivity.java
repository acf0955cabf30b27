/*
 * Shows the outcome of an account cancellation check and, when the check passed, finishes the
 * cancellation. The entry_status extra picks the panel: true shows a form where the user requests
 * a verification code, types it and submits; false shows a list of CheckOutLogoutEntity items
 * passed in the intent, plus a call button. Requesting a code calls getLogOutCode and starts a
 * 60-second countdown, driven by myHandler ticks that decrement timeCount. Submitting calls
 * getLogOut, whose success swaps the form for a final panel that restarts the login screen in a
 * fresh task.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CheckOutLogoutEntity;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.people_manager.PatrolLoginActivity;
import com.weldalix.batterystation.android.ui.adapter.CancellationAccountResultAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.Common;

import java.util.List;

public class CancellationAccountResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only one of the three panels is shown at a time: onCreate chooses the code form or the fail
     * panel from entry_status, and a successful getLogOut later replaces the code form with this
     * final panel.
     */
    private LinearLayout include_cancellation_account_success_last_llyt;
    private RelativeLayout include_cancellation_account_fail_rlyt;
    private LinearLayout include_cancellation_account_scuess_llyt;
    /**
     * From the "entry_status" extra, false when the extra is absent, so a missing extra leads to
     * the fail panel.
     */
    private boolean entry_status;
    /**
     * Items for the fail panel's list; null when the extra is absent, which leaves the list empty.
     */
    private List<CheckOutLogoutEntity> intentResult;
    private Button includeCancellationAccountSuccessSureCancelBtn;
    private EditText includeCancellationAccountSuccessInputCodeTv;
    private TextView tvCountDown;

    /**
     * Seconds still to show on the countdown; once it reaches 0, the next tick restores the
     * get-code view.
     */
    private int timeCount = 0;
    private static final int HANDLER_TIMER_TICK = 1;
    private TextView success_telephone_tv;

    /**
     * Runs the countdown on the thread that created the activity; each tick message shows the
     * current count and schedules the next tick a second later.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == HANDLER_TIMER_TICK) {
                // Example: initCountDown sets 60, so ticks show 60 down to 1 and leave timeCount
                // at 0; the tick after that, about 60 seconds in, takes the else branch and stops
                // rescheduling.
                if (timeCount > 0) {
                    if (tvCountDown != null) {
                        tvCountDown.setText(timeCount + "秒后重新获取");
                    }
                    timeCount--;
                    sendEmptyMessageDelayed(HANDLER_TIMER_TICK, 1000);
                } else {
                    if (tvCountDown != null) {
                        setTextGetGraphicCaptchaAgain();
                    }
                }
            }

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before the layout is set so they are ready for initUIView, which
        // branches on entry_status and loads intentResult into the list.
        entry_status = getIntent().getBooleanExtra("entry_status", false);
        intentResult = (List<CheckOutLogoutEntity>) getIntent().getSerializableExtra("entry_list");
        setContentView(R.layout.cancellation_account_result_activity);

        // These views are fields filled by initUIView, so they must already be found by the time
        // setContentView returns, or these calls fail on null.
        if (entry_status) {
            include_cancellation_account_fail_rlyt.setVisibility(View.GONE);
            include_cancellation_account_success_last_llyt.setVisibility(View.GONE);
            include_cancellation_account_scuess_llyt.setVisibility(View.VISIBLE);
            // The code form shows the phone number kept in mPreferences.
            success_telephone_tv.setText(mPreferences.getPhone());
        } else {
            include_cancellation_account_scuess_llyt.setVisibility(View.GONE);
            include_cancellation_account_success_last_llyt.setVisibility(View.GONE);
            include_cancellation_account_fail_rlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables and greys the get-code view so no second request can start, then sets 60 seconds
     * and posts the first tick at once so the count appears without a one-second delay.
     */
    private void initCountDown() {
        tvCountDown.setEnabled(false);
        tvCountDown.setTextColor(Color.parseColor("#ff999999"));
        timeCount = 60;
        myHandler.sendEmptyMessage(HANDLER_TIMER_TICK);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            // Drops all pending ticks so the handler stops touching views of a destroyed activity.
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Ends the countdown: re-enables the view, returns it to the darker colour and shows the retry
     * text.
     */
    private void setTextGetGraphicCaptchaAgain() {
        tvCountDown.setEnabled(true);
        tvCountDown.setTextColor(Color.parseColor("#ff333333"));
        tvCountDown.setText("重新获取验证码");
    }

    @Override
    public void initUIView() {
        ImageView homeMenu = findViewById(R.id.home_actionbar_menu);
        homeMenu.setOnClickListener(this);
        homeMenu.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        TextView homeName = findViewById(R.id.home_actionbar_text);
        homeName.setText("注销账号");

        include_cancellation_account_success_last_llyt = findViewById(R.id.include_cancellation_account_success_last_llyt);
        include_cancellation_account_fail_rlyt = findViewById(R.id.include_cancellation_account_fail_rlyt);
        include_cancellation_account_scuess_llyt = findViewById(R.id.include_cancellation_account_scuess_llyt);

        TextView include_cancellation_account_success_last_know_tv = findViewById(R.id.include_cancellation_account_success_last_know_tv);
        include_cancellation_account_success_last_know_tv.setOnClickListener(this);

        includeCancellationAccountSuccessInputCodeTv = (EditText) findViewById(R.id.include_cancellation_account_success_input_code_etv);
        includeCancellationAccountSuccessSureCancelBtn = (Button) findViewById(R.id.include_cancellation_account_success_sure_cancel_btn);
        // setOnClickListener makes the button clickable, so until the first text change, the
        // blank-text check in onClick is what stops an empty submit.
        includeCancellationAccountSuccessSureCancelBtn.setOnClickListener(this);
        tvCountDown = findViewById(R.id.include_cancellation_account_success_get_code_tv);
        tvCountDown.setOnClickListener(this);

        TextView fail_call_phone = findViewById(R.id.fail_call_phone);
        fail_call_phone.setOnClickListener(this);
        success_telephone_tv = findViewById(R.id.include_cancellation_account_success_telephone_tv);
        // The list and its adapter are only set up for the fail case, since only the fail panel
        // shows them.
        if (!entry_status) {
            RecyclerView recyclerView = findViewById(R.id.include_cancellation_account_fail_recy);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter<CheckOutLogoutEntity, BaseViewHolder> adapter = new CancellationAccountResultAdapter(R.layout.item_include_cancellation_acction_fail);
            recyclerView.setAdapter(adapter);
            if (intentResult != null) {
                adapter.replaceData(intentResult);
            }
        }
        initListener();
    }

    private void initListener() {
        // Tracks the code field so the submit button is only clickable and drawn as selected once
        // the trimmed input has at least 6 characters; for example, "12345" keeps it off and
        // "123456" turns it on.
        includeCancellationAccountSuccessInputCodeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.toString().trim().isEmpty() || s.toString().trim().length() < 6) {
                    includeCancellationAccountSuccessSureCancelBtn.setClickable(false);
                    includeCancellationAccountSuccessSureCancelBtn.setSelected(false);
                } else {
                    includeCancellationAccountSuccessSureCancelBtn.setClickable(true);
                    includeCancellationAccountSuccessSureCancelBtn.setSelected(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_actionbar_menu:
                finish();
                break;
            case R.id.include_cancellation_account_success_get_code_tv:
                // The countdown starts right after the request is sent, not when it succeeds, so a
                // failed send still locks the view for 60 seconds.
                getLogOutCode();
                initCountDown();
                break;
            case R.id.include_cancellation_account_success_sure_cancel_btn:
                // Blank or whitespace-only input is refused with a hint to get a code first;
                // otherwise the field text is sent to getLogOut.
                if (includeCancellationAccountSuccessInputCodeTv.getText() != null
                        && !includeCancellationAccountSuccessInputCodeTv.getText().toString().trim().isEmpty()) {
                    getLogOut(includeCancellationAccountSuccessInputCodeTv.getText().toString());
                } else {
                    showSnackbar("请先获取验证码");
                }
                break;
            case R.id.include_cancellation_account_success_last_know_tv:
                // The user has acknowledged the final screen, so go back to login in a new task,
                // dropping every screen of the deleted account from the back stack.
                startActivity(new Intent(this, PatrolLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;
            case R.id.fail_call_phone:
                // Without CALL_PHONE granted, this only asks for the permission with request code
                // 100 and places no call on this tap; with it granted, Common.callPhone is
                // invoked.
                if (ContextCompat.checkSelfPermission(CancellationAccountResultActivity.this,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //权限还没有授予，需要在这里写申请权限的代码
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE}, 100);
                } else {
                    //权限已经被授予，在这里直接写要执行的相应方法即可
                    Common.callPhone(this);
                }
                break;
        }
    }


    public void getLogOutCode() {
        // Asks the server to send a cancellation code and reports only success or failure in a
        // snackbar; the subscription is handed to addDisposable.
        addDisposable(HttpMethods.getInstance().getLogoutCode()
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMessage) {
                        showSnackbar("发送验证码失败");
                    }

                    @Override
                    protected void onSuccess(String data) {
                        showSnackbar("发送验证码成功");
                    }
                }));
    }

    /**
     * On failure the server's own message is shown. On success the last page (its button leads to
     * the log-in screen) replaces the code form.
     */
    public void getLogOut(String code) {
        addDisposable(HttpMethods.getInstance().getLogout(code)
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMessage) {
                        showSnackbar(errorMessage.getMsg());
                    }

                    @Override
                    protected void onSuccess(String data) {
                        showSnackbar("注销成功");
                        include_cancellation_account_scuess_llyt.setVisibility(View.GONE);
                        include_cancellation_account_success_last_llyt.setVisibility(View.VISIBLE);
                    }
                }));
    }

}
