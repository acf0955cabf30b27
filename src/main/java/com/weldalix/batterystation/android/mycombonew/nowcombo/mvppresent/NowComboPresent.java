/*
 * Runs the two combo requests of the combo tabs through HttpMethods. Each uses a
 * ProgressSubscriber on the presenter's context and the family status read from Preferences when
 * the call is made. Every callback first checks that the view is still attached, so an answer that
 * arrives after the view is gone is dropped. Otherwise the callback picks one view call from the
 * list's state, and each subscription is added to the presenter's disposables.
 */
package com.weldalix.batterystation.android.mycombonew.nowcombo.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mycombonew.nowcombo.mvpview.INowComboView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

/**
 * Loads the user's combos and the combos the user may buy, for the given token and the stored
 * family status, and hands the outcome to the view.
 */
public class NowComboPresent extends MVPBasePresenter<INowComboView> {

    /**
     * Used both for the progress subscriber and for reading Preferences.
     */
    private final Context mContext;

    public NowComboPresent(Context context) {
        mContext = context;
    }

    /**
     * An empty list shows the no-combo view; a failure shows the no-network view.
     */
    public void requestMyCombo(String token) {
        SubscriberOnNextListener<List<MyComboBean>> onNext = new SubscriberOnNextListener<List<MyComboBean>>() {
            @Override
            public void onNext(List<MyComboBean> list) {
                // Answers arriving after the view detached are dropped, so getView is never used
                // without a view.
                if (isViewDetached()) {
                    return;
                }
                // A null list and an empty list are treated alike.
                if (list == null || list.isEmpty()) {
                    getView().showEmpty();
                } else {
                    // The normal view is shown before rows are added, so an addData override can
                    // still switch to the empty view, as the not-in-effect tab does when none of
                    // its combos remain.
                    getView().showNomal();
                    getView().addData(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewDetached()) {
                    getView().showFail();
                }
            }
        };
        // Family status is read at call time, so a change made since the last request is used.
        addDisposable(HttpMethods.getInstance().MyCombo(new ProgressSubscriber<>(onNext, mContext), token,
                Preferences.getInstance(mContext).getUserFamilyStatus()));
    }

    /**
     * A non-empty list of combos on sale means the user may buy one.
     */
    public void requestSelectCombo(String token) {
        SubscriberOnNextListener<List<SelectComboBean>> onNext = new SubscriberOnNextListener<List<SelectComboBean>>() {
            @Override
            public void onNext(List<SelectComboBean> list) {
                if (isViewDetached()) {
                    return;
                }
                // Null and empty both mean there is nothing to buy.
                if (list == null || list.isEmpty()) {
                    getView().showSelectEmpty();
                } else {
                    // The combos on sale go to the view only when there is at least one.
                    getView().updateSelectData(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewDetached()) {
                    // A failure here only marks the on-sale part as failed; the user's own combo
                    // list is unaffected.
                    getView().showSelectFail();
                }
            }
        };
        addDisposable(HttpMethods.getInstance().SelectCombo(new ProgressSubscriber<>(onNext, mContext), token,
                Preferences.getInstance(mContext).getUserFamilyStatus()));
    }
}
