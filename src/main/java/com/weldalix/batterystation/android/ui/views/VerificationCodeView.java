/*
 * The boxes only display digits. The real input is one EditText laid over them, with transparent
 * text and no cursor, so a tap anywhere on the row focuses it. Each edit copies the text into the
 * boxes one character per box. When the text reaches six characters, the listener gets the code.
 */
package com.weldalix.batterystation.android.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldalix.batterystation.android.util.DensityUtil;

/**
 * Six boxes for an SMS code. A hidden EditText over the boxes takes the digits; once all six are
 * typed the listener gets the code.
 */
public class VerificationCodeView extends FrameLayout {

    /**
     * Called with the full six-character code each time the text reaches that length.
     */
    public interface VerificationCondeCompleteListener {
        void inputComplete(String str);
    }

    /**
     * Sets both the number of boxes and the input length limit, so the two always match.
     */
    private static final int CODE_LENGTH = 6;

    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText editText;
    private VerificationCondeCompleteListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxLayout = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(DensityUtil.dp2px(context, 1), Color.parseColor("#DCDCDC"));
            border.setCornerRadius(DensityUtil.dp2px(context, 4));
            box.setBackground(border);
            // Zero width with weight 1 splits the row equally between the boxes; each box is 48dp
            // tall with 4dp on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(context, 48), 1);
            int margin = DensityUtil.dp2px(context, 4);
            params.setMargins(margin, 0, margin, 0);
            boxLayout.addView(box, params);
            boxes[i] = box;
        }
        // The box row is added first, so the EditText added later is drawn above it and receives
        // the touches.
        addView(boxLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter cuts input at six characters, so afterTextChanged never sees more
        // characters than there are boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Transparent text, no background and no cursor leave only the boxes visible over the
        // field.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Every box is rewritten on each change, so a deletion also clears boxes: when
                    // "123" becomes "12", box index 2 is set to "".
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Fires on every change that ends at length six, so deleting the last digit and
                // typing it again calls the listener again. With no listener set, the digits are
                // only shown.
                if (s.length() == CODE_LENGTH && listener != null) {
                    listener.inputComplete(s.toString());
                }
            }
        });
        // MATCH_PARENT in both directions makes the field cover the whole row, so any box can be
        // tapped.
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setInputCompleteListener(VerificationCondeCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Whatever has been typed so far, from zero to six characters.
     */
    public String getEditContent() {
        return editText.getText().toString();
    }

    public void clearEditText() {
        // Setting "" runs afterTextChanged, which blanks every box; the listener is not called,
        // because the length is 0.
        editText.setText("");
    }
}
