/*
 * Presenter for the people-manager screen; it adds nothing to the base presenter.
 */
package com.weldalix.batterystation.android.people_manager.presenter;

import com.weldalix.batterystation.android.people_manager.contract.PeopleManagerContract;

public class PeopleManagerPresenter extends PeopleManagerContract.Presenter {
}
