/*
 * Runs the second login step: it reads a phone number and a captcha UUID from the launching
 * intent, starts a 60-second resend countdown, and logs in once a six-character SMS code is typed.
 * A successful login stores the token and profile fields in mPreferences and MyApplication
 * statics, then fetches battery config, uploads any stored offline orders, and opens certification
 * or home. Resending a code goes through an image captcha: getCaptcha fetches image bytes,
 * myHandler shows them in InputCodeDialog, and a four-character answer is posted with the phone
 * and UUID. myHandler runs countdown ticks and captcha results on the thread that created the
 * activity, and onDestroy empties its queue.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.EventDataBean;
import com.weldalix.batterystation.android.entity.LoginData;
import com.weldalix.batterystation.android.entity.OffLineOrderBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.service.HeartBeatService;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.InputCodeDialog;
import com.weldalix.batterystation.android.ui.views.VerificationCodeView;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginSecondActivity extends BaseActivity {


    /**
     * Message codes for myHandler: a countdown tick, captcha image bytes that arrived, and a
     * captcha fetch that returned no bytes.
     */
    private static final int HANDLER_TIMER_TICK = 1;
    private static final int HANDLER_CAPTCHA_RECEIVE = 2;
    private static final int HANDLER_CAPTCHA_NOT_RECEIVE = 3;
    ImageView loginBackImg;
    TextView tvLoginTitleBold;
    TextView tvLoginHint;
    TextView tvLoginPhoneNumText;
    VerificationCodeView verificatonCode;
    TextView tvCountDown;

    private String phoneSend;
    private String mUUID;
    private String captcha;
    InputCodeDialog dlg;
    private int mRentBatteryStatus;
    /**
     * Seconds left before the resend link is enabled again; initCountDown sets it and each tick
     * lowers it by one.
     */
    private int timeCount = 0;

    /**
     * Tick trace: initCountDown sets 60 and posts a tick, which shows 60, drops the count to 59
     * and posts again after 1000 ms. The tick that shows 1 drops it to 0, so the next tick
     * re-enables resend about 60 seconds after the start.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_TIMER_TICK:
                    if (timeCount > 0) {
                        if (tvCountDown != null)
                            tvCountDown.setText(timeCount + "秒后重新获取");
                        timeCount--;
                        sendEmptyMessageDelayed(HANDLER_TIMER_TICK, 1000);
                    } else {
                        if (tvCountDown != null)
                        setTextGetGraphicCaptchaAgain();
                    }
                    break;
                case HANDLER_CAPTCHA_RECEIVE://接收到验证码数据
                    // msg.obj is the non-null byte array that getCaptcha's receiver attached.
                    receiveCapthaData((byte[]) msg.obj);
                    break;
                case HANDLER_CAPTCHA_NOT_RECEIVE:
                    if (tvCountDown != null)
                    setTextGetGraphicCaptchaAgain();
                    showSnackbar("未获取到图片码");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens HomeActivity with fragment and banner extras, posts true on EventBus, and finishes so
     * the login screen is gone from the back stack.
     */
    private void initHome() {
        Intent intent = new Intent(LoginSecondActivity.this, HomeActivity.class);
        intent.putExtra("fragment_type", 0);
        intent.putExtra("needBannerDataAgain", 1);
        startActivity(intent);
        EventBus.getDefault().post(true);
        finish();
    }

    @Override
    public void initUIView() {
        loginBackImg = (ImageView) findViewById(R.id.login_back_img);
        tvLoginTitleBold = (TextView) findViewById(R.id.tvLoginTitleBold);
        tvLoginHint = (TextView) findViewById(R.id.tvLoginHint);
        tvLoginPhoneNumText = (TextView) findViewById(R.id.tvLoginPhoneNumText);
        verificatonCode = (VerificationCodeView) findViewById(R.id.verificatonCode);
        tvCountDown = (TextView) findViewById(R.id.tvCountDown);
        // Both the back image and the countdown text send their clicks to ActionOnclick, which
        // switches on the view id.
        findViewById(R.id.login_back_img).setOnClickListener(this::ActionOnclick);
        findViewById(R.id.tvCountDown).setOnClickListener(this::ActionOnclick);
        // Runs after the view lookups because initData writes to tvLoginHint and starts the
        // countdown on tvCountDown.
        initData();
        verificatonCode.setInputCompleteListener(new VerificationCodeView.VerificationCondeCompleteListener() {
            @Override
            public void inputComplete(String str) {
                if(!TextUtils.isEmpty(str)) {
                    // Login starts only when the input is exactly six characters; shorter partial
                    // input does nothing.
                    if (str.length() == 6) {
                        checkLogin();
                    }
                }
            }
        });
    }


    /**
     * Only the layout is set here; the view lookups and listeners are in initUIView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_second);
    }

    /**
     * 确认登录
     */
    private void checkLogin() {
        // No request is made when isNetworkAvaliable reports false.
        if (!isNetworkAvaliable()) return;
        SubscriberOnNextListener onNextToken = new SubscriberOnNextListener<LoginData>() {
            @Override
            public void onError(Throwable e) {
                // The entered code is cleared on every error so it can be typed again. Among
                // ApiException codes, only 615 and 606 show a message here.
                if (verificatonCode != null)
                verificatonCode.clearEditText();
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    if (code ==615){
                        showSnackbar(getString(R.string.toast_code_error_lose_efficacy));
                    }else if (code ==606){
                        showSnackbar("系统异常");
                    }
                } else {
                    showSnackbar("登录失败");
                }

            }

            @Override
            public void onNext(LoginData result) {
                if(result != null) {
                    // HeartBeatService is stopped before the new token is saved.
                    Intent intent = new Intent(LoginSecondActivity.this, HeartBeatService.class);
                    stopService(intent);
                    mPreferences.setToken(result.getAccess_token());
                    UserInfo user = result.getUserInfo();
                    // With no user info, the token is kept and the user goes straight home,
                    // skipping the profile fields, battery config and offline order upload.
                    if(user == null) {
                        initHome();
                        return;
                    }
                    MyApplication.mBatteries = user.getBatteries();
                    mRentBatteryStatus = result.getUserInfo().getCan_rent_battery();
                    mPreferences.setUserID(user.getId());
                    mPreferences.setUserType(user.getUserType());
                    if (user.getPhone() != null) {
                        mPreferences.setPhone(user.getPhone().trim());
                    } else {
                        mPreferences.setPhone(null);
                    }
                    MyApplication.UserProtocolStatus = true;
                    // The agreement request is sent only when agreement_time is zero or negative;
                    // its result does not gate the rest of this method.
                    if (user.getAgreement_time() <= 0) {
                        getAgreementMethod();
                    }
                    mPreferences.setUserBlackStatus(user.getIsBlackUser());
                    MyApplication.BlackUserWarningReson = user.getReason();
                    mPreferences.setClientStatus(user.getBy_client());
                    mPreferences.setGroupCode(user.getGroupCode());
                    MyApplication.isBy_soc = user.getBy_soc();
                    mPreferences.setSuperUserStatus(result.getUserInfo().getSuperUser());
                    mPreferences.setUserFamilyStatus(result.getUserInfo().getUser_family());
                    mPreferences.setIsUserAgreeDespoitforBatteryStatus(user.getDepositAgree());
                    mPreferences.setgetAgreeType(user.getAgreeType());
                    // reserve_hide 0 allows fetching a battery; any other value stores false.
                    if (result.getUserInfo().getReserve_hide() == 0) {
                        mPreferences.setUserCanFetchBatteryStatus(true);
                    } else {
                        mPreferences.setUserCanFetchBatteryStatus(false);
                    }
                    if (result.getUserInfo() != null) {
                        mPreferences.setRealNameStatus(result.getUserInfo().getIsRealName());
                    }
                    if (result.getUserInfo() != null) {
                        mPreferences.setElectrickOpenStates(result.getUserInfo().getElectric());
                    }
                    mPreferences.setDayRentLimitTimes(user.getRent_limited());

                    mPreferences.setBirthday(user.getBirthday());
                    mPreferences.setAvatar(user.getAvatar());
                    mPreferences.setSex(user.getSex());
                    mPreferences.setCreateTime(user.getCreateTime());
                    mPreferences.setUserName(user.getName());
                    mPreferences.setProfession(user.getProfession());
                    Common.setVoltageBatteryType(user.getVoltage());
                    // The login analytics event is pushed only for a non-zero user id.
                    if(user.getId() != 0){
                        setCollectionData();
                    }
                    // Continues the chain: battery config, then offline orders, then navigation.
                    getHttpBatteryConfig(result, user);
                } else {
                    showSnackbar("未返回用户数据信息");
                }
            }
        };
        // Posts the phone number from the intent and the typed code; progress is shown through
        // ProgressSubscriber.
        HttpMethods.getInstance().login(new ProgressSubscriber(onNextToken, this, false), phoneSend, verificatonCode.getEditContent(), null);
    }

    /**
     * Both outcomes call LoginGoToNextMethod, so a failed config fetch never stops the login from
     * finishing.
     */
    private void getHttpBatteryConfig(LoginData result, UserInfo user) {
        addDisposable(HttpMethods.getInstance().getbatteryConfig()
                .subscribeWith(new NullAbleObserver<List<BatteryConfigEntry>>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        LoginGoToNextMethod(result, user);
                    }

                    @Override
                    protected void onSuccess(List<BatteryConfigEntry> configList) {
                        if (configList != null && configList.size() > 0) {
                            // Example: names ["A", "", "B"] remove index 1 from the copy, so ["A",
                            // "B"] is stored. A null or empty list leaves the stored config
                            // unchanged.
                            List validList = new ArrayList<>(configList);
                            // Drop entries without a name; walk backwards so indices stay valid
                            for (int i = configList.size() - 1; i >= 0; i--) {
                                if (TextUtils.isEmpty(configList.get(i).getName())) {
                                    validList.remove(i);
                                }
                            }
                            mPreferences.setBatteryConfigList(validList);
                        }
                        LoginGoToNextMethod(result, user);
                    }
                }));
    }

    private void LoginGoToNextMethod(LoginData result, UserInfo user){
        // When offline orders are waiting, the attempt counter is reset before the upload so this
        // login gets its own retry budget.
        if(mPreferences.getOffLineOrderList().list.size() > 0) {
            upwholeOffLineRentTimes = 0;
            getwholeOffLineRent(result, user);
        }else {
            dealNextMethod();
        }

    }

    /**
     * On the first entry after login (guide flag not yet set), a real-name status of 0 sends the
     * user to certification; every other case goes home.
     */
    private void dealNextMethod(){
        if (!mPreferences.getUserEntryToGuideStatus()) {
            mPreferences.setUserEntryToGuideStatus(true);
            if (mPreferences.getRealNameStatus() == 0) {
                startToCertify();
            } else {
                initHome();
            }
        } else {
            initHome();
        }
        // Posted after navigation has started, on every path through this method, with the login
        // flag set.
        BatteryTypeChange batteryTypeChange = new BatteryTypeChange();
        batteryTypeChange.setLogin(true);
        EventBus.getDefault().post(batteryTypeChange);
    }

    private void startToCertify() {
        Intent intent = new Intent(LoginSecondActivity.this, CertificationActivity.class);
        intent.putExtra("entry_from", 2);
        startActivity(intent);
        EventBus.getDefault().post(true);
        finish();
    }

    /**
     * Sends the stored token to the agreement endpoint; both callbacks ignore the response.
     */
    private void getAgreementMethod() {
        SubscriberOnNextListener<Object> getLoginCaptchaOnNext = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object object) {
            }
        };
        HttpMethods.getInstance().getAgreementMethod(new ProgressSubscriber<>(getLoginCaptchaOnNext, this, null), mPreferences.getToken());
    }

    private void setCollectionData() {
        EventDataBean eventDataBean = BuriedPointManager.initEventData(BuriedPointManager.LOGIN_STATUS, LoginSecondActivity.class.getSimpleName());
        // The trigger time comes from the intent's startTime extra, or the current time when it is
        // missing.
        eventDataBean.setTriggerTime(getIntent().getLongExtra("startTime", System.currentTimeMillis()));
        eventDataBean.setEndTime(System.currentTimeMillis());
        // The event time comes from DateTimeUtil.compareTimestampTime on the trigger and end times
        // with 3600.
        eventDataBean.setEventTime(DateTimeUtil.compareTimestampTime(eventDataBean.getTriggerTime(), eventDataBean.getEndTime(), 3600));
        BuriedPointManager.getInstance().pushOnceBuriedPointData(eventDataBean);
    }

    /**
     * Counts upload attempts for the current login; getwholeOffLineRent raises it before each
     * request.
     */
    private int upwholeOffLineRentTimes;

    private void getwholeOffLineRent(LoginData result, UserInfo user) {
        // Retry trace: the first call sets 1, and a non-604 ApiException retries. The retry sets
        // 2, so its failure falls to dealNextMethod. At most two requests are sent.
        upwholeOffLineRentTimes = upwholeOffLineRentTimes + 1;
        Map<String, Object> map = new HashMap<>();
        // The whole stored order list goes out in one request under the records key.
        map.put("records", mPreferences.getOffLineOrderList().list);

        SubscriberOnNextListener<Object> wholeToken = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable e) {

                if (upwholeOffLineRentTimes < 2) {
                    if (e instanceof ApiException) {
                        // A 604 response clears the stored orders the same way success does, then
                        // continues to navigation.
                        if (((ApiException) e).getCode() == 604) {
                            OffLineOrderBean listBeans = mPreferences.getOffLineOrderList();
                            // The list is cleared while holding the bean's lock, then the emptied
                            // bean is written back to preferences.
                            synchronized (listBeans) {
                                listBeans.list.clear();
                            }
                            mPreferences.setOffLineOrderList(listBeans);
                            dealNextMethod();
                        } else {
                            getwholeOffLineRent(result, user);
                        }
                    } else {
                        // A non-API error continues to navigation without a retry and keeps the
                        // stored orders for a later upload.
                        dealNextMethod();
                    }

                } else {
                    dealNextMethod();
                }

            }

            @Override
            public void onNext(Object object) {
                OffLineOrderBean listBeans = mPreferences.getOffLineOrderList();
                synchronized (listBeans) {
                    listBeans.list.clear();
                }
                mPreferences.setOffLineOrderList(listBeans);
                dealNextMethod();
            }
        };

        HttpMethods.getInstance().getwholeOffLineRent(new ProgressSubscriber<>(wholeToken, this, null), mPreferences.getToken(), map);

    }

    /**
     * Disables the resend link and starts ticking immediately from 60.
     */
    private void initCountDown() {
        tvCountDown.setEnabled(false);
        timeCount = 60;
        myHandler.sendEmptyMessage(HANDLER_TIMER_TICK);
    }

    private void initData() {
        Intent intent = getIntent();
        // phoneNum is shown in the hint and sent with login and code requests; mUUID identifies
        // the captcha image and its answer.
        phoneSend = intent.getStringExtra("phoneNum");
        mUUID = intent.getStringExtra("mUUID");
        tvLoginHint.setText("验证码已发送至" + phoneSend);
        initCountDown();
    }

    public void ActionOnclick(View view) {
        switch (view.getId()) {
            case R.id.login_back_img:
                finish();
                break;
            case R.id.tvCountDown:
                // The SMS input is cleared before a new captcha image is requested.
                verificatonCode.clearEditText();
                getCaptcha();
                break;
        }
    }


    /**
     * 获取图形验证码
     */
    private boolean getCaptcha() {
        // The previous captcha answer is dropped so a stale value cannot be sent with the new
        // image.
        captcha = null;
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            // Without network the resend link is re-enabled at once so the user can try again.
            setTextGetGraphicCaptchaAgain();
            return false;
        }
        HttpMethods.getInstance().getCaptcha(new HttpMethods.IHttpStreamReceiver() {
            @Override
            public void receiveData(byte[] data) {
                // Results that arrive after the activity is finishing are dropped; the rest go
                // through myHandler, so the dialog is handled on the handler's thread.
                if (isFinishing())
                    return;
                if (data != null) {
                    myHandler.sendMessage(myHandler.obtainMessage(HANDLER_CAPTCHA_RECEIVE, data));
                } else {
                    myHandler.sendMessage(myHandler.obtainMessage(HANDLER_CAPTCHA_NOT_RECEIVE));
                }
            }
        }, mUUID);

        return true;
    }


    /**
     * 接收到验证码图片数据
     */
    private void receiveCapthaData(byte[] data) {
        if (data != null) {
            // The dialog is built once and reused; later images only replace its bitmap and show
            // it again if it was closed.
            if (dlg == null) {
                dlg = new InputCodeDialog(this, R.style.loading_dialog, BitmapFactory.decodeByteArray(data, 0, data.length), new InputCodeDialog.IInputCodeReceiver() {

                    @Override
                    public void inputCode(String code) {
                        //回调接口
                        captcha = code;
                        if (TextUtils.isEmpty(captcha)) {
                            setTextGetGraphicCaptchaAgain();
                        } else {
                            // Only a four-character answer is verified; empty or other lengths
                            // just re-enable resend.
                            if (captcha.length() == 4) {
                                httpGraphicCaptcha();
                            } else {
                                setTextGetGraphicCaptchaAgain();
                            }
                        }


                    }
                }, new InputCodeDialog.resetCode() {

                    @Override
                    public void reset() {

                        // Requests a fresh image, which comes back through myHandler into the
                        // reuse branch below.
                        getCaptcha();
                    }
                });
                dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                dlg.show();

            } else {
                if (dlg.isShowing()) {
                    dlg.reSetBitMap(BitmapFactory.decodeByteArray(data, 0, data.length));
                } else {
                    dlg.reSetBitMap(BitmapFactory.decodeByteArray(data, 0, data.length));
                    dlg.show();
                }

            }

        } else {
            if (tvCountDown != null)
            setTextGetGraphicCaptchaAgain();
        }
    }

    /**
     * Makes the countdown view a clickable resend link again.
     */
    private void setTextGetGraphicCaptchaAgain() {
        tvCountDown.setEnabled(true);
        tvCountDown.setText("重新获取验证码");
    }

    /**
     * verifyGraphicCaptcha returns true as soon as the request is sent, so the countdown starts
     * before the answer is known; its onError stops the countdown if the check fails.
     */
    private void httpGraphicCaptcha() {
        if (verifyGraphicCaptcha()) {
            initCountDown();
        } else {
            setTextGetGraphicCaptchaAgain();
        }
    }

    /**
     * 带图片验证码的校验
     */
    private boolean verifyGraphicCaptcha() {
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        SubscriberOnNextListener<Object> getGraphicCaptchaOnNext = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable e) {

                // A running countdown is cancelled and resend is re-enabled, so the user can retry
                // at once after a failed check.
                if (myHandler.hasMessages(HANDLER_TIMER_TICK)) {
                    myHandler.removeMessages(HANDLER_TIMER_TICK);
                    setTextGetGraphicCaptchaAgain();
                }
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    // Code 615 loads a new image into the dialog and shows the
                    // auth_code_import_error message; other API codes go to HttpFailMessage.
                    if (code == 615){
                        getCaptcha();
                        showSnackbar(getString(R.string.auth_code_import_error));
                    }
                    else {
                        HttpFailMessage.showfailMessage(LoginSecondActivity.this, null, e);
                    }
                } else {
                    showSnackbar(e.getMessage());
                }

            }

            @Override
            public void onNext(Object object) {
                // On success the keyboard is hidden and the dialog closed; the countdown started
                // by httpGraphicCaptcha keeps running.
                hideSoftKeyboard();
                if (dlg != null) {
                    dlg.dismiss();
                }
            }
        };
        // The UUID is sent as captchaCode together with the typed answer and the phone number to
        // request a new SMS code.
        Map<String, Object> map = new HashMap<>();
        map.put("captchaCode", mUUID);
        map.put("captchaValue", captcha);
        map.put("phone", phoneSend);
        HttpMethods.getInstance().getLoginCode(new ProgressSubscriber<>(getGraphicCaptchaOnNext, this, null), map);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message stops countdown ticks and captcha results from touching
        // views after destruction.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
