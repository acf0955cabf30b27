/*
 * Drives a paged RecyclerView from page requests to adapter updates. A subclass supplies the
 * RecyclerView, the adapter and initPageData(), which issues the request. refreshData() and
 * loadMoreData() first record which page is being asked for. The answer comes back through
 * updateListItems, which either replaces or appends the adapter's data and advances pageIndex.
 * Empty answers, the no-data state and the no-network state all end up as the adapter's empty
 * view, and tapping that view triggers a refresh.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Paged list fragment on the Fragmentation stack, with the behaviour of MVPBaseListFragment:
 * pageIndex is the next page to request; refresh goes back to the first page; the adapter shows
 * the no-data and no-network views. It does not implement ItemsBaseView itself, so a subclass's
 * contract may name the item type (ItemsBaseView's updateListItems(List) then comes to
 * updateListItems(List, int) here).
 */
public abstract class MVPListSupportFragment<V extends ItemsBaseView, T extends MVPBasePresenter<V>> extends MVPSupportFragment<V, T> {

    /**
     * First page number of the paging; change it through setDefaultStartPageIndex so that
     * pageIndex and the requested page move with it.
     */
    protected int defaultStartPageIndex = 1;
    /**
     * After an answer with items for page p, this becomes p+1. With start 1, loading page 1 leaves
     * it at 2, so the next load-more asks for page 2.
     */
    protected int pageIndex = 1;
    protected int pageSize = 15;
    /** The page asked for last: its answer is that page, so a page-1 answer replaces the list even when another came first. */
    private int askedPage = 1;

    protected BaseQuickAdapter mAdapter;
    private View noNetView;
    private View noDataView;

    protected abstract RecyclerView getRecyclerView();

    protected abstract BaseQuickAdapter createAdapter();

    protected abstract void initPageData();

    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        return null;
    }

    protected RecyclerView.LayoutManager buildLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void loadMoreData() {
        super.loadMoreData();
        // Records which page this request is for, so updateListItems can place the answer even if
        // pageIndex changes in between.
        askedPage = pageIndex;
        initPageData();
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Both go back to the first page, so the next answer replaces the list rather than
        // appending to it.
        pageIndex = askedPage = defaultStartPageIndex;
        initPageData();
    }

    protected boolean useAdapterEmptyView() {
        return true;
    }

    protected int getNoDataLayoutId() {
        return R.layout.include_rent_car_no_data_layout;
    }

    protected int getNoNetLayoutId() {
        return R.layout.include_rent_car_no_net_layout;
    }

    private View inflateEmptyView(int layoutId) {
        // Inflated against the RecyclerView for its layout params but not attached; the adapter
        // takes it as its empty view.
        View view = LayoutInflater.from(getRecyclerView().getContext()).inflate(layoutId, getRecyclerView(), false);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> refreshData());
        return view;
    }

    @Override
    protected View getNoNetLayout() {
        if (!useAdapterEmptyView()) {
            return super.getNoNetLayout();
        }
        // Inflated once and cached. A layout id of 0 gives no view, and the adapter then keeps any
        // empty view it already had.
        if (noNetView == null && getNoNetLayoutId() != 0) {
            noNetView = inflateEmptyView(getNoNetLayoutId());
        }
        return noNetView;
    }

    @Override
    protected View getNoDataLayout() {
        if (!useAdapterEmptyView()) {
            return super.getNoDataLayout();
        }
        if (noDataView == null && getNoDataLayoutId() != 0) {
            noDataView = inflateEmptyView(getNoDataLayoutId());
        }
        return noDataView;
    }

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
        // Resetting pageIndex and the requested page too makes the next answer count as the first
        // page. For example, after setting 0, an answer with items replaces the list and leaves
        // pageIndex at 1.
        setPageIndex(defaultStartPageIndex);
        askedPage = defaultStartPageIndex;
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // Only pageIndex is reset here; the requested page stays as it was, and the next
        // updateListItems sets pageIndex from it again.
        pageIndex = defaultStartPageIndex;
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = createAdapter();
        setEnableLoadMore(true);
        if (getRecyclerView() != null) {
            getRecyclerView().setLayoutManager(buildLayoutManager());
            // buildItemDecorations() is called once for the null check and again for the loop, so
            // an override should return the same decorations both times.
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

    /**
     * Shows the adapter's empty view after clearing the list, and stops load-more until
     * showSuccessView.
     */
    private void showAdapterEmptyView(View emptyView) {
        if (mAdapter != null) {
            if (emptyView != null) {
                mAdapter.setEmptyView(emptyView);
            }
            if (mAdapter.getData() != null) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh(true);
            // Load-more is closed and turned off only when it was on, so the user cannot pull for
            // further pages of an empty list.
            if (getEnableLoadMore()) {
                getRefreshLayout().finishLoadMore(true);
                getRefreshLayout().setEnableLoadMore(false);
            }
        }
    }

    @Override
    protected void showNoDataLayout(String string) {
        if (!useAdapterEmptyView()) {
            super.showNoDataLayout(string);
            return;
        }
        showAdapterEmptyView(getNoDataLayout());
        // The cached no-data view's R.id.no_data_tv shows the given message, or a fixed default
        // text when the message is null or empty. A layout without that TextView keeps its own
        // text.
        View noData = getNoDataLayout();
        TextView textView = noData == null ? null : noData.findViewById(R.id.no_data_tv);
        if (textView != null) {
            textView.setText(StringUtil.isEmpty(string) ? "暂无数据" : string);
        }
    }

    @Override
    protected void showNoNetLayout() {
        if (!useAdapterEmptyView()) {
            super.showNoNetLayout();
            return;
        }
        showAdapterEmptyView(getNoNetLayout());
    }

    /**
     * One page of items, counted from the default start page.
     */
    public void updateListItems(Collection items) {
        // Copied into an ArrayList so any Collection can be handed to the adapter; null stays null
        // and counts as an empty page.
        updateListItems(items == null ? null : new ArrayList(items), defaultStartPageIndex);
    }

    /**
     * @param startPageIndex 首页页码
     */
    public void updateListItems(List items, int startPageIndex) {
        if (mAdapter == null) {
            return;
        }
        pageIndex = askedPage;
        // Example with start 1: refresh requests page 1, and an answer of 15 items replaces the
        // data and leaves pageIndex at 2. A load-more then requests 2, and an empty answer there
        // calls onLoadMoreEnd() without touching the list.
        if (items == null || items.size() == 0) {
            if (pageIndex == startPageIndex) {
                onEmpty();
            } else {
                onLoadMoreEnd();
            }
        } else {
            showSuccessView();
            if (pageIndex == startPageIndex) {
                mAdapter.setNewData(items);
            } else {
                mAdapter.addData(items);
            }
            pageIndex++;
        }
    }
}
