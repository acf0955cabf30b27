/*
 * Builds a bottom action sheet in code, with no layout file. builder() must run first, because it
 * creates the dialog and the empty item area that setCancelable, setCanceledOnTouchOutside,
 * addListener and show all use. addListener then fills in the rows, and show() displays the sheet.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldalix.batterystation.android.util.DensityUtil;

/**
 * Bottom share sheet. Item indexes: 0 微信好友, 1 微信朋友圈, 2 QQ空间, 3 QQ好友, and 4 保存图片 when
 * built with showSaveImage. Tapping an item closes the sheet, then reports the index.
 */
public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Row labels in index order; a row's index is what the listener receives.
     */
    private static final String[] SHARE_ITEMS = {"微信好友", "微信朋友圈", "QQ空间", "QQ好友"};

    private final Context mContext;
    private final boolean showSaveImage;
    private Dialog dialog;
    private LinearLayout itemLayout;

    public ActionSheetDialog(Context context) {
        this(context, false);
    }

    public ActionSheetDialog(Context context, boolean showSaveImage) {
        this.mContext = context;
        this.showSaveImage = showSaveImage;
    }

    public ActionSheetDialog builder() {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        itemLayout = new LinearLayout(mContext);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        content.addView(itemLayout);
        TextView cancel = newItem("取消");
        // The cancel row only dismisses the sheet and never calls the listener.
        cancel.setOnClickListener(v -> dialog.dismiss());
        content.addView(cancel);

        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // A transparent window background, bottom gravity and full width let the white content sit
        // along the bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addListener(OnSheetItemClickListener listener) {
        // Clearing first lets addListener be called again without doubling the rows.
        itemLayout.removeAllViews();
        // Four share rows, plus a fifth at index 4 when showSaveImage is set.
        int count = SHARE_ITEMS.length + (showSaveImage ? 1 : 0);
        for (int i = 0; i < count; i++) {
            // Copied into a final local so that each lambda reports its own row's index.
            final int which = i;
            TextView item = newItem(i < SHARE_ITEMS.length ? SHARE_ITEMS[i] : "保存图片");
            item.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onClick(which);
            });
            itemLayout.addView(item);
        }
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView newItem(String text) {
        TextView item = new TextView(mContext);
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setGravity(Gravity.CENTER);
        // Each row is 50dp tall, converted to pixels for the device.
        item.setHeight(DensityUtil.dp2px(mContext, 50));
        return item;
    }
}
