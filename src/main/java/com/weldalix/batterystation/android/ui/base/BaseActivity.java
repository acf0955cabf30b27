package com.weldalix.batterystation.android.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.loading.DialogLoading;
import com.weldalix.batterystation.android.http.loading.Loading;
import com.weldalix.batterystation.android.util.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's activities (a Fragmentation SupportActivity, so any of them can host a
 * fragment stack). setContentView(int) is followed by initUIView(); requests added with
 * addDisposable are cancelled when the activity is destroyed; isBindEventBusHere() registers the
 * activity on EventBus while it exists.
 */
public class BaseActivity extends SupportActivity {

    protected Preferences mPreferences;
    private CompositeDisposable mCompositeDisposable;
    /** The last snackbar shown: the snackbar manager holds one that waits for another only weakly. */
    private Snackbar mSnackbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferences = Preferences.getInstance(this);
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initUIView();
    }

    /**
     * Finds and sets up the views; runs right after setContentView.
     */
    public void initUIView() {
    }

    protected boolean isBindEventBusHere() {
        return false;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * A new cancelable loading dialog on this screen, for one request.
     */
    public Loading getLoading() {
        return new DialogLoading(this, true);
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
        showSnackbar(message, Toast.LENGTH_SHORT);
    }

    /**
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    public void showSnackbar(String message, int duration) {
        mSnackbar = Snackbar.make(findViewById(android.R.id.content), message == null ? "" : message,
                duration == Toast.LENGTH_LONG ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
        mSnackbar.show();
    }

    public void showSnackbar(int resId) {
        showSnackbar(getString(resId));
    }

    /**
     * Shows the app's title bar with this title over an empty page (or content, from layout, put
     * in plain_content); its back control closes the screen.
     */
    protected void setTitleView(CharSequence title, int layout) {
        setContentView(R.layout.activity_plain_title);
        ((TextView) findViewById(R.id.home_actionbar_text)).setText(title);
        findViewById(R.id.home_actionbar_menu).setOnClickListener(v -> finish());
        if (layout != 0) {
            getLayoutInflater().inflate(layout, findViewById(R.id.plain_content));
        }
    }

    protected boolean isNetworkAvaliable() {
        return NetworkUtils.isNetAvailable(this);
    }

    protected void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
