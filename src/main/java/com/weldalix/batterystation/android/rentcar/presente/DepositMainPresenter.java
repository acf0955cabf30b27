package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.DepositMainContract;

/**
 * Gives the deposit tabs' title bar its title and its right action; no requests.
 */
public class DepositMainPresenter extends DepositMainContract.Presenter {
}
