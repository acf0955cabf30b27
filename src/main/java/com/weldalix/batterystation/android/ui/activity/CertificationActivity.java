/*
 * Collects the user's real-name details and submits them for certification. A single TextWatcher
 * on the name, ID number, emergency contact name and contact number fields re-runs setButtonStatus
 * on every edit. As a result, the submit button is enabled only while the ID number passes
 * personIdValidation and the contact number is 11 characters long. Submitting checks the network,
 * shows a confirmation dialog with the name and ID, then calls goRealName; an optional region
 * chosen in AddressBootomDialog and a detail address travel along. The entry_from extra decides
 * where the user goes afterwards and on leaving: 1 returns to the caller, and any other value
 * opens HomeActivity.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.ReaLNameMessage;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.AddressBootomDialog;
import com.weldalix.batterystation.android.util.AddressNewSelector;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.OnAddressSelectedListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户实名认证界面
 */
public class CertificationActivity extends BaseActivity implements View.OnClickListener, OnAddressSelectedListener, AddressNewSelector.OnDialogCloseListener {

    private EditText name_et, id_number_et;
    private EditText certification_sosphone_name, certification_sosphone_number;

    private int mBatterySize;
    /**
     * From the "entry_from" extra, -1 when absent; 1 means finish back to the caller, and any
     * other value means go to HomeActivity on leaving or on success.
     */
    private int entryStatus;
    /**
     * One watcher shared by all four inputs, kept in a field so onDestroy can detach the same
     * instance.
     */
    private TextWatcher etTextWatcher;
    private int mRentBatteryStatus;
    /**
     * Address picker, created on first use and reused afterwards.
     */
    private AddressBootomDialog dialog;
    private TextView certification_address_name, certification_address_detail;
    private Button btn_authentication;
    private long backexitTime;

    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
    private long exitTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entryStatus = getIntent().getIntExtra("entry_from", -1);
        setContentView(R.layout.certification_activity);

    }

    @Override
    public void initUIView() {
        ImageView homeMenu = findViewById(R.id.certification_actionbar_menu);
        homeMenu.setOnClickListener(this);
        name_et = findViewById(R.id.name_et);
        id_number_et = findViewById(R.id.id_number_et);
        btn_authentication = findViewById(R.id.btn_authentication);
        btn_authentication.setOnClickListener(this);

        RelativeLayout tittle_llyt = findViewById(R.id.tittle_llyt);

        LinearLayout first_entry_guide_view = findViewById(R.id.first_entry_guide_view);
        ImageView second_item = findViewById(R.id.second_item);
        ImageView third_item = findViewById(R.id.third_item);
        View third_item_line = findViewById(R.id.third_item_line);
        TextView tv_third_item = findViewById(R.id.tv_third_item);
        View tv_third_item_line = findViewById(R.id.tv_third_item_line);
        certification_sosphone_name = findViewById(R.id.certification_sosphone_name);
        certification_sosphone_number = findViewById(R.id.certification_sosphone_number);


        // On this screen the guide view is always hidden and the title bar is painted white.
        first_entry_guide_view.setVisibility(View.GONE);

        tittle_llyt.setBackgroundColor(Color.parseColor("#ffffff"));

        certification_address_name = findViewById(R.id.certification_address_name);
        LinearLayout certification_address_name_llyt = findViewById(R.id.certification_address_name_llyt);
        certification_address_name_llyt.setOnClickListener(this);
        certification_address_detail = findViewById(R.id.certification_address_detail);

        // Runs once before any typing so the button's starting state matches the fields, which
        // means disabled while they are empty.
        setButtonStatus();
        initEditListener();
    }

    /**
     * 设置view自动闪动 type为缩放
     *
     * @param view
     */
    private void scaleView(final View view) {
        ObjectAnimator pvhScaleX = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.3f, 0.6f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.3f, 0.6f));
        pvhScaleX.setDuration(2000);
        pvhScaleX.setRepeatCount(ValueAnimator.INFINITE);
        pvhScaleX.start();
    }

    /**
     * String.matches must match the whole string, so this accepts exactly 15 digits, 18 digits, or
     * 17 digits followed by x or X; for example, "12345678901234567X" passes and a 16-digit string
     * fails.
     */
    public boolean personIdValidation(String str) {
        return str.matches("[0-9]{17}[xX]") || str.matches("[0-9]{15}") || str.matches("[0-9]{18}");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.certification_actionbar_menu:

                // With entry_from 1, the menu also calls setUserHeartListStatus(2) before
                // finishing; otherwise a toast warns that the swap service needs certification and
                // the user is sent home.
                if (entryStatus == 1) {
                    mPreferences.setUserHeartListStatus(2);
                    CertificationActivity.this.finish();
                } else {
                    Toast.makeText(this, "不实名认证将不能使用换电服务哦！", Toast.LENGTH_SHORT).show();
                    intentToHome();
                }
                break;
            case R.id.btn_authentication:
                // No dialog or request is made without a network connection, as reported by
                // isNetworkAvaliable.
                if (!isNetworkAvaliable()) {
                    Toast.makeText(CertificationActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                // All six values are trimmed. The address value is the label's current text, which
                // is still the placeholder when no region was picked; dialog turns that case into
                // null.
                dialog(name_et.getText().toString().trim(), id_number_et.getText().toString().trim(),
                        certification_sosphone_name.getText().toString().trim(),
                        certification_sosphone_number.getText().toString().trim(),
                        certification_address_name.getText().toString().trim(),
                        certification_address_detail.getText().toString().trim());
                break;
            case R.id.certification_address_name_llyt:
                initAddressDialog();
                break;
        }
    }

    private void intentToHome() {
        // fragment_type 0 is passed to HomeActivity, and this screen is finished so it does not
        // stay under the home screen.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("fragment_type", 0);
        startActivity(intent);
        CertificationActivity.this.finish();
    }

    /**
     * Asks the user to confirm only the name and ID number; the contact and address values are
     * carried through to the request unchanged, except for the address placeholder.
     */
    private void dialog(final String name, final String id_number,
                        final String full_contact, final String phone_number, final String full_address, final String detil_address) {


        String message = "姓名：" + name + "\n身份证号：" + id_number;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认身份信息");
        builder.setMessage(message);
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The placeholder label "请选择省市区" (choose province, city, district) means no region
                // was chosen, so null is sent for the address instead of that text; the detail
                // address is sent either way, even if empty.
                if (full_address != null && !full_address.equals("请选择省市区")) {
                    httpAuthentication(name, id_number, full_contact, phone_number, full_address, detil_address);
                } else {
                    httpAuthentication(name, id_number, full_contact, phone_number, null, detil_address);
                }
                dialog.dismiss();
            }
        });
        builder.show();

    }

    //请求实名认证接口
    private void httpAuthentication(String name, String id_number,
                                    String full_contact, String phone_number, String full_address, String detil_address) {
        // Maps failures to messages: ApiException code 606 asks the user to check the input, 638
        // says the ID number is already certified, any other ApiException shows its own message,
        // and other errors show a generic retry prompt.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable ex) {
                if (ex instanceof ApiException) {
                    ApiException exception = (ApiException) ex;
                    if (exception.getCode() == 606) {
                        showSnackbar("认证失败，请确认输入信息！");
                    } else if(exception.getCode() == 638) {
                        showSnackbar("该身份证号已实名认证");
                    }else {
                        showSnackbar(ex.getMessage());
                    }
                } else {
                    showSnackbar("认证失败，请重试");
                }
            }

            @Override
            public void onNext(Object userStatusBatteriesEntity) {
                // On success, real-name status 1 is saved in mPreferences before leaving. With
                // entry_from 1, a ReaLNameMessage is posted on the default EventBus and the screen
                // finishes; otherwise the user goes to HomeActivity.
                showSnackbar("提交成功！");
                mPreferences.setRealNameStatus(1);
                if (entryStatus == 1) {
                    EventBus.getDefault().post(new ReaLNameMessage());
                    CertificationActivity.this.finish();
                } else {
                    intentToHome();
                }

            }
        };
        ProgressSubscriber progressSubscriber =
                new ProgressSubscriber<>(onNextListener, this);
        // The request carries the token from mPreferences; results arrive through onNextListener,
        // wrapped in the ProgressSubscriber.
        HttpMethods.getInstance().goRealName(progressSubscriber, mPreferences.getToken(), name, id_number, full_contact, phone_number, full_address, detil_address);
    }

    private void setButtonStatus() {
        // Two stages: first, all four fields must be non-empty. Then the trimmed ID number must
        // pass personIdValidation, the trimmed contact name must be non-empty, and the trimmed
        // contact number must be exactly 11 characters, with no digit check. For example, a
        // 10-character number keeps the button disabled. The address is not required.
        if (name_et.getText().toString().length() > 0 && id_number_et.getText().toString().length() > 0
                && certification_sosphone_name.getText().toString().length() > 0
                && certification_sosphone_number.getText().toString().length() > 0) {

            if (name_et.getText().length() > 0
                    && personIdValidation(id_number_et.getText().toString().trim())
                    && certification_sosphone_name.getText().toString().trim().length() > 0
                    && certification_sosphone_number.getText().toString().trim().length() == 11) {

                btn_authentication.setEnabled(true);
            } else {
                btn_authentication.setEnabled(false);
            }

        } else {
            btn_authentication.setEnabled(false);
        }
    }

    private void initEditListener() {
        etTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change in any of the four fields re-evaluates the whole form, not just the
                // edited field.
                setButtonStatus();
            }
        };

        name_et.addTextChangedListener(etTextWatcher);
        id_number_et.addTextChangedListener(etTextWatcher);
        certification_sosphone_name.addTextChangedListener(etTextWatcher);
        certification_sosphone_number.addTextChangedListener(etTextWatcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches the shared watcher so none of the four fields keeps calling setButtonStatus
        // after destruction.
        name_et.removeTextChangedListener(etTextWatcher);
        id_number_et.removeTextChangedListener(etTextWatcher);
        certification_sosphone_name.removeTextChangedListener(etTextWatcher);
        certification_sosphone_number.removeTextChangedListener(etTextWatcher);


    }

    /**
     * 点击返回键
     **/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back on key down and returns true so the default back handling does not also
        // run; entry_from 1 simply finishes, while other values warn and go home.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (entryStatus == 1) {
                CertificationActivity.this.finish();
            } else {
                Toast.makeText(this, "不实名认证将不能使用换电服务哦！", Toast.LENGTH_SHORT).show();
                intentToHome();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initAddressDialog(){
        // The dialog is built once, with this activity as both the selection and the close
        // listener, and is only shown again on later taps.
        if (dialog != null){
            dialog.show();
        }else {
            dialog = new AddressBootomDialog(this);
            dialog.setOnAddressSelectedListener(this);
            dialog.setDialogDismisListener(this);
            dialog.show();
        }

    }

    @Override
    public void dialogclose() {
        // Called through the close listener registered in initAddressDialog; dismisses without
        // changing the address label.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {

        // Null parts become empty strings and the names are joined without separators; for
        // example, a province and city with a null county and street yield just those two names
        // run together.
        String address = (province == null ? "" : province.name) +
                (city == null ? "" : city.name) +
                (county == null ? "" : county.name) +
                (street == null ? "" : street.name);

        certification_address_name.setText(address);

        // The dialog is dismissed after the label is updated, so one selection both fills the
        // label and closes the picker.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
