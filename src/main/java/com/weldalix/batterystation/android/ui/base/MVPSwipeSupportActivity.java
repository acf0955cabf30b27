package com.weldalix.batterystation.android.ui.base;

/**
 * MVPSupportActivity for the screens opened on top of others (swipe-back is not used here).
 */
public abstract class MVPSwipeSupportActivity<V, T extends MVPBasePresenter<V>> extends MVPSupportActivity<V, T> {
}
