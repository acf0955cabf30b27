package com.weldalix.batterystation.android.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.weldalix.batterystation.android.util.DensityUtil;

public class MyToast {

    /**
     * A short toast in the middle of the screen.
     */
    @SuppressWarnings("deprecation")
    public static void showToastCenter(Context context, String msg) {
        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        int padding = DensityUtil.dp2px(context, 12);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(DensityUtil.dp2px(context, 6));
        textView.setBackground(background);

        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
