package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.weldalix.batterystation.android.R;

/**
 * The scanner that IntentIntegrator opens for battery codes. A scanned code comes back the
 * library's way (IntentIntegrator.parseActivityResult); a typed code comes back with result code
 * 234567 under "manual_input".
 */
public class QRCodeActivity extends CaptureActivity {

    private static final int MANUAL_RESULT_CODE = 234567;

    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_qrcode_capture);
        EditText input = findViewById(R.id.code_input_et);
        findViewById(R.id.code_input_btn).setOnClickListener(v -> {
            String code = input.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                return;
            }
            Intent data = new Intent();
            // The fault report (types 6 to 8) reads its own key and result code.
            boolean fault = getIntent().getIntExtra("type", 0) >= 6;
            data.putExtra(fault ? "qr_type_fault_input_msg" : "manual_input", code);
            setResult(fault ? 34 : MANUAL_RESULT_CODE, data);
            finish();
        });
        return findViewById(R.id.qrcode_scanner_view);
    }
}
