/*
 * Converts dp to pixels as an unrounded float, unlike DensityUtil.dp2px, which rounds to an int.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;
import android.util.TypedValue;

public class DimensUtils {

    public static float dipToPx(Context context, float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }
}
