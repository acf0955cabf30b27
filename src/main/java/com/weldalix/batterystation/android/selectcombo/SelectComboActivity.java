package com.weldalix.batterystation.android.selectcombo;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Buying a combo, opened from My combo, dialogs and web page links. A plain screen.
 */
public class SelectComboActivity extends BaseActivity {
}
