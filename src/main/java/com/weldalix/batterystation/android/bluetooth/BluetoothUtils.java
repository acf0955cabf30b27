package com.weldalix.batterystation.android.bluetooth;

import android.bluetooth.BluetoothAdapter;

/**
 * State of the phone's Bluetooth.
 */
public class BluetoothUtils {
    private static final BluetoothUtils INSTANCE = new BluetoothUtils();

    private BluetoothUtils() {
    }

    public static BluetoothUtils getInstance() {
        return INSTANCE;
    }

    /**
     * False on a phone without Bluetooth.
     */
    public boolean isBluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
