/*
 * Presenter for the material QR screen; it adds no behavior to its contract base.
 */
package com.weldalix.batterystation.android.materialManager.presenter;

import com.weldalix.batterystation.android.materialManager.contract.MaterialQRCodeContract;

public class MaterialQRCodePresenter extends MaterialQRCodeContract.Presenter {
}
