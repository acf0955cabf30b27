/*
 * Shows a paged coupon list in a SmartRefreshLayout and swaps in an empty or no-network layout
 * when the first page yields nothing. getCouponList requests page pageIndex, with pageSize items,
 * through RedPacketHttpMethods. Pull-to-refresh and the retry button reset pageIndex to 1 first,
 * while load-more asks for the next page. Each success replaces or appends data and advances
 * pageIndex; a failure leaves pageIndex unchanged, so the same page is requested again.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CouponListFragment extends BaseFragment {

    private CouponListAdapter mAdapter;
    /**
     * Number of items requested per page.
     */
    private static final int pageSize = 15;
    /**
     * 1-based number of the next page to request; it moves forward only after a successful
     * response.
     */
    private int pageIndex = 1;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyView;
    private RelativeLayout mNoDataLayout;
    private RelativeLayout mNONetLayout;
    private Button btnNONet;


    @Override
    public int getContentLayout() {
        return R.layout.coupon_list_activity;
    }

    /**
     * Needs the fragment's view to exist already, since every lookup goes through getView().
     */
    @Override
    public void initUIViews() {
        mSmartRefreshLayout = getView().findViewById(R.id.swip_refresh);
        mRecyView = getView().findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CouponListAdapter(R.layout.item_coupon_recyview);
        mRecyView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data flag so load-more works again after the end of the list
                // was reached earlier.
                refreshLayout.resetNoMoreData();
                pageIndex = 1;
                getCouponList();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCouponList();
            }
        });

        mNoDataLayout = getView().findViewById(R.id.no_data_layout);
        mNONetLayout = getView().findViewById(R.id.no_net_layout);

        btnNONet = getView().findViewById(R.id.btn_no_net);
        btnNONet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                getCouponList();
            }
        });

        // Loads the first page as soon as the views are ready.
        getCouponList();
    }

    private void getCouponList() {
        SubscriberOnNextListener getTopUpOrderListListener = new SubscriberOnNextListener<CounponListEntry>() {
            @Override
            public void onNext(CounponListEntry response) {

                mNoDataLayout.setVisibility(View.GONE);
                mNONetLayout.setVisibility(View.GONE);
                mSmartRefreshLayout.setVisibility(View.VISIBLE);

                // Page 1 replaces the list. An empty page 1 hides the list and shows the empty
                // layout instead, leaving the adapter's old items in place.
                if (pageIndex == 1) {
                    if (response.getPageData().size() == 0) {
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        mAdapter.replaceData(response.getPageData());
                    }
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                    mAdapter.addData(response.getPageData());
                }
                // With pageCount 3, load-more stays open after pages 1 and 2 and closes after page
                // 3; a pageCount of 0 closes it on the first page.
                if (pageIndex >= response.getPageCount()) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.resetNoMoreData();
                }
                // pageIndex is advanced only here, so a failed request is retried with the same
                // page.
                pageIndex++;
            }

            @Override
            public void onError(Throwable e) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();

                // A failed load-more keeps the current list and layout; only a failing first page
                // switches to an empty or no-network layout.
                if (pageIndex == 1) {
                    //是否有网络，如果有网络的话显示没有数据，否则显示无网络连接
                    if (e instanceof ApiException) {
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        ProgressSubscriber subscriber = new ProgressSubscriber(getTopUpOrderListListener, getContext());
        // The token comes from mPreferences, pageIndex and pageSize select the page, and the last
        // two arguments are the same on every request.
        RedPacketHttpMethods.getInstance().getCouponList(subscriber, mPreferences.getToken(), pageIndex, pageSize, 0, true);
    }

}
