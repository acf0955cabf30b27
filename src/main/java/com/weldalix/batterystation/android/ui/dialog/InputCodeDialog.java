/*
 * Builds the captcha prompt in code: a title, the captcha picture, a single-line field and a
 * confirm row, in a rounded white column 267dp wide. The caller supplies the first picture and two
 * callbacks. resetCode fires when the picture is tapped, and a new picture appears only when
 * reSetBitMap is called with it.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldalix.batterystation.android.util.DensityUtil;

/**
 * Asks for the 4-character picture captcha. Tapping the picture asks for a new one; confirming
 * closes the dialog and hands the typed text on.
 */
public class InputCodeDialog extends Dialog {

    public interface IInputCodeReceiver {
        void inputCode(String code);
    }

    public interface resetCode {
        void reset();
    }

    private final ImageView codeImage;
    private final EditText codeEdit;

    public InputCodeDialog(Context context, int themeResId, Bitmap bitmap, IInputCodeReceiver receiver, resetCode resetCode) {
        super(context, themeResId);
        int padding = DensityUtil.dp2px(context, 16);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtil.dp2px(context, 8));
        content.setBackground(background);

        TextView title = new TextView(context);
        title.setText("请输入图形验证码");
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        content.addView(title);

        codeImage = new ImageView(context);
        codeImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        codeImage.setImageBitmap(bitmap);
        // The tap only notifies the caller; the picture stays until reSetBitMap is called.
        codeImage.setOnClickListener(v -> resetCode.reset());
        content.addView(codeImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 60)));

        codeEdit = new EditText(context);
        codeEdit.setHint("点击图片可更换");
        codeEdit.setGravity(Gravity.CENTER);
        codeEdit.setSingleLine(true);
        // At most four characters can be entered, whether typed or pasted.
        codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        content.addView(codeEdit);

        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextSize(16);
        confirm.setGravity(Gravity.CENTER);
        // Half the outer padding, 8dp, goes above the confirm text.
        confirm.setPadding(0, padding / 2, 0, 0);
        confirm.setOnClickListener(v -> {
            // The dialog closes before the receiver runs. The text is trimmed and may be empty,
            // since nothing checks its length.
            dismiss();
            receiver.inputCode(codeEdit.getText().toString().trim());
        });
        content.addView(confirm);

        setContentView(content, new ViewGroup.LayoutParams(DensityUtil.dp2px(context, 267), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows a new captcha picture and clears the typed text.
     */
    public void reSetBitMap(Bitmap bitmap) {
        codeImage.setImageBitmap(bitmap);
        // Clearing the field drops any answer typed for the old picture.
        codeEdit.setText("");
    }
}
