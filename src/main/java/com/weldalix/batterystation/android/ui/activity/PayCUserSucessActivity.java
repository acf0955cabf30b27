package com.weldalix.batterystation.android.ui.activity;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Shown after a web page reports a successful payment. A plain screen.
 */
public class PayCUserSucessActivity extends BaseActivity {
}
