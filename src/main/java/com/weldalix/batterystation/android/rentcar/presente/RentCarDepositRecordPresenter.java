package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.RentCarDepositRecordContract;

/**
 * Gives the deposit record tabs' title bar its title; each tab loads its own page.
 */
public class RentCarDepositRecordPresenter extends RentCarDepositRecordContract.Presenter {
}
