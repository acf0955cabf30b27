/*
 * Checks the stored settings a fresh install reads, a few set-then-get round trips, and how the
 * stored battery type steers Common.startMyCarOldOrNew between the old and new car screens.
 */
package com.weldalix.batterystation.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.OffLineOrderBean;
import com.weldalix.batterystation.android.mycar.MyCarNewActivity;
import com.weldalix.batterystation.android.mycar.mycarmain.MyCarActivity;
import com.weldalix.batterystation.android.util.Common;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    /**
     * Starts a bare activity, lets Common pick the car screen, and returns the class name of the
     * activity it started.
     */
    private static String openedCar() {
        Activity activity = Robolectric.setupActivity(ComponentActivity.class);
        Common.startMyCarOldOrNew(activity);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void valuesReadAsTheirReadersExpect() {
        Application app = RuntimeEnvironment.getApplication();
        Preferences preferences = Preferences.getInstance(app);
        // The same instance comes back whatever context asks for it.
        assertSame(preferences, Preferences.getInstance(app.getBaseContext()));
        // Before any log-in: the defaults that screens branch on.
        assertNull(preferences.getToken());
        assertEquals(-1, preferences.getUserID());
        assertEquals(-1, preferences.getBatteryType());
        assertEquals("", preferences.getAvatar());
        assertEquals(0, preferences.getPrivacyPolicy());
        assertFalse(preferences.getUserEntryToGuideStatus());
        assertEquals(0, preferences.getUserHeartListStatus());
        assertTrue(preferences.getOffLineOrderList().list.isEmpty());
        // With battery type -1, the old car screen opens.
        assertEquals(MyCarActivity.class.getName(), openedCar());

        // The battery configs kept at log-in map the user's voltage to a battery type.
        BatteryConfigEntry config = new BatteryConfigEntry();
        config.setVoltage("48V");
        config.setType(1);
        preferences.setBatteryConfigList(List.of(config));
        // The voltage is looked up in the stored configs. 48V matches the single entry and gives
        // type 1, which opens the new car screen; 60V matches none and gives -1.
        Common.setVoltageBatteryType("48V");
        assertEquals(1, preferences.getBatteryType());
        assertEquals(MyCarNewActivity.class.getName(), openedCar());
        Common.setVoltageBatteryType("60V");
        assertEquals(-1, preferences.getBatteryType());

        OffLineOrderBean orders = preferences.getOffLineOrderList();
        orders.list.add("order-1");
        preferences.setOffLineOrderList(orders);
        assertEquals(List.of("order-1"), preferences.getOffLineOrderList().list);
        // A null avatar reads back as the empty string, the same as the unset default.
        preferences.setAvatar(null);
        assertEquals("", preferences.getAvatar());
        preferences.setMidPositionLat(22.543210987654);
        // A delta of 0 demands the exact double back, with all twelve decimal places.
        assertEquals(22.543210987654, preferences.getMidPositionLat(), 0);
    }
}
