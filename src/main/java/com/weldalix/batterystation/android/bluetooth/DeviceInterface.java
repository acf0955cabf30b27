package com.weldalix.batterystation.android.bluetooth;

/**
 * Told by DeviceDataService what happens on the scooter link. Calls come from Bluetooth
 * threads; the screens pass them on to their own handler.
 */
public interface DeviceInterface {

    void deviceConnected();

    void deviceConnectLost();

    /**
     * The link did not come up in time.
     */
    void deviceTimeout();

    /**
     * One frame from the scooter.
     */
    void getDataFromService(byte[] data, int dataLen);
}
