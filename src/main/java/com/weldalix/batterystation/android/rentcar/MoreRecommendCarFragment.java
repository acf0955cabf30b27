/*
 * Shows a pull-to-refresh list of recommended scooters, 20 per page, using the same row layout as
 * the filter screen but with no filters. onLazyInitView starts the first load, and initPageData
 * asks the presenter for each page. Each row holds a horizontal list of labels with the first one
 * highlighted. Tapping a row with a non-empty id opens the detail page for that scooter.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentMoreRecommendCarBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.MoreRecommendCarContract;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.presente.MoreRecommendCarPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeListSupportFragment;
import com.weldalix.batterystation.android.util.StringUtil;

public class MoreRecommendCarFragment extends MVPSwipeListSupportFragment<MoreRecommendCarContract.View, MoreRecommendCarPresenter> implements MoreRecommendCarContract.View {
    /**
     * Takes no arguments, because this list has no filters.
     */
    public static MoreRecommendCarFragment getInstance() {
        MoreRecommendCarFragment instance = new MoreRecommendCarFragment();
        return instance;
    }

    private FragmentMoreRecommendCarBinding binding;

    @Override
    protected View onCreateDataBindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_more_recommend_car;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {

        // Each row binds a ScooterBean and builds its own label adapter and horizontal layout
        // manager, which are passed to the row layout through data binding variables.
        return new SingleDataBindingNoPUseAdapter<ScooterBean>(R.layout.item_long_rent_car_ecommend) {
            @Override
            public void convert(BaseViewHolder holder, final ScooterBean item, ViewDataBinding binding) {
                super.convert(holder, item, binding);
                SingleDataBindingNoPUseAdapter<String> adapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_long_rent_car_ecommend_tv) {
                    @Override
                    public void convert(BaseViewHolder holder, String item1, ViewDataBinding binding) {
                        super.convert(holder, item1, binding);
                        // Labels equal to the first one get the highlight colors and the rest get
                        // plain colors; with labels A, B, A, both A chips are highlighted.
                        if (item.getLabels().size() > 0) {
                            if (item.getLabels().get(0).equals(item1)) {
                                holder.setTextColor(R.id.long_rent_car_type, MoreRecommendCarFragment.this.getResources().getColor(R.color.color_f17e49));
                                holder.setBackgroundColor(R.id.long_rent_car_type, MoreRecommendCarFragment.this.getResources().getColor(R.color.color_FFF6EA));
                            } else {
                                holder.setTextColor(R.id.long_rent_car_type, MoreRecommendCarFragment.this.getResources().getColor(R.color.color_62768f));
                                holder.setBackgroundColor(R.id.long_rent_car_type, MoreRecommendCarFragment.this.getResources().getColor(R.color.color_F0F4F8));
                            }
                        }
                    }
                };
                // Null labels leave the label list empty.
                if (item.getLabels() != null) {
                    adapter.addData(item.getLabels());
                }
                LinearLayoutManager manager1 = new LinearLayoutManager(MoreRecommendCarFragment.this.getContext());
                manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                // data binding variable ids for the layout manager and the label adapter
                binding.setVariable(BR.layoutManager, manager1);
                binding.setVariable(BR.adapter, adapter);

                // Releasing a tap on the nested label list clicks the whole item; releasing a
                // drag does not. Returning false keeps the label list scrollable.
                holder.getView(R.id.item_long_rent_car_rv).setOnTouchListener(( v,  event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && ((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        holder.itemView.performClick();
                    }
                    return false;
                });
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows whose id is empty are ignored. Others open the detail page with the id and the
        // row's rental type details.
        mAdapter.setOnItemClickListener((adapter, itemView, position) ->{
            String id = ((ScooterBean) mAdapter.getData().get(position)).getId();
            if (StringUtil.isEmpty(id)) return;
            start(CarInfoFrament.getInstance(id,((ScooterBean) mAdapter.getData().get(position)).getRentalTypeDetailVO()));
        });
    }

    /**
     * Loads the first page when the fragment is first shown, not when it is created.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshData();
    }

    @Override
    protected MoreRecommendCarPresenter createPresenter() {
        return new MoreRecommendCarPresenter();
    }

    @Override
    public String title() {
        return "车辆推荐";
    }

    /**
     * Sets the page size to 20 before each request; pageIndex comes from the base list fragment.
     */
    @Override
    protected void initPageData() {
        setPageSize(20);
        mPresenter.getRecommendCarList(pageIndex,pageSize);
    }


    /**
     * Hands the presenter to the included title bar's binding.
     */
    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
    }

}
