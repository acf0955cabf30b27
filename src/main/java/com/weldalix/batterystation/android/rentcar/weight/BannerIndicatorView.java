/*
 * Draws one rounded dot per page and stretches the current page's dot to twice the dot length. The
 * page count decides the measured width, and it resets the selection when the count drops to or
 * below it. Selecting a page only triggers a redraw. Dot size and gap are 5 dp and 4 dp, converted
 * once from the display density.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots under a banner: one dot a page, the current one drawn as a longer bar.
 */
public class BannerIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float dot;
    private final float gap;
    private int pageCount;
    private int current;

    public BannerIndicatorView(Context context) {
        this(context, null);
    }

    public BannerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dot = 5 * density;
        gap = 4 * density;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = Math.max(0, pageCount);
        if (current >= this.pageCount) {
            current = 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * Positions beyond the count wrap around, so a looping banner can pass its raw position.
     */
    public void onPageSelected(int position) {
        if (pageCount <= 0) {
            return;
        }
        // The double modulo keeps the index non-negative. With 4 pages, position 9 gives 1, and
        // position -1 gives ((-1 % 4) + 4) % 4 = 3.
        current = ((position % pageCount) + pageCount) % pageCount;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width fits pageCount dots, one extra dot for the doubled current one, and
        // pageCount-1 gaps. With 4 pages at density 2 that is 5*10 + 3*8 = 74 px before padding.
        int width = (int) (pageCount <= 0 ? 0 : (pageCount + 1) * dot + (pageCount - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) dot + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With zero or one page nothing is drawn, although a single page still gets a measured
        // width.
        if (pageCount <= 1) {
            return;
        }
        float total = (pageCount + 1) * dot + (pageCount - 1) * gap;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - dot) / 2;
        for (int i = 0; i < pageCount; i++) {
            float width = i == current ? 2 * dot : dot;
            paint.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
            rect.set(x, top, x + width, top + dot);
            canvas.drawRoundRect(rect, dot / 2, dot / 2, paint);
            x += width + gap;
        }
    }
}
