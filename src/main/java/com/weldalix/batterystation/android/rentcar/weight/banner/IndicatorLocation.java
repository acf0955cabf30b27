package com.weldalix.batterystation.android.rentcar.weight.banner;

/**
 * Where LoopLayout would draw page dots of its own. The rent screen uses None and shows a
 * BannerIndicatorView of its own instead.
 */
public enum IndicatorLocation {
    None
}
