package com.weldalix.batterystation.android.mycar.mycarmain;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The move alarm setting of a car, opened with "car_sid" and "car_move_status". A plain screen.
 */
public class MyCarMoveAlarm extends BaseActivity {
}
