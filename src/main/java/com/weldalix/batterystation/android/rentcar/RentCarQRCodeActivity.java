/*
 * Scans a QR code, or takes a typed-in code, and routes it to one of several rental or car flows
 * chosen by the "type" launch extra. Decoded text is reduced to an sn, or to a store id that opens
 * RentInfoActivity. Take-car and long-rent types go straight to presenter requests. Short-rent and
 * car types first run a Bluetooth step: the presenter resolves a MAC, DeviceDataService connects,
 * and battery info is requested on channels 1 and 2 until two replies arrive or a 5-second timer
 * fires. getMacFail is the common exit that passes the collected battery data to the presenter.
 * Presenter results come back through the View callbacks, which open the next screen or a popup
 * and usually finish this activity.
 */
package com.weldalix.batterystation.android.rentcar;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.zxing.ResultPoint;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.bluetooth.BLECommand;
import com.weldalix.batterystation.android.bluetooth.BLEScanner;
import com.weldalix.batterystation.android.bluetooth.BluetoothUtils;
import com.weldalix.batterystation.android.bluetooth.DeviceDataService;
import com.weldalix.batterystation.android.bluetooth.DeviceInterface;
import com.weldalix.batterystation.android.bluetooth.NumberBytes;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.patrol.entity.WorkStatusChangeEvent;
import com.weldalix.batterystation.android.mycar.MyCarNewActivity;
import com.weldalix.batterystation.android.mycar.mycarmain.MyCarActivity;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarQRCodeContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.CloseActivityOrFragmentEvent;
import com.weldalix.batterystation.android.rentcar.entity.LongRentCarScanlSnEvent;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.presente.RentCarQRCodePresenter;
import com.weldalix.batterystation.android.ui.activity.ManualInputActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportActivity;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.FinishActivityManager;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * Implements the presenter's View, torch callbacks, EasyPermissions callbacks and BLE scan
 * callbacks. Bluetooth events are all funnelled through mHandler, so state such as scanSn, the
 * battery fields and the reply count is only touched on the main thread.
 */
public class RentCarQRCodeActivity extends MVPSwipeSupportActivity<RentCarQRCodeContract.View, RentCarQRCodePresenter> implements RentCarQRCodeContract.View, DecoratedBarcodeView.TorchListener, EasyPermissions.PermissionCallbacks, BLEScanner.BLEScanListener {
    /**
     * Used for both manual-input activities; onActivityResult acts only on this request code.
     */
    private static final int MANUAL_REQUEST_CODE = 12345;
    /**
     * Result code handed back to the caller when a take-car type receives manually entered data.
     */
    public static final int MANUAL_RESULT_CODE = 234567;
    /**
     * Key under which the manual-input activities return the entered sn; read for the short-rent
     * and car types.
     */
    public static final String MANUAL_INPUT_TARGET = "manual_input";
    /**
     * Launch extra holding the flow type; onCreate falls back to QR_TYPE_GET_RENT_LONG_CAR when it
     * is absent.
     */
    public static final String QR_TYPE_TARGET = "type";
    /**
     * Forwarded unchanged to takeScooterByQr and to RentCarManualInputActivity.
     */
    public static final String QR_OTHER_DATA = "takeGoodsCode";
    /**
     * Forwarded to RentCarManualInputActivity and used to open OrderDetailActivity after a
     * successful take from the order list.
     */
    public static final String QR_OTHER_ID = "ORDER_ID";
    /**
     * Read in onCreate; when true, initDecode decodes through barcodeCallback instead of letting
     * CaptureManager handle the result.
     */
    public static final String QR_SET_RESULT_IN_THIS = "setResultInThis";
    /**
     * Read in onCreate; decides whether a long-rent detail opens RentInfoActivity here or is
     * posted as an event.
     */
    public static final String QR_IS_OPEN_IN_THIS = "isOpenInThis";
    /**
     * The four hex type codes are consecutive (0xf100 to 0xf103). QR_TYPE_RENT_LONG_CAR is also
     * used as a result code in onActivityResult.
     */
    public static final int QR_TYPE_GET_RENT_LONG_CAR = 0xf100;
    public static final int QR_TYPE_RENT_LONG_CAR = 0xf101;
    public static final int QR_TYPE_RENT_SHORT_CAR = 0xf102;
    public static final int QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST = 0xf103;//订单详情页
    /**
     * Car type; like short rent, it goes through the Bluetooth battery step before calling the
     * presenter.
     */
    public static final int QR_TYPE_CAR = 4;

    /**
     * Set once in onCreate. Every branch in this class depends on it, so it must be read before
     * initDeviceDataService and initUIView.
     */
    private int type = 0;
    private int batteryType = 0;
    public boolean setResultInThis = false;
    public boolean isOpenInThis = false;


    /**
     * sn of the current Bluetooth attempt. It is set in getMacSuccess and cleared in
     * startGetMacAddress (Bluetooth on) and in getMacFail. sendCheckCarBatteryBle does nothing
     * while it is null, so battery queries only follow a successful MAC lookup.
     */
    String scanSn = null;
    /**
     * Created in initUIView; the lifecycle overrides forward to it, so they assume initUIView has
     * already run.
     */
    private CaptureManager captureManager;

    DecoratedBarcodeView mViewFinder;
    View buttonSwitch;
    View manualInput;
    ImageView flashImage;
    /**
     * Updated only by onTorchOn and onTorchOff, so it follows the torch state reported by the view
     * rather than the button clicks.
     */
    private boolean isLightOn = false;
    /**
     * Banner that offers to enable Bluetooth; it is shown only for the short-rent type while
     * Bluetooth is off.
     */
    private ConstraintLayout open_ble_cl;
    /**
     * Created on first use; the cancelable flag passed to the first showLoadingDialog call is the
     * one that sticks.
     */
    private Dialog progressDialog;

