package com.weldalix.batterystation.android.ui.base;

/**
 * MVP activity that hosts a Fragmentation fragment stack (BaseActivity is a SupportActivity).
 */
public abstract class MVPSupportActivity<V, T extends MVPBasePresenter<V>> extends MVPBaseActivity<V, T> {
}
