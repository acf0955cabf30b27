/*
 * Builds one text row per choice into the vertical white LinearLayout from onCreateContentView,
 * and colours the row whose bean is lastSelect in the highlight colour. A tap stores that bean,
 * recolours the rows, notifies the listener and dismisses the popup. setLastSelect lets the screen
 * move the highlight without a tap. Gravity.BOTTOM and background alignment are set in the
 * constructor.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldalix.batterystation.android.rentcar.entity.SelectTypePopBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Drop-down list of filter choices under the filter bar (sort order, car type, deposit). The last
 * choice is highlighted; tapping a choice reports it and closes the list.
 */
public class ComprehensiveRankingPopup extends BasePopupWindow {

    public interface OnSelectClickListener {
        void onItemClick(SelectTypePopBean selectTypePopBean);
    }

    private static final int NORMAL_COLOR = 0xFF484848;
    private static final int SELECT_COLOR = 0xFFFF8D59;
    private final List<SelectTypePopBean> list;
    private SelectTypePopBean lastSelect;
    private OnSelectClickListener onSelectClickListener;

    public ComprehensiveRankingPopup(Context context, List<SelectTypePopBean> list, SelectTypePopBean lastSelect) {
        super(context);
        this.list = list;
        this.lastSelect = lastSelect;
        setPopupGravity(Gravity.BOTTOM);
        setAlignBackground(true);
        // The rows go into the LinearLayout built by onCreateContentView, which is why the cast
        // holds.
        LinearLayout content = (LinearLayout) getContentView();
        float density = context.getResources().getDisplayMetrics().density;
        for (SelectTypePopBean bean : list) {
            TextView item = new TextView(context);
            item.setText(bean.getName());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
            // The listener is optional. With none set, a tap still updates the highlight and
            // closes the list.
            item.setOnClickListener(v -> {
                this.lastSelect = bean;
                updateSelect();
                if (onSelectClickListener != null) {
                    onSelectClickListener.onItemClick(bean);
                }
                dismiss();
            });
            content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        updateSelect();
    }

    @Override
    public View onCreateContentView() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return content;
    }

    /**
     * Returns this, so the listener can be set in the same expression that creates the popup.
     */
    public ComprehensiveRankingPopup setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
        return this;
    }

    /**
     * Highlights the given choice, e.g. the one kept by the screen when the list is shown again.
     */
    public void setLastSelect(SelectTypePopBean lastSelect) {
        this.lastSelect = lastSelect;
        updateSelect();
    }

    private void updateSelect() {
        LinearLayout content = (LinearLayout) getContentView();
        // The loop stops at the shorter of the row count and the list size, keeping rows and beans
        // index-aligned as the constructor built them.
        for (int i = 0; i < content.getChildCount() && i < list.size(); i++) {
            ((TextView) content.getChildAt(i)).setTextColor(list.get(i) == lastSelect ? SELECT_COLOR : NORMAL_COLOR);
        }
    }
}
