package com.weldalix.batterystation.android.ui.base;

/**
 * MVPSupportFragment for the fragments started on top of others (swipe-back is not used here).
 */
public abstract class MVPSwipeSupportFragment<V, T extends MVPBasePresenter<V>> extends MVPSupportFragment<V, T> {
}
