/*
 * Shows one paged list of user requests for the type code passed in its arguments, as one tab of
 * the people manager screen. The list base class asks for data through initPageData, which
 * requests page pageIndex of size pageSize for typeCode from the presenter. Tapping an item opens
 * ReqResultFragment on the parent's stack. Two paths trigger a reload. One is a
 * PeopleListRefreshEvent from the event bus, held in isRefresh until the list is visible. The
 * other is a fragment result carrying SUCCESS with REQ_CODE and RESP_CODE.
 */
package com.weldalix.batterystation.android.people_manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentPeopleReqListBinding;
import com.weldalix.batterystation.android.http.patrol.entity.PeopleListRefreshEvent;
import com.weldalix.batterystation.android.http.patrol.entity.UserResp;
import com.weldalix.batterystation.android.people_manager.contract.PeopleReqListContract;
import com.weldalix.batterystation.android.people_manager.presenter.PeopleReqListPresenter;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.weight.CommItemDecoration;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeopleReqListFragment extends MVPListSupportFragment<PeopleReqListContract.View, PeopleReqListPresenter> implements PeopleReqListContract.View {
    /**
     * Arguments key for the type code that the host passes as "0", "1" or "2".
     */
    private static final String TYPE = "type";
    public static final String SUCCESS = "SUCCESSs"; // 二级页面回传是否操作成功的键
    public static final int REQ_CODE = 0xF121; // 跳二级页面的请求码
    public static final int RESP_CODE = 0xF122; // 二级页面回传请求码
    private FragmentPeopleReqListBinding binding;
    private SingleDataBindingNoPUseAdapter<UserResp> adapter;
    /**
     * Set when a refresh event arrives while this list is hidden. onSupportVisible clears it after
     * reloading, so a hidden tab reloads once when next shown, however many events arrived.
     */
    private boolean isRefresh;
    /**
     * Filled in onViewCreated and sent with every page request.
     */
    private String typeCode;

    public static PeopleReqListFragment getInstance(String code) {
        PeopleReqListFragment fragment = new PeopleReqListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @return 控制Item的偏移间距
     */
    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        // 10dp converted to pixels becomes the vertical gap between items, painted in
        // color_f9f9fb.
        int dp10 = DensityUtil.dp2px(MyApplication.myApplication, 10);
        return Collections.singletonList(CommItemDecoration.createVertical(getContext(),
                getContext().getResources().getColor(R.color.color_f9f9fb), dp10));
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter<UserResp>(R.layout.item_people_req_view);
        // The tapped item is read from the adapter's own data at the clicked position. The result
        // screen is started from the parent fragment, so it opens over the whole tab host and not
        // inside this child's container. The parent must be an MVPSupportFragment for the cast to
        // succeed.
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            UserResp user = (UserResp) adapter.getData().get(position);
            ((MVPSupportFragment) getParentFragment()).start(ReqResultFragment.getInstance(user));
        }));
        return adapter;
    }

    @Override
    public void initUIViews() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing TYPE argument falls back to "0", the first tab's code. The value must be set
        // before the first load that onLazyInitView triggers.
        typeCode = getArguments().getString(TYPE, "0");
    }

    @Override
    protected int getNoDataLayoutId() {
        return super.getNoDataLayoutId();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, getContentLayout(), viewGroup, false);
        return binding.getRoot();
    }

    @Override
    protected PeopleReqListPresenter createPresenter() {
        return new PeopleReqListPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_people_req_list;
    }

    @Override
    protected void initPageData() {
        // pageIndex and pageSize belong to the list base class. typeCode narrows the results to
        // this tab's status.
        mPresenter.getUserList(typeCode, pageIndex, pageSize);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts in to event-bus registration, which the @Subscribe method below needs in order to
        // receive events.
        return true;
    }

    //监听操作事件,刷新页面结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isRefresh(PeopleListRefreshEvent event) {
        // All three tabs receive the event. Only the visible one reloads at once, and the hidden
        // ones keep the flag for onSupportVisible.
        isRefresh = true;
        if (isSupportVisible()) {
            refreshData();
            isRefresh = false;
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Lazy init runs when the tab is first shown. So each tab fetches its first page only once
        // the user selects it.
        getRefreshLayout().autoRefresh();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Consumes a refresh that was held back while the tab was hidden.
        if (isRefresh) {
            refreshData();
            isRefresh = false;
        }
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // The check allows for a no-data layout that lacks the text view. When the text view
        // exists, the icon view is assumed to exist as well.
        if (getNoDataLayout().findViewById(R.id.no_data_tv) != null) {
            TextView noDataTv = (TextView) getNoDataLayout().findViewById(R.id.no_data_tv);
            ImageView noDataIv = (ImageView) getNoDataLayout().findViewById(R.id.no_data_iv);
            // Replaces the generic empty-list text and icon with people-specific ones.
            noDataTv.setText("暂无警员审核");
            noDataIv.setImageResource(R.mipmap.ic_no_people);
        }
    }

    //接收二级页面回传结果
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a reply to REQ_CODE with RESP_CODE and SUCCESS set to true reloads the list. A
        // cancelled or failed page, or a null bundle, leaves it as it is.
        if (requestCode == REQ_CODE && resultCode == RESP_CODE && data != null && data.getBoolean(SUCCESS, false)) {
            refreshData();
        }
    }
}
