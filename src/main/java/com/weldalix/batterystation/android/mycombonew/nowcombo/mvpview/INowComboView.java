package com.weldalix.batterystation.android.mycombonew.nowcombo.mvpview;

import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.SelectComboBean;

import java.util.List;

/**
 * The my-combo screen as NowComboPresent drives it: the user's combos, whether combos may be
 * bought, and the state of automatic deduction.
 */
public interface INowComboView {

    void RefreshView();

    void showLoading();

    /**
     * The user's combos, after showNomal.
     */
    void addData(List<MyComboBean> data);

    /**
     * The user has no combo.
     */
    void showEmpty();

    void showNomal();

    /**
     * The combo list could not be loaded.
     */
    void showFail();

    void autoExpenseResult(int type);

    void autoExpenseResultFail(int type);

    /**
     * The combos the user may buy: the user has the right to buy.
     */
    void updateSelectData(List<SelectComboBean> data);

    void showSelectEmpty();

    void showSelectFail();

    void getAutoStatus(int type);

    void getAutoStatusFail();
}
