/*
 * Shows a paged list of deposit trade records, filtered by the action type passed as "data" (the
 * parent passes "1" or "2"). Every request goes through getData to the presenter with the page
 * number and a fixed size of 15. The presenter reports back through depositTradeLogListSuccess
 * with the page it fetched: page 1 replaces the adapter contents, any other page is appended, and
 * pageIndex moves to the next page. Pull-to-refresh always restarts at page 1; load-more and
 * refreshData request the stored next page.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarDepositRecordListBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarDepositRecordListContract;
import com.weldalix.batterystation.android.rentcar.entity.DepositTradeLogListResp;
import com.weldalix.batterystation.android.rentcar.presente.RentCarDepositRecordListPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RentCarDepositRecordListFramgent extends MVPSupportFragment<RentCarDepositRecordListContract.View, RentCarDepositRecordListPresenter> implements RentCarDepositRecordListContract.View {

    private FragmentRentCarDepositRecordListBinding binding;
    private SingleDataBindingNoPUseAdapter mAdapter;
    /**
     * The next page to request; starts at 1 and becomes fetched page + 1 after each success.
     */
    private int pageIndex = 1;
    private static final int pageSize = 15;
    private String actionType;

    @Override
    protected RentCarDepositRecordListPresenter createPresenter() {
        return new RentCarDepositRecordListPresenter();
    }

    public RentCarDepositRecordListFramgent() {

    }

    public static RentCarDepositRecordListFramgent getInstance(String data) {
        RentCarDepositRecordListFramgent fragment = new RentCarDepositRecordListFramgent();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUIViews() {

    }

    @Override
    public String title() {
        return "交易记录";
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_deposit_record_list;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        View rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        binding.setPresenter(mPresenter);

        // null when the key is absent, and passed to the presenter as is.
        actionType = getArguments().getString("data", null);
        // convert only delegates to the base adapter, so items get no extra binding beyond the
        // item layout.
        mAdapter = new SingleDataBindingNoPUseAdapter(R.layout.item_rent_car_deposit_record_list) {
            @Override
            public void convert(BaseViewHolder helper, Object item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
            }
        };
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(mAdapter);
        getRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends any load-more in progress so a refresh and a load-more don't overlap.
                refreshLayout.finishLoadMore(true);
                // A refresh always asks for page 1; on success pageIndex becomes 2.
                getData(1);
            }
        });
        getRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends any refresh in progress, the mirror of the refresh listener.
                refreshLayout.finishRefresh(true);
                getData(pageIndex);
            }
        });
        // Triggers the refresh listener above, so the first load is page 1.
        getRefreshLayout().autoRefresh();
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Requests the stored next page, not page 1.
        getData(pageIndex);
    }

    @Override
    protected boolean getEnableLoadMore() {
        return true;
    }

    @Override
    public void depositTradeLogListSuccess(List<DepositTradeLogListResp> body, int pageIndex) {
        showSuccessView();
        // Example: fetching page 1 replaces the list and sets pageIndex to 2; fetching page 2
        // appends and sets it to 3. An empty later page still advances pageIndex.
        if (pageIndex == 1) {
            mAdapter.replaceData(body);
        } else {
            mAdapter.addData(body);
        }
        this.pageIndex = pageIndex + 1;
    }

    public void getData(int pageIndex) {
        mPresenter.depositTradeLogList(actionType, pageIndex, pageSize);
    }

}
