/*
 * Shows a paged list of promotions fetched directly through RedPacketHttpMethods, with no
 * presenter, in a SmartRefreshLayout that swaps places with a no-data layout and a no-network
 * layout. onLazyInitView looks up the views, wires the adapter, refresh, load-more and retry
 * listeners, and then starts an automatic refresh. Every fetch goes through getPromoteList, which
 * requests page pageIndex at a size of 15. Refresh and retry set the shared pageIndex to 1, and it
 * advances only after a successful response, so a failed load-more asks for the same page again.
 * Page 1 replaces the adapter data and later pages append to it.
 */
package com.weldalix.batterystation.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.PromoteNewListEntry;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.adapter.PromoteListAdapter;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PromoteFragment extends MVPSupportFragment {

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyView;
    private PromoteListAdapter mAdapter;
    private RelativeLayout mNoDataLayout,mNONetLayout;
    private Button btnNONet;
    private TextView noDataTv;

    /**
     * Next page to request, starting at 1. Both callbacks read it to choose between replacing and
     * appending.
     */
    private int pageIndex = 1;
    private static final int pageSize = 15;

    private void getPromoteList() {
        @SuppressWarnings("unchecked")
        SubscriberOnNextListener<PromoteNewListEntry> onNextListener = new SubscriberOnNextListener<PromoteNewListEntry>() {
            @Override
            public void onError(Throwable e) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // Only a first-page error swaps the list out: an ApiException shows the no-data
                // layout and any other error shows the no-network layout. A failed later page just
                // stops the spinners and keeps the rows already shown.
                if (pageIndex == 1){
                    if (e instanceof ApiException){
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.VISIBLE);
                    }else {
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.VISIBLE);
                    }
                }
                LogUtil.i("######  getNewsList  " +  e);
            }

            @Override
            public void onNext(PromoteNewListEntry entry) {

                // A success first restores the list view, so a retry from either empty layout
                // brings the list back before the page is applied.
                mNoDataLayout.setVisibility(View.GONE);
                mNONetLayout.setVisibility(View.GONE);
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                if (pageIndex == 1){
                    if (entry != null) {
                        if (entry.getPageData().size() == 0){
                            mSmartRefreshLayout.setVisibility(View.GONE);
                            mNONetLayout.setVisibility(View.GONE);
                            mNoDataLayout.setVisibility(View.VISIBLE);
                        }else {

                            // Walks backwards so that a removal does not shift the indices still
                            // to visit. For cards a, b, c where b and c have empty image URLs, i=2
                            // removes c, i=1 removes b and i=0 keeps a, leaving one row.
                            for (int i = entry.getPageData().size()-1;i>=0;i--){
                                if (TextUtils.isEmpty(entry.getPageData().get(i).getCardImgUrl())){
                                    entry.getPageData().remove(i);
                                }
                            }
                            mAdapter.replaceData(entry.getPageData());
                            // Checked again after filtering, because a page whose items all lack
                            // an image URL ends up empty as well.
                            if (entry.getPageData().size() == 0){
                                mSmartRefreshLayout.setVisibility(View.GONE);
                                mNONetLayout.setVisibility(View.GONE);
                                mNoDataLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    mSmartRefreshLayout.finishRefresh();
                }else { // 加载更多
                    mSmartRefreshLayout.finishLoadMore();
                    if (entry != null) {
                        // Later pages are appended as returned, without the empty-image filter
                        // applied to page 1.
                        mAdapter.addData(entry.getPageData());
                    }
                }
                //判断有木有数据
                if (null != entry && pageIndex >= entry.getPageCount()){//无更多数据
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    mSmartRefreshLayout.resetNoMoreData();
                }
                pageIndex++;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }

        };
        RedPacketHttpMethods.getInstance().getPromotionNewList(new ProgressSubscriber( onNextListener, getContext(),null), mPreferences.getToken(), pageIndex,pageSize);
    }


    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_promote_list;
    }

    @Override
    public void initUIViews() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        ViewBindinAdapter.setStatusBarHeightRLinLayoutParams((LinearLayout) getView().findViewById(R.id.promote_llyt), null);
        mSmartRefreshLayout = getView().findViewById(R.id.swip_refresh);
        mRecyView = getView().findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PromoteListAdapter(R.layout.item_promote_list_recyview);
        mRecyView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A click opens the web page only for a non-null item with a non-empty h5url and
                // status 1. Taps on other items are ignored.
                if (mAdapter.getItem(position) != null
                        && !TextUtils.isEmpty(mAdapter.getItem(position).getH5url())
                        && mAdapter.getItem(position).getStatus() == 1) {
                    Intent intent = new Intent(getContext(), PromoteWebActivity.class);
                    intent.putExtra("entrytype", 26);
                    intent.putExtra("id", mAdapter.getItem(position).getId());
                    intent.putExtra("title", mAdapter.getItem(position).getTitle());
                    String finalUrl;
                    String h5url = mAdapter.getItem(position).getH5url();
                    // phone and lotteryID are joined with '&' if h5url already has a query and
                    // with '?' otherwise. For id 7, "/p" becomes "/p?phone=<phone>&lotteryID=7"
                    // and "/p?a=1" becomes "/p?a=1&phone=<phone>&lotteryID=7".
                    if(h5url.contains("?")){
                        finalUrl = h5url + "&phone=" + mPreferences.getPhone() + "&lotteryID=" + mAdapter.getItem(position).getId();
                    }else {
                        finalUrl = h5url + "?phone=" + mPreferences.getPhone() + "&lotteryID=" + mAdapter.getItem(position).getId();
                    }
                    intent.putExtra("url", finalUrl);
                    intent.putExtra("desc", mAdapter.getItem(position).getDesc());
                    // The event id joins the raw h5url to the id with '&'; it does not use the URL
                    // built above.
                    intent.putExtra(PromoteWebActivity.FROM_EVENT_ID, mAdapter.getItem(position).getH5url()+"&"+mAdapter.getItem(position).getId());
                    intent.putExtra(PromoteWebActivity.FROM_EVENT_TYPE,BuriedPointManager.ACTIVITY_CENTER_STATUS);
                    startActivity(intent);
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh clears the no-more-data footer and restarts at page 1, so the
                // response replaces the rows.
                refreshLayout.resetNoMoreData();
                pageIndex = 1;
                getPromoteList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests whatever pageIndex the last successful response left.
                getPromoteList();
            }
        });

        //无数据
        mNoDataLayout = getView().findViewById(R.id.no_data_layout);
        noDataTv = (TextView)getView().findViewById(R.id.no_data_tv);
        // Both retry paths reset to page 1 and fetch without the refresh header, and a success
        // then hides the empty layouts.
        mNoDataLayout.setOnClickListener(v -> {
            pageIndex = 1;
            getPromoteList();
        });
        //无网络
        mNONetLayout = getView().findViewById(R.id.no_net_layout);
        btnNONet = getView().findViewById(R.id.btn_no_net);
        btnNONet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageIndex = 1;
                getPromoteList();

            }
        });

        // Called last, after every view the callbacks touch has been looked up. It fires
        // onRefresh, which loads page 1.
        mSmartRefreshLayout.autoRefresh();
    }
}
