package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.CommentsInfoContract;

/**
 * Gives the comment screen's title bar and label rows their presenter; no requests.
 */
public class CommentsInfoPresenter extends CommentsInfoContract.Presenter {
}
