/*
 * Builds a StateListDrawable of four rounded shapes and a white text colour in code, applied from
 * each constructor through init. Each one is set only when the layout leaves it out. The
 * attributes are only checked for presence; their values are left to AppCompatButton.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Rounded button whose colour follows its state: orange when it can be pressed, darker while
 * pressed or selected, grey when disabled. A background or text colour given in the layout is
 * kept.
 */
public class StateButton extends AppCompatButton {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int NORMAL_COLOR = 0xFFFF8D59;
    private static final int PRESSED_COLOR = 0xFFE9784A;
    private static final int UNABLE_COLOR = 0xFFCCCCCC;

    public StateButton(Context context) {
        super(context);
        init(null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Applies only when the layout sets no android:background; a button made in code (attrs
        // null) always gets the state drawable.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            // 22dp converted to pixels, e.g. 66px at density 3.
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());
            StateListDrawable background = new StateListDrawable();
            // Entries are checked in order and the first match wins. Disabled comes first so the
            // button stays grey even while pressed, and the empty set comes last as the default.
            background.addState(new int[]{-android.R.attr.state_enabled}, shape(UNABLE_COLOR, radius));
            background.addState(new int[]{android.R.attr.state_pressed}, shape(PRESSED_COLOR, radius));
            background.addState(new int[]{android.R.attr.state_selected}, shape(PRESSED_COLOR, radius));
            background.addState(new int[]{}, shape(NORMAL_COLOR, radius));
            setBackground(background);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            // White in every state; a textColor from the layout is kept instead.
            setTextColor(ColorStateList.valueOf(Color.WHITE));
        }
    }

    private static GradientDrawable shape(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
