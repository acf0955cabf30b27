/*
 * Simulates a scooter's serial link for Robolectric Bluetooth tests. The constructor grants
 * Bluetooth and location permissions, switches the default adapter on and hooks connections to one
 * device address. accept then builds the service the app discovers and wraps the app's own GATT
 * callback. Connection, discovery and descriptor events pass straight through, while each
 * characteristic write is recorded and, when answer yields bytes, pushed back as a notification.
 * Tests read what was sent through received or got.
 */
package com.weldalix.batterystation.android.bluetooth;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.List;

/**
 * A scooter for Robolectric's Bluetooth shadows: it takes connections at its address, offers the
 * serial service DeviceDataService looks for, and answers BLECommand frames (battery info per
 * channel; ACC and cabin lock with status 0). Frames it was sent are kept in {@link #received}.
 */
public final class ScooterStandIn {
    /**
     * Frames in the order the app wrote them, one entry per characteristic write, including frames
     * answer gives no reply to.
     */
    public final List<byte[]> received = new ArrayList<>();
    private final byte[][] batteries;
    private final int[] charges;

    /** batteries: six-byte serials, one per slot; charges: percent per slot. Turns Bluetooth on. */
    public ScooterStandIn(String address, byte[][] batteries, int[] charges) {
        this.batteries = batteries;
        this.charges = charges;
        // Granted so the app's permission checks before scanning and connecting pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // From here on, a GATT connect to this address calls accept with the new BluetoothGatt.
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        // Read before the callback is replaced below, so the wrapper forwards to the app's
        // callback rather than to itself.
        BluetoothGattCallback app = shadow.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(DeviceDataService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(DeviceDataService.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(DeviceDataService.NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // The standard client configuration descriptor, which the app writes to switch
        // notifications on; that write reaches the app through onDescriptorWrite.
        notify.addDescriptor(new BluetoothGattDescriptor(java.util.UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] frame = c.getValue();
                received.add(frame);
                byte[] answer = answer(frame);
                if (answer != null) {
                    // The value must be set first, because the two-argument
                    // onCharacteristicChanged hands over only the characteristic and the app reads
                    // the bytes from it.
                    notify.setValue(answer);
                    app.onCharacteristicChanged(g, notify);
                }
            }
        });
        // The link comes up after the app's connect call has returned.
        new Handler(Looper.getMainLooper()).post(() -> shadow.getGattCallback()
                .onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /**
     * Builds the reply to one frame, or null for none. Byte 1 of every reply counts the bytes
     * after it, and byte 2 is the status. A battery request names a 1-based slot in byte 2. With
     * two batteries, a request for slot 2 reads batteries[1] and gets nine bytes: status 0, the
     * six serial bytes, 1 as the 0-based slot, and charges[1]. Slot 0 or 3 gets status 1 with no
     * data.
     */
    private byte[] answer(byte[] frame) {
        if (frame == null || frame.length < 3) {
            return null;
        }
        if (frame[0] == BLECommand.CMD_BATTERY_INFO) {
            int slot = frame[2] - 1;
            if (slot < 0 || slot >= batteries.length) {
                return new byte[]{BLECommand.CMD_BATTERY_INFO, 1, 1};
            }
            byte[] b = batteries[slot];
            return new byte[]{BLECommand.CMD_BATTERY_INFO, 9, 0, b[0], b[1], b[2], b[3], b[4], b[5], (byte) slot, (byte) charges[slot]};
        }
        // Every other command is echoed back with status 0 and no data.
        return new byte[]{frame[0], 1, 0};
    }

    /** Whether a frame with this command and data byte was sent. */
    public boolean got(byte command, int value) {
        for (byte[] f : received) {
            // Both sides are compared as ints and the stored byte is sign-extended, so a data byte
            // above 127 matches only when passed as its negative value.
            if (f.length > 2 && f[0] == command && f[2] == value) {
                return true;
            }
        }
        return false;
    }
}
