/*
 * A single button hands the trimmed text back as the activity result and closes the screen. The
 * text reaches the scanner only if the scanner started this screen for a result.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.RentCarQRCodeActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Typing a car's number instead of scanning it. The number goes back to the scanner under
 * RentCarQRCodeActivity.MANUAL_INPUT_TARGET.
 */
public class ManualInputActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call also runs initUIView through BaseActivity.
        setContentView(R.layout.code_manual_input);
    }

    @Override
    public void initUIView() {
        EditText input = findViewById(R.id.code_input_et);
        findViewById(R.id.code_input_btn).setOnClickListener(v -> {
            String code = input.getText().toString().trim();
            // An empty entry or one of only spaces keeps the screen open and gives no message.
            if (TextUtils.isEmpty(code)) {
                return;
            }
            Intent data = new Intent();
            data.putExtra(RentCarQRCodeActivity.MANUAL_INPUT_TARGET, code);
            // This is the scanner's own result code, not RESULT_OK, so the caller must compare
            // against MANUAL_RESULT_CODE. A back press returns RESULT_CANCELED with no data.
            setResult(RentCarQRCodeActivity.MANUAL_RESULT_CODE, data);
            finish();
        });
    }
}
