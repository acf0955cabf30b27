package com.weldalix.batterystation.android.mywallet.coupontopay;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The voucher chosen for a payment, opened from MixturePayActivity with "coupon_id". A plain screen.
 */
public class CouponToPayActivity extends BaseActivity {
}
