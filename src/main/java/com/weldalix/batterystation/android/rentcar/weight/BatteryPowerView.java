/*
 * Draws a battery outline, a cap on its right end and a fill bar whose length and colour follow
 * the stored charge. setPercentum clamps the value and redraws, and every size scales with the
 * display density.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small battery drawn with its charge: green, orange below 30 %, red below 10 %.
 */
public class BatteryPowerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private int percentum;

    public BatteryPowerView(Context context) {
        this(context, null);
    }

    public BatteryPowerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    /**
     * The charge in percent; values outside 0..100 are clamped.
     */
    public void setPercentum(int percentum) {
        // Clamping keeps the fill bar inside the outline: 130 becomes 100 and -5 becomes 0.
        this.percentum = Math.max(0, Math.min(100, percentum));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24 x 12 dp unless the layout says otherwise.
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
                resolveSize((int) (12 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = density;
        float capWidth = 2 * density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // When the content area is no wider than the cap or has no height, nothing is drawn.
        if (width <= capWidth || height <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bodyRight = left + width - capWidth;
        // outline
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFF999999);
        // The outline is inset by half the stroke, so the whole stroke stays inside the body area
        // instead of being cut off at the view edges.
        rect.set(left + stroke / 2, top + stroke / 2, bodyRight - stroke / 2, top + height - stroke / 2);
        canvas.drawRoundRect(rect, 2 * density, 2 * density, paint);
        // cap
        paint.setStyle(Paint.Style.FILL);
        // The cap spans the middle third of the height, from the body's right edge to the
        // content's right edge. It keeps the outline colour because only the paint style changes.
        rect.set(bodyRight, top + height / 3, left + width, top + height * 2 / 3);
        canvas.drawRect(rect, paint);
        // charge
        paint.setColor(percentum < 10 ? 0xFFF04134 : percentum < 30 ? 0xFFFF8D59 : 0xFF36C26F);
        float inset = 2 * stroke;
        float fullWidth = bodyRight - left - 2 * inset;
        // The fill sits two strokes inside the body on each side and scales linearly. At density 2
        // with a 48 px content width, the body ends at 44, fullWidth is 44 - 8 = 36, and 50 %
        // fills 18 px.
        rect.set(left + inset, top + inset, left + inset + fullWidth * percentum / 100f, top + height - inset);
        canvas.drawRect(rect, paint);
    }
}
