package com.weldalix.batterystation.android.intentactivity;

import android.content.Context;
import android.content.Intent;

import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.mycar.MyCarNewActivity;

/**
 * Opens screens that several places lead to.
 */
public class IntentActivityMethod {

    /**
     * Opens the car screen, where the car's settings are, for the given car (extra "carListBean").
     */
    public static void carActivitytoCarSettingActivity(Context context, CarListBean carListBean) {
        Intent intent = new Intent(context, MyCarNewActivity.class);
        intent.putExtra("carListBean", carListBean);
        context.startActivity(intent);
    }
}
