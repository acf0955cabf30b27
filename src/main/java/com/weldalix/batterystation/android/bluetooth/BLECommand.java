package com.weldalix.batterystation.android.bluetooth;

/**
 * Frames the app writes to the scooter. A frame is the command byte, the length of the data,
 * then the data. The scooter answers with the same command byte, a length, a status byte (0 for
 * success) and the command's own data:
 * <ul>
 * <li>{@link #CMD_ACC} (57): switch the scooter on (1) or off (0); answer [57, 1, status].</li>
 * <li>{@link #CMD_CABIN_LOCK} (56): open (0) or lock (1) the seat cabin; answer [56, 1, status].</li>
 * <li>{@link #CMD_BATTERY_INFO} (4): ask battery channel 1 or 2; answer [4, 9, status, six
 * bytes of battery serial, slot (0 or 1), charge in percent].</li>
 * </ul>
 */
public final class BLECommand {
    public static final byte CMD_BATTERY_INFO = 0x04;
    public static final byte CMD_CABIN_LOCK = 0x38;
    public static final byte CMD_ACC = 0x39;

    private BLECommand() {
    }

    public static byte[] setAccState(int state) {
        return frame(CMD_ACC, (byte) state);
    }

    public static byte[] setCabinLockState(int lock) {
        return frame(CMD_CABIN_LOCK, (byte) lock);
    }

    public static byte[] getBatteryInfo(int channel) {
        return frame(CMD_BATTERY_INFO, (byte) channel);
    }

    private static byte[] frame(byte command, byte... data) {
        byte[] frame = new byte[data.length + 2];
        frame[0] = command;
        frame[1] = (byte) data.length;
        System.arraycopy(data, 0, frame, 2, data.length);
        return frame;
    }
}
