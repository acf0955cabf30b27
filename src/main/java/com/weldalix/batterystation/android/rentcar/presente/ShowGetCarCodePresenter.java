package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.ShowGetCarCodeContract;

/**
 * Gives the pickup-code screen's title bar its title; no requests.
 */
public class ShowGetCarCodePresenter extends ShowGetCarCodeContract.Presenter {
}
