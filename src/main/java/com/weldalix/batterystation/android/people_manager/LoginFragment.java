/*
 * Handles phone-and-code login and the steps that must finish before the user leaves the login
 * screen. Clicks send the code or the login request through the presenter; sendCodeSuccess starts
 * a countdown on the code button. loginSuccess copies the returned profile into mPreferences and
 * MyApplication fields, then runs a chain: battery config download, upload of stored offline
 * rental records when any exist, and dealNextMethod, which opens certification or home and
 * finishes the host activity. The config and upload steps move on to the next step on failure as
 * well, so login still completes when they fail.
 */
package com.weldalix.batterystation.android.people_manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentLoginBinding;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.EventDataBean;
import com.weldalix.batterystation.android.entity.LoginData;
import com.weldalix.batterystation.android.entity.OffLineOrderBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.people_manager.contract.LoginContract;
import com.weldalix.batterystation.android.people_manager.presenter.LoginPresenter;
import com.weldalix.batterystation.android.service.HeartBeatService;
import com.weldalix.batterystation.android.ui.activity.CertificationActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LoginFragment extends MVPSupportFragment<LoginContract.View, LoginPresenter>
        implements LoginContract.View, View.OnClickListener {

    private FragmentLoginBinding binding;
    /**
     * Set when the views are initialised and used by setCollectionData as the start of the login
     * timing event.
     */
    private long startTime;


    /**
     * Counts offline upload attempts within one login; LoginGoToNextMethod resets it to 0 and
     * getwholeOffLineRent increments it before each request.
     */
    private int upwholeOffLineRentTimes;

    private int mRentBatteryStatus;//总的租借电池的状态


    /**
     * Pending offline orders are uploaded first when the stored list has entries; with an empty
     * list navigation happens immediately.
     */
    private void LoginGoToNextMethod(LoginData result, UserInfo userInfo) {
        if (mPreferences.getOffLineOrderList().list.size() > 0) {
            upwholeOffLineRentTimes = 0;
            getwholeOffLineRent(result, userInfo);
        } else {
            dealNextMethod();
        }
    }

    /**
     * The guide flag is saved before branching, so certification is only forced the first time the
     * flag is read as false and real-name status is 0; later logins go home even if still
     * uncertified. Both targets finish the host activity, yet the BatteryTypeChange event with
     * login set is still posted afterwards because finish does not stop this method.
     */
    private void dealNextMethod() {
        if (!mPreferences.getUserEntryToGuideStatus()) {//仅仅第一次需要先引导用户
            mPreferences.setUserEntryToGuideStatus(true);

            if (mPreferences.getRealNameStatus() == 0) {//未认证，则先去认证
                startToCertify();
            } else {
                initHome();
            }
        } else {
            initHome();
        }

        BatteryTypeChange event = new BatteryTypeChange();
        event.setLogin(true);
        EventBus.getDefault().post(event);
    }

    /**
     * Both callbacks are empty, so the result is not used here and login continues without waiting
     * for it.
     */
    private void getAgreementMethod() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object params) {
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        HttpMethods.getInstance().getAgreementMethod(new ProgressSubscriber<>(onNextListener,
                _mActivity, null), mPreferences.getToken());
    }

    /**
     * Both onFail and onSuccess continue to LoginGoToNextMethod, so a failed fetch only leaves the
     * previously stored config in place; a null or empty result likewise leaves it untouched.
     */
    private void getHttpBatteryConfig(LoginData result, UserInfo userInfo) {
        addDisposable(HttpMethods.getInstance().getbatteryConfig()
                .subscribeWith(new NullAbleObserver<List<BatteryConfigEntry>>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {

                        LoginGoToNextMethod(result, userInfo);
                    }

                    @Override
                    protected void onSuccess(List<BatteryConfigEntry> onSuccess) {

                        if (onSuccess != null && onSuccess.size() > 0) {
                            // Entries are removed from a copy while the loop walks the original,
                            // so removals don't shift the indices being iterated; for example
                            // names [A, "", B] yield [A, B].
                            List<BatteryConfigEntry> configEntryList = new ArrayList<>(onSuccess);

                            for (int i = 0; i < onSuccess.size(); i++) {//去掉名称为空的电池配置
                                BatteryConfigEntry batteryConfigEntry = onSuccess.get(i);
                                if (TextUtils.isEmpty(batteryConfigEntry.getName())) {
                                    configEntryList.remove(batteryConfigEntry);
                                }
                            }

                            mPreferences.setBatteryConfigList(configEntryList);
                        }
                        LoginGoToNextMethod(result, userInfo);
                    }
                }));
    }


    public static LoginFragment getInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 处理之前离线借电
     */
    private void getwholeOffLineRent(LoginData result, UserInfo userInfo) {
        // Incremented before sending, so the first call makes it 1 and a single retry makes it 2,
        // after which errors no longer retry.
        upwholeOffLineRentTimes++;

        Map<String, Object> register = new HashMap<>();

        // All pending records go in one request under the "records" key.
        register.put("records", mPreferences.getOffLineOrderList().list);
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object params) {

                // Success clears the stored list under the bean's lock and saves it, so those
                // records are not sent again at the next login.
                OffLineOrderBean offLineOrderBean = mPreferences.getOffLineOrderList();
                synchronized (offLineOrderBean) {
                    offLineOrderBean.list.clear();
                }
                mPreferences.setOffLineOrderList(offLineOrderBean);
                dealNextMethod();
            }

            @Override
            public void onError(Throwable e) {

                // Only an ApiException whose code is not 604 is retried, and only while fewer than
                // 2 attempts have run. Trace: attempt 1 fails with another code, 1 < 2, so attempt
                // 2 runs; if it also fails, 2 < 2 is false and navigation proceeds with the
                // records kept.
                if (upwholeOffLineRentTimes < 2) {
                    if (e instanceof ApiException) {
                        // Code 604 is handled like success: the records are cleared and login
                        // continues.
                        if (((ApiException) e).getCode() == 604) {
                            OffLineOrderBean offLineOrderBean = mPreferences.getOffLineOrderList();
                            synchronized (offLineOrderBean) {
                                offLineOrderBean.list.clear();
                            }
                            mPreferences.setOffLineOrderList(offLineOrderBean);
                            dealNextMethod();
                        } else {
                            getwholeOffLineRent(result, userInfo);
                        }
                    } else {
                        // Errors that are not ApiException move on at once and keep the records
                        // for a later login.
                        dealNextMethod();
                    }
                } else {
                    dealNextMethod();
                }
            }
        };
        HttpMethods.getInstance().getwholeOffLineRent(new ProgressSubscriber<>(onNextListener, _mActivity,
                null), mPreferences.getToken(), register);
    }


    /**
     * Opens HomeActivity with fixed extras, posts Boolean.TRUE on the event bus, and finishes the
     * host activity so back does not return to login.
     */
    private void initHome() {
        Intent intent = new Intent(_mActivity, HomeActivity.class);
        intent.putExtra("fragment_type", 0);
        intent.putExtra("needBannerDataAgain", 1);
        startActivity(intent);
        EventBus.getDefault().post(Boolean.TRUE);
        _mActivity.finish();
    }

    /**
     * 收集数据
     */
    private void setCollectionData() {
        // The event spans from startTime to now; its event time is derived from those two
        // timestamps by DateTimeUtil with 3600 as the third argument.
        EventDataBean eventDataBean = BuriedPointManager.initEventData(BuriedPointManager.LOGIN_STATUS, LoginFragment.class.getSimpleName());
        eventDataBean.setTriggerTime(startTime);
        eventDataBean.setEndTime(System.currentTimeMillis());
        eventDataBean.setEventTime(DateTimeUtil.compareTimestampTime(eventDataBean.getTriggerTime(), eventDataBean.getEndTime(), 3600));
        BuriedPointManager.getInstance().pushOnceBuriedPointData(eventDataBean);
    }

    private void startToCertify() {

        Intent intent = new Intent(_mActivity, CertificationActivity.class);
        intent.putExtra("entry_from", 2);
        startActivity(intent);
        EventBus.getDefault().post(Boolean.TRUE);
        _mActivity.finish();

    }


    @Override
    public void initUIViews() {
        // Starting the timer here makes the measured duration cover the whole time the login
        // screen was shown, not only the network call.
        startTime = System.currentTimeMillis();
        binding.includeTitle.setPresenter(mPresenter);

        binding.getCodeTv.setOnClickListener(this);
        binding.toRegTv.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
    }

    @Override
    public void loginSuccess(LoginData data) {
        if (data != null) {
            Intent intent = new Intent(getActivity(), HeartBeatService.class);
            // Any running HeartBeatService is stopped before the new token is saved.
            getActivity().stopService(intent);

            mPreferences.setToken(data.getAccess_token());
            UserInfo userInfo = data.getUserInfo();
            // Without user info the token is kept, but the profile, config download and offline
            // upload are skipped and home opens directly.
            if (userInfo != null) {
                MyApplication.mBatteries = userInfo.getBatteries();
                data.getUserInfo().getCan_rent_battery();
                mPreferences.setUserID(userInfo.getId());
                mPreferences.setUserType(userInfo.getUserType());
                // A present phone is trimmed; a missing one is saved as null, clearing the stored
                // value.
                if (userInfo.getPhone() != null) {
                    mPreferences.setPhone(userInfo.getPhone().trim());
                } else {
                    mPreferences.setPhone(null);
                }
                // Users without a patrol record are stored with patrol type 0.
                mPreferences.setPatrolUserType(data.getPatrolUser() == null ? 0 : data.getPatrolUser().getType());
                MyApplication.UserProtocolStatus = true;

                // Only a non-positive agreement_time triggers the agreement request.
                if (userInfo.getAgreement_time() <= 0) {//没有记录才去获取
                    getAgreementMethod();
                }

                mPreferences.setUserBlackStatus(userInfo.getIsBlackUser());//拉黑用户的标识位
                MyApplication.BlackUserWarningReson = userInfo.getReason();
                mPreferences.setClientStatus(userInfo.getBy_client());//是否由客户端解锁
                mPreferences.setGroupCode(userInfo.getGroupCode());
                MyApplication.isBy_soc = userInfo.getBy_soc();//是否由soc解锁

                mPreferences.setSuperUserStatus(data.getUserInfo().getSuperUser());//是否是超人用户
                mPreferences.setUserFamilyStatus(data.getUserInfo().getUser_family());//用户套餐级别
                mPreferences.setIsUserAgreeDespoitforBatteryStatus(userInfo.getDepositAgree());//用户是否已经同意购买电池协议

                mPreferences.setgetAgreeType(userInfo.getAgreeType());

                // A reserve_hide of 0 allows fetching batteries; any other value disables it.
                if (data.getUserInfo().getReserve_hide() == 0) {
                    mPreferences.setUserCanFetchBatteryStatus(true);
                } else {
                    mPreferences.setUserCanFetchBatteryStatus(false);
                }
                if (data.getUserInfo() != null) {
                    mPreferences.setRealNameStatus(data.getUserInfo().getIsRealName());
                }
                if (data.getUserInfo() != null) {
                    mPreferences.setElectrickOpenStates(data.getUserInfo().getElectric());
                }
                mPreferences.setDayRentLimitTimes(userInfo.getRent_limited());//每天的借电次数限制
                mPreferences.setBirthday(userInfo.getBirthday());
                mPreferences.setAvatar(userInfo.getAvatar());
                mPreferences.setSex(userInfo.getSex());
                mPreferences.setCreateTime(userInfo.getCreateTime());
                mPreferences.setUserName(userInfo.getName());
                mPreferences.setProfession(userInfo.getProfession());
                Common.setVoltageBatteryType(userInfo.getVoltage());
                // The timing event is only sent for a non-zero user id.
                if (userInfo.getId() != 0) {
                    setCollectionData();
                }
                // Navigation happens only after this request returns, through its callbacks.
                getHttpBatteryConfig(data, userInfo);
            } else {
                initHome();
            }
        } else {
            // A null response only shows a message, leaving the user on the login screen.
            showSnackbar("未返回用户数据信息");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getCodeTv:
                mPresenter.sendCode(binding.phoneEdt.getText().toString());
                break;
            case R.id.loginBtn:
                mPresenter.login(binding.phoneEdt.getText().toString(), binding.codeEdt.getText().toString());
                break;
            case R.id.toRegTv:
                start(RegisterFragment.getInstance());
                break;
        }
    }

    @Override
    protected View onCreateDataBindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void sendCodeSuccess() {
        // The countdown starts only after the presenter reports the code was sent.
        startTime(binding.getCodeTv);
    }

    public void startTime(TextView tvGetCode) {
        // interval emits 0, 1, 2, ... once per second starting immediately; take(59) keeps 59
        // ticks and map turns them into 60 down to 2. The button is disabled on subscribe and gets
        // its label back and is re-enabled on completion or error, about 59 seconds later.
        addDisposable(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(59)
                        .map(aLong -> 60 - aLong)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> tvGetCode.setEnabled(false))
                        .subscribeWith(new DisposableObserver<Long>() {
                            @Override
                            public void onError(Throwable e) {
                                tvGetCode.setEnabled(true);
                                tvGetCode.setText("获取验证码");
                            }

                            @Override
                            public void onComplete() {
                                tvGetCode.setEnabled(true);
                                tvGetCode.setText("获取验证码");
                            }

                            @Override
                            public void onNext(@NonNull Long aLong) {
                                tvGetCode.setText("剩余" + aLong + "秒");
                            }
                        }));
    }


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_login;
    }
}
