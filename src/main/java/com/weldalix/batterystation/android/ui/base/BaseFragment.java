package com.weldalix.batterystation.android.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.loading.DialogLoading;
import com.weldalix.batterystation.android.http.loading.Loading;
import com.weldalix.batterystation.android.util.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's fragments (a Fragmentation SupportFragment). The view is inflated from
 * getContentLayout(), then initUIViews() runs; requests added with addDisposable are cancelled
 * when the fragment is destroyed; isBindEventBusHere() registers the fragment on EventBus while it
 * exists.
 */
public abstract class BaseFragment extends SupportFragment {

    protected Preferences mPreferences;
    protected Activity mActivity;
    private CompositeDisposable mCompositeDisposable;
    /** The last snackbar shown: the snackbar manager holds one that waits for another only weakly. */
    private Snackbar mSnackbar;

    /**
     * The layout to inflate; 0 when the subclass builds its view itself.
     */
    public int getContentLayout() {
        return 0;
    }

    /**
     * Finds and sets up the views; runs once the view is created.
     */
    public void initUIViews() {
    }

    protected boolean isBindEventBusHere() {
        return false;
    }

    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferences = Preferences.getInstance(getContext());
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getContentLayout() == 0 ? null : inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUIViews();
    }

    /**
     * A new cancelable loading dialog on the host screen, for one request.
     */
    public Loading getLoading() {
        return new DialogLoading(getActivity(), true);
    }

    public Disposable addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
        return disposable;
    }

    public void showSnackbar(String message) {
        View view = getView() != null ? getView() : getActivity() == null ? null : getActivity().findViewById(android.R.id.content);
        if (view != null) {
            mSnackbar = Snackbar.make(view, message == null ? "" : message, Snackbar.LENGTH_SHORT);
            mSnackbar.show();
        }
    }

    public void showSnackbar(int resId) {
        showSnackbar(getString(resId));
    }

    protected boolean isNetworkAvaliable() {
        return NetworkUtils.isNetAvailable(getContext());
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
