/*
 * Keeps two integer values between minValue and maxValue, maps them linearly to x positions along
 * a track inset by the handle radius, and draws the track, the chosen span and both handles.
 * setDatas sets the range and step and resets the handles. setCircleMoveCoordinateByValue places
 * the handles from code. A touch drags the nearer handle and reports each change to the listener.
 * Every value passes through snap, so values stay on the step grid counted from minValue.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two handles picking a range between a minimum and a maximum. The handles stop on
 * multiples of the slice and stay at least one slice apart.
 */
public class RangeBarView extends View {

    public interface OnMoveValueListener {
        void onMoveValue(int leftValue, int rightValue);
    }

    private static final int NONE = 0, LEFT = 1, RIGHT = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float lineWidth;
    private int minValue;
    private int maxValue = 100;
    private int sliceValue = 1;
    private int leftValue;
    private int rightValue = 100;
    private int dragging = NONE;
    private OnMoveValueListener listener;

    public RangeBarView(Context context) {
        this(context, null);
    }

    public RangeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 10 * density;
        lineWidth = 3 * density;
    }

    /**
     * Sets the range and the step, puts both handles at the ends, and reports every move to the
     * listener.
     */
    public void setDatas(int minValue, int maxValue, int sliceValue, OnMoveValueListener listener) {
        this.minValue = minValue;
        // maxValue is kept above minValue so the divisions in xOf and valueAt never divide by
        // zero, and any step below 1 becomes 1.
        this.maxValue = Math.max(maxValue, minValue + 1);
        this.sliceValue = Math.max(1, sliceValue);
        this.listener = listener;
        this.leftValue = this.minValue;
        this.rightValue = this.maxValue;
        invalidate();
    }

    /**
     * Moves the handles to the given values, snapped and kept in range; the listener is not
     * called.
     */
    public void setCircleMoveCoordinateByValue(int leftValue, int rightValue) {
        int left = snap(Math.min(leftValue, rightValue));
        int right = snap(Math.max(leftValue, rightValue));
        // When the two snapped values are closer than one step, the right value moves up if there
        // is room, otherwise the left value moves down. With range 0..100 and step 10, (50, 50)
        // becomes (50, 60) and (100, 100) becomes (90, 100).
        if (right - left < sliceValue) {
            if (right + sliceValue <= maxValue) {
                right = left + sliceValue;
            } else {
                left = Math.max(minValue, right - sliceValue);
            }
        }
        this.leftValue = left;
        this.rightValue = right;
        invalidate();
    }

    private int snap(int value) {
        // Rounds to the nearest step counted from minValue, then clamps. With min 0, max 100 and
        // step 10, 47 gives 4.7, which rounds to 5 steps and so 50, while 123 gives 120 and clamps
        // to 100.
        int steps = Math.round((value - minValue) / (float) sliceValue);
        return Math.max(minValue, Math.min(maxValue, minValue + steps * sliceValue));
    }

    private float start() {
        return getPaddingLeft() + radius;
    }

    private float length() {
        // The length is at least 1, so a view narrower than two handles still yields a non-zero
        // divisor.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius);
    }

    private float xOf(int value) {
        return start() + (value - minValue) * length() / (maxValue - minValue);
    }

    private int valueAt(float x) {
        // x is turned into a value and then snapped, so touches left of the track clamp to
        // minValue and touches right of it clamp to maxValue.
        return snap(Math.round(minValue + (x - start()) * (maxValue - minValue) / length()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float leftX = xOf(leftValue);
        float rightX = xOf(rightValue);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(0xFFE5E5E5);
        canvas.drawLine(start(), y, start() + length(), y, paint);
        paint.setColor(0xFF275D9D);
        canvas.drawLine(leftX, y, rightX, y, paint);
        canvas.drawCircle(leftX, y, radius, paint);
        canvas.drawCircle(rightX, y, radius, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(leftX, y, radius / 2, paint);
        canvas.drawCircle(rightX, y, radius / 2, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle follows the finger.
                dragging = Math.abs(x - xOf(leftValue)) <= Math.abs(x - xOf(rightValue)) ? LEFT : RIGHT;
                // The parent is asked not to intercept, so a scrolling container does not take
                // over the drag. The request is released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        int value = valueAt(x);
        int left = leftValue;
        int right = rightValue;
        if (dragging == LEFT) {
            // The dragged handle is kept at least one step from the other handle's current value.
            left = Math.min(value, rightValue - sliceValue);
        } else if (dragging == RIGHT) {
            right = Math.max(value, leftValue + sliceValue);
        }
        // The listener is called only when a value actually changes, so finger moves that snap
        // back to the same step fire no callback.
        if (left != leftValue || right != rightValue) {
            leftValue = left;
            rightValue = right;
            invalidate();
            if (listener != null) {
                listener.onMoveValue(leftValue, rightValue);
            }
        }
    }
}
