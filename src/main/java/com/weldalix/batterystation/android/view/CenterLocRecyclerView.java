package com.weldalix.batterystation.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose scrollToPosition puts the item in the centre of a laid-out linear list
 * instead of at its edge. Before layout it scrolls as usual.
 */
public class CenterLocRecyclerView extends RecyclerView {

    public CenterLocRecyclerView(Context context) {
        super(context);
    }

    public CenterLocRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollToPosition(int position) {
        if (!(getLayoutManager() instanceof LinearLayoutManager) || getChildCount() == 0) {
            super.scrollToPosition(position);
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        boolean horizontal = manager.getOrientation() == HORIZONTAL;
        int size = horizontal ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        int itemSize = horizontal ? getChildAt(0).getWidth() : getChildAt(0).getHeight();
        manager.scrollToPositionWithOffset(position, (size - itemSize) / 2);
    }
}
