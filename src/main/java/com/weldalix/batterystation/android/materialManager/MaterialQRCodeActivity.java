/*
 * Scans barcodes with the camera to collect battery or vehicle serial numbers as AddMaterialReq
 * entries, shows their running count, and hands the collected list back to the launching screen.
 * onCreate reads the launch extras, then initUIView restores any earlier entries from a JSON
 * extra, wires the buttons and starts decoding through CaptureManager. Each decoded value goes
 * through barcodeCallback, which extracts the serial, rejects duplicates and appends it. Because a
 * single decode stops after one result, every outcome either restarts scanning through reStartQr
 * or finishes the activity. Lifecycle and permission callbacks are forwarded to CaptureManager and
 * EasyPermissions, and manual entry is delegated to another activity whose result is relayed back.
 */
package com.weldalix.batterystation.android.materialManager;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;
import com.google.zxing.ResultPoint;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.materialManager.contract.MaterialQRCodeContract;
import com.weldalix.batterystation.android.materialManager.entity.AddMaterialReq;
import com.weldalix.batterystation.android.materialManager.presenter.MaterialQRCodePresenter;
import com.weldalix.batterystation.android.rentcar.RentCarManualInputActivity;
import com.weldalix.batterystation.android.rentcar.RentInfoActivity;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportActivity;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * The activity serves as its own presenter view, as the viewfinder's torch listener, and as the
 * target of EasyPermissions callbacks, which arrive through onRequestPermissionsResult.
 */
public class MaterialQRCodeActivity extends MVPSwipeSupportActivity<MaterialQRCodeContract.View, MaterialQRCodePresenter> implements MaterialQRCodeContract.View, DecoratedBarcodeView.TorchListener, EasyPermissions.PermissionCallbacks {
    //扫描
    public static final String QR_TYPE_TARGET = "type";

    /**
     * Values of the QR_TYPE_TARGET extra. QR_TYPE_GET_CAR_SN is also reused as the result code
     * when a car-mode manual input is relayed back.
     */
    public static final int QR_TYPE_GET_BATTERY_SN = 61701;//61701电池扫码返回
    public static final int QR_TYPE_GET_CAR_SN = 61702;//61702车扫码返回

    /**
     * A manual-input result carrying this code is not relayed. Battery mode nevertheless uses this
     * same code as its own result code when it relays other manual results.
     */
    public static final int MANUAL_RESULT_CODE = 2345678;//手动输入返回的

    public static final String DATAS = "datas";

    /**
     * These two extras are not read here; they are copied from this activity's intent into the
     * manual input intent.
     */
    public static final String QR_OTHER_ID = "ORDER_ID";
    public static final String QR_OTHER_DATA = "takeGoodsCode";
    public static final String QR_SET_RESULT_IN_THIS = "setResultInThis";
    public static final String QR_IS_OPEN_IN_THIS = "isOpenInThis";

    public static final String MANUAL_INPUT_TARGET = "manual_input";//手动输入入口
    private static final int MANUAL_REQUEST_CODE = 123456;

    /**
     * Changed only by the torch callbacks, so swichLight toggles based on the state the viewfinder
     * last reported.
     */
    private boolean isLightOn = false;
    private TextView numTv;
    DecoratedBarcodeView mViewFinder;
    /**
     * Kept so that initUIView can pass it to captureManager.initializeFromIntent to restore
     * scanner state.
     */
    Bundle savedInstanceState;
    View buttonSwitch, manualInput;
    ImageView flashImage;
    private CaptureManager captureManager;
    /**
     * Replaced in onCreate by the extra, which falls back to battery mode rather than 0.
     */
    private int type = 0;//61701电池，61702车辆

    //跳入页面参数,表示是否本页面直接返回
    public boolean setResultInThis = false;

    //跳入页面参数
    public boolean isOpenInThis = false;

    /**
     * Collected entries, unique by sn. Starts as the DATAS extra when one is given and grows by
     * one entry per accepted scan.
     */
    private ArrayList<AddMaterialReq> list = new ArrayList<>();

    /**
     * Added to list.size() to produce the count shown in numTv.
     */
    private int listSize;

