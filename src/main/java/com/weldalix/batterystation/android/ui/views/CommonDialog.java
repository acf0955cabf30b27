/*
 * Builds a loading dialog entirely in code: a rounded, translucent dark panel with a spinner and
 * an optional white message, placed in a Dialog styled by R.style.loading_dialog.
 */
package com.weldalix.batterystation.android.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DensityUtil;

public class CommonDialog {

    /**
     * A loading dialog: a spinner, with the message under it when one is given.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        // 20dp in pixels, used as the panel padding and, halved, as the gap above the message; at
        // density 3.0 that is 60px of padding and a 30px gap.
        int padding = DensityUtil.dp2px(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB text: black at alpha 0x99 (153 of 255), so the screen behind stays partly visible.
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(DensityUtil.dp2px(context, 8));
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        // TextUtils.isEmpty is true for both null and "", so either one gives a spinner with no
        // text view.
        if (!TextUtils.isEmpty(msg)) {
            TextView message = new TextView(context);
            message.setText(msg);
            message.setTextColor(Color.WHITE);
            message.setPadding(0, padding / 2, 0, 0);
            content.addView(message);
        }
        // The dialog is returned without being shown; showing and dismissing it are left to the
        // caller.
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setContentView(content);
        return dialog;
    }
}
