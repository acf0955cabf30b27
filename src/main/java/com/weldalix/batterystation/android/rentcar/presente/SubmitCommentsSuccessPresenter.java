package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.SubmitCommentsSuccessContract;

/**
 * Gives the comment-sent screen's title bar its title; no requests.
 */
public class SubmitCommentsSuccessPresenter extends SubmitCommentsSuccessContract.Presenter {
}
