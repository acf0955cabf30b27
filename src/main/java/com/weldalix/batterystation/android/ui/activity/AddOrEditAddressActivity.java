/*
 * Fills a form from the bean passed in, or from a new bean. On save it checks the entries, writes
 * them back into that same bean and sends it with the stored token. Because the bean itself is
 * reused, any other fields it carried go back to the server unchanged. BaseActivity calls
 * initUIView from setContentView, so the views and the click handler are ready as soon as onCreate
 * has set the layout.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.StringUtil;

/**
 * Adds an address, or edits the one passed under "MyAddressBean", and saves it through
 * saveMyAddress. The first address of a user ("isTheFirstItem" 1) starts as the default one.
 * RESULT_OK is returned once the server has saved it.
 */
public class AddOrEditAddressActivity extends BaseActivity {

    private EditText mUsername, mPhone, mRegion, mDetail;
    private CheckBox mDefault;
    private MyAddressBean mAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call also runs initUIView through BaseActivity.
        setContentView(R.layout.activity_edit_my_address);
    }

    @Override
    public void initUIView() {
        mUsername = findViewById(R.id.address_username_et);
        mPhone = findViewById(R.id.address_phone_et);
        mRegion = findViewById(R.id.address_region_et);
        mDetail = findViewById(R.id.address_detail_et);
        mDefault = findViewById(R.id.address_default_cb);
        // If the extra is absent, this is null and the screen switches to adding.
        mAddress = getIntent().getParcelableExtra("MyAddressBean");
        if (mAddress != null) {
            setTitle("编辑地址");
            mUsername.setText(mAddress.getUsername());
            mPhone.setText(mAddress.getPhone());
            mRegion.setText(mAddress.getRegion());
            mDetail.setText(mAddress.getAddress());
            // Only the value 1 counts as default. Any other value leaves the box unchecked.
            mDefault.setChecked(mAddress.getIsDefault() == 1);
        } else {
            setTitle("新增地址");
            // A fresh bean lets saveAddress set its fields without a null check.
            mAddress = new MyAddressBean();
            // The extra defaults to 0 when it is absent, so the box then starts unchecked.
            mDefault.setChecked(getIntent().getIntExtra("isTheFirstItem", 0) == 1);
        }
        findViewById(R.id.address_save_btn).setOnClickListener(v -> saveAddress());
    }

    private void saveAddress() {
        // Trimming means a field of only spaces counts as empty below.
        String username = mUsername.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        String region = mRegion.getText().toString().trim();
        String detail = mDetail.getText().toString().trim();
        // The phone is not checked here. The pattern below rejects an empty phone anyway.
        if (StringUtil.isEmpty(username) || StringUtil.isEmpty(region) || StringUtil.isEmpty(detail)) {
            showSnackbar("请填写完整的地址信息");
            return;
        }
        // Same rule as the phone change screen: 11 digits starting with 1.
        if (!phone.matches("[1][0123456789]\\d{9}")) {
            // matches() needs the whole string to fit: "1", one digit, then nine digits.
            // "13800138000" passes, while "+8613800138000" or a 10-digit number fails.
            showSnackbar("请输入正确的手机号码");
            return;
        }
        // The bean is changed only after both checks pass, so a rejected save leaves it as it was.
        mAddress.setUsername(username);
        mAddress.setPhone(phone);
        mAddress.setRegion(region);
        mAddress.setAddress(detail);
        // Maps the checkbox back to the server's 1/0 form.
        mAddress.setIsDefault(mDefault.isChecked() ? 1 : 0);
        SubscriberOnNextListener<String> onNext = new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // RESULT_OK is set only after the server has accepted the address. A back press
                // gives the caller RESULT_CANCELED instead.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // The screen stays open with the entries kept, so the user can save again.
                showSnackbar("保存失败");
            }
        };
        // addDisposable ties the request to this activity, so it is cancelled if the screen is
        // destroyed first.
        addDisposable(HttpMethods.getInstance().saveMyAddress(new ProgressSubscriber<>(onNext, this), mAddress, mPreferences.getToken()));
    }
}
