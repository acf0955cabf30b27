package com.weldalix.batterystation.android.ui.base;

/**
 * MVPListSupportFragment for the lists started on top of others (swipe-back is not used here).
 */
public abstract class MVPSwipeListSupportFragment<V extends ItemsBaseView, T extends MVPBasePresenter<V>> extends MVPListSupportFragment<V, T> {
}
