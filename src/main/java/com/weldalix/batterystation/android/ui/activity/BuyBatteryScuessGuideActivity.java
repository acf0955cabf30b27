/*
 * Shows a guide after a battery purchase, with an option to bind a battery and, when the user may
 * collect one, an option to open the home screen to order. Binding refreshes the token first, then
 * scans with the stored type or asks for a type in a dialog. The scan then returns through
 * onActivityResult, which sends the number with the batteryType field to the server. On creation a
 * conversion check may show a dialog whose refusal closes the screen. A successful bind posts
 * BatteryListChange and finishes the screen.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

public class BuyBatteryScuessGuideActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built on the first type prompt and reused, so its battery config list is read from
     * preferences only once per screen instance.
     */
    private BatteryTypeDialog batteryTypeDialogOrder;
    /**
     * This is -1 until onCreate loads the stored type, dealBindMethod reloads a stored 0 or 1,
     * and a dialog choice overwrites it. The scanner and the bind request read this field.
     */
    private int batteryType = -1;

    @Override
    public void initUIView() {
        ImageView common_action_back = (ImageView) findViewById(R.id.common_action_back);
        TextView action_bar_title = (TextView) findViewById(R.id.common_action_tittle);
        action_bar_title.setText("租借电池");
        TextView guide_to_order = (TextView) findViewById(R.id.guide_to_order);
        TextView guide_to_bind = (TextView) findViewById(R.id.guide_to_bind);


        // The order entry is hidden unless the stored status says the user can collect a battery.
        // onClick checks the same status again before opening home.
        if(mPreferences.getUserCanFetchBatteryStatus()) {
            guide_to_order.setVisibility(View.VISIBLE);
        }else {
            guide_to_order.setVisibility(View.GONE);
        }

        guide_to_order.setOnClickListener(this);
        guide_to_bind.setOnClickListener(this);
        common_action_back.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request code is handled here; any other request goes to the superclass
        // alone.
        if (requestCode == 49374) {
            String result = null;
            // This result code marks a number typed by hand in the capture screen, read from
            // manual_input. Other codes are parsed as a normal scan result, and a null parse gives
            // a null number.
            if (resultCode == 234567) {
                //直接获取QrcodeActivity中提取的编号
                result = data.getStringExtra("manual_input");
            } else {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                result = scanResult != null ? scanResult.getContents() : null;
            }
            // A null number sends nothing. Otherwise the batteryType field, set before the scan
            // started, goes with it.
            if (result != null) {
                httpBindBattery(result, batteryType);
            }
        }
    }

    /**
     * The system back press and the action-bar back both go through intentToBattery, which only
     * finishes this screen.
     */
    @Override
    public void onBackPressed() {
        intentToBattery();
    }

    private void intentToBattery() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_action_back:
                intentToBattery();
                break;
            case R.id.guide_to_bind:
                // Binding always starts with a token refresh. See updateUserToken for when
                // dealBindMethod follows.
                updateUserToken();
                break;
            case R.id.guide_to_order:
                // Opens home with fragment_type 0 and leaves this screen in the back stack.
                // Without the status, a toast asks the user to collect the battery at a service
                // point first.
                if(mPreferences.getUserCanFetchBatteryStatus()) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("fragment_type", 0);
                    startActivity(intent);
                }else {
                    Toast.makeText(BuyBatteryScuessGuideActivity.this, "请先到指定服务网点领取您的电池", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Opens home with fragment_type 0 and finishes this screen, so going back from home does not
     * return here.
     */
    private void intentToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("fragment_type", 0);

        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buybattery_scuess_guide);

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
        // A pending order stops binding with a toast, before any scan or type dialog.
        if (MyApplication.getHaveOrderStatus()) {
            Toast.makeText(this, "请先取消预订单，再绑定电池", Toast.LENGTH_SHORT).show();
            return;
        }

        //已选择电池类型则直接扫码，否则先选择电池类型
        if (mPreferences.getBatteryType() == 0 ||
                mPreferences.getBatteryType() == 1 ) {
            batteryType = mPreferences.getBatteryType();
            BatteryScan();
        } else {
            initBatteryTypeSelectDialog();
        }
    }

    /**
     * Sends the number with the type and the user's family status, and reports the outcome on this
     * screen.
     */
    private void httpBindBattery(String batteryNumber, int batteryType) {
        SubscriberOnNextListener<String> bindDataOnNext =
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof ApiException)
                        {
                            ApiException error = (ApiException)e;
                            // Code 610 opens a modal mismatch alert that only its button closes,
                            // leaving the user here to rescan or choose another type. Every other
                            // API code shows the server message, and failures without an API code
                            // show the generic bind-failed string.
                            if (error.getCode() == 610){
                                AlertDialog.Builder dialog=new AlertDialog.Builder(BuyBatteryScuessGuideActivity.this);
                                dialog.setTitle("提示");
                                dialog.setMessage("该电池和您选择的电池类型不匹配， 请更换电池重新绑定或者重新选择电池类型！");
                                dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                            else
                                showSnackbar(e.getMessage());
                        }
                        else {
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
                new ProgressSubscriber(bindDataOnNext, this),
                mPreferences.getToken(),
                batteryNumber,
                batteryType,
                mPreferences.getUserFamilyStatus());
    }

    /**
     * Fetches the user's batteries and caches them in preferences with the phone number attached.
     * A null or empty reply clears the cache to null, and an error leaves it unchanged.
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
                        // A failed check only shows the error text, and the guide stays usable.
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
     * The dialog cannot be cancelled, so the user must choose. Agreeing only closes it, while
     * refusing also closes this screen.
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
     * Refreshes the token before binding. A failed refresh goes straight to dealBindMethod, so
     * binding is still offered.
     */
    private void updateUserToken() {
        //刷新token并重新获取用户信息
        SubscriberOnNextListener updateTokenDataOnNext = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                // A successful reply with null user info stops here. No type is saved and
                // dealBindMethod is not called, so neither a scan nor the type dialog appears.
                if (userInfo == null) {
                    return;
                }
                //设置电池类型
                Common.setVoltageBatteryType(userInfo.getVoltage());
                // After the voltage-based type is saved, BatteryTypeChange tells subscribers
                // before binding continues.
                EventBus.getDefault().post(new BatteryTypeChange());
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
