/*
 * Shows a price-range filter popup that keeps a draggable RangeBarView and a four-column grid of
 * fixed price segments in step. The constructor cuts minValue..maxValue into sliceValue-wide
 * segments. The last segment is open-ended when the range ends exactly one slice past a segment
 * start. Bar drags, segment taps, cancel and setRangeBarView all write the shared
 * leftValue/rightValue and the segments' select flags, then refresh the bar or the grid. Confirm
 * passes the current pair to the listener and dismisses; showPopupWindow reapplies the stored pair
 * once the bar has been laid out.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.DimensUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PriceSelectPopup extends BasePopupWindow{

    private RecyclerView recyclerView;
    private ListAdapter mAdapter;
    private OnPriceSelectDataListener listener;

    private RangeBarView rangeBarView;
    /**
     * Current lower and upper bounds, starting at the full range; updated by bar drags, segment
     * taps, cancel and setRangeBarView, and sent to the listener on confirm.
     */
    public int leftValue;
    private int rightValue;
    private int maxValue;
    private int minValue;
    private int sliceValue;
    /**
     * Becomes true after the range bar's first global layout; until then setRangeBarView ignores
     * calls.
     */
    private boolean isShow;

    /**
     * Segments shown in the grid. Adapter positions match indexes here because the adapter is
     * filled from this list in order, and the same Price objects carry the select flag the adapter
     * renders.
     */
    private List<Price> data = new ArrayList<>();

    public PriceSelectPopup(Context context, int minValue, int maxValue, int sliceValue) {
        super(context);
        int N;
        setBackPressEnable(false);
        setAlignBackground(true);

        recyclerView = findViewById(R.id.rcv_price_content);
        rangeBarView = findViewById(R.id.view_range_bar);

        this.maxValue = maxValue;
        this.minValue = minValue;
        this.rightValue = maxValue;
        this.leftValue = minValue;
        this.sliceValue = sliceValue;
        // Bar drags store the new bounds and re-mark the matching grid segment, if any.
        rangeBarView.setDatas(minValue, maxValue, sliceValue, new RangeBarView.OnMoveValueListener() {
            @Override
            public void onMoveValue(int leftValue1, int rightValue1) {
                leftValue = leftValue1;
                rightValue = rightValue1;
                updataRvSelect(leftValue1, rightValue1);
            }
        });
        rangeBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                isShow = true;
                // Removing itself makes this run only on the first layout pass.
                rangeBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        mAdapter = new ListAdapter(R.layout.item_popup_price_select);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dp2px(getContext(), 5f);
                outRect.top = DensityUtil.dp2px(getContext(), 10f);
            }
        });
        recyclerView.setAdapter(mAdapter);

        // Segment count is the range divided by sliceValue, rounded up, so sliceValue must be
        // nonzero. For 0..90 by 20: 90/20 = 4 with remainder 10, so N = 5.
        N = (maxValue - minValue) / sliceValue;//这是段数
        N = (maxValue - minValue) % sliceValue == 0 ? N : (N + 1);//不够段凑段

        data.clear();
        for (int i = 0; i < N; i++) {
            // The segment starting exactly one slice below maxValue becomes the open-ended entry
            // (start == end). For 0..100 by 20 this gives (0,20), (20,40), (40,60), (60,80),
            // (80,80). For 0..90 by 20 no start equals 70, so the last entry is (80,90), clipped
            // by Math.min.
            if (i * sliceValue + minValue == maxValue - sliceValue) {
                data.add(new Price(maxValue - sliceValue, maxValue - sliceValue));
            } else {
                data.add(new Price(i * sliceValue + minValue, Math.min((i + 1) * sliceValue + minValue, maxValue)));
            }
        }
        mAdapter.addData(data);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap makes that segment the only selected one and moves the bar to its bounds.
                for (Price sp : data){
                    sp.select = false;
                }
                data.get(position).select = true;
                leftValue = data.get(position).start;
                //如果两个值相等，说明就是最后一段，右边再加一段
                if (data.get(position).start == data.get(position).end && data.get(position).start == maxValue - sliceValue) {
                    // For 0..100 by 20, the (80,80) entry gives bounds 80..100.
                    rightValue = data.get(position).end + sliceValue;
                } else {
                    rightValue = data.get(position).end;
                }
                rangeBarView.setCircleMoveCoordinateByValue(leftValue, rightValue);
                mAdapter.notifyDataSetChanged();
            }
        });

        // Cancel resets the bar, the bounds and the grid to the full range without dismissing the
        // popup.
        findViewById(R.id.price_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rangeBarView.setCircleMoveCoordinateByValue(minValue, maxValue);
                for (Price sp : data){
                    sp.select = false;
                }
                leftValue = minValue;
                rightValue = maxValue;
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.price_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports the current bounds if a listener is set, and closes the popup
                // either way.
                if (listener != null) {
                    listener.onPriceSelectData(leftValue, rightValue);
                }
                dismiss();
            }
        });
    }

    /**
     * Marks a grid segment only when the bounds span exactly one slice. A segment matches if its
     * start equals the lower bound and either its end equals the upper bound or, for the
     * open-ended entry, its end plus sliceValue does. Any other span clears all marks and scrolls
     * the grid to the top. The parameters shadow the fields of the same name.
     */
    private void updataRvSelect(int leftValue, int rightValue) {
        if (sliceValue + leftValue == rightValue){
            for (Price sp : data){
                if (sp.start == leftValue && sp.end == rightValue){
                    recyclerView.scrollToPosition(data.indexOf(sp));
                    sp.select = true;
                } else if (sp.start == leftValue && sp.end + sliceValue == rightValue){
                    sp.select = true;
                    recyclerView.scrollToPosition(data.indexOf(sp));
                } else {
                    sp.select = false;
                }
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            for (Price sp : data){
                sp.select = false;
            }
            recyclerView.scrollToPosition(0);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_price_select);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from 350 dp above over 450 ms, with an overshoot.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f,0f,-DimensUtils.dipToPx(getContext(), 350f), 0f);
        translateAnimation.setDuration(450);
        translateAnimation.setInterpolator(new OvershootInterpolator(1));
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides back up the same 350 dp over 450 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f,0f,0f,-DimensUtils.dipToPx(getContext(), 350f));
        translateAnimation.setDuration(450);
        translateAnimation.setInterpolator(new OvershootInterpolator(-4));
        return translateAnimation;
    }

    public void setOnPriceSelectDataListener(OnPriceSelectDataListener l){
        listener = l;
    }

    public interface OnPriceSelectDataListener{
        void onPriceSelectData(int minPrice, int maxPrice);
    }


    /**
     * One grid segment; start == end marks the open-ended top segment, and select drives its
     * highlight.
     */
    public class Price{
        public int start;
        public int end;
        public boolean select;

        public Price(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
    public class ListAdapter extends BaseQuickAdapter<Price, BaseViewHolder> {
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Price item) {
            if (item.select) {
                helper.setBackgroundRes(R.id.price_num_tv, R.drawable.bg_price_is_select);
                helper.setTextColor(R.id.price_num_tv, PriceSelectPopup.this.getContext().getResources().getColor(R.color.color_275D9D));
            }else {
                helper.setBackgroundRes(R.id.price_num_tv, R.drawable.bg_price_select);
                helper.setTextColor(R.id.price_num_tv, PriceSelectPopup.this.getContext().getResources().getColor(R.color.color_48));
            }
            // Equal nonzero bounds render as "start以上"; all others render as "start-end".
            if (item.end == item.start && item.end != 0){
                helper.setText(R.id.price_num_tv, item.start + "以上");
            }else {
                helper.setText(R.id.price_num_tv, item.start + "-" + item.end);
            }
        }
    }

    /**
     * Moves the bar and the grid to l..r, where 0 on either side means minValue or maxValue.
     * Before the bar's first layout it does nothing, so the bounds stay unchanged.
     */
    public void setRangeBarView(int l, int r) {
        if (isShow) {
            if (l == 0) {
                leftValue = minValue;
            }else {
                leftValue = l;
            }
            if (r == 0) {
                rightValue = maxValue;
            }else {
                rightValue = r;
            }
            rangeBarView.setCircleMoveCoordinateByValue(leftValue, rightValue);
            updataRvSelect(leftValue, rightValue);
        }
    }

    @Override
    public void showPopupWindow(View anchor) {
        super.showPopupWindow(anchor);
        // Reapplies the stored bounds each time the popup is shown; on a show before the bar's
        // first layout this has no effect.
        setRangeBarView(leftValue, rightValue);
    }

}
