/*
 * Shows a loading dialog while a request runs. The constructor builds the dialog through
 * CommonDialog, applies the cancelable flag, then passes it to stepDialog for extra setup. onStart
 * shows the dialog. onError or onFinish dismiss a dialog that is showing, clear its cancel
 * listener and drop the reference, so any later onStart shows nothing.
 */
package com.weldalix.batterystation.android.http.loading;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.ui.views.CommonDialog;

/**
 * 加载动画的实现---默认对话框
 */
public class DialogLoading extends SimpleLoading {
    private Dialog progressDialog = null;
    private boolean cancelable = false;

    /**
     * stepDialog runs inside this constructor, before any subclass constructor body, so an
     * override cannot rely on fields the subclass sets in its own constructor.
     */
    public DialogLoading(@NonNull Context context, boolean cancelable) {
        this.cancelable = cancelable;
        initProgressDialog(context);
        stepDialog(progressDialog);
    }

    /**
     * 如果外部需要对dialog做一些处理，可重写此方法
     *
     * @param dialog : Dialog
     */
    public void stepDialog(Dialog dialog) {
    }

    /**
     * 初始化dialog
     */
    private void initProgressDialog(Context context) {
        // The null check turns a repeat call into a no-op; here only the constructor calls it.
        if (progressDialog == null) {
            progressDialog = CommonDialog.createLoadingDialog(context, null);
            progressDialog.setCancelable(cancelable);
        }
    }

    /**
     * Returns null once onError or onFinish has dismissed a shown dialog.
     */
    public Dialog getDialog() {
        return progressDialog;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Only a showing dialog is dismissed and released; one never shown keeps its reference.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.setOnCancelListener(null);
            progressDialog = null;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.setOnCancelListener(null);
            progressDialog = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener onCancelListener) {
        super.setOnCancelListener(onCancelListener);
        if (null != onCancelListener) {
            // Adapts the dialog's cancel callback to the no-argument listener; passing null leaves
            // any earlier listener on the dialog in place.
            progressDialog.setOnCancelListener(dialog -> onCancelListener.onCancel());
        }
    }

}
