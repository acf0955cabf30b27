/*
 * Adds page-by-page loading into a RecyclerView on top of MVPBaseFragment. onViewCreated creates
 * the adapter, enables load-more and configures the list. A refresh resets pageIndex to
 * defaultStartPageIndex while load-more keeps it, and both call initPageData, where the subclass
 * requests page pageIndex of size pageSize. The result comes back to updateListItems, which
 * replaces or appends items and advances pageIndex only for a non-empty page. By default the
 * placeholders are inflated from layout ids and set as the adapter's empty view instead of the
 * parent's stubs.
 */
package com.weldalix.batterystation.android.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.List;

public abstract class MVPBaseListFragment<V extends ItemsBaseView, T extends MVPBasePresenter<V>> extends MVPBaseFragment<V, T> implements ItemsBaseView {

    /**
     * The number the first page carries; pageIndex is the next page to request.
     */
    protected int defaultStartPageIndex = 1;//默认从1开始
    protected int pageIndex = 1;
    /**
     * Read by subclasses through getPageSize when building requests; nothing here uses it.
     */
    protected int pageSize = 15;

    protected BaseQuickAdapter mAdapter;
    private View noNetView;
    private View noDataView;


    protected abstract RecyclerView getRecyclerView();

    protected abstract BaseQuickAdapter createAdapter();

    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        return null;
    }

    protected RecyclerView.LayoutManager buildLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void loadMoreData() {
        super.loadMoreData();
        // pageIndex is not touched here because updateListItems already advanced it after the
        // previous page arrived.
        initPageData();
    }

    protected void refreshData() {
        super.refreshData();
        // Example: after pages 1 and 2 loaded, pageIndex is 3; a refresh sets it back to 1 so the
        // first page replaces the list.
        pageIndex = defaultStartPageIndex;
        initPageData();
    }

    /**
     * true puts the placeholders inside the list through the adapter; false uses the parent's
     * view-stub placeholders.
     */
    protected boolean useAdapterEmptyView() {
        return true;
    }

    protected int getNoDataLayoutId() {
        return R.layout.include_rent_car_no_data_layout;
    }

    protected int getNoNetLayoutId() {
        return R.layout.include_rent_car_no_net_layout;
    }

    @Override
    protected View getNoNetLayout() {
        if (!useAdapterEmptyView()) {
            return super.getNoNetLayout();
        }
        if (noNetView == null && getNoNetLayoutId() != 0) {
            // Inflated with the RecyclerView as parent only for layout parameters and not
            // attached, because the adapter adds it itself; this needs getRecyclerView to be
            // non-null.
            noNetView = LayoutInflater.from(getRecyclerView().getContext()).inflate(getNoNetLayoutId(), getRecyclerView(), false);
            // The view is shown whenever the adapter displays it as the empty view, so it is made
            // visible up front.
            noNetView.setVisibility(View.VISIBLE);
            noNetView.setOnClickListener(v -> refreshData());
        }
        return noNetView;
    }

    @Override
    protected View getNoDataLayout() {
        if (!useAdapterEmptyView()) {
            return super.getNoDataLayout();
        }
        // A layout id of 0 disables this placeholder and the method returns null.
        if (noDataView == null && getNoDataLayoutId() != 0) {
            noDataView = LayoutInflater.from(getRecyclerView().getContext()).inflate(getNoDataLayoutId(), getRecyclerView(), false);
            noDataView.setVisibility(View.VISIBLE);
            noDataView.setOnClickListener(v -> refreshData());
        }
        return noDataView;
    }

    protected abstract void initPageData();

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getDefaultStartPageIndex() {
        return defaultStartPageIndex;
    }

    public void setDefaultStartPageIndex(int defaultStartPageIndex) {
        this.defaultStartPageIndex = defaultStartPageIndex;
        // Resets pageIndex too, so the next request starts from the new first page.
        setPageIndex(defaultStartPageIndex);
    }

    @Override
    public void onEmpty() {
        // The parent's onEmpty calls showNoDataLayout, which dispatches to the override below, so
        // in adapter mode the empty view is set before the data is cleared here.
        super.onEmpty();
        pageIndex = defaultStartPageIndex;
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The parent runs first so the refresh listener exists before the adapter is created and
        // paging is switched on.
        super.onViewCreated(view, savedInstanceState);
        mAdapter = createAdapter();
        setEnableLoadMore(true);
        if (getRecyclerView() != null) {
            getRecyclerView().setLayoutManager(buildLayoutManager());
            // buildItemDecorations is called twice, so an override should return the same list on
            // each call.
            if (buildItemDecorations() != null) {
                for (RecyclerView.ItemDecoration itemDecoration : buildItemDecorations()) {
                    getRecyclerView().addItemDecoration(itemDecoration);
                }
            }
            getRecyclerView().setItemAnimator(new DefaultItemAnimator());
            if (mAdapter != null) {
                getRecyclerView().setAdapter(mAdapter);
            }

        }
    }

    @Override
    protected void showNoDataLayout(String string) {
        if (!useAdapterEmptyView()) {
            super.showNoDataLayout(string);
            return;
        }
        if (mAdapter != null) {
            // The adapter shows its empty view only when it holds no items, so the data is cleared
            // right after.
            mAdapter.setEmptyView(getNoDataLayout());
            if (mAdapter.getData() != null) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }

        }
        // Same as hindContentView except the content is not hidden, since the placeholder now
        // lives inside the list itself.
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh(true);
            if (getEnableLoadMore()) {
                getRefreshLayout().finishLoadMore(true);
                getRefreshLayout().setEnableLoadMore(false);
            }
        }
        // getNoDataLayout can be null when the layout id is 0, hence the extra check.
        if (getNoDataLayout() != null && getNoDataLayout().findViewById(R.id.no_data_tv) != null) {
            TextView textView = getNoDataLayout().findViewById(R.id.no_data_tv);
            textView.setText(StringUtil.isEmpty(string) ? "暂无数据" : string);
        }
    }

    @Override
    protected void showNoNetLayout() {
        if (!useAdapterEmptyView()) {
            super.showNoNetLayout();
            return;
        }
        if (mAdapter != null) {
            // Mirrors showNoDataLayout with the no-network view, but there is no text to fill in.
            mAdapter.setEmptyView(getNoNetLayout());
            if (mAdapter.getData() != null) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh(true);
            if (getEnableLoadMore()) {
                getRefreshLayout().finishLoadMore(true);
                getRefreshLayout().setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void updateListItems(List items) {
        // Uses the configured first page number to tell a first page from a later one.
        updateListItems(items, defaultStartPageIndex);
    }

    /**
     * @param items
     * @param startPageIndex 首页页码
     */
    public void updateListItems(List items, int startPageIndex) {
        // Without an adapter nothing is shown and pageIndex does not advance.
        if (mAdapter == null) {
            return;
        }

        // Example with start page 1: an empty result at pageIndex 1 shows the no-data state, while
        // an empty result at pageIndex 3 keeps the items and marks the list as exhausted.
        if (items == null || items.size() == 0) {
            if (pageIndex == startPageIndex) {
                onEmpty();
            } else {
                onLoadMoreEnd();
            }
        } else {
            showSuccessView();
            // With items, page 1 replaces the data and pageIndex becomes 2; page 2 appends and
            // pageIndex becomes 3.
            if (pageIndex == startPageIndex) {
                mAdapter.setNewData(items);
            } else {
                mAdapter.addData(items);
            }
            pageIndex++;
        }
    }
}
