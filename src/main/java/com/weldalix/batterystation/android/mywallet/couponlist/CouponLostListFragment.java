/*
 * Shows the coupons that are used up or out of date in a SmartRefreshLayout backed by a
 * CouponListAdapter. Every load goes through getLostCouponList, which asks RedPacketHttpMethods
 * for page pageIndex. The answer then decides which one of three views shows: the list, the
 * no-data layout or the no-network layout. It also decides whether load-more is still offered. The
 * first load, pull-to-refresh and the retry button all set pageIndex to 1 first; load-more uses
 * pageIndex as the last success left it.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CounponListEntry;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Paged list of the coupons that are no longer valid, shown on the second tab. It pages like
 * CouponListFragment: refresh reloads from page 1, load-more appends the next page.
 */
public class CouponLostListFragment extends BaseFragment {

    /**
     * Sent as the page size on every request; the response's pageCount, not this number, decides
     * when paging stops.
     */
    private static final int pageSize = 15;
    /**
     * Next page to request; back to 1 on refresh and retry, advanced only on success.
     */
    private int pageIndex = 1;
    private CouponListAdapter mAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RelativeLayout mNoDataLayout;
    private RelativeLayout mNONetLayout;

    @Override
    public int getContentLayout() {
        return R.layout.coupon_list_activity;
    }

    @Override
    public void initUIViews() {
        mSmartRefreshLayout = getView().findViewById(R.id.swip_refresh);
        RecyclerView recyView = getView().findViewById(R.id.recycler_container);
        recyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CouponListAdapter(R.layout.item_coupon_recyview);
        recyView.setAdapter(mAdapter);
        // resetNoMoreData is needed because a list that reached its last page refuses load-more
        // until reset, and a refresh may find new pages.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.resetNoMoreData();
            pageIndex = 1;
            getLostCouponList();
        });
        // No reset here: pageIndex already points past the last page that loaded, so this asks for
        // the following one.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getLostCouponList());
        mNoDataLayout = getView().findViewById(R.id.no_data_layout);
        mNONetLayout = getView().findViewById(R.id.no_net_layout);
        // Retry after a failed first page starts over from page 1 rather than from whatever page
        // failed.
        getView().findViewById(R.id.btn_no_net).setOnClickListener(v -> {
            pageIndex = 1;
            getLostCouponList();
        });
        getLostCouponList();
    }

    /**
     * Keeps exactly one of the three views visible; passing any other view would hide all three.
     */
    private void showOnly(View view) {
        mSmartRefreshLayout.setVisibility(view == mSmartRefreshLayout ? View.VISIBLE : View.GONE);
        mNoDataLayout.setVisibility(view == mNoDataLayout ? View.VISIBLE : View.GONE);
        mNONetLayout.setVisibility(view == mNONetLayout ? View.VISIBLE : View.GONE);
    }

    private void getLostCouponList() {
        SubscriberOnNextListener<CounponListEntry> listener = new SubscriberOnNextListener<CounponListEntry>() {
            @Override
            public void onNext(CounponListEntry response) {
                // The list is shown first so that an empty first page can then override it with
                // the no-data layout below.
                showOnly(mSmartRefreshLayout);
                if (pageIndex == 1) {
                    if (response.getPageData().size() == 0) {
                        showOnly(mNoDataLayout);
                    } else {
                        mAdapter.replaceData(response.getPageData());
                    }
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                    mAdapter.addData(response.getPageData());
                }
                // For example, with pageCount 3, loading page 3 ends paging. An empty first page
                // with pageCount 0 also ends it, since 1 >= 0.
                if (pageIndex >= response.getPageCount()) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.resetNoMoreData();
                }
                // Advanced only here, so a failed request leaves pageIndex unchanged and the next
                // load-more asks for the same page again.
                pageIndex++;
            }

            @Override
            public void onError(Throwable e) {
                // Both are finished because either a refresh or a load-more may be the request
                // that failed.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // A failed later page keeps the list; on page 1 a server refusal means no data and
                // anything else no network.
                if (pageIndex == 1) {
                    showOnly(e instanceof ApiException ? mNoDataLayout : mNONetLayout);
                }
            }
        };
        // isShowValid false asks for the coupons that are used up or out of date.
        RedPacketHttpMethods.getInstance().getCouponList(new ProgressSubscriber<>(listener, getContext()), mPreferences.getToken(), pageIndex, pageSize, 0, false);
    }
}
