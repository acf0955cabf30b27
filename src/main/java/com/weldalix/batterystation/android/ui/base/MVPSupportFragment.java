package com.weldalix.batterystation.android.ui.base;

/**
 * MVP fragment that can start and pop others on the Fragmentation stack (BaseFragment is a
 * SupportFragment).
 */
public abstract class MVPSupportFragment<V, T extends MVPBasePresenter<V>> extends MVPBaseFragment<V, T> {
}
