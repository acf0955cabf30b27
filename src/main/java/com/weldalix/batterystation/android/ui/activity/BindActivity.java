/*
 * Lets a signed-in user bind a battery to the account by scanning or typing its number. On
 * creation the stored battery type is loaded, and a conversion check may show a dialog that must
 * be answered; refusing it closes the screen. Tapping bind first refreshes the token, then either
 * scans at once with the stored type or asks for a type in a dialog first. The scan comes back
 * through onActivityResult, which sends the number with the batteryType field to the server. A
 * successful bind posts a BatteryListChange event and closes the screen.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryListChange;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.IsConvertEntry;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.BatteryTypeDialog;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class BindActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built on the first type prompt and reused afterwards, so the battery config list it shows is
     * read from preferences only once per screen instance.
     */
    private BatteryTypeDialog batteryTypeDialogOrder;
    /**
     * Type sent to the scanner and the bind request. It starts at -1 and is overwritten three
     * ways: by the stored type in onCreate, by a stored 0 to 3 in dealBindMethod, and by the
     * user's pick in the type dialog.
     */
    private int batteryType = -1;

    @Override
    public void initUIView() {
        ImageView home_actionbar_menu = (ImageView) findViewById(R.id.home_actionbar_menu);

        TextView bind_tv = (TextView) findViewById(R.id.bind_tv);
        bind_tv.setOnClickListener(this);

        home_actionbar_menu.setOnClickListener(this);

        // The menu icon becomes a back arrow, matching onClick, where tapping it finishes the
        // screen.
        home_actionbar_menu.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request code is handled here; any other request is passed to the
        // superclass and nothing more.
        if (requestCode == 49374) {
            String result = null;
            // This result code marks a number typed by hand in the capture screen, read from the
            // manual_input extra. Any other code is parsed as a normal scan result, and a null
            // parse leaves the result null.
            if (resultCode == 234567) {
                //直接获取QrcodeActivity中提取的编号
                result = data.getStringExtra("manual_input");
            } else {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                result = scanResult != null ? scanResult.getContents() : null;
            }
            // A null number sends no request. Otherwise the current batteryType field goes with
            // it, as set by dealBindMethod or the type dialog before the scan started.
            if (result != null) {
                httpBindBattery(result, batteryType);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_actionbar_menu:
                finish();
                break;
            case R.id.bind_tv:
                // Binding always starts with a token refresh, and dealBindMethod runs afterwards
                // whether the refresh succeeds or fails.
                updateUserToken();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindbattery);

        batteryType = mPreferences.getBatteryType();

        // Asks the server, for the user's family status, whether a package conversion must be
        // confirmed; see showIsConvertMethod.
        setIsConvertMethod(mPreferences.getUserFamilyStatus());
    }

    /**
     * Starts the capture screen with type 2 and the current batteryType as extras. The outcome
     * returns through onActivityResult.
     */
    private void BatteryScan() {
        //扫码绑定      2: 自定义二维码扫码
        IntentIntegrator intentIntegrator = new IntentIntegrator(this)
                .addExtra("type", 2)
                .addExtra("batteryType", batteryType)
                .setOrientationLocked(false)
                .setCaptureActivity(QRCodeActivity.class);
        intentIntegrator.initiateScan();
    }

    private void dealBindMethod() {
        // A pending order blocks binding: the user is asked to cancel the order first, and neither
        // a scan nor the type dialog starts.
        if (MyApplication.getHaveOrderStatus()) {
            showSnackbar("请先取消预订单，再绑定电池");
            return;
        }

        //已选择电池类型则直接扫码，否则先选择电池类型
        if (mPreferences.getBatteryType() == 0 ||
                mPreferences.getBatteryType() == 1 ||
                mPreferences.getBatteryType() == 2 ||
                mPreferences.getBatteryType() == 3) {
            batteryType = mPreferences.getBatteryType();
            BatteryScan();
        } else {
            initBatteryTypeSelectDialog();
        }
    }

    /**
     * Sends the number with the type and the user's family status. Errors are split by
     * ApiException code into a dialog, a fixed message or the server's own message.
     */
    private void httpBindBattery(String batteryNumber, int batteryType) {
        SubscriberOnNextListener<String> fetchBatteryDate =
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof ApiException)
                        {
                            ApiException error = (ApiException)e;
                            // Code 610 gets a modal type-mismatch alert that only its button
                            // closes, so the user stays on this screen to rescan or pick another
                            // type.
                            if (error.getCode() == 610){
                                AlertDialog.Builder dialog=new AlertDialog.Builder(BindActivity.this);
                                dialog.setTitle("提示");
                                dialog.setMessage("该电池类型不匹配，请先激活车或更换电池绑定或重新选择电池类型!");
                                dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                            else if(error.getCode() == 606)
                            {
                                // Code 606 shows a generic system-error text instead of the server
                                // message.
                                showSnackbar("系统异常");
                            }
                            else
                            {
                                showSnackbar(e.getMessage());
                            }
                        }
                        else {
                            // Failures that carry no API code show the generic bind-failed string.
                            showSnackbar(R.string.bind_battery_fail);
                        }
                    }

                    @Override
                    public void onNext(String response) {
                        // Subscribers of BatteryListChange are told to reload their battery lists
                        // before this screen closes.
                        EventBus.getDefault().post(new BatteryListChange());

                        showSnackbar(R.string.bind_battery_sucess);
                        finish();
                    }
                };
        HttpMethods.getInstance().addBattery(
                new ProgressSubscriber(fetchBatteryDate, this),
                mPreferences.getToken(),
                batteryNumber,
                batteryType,
                mPreferences.getUserFamilyStatus());
    }

    /**
     * Fetches the user's batteries and caches them in preferences with the phone number attached.
     * A null or empty reply clears the cache to null, and an error leaves it as it was.
     */
    private void httprequestGetMyBatteryList() {
        SubscriberOnNextListener<MybatteryListBean> mBatteryDataOnNext = new SubscriberOnNextListener<MybatteryListBean>() {
            @Override
            public void onNext(MybatteryListBean o) {
                LogUtil.i("======          " + o);
                if (o != null && o.getContent().size() > 0) {
                    o.setPhoneNumber(mPreferences.getPhone());
                    mPreferences.setBatteryListBean(o);
                } else {
                    mPreferences.setBatteryListBean(null);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpMethods.getInstance().myBatteryList(new ProgressSubscriber(mBatteryDataOnNext, this, null), mPreferences.getToken(), mPreferences.getUserFamilyStatus());
    }

    /**
     * Shows the non-cancelable type picker. A pick stores the type in batteryType, closes the
     * picker and starts the scan.
     */
    private void initBatteryTypeSelectDialog() {
        if (batteryTypeDialogOrder == null) {
            batteryTypeDialogOrder = new BatteryTypeDialog(this, R.style.dialogstyle, mPreferences.getBatteryConfigList().list, new BatteryTypeDialog.ItemClick() {
                @Override
                public void itemClick(int type) {
                    batteryType = type;
                    batteryTypeDialogOrder.dismiss();
                    BatteryScan();
                }
            });
        }
        batteryTypeDialogOrder.setCancelable(false);
        batteryTypeDialogOrder.show();
    }

    private void setIsConvertMethod(int familyAccountType) {
        // The subscription is registered through addDisposable, and the loading dialog shows while
        // the request runs.
        addDisposable(HttpMethods.getInstance()
                .setIsConvertMethod(familyAccountType)
                .compose(LoadingTransHelper.loadingDialog(getLoading()))
                .subscribeWith(new NullAbleObserver<IsConvertEntry>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // A failed check only shows the error text, and binding stays available.
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(IsConvertEntry isConvertEntry) {
                        // Only an isConvert value of 1 asks the user; a null entry or any other
                        // value shows nothing.
                        if (isConvertEntry != null && isConvertEntry.getIsConvert() == 1) {
                            showIsConvertMethod();
                        }
                    }
                })
        );
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Agreeing only closes the dialog and
     * keeps the screen; refusing closes the screen as well.
     */
    private void showIsConvertMethod() {
        CustomDialog mIsConvertStatusDialog = new CustomDialog.Builder(this)
                .setMessage(getString(R.string.text_package_discount_tips))
                .setPositiveButton("同意折算套餐", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create();
        mIsConvertStatusDialog.setCancelable(false);
        mIsConvertStatusDialog.show();
    }


    /**
     * Refreshes the token before binding. With user info, it saves the voltage-based battery type
     * and posts BatteryTypeChange. In every outcome, null info and errors included, it goes on to
     * dealBindMethod.
     */
    private void updateUserToken() {
        //刷新token并重新获取用户信息
        SubscriberOnNextListener updateTokenDataOnNext = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                if (userInfo != null) {
                    //设置电池类型
                    Common.setVoltageBatteryType(userInfo.getVoltage());
                    EventBus.getDefault().post(new BatteryTypeChange());
                }
                dealBindMethod();
            }

            @Override
            public void onError(Throwable e) {
                dealBindMethod();
            }
        };
        HttpMethods.getInstance().updateToken(
                new ProgressSubscriber(updateTokenDataOnNext, this, false),
                mPreferences.getToken());
    }
}
