/*
 * Binds promotion entries into BaseQuickAdapter rows, showing the title, either a date range or a
 * status label, and a card image loaded through Glide. Items with status 1 show the formatted
 * start-end range with a dark title. Any other status hides the time, shows the status view and
 * greys the title.
 */
package com.weldalix.batterystation.android.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.PromoteNewListEntry;
import com.weldalix.batterystation.android.util.DateTimeUtil;

public class PromoteListAdapter extends BaseQuickAdapter<PromoteNewListEntry.PageDataBean, BaseViewHolder> {
    /**
     * The caller supplies the row layout, and it must contain every view id that convert looks up.
     */
    public PromoteListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromoteNewListEntry.PageDataBean item) {
        // A null item binds nothing, so the recycled row keeps whatever its previous binding set.
        if (item != null) {
            ImageView iv_promote_bg = helper.getView(R.id.iv_promote_bg);
            helper.setText(R.id.tv_title, item.getTitle());
            if (item.getStatus() == 1) {
                // Both times are formatted with the yyyy/MM/dd pattern, and the two strings are
                // joined with a single hyphen.
                String startTime = DateTimeUtil.getDateTimeString("yyyy/MM/dd", item.getStartTime());
                String endTime = DateTimeUtil.getDateTimeString("yyyy/MM/dd", item.getEndTime());
                helper.setText(R.id.tv_time, startTime + "-" + endTime);

                // Each branch sets both visibilities and the title colour, because rows are
                // recycled and a reused row would otherwise keep the other branch's state.
                helper.getView(R.id.tv_status).setVisibility(View.GONE);
                helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv_title, Color.parseColor("#ff121624"));
            } else {
                helper.getView(R.id.tv_time).setVisibility(View.GONE);
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv_title, Color.parseColor("#999999"));
            }
            // The same placeholder is shown while loading and on failure.
            // DiskCacheStrategy.RESOURCE caches the decoded, transformed image rather than the
            // source data.
            Glide.with(mContext)
                    .load(item.getCardImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fitCenter()
                    .priority(Priority.IMMEDIATE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.mipmap.ic_placeholder)
                    .error(R.mipmap.ic_placeholder)
                    .into(iv_promote_bg);
        }
    }
}
