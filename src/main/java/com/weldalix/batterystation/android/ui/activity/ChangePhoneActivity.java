/*
 * Collects a new phone number, checks that it is 11 digits starting with 1, asks the user to
 * confirm it in a dialog, and then requests a verification SMS for it through
 * HttpMethods.getChangeCode using the stored session token. On success it passes the number to
 * CommitPhoneActivity as the "phone" extra, and the code is entered there. The Next button sets
 * the phone field, and the success callback reads it, so the request only runs after the button's
 * validation step has stored a number.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.weldalix.batterystation.android.ui.base.BaseActivity;

public class ChangePhoneActivity extends BaseActivity {

    private EditText etPhone;
    private Button btnNext;
    /**
     * Last validated number, or empty when validation failed. The Next button sets it, and the
     * success callback forwards it in the intent.
     */
    private String phone = "";

    /**
     * Trims the input and removes every inner space, so " 138 1234 5678 " becomes "13812345678".
     * If the result is not a valid number, it shows a prompt and returns empty.
     */
    private String getPhone() {
        String phone = etPhone.getText().toString().trim();
        phone = phone.replace(" ", "");
        if (!isMobileNO(phone)) {
            showSnackbar("请输入正确的手机号！");
            phone = "";
        }



        return phone;
    }


    /**
     * Returns false without sending when there is no network. Otherwise it returns true as soon as
     * the request is issued, and the result arrives later through the listener; the progress
     * subscriber gets this activity as its context.
     */
    private boolean httpGetCode() {
        if (!isNetworkAvaliable()) {
            Toast.makeText(ChangePhoneActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        SubscriberOnNextListener<Object> onNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable ex) {
                // An ApiException carries a server message, which is shown as is. Any other
                // failure shows a generic network message.
                if (ex instanceof ApiException) {
                    showSnackbar(ex.getMessage());
                } else {
                    showSnackbar("网络错误,请稍后再试");
                }

            }

            @Override
            public void onNext(Object v) {
                showSnackbar("验证码发送成功，请查看手机短信");
                Intent intent = new Intent(ChangePhoneActivity.this, CommitPhoneActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
            }
        };

        HttpMethods.getInstance().getChangeCode(new ProgressSubscriber<Object>(onNextListener,
                        ChangePhoneActivity.this, null),
                mPreferences.getToken(), getPhone());

        return true;

    }

    /**
     * Accepts exactly 11 digits whose first digit is 1, because matches() tests the whole string.
     * "13812345678" passes, while "+8613812345678" and "1381234567" fail. Null or empty returns
     * false before the regex runs.
     */
    private boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }

        return mobiles.matches("[1][0123456789]\\d{9}");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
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


       // Masking keeps the first three characters and everything from index 7 on, so "13812345678"
       // shows as "138****5678".
       TextView tvPhone = (TextView)findViewById(R.id.tv_current_phone);
        String currentPhone = mPreferences.getPhone();
        currentPhone = currentPhone.substring(0,3) + "****" + currentPhone.substring(7, currentPhone.length());
        tvPhone.setText("当前手机号：" + currentPhone);

        etPhone = (EditText)findViewById(R.id.et_phone);
        btnNext = (Button)findViewById(R.id.btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty result means getPhone has already shown its prompt, so no dialog opens.
                phone = getPhone();
                if (!phone.isEmpty()) {
                    AlertDialog.Builder builder  = new AlertDialog.Builder(ChangePhoneActivity.this);
                    builder.setTitle("确认手机号码" ) ;
                    builder.setMessage("我们将发送验证码短信到这个号码：\n" + phone) ;
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the confirm button sends the SMS request; cancel just closes
                            // the dialog.
                            httpGetCode();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });
                    builder.show();

                }

            }
        });

    }
}
