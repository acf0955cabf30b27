package com.weldalix.batterystation.android.cooperation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.cooperation.contract.CooperationPeopleListContract;
import com.weldalix.batterystation.android.cooperation.presenter.CooperationPeopleListPresenter;
import com.weldalix.batterystation.android.databinding.FragmentCooperationPeopleListBinding;
import com.weldalix.batterystation.android.entity.PoliceOfficersNearBean;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.im.IMManager;
import com.weldalix.batterystation.android.im.IMReceivedEvent;
import com.weldalix.batterystation.android.im.ResultCallback;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.weight.CommItemDecoration;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CooperationPeopleListFragment extends MVPListSupportFragment<CooperationPeopleListContract.View, CooperationPeopleListPresenter> implements CooperationPeopleListContract.View {
    private FragmentCooperationPeopleListBinding binding;
    private SingleDataBindingNoPUseAdapter<PoliceOfficersNearBean.LineOnPersonsBean> adapter;
    private Disposable timers;
    private boolean openTalk;
    private PoliceOfficersNearBean policeOfficersNearBean;

    public static CooperationPeopleListFragment getInstance() {
        CooperationPeopleListFragment fragment = new CooperationPeopleListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        return Collections.singletonList(CommItemDecoration.createVertical(
                getContext(), getContext().getResources().getColor(R.color.color_f8),
                DensityUtil.dp2px(MyApplication.myApplication, 10)));
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter<PoliceOfficersNearBean.LineOnPersonsBean>(R.layout.item_cooperation_people_view) {
            @Override
            public void convert(BaseViewHolder helper, PoliceOfficersNearBean.LineOnPersonsBean item, ViewDataBinding dataBinding) {
                super.convert(helper, item, dataBinding);
                // data binding variable id for the item's openTalk flag
                dataBinding.setVariable(BR.openTalk, openTalk);
                helper.addOnClickListener(R.id.callPhoneTv);
                helper.addOnClickListener(R.id.callPhoneV);
                helper.addOnClickListener(R.id.callOnlineV);
                helper.addOnClickListener(R.id.callOnlineTv);
            }
        };
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.callPhoneTv:
                case R.id.callPhoneV:
                    onClickMakeCall((PoliceOfficersNearBean.LineOnPersonsBean) adapter.getData().get(position));
                    break;
                case R.id.callOnlineV:
                case R.id.callOnlineTv:
                    if (IMManager.getInstance().getIsConnect()) {
                        IMManager.getInstance().startPrivateChat(getActivity(), ((PoliceOfficersNearBean.LineOnPersonsBean) adapter.getData().get(position)).getUserId(), ((PoliceOfficersNearBean.LineOnPersonsBean) adapter.getData().get(position)).getUserName());
                    } else {
                        if (policeOfficersNearBean != null && policeOfficersNearBean.isOpenTalk()) {
                            if (StringUtil.isNotEmpty(policeOfficersNearBean.getMineRongToken()))
                                IMManager.getInstance().connectIM(policeOfficersNearBean.getMineRongToken(), null);
                        }
                    }
                    break;
            }
        });
        return adapter;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_cooperation_people_list;
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        getRefreshLayout().autoRefresh();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEnableLoadMore(false);
    }

    @Override
    protected void initPageData() {
        mPresenter.getPoliceOfficersNear();
    }

    @Override
    public String title() {
        return "所有警员";
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMReceivedEvent(IMReceivedEvent event) {
        if (timers == null || timers.isDisposed()) {
            timers = Observable.timer(5000, TimeUnit.MILLISECONDS)
                    .compose(ServiceGenerator.uiScheduler())
                    .subscribe((count) -> {
                        if (isSupportVisible()) refreshData();
                        timers.dispose();
                    });
        }
    }

    @Override
    protected CooperationPeopleListPresenter createPresenter() {
        return new CooperationPeopleListPresenter();
    }

    @Override
    public void getOpenTalkSuccess(boolean openTalk) {
        this.openTalk = openTalk;
        if (!openTalk) {
            if (IMManager.getInstance().getIsConnect()) {
                IMManager.getInstance().logout();
            }
        }
    }

    @Override
    public void getPoliceOfficersNearBeanSuccess(PoliceOfficersNearBean policeOfficersNearBean) {
        this.policeOfficersNearBean = policeOfficersNearBean;
    }

    @Override
    public void onClickMakeCall(PoliceOfficersNearBean.LineOnPersonsBean item) {
        //呼叫界面
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + item.getPhone()));
        startActivity(intent);
    }

    @Override
    public void updateListItems(List items, int totalPages) {
        super.updateListItems(items, totalPages);
        for (PoliceOfficersNearBean.LineOnPersonsBean item : adapter.getData()) {
            IMManager.getInstance().getUnreadCount(item.getUserId(), new ResultCallback<Integer>() {

                @Override
                public void onFail(String msg) {
                    if (adapter.getData().contains(item)) {
                        item.setUnReadCount(0);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onSuccess(Integer integer) {
                    if (adapter.getData().contains(item)) {
                        item.setUnReadCount(integer == null ? 0 : integer);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void updateListItems(List items) {
        super.updateListItems(items);
        binding.setNum(items == null ? 0 : items.size());
    }
}