    private QuickPopup shortRentCarHelpDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // When the caller gives no type, the activity runs in battery mode.
        type = getIntent().getIntExtra(QR_TYPE_TARGET, QR_TYPE_GET_BATTERY_SN);
        // Decides in initDecode whether the first scan is handled by barcodeCallback or by
        // CaptureManager's own handling.
        setResultInThis = getIntent().getBooleanExtra(QR_SET_RESULT_IN_THIS, false);
        isOpenInThis = getIntent().getBooleanExtra(QR_IS_OPEN_IN_THIS, false);
        // The layout must be set before initUIView looks up its views.
        setContentView(R.layout.activity_material_qrcode);
        ViewBindinAdapter.setPaddingStatusBarHeightf((FrameLayout) findViewById(R.id.view_sn_rl), "");
        StatusBarUtil.transparencyBar(this);
    }

    String scanSn = null;

    @Override
    public void initUIView() {
        String datasStr = getIntent().getStringExtra(DATAS);
        if (StringUtil.isNotEmpty(datasStr)) {
            // DATAS is expected to hold a JSON array of AddMaterialReq; parsing replaces the
            // initial empty list.
            list = GsonUtils.fromGson(datasStr, new TypeToken<List<AddMaterialReq>>() {
            }.getType());
        }
        // Falls back to an empty list if parsing produced null, so the duplicate loops and
        // list.add never dereference null.
        if (list == null) {
            list = new ArrayList<>();
        }
        numTv = findViewById(R.id.numTv);

        numTv.setText(String.valueOf(listSize + list.size()));

        mViewFinder = findViewById(R.id.view_finder);
        buttonSwitch = findViewById(R.id.btn_switch);
        manualInput = findViewById(R.id.manual_input);
        flashImage = findViewById(R.id.flash_image);
        findViewById(R.id.btn_switch).setOnClickListener(this::swichLight);
        findViewById(R.id.manual_input).setOnClickListener(this::gotoManualInput);
        findViewById(R.id.finishQr).setOnClickListener(v -> {
            finishQr(v);
        });

        TextView title = findViewById(R.id.home_actionbar_text);
        ImageView back = findViewById(R.id.input_img_back);
        if (type == QR_TYPE_GET_BATTERY_SN) {
            title.setText("扫码录入电池");
        } else if (type == QR_TYPE_GET_CAR_SN) {
            title.setText("扫码录入车辆");
        }
        // Hides the torch button on devices that report no camera flash.
        if (!hasFlash()) {
            buttonSwitch.setVisibility(View.GONE);
        }
        mViewFinder.setTorchListener(MaterialQRCodeActivity.this);
        back.setOnClickListener(view -> finish());

        // The CaptureManager must be created and initialized from the intent and saved state
        // before initDecode calls decode on it.
        captureManager = new CaptureManager(this, mViewFinder);

        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        initDecode();
    }

    /**
     * Puts the collected list into the launching intent under "list" and returns it with result
     * code 987139 before closing.
     */
    private void finishQr(View view) {
        getIntent().putExtra("list", list);
        setResult(987139, getIntent());
        finish();
    }

    /**
     * When setResultInThis is false, the first scan goes to CaptureManager's own result handling.
     * Only reStartQr and the true branch route scans to barcodeCallback.
     */
    private void initDecode() {
        if (!setResultInThis)
            captureManager.decode();
        else
            mViewFinder.decodeSingle(barcodeCallback);
    }

    /**
     * Receives one decoded result per decodeSingle call. The work runs 150 ms later on the view's
     * thread, and each path must end in a popup, noticeScanSuccess or finish so that scanning
     * either resumes or the screen closes.
     */
    BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult barcodeResult) {
            mViewFinder.postDelayed(() -> {
                // Wraps the raw result in the same intent shape IntentIntegrator parses, so
                // getContents can supply the scanned text.
                IntentResult intentResult = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, RESULT_OK, CaptureManager.resultIntent(barcodeResult, null));
                String scanResult = null;
                if (intentResult != null) {
                    scanResult = intentResult.getContents();
                    Logger.i("scan qr code sn: long rent start :" + scanResult);
                    if (StringUtil.isNotEmpty(scanResult)) {
                        // A store code opens the rent info screen instead of recording a serial.
                        // For example, "a?storeId=42" gives startIndex as the index of "storeId="
                        // plus 8 (its length), which leaves "42" as the id; this activity then
                        // closes.
                        if (scanResult.contains("storeId=")) {
                            int startIndex = scanResult.indexOf("storeId=") + 8;
                            scanResult = scanResult.substring(startIndex);
                            Intent intent = new Intent(MaterialQRCodeActivity.this, RentInfoActivity.class);
                            intent.putExtra("open_type", 1);
                            intent.putExtra("id", scanResult);
                            startActivity(intent);
                            finish();
                            return;
                        } else if (scanResult.length() > 12) {
                            int i = scanResult.indexOf("sn=");
                            if (i > 0) {
                                scanResult = scanResult.substring(i + 3);
                            }
                        }
                    }
                    Logger.i("scan qr code sn:" + scanResult);
                } else {
                    showPop("未扫描到数据");
                }
                // An empty result, including a failed parse, shows the dialog that offers to
                // continue scanning or cancel.
                if (StringUtil.isNotEmpty(scanResult)) {
                    switch (type) {
                        // Compares the scan against every existing sn with equals. A duplicate
                        // shows a popup whose confirm button restarts scanning; a new value is
                        // appended and the count refreshed, while noticeScanSuccess schedules the
                        // restart.
                        case QR_TYPE_GET_BATTERY_SN: {
                            for (AddMaterialReq data : list) {
                                if (scanResult.equals(data.getSn())) {
                                    showPop("重复录入", "SN: " + scanResult);
                                    return;
                                }
                            }
                            noticeScanSuccess();
                            list.add(new AddMaterialReq(scanResult));
                            numTv.setText(String.valueOf(listSize +list.size()));
                            break;
                        }
                        // Car mode follows exactly the same duplicate check and append as battery
                        // mode.
                        case QR_TYPE_GET_CAR_SN: {
                            for (AddMaterialReq data : list) {
                                if (scanResult.equals(data.getSn())) {
                                    showPop("重复录入", "SN: " + scanResult);
                                    return;
                                }
                            }
                            noticeScanSuccess();
                            list.add(new AddMaterialReq(scanResult));
                            numTv.setText(String.valueOf(listSize + list.size()));
                            break;
                        }
                        // Any other type closes the screen without returning the list.
                        default: {
                            finish();
                            break;

                        }
                    }
                } else
                    showPop("sn 错误");
            }, 150);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    private QuickPopup quickPopup2;

    /**
     * Opens manual entry for the current mode and forwards QR_OTHER_DATA and QR_OTHER_ID from this
     * activity's own intent.
     */
    public void gotoManualInput(View view) {
        Intent intent = new Intent(this, RentCarManualInputActivity.class);
        intent.putExtra(QR_TYPE_TARGET, type);
        intent.putExtra(QR_OTHER_DATA, getIntent().getStringExtra(QR_OTHER_DATA));
        intent.putExtra(QR_OTHER_ID, getIntent().getStringExtra(QR_OTHER_ID));
        startActivityForResult(intent, MANUAL_REQUEST_CODE);//跳手动输入页面
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Relays the manual screen's data, not the scanned list, and only when data is present and
        // the code is not MANUAL_RESULT_CODE. Car mode returns QR_TYPE_GET_CAR_SN and battery mode
        // returns MANUAL_RESULT_CODE. In every case the torch is switched off on return.
        if (requestCode == MANUAL_REQUEST_CODE) { //手动输入返回

            if (data != null && resultCode != MANUAL_RESULT_CODE) {
                if (type == QR_TYPE_GET_CAR_SN) {
                    Logger.i("扫码租车");
                    setResult(QR_TYPE_GET_CAR_SN, data);
                    finish();
                } else if (type == QR_TYPE_GET_BATTERY_SN) {
                    Logger.i("扫码取车");
                    setResult(MANUAL_RESULT_CODE, data);
                    finish();
                }
            }
            if (mViewFinder != null)
                mViewFinder.setTorchOff();
        }
    }


    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public void showPop(String title, String info) {
        // The popup is built on first use and reused afterwards, with only its texts replaced per
        // call. Back press and outside touches are disabled, so only the confirm button closes it
        // and restarts scanning.
        if (quickPopup1 == null)
            quickPopup1 = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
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
                            }, true))
                    .build();


        ((TextView) quickPopup1.getContentView().findViewById(R.id.textView9)).setText(info);
        ((TextView) quickPopup1.getContentView().findViewById(R.id.title)).setText(title);
        ((TextView) quickPopup1.getContentView().findViewById(R.id.title)).setVisibility(View.VISIBLE);
        quickPopup1.showPopupWindow();
    }

    private QuickPopup quickPopup1;

    @Override
    public void showNextSurePop(String title, String info, String sure, String cancle, String type) {
        // Unlike showPop, this builds a new popup on every call. Both of its buttons restart
        // scanning.
        quickPopup2 = QuickPopupBuilder.with(this)
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_sure, v -> {
                            reStartQr();
                        }, true)
                        .withClick(R.id.pop_cancle, v -> {
                            reStartQr();
                        }, true))
                .build();
        quickPopup2.setBackPressEnable(false);
        quickPopup2.setOutSideDismiss(false);
        ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_info)).setText(info);
        ((TextView) quickPopup2.getContentView().findViewById(R.id.title)).setText(title);
        quickPopup2.showPopupWindow();
    }

    @Override
    public void reStartQr() {
        captureManager.onResume();
        mViewFinder.decodeSingle(barcodeCallback);
    }


    @Override
    public void showPop(String info) {
        // The dialog cannot be cancelled, so the user must either continue scanning or leave
        // through finish without a result.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(info);
        builder.setPositiveButton("继续扫码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reStartQr();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CaptureManager opens and releases the camera on these calls, so each lifecycle step must
        // be forwarded to it.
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
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    /**
     * The persistable overload also saves scanner state, so either save path keeps it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onTorchOff() {
        // Keeps isLightOn and the flash icon in line with the real torch state.
        isLightOn = false;
        flashImage.setImageResource(R.mipmap.ic_flash_close);
    }

    @Override
    public void onTorchOn() {
        isLightOn = true;
        flashImage.setImageResource(R.mipmap.ic_flash_open);
    }

    /**
     * Only reacts to the torch button; the state change is reported back through onTorchOn and
     * onTorchOff.
     */
    public void swichLight(View view) {
        if (view.getId() == R.id.btn_switch) { // torch switch
            if (isLightOn) {
                mViewFinder.setTorchOff();
            } else {
                mViewFinder.setTorchOn();
            }
        }
    }

    private void noticeScanSuccess() {
        showSnackbar("扫码成功");
        // Waits 2000 ms on the UI scheduler before rearming the scanner. The failure path also
        // restarts scanning, so scanning resumes either way. The subscription is registered
        // through addDisposable.
        addDisposable(Observable.timer(2000, TimeUnit.MILLISECONDS).compose(ServiceGenerator.uiScheduler()).subscribeWith(new NullAbleObserver<Long>() {
            @Override
            protected void onSuccess(Long aLong) {
                reStartQr();
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                reStartQr();
            }
        }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions dispatch the outcome to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //权限申请成功，可以执行对应的业务逻辑
        if (captureManager != null)
            captureManager.onResume();
    }

    /**
     * A permanently denied permission shows a dialog that can open the system app settings;
     * otherwise EasyPermissions' own settings dialog explains the camera need.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //权限申请失败
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //用户勾选了不在询问并拒绝了，再次弹出提示，跳回权限设置页面。
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setTitle("手动设置权限");
            dialog.setMessage("如需正常使用该功能需要授予：相机权限\n" +
                    "设置流程：应用信息—>权限中进行设置");
            dialog.setNegativeButton("取消", (dialog1, which) -> {
            });
            dialog.setPositiveButton("去设置", (DialogInterface dialog12, int which) -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" URI points the settings screen at this app's details page.
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivity(intent);
                dialog12.dismiss();
            });
            dialog.create().show();
        } else {
            new AppSettingsDialog.Builder(this, "您好！此功能需要授予相机的权限").build().show();
        }
    }

    @Override
    protected MaterialQRCodePresenter createPresenter() {
        return new MaterialQRCodePresenter();
    }
}
