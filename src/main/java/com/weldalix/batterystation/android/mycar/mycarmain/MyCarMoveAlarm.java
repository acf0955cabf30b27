package com.weldalix.batterystation.android.mycar.mycarmain;

import android.os.Bundle;

import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * The move alarm setting of a car, opened with "car_sid" and "car_move_status": its title and a back control.
 */
public class MyCarMoveAlarm extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleView("移动报警", 0);
    }
}
