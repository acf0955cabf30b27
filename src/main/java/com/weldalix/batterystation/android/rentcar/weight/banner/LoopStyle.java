package com.weldalix.batterystation.android.rentcar.weight.banner;

/**
 * How LoopLayout moves from page to page. Empty is a plain slide.
 */
public enum LoopStyle {
    Empty
}
