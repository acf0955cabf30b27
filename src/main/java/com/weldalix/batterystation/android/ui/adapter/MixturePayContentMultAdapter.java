/*
 * Builds each row as a TextView in code instead of inflating a layout, and styles it by view type.
 * convert then fills the text by casting itemView back to a TextView. Any view type other than
 * TITLE gets the item styling.
 */
package com.weldalix.batterystation.android.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.List;

/**
 * What the combo being paid for includes: a title row, then one row per item ("name ×count").
 * The rows are plain text views built here.
 */
public class MixturePayContentMultAdapter extends BaseMultiItemQuickAdapter<MixturePayContentItem, BaseViewHolder> {

    public MixturePayContentMultAdapter(List<MixturePayContentItem> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The TextView itself becomes the holder's itemView, which convert relies on when it
        // casts.
        TextView row = new TextView(parent.getContext());
        // Six dp of vertical padding, converted to pixels for the screen density.
        int padding = DensityUtil.dp2px(parent.getContext(), 6);
        row.setPadding(0, padding, 0, padding);
        // Title rows are darker, 15 sp and bold. Item rows are lighter and 14 sp, since
        // setTextSize(float) takes sp.
        row.setTextColor(Color.parseColor(viewType == MixturePayContentItem.TITLE ? "#333333" : "#666666"));
        row.setTextSize(viewType == MixturePayContentItem.TITLE ? 15 : 14);
        if (viewType == MixturePayContentItem.TITLE) {
            row.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // RecyclerView.LayoutParams is used because the view is added straight into the
        // RecyclerView. It fills the width and wraps the height.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder helper, MixturePayContentItem item) {
        TextView row = (TextView) helper.itemView;
        if (item.getItemType() == MixturePayContentItem.TITLE) {
            row.setText("套餐包含");
        } else {
            // For a name "Battery" and a num of 2, this shows "Battery ×2". getData is null when
            // an item was built with the one-argument constructor, so item rows must be built with
            // the data.
            row.setText(item.getData().getName() + " ×" + item.getData().getNum());
        }
    }
}
