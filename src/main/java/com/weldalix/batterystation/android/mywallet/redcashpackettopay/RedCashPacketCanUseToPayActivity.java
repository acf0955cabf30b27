package com.weldalix.batterystation.android.mywallet.redcashpackettopay;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Picker of cash red packets for a payment, opened from MixturePayActivity ("combo_code", "select_red_cash_packet", request 12). A plain screen: it returns no selection.
 */
public class RedCashPacketCanUseToPayActivity extends BaseActivity {
}
