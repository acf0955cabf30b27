package com.weldalix.batterystation.android.mywallet.mywalletmian;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The wallet overview, opened from the Mine tab and web page links. A plain screen.
 */
public class MyWalletAtivity extends BaseActivity {
}
