/*
 * Shows a paged list of short-rent cars for one delivery point. initUIViews reads the delivery
 * point and starts an automatic refresh. initPageData is the page-load hook, passing the delivery
 * point with pageIndex and pageSize to the presenter. Rows come in two view types, chosen by each
 * item's getViewType: 0 is a car card with its own label grid, and 1 is a "look more" row that
 * gets no extra setup.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentShortCarListBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.ShortCarListContract;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp;
import com.weldalix.batterystation.android.rentcar.presente.ShortCarListPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeListSupportFragment;

public class ShortCarListFragment extends MVPSwipeListSupportFragment<ShortCarListContract.View, ShortCarListPresenter> implements ShortCarListContract.View {
    private FragmentShortCarListBinding binding;
    /**
     * Null when the argument is missing; it is passed to the presenter as it is.
     */
    private String deliveryPoint;

    public static ShortCarListFragment getInstance(String deliveryPoint) {
        ShortCarListFragment shortCarListFragment = new ShortCarListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deliveryPoint", deliveryPoint);
        shortCarListFragment.setArguments(bundle);
        return shortCarListFragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_short_car_list;
    }

    @Override
    public String title() {
        return "分时租";
    }

    @Override
    protected ShortCarListPresenter createPresenter() {
        return new ShortCarListPresenter();
    }

    @Override
    public void initUIViews() {
        binding.setPresenter(mPresenter);
        binding.includeTitle.setPresenter(mPresenter);
        // Must be read before autoRefresh, because page loads send this value.
        deliveryPoint = getArguments().getString("deliveryPoint", null);
        getRefreshLayout().autoRefresh();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        SingleDataBindingNoPUseAdapter<ShortRentCarResp> adapter = new SingleDataBindingNoPUseAdapter<ShortRentCarResp>() {
            @Override
            public void setMultiTypeDelegate() {
                super.setMultiTypeDelegate();
                // The row type comes from the item itself, and only types 0 and 1 have a
                // registered layout.
                setMultiTypeDelegate(new MultiTypeDelegate<ShortRentCarResp>() {
                    @Override
                    protected int getItemType(ShortRentCarResp t) {
                        return t.getViewType();
                    }
                });
                getMultiTypeDelegate().registerItemType(0, R.layout.item_short_rent_car_view)
                        .registerItemType(1, R.layout.item_short_rent_car_look_more_view);
            }

            @Override
            public void convert(BaseViewHolder helper, ShortRentCarResp item, ViewDataBinding mBinding) {
                super.convert(helper, item, mBinding);
                switch (item.getViewType()) {
                    case 0:
                        // Each car card binds a fresh nested adapter holding that car's labels.
                        BaseQuickAdapter<String, BaseViewHolder> adapter1 = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_long_rent_car_ecommend_tv) {
                            @Override
                            public void convert(BaseViewHolder labelHelper, String label, ViewDataBinding labelBinding) {
                                super.convert(labelHelper, label, labelBinding);
                                // A label is highlighted when it equals the car's first label. For
                                // labels ["A","B"], "A" gets the orange colours and "B" the grey
                                // ones. Because the match is by value, a later duplicate of the
                                // first label is highlighted too.
                                if (item.getLabels().size() > 0) {
                                    // 第一个标签高亮显示
                                    if (item.getLabels().get(0).equals(label)) {
                                        labelHelper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_f17e49));
                                        labelHelper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_FFF6EA));
                                    } else {
                                        labelHelper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_62768f));
                                        labelHelper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_F0F4F8));
                                    }
                                }
                            }
                        };
                        // With null labels the nested adapter stays empty, so no labels are shown.
                        if (item.getLabels() != null) {
                            adapter1.addData(item.getLabels());
                        }
                        // 132、8 为布局中 GridLayoutManager 与 adapter 变量的 BR id
                        mBinding.setVariable(BR.layoutManager, new GridLayoutManager(getContext(), 3));
                        mBinding.setVariable(BR.adapter, adapter1);
                        // When the finger lifts on the electricity view, the whole row's click is
                        // fired, so a tap there still counts as an item click. Returning false
                        // leaves normal touch handling in place.
                        helper.getView(R.id.short_rent_car_electricity).setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    ((RecyclerView.ViewHolder) helper).itemView.performClick();
                                }
                                return false;
                            }
                        });
                        break;
                    case 1:
                        break;
                }
            }
        };
        return adapter;
    }

    @Override
    protected void initPageData() {
        // Requests the current page for this delivery point using the base class's paging
        // counters.
        mPresenter.getShortRentCarList(deliveryPoint, pageIndex, pageSize);
    }
}
