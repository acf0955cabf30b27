/*
 * Keeps a single GATT connection to one scooter and passes its events on to registered observers.
 * connect opens the link and arms a ten-second timer. The callback then discovers services and
 * switches notifications on through the config descriptor; only after that is the link marked
 * connected and the timer cancelled. Every callback first checks that it comes from the current
 * gatt. closeGatt clears that field before closing, so late events from an old link are dropped.
 * Frames go out through sendDataToDevice, and incoming notifications are handed to each observer
 * unchanged.
 */
package com.weldalix.batterystation.android.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one Bluetooth LE link to a scooter. The scooter offers a serial service: frames are written
 * to its write characteristic and answers come as notifications of its notify characteristic
 * (see BLECommand for the frames). The link counts as connected once that service was found and
 * notifications are on.
 */
public class DeviceDataService {
    public static final UUID SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * Standard client configuration descriptor; writing the enable value to it makes the device
     * send notifications.
     */
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long CONNECT_TIMEOUT_MS = 10000;
    /**
     * sendDataToDevice: written, no link, write refused.
     */
    public static final int SEND_OK = 0;
    public static final int SEND_NOT_CONNECTED = -1;
    public static final int SEND_FAILED = -3;

    private static DeviceDataService instance;
    private final Context context;
    /**
     * Copy-on-write lets observers be added or removed from other threads while an event loop is
     * iterating.
     */
    private final List<DeviceInterface> observers = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    private String address;
    /**
     * Volatile because GATT callbacks write these while callers on other threads read them.
     */
    private volatile boolean connected;
    private volatile boolean hasReceivedData;

    /**
     * Runs ten seconds after connect unless markConnected or closeGatt removed it; the checks skip
     * it if the link came up or was already closed.
     */
    private final Runnable connectTimeout = () -> {
        if (!connected && gatt != null) {
            closeGatt();
            for (DeviceInterface observer : observers) {
                observer.deviceTimeout();
            }
        }
    };

    private DeviceDataService(Context context) {
        // The application context is kept so the singleton does not hold an activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the context from the first call is used; later contexts are ignored.
     */
    public static synchronized DeviceDataService getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceDataService(context);
        }
        return instance;
    }

    public void addObserver(DeviceInterface observer) {
        // Null and duplicate observers are ignored, so each observer hears each event once.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void delObserver(DeviceInterface observer) {
        observers.remove(observer);
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * The address (with colons) being connected or connected to; null when there is no link.
     */
    public String getAddress() {
        return address;
    }

    /**
     * The screens set this when a frame has arrived on the current link.
     */
    public void setHasReceivedData(boolean hasReceivedData) {
        this.hasReceivedData = hasReceivedData;
    }

    /**
     * Connects to the device with this address (with colons). Observers hear deviceConnected,
     * or deviceTimeout after ten seconds, or deviceConnectLost when the device refuses.
     */
    @SuppressLint("MissingPermission")
    public void connect(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The address is checked upper-cased because checkBluetoothAddress accepts only upper-case
        // hex, so lower-case input is allowed; this early return notifies no observer.
        if (address == null || adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(address.toUpperCase())) {
            return;
        }
        // Any previous link is torn down first; closeGatt also clears address, which is why it is
        // set again on the next line.
        closeGatt();
        this.address = address;
        BluetoothDevice device = adapter.getRemoteDevice(address.toUpperCase());
        try {
            // autoConnect false makes a direct attempt, and TRANSPORT_LE forces LE on dual-mode
            // devices.
            gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            Logger.i("DeviceDataService no permission to connect");
            this.address = null;
            return;
        }
        // The timer is armed only after connectGatt returned without an exception.
        handler.postDelayed(connectTimeout, CONNECT_TIMEOUT_MS);
    }

    /**
     * Drops the link, if any, without telling the observers.
     */
    public void disconnect() {
        closeGatt();
    }

    /**
     * Writes one frame. noResponse writes without waiting for the scooter's write confirmation.
     * Returns SEND_OK, SEND_NOT_CONNECTED or SEND_FAILED.
     */
    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    public int sendDataToDevice(byte[] data, boolean noResponse) {
        // The fields are copied into locals so a concurrent closeGatt cannot null them between the
        // check and the write.
        BluetoothGatt current = gatt;
        BluetoothGattCharacteristic characteristic = writeCharacteristic;
        if (!connected || current == null || characteristic == null) {
            return SEND_NOT_CONNECTED;
        }
        // The write type is stored on the shared characteristic, so it stays set until the next
        // call changes it.
        characteristic.setWriteType(noResponse ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        characteristic.setValue(data);
        try {
            // True means only that the write was started, so SEND_OK does not prove the scooter
            // received the frame.
            return current.writeCharacteristic(characteristic) ? SEND_OK : SEND_FAILED;
        } catch (SecurityException e) {
            return SEND_FAILED;
        }
    }

    @SuppressLint("MissingPermission")
    private void closeGatt() {
        // Cancelling the timer first stops a pending timeout from reporting on a link that is
        // already gone.
        handler.removeCallbacks(connectTimeout);
        BluetoothGatt old = gatt;
        // Cleared first, so callbacks of the old link are ignored.
        gatt = null;
        writeCharacteristic = null;
        connected = false;
        hasReceivedData = false;
        address = null;
        if (old != null) {
            try {
                old.disconnect();
                old.close();
            } catch (SecurityException e) {
                Logger.i("DeviceDataService close: " + e.getMessage());
            }
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // Events from a gatt that closeGatt already replaced are dropped.
            if (g != gatt) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                lost();
            }
        }

        @SuppressLint("MissingPermission")
        @SuppressWarnings("deprecation")
        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (g != gatt) {
                return;
            }
            BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS ? g.getService(SERVICE_UUID) : null;
            BluetoothGattCharacteristic write = service == null ? null : service.getCharacteristic(WRITE_UUID);
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY_UUID);
            if (write == null || notify == null) {
                // Not a scooter.
                lost();
                return;
            }
            // This switches notifications on locally; the device side is enabled by the descriptor
            // write below.
            g.setCharacteristicNotification(notify, true);
            // It is stored before connected is set, so sendDataToDevice finds it once the link
            // counts as connected.
            writeCharacteristic = write;
            BluetoothGattDescriptor descriptor = notify.getDescriptor(CLIENT_CONFIG_UUID);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // If the descriptor is missing or its write cannot start, the link is marked
                // connected at once.
                if (g.writeDescriptor(descriptor)) {
                    // Connected once the descriptor write has completed.
                    return;
                }
            }
            markConnected();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // The connected check keeps a second descriptor write from calling markConnected
            // twice; any status completes the connection.
            if (g != gatt || connected || !CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
                return;
            }
            markConnected();
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Each observer receives the same array and its length.
            byte[] value = characteristic.getValue();
            if (g != gatt || value == null || !NOTIFY_UUID.equals(characteristic.getUuid())) {
                return;
            }
            for (DeviceInterface observer : observers) {
                observer.getDataFromService(value, value.length);
            }
        }
    };

    private void markConnected() {
        // Each new link starts with the received flag cleared.
        hasReceivedData = false;
        connected = true;
        handler.removeCallbacks(connectTimeout);
        for (DeviceInterface observer : observers) {
            observer.deviceConnected();
        }
    }

    private void lost() {
        // Closing first means isConnected is already false when observers hear deviceConnectLost.
        closeGatt();
        for (DeviceInterface observer : observers) {
            observer.deviceConnectLost();
        }
    }
}
