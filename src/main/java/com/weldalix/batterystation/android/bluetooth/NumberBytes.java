package com.weldalix.batterystation.android.bluetooth;

/**
 * Byte helpers for the scooter's Bluetooth frames.
 */
public final class NumberBytes {

    private NumberBytes() {
    }

    /**
     * Upper-case hex pairs separated by spaces, e.g. {0x04, 0x1A} gives "04 1A"; null gives "".
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return builder.toString();
    }

    /**
     * The byte read as unsigned, 0 to 255.
     */
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }
}
