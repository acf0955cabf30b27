/*
 * Collects a fault report and uploads it. The user taps one of four fault categories, fills the
 * code field by hand or with the scanner, adds photos through three thumbnail slots and types a
 * description. The submit button then validates these inputs, compresses the photos and posts
 * everything as one multipart request with a bearer token. mFileList is shared by the image picker
 * callback, the thumbnail redraw in initPicsShow and the upload. The chosen category must be set
 * before scanning, because it decides how scan results are parsed and which type extra the scanner
 * receives.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.people_manager.PatrolLoginActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.image.Compressor;
import com.weldalix.batterystation.android.util.image.FileUtils;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen for filing a fault report. Selection state lives in plain fields rather than in the
 * views, so the views and fields are updated together in initFailureTypeSelcect and initPicsShow.
 */
public class FailureReportActivity extends BaseActivity {
    ImageView ivReturn;
    TextView tvTitle;
    TextView tvRight;
    View vLine1;
    TextView tvSelectFailureType;
    TextView tvBatteryFailure;
    TextView tvVehicleFailure;
    TextView tvExchangeStationFailure;
    TextView tvOtherFailure;
    View vLine2;
    TextView tvScanQr;
    EditText etInputQROrCode;
    ImageView ivQRScan;
    View vLine3;
    TextView tvUpdateRelativePics;
    ImageView ivPhoto1;
    ImageView ivPhoto1Cancel;
    ImageView ivPhoto2;
    ImageView ivPhoto2Cancel;
    ImageView ivPhoto3;
    ImageView ivPhoto3Cancel;
    View vLine4;
    EditText etInputDetailFailure;
    TextView tvCharCount;
    ScrollView svScrollView;
    Button btnStateButton;
    /**
     * Ordered list of attached photo files; index 0, 1 and 2 map to ivPhoto1, ivPhoto2 and
     * ivPhoto3, so removing an entry shifts the later photos one slot left.
     */
    private List<File> mFileList = new ArrayList<>();
    private BottomSheetDialog mBottomSheetDialog;
    private SelectImageFactory selectImageFactory;
    /**
     * Category set by the four fault buttons (1 to 4); it is sent as the report type and enables
     * "sn=" extraction for values 2 and 3.
     */
    private int mFailureTypeSelcectType;
    /**
     * Value handed to the scanner as its "type" extra: 6, 7 or 8 for categories 1 to 3; category 4
     * leaves the previous value in place because it also hides the scan row.
     */
    private int mFailureTypeSelcectTypeForQr;
    /**
     * Becomes true on the first category tap and never resets; both the submit button highlight
     * and httpUpdateMsg require it.
     */
    private boolean isFailureTypeSelcect;
    private boolean isUpdating;
    Group groupScan;