    /**
     * Kept from onCreate so initUIView can pass it to CaptureManager.initializeFromIntent.
     */
    Bundle savedInstanceState;

    /**
     * Armed through decodeSingle, so it gets one result per arming; scanning only continues after
     * reStartQr or initDecode.
     */
    BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Handling is posted 150 ms later on the view's thread, so the UI work below runs on
            // the main thread.
            mViewFinder.postDelayed(() -> {
                // Wraps the raw result in a result intent and parses it back with the matching
                // REQUEST_CODE and RESULT_OK, so getContents returns the decoded text.
                IntentResult resultIntent = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, RESULT_OK, CaptureManager.resultIntent(result, null));
                String sn = null;
                if (resultIntent != null) {
                    sn = resultIntent.getContents();
                    Logger.i("scan qr code sn: long rent start :" + sn);
                    // Store codes win over every type. Everything after "storeId=" (8 characters)
                    // becomes the id, for example "a?storeId=42" gives "42". RentInfoActivity then
                    // opens with open_type 1, and the scan screen closes.
                    if (StringUtil.isNotEmpty(sn) && sn.contains("storeId=")) {
                        Intent intent = new Intent();
                        intent.setClass(RentCarQRCodeActivity.this, RentInfoActivity.class);
                        intent.putExtra("open_type", 1);
                        int index = sn.indexOf("storeId=");
                        String storeId = sn.substring(index + 8);
                        intent.putExtra("id", storeId);
                        startActivity(intent);
                        finish();
                        return;
                    }

                    // For text longer than 12 characters, the part after "sn=" is kept. For
                    // example, "code?sn=ABC123" (14 characters) becomes "ABC123". Text of 12
                    // characters or fewer, or text starting with "sn=" (index 0), is used as it
                    // stands.
                    if (StringUtil.isNotEmpty(sn) && sn.length() > 12) {
                        int index = sn.indexOf("sn=");
                        if (index > 0) {
                            sn = sn.substring(index + 3);
                        }
                    }
                    Logger.i("scan qr code sn:" + sn);
                } else {
                    showPop("\u672a\u626b\u63cf\u5230\u6570\u636e");
                }

                if (StringUtil.isNotEmpty(sn)) {
                    // Car and short-rent types go to the Bluetooth step. Both take-car types claim
                    // the car directly. Long rent fetches the car detail first. Any other type
                    // closes the screen.
                    switch (type) {
                        case RentCarQRCodeActivity.QR_TYPE_CAR: {//更换车
                            startGetMacAddress(sn);
                            break;
                        }

                        case RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR://寄存车，租车
                        case RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST: {
                            String takeGoodsCode = getIntent().getStringExtra(RentCarQRCodeActivity.QR_OTHER_DATA);
                            // First attempt passes "0" and no battery count; showNextSurePop
                            // repeats the call with "1" and a count once the user confirms.
                            mPresenter.takeScooterByQr(sn, takeGoodsCode, "0",null);
                            break;
                        }
                        case RentCarQRCodeActivity.QR_TYPE_RENT_LONG_CAR: {

                            mPresenter.getQrLongRentCarDetail(sn);
                            break;
                        }
                        case RentCarQRCodeActivity.QR_TYPE_RENT_SHORT_CAR: {//短租车
                            startGetMacAddress(sn);
                            break;
                        }
                        default:
                            finish();
                            break;
                    }
                } else {
                    showPop("sn \u9519\u8bef");
                }
            }, 150);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };


    /**
     * Checks the platform camera-flash feature; when it is missing, initUIView hides the torch
     * button.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

    }

    /**
     * Only the short-rent type listens for Bluetooth changes. For other types
     * bluetoothMonitorReceiver stays null, and unregisterBroadcast checks for that. The receiver
     * is registered on the application context, so it stays registered until onDestroy removes it.
     */
    private void initBroadcast() {
        if (type != QR_TYPE_RENT_SHORT_CAR) {
            return;
        }
        bluetoothMonitorReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (null == action)
                    return;
                switch (action) {
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        // A missing extra gives 0, which matches none of the state cases, so the
                        // banner is left unchanged.
                        int blueState = intent.getIntExtra(
                                BluetoothAdapter.EXTRA_STATE, 0);
                        switch (blueState) {
                            case BluetoothAdapter.STATE_TURNING_ON:
                                Logger.i("\u84dd\u7259\u6b63\u5728\u6253\u5f00");
                                open_ble_cl.setVisibility(View.GONE);
                                break;
                            case BluetoothAdapter.STATE_ON:
                                Logger.i("\u84dd\u7259\u5df2\u7ecf\u6253\u5f00");
                                open_ble_cl.setVisibility(View.GONE);
                                break;
                            case BluetoothAdapter.STATE_TURNING_OFF:
                                Logger.i("\u84dd\u7259\u6b63\u5728\u5173\u95ed");
                                open_ble_cl.setVisibility(View.VISIBLE);
                                break;
                            case BluetoothAdapter.STATE_OFF:
                                Logger.i("\u84dd\u7259\u5df2\u7ecf\u5173\u95ed");
                                open_ble_cl.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;

                    // An ACL connection also hides the banner; a disconnection is only logged.
                    case BluetoothDevice.ACTION_ACL_CONNECTED:
                        Logger.i("\u84dd\u7259\u8bbe\u5907\u5df2\u8fde\u63a5");
                        open_ble_cl.setVisibility(View.GONE);
                        break;

                    case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                        Logger.i("\u84dd\u7259\u8bbe\u5907\u5df2\u65ad\u5f00");
                        break;
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);// 蓝牙开关广播
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);// 断开与远程设备的ACL的广播
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);// 与远程设备建立ACL的广播
        getApplicationContext().registerReceiver(bluetoothMonitorReceiver, intentFilter);
    }

    @Override
    public void initUIView() {
        mViewFinder = findViewById(R.id.view_finder);
        buttonSwitch = findViewById(R.id.btn_switch);
        manualInput = findViewById(R.id.manual_input);
        flashImage = findViewById(R.id.flash_image);
        open_ble_cl = findViewById(R.id.open_ble_cl);

        // The torch button and the title's right text share swichLight, which branches on the
        // clicked view's id.
        findViewById(R.id.btn_switch).setOnClickListener(this::swichLight);
        findViewById(R.id.title_right_tv).setOnClickListener(this::swichLight);
        findViewById(R.id.manual_input).setOnClickListener(this::gotoManualInput);
        // Asks the system to enable Bluetooth with request code 1. onActivityResult ignores that
        // code; the new state reaches the UI through the receiver and onResume.
        findViewById(R.id.open_ble_tv).setOnClickListener(v -> startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1));

        TextView titleName = findViewById(R.id.home_actionbar_text);
        ImageView inputImgBack = findViewById(R.id.input_img_back);

        // RENT_LONG_CAR has no break, so it falls into the short-rent case and sets the same title
        // again. The right-hand help text is made visible only for the take-car types and short
        // rent.
        switch (type) {
            case RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR://寄存车，租车
            case RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST://寄存车，租车

                titleName.setText("\u626b\u7801\u53d6\u8f66");
                findViewById(R.id.title_right_tv).setVisibility(View.VISIBLE);

                break;
            case RentCarQRCodeActivity.QR_TYPE_RENT_LONG_CAR:
                titleName.setText("\u626b\u7801\u79df\u8f66");
            case RentCarQRCodeActivity.QR_TYPE_RENT_SHORT_CAR: {
                titleName.setText("\u626b\u7801\u79df\u8f66");
                if (type == RentCarQRCodeActivity.QR_TYPE_RENT_SHORT_CAR) {
                    findViewById(R.id.title_right_tv).setVisibility(View.VISIBLE);
                }
                break;
            }
            case RentCarQRCodeActivity.QR_TYPE_CAR: {
                titleName.setText(R.string.add_car);
                break;
            }
        }

        if (!hasFlash()) {
            buttonSwitch.setVisibility(View.GONE);
        }

        mViewFinder.setTorchListener(this);
        inputImgBack.setOnClickListener(v -> finish());

        captureManager = new CaptureManager(this, mViewFinder);
        // Reads the scanner settings from the launch intent and any saved state before decoding is
        // started.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);

        // Decoding starts inside checkShowOpenBleDialog, either at once or after a dialog button
        // is pressed.
        initBroadcast();
        checkShowOpenBleDialog();
    }

    /**
     * In short-rent mode with Bluetooth off, shows a popup that cannot be dismissed by back or
     * outside touch. Both buttons start decoding, and the confirm button also asks to enable
     * Bluetooth. If the popup is already showing, the method returns without arming the decoder
     * again. In any other case it starts decoding at once.
     */
    public void checkShowOpenBleDialog() {
        if (type == RentCarQRCodeActivity.QR_TYPE_RENT_SHORT_CAR && !BluetoothUtils.getInstance().isBluetoothOn()) {
            if (this.openBleDialog != null && this.openBleDialog.isShowing()) {
                return;
            }
            this.openBleDialog = QuickPopupBuilder.with(this).contentView(R.layout.pop_rent_car_cancle_or_sure).config(new QuickPopupConfig()
                    .gravity(Gravity.CENTER)
                    .dismissOnOutSideTouch(false)
                    .backpressEnable(false)
                    .outSideTouchable(false)
                    .withClick(R.id.pop_sure, view -> {
                        //确认
                        initDecode();
                        // Decoding is armed before the enable request, so scanning continues
                        // whether or not the user accepts.
                        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
                    }, true)
                    .withClick(R.id.pop_cancle, view -> {
                        //取消
                        initDecode();
                    }, true)
            ).build();
            this.openBleDialog.setBackPressEnable(false);
            this.openBleDialog.setOutSideDismiss(false);
            ((TextView) this.openBleDialog.getContentView().findViewById(R.id.pop_sure)).setText("\u5f00\u542f\u84dd\u7259");

            ((TextView) this.openBleDialog.getContentView().findViewById(R.id.pop_info)).setText("\u4e3a\u63d0\u9ad8\u53d6\u8f66\u901f\u5ea6\uff0c\u6211\u4eec\u5efa\u8bae\u4f60\u5f00\u542f\u624b\u673a\u84dd\u7259\uff0c\u84dd\u7259\u53d6\u8f66\u6210\u529f\u7387\u66f4\u9ad8\u3002");
            ((TextView) this.openBleDialog.getContentView().findViewById(R.id.title)).setText("\u5f00\u542f\u84dd\u7259\uff0c\u53d6\u8f66\u66f4\u5feb");
            this.openBleDialog.showPopupWindow();
        } else {
            initDecode();
        }
    }

    /**
     * When false, CaptureManager handles the decode result itself and barcodeCallback is not used;
     * when true, each result goes to barcodeCallback.
     */
    private void initDecode() {
        if (!setResultInThis) {
            captureManager.decode();
        } else {
            mViewFinder.decodeSingle(barcodeCallback);
        }
    }

    /**
     * The torch button flips the torch based on isLightOn. The title text shows a cached help
     * popup for short rent and opens a web help page for the other types. Any other view id does
     * nothing.
     */
    public void swichLight(View view) {
        switch (view.getId()) {
            case R.id.btn_switch:
                if (isLightOn) {
                    mViewFinder.setTorchOff();
                } else {
                    mViewFinder.setTorchOn();
                }
                break;
            case R.id.title_right_tv:
                if (type == QR_TYPE_RENT_SHORT_CAR) {
                    // Built once on first click and reused afterwards.
                    if (shortRentCarHelpDialog == null) {
                        shortRentCarHelpDialog = QuickPopupBuilder.with(this.getActivity())
                                .contentView(R.layout.pop_short_rent_car_help_view)
                                .config(new QuickPopupConfig()
                                        .gravity(Gravity.CENTER)
                                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                                        .allowInterceptTouchEvent(true)
                                        .withClick(R.id.sure_btn, v -> {
                                        }, true)
                                ).build();
                    }
                    shortRentCarHelpDialog.showPopupWindow();
                } else {
                    startActivity(PromoteWebActivity.getIntents(this, false, -1, MyConfiguration.getGET_CAR_BY_QR_HELPE_HTML(), "\u4f7f\u7528\u5e2e\u52a9", null, null));
                }
        }
    }

    /**
     * The car type uses ManualInputActivity and passes only the type. Every other type uses
     * RentCarManualInputActivity, which also gets the take-goods code and order id from the launch
     * intent.
     */
    public void gotoManualInput(View view) {
        if (type == RentCarQRCodeActivity.QR_TYPE_CAR) {
            Intent intent = new Intent(this, ManualInputActivity.class);
            intent.putExtra("type", type);
            startActivityForResult(intent, MANUAL_REQUEST_CODE);
        } else {
            Intent intent = new Intent(this, RentCarManualInputActivity.class);
            intent.putExtra("type", type);
            intent.putExtra(QR_OTHER_DATA, getIntent().getStringExtra(QR_OTHER_DATA));
            intent.putExtra(QR_OTHER_ID, getIntent().getStringExtra(QR_OTHER_ID));
            startActivityForResult(intent, MANUAL_REQUEST_CODE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MANUAL_REQUEST_CODE) {
            if (data != null) {
                if (type == RentCarQRCodeActivity.QR_TYPE_RENT_LONG_CAR) { //租车
                    Logger.i("\u626b\u7801\u79df\u8f66");
                    setResult(RentCarQRCodeActivity.QR_TYPE_RENT_LONG_CAR, data);
                    finish();
                } else if (type == RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR || type == RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST) { //取车
                    Logger.i("\u626b\u7801\u53d6\u8f66");
                    setResult(MANUAL_RESULT_CODE, data);
                    finish();
                } else if (type == RentCarQRCodeActivity.QR_TYPE_RENT_SHORT_CAR) {//短租车
                    Logger.i("\u5206\u65f6\u79df\u626b\u7801\u79df\u8f66");
                    startGetMacAddress(data.getStringExtra(MANUAL_INPUT_TARGET));
                } else if (type == RentCarQRCodeActivity.QR_TYPE_CAR) {//更换车
                    startGetMacAddress(data.getStringExtra(MANUAL_INPUT_TARGET));
                }
            }
            // Turns off the torch after the manual-input screen returns, whatever its result.
            if (mViewFinder != null) {
                mViewFinder.setTorchOff();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        open_ble_cl.setVisibility((!BluetoothUtils.getInstance().isBluetoothOn() && type == QR_TYPE_RENT_SHORT_CAR) ? View.VISIBLE : View.GONE);
        captureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
        if (deviceDataService != null && deviceDataService.isConnected()) {
            deviceDataService.disconnect();
        }
        removeMessages();
        if (deviceDataService != null) {
            deviceDataService.delObserver(deviceInterface);
        }
        stopBLEScan();
        unregisterBroadcast();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Skipped when initBroadcast never registered a receiver, which is the case for every type
     * except short rent.
     */
    private void unregisterBroadcast() {
        if (bluetoothMonitorReceiver != null)
            getApplicationContext().unregisterReceiver(bluetoothMonitorReceiver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onTorchOn() {
        isLightOn = true;
        flashImage.setImageResource(R.mipmap.ic_flash_open);
    }

    @Override
    public void onTorchOff() {
        isLightOn = false;
        flashImage.setImageResource(R.mipmap.ic_flash_close);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (captureManager != null) {
            captureManager.onResume();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("\u624b\u52a8\u8bbe\u7f6e\u6743\u9650");
            builder.setMessage("\u5982\u9700\u6b63\u5e38\u4f7f\u7528\u8be5\u529f\u80fd\u9700\u8981\u6388\u4e88\uff1a\u76f8\u673a\u6743\u9650\n\u8bbe\u7f6e\u6d41\u7a0b\uff1a\u5e94\u7528\u4fe1\u606f\u2014>\u6743\u9650\u4e2d\u8fdb\u884c\u8bbe\u7f6e");
            builder.setNegativeButton("\u53d6\u6d88", (dialog, which) -> {
                //取消
            });
            builder.setPositiveButton("\u53bb\u8bbe\u7f6e", (dialog, which) -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package:" URI with this app's package name opens the details screen for this
                // app.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                dialog.dismiss();
            });
            builder.create().show();
        } else {
            new AppSettingsDialog.Builder(this, "\u60a8\u597d\uff01\u6b64\u529f\u80fd\u9700\u8981\u6388\u4e88\u76f8\u673a\u7684\u6743\u9650").build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //QuickPopup
    private QuickPopup quickPopup1;
    /**
     * quickPopup1 and shortRentCarHelpDialog are built once and reused; quickPopup2 and
     * getShortCarFailCallPhonePop are rebuilt on each show.
     */
    private QuickPopup quickPopup2;
    private QuickPopup shortRentCarHelpDialog;
    private QuickPopup openBleDialog;
    private QuickPopup getShortCarFailCallPhonePop;

    @Override
    public void reStartQr() {
        captureManager.onResume();
        mViewFinder.decodeSingle(barcodeCallback);

    }

    /**
     * Codes posted by this class. The service events use the raw codes 0 (lost), 3 (connected), 4
     * (timeout) and 111 (data), which deviceInterface posts.
     */
    private final int HANDLER_BLE_STOP_SCAN = 7;
    private final int HANDLER_BLE_CONNECT_CAR = 8;
    private final int HANDLER_SEND_BATTERY_INFO = 19;
    private final int HANDLER_SEND_BATTERY_INFO_2 = 20;
    /**
     * Created while the activity is constructed, so the handler is bound to the main looper.
     * super.dispatchMessage runs first and the switch then acts on msg.what. The local type here
     * shadows the field.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int type = msg.what;
            switch (type) {
                case HANDLER_BLE_STOP_SCAN:
                    Logger.i(": HANDLER_BLE_STOP_SCAN");
                    break;
                // A scanned scooter address stops the scan and goes to onDiscoverScooter, which
                // connects only if the address matches mMacAddress.
                case HANDLER_BLE_CONNECT_CAR:
                    Logger.i(": HANDLER_BLE_CONNECT_CAR");
                    stopBLEScan();
                    String address = (String) msg.obj;
                    onDiscoverScooter(address);
                    break;
                // Connection lost: disconnect, cancel the pending battery retries and hide the
                // loading dialog. The 5-second timer keeps running and still ends the attempt
                // through getMacFail.
                case 0://连接断开
                    Logger.i(": STATE_NONE");
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        deviceDataService.disconnect();
                    }

                    if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
                    }
                    if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
                    }
                    dismissLoadingDialog();
                    break;
                // Connected: clears any old retries and starts the battery query. getMacSuccess
                // also sends this code directly when the same car is already connected.
                case 3://已连接
                    Logger.i(": STATE_CONNECTED");
                    if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
                    }
                    if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
                    }

                    showSnackbar(R.string.connect_car);
                    sendCheckCarBatteryBle();

                    break;
                // Replies that arrive after the connection is gone are dropped.
                case 111://收到数据
                    byte[] data = (byte[]) msg.obj;
                    if (deviceDataService == null || !deviceDataService.isConnected()) {
                        return;
                    }
                    parseResponseData(data);
                    break;
                // Timeout is handled like a lost connection but also shows a message; the 5-second
                // timer still ends the attempt.
                case 4://超时
                    Logger.i(": STATE_TIMEOUT");
                    showSnackbar(R.string.connect_car_timeout);
                    if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
                    }
                    if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
                    }
                    dismissLoadingDialog();
                    break;
                // Retry tick. It re-enters sendCheckCarBatteryBle, which resets the reply count
                // and asks channel 1 again, so the request repeats every 500 ms until a reply
                // cancels the tick.
                case HANDLER_SEND_BATTERY_INFO://获取电池信息
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        sendCheckCarBatteryBle();
                    }
                    break;
                // Retry tick for channel 2. It repeats every 500 ms until the second reply cancels
                // it.
                case HANDLER_SEND_BATTERY_INFO_2://获取电池信息
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        sendGetBatteryInfoStatusCommand2();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Counts replies whose first byte is 4 since the last reset. 1 means move to channel 2, 2
     * means the battery step is finished.
     */
    private int rebackBleBatteryDataCount;
    /**
     * Sum of byte 10 from the successful replies for slots 0 and 1; reset with the count.
     */
    private double totalPower;

    /**
     * Tells other screens that the order changed and which sn was taken; the scooter id is left
     * empty.
     */
    private void sendTakeScooterByQrSuccessEvent(String sn, int type) {
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        EventBus.getDefault().post(new LongRentCarScanlSnEvent(type, "", sn));
    }


    @Override
    public void showPop(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("\u7ee7\u7eed\u626b\u7801", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //继续扫码
                reStartQr();
            }
        });
        builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //取消
                finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    //蓝牙服务
    private DeviceDataService deviceDataService;
    private boolean isSetSuccess;
    /**
     * Written by a successful battery reply and cleared for each new scan; both start as empty
     * strings.
     */
    private String batteryA = "";
    private String batteryB = "";
    /**
     * MAC of the car being contacted, stored without colons; onDiscoverScooter compares addresses
     * in the same form.
     */
    String mMacAddress;
    private BroadcastReceiver bluetoothMonitorReceiver;
    /**
     * 5-second deadline started by getMacSuccess. It is disposed when the second battery reply
     * arrives; if it fires first, getMacFail runs with whatever data was collected.
     */
    Disposable timer;

    @Override
    public void startWorkSuccess() {
        EventBus.getDefault().post(new WorkStatusChangeEvent(true));
    }

    @Override
    public void getQrLongRentCarDetailSuccess(QrLongRentCarDetailResp qrCodedata) {
        if (qrCodedata == null) {
            showPop("\u6570\u636e\u4e3a\u7a7a");
            return;
        }
        if (this.isOpenInThis) {
            Intent intent = new Intent();
            intent.setClass(RentCarQRCodeActivity.this, RentInfoActivity.class);
            intent.putExtra("open_type", 2);
            intent.putExtra("sn", qrCodedata.getSn());
            intent.putExtra("id", qrCodedata.getScooterId());
            startActivity(intent);
        } else {
            EventBus.getDefault().post(new LongRentCarScanlSnEvent(type, qrCodedata.getScooterId(), qrCodedata.getSn()));
        }
        finish();
    }

    @Override
    public void showGetShortCarFailCallPhonePop(String content, final String phone) {
        getShortCarFailCallPhonePop = QuickPopupBuilder.with(this).contentView(R.layout.pop_rent_car_cancle_or_sure).config(new QuickPopupConfig()
                .gravity(Gravity.CENTER)
                .outSideTouchable(false)
                .dismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        reStartQr();
                    }
                })
                .withClick(R.id.pop_cancle, view -> {
                    //取消
                    reStartQr();
                }, true)
                .withClick(R.id.pop_sure, view -> {
                    //拨打电话
                    reStartQr();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }, true)
        ).build();
        ((TextView) getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_sure)).setText("\u62e8\u6253");
        ((TextView) getShortCarFailCallPhonePop.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
        ((TextView) getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_info)).setText(content);
        getShortCarFailCallPhonePop.showPopupWindow();
    }

    @Override
    public void showNextSurePop(String sn, String takeGoodsCode, String title, String msg, String currentBatteryCount) {

        quickPopup2 = QuickPopupBuilder.with(this).contentView(R.layout.pop_rent_car_cancle_or_sure).config(new QuickPopupConfig()
                .gravity(Gravity.CENTER)
                .dismissOnOutSideTouch(false)
                .outSideTouchable(false)
                .withClick(R.id.pop_sure, view -> {
                    //继续开车
                    mPresenter.takeScooterByQr(sn, takeGoodsCode, "1",currentBatteryCount);
                }, true)
                .withClick(R.id.pop_cancle, view -> {
                    //重新扫码
                    reStartQr();
                }, true)
        ).build();
        quickPopup2.setBackPressEnable(false);
        quickPopup2.setOutSideDismiss(false);
        ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_info)).setText(msg);

        ((TextView) quickPopup2.getContentView().findViewById(R.id.title)).setText(title);
        quickPopup2.showPopupWindow();
    }

    @Override
    public void getMacSuccess(String mac, String sn) {
        showLoadingDialog(false);
        scanSn = sn;
        mMacAddress = mac.replace(":", "");
        if (deviceDataService.isConnected()) {
            if (mac.equals(mPreferences.getCurrentMacAddress())) {
                mHandler.sendEmptyMessage(3);
            } else {
                deviceDataService.disconnect();
                mPreferences.setCurrentMacAddress(mac);
                onConnectBle();
            }
        } else {
            deviceDataService.disconnect();
            mPreferences.setCurrentMacAddress(mac);
            onConnectBle();
        }
        // Whichever comes first ends the attempt: two battery replies dispose this timer and call
        // getMacFail, or the timer fires and calls getMacFail with scanSn as it is at that moment.
        timer = Observable.timer(5, TimeUnit.SECONDS).compose(ServiceGenerator.uiScheduler()).compose(LoadingTransHelper.loadingDialog(getLoading())).subscribe(
                t -> {
                    Logger.i("bleTest: timeout 5s");
                    getMacFail(scanSn);
                });
        addDisposable(timer);
    }


    /**
     * Reuses one dialog; the flag only applies when the dialog is first created.
     */
    public void showLoadingDialog(boolean flag) {
        if (progressDialog == null) {
            progressDialog = CommonDialog.createLoadingDialog(this, null);
            progressDialog.setCancelable(flag);
        }
        progressDialog.show();
    }

    /**
     * Safe to call before any dialog exists, since it does nothing then.
     */
    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * Starts a scan and also tries a direct connect at once. The address comes from
     * StringUtil.setStringInsertColon applied to mMacAddress, and onDiscoverScooter compares it
     * again with the colons removed.
     */
    private void onConnectBle() {
        if (StringUtil.isNotEmpty(mMacAddress)) {

            startBLEScan();
            onDiscoverScooter(StringUtil.setStringInsertColon(mMacAddress));
        }
    }

    /**
     * Discovered scooters come back through onDiscoverScooterListener, which posts
     * HANDLER_BLE_CONNECT_CAR.
     */
    private void startBLEScan() {
        BLEScanner.getInstance().scanLeDevice2(this);
        BLEScanner.getInstance().setBLEScanListener(this);
    }

    private void stopBLEScan() {
        if (BLEScanner.getInstance().isScanning()) {
            BLEScanner.getInstance().stopScan(this);
        }
    }

    @Override
    public void onStopScanListener() {
        mHandler.sendEmptyMessage(HANDLER_BLE_STOP_SCAN);
    }

    @Override
    public void onDiscoverPeripheralListener() {

    }

    @Override
    public void onDiscoverScooterListener(String address) {
        Message m = mHandler.obtainMessage(HANDLER_BLE_CONNECT_CAR);
        m.obj = address;
        mHandler.sendMessage(m);
    }

    /**
     * With Bluetooth off, the presenter is called at once without battery data. With Bluetooth on,
     * the per-attempt state is reset and the presenter is asked for the MAC, which answers through
     * getMacSuccess or getMacFail.
     */
    private void startGetMacAddress(String designatorInfo) {
        if (!BluetoothUtils.getInstance().isBluetoothOn()) {
            if (type == RentCarQRCodeActivity.QR_TYPE_CAR) {
                //更换车无法连蓝牙 不查电池直接发送请求
                mPresenter.startWork(designatorInfo, null, null);
            } else {
                mPresenter.getShortRentType(designatorInfo, null, null, 0);
            }
        } else {
            scanSn = null;
            rebackBleBatteryDataCount = 0;
            totalPower = 0;
            batteryA = batteryB = "";
            mPresenter.getMac(designatorInfo);
        }
    }

    /**
     * Starts a fresh battery round on channel 1, after clearing the count and total from any
     * earlier round.
     */
    private void sendCheckCarBatteryBle() {
        if (scanSn == null) {
            return;
        }
        rebackBleBatteryDataCount = 0;
        totalPower = 0.0;
        sendGetBatteryInfoStatusCommand(1);
    }

    /**
     * The retry is scheduled before the command is sent, so a lost command is re-sent after 500 ms
     * unless a reply cancels the retry first.
     */
    private void sendGetBatteryInfoStatusCommand(int channel) {
        if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
            mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
        }
        mHandler.sendEmptyMessageDelayed(HANDLER_SEND_BATTERY_INFO, 500);
        byte[] getbatterycmd = BLECommand.getBatteryInfo(channel);
        deviceDataService.sendDataToDevice(getbatterycmd, false);
        Logger.i("bleTest: sendGetBatteryInfoStatusCommand");
    }

    /**
     * Same pattern as the channel-1 send, but fixed to channel 2 with its own retry code.
     */
    private void sendGetBatteryInfoStatusCommand2() {
        if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
            mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
        }
        mHandler.sendEmptyMessageDelayed(HANDLER_SEND_BATTERY_INFO_2, 500);
        byte[] getbatterycmd = BLECommand.getBatteryInfo(2);
        deviceDataService.sendDataToDevice(getbatterycmd, false);
        Logger.i("bleTest: sendGetBatteryInfoStatusCommand2");
    }

    @Override
    public void getMacFail(String sn) {
        scanSn = null;
        removeMessages();

        //清除蓝牙连接
        stopBLEScan();
        if (deviceDataService != null && deviceDataService.isConnected()) {
            deviceDataService.disconnect();
        }
        dismissLoadingDialog();

        // With both replies, the battery ids (and for short rent the total) are passed on.
        // Otherwise the car type still passes whatever batteryA and batteryB hold, while short
        // rent passes nulls and 0.
        if (rebackBleBatteryDataCount == 2) {
            if (type == RentCarQRCodeActivity.QR_TYPE_CAR) {
                mPresenter.startWork(sn, batteryA, batteryB);
            } else {
                mPresenter.getShortRentType(sn, batteryA, batteryB, totalPower);
            }
        } else {
            if (type == RentCarQRCodeActivity.QR_TYPE_CAR) {
                mPresenter.startWork(sn, batteryA, batteryB);
            } else {
                mPresenter.getShortRentType(sn, null, null, 0);
            }
        }
    }

    /**
     * Cancels pending connect and both battery retries, so nothing from the current attempt fires
     * after it ends.
     */
    private void removeMessages() {
        if (mHandler.hasMessages(HANDLER_BLE_CONNECT_CAR)) {
            mHandler.removeMessages(HANDLER_BLE_CONNECT_CAR);
        }
        if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
            mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
        }

        if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
            mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
        }

    }

    /**
     * Connect to a Car
     *
     * @param address
     */
    public void onDiscoverScooter(String address) {
        //Connect to scooter device
        if (address != null && BluetoothUtils.getInstance().isBluetoothOn()) {
            // Drops a link held to a different address (case-insensitive). It then connects only
            // when the service is idle and the address matches mMacAddress, so other scooters
            // found by the scan are ignored.
            String macNoFh = address.replace(":", "");
            if (deviceDataService != null) {
                if (StringUtil.isNotEmpty(deviceDataService.getAddress()) && !deviceDataService.getAddress().equalsIgnoreCase(address)) {
                    deviceDataService.disconnect();
                }
                if (!(deviceDataService.isConnected()) && StringUtil.isNotEmpty(mMacAddress) && mMacAddress.equals(macNoFh)) {
                    deviceDataService.connect(address);
                }
            }
        }
    }

    /**
     * Reply layout: byte 0 is the command, byte 2 the status (0 means success), bytes 3 to 8 the
     * battery serial, byte 9 the slot (0 or 1) and byte 10 the value added to totalPower. Replies
     * shorter than 3 bytes are ignored, and the payload is read only when there are at least 11
     * bytes.
     */
    private void parseResponseData(byte[] data) {
        if (data.length < 3) {
            return;
        }

        byte firstcmd = data[0];
        Logger.i("bleTest: parseResponseData= " + NumberBytes.bytesToHexString(data));
        // 4: 电池信息返回
        if (firstcmd == 4) {

            //两块电池
            ++rebackBleBatteryDataCount;
            // Every reply with command 4 counts, even a failed one. The first reply cancels the
            // channel-1 retry and asks channel 2; the second disposes the timer, cancels the
            // channel-2 retry and finishes. Any later reply matches none of the branches.
            if (rebackBleBatteryDataCount == 2) {
                if (timer != null && !timer.isDisposed()) {
                    timer.dispose();
                }
            }
            if (rebackBleBatteryDataCount == 1) {
                if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
                    mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
                }
            }

            if (rebackBleBatteryDataCount == 2) {
                if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
                    mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
                }
            }
            // For example, slot 0 with byte 10 equal to 80 and then slot 1 with 75 gives a
            // totalPower of 155. A slot index other than 0 or 1 counts as a reply but stores
            // nothing.
            byte success_b = data[2];
            if (success_b == (byte) 0x00) {
                if (data.length > 10) {
                    byte[] batterySNbyte = new byte[]{data[3], data[4], data[5], data[6], data[7], data[8]};
                    int index = NumberBytes.byteToInt(data[9]);
                    if (index == 0) {
                        totalPower += NumberBytes.byteToInt(data[10]);
                        batteryA = NumberBytes.bytesToHexString(batterySNbyte);
                        batteryA = this.batteryA.replaceAll(" ", "");
                    } else if (index == 1) {
                        totalPower += NumberBytes.byteToInt(data[10]);
                        batteryB = NumberBytes.bytesToHexString(batterySNbyte);
                        batteryB = this.batteryB.replaceAll(" ", "");
                    }
                }
            }

            if (rebackBleBatteryDataCount == 2) {
                Logger.i("bleTest: \u84dd\u7259\u8bfb\u53d6" + this.rebackBleBatteryDataCount + "\u6b21\u7535\u6c60\u6570\u636e\u4e3a\uff1aA-" + batteryA + ",B-" + batteryB + "\uff0c\u603b\u7535\u91cf=" + totalPower);
                getMacFail(scanSn);
            } else if (rebackBleBatteryDataCount == 1) {
                sendGetBatteryInfoStatusCommand2();
            }
        }
    }

    //蓝牙返回的结果
    DeviceInterface deviceInterface = new DeviceInterface() {
        @Override
        public void deviceConnectLost() {
            mHandler.sendEmptyMessage(0);
        }

        @Override
        public void deviceConnected() {
            mHandler.sendEmptyMessage(3);
        }

        @Override
        public void deviceTimeout() {
            mHandler.sendEmptyMessage(4);
        }

        @Override
        public void getDataFromService(byte[] data, int dataLen) {
            Logger.i("getDataFromService dataLen=" + dataLen);
            // Tells the service that data has arrived before the bytes are queued for parsing.
            deviceDataService.setHasReceivedData(true);
            Message message = mHandler.obtainMessage(111);
            message.obj = data;
            mHandler.sendMessage(message);
        }
    };

    @Override
    public void shortRentCarAddOrderSuccess(AddOrderResp qrCodedata, String sn) {
        if (qrCodedata != null) {
            if (qrCodedata.getNeedPayFee() > 0) {
                startActivity(RentCarMainActivity.getIntents(getActivity(), 10, qrCodedata));
            } else {
                EventBus.getDefault().post(new RentCarStatusChange());
                startActivity(RentCarMainActivity.getRidingFIntents(getActivity(), qrCodedata.getOrderId(), RidingFramgent.FROM_SHORT_RENT_CAR_MAIN));
            }
        }
        finish();
    }

    @Override
    public void takeScooterByQrSuccess(String sn) {
        sendTakeScooterByQrSuccessEvent(sn, type);
        showSnackbar("\u53d6\u8f66\u6210\u529f", 1);
        if (type == RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST) {
            //跳转详情 租单
            startActivity(OrderDetailActivity.getIntents(this, OrderDetailActivity.class, getIntent().getStringExtra(RentCarQRCodeActivity.QR_OTHER_ID), null));
        }
        finish();
    }

    @Override
    public void takeScooterByQrSuccessNeedAddBattery(String sn) {
        sendTakeScooterByQrSuccessEvent(sn, type);
        if (type == RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST) {
            //跳转详情 租单
            startActivity(OrderDetailActivity.getIntents(this, OrderDetailActivity.class, getIntent().getStringExtra(RentCarQRCodeActivity.QR_OTHER_ID), null));
        }
        finish();
    }

    @Override
    public void getShortRentTypeSuccess(QrLongRentCarDetailResp qrCodedata, String batteryA, String batteryB) {
        if (qrCodedata.getRentalTypeDetailVOS().size() > 1) {
            qrCodedata.setBatteryIdList(batteryB);
            startActivity(RentCarMainActivity.getIntents(getActivity(), 11, qrCodedata));
            finish();
        } else if (qrCodedata.getRentalTypeDetailVOS().size() > 0) {
            mPresenter.shortRentCarAddOrder(qrCodedata, qrCodedata.getRentalTypeDetailVOS().get(0), batteryA, batteryB);
        }
    }

    @Override
    public void showPop(String title, String msg) {
        if (quickPopup1 == null) {
            quickPopup1 = QuickPopupBuilder.with(this).contentView(R.layout.pop_rent_car_deposit_refund_can_not).config(new QuickPopupConfig()
                    .gravity(Gravity.CENTER)
                    .allowInterceptTouchEvent(true)
                    .dismissOnOutSideTouch(false)
                    .outSideTouchable(false)
                    .backpressEnable(false)
                    .withClick(R.id.pop_sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reStartQr();
                        }
                    }, true)
            ).build();
        }
        ((TextView) quickPopup1.getContentView().findViewById(R.id.textView9)).setText(msg);
        ((TextView) quickPopup1.getContentView().findViewById(R.id.title)).setText(title);
        ((TextView) quickPopup1.getContentView().findViewById(R.id.title)).setVisibility(View.VISIBLE);
        quickPopup1.showPopupWindow();

    }

    @Override
    public void updateUserTokenSuccess(UserInfo userInfo) {
        Common.setVoltageBatteryType(userInfo.getVoltage());
        EventBus.getDefault().post(new BatteryTypeChange());
        FinishActivityManager.getManager().finishActivity(MyCarActivity.class);
        FinishActivityManager.getManager().finishActivity(MyCarNewActivity.class);
        Common.startMyCarOldOrNew(this);
        finish();
    }

    @Override
    public void updateUserTokenFail() {
        finish();
    }

    @Override
    protected RentCarQRCodePresenter createPresenter() {
        return new RentCarQRCodePresenter();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        type = getIntent().getIntExtra(QR_TYPE_TARGET, QR_TYPE_GET_RENT_LONG_CAR);
        setResultInThis = getIntent().getBooleanExtra(QR_SET_RESULT_IN_THIS, false);
        isOpenInThis = getIntent().getBooleanExtra(QR_IS_OPEN_IN_THIS, false);
        setContentView(R.layout.activity_rent_car_qrcode);
        initDeviceDataService();
        ViewBindinAdapter.setPaddingStatusBarHeightf(findViewById(R.id.view_sn_rl), "");
        StatusBarUtil.transparencyBar(this);
    }

    private void initDeviceDataService() {
        // Only the types that use the Bluetooth step attach to the shared service and register
        // deviceInterface; onDestroy detaches it again.
        if (type == QR_TYPE_RENT_SHORT_CAR || type == QR_TYPE_CAR) {
            deviceDataService = DeviceDataService.getInstance(this.getApplicationContext());
            deviceDataService.addObserver(deviceInterface);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActivityOrFragmentEvent(CloseActivityOrFragmentEvent event) {
        if (!isFinishing()) {
            if (event.getClassName().equals(RentCarQRCodeActivity.class.getSimpleName())) {
                finish();
            }
        }
    }
}
