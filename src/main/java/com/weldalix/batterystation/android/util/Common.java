package com.weldalix.batterystation.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.mycar.MyCarNewActivity;
import com.weldalix.batterystation.android.mycar.mycarmain.MyCarActivity;

import java.util.List;

public class Common {

    /**
     * 客服电话.
     */
    public static final String SERVICE_PHONE = "4000000000";

    /**
     * Calls customer service at once. Callers check the CALL_PHONE permission first.
     */
    @SuppressLint("MissingPermission")
    public static void callPhone(Context context) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + SERVICE_PHONE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Stores the battery type that matches the user's voltage in the battery configs saved at
     * log-in; an empty voltage, or one no config names, stores -1 (no battery type). The voltage is
     * kept too, and matched again when the configs are stored.
     */
    public static void setVoltageBatteryType(String voltage) {
        Preferences preferences = Preferences.getInstance(MyApplication.myApplication);
        preferences.setVoltage(voltage);
        int batteryType = -1;
        List<BatteryConfigEntry> configs = preferences.getBatteryConfigList().list;
        if (StringUtil.isNotEmpty(voltage) && configs != null) {
            for (BatteryConfigEntry config : configs) {
                if (voltage.equals(config.getVoltage())) {
                    batteryType = config.getType();
                    break;
                }
            }
        }
        preferences.setBatteryType(batteryType);
    }

    /**
     * Opens the car screen: the new one once the user has a battery type, the old one before.
     */
    public static void startMyCarOldOrNew(Context context) {
        boolean hasBatteryType = Preferences.getInstance(MyApplication.myApplication).getBatteryType() != -1;
        Intent intent = new Intent(context, hasBatteryType ? MyCarNewActivity.class : MyCarActivity.class);
        context.startActivity(intent);
    }
}
