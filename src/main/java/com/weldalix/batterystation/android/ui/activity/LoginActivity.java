/*
 * Runs the first login screen: the user enters an 11-character phone number and ticks the service
 * agreement, then solves an image captcha before a login code is requested. A button click passes
 * validation, then getCaptcha asks HttpMethods for an image keyed by mUUID. The callback posts the
 * bytes to myHandler, which hands them to receiveCapthaData to open or refresh InputCodeDialog.
 * The typed code goes to verifyGraphicCaptcha, which posts phone, mUUID and code; success opens
 * LoginSecondActivity, while error 615 fetches a new image and 652 shows a dialog for calling
 * customer service. mUUID, captcha, dlg and startTime are shared across these steps.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.dialog.InputCodeDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.view.MyToast;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity{
    CheckBox checkBox;
    LinearLayout llCheckBox;
    ImageView loginBackImg;
    TextView tvLoginTitleBold;
    TextView tvLoginHint;
    TextView tvLoginPhoneNumText;
    TextView tvLoginPhoneNumPreText;
    EditText editPhone;
    LinearLayout llTitleAnimate;
    View vLine;
    TextView userProtocol;
    Button btnSendVerification;
    ConstraintLayout clLoginFirstRoot;
    TextView tvReaded;
    /**
     * Loaded from preferences in initUIView, or computed and saved there when empty; it keys the
     * captcha image request, is posted as captchaCode, and is handed to LoginSecondActivity.
     */
    private String mUUID;//登录uuid
    /**
     * Text the user typed into the captcha dialog; getCaptcha nulls it before each new image so an
     * old answer is never posted with a new image.
     */
    private String captcha;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * captcha results are handled there: what 10 (no image bytes) shows a snackbar, and what 11
     * carries the byte array on to receiveCapthaData.
     */
    private Handler myHandler = new Handler() {
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    showSnackbar("未获取到图片码");
                    break;
                case 11:
                    receiveCapthaData((byte[]) msg.obj);
                    break;
            }
        }
    };
    /**
     * Fades llTitleAnimate from alpha 0 to 1 over 300 ms; it is created in initListen, so it
     * exists only after initUIView has run.
     */
    private ValueAnimator animatorScale0;

    /**
     * Checks run in order and stop at the first failure, each showing its own toast: empty field,
     * length not 11, agreement unticked. For example, a 7-character entry fails the second check.
     * Only the character count is checked, not the characters.
     */
    private boolean checkPhoneNumAndProtocol(){
        if (editPhone.getText().length() == 0) {
            MyToast.showToastCenter(this, "请输入您的手机号码");
            return false;
        }
        if (editPhone.getText().length() != 11){
            MyToast.showToastCenter(this, "请输入正确的手机号码");
            return false;
        }
        if (!checkBox.isChecked()){
            MyToast.showToastCenter(this, "请阅读并勾选用户服务协议");
            return false;
        }
        return true;
    }

    /**
     * Returns false only when offline; true means the request was sent, not that an image arrived.
     * The result comes back asynchronously through myHandler.
     */
    private boolean getCaptcha() {
        captcha = null;
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        HttpMethods.getInstance().getCaptcha( new HttpMethods.IHttpStreamReceiver() {
            @Override
            public void receiveData(byte[] response) {
                // A response that arrives while the activity is finishing is dropped, so no dialog
                // is opened on a closing screen.
                if (isFinishing()) {
                    return;
                }
                if (response != null) {
                    Message msg = new Message();
                    msg.what = 11;
                    msg.obj = response;
                    myHandler.sendMessage(msg);
                } else {
                    myHandler.sendEmptyMessage(10);
                }
            }
        }, mUUID);
        return true;
    }

    /**
     * Both the back key and the back image route here, and it just closes this screen.
     */
    private void initHome() {
        finish();
    }

    /**
     * Fetched lazily on the first touch of the phone field and then reused.
     */
    private InputMethodManager imm;
    private void initListen() {
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the button look after every edit so it follows the current length.
                setButtonStatus();
            }
        });
        editPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the title block and sets its alpha to 0, so the later fade-in in the root
                // touch listener starts from fully transparent.
                llTitleAnimate.setVisibility(View.GONE);
                llTitleAnimate.setAlpha(0);
                editPhone.requestFocus();
                editPhone.setFocusableInTouchMode(true);
                if(imm == null) {
                    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                }
                imm.showSoftInput(editPhone, 0);
                if (!TextUtils.isEmpty( editPhone.getText())) {
                    // Moves the cursor to the end of any prefilled number.
                    editPhone.setSelection(editPhone.getText().toString().length());
                }
                // Returning true consumes the touch, so the EditText's own touch handling does not
                // run; that is why focus, keyboard and cursor position are set by hand above.
                return true;
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setButtonStatus();
            }
        });
        // Tapping anywhere else on the root clears focus, hides the keyboard and, if the title was
        // hidden, shows it again with a fade. It returns false, so the touch still reaches normal
        // handling.
        clLoginFirstRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editPhone.clearFocus();
                hideSoftKeyboard();
                if (llTitleAnimate.getVisibility() == View.GONE){
                    llTitleAnimate.setVisibility(View.VISIBLE);
                    animatorScale0.start();
                }
                return false;
            }
        });
        animatorScale0 = ValueAnimator.ofFloat(0, 1);
        animatorScale0.setDuration(300);
        animatorScale0.addUpdateListener (new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float temp = (Float) valueAnimator.getAnimatedValue();
                // Guards each animation frame in case the view reference is gone.
                if (llTitleAnimate != null){
                    llTitleAnimate.setAlpha(temp);
                }
            }
        });
    }

    /**
     * The first image builds the dialog with two callbacks: an entered code triggers verification,
     * and a reset request fetches a new image. Later images reuse the same dialog through
     * reSetBitMap and show it again if it was dismissed. Null bytes do nothing.
     */
    private void receiveCapthaData(byte[] response) {
        if (response == null) {
        } else {
            if (dlg == null){
                dlg = new InputCodeDialog(this, R.style.loading_dialog, BitmapFactory.decodeByteArray( response, 0, response.length), new InputCodeDialog.IInputCodeReceiver() {
                    @Override
                    public void inputCode(String code) {
                        // Stores the answer before verifying, because verifyGraphicCaptcha reads
                        // it from the field.
                        captcha = code;
                        verifyGraphicCaptcha();
                    }
                }, new InputCodeDialog.resetCode() {
                    @Override
                    public void reset() {
                        // The new image comes back through myHandler into the reuse branch below,
                        // so the open dialog updates in place.
                        getCaptcha();
                    }
                });
                dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                dlg.show();
            }else{
                // Both branches swap the bitmap; the only difference is that a dismissed dialog is
                // shown again.
                if(dlg.isShowing()) {
                    dlg.reSetBitMap(BitmapFactory.decodeByteArray( response, 0, response.length));
                } else {
                    dlg.reSetBitMap(BitmapFactory.decodeByteArray( response, 0, response.length));
                    dlg.show();
                }
            }
        }
    }

    /**
     * Created on the first image and then kept for the life of the activity.
     */
    InputCodeDialog dlg;
    private CustomDialog harassPhoneDialog;

    /**
     * Set in onCreate to the creation time in milliseconds and passed to LoginSecondActivity as
     * startTime.
     */
    private long startTime = 0;
    /**
     * Posts the phone number, mUUID and typed captcha through a ProgressSubscriber. Errors are
     * routed by ApiException code. Success moves to the second login screen, but this activity
     * stays open underneath.
     */
    private void verifyGraphicCaptcha(){
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        SubscriberOnNextListener<Object> subscriberOnNextListener = new SubscriberOnNextListener<Object>() {

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException){
                    int code = ((ApiException) e).getCode();
                    // A wrong captcha fetches a fresh image, which the already open dialog picks
                    // up, and then shows an error message.
                    if (code == 615){//图片验证码有误，刷新
                        getCaptcha();
                        showSnackbar(getString(R.string.auth_code_import_error));
                    }else if (code == 652 ){
                        if (dlg != null) {
                            dlg.dismiss();
                        }
                        editPhone.clearFocus();
                        addDisposable(Observable.timer(250, TimeUnit.MILLISECONDS).compose(ServiceGenerator.uiScheduler()).subscribe(aLong -> {
                            showHarassPhoneDialog();
                        }));
                    }else{
                        // Any other API code is handled by the shared failure helper.
                        HttpFailMessage.showfailMessage(LoginActivity.this, null, e);
                    }
                }else {
                    // Errors that are not ApiException show their own message.
                    showSnackbar(e.getMessage());
                }
            }

            @Override
            public void onNext( Object response) {
                // Closes the keyboard and the captcha dialog before moving on, so neither is left
                // over this screen.
                hideSoftKeyboard();
                if (dlg != null) {
                    dlg.dismiss();
                }
                Intent intent = new Intent(LoginActivity.this, LoginSecondActivity.class);
                intent.putExtra("phoneNum", editPhone.getText().toString().trim());
                intent.putExtra("mUUID", mUUID);
                intent.putExtra("startTime",startTime);
                startActivity(intent);
            }
        };
        // The server reads mUUID as captchaCode, which pairs the typed value with the image
        // fetched under the same key.
        Map<String, Object> postBody = new HashMap<>();
        postBody.put("captchaCode", mUUID);
        postBody.put("captchaValue", captcha);
        postBody.put("phone", editPhone.getText().toString().trim());
        //添加订阅
        HttpMethods.getInstance().getLoginCode( new ProgressSubscriber<>(
                subscriberOnNextListener, LoginActivity.this, null), postBody);
    }

    /**
     * Request code 22 is the one onActivityResult checks. Callers pass web_type 5 for deposit, 2
     * for top-up and 4 for the user agreement, always with entry_from 23.
     */
    private void startToWebActivity(int web_type){
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("entry_from", 23);
        intent.putExtra("web_type", web_type);
        startActivityForResult(intent, 22);
    }

    /**
     * Built once and reused. setCancelable(false) means only the two buttons close it. The call
     * button asks for CALL_PHONE (request code 100) and keeps the dialog open if that permission
     * is missing; once granted, it closes the dialog and places the call.
     */
    public void showHarassPhoneDialog(){
        if(harassPhoneDialog==null) {
            harassPhoneDialog = new CustomDialog.Builder(getActivity()).setMessage("您的号码在防骚扰名单中，请联系客服处理!").
                    setNegativeButton("取消", (dialog, which) ->
                            dialog.dismiss()).
                    setPositiveButton("拨打客服电话", (dialog, which) ->{
                        if (ContextCompat.checkSelfPermission(getActivity(),
                                android.Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{android.Manifest.permission.CALL_PHONE}, 100);
                        } else {
                            dialog.dismiss();
                            Common.callPhone(getActivity());
                        }
                    }).create();
            harassPhoneDialog.setCancelable(false);
        }
        harassPhoneDialog.show();
        // Hides the keyboard again in case the phone field regained it while the dialog opened.
        hideSoftKeyboard();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Taken once per activity instance, so the value forwarded in each intent is the time this
        // screen was created.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts this screen into event-bus registration, which the Boolean
        // subscriber below relies on.
        return true;
    }

    /**
     * 收到该事件时关闭登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shortRentCarOrderFinishEvent(Boolean bb){
        // Any Boolean event closes the page, whatever its value, and runs on the main thread.
        finish();
    }

    /**
     * Binds views and click handlers, makes sure a UUID exists, and prefills the saved phone.
     * initListen runs last, so the TextWatcher is not yet attached when the saved phone is set.
     * The button look is therefore not recomputed for the prefilled number until the next edit or
     * checkbox change.
     */
    @Override
    public void initUIView() {
        loginBackImg = (ImageView) findViewById(R.id.login_back_img);
        tvLoginTitleBold = (TextView) findViewById(R.id.tvLoginTitleBold);
        tvLoginHint = (TextView) findViewById(R.id.tvLoginHint);
        tvLoginPhoneNumText = (TextView) findViewById(R.id.tvLoginPhoneNumText);
        tvLoginPhoneNumPreText = (TextView) findViewById(R.id.tvLoginPhoneNumPreText);
        editPhone = (EditText) findViewById(R.id.edit_phone);
        vLine = findViewById(R.id.vLine);
        btnSendVerification = (Button) findViewById(R.id.btnSendVerification);
        checkBox = (CheckBox) findViewById(R.id.checkBox);
        tvReaded = (TextView) findViewById(R.id.tvReaded);
        userProtocol = (TextView) findViewById(R.id.user_protocol);
        llCheckBox = (LinearLayout) findViewById(R.id.llCheckBox);
        clLoginFirstRoot = (ConstraintLayout) findViewById(R.id.clLoginFirstRoot);
        llTitleAnimate = findViewById(R.id.llTitleAnimate);
        // Every clickable view shares the single onclick dispatcher below.
        findViewById(R.id.login_back_img).setOnClickListener(this::onclick);
        findViewById(R.id.user_protocol).setOnClickListener(this::onclick);
        findViewById(R.id.deposit_protocol).setOnClickListener(this::onclick);
        findViewById(R.id.top_up_protocol).setOnClickListener(this::onclick);
        findViewById(R.id.btnSendVerification).setOnClickListener(this::onclick);
        findViewById(R.id.edit_phone).setOnClickListener(this::onclick);
        findViewById(R.id.llCheckBox).setOnClickListener(this::onclick);
        mUUID = mPreferences.getUUID();
        if (TextUtils.isEmpty(mUUID)) {
            mUUID = ((MyApplication) getApplication()).calculateUUID();
            mPreferences.setUUID(mUUID);
        }
        if (!TextUtils.isEmpty(mPreferences.getPhone())){
            editPhone.setText(mPreferences.getPhone().trim());
        }
        initListen();
    }

    private void setButtonStatus(){
        // Selected only when the box is ticked and the text is exactly 11 characters. This is
        // visual only: clicks still reach onclick, which validates again.
        if ((!checkBox.isChecked()) || editPhone.getText().length() != 11){
            btnSendVerification.setSelected(false);
        }else{
            btnSendVerification.setSelected(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go through initHome instead of the default handling, and returning true
        // stops further processing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            initHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.deposit_protocol:
                startToWebActivity(5);
                break;
            case R.id.top_up_protocol:
                startToWebActivity(2);
                break;
            case R.id.user_protocol:
                startToWebActivity(4);
                break;
            case R.id.login_back_img:
                initHome();
                break;
            case R.id.btnSendVerification:
                // Validation must pass before a captcha image is requested.
                if (checkPhoneNumAndProtocol()){
                    getCaptcha();
                }
                break;
            case R.id.llCheckBox:
                // Tapping the row toggles the box, which fires the checked listener and so
                // refreshes the button.
                checkBox.setChecked(!checkBox.isChecked());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the web page started with request 22 and returning result code 24 is handled. A
        // ticked box stays ticked; an unticked one takes the returned flag, which defaults to
        // false.
        if (requestCode == 22 && resultCode == 24) {
            boolean result = data.getBooleanExtra("web_user_back_to_login_result_status", false);
            if(checkBox != null) {
                if (checkBox.isChecked()){
                    checkBox.setChecked(true);
                }else {
                    checkBox.setChecked(result);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (editPhone != null){
            editPhone.addTextChangedListener(null);
            editPhone.setOnTouchListener(null);
        }
        if (myHandler != null) {
            // Drops any pending captcha messages, so receiveCapthaData never runs after
            // destruction.
            myHandler.removeCallbacksAndMessages( null);
        }
        if (animatorScale0 != null){
            // Removes the fade listener so no frame update reaches the views after destruction.
            animatorScale0.removeAllUpdateListeners();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
