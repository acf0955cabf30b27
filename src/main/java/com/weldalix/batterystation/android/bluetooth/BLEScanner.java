package com.weldalix.batterystation.android.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Looks for Bluetooth LE devices nearby for up to ten seconds and reports each device's address;
 * the screens connect to the one whose address matches their scooter's MAC.
 */
public class BLEScanner {
    private static final long SCAN_PERIOD = 10000;
    private static final BLEScanner INSTANCE = new BLEScanner();

    public interface BLEScanListener {
        /**
         * The scan ended, by time or by stopScan.
         */
        void onStopScanListener();

        /**
         * Some device answered.
         */
        void onDiscoverPeripheralListener();

        /**
         * A device with this address (with colons) answered.
         */
        void onDiscoverScooterListener(String macValue);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scanTimeout = () -> stopScan(null);
    private BLEScanListener listener;
    private BluetoothLeScanner scanner;
    private boolean scanning;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            report(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                report(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            Logger.i("BLEScanner scan failed " + errorCode);
            stopScan(null);
        }
    };

    private BLEScanner() {
    }

    public static BLEScanner getInstance() {
        return INSTANCE;
    }

    public void setBLEScanListener(BLEScanListener listener) {
        this.listener = listener;
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * Starts a scan reporting to listener; a scan already running keeps going and reports to it
     * from now on. Nothing happens while Bluetooth is off.
     */
    @SuppressLint("MissingPermission")
    public void scanLeDevice2(BLEScanListener listener) {
        this.listener = listener;
        if (scanning) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            return;
        }
        scanner = adapter.getBluetoothLeScanner();
        try {
            scanner.startScan(scanCallback);
        } catch (SecurityException e) {
            Logger.i("BLEScanner no permission to scan");
            return;
        }
        scanning = true;
        handler.postDelayed(scanTimeout, SCAN_PERIOD);
    }

    /**
     * Stops the scan and tells the listener; does nothing when no scan runs.
     */
    @SuppressLint("MissingPermission")
    public void stopScan(BLEScanListener listener) {
        if (!scanning) {
            return;
        }
        scanning = false;
        handler.removeCallbacks(scanTimeout);
        try {
            scanner.stopScan(scanCallback);
        } catch (SecurityException | IllegalStateException e) {
            Logger.i("BLEScanner stop: " + e.getMessage());
        }
        BLEScanListener current = listener != null ? listener : this.listener;
        if (current != null) {
            current.onStopScanListener();
        }
    }

    private void report(ScanResult result) {
        BLEScanListener current = listener;
        if (current == null || result == null || result.getDevice() == null) {
            return;
        }
        current.onDiscoverPeripheralListener();
        if (result.getDevice().getAddress() != null) {
            current.onDiscoverScooterListener(result.getDevice().getAddress());
        }
    }
}
