package com.weldalix.batterystation.android.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.entity.CheckOutLogoutEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The reasons that keep an account from being cancelled. In the row layout the first text view
 * takes the reason's title and the second, if there is one, its content.
 */
public class CancellationAccountResultAdapter extends BaseQuickAdapter<CheckOutLogoutEntity, BaseViewHolder> {

    public CancellationAccountResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckOutLogoutEntity item) {
        List<TextView> texts = new ArrayList<>();
        collectTextViews(helper.itemView, texts);
        if (texts.size() > 0) {
            texts.get(0).setText(item.getTitle());
        }
        if (texts.size() > 1) {
            texts.get(1).setText(item.getContent());
        }
    }

    private static void collectTextViews(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTextViews(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
