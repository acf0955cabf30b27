/*
 * Contract a screen implements so presenters can reach its host activity or fragment, toolbar
 * actions, loading indicator and state layouts. The onError overloads take a raw throwable, a
 * parsed error bean, or a ready message with explicit display flags.
 */
package com.weldalix.batterystation.android.ui.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.Loading;

public interface BaseView {

    Activity getActivity();

    Fragment getFragment();

    String title();

    void onRightAction();

    void onBack();

    /**
     * 显示成功布局
     */
    void showSuccessView();

    /**
     * 显示错误布局
     */
    void onError(ErrorMsgBean errorInfo);

    /**
     * 显示错误布局
     */
    void onError(Throwable throwable, boolean showToast, boolean showNoNet);

    void onError(Throwable throwable);

    /**
     * 显示空布局
     */
    void onEmpty();
    
    /**
     * 加载更多结束
     */
    void onLoadMoreEnd();

    void onError(ErrorMsgBean bean, boolean showToast, boolean showNoNet);

    /**
     * This overload receives the final choice of snackbar, no-network layout and no-data layout.
     */
    void onError(String msg, boolean showToast, boolean showNoNet, boolean showNoData);

    Loading getLoading();

}
