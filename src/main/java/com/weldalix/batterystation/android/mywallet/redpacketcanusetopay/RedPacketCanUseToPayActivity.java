package com.weldalix.batterystation.android.mywallet.redpacketcanusetopay;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Picker of red packets for a payment, opened from MixturePayActivity ("combo_code", "coupon_packet_id", request 7). A plain screen: it returns no selection.
 */
public class RedPacketCanUseToPayActivity extends BaseActivity {
}
