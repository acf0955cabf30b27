/*
 * Builds the battery type picker in code: a rounded white column with a bold title and one
 * centered row per BatteryConfigEntry. It is shown with the given theme at a fixed width of 267dp.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.List;

/**
 * Lists the battery configs by name; a tap reports that config's battery type. The dialog does
 * not close itself: the caller dismisses it in itemClick.
 */
public class BatteryTypeDialog extends Dialog {

    public interface ItemClick {
        void itemClick(int type);
    }

    public BatteryTypeDialog(Context context, int themeResId, List<BatteryConfigEntry> list, ItemClick itemClick) {
        super(context, themeResId);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtil.dp2px(context, 16);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtil.dp2px(context, 8));
        content.setBackground(background);

        TextView title = newText(context, "请选择电池类型", 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        content.addView(title);
        // A null list shows only the title; the entries appear in list order.
        if (list != null) {
            for (BatteryConfigEntry entry : list) {
                TextView item = newText(context, entry.getName(), 15);
                item.setTextColor(Color.parseColor("#333333"));
                // Each row's lambda captures its own entry, so a tap reports that entry's type as
                // read at the moment of the tap.
                item.setOnClickListener(v -> itemClick.itemClick(entry.getType()));
                content.addView(item);
            }
        }
        // The explicit layout params fix the width at 267dp converted to pixels, with the height
        // wrapping the rows.
        setContentView(content, new ViewGroup.LayoutParams(DensityUtil.dp2px(context, 267), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shared row style: centered text at the given sp size, with 12dp of padding above and below.
     */
    private static TextView newText(Context context, String text, int sizeSp) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(sizeSp);
        textView.setGravity(Gravity.CENTER);
        int vertical = DensityUtil.dp2px(context, 12);
        textView.setPadding(0, vertical, 0, vertical);
        return textView;
    }
}
