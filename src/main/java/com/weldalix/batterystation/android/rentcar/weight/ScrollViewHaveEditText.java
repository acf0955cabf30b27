package com.weldalix.batterystation.android.rentcar.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line text field inside a ScrollView: while the text itself can scroll, a drag scrolls
 * the text instead of the page around it.
 */
public class ScrollViewHaveEditText extends AppCompatEditText {

    public ScrollViewHaveEditText(Context context) {
        super(context);
    }

    public ScrollViewHaveEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewHaveEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
            int action = event.getActionMasked();
            // Keeps the touch while it lasts; the page may take the next one again.
            getParent().requestDisallowInterceptTouchEvent(canScroll
                    && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
