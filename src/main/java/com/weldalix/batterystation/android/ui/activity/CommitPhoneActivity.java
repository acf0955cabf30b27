/*
 * Second step of changing the phone number: it receives the new number from the "phone" extra,
 * lets the user type the SMS code, and submits the number, code and session token through
 * HttpMethods.updatePhone. A resend link requests another code for the same number after a
 * confirmation dialog. On success the stored phone is replaced, the task restarts with
 * HomeActivity at the bottom and PatrolLoginActivity on top, and this screen closes. The phone
 * field is set only in onCreate and is shared by both requests.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.people_manager.PatrolLoginActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

public class CommitPhoneActivity extends BaseActivity {
    private TextView tvGetCode;
    private Button btnCommit;
    private EditText etCode;
    /**
     * Target number from the intent. It is null if the extra is absent, since getStringExtra
     * returns null for a missing key.
     */
    private String phone = "";

    /**
     * Trims the input and removes every inner space, so "12 34 56" is sent as "123456". No length
     * or digit check is made.
     */
    private String getCode() {
        String code = etCode.getText().toString().trim();
        code = code.replace(" ", "");
        return code;
    }


    /**
     * Requests the same code as ChangePhoneActivity does, but for the stored number. Success only
     * shows a message and stays on this screen. Returns false only when offline.
     */
    private boolean httpGetCode() {
        if (!isNetworkAvaliable()) {
            Toast.makeText(CommitPhoneActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        SubscriberOnNextListener<Object> onNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable ex) {
                if (ex instanceof ApiException) {
                    showSnackbar(ex.getMessage());
                } else {
                    showSnackbar("网络错误,请稍后再试");
                }

            }

            @Override
            public void onNext(Object v) {
                showSnackbar("验证码发送成功，请查看手机短信");

            }
        };

        HttpMethods.getInstance().getChangeCode(new ProgressSubscriber<Object>(onNextListener,
                        CommitPhoneActivity.this, null),
                mPreferences.getToken(), phone);

        return true;

    }


    /**
     * Submits the change. It returns false without a request when offline; otherwise it returns
     * true at once, and the listener reports the outcome.
     */
    private boolean updataPhone() {
        if (!isNetworkAvaliable()) {
            Toast.makeText(CommitPhoneActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        SubscriberOnNextListener<Object> onNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable ex) {
                if (ex instanceof ApiException) {
                    // Codes 615 and 606 map to fixed local messages. Other ApiException codes show
                    // the server text, and failures that are not API errors show a generic network
                    // message.
                    int errorCode = ((ApiException) ex).getCode();
                    {
                        if (errorCode == 615) {
                            showSnackbar("验证码错误或者已过期！");
                        } else if (errorCode == 606) {
                            showSnackbar("系统错误！");
                        } else {
                            showSnackbar(ex.getMessage());
                        }
                    }
                } else {
                    showSnackbar("网络错误,请稍后再试！");
                }

            }

            @Override
            public void onNext(Object v) {
                showSnackbar("更换手机号成功！");
                // The new number is saved locally only after the server accepts it, so a failed
                // attempt leaves the stored phone unchanged.
                mPreferences.setPhone(phone);
                Intent mainActivityIntent = new Intent(CommitPhoneActivity.this, HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the existing task,
                // including this one and the earlier phone screen, before Home is created.
                mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Intent secondActivityIntent = new Intent(CommitPhoneActivity.this, PatrolLoginActivity.class);
                // Start home as a fresh task with the login screen on top of it
                startActivities(new Intent[]{mainActivityIntent, secondActivityIntent});
                CommitPhoneActivity.this.finish();
            }
        };

        HttpMethods.getInstance().updatePhone(new ProgressSubscriber<Object>(onNextListener,
                        CommitPhoneActivity.this, null),
                mPreferences.getToken(), phone, getCode());

        return true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_phone);
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
    }

    @Override
    public void initUIView() {
        ImageView imageView = (ImageView) findViewById(R.id.home_actionbar_menu);
        imageView.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etCode = (EditText)findViewById(R.id.et_code);
        btnCommit = (Button)findViewById(R.id.btn_commit);

        btnCommit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A code that is blank after space stripping is rejected locally, and no request
                // is made.
                if (!getCode().isEmpty()) {
                   updataPhone();
                } else {
                    showSnackbar("请输入验证码！");
                }
            }
        });

        tvGetCode = (TextView)findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resending needs confirmation, and the dialog shows the target number so the user
                // can check it before another SMS is sent.
                new AlertDialog.Builder(CommitPhoneActivity.this)
                        .setTitle("重新获取验证码")
                        .setMessage("我们将发送验证码短信到这个号码：\n" + phone)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                httpGetCode();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }
}
