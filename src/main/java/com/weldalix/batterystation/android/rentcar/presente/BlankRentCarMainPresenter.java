package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.BlankRentCarMainContract;

/**
 * Gives the scan-to-rent screen's title bar its title and actions; no requests.
 */
public class BlankRentCarMainPresenter extends BlankRentCarMainContract.Presenter {
}