    /**
     * Binds every view and routes all clickable ones to onViewClicked, then builds the image
     * picker and the text watchers, which need etInputQROrCode, etInputDetailFailure and the photo
     * views to be bound already.
     */
    @Override
    public void initUIView() {
        ivReturn = findViewById(R.id.ivReturn);
        tvTitle = findViewById(R.id.tvTitle);
        tvRight = findViewById(R.id.tvRight);
        vLine1 = findViewById(R.id.vLine1);
        tvSelectFailureType = findViewById(R.id.tvSelectFailureType);
        tvBatteryFailure = findViewById(R.id.tvBatteryFailure);
        tvVehicleFailure = findViewById(R.id.tvVehicleFailure);
        tvExchangeStationFailure = findViewById(R.id.tvExchangeStationFailure);
        tvOtherFailure = findViewById(R.id.tvOtherFailure);
        vLine2 = findViewById(R.id.vLine2);
        tvScanQr = findViewById(R.id.tvScanQr);
        etInputQROrCode = findViewById(R.id.etInputQROrCode);
        ivQRScan = findViewById(R.id.ivQRScan);
        vLine3 = findViewById(R.id.vLine3);
        tvUpdateRelativePics = findViewById(R.id.tvUpdateRelativePics);
        ivPhoto1 = findViewById(R.id.ivPhoto1);
        ivPhoto1Cancel = findViewById(R.id.ivPhoto1Cancel);
        ivPhoto2 = findViewById(R.id.ivPhoto2);
        ivPhoto2Cancel = findViewById(R.id.ivPhoto2Cancel);
        ivPhoto3 = findViewById(R.id.ivPhoto3);
        ivPhoto3Cancel = findViewById(R.id.ivPhoto3Cancel);
        vLine4 = findViewById(R.id.vLine4);
        etInputDetailFailure = findViewById(R.id.etInputDetailFailure);
        tvCharCount = findViewById(R.id.tvCharCount);
        svScrollView = findViewById(R.id.svScrollView);
        btnStateButton = findViewById(R.id.btnStateButton);
        groupScan = findViewById(R.id.groupScan);
        findViewById(R.id.ivReturn).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvBatteryFailure).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvVehicleFailure).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvExchangeStationFailure).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvOtherFailure).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivQRScan).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto1Cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto2Cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto3Cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btnStateButton).setOnClickListener(this::onViewClicked);
        initSelectImgFactory();
        initListen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure_report);
        // Keeps the soft keyboard hidden when the screen opens, even though the layout contains
        // edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        tvTitle.setText(R.string.failure_report_title);
    }

    /**
     * Single click dispatcher for the back arrow, category buttons, scan icon, photo slots, their
     * remove badges and the submit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvBatteryFailure:
                initFailureTypeSelcect(1);
                break;
            case R.id.tvVehicleFailure:
                initFailureTypeSelcect(2);
                break;
            case R.id.tvExchangeStationFailure:
                initFailureTypeSelcect(3);
                break;
            case R.id.tvOtherFailure:
                initFailureTypeSelcect(4);
                break;
            // Scanning needs a stored token; without one the user is sent to the patrol login
            // screen instead.
            case R.id.ivQRScan:

                if (mPreferences.getToken() != null) {
                    initScan();
                } else {
                    startActivity(new Intent(FailureReportActivity.this, PatrolLoginActivity.class));
                }
                break;
            // Storage permission is requested with code 204 before the first slot can preview or
            // add a photo.
            case R.id.ivPhoto1:
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if(!EasyPermissions.hasPermissions(this, perms)) {
                    EasyPermissions.requestPermissions(this, getString(R.string.permission_required_toast), 204, perms);
                } else {
                    // A visible remove badge means the slot already holds a photo, so the tap
                    // opens it full screen by absolute path; otherwise the camera or gallery sheet
                    // is shown.
                    if (ivPhoto1Cancel.getVisibility() == View.VISIBLE && mFileList.get(0) != null) {
                        Intent mIntent = new Intent(this, FullScreenBitmapActivity.class);
                        mIntent.putExtra("bitmapUrl", mFileList.get(0).getAbsolutePath());
                        startActivity(mIntent);
                    } else {
                        initBottomSheet();
                        mBottomSheetDialog.show();
                    }
                }
                break;
            // Removing index 0 shifts the remaining photos down, and initPicsShow redraws every
            // slot from the new list; with files [A, B] the list becomes [B] and slot 2 shows the
            // add icon.
            case R.id.ivPhoto1Cancel:
                mFileList.remove(0);
                initPicsShow();
                break;
            case R.id.ivPhoto2:
                if (ivPhoto2Cancel.getVisibility() == View.VISIBLE && mFileList.get(1) != null) {
                    Intent mIntent = new Intent(this, FullScreenBitmapActivity.class);
                    mIntent.putExtra("bitmapUrl", mFileList.get(1).getAbsolutePath());
                    startActivity(mIntent);
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.ivPhoto2Cancel:
                mFileList.remove(1);
                initPicsShow();
                break;
            case R.id.ivPhoto3:
                if (ivPhoto3Cancel.getVisibility() == View.VISIBLE && mFileList.get(2) != null) {
                    Intent mIntent = new Intent(this, FullScreenBitmapActivity.class);
                    mIntent.putExtra("bitmapUrl", mFileList.get(2).getAbsolutePath());
                    startActivity(mIntent);
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.ivPhoto3Cancel:
                mFileList.remove(2);
                initPicsShow();
                break;
            case R.id.btnStateButton:
                httpUpdateMsg();
                break;
        }
    }

    /**
     * Handles the scanner result and manual code entry, then passes every result on to the image
     * factory so camera and gallery picks reach upLoadImageFile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            if (IntentIntegrator.REQUEST_CODE == requestCode) {
                if (null != data) {
                    IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                    if (null != scanResult) {
                        // Vehicle and exchange station codes carry the serial number after "sn="
                        if ((mFailureTypeSelcectType == 2 || mFailureTypeSelcectType == 3) && scanResult.getContents().contains("sn=")) {
                            etInputQROrCode.setText(scanResult.getContents().split("sn=", -1)[1]);
                            etInputQROrCode.setSelection(etInputQROrCode.getText().length());
                        } else {
                            if (scanResult.getContents().length() > 30) {
                                showSnackbar(R.string.failure_report_coding_format_error);
                            } else {
                                etInputQROrCode.setText(scanResult.getContents());
                                etInputQROrCode.setSelection(etInputQROrCode.getText().length());
                            }
                        }
                    }
                }
            }
        } else if (resultCode == 34) {
            if (data != null) {
                etInputQROrCode.setText(data.getStringExtra("qr_type_fault_input_msg"));
                if(!TextUtils.isEmpty(etInputQROrCode.getText())) {
                    etInputQROrCode.setSelection(etInputQROrCode.getText().length());
                }
            }
        }
        selectImageFactory.onActivityResult(requestCode, resultCode, data, null, this);
    }

    /**
     * Only the single-file callback is used: each picked or captured file is appended to mFileList
     * and the thumbnails are redrawn.
     */
    private void initSelectImgFactory() {
        selectImageFactory = new SelectImageFactory() {
            @Override
            public void upLoadMultipleUrlImage(List<Uri> diskFileList) {

            }

            @Override
            public void upLoadImageFile(File diskFile) {
                mFileList.add(diskFile);
                initPicsShow();
            }
        };
    }

    /**
     * Clears all four category highlights before marking the chosen one, so exactly one stays
     * selected, and re-evaluates the submit highlight because a description may have been typed
     * before any category was chosen.
     */
    private void initFailureTypeSelcect(int type) {
        tvBatteryFailure.setSelected(false);
        tvVehicleFailure.setSelected(false);
        tvExchangeStationFailure.setSelected(false);
        tvOtherFailure.setSelected(false);
        isFailureTypeSelcect = true;
        if(etInputDetailFailure.getText() != null && etInputDetailFailure.getText().toString().length() >= 2) {
            btnStateButton.setSelected(true);
        } else {
            btnStateButton.setSelected(false);
        }
        mFailureTypeSelcectType = type;
        if (type == 1) {
            tvBatteryFailure.setSelected(true);
            // Fills the scan label template with the category label after removing the literal
            // "故障" text from it, and shows the scan row.
            tvScanQr.setText(String.format(getString(R.string.failure_report_scan_s_failure), getString(R.string.failure_report_battery_failure).replace("故障", "")));
            groupScan.setVisibility(View.VISIBLE);
            mFailureTypeSelcectTypeForQr = 6;
        } else if (type == 2) {
            tvVehicleFailure.setSelected(true);
            tvScanQr.setText(String.format(getString(R.string.failure_report_scan_s_failure), getString(R.string.failure_report_vehicle_failure).replace("故障", "")));
            groupScan.setVisibility(View.VISIBLE);
            mFailureTypeSelcectTypeForQr = 7;
        } else if (type == 3) {
            tvExchangeStationFailure.setSelected(true);
            tvScanQr.setText(String.format(getString(R.string.failure_report_scan_s_failure), getString(R.string.failure_report_exhange_station_failure)).replace("故障", ""));
            groupScan.setVisibility(View.VISIBLE);
            mFailureTypeSelcectTypeForQr = 8;
        } else {
            tvOtherFailure.setSelected(true);
            tvScanQr.setText(getString(R.string.failure_report_scan_qr));
            groupScan.setVisibility(View.GONE);

        }
    }

    /**
     * Attaches watchers that cap the code field and drive the description counter and the submit
     * highlight.
     */
    private void initListen() {
        etInputQROrCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasting 35 characters keeps the first 30; the setText call re-enters this
                // watcher, but the text is now 30 long, so it stops there.
                if (s != null && s.toString().length() > 30) {
                    etInputQROrCode.setText(s.toString().substring(0, 30));
                    etInputQROrCode.setSelection(etInputQROrCode.getText().length());
                }
            }
        });
        etInputDetailFailure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit button is highlighted only with at least 2 characters and a chosen
                // category: "a" leaves it off, "ab" turns it on; the counter shows the typed
                // length over 140, for example "12/140".
                if (s == null) {
                    return;
                }
                if (s.toString().length() >= 2 && isFailureTypeSelcect) {
                    btnStateButton.setSelected(true);
                } else {
                    btnStateButton.setSelected(false);
                }
                tvCharCount.setText(s.toString().length() + "/" + 140);
            }
        });
    }

    /**
     * Launches the capture screen with the category-specific type extra; the result comes back
     * through onActivityResult under IntentIntegrator.REQUEST_CODE.
     */
    private void initScan() {
        IntentIntegrator integrator = new IntentIntegrator(this)
                .addExtra("type", mFailureTypeSelcectTypeForQr)
                .setOrientationLocked(false)
                .setCaptureActivity(QRCodeActivity.class);
        integrator.initiateScan();
    }

    /**
     * Redraws the label count and the three slots from mFileList. The loop loads the existing
     * files into the first slots, and the size branch then shows the add icon in the first empty
     * slot. Example with 2 files: slots 1 and 2 show photos with remove badges, slot 3 shows the
     * add icon without a badge. Slots after the add icon stay invisible but keep their layout
     * space.
     */
    private void initPicsShow() {
        tvUpdateRelativePics.setText(String.format(getString(R.string.failure_report_update_relative_problem_pics), mFileList.size()));
        for (int i = 0; i < mFileList.size(); i++) {
            if (i == 0) {
                Glide.with(this).load(mFileList.get(i)).into(ivPhoto1);
            } else if (i == 1) {
                Glide.with(this).load(mFileList.get(i)).into(ivPhoto2);
            } else if (i == 2) {
                Glide.with(this).load(mFileList.get(i)).into(ivPhoto3);
            }
        }
        if (mFileList.size() == 0) {
            ivPhoto1.setImageResource(R.mipmap.icon_failure_report_add);
            ivPhoto1.setVisibility(View.VISIBLE);
            ivPhoto2.setVisibility(View.INVISIBLE);
            ivPhoto3.setVisibility(View.INVISIBLE);
            ivPhoto1Cancel.setVisibility(View.GONE);
            ivPhoto2Cancel.setVisibility(View.GONE);
            ivPhoto3Cancel.setVisibility(View.GONE);
        } else if (mFileList.size() == 1) {
            ivPhoto2.setImageResource(R.mipmap.icon_failure_report_add);
            ivPhoto1.setVisibility(View.VISIBLE);
            ivPhoto2.setVisibility(View.VISIBLE);
            ivPhoto3.setVisibility(View.INVISIBLE);
            ivPhoto1Cancel.setVisibility(View.VISIBLE);
            ivPhoto2Cancel.setVisibility(View.GONE);
            ivPhoto3Cancel.setVisibility(View.GONE);
        } else if (mFileList.size() == 2) {
            ivPhoto3.setImageResource(R.mipmap.icon_failure_report_add);
            ivPhoto1.setVisibility(View.VISIBLE);
            ivPhoto2.setVisibility(View.VISIBLE);
            ivPhoto3.setVisibility(View.VISIBLE);
            ivPhoto1Cancel.setVisibility(View.VISIBLE);
            ivPhoto2Cancel.setVisibility(View.VISIBLE);
            ivPhoto3Cancel.setVisibility(View.GONE);
        } else if (mFileList.size() == 3) {
            ivPhoto1.setVisibility(View.VISIBLE);
            ivPhoto2.setVisibility(View.VISIBLE);
            ivPhoto3.setVisibility(View.VISIBLE);
            ivPhoto1Cancel.setVisibility(View.VISIBLE);
            ivPhoto2Cancel.setVisibility(View.VISIBLE);
            ivPhoto3Cancel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the photo source sheet once and reuses it on later calls; each of its buttons
     * dismisses the sheet after acting.
     */
    public void initBottomSheet() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            View mView = LayoutInflater.from(this).inflate(R.layout.take_photo_sheet, null, false);
            Button takePhotoButton = mView.findViewById(R.id.take_photo_bt);
            Button pictureButton = mView.findViewById(R.id.picture_bt);
            Button cancelButton = mView.findViewById(R.id.btn_cancel);
            takePhotoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Camera permission is checked separately from the storage permission and
                    // requested with the same code 204; the sheet closes whether or not the camera
                    // is started.
                    String[] perms = {Manifest.permission.CAMERA};
                    if(!EasyPermissions.hasPermissions(FailureReportActivity.this, perms)) {
                        EasyPermissions.requestPermissions(FailureReportActivity.this, getString(R.string.permission_required_toast), 204, perms);
                    } else {
                        selectImageFactory.cameraPhotoFile(FailureReportActivity.this);
                    }
                    mBottomSheetDialog.dismiss();
                }
            });
            pictureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectImageFactory.gallery(FailureReportActivity.this);
                    mBottomSheetDialog.dismiss();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.dismiss();
                }
            });
            mBottomSheetDialog.setContentView(mView);
        }
    }

    /**
     * Checks run in order: a category must be chosen, then a non-empty description, then at least
     * 2 characters, then network availability; the first failing check shows its message and
     * stops.
     */
    private void httpUpdateMsg() {
        if (!isFailureTypeSelcect) {
            showSnackbar(R.string.failure_report_select_failure_type);
            return;
        }
        if (etInputDetailFailure.getText() == null || etInputDetailFailure.getText().toString().length() == 0) {
            showSnackbar(R.string.failure_report_describe_specific_failure);
            return;
        }
        if (etInputDetailFailure.getText().toString().length() < 2) {
            showSnackbar(R.string.failure_report_describe_specific_failure2);
            return;
        }
        if (!isNetworkAvaliable()) {
            showSnackbar("请检查网络链接");
            isUpdating = false;
            return;
        }
        try {
            // Observable.just evaluates its argument immediately, so the photos are compressed on
            // the calling thread before subscribing; an IOException from compression lands in the
            // catch below.
            addDisposable(Observable.just(new Compressor(this).compressToFile(mFileList))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(files -> {
                        //网络请求多参数
                        List<MultipartBody.Part> rbody = new ArrayList<>();
                        // Each compressed file becomes a "files" part labeled image/png, with its
                        // name built by FileUtils.customPushFileName; null entries are skipped.
                        for (File file : files) {
                            if (file != null) {
                                String mimeType = "image/png";
                                RequestBody mBody = RequestBody.create(MediaType.parse(mimeType), file);
                                rbody.add(MultipartBody.Part.createFormData("files", FileUtils.customPushFileName(file), mBody));
                            }
                        }
                        int size = files.size();
                        // With no photos a single part with an empty name and value is added, so
                        // the request still has a multipart body.
                        if (size == 0) {
                            rbody.add(MultipartBody.Part.createFormData("", ""));
                        }
                        // The token is read from Preferences and sent as "bearer <token>" together
                        // with the category, the code field (empty when null) and the description.
                        return HttpMethods.getBatteryStationService()
                                .updateFailureReport("bearer " + Preferences.getInstance(MyApplication.myApplication).getToken(), mFailureTypeSelcectType, etInputQROrCode.getText() != null ? etInputQROrCode.getText().toString() : "", etInputDetailFailure.getText().toString(), rbody);
                    })
                    .compose(ServiceGenerator.uiScheduler())
                    .compose(ServiceGenerator.apiHttpTransData())
                    .compose(LoadingTransHelper.loadingDialog(this))
                    .subscribeWith(new NullAbleObserver<Object>() {
                        @Override
                        protected void onFail(ErrorMsgBean error) {
                            showSnackbar(getString(R.string.updating_fail));
                        }

                        @Override
                        protected void onSuccess(Object objectBaseResp) {
                            showSnackbar(getString(R.string.updating_scuess));
                            finish();
                        }
                    }));
        } catch (IOException e) {
            // A compression error is printed and reported to the user with the same message used
            // for a failed upload.
            e.printStackTrace();
            showSnackbar(getString(R.string.updating_fail));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
