/*
 * Holds the view this presenter drives and the RxJava subscriptions it starts. attachView stores
 * the view and clears the destroyed flag. As a lifecycle observer, ON_DESTROY runs both
 * detachView, which only marks the presenter destroyed, and removeAllDisposable, which cancels
 * every stored subscription. The forwarding methods pass a call on to the view only while
 * isViewDetached is false, most also checking the view is a BaseView.
 */
package com.weldalix.batterystation.android.ui.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class MVPBasePresenter<V extends Object> implements LifecycleObserver {
    /**
     * Set by detachView while the view reference is kept, so isViewDetached has to look at both.
     */
    protected boolean isDestroy=false;
    private CompositeDisposable mCompositeDisposable;

    protected V mViewRef;

    public V getView() {
        return mViewRef;
    }

    public String title() {
        if (!isViewDetached() && getView() instanceof BaseView) {
            return ((BaseView) getView()).title();
        }
        return null;
    }

    public void onRightAction() {
        if (!isViewDetached() && getView() instanceof BaseView) {
             ((BaseView) getView()).onRightAction();
        }
    }

    public void onBack() {
        if (!isViewDetached() && getView() instanceof BaseView) {
            ((BaseView) getView()).onBack();
        }
    }

    /**
     * 绑定View
     * @param view
     */
    public void attachView(V view) {
        mViewRef = view;
        isDestroy = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detachView() {
        Logger.i("MVPBasePresenter detachView");
        isDestroy = true;
    }

    public boolean isViewDetached() {
        return mViewRef == null||isDestroy;
    }

    /**
     * Forwards to the four-flag onError, which ends the refresh animations and picks the
     * placeholder directly.
     */
    public void showErrorView(String errorMsg, boolean showMessage, boolean showNuNet, boolean showNoData) {
        if (!isViewDetached()) {
            ((BaseView) getView()).onError(errorMsg, showMessage, showNuNet, showNoData);
        }
    }



    public void showErrorView(Throwable t) {
        if (!isViewDetached() && getView() instanceof BaseView) {
            ((BaseView) getView()).onError(t);
        }
    }


    public void showErrorView(Throwable t, boolean showMessage, boolean showNoNet) {
        if (!isViewDetached() && getView() instanceof BaseView) {
            ((BaseView) getView()).onError(t, showMessage, showNoNet);
        }
    }

    public void showErrorView(ErrorMsgBean errorMsg, boolean showMessage, boolean showNoNet) {
        if (!isViewDetached() && getView() instanceof BaseView) {
            ((BaseView) getView()).onError(errorMsg, showMessage, showNoNet);
        }
    }

    public void showErrorView(ErrorMsgBean errorMsg) {
        if (!isViewDetached() && getView() instanceof BaseView) {
            ((BaseView) getView()).onError(errorMsg);
        }
    }

    /**
     * 添加订阅
     *
     * @param disposable
     */
    public Disposable addDisposable(Disposable disposable) {
        // A fresh container is made when none exists or the old one was disposed, e.g. after
        // removeAllDisposable ran on destroy.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // A null argument is not stored and is returned as is.
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
        Logger.i("MVPBasePresenter addDisposable" + mCompositeDisposable.size());
        // Returning the argument lets callers store and register a subscription in one expression.
        return disposable;
    }

    /**
     * 移除某个订阅
     *
     * @param disposable
     */
    public void removeDisposable(Disposable disposable) {
        if (mCompositeDisposable != null && disposable != null) {
            // CompositeDisposable.remove also disposes the removed subscription, so it is
            // cancelled as well as forgotten.
            mCompositeDisposable.remove(disposable);
        }
    }

    /**
     * 移除所以的订阅
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void removeAllDisposable() {
        Logger.i("MVPBasePresenter removeAllDisposable");
        if (mCompositeDisposable != null) {
            // Disposing cancels every stored subscription; the field is then nulled so the next
            // addDisposable builds a new container.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
