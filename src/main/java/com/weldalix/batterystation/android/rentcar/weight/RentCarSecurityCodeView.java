/*
 * Shows a fixed-length code as a row of bordered boxes, one character per box, while a transparent
 * EditText laid over the row takes the real input. A TextWatcher copies the field's text into the
 * boxes after every change. It then tells the listener when the text got shorter and when the last
 * box was just filled. getEditContent reads the same field, so the returned text matches what the
 * boxes show.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Code entry drawn as one box a character. The boxes are fed by a hidden field on top of them,
 * which keeps the keyboard, paste and delete behaviour of a normal text field. The number of boxes
 * is the layout's android:maxLength, 9 when it has none.
 */
public class RentCarSecurityCodeView extends FrameLayout {

    /**
     * These callbacks fire from the TextWatcher only when a listener is set; the boxes update
     * either way.
     */
    public interface InputCompleteListener {
        /**
         * Every box is filled.
         */
        void inputComplete();

        /**
         * The text got shorter.
         */
        void deleteContent(boolean isDelete);
    }

    /**
     * Namespace used to read android:maxLength straight from the layout attributes, without a
     * styleable of this view's own.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final EditText editText;
    /**
     * One box per allowed character; box i shows character i of the field, or nothing.
     */
    private final TextView[] boxes;
    private InputCompleteListener inputCompleteListener;

    public RentCarSecurityCodeView(Context context) {
        this(context, null);
    }

    public RentCarSecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The box count and the LengthFilter below share this value, so the field can never hold
        // more characters than there are boxes; e.g. maxLength 6 gives six boxes and at most six
        // characters.
        int count = attrs == null ? 9 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 9);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        boxes = new TextView[count];
        for (int i = 0; i < count; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, 0xFFCCCCCC);
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // Width 0 with weight 1 splits the row equally among the boxes, each 44dp high with
            // 2dp on either side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            params.setMargins((int) (2 * density), 0, (int) (2 * density), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackground(null);
        // Transparent text, no background and no cursor leave only the boxes visible. The field is
        // added after the row, so it lies on top and still takes every tap and key.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // AllCaps upper-cases typed and pasted letters before they reach the boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count), new InputFilter.AllCaps()});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before the edit, compared in afterTextChanged to tell a deletion from
                // typing.
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites every box on each change, so pasting or deleting several characters at
                // once still lands in the right boxes.
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener == null) {
                    return;
                }
                if (s.length() < before) {
                    inputCompleteListener.deleteContent(true);
                }
                // Fires only on the change that fills the last box. With six boxes, going from 5
                // to 6 characters calls inputComplete, but replacing a full 6-character text with
                // another 6 does not, since before is already 6.
                if (s.length() == boxes.length && before < boxes.length) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * The characters typed so far.
     */
    public String getEditContent() {
        return editText.getText().toString();
    }
}
