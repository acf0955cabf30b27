package com.weldalix.batterystation.android.util;

import java.text.DecimalFormat;

public class StringUtil {

    /**
     * Null, or an object whose text is empty, counts as empty. Any other object (a bean, a
     * number) is not empty.
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || (obj instanceof CharSequence && ((CharSequence) obj).length() == 0);
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * 保留两位小数, e.g. 12.5 gives "12.50" and 0.5 gives "0.50".
     */
    public static String numToEndTwo(double num) {
        return new DecimalFormat("#####0.00").format(num);
    }

    /**
     * Puts a colon after every two characters: "AABBCCDDEEFF" gives "AA:BB:CC:DD:EE:FF".
     */
    public static String setStringInsertColon(String str) {
        if (isEmpty(str)) {
            return str;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < str.length(); i += 2) {
            if (i > 0) {
                builder.append(':');
            }
            builder.append(str, i, Math.min(i + 2, str.length()));
        }
        return builder.toString();
    }
}
