package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.MyRentCarOrderContract;

/**
 * Presenter of the order tabs screen; each tab loads its own list.
 */
public class MyRentCarOrderPresenter extends MyRentCarOrderContract.Presenter {
}
