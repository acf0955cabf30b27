/*
 * Presenter for manual entry; it adds no behavior to its contract base.
 */
package com.weldalix.batterystation.android.materialManager.presenter;

import com.weldalix.batterystation.android.materialManager.contract.ManuallyAddContract;

public class ManuallyAddPresenter extends ManuallyAddContract.Presenter {
}
