/*
 * Lists the freeze cards of the used tab. Once the view exists, it asks FreezeCardPresenter for
 * page 0 with size 20, newPage 1 and cardType 1. The presenter then keeps only entries with status
 * 2 and passes them to updateListItems. Load-more is disabled, rows use the item_freeze_card_used
 * layout through an adapter given the presenter, and the remaining view callbacks are empty.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentInvalidFreezeCard2Binding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 已使用的冻结卡
 **/
public class UsedFreezeCardFragment extends MVPListSupportFragment<FreezeCardContract.View, FreezeCardPresenter> implements FreezeCardContract.View {
    /**
     * Mirrors the last list delivered to updateListItems and is rebuilt from scratch each time; no
     * other member reads it.
     */
    List<FreezeCardEntity.ContentBean> listBeans = new ArrayList<>();

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Differs from the expired tab only in this row layout and in the cardType passed when
        // loading.
        return new SingleDataBindingUseAdapter<>(R.layout.item_freeze_card_used, mPresenter);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return dataBinding.mRecyclerView;
    }

    @Override
    protected void initPageData() {
        // newPage 1 routes the response through local filtering, and cardType 1 selects entries
        // with status 2.
        mPresenter.getFreezeCardList(1, 0, 20,1);
    }

    @Override
    protected int getNoDataLayoutId() {
        return R.layout.freeze_card_no_data_layout;
    }

    @Override
    public void initUIViews() {
    }

    /**
     * Only valid after onCreateDataBindingView has assigned it, because getRecyclerView reads
     * mRecyclerView from it.
     */
    private FragmentInvalidFreezeCard2Binding dataBinding;

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is returned unattached (attachToParent false), leaving the fragment framework
        // to add it to container.
        dataBinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initPageData, so no further pages are requested beyond the first 20 entries.
        setEnableLoadMore(false);
        initPageData();
    }

    @Override
    public void updateListItems(List<FreezeCardEntity.ContentBean> docList) {
        // The base class handles the list before the local copy is cleared and refilled. A null
        // docList would fail at addAll.
        super.updateListItems(docList);
        listBeans.clear();
        listBeans.addAll(docList);
    }

    @Override
    protected FreezeCardPresenter createPresenter() {
        // Each fragment builds its own presenter, using mActivity as the Context for stored
        // preferences and the progress subscriber.
        return new FreezeCardPresenter(mActivity);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_invalid_freeze_card2;
    }

    @Override
    public void getCurrentComboName(String packageName) {

    }

    @Override
    public void onClickForFreezeCard(FreezeCardEntity.ContentBean bean) {

    }

    @Override
    public void setFreezeCardSuc(String msg) {

    }

    @Override
    public void setFreezeCardFail(String msg) {

    }

    @Override
    public void setUnFreezeCardSuc(String msg) {

    }

    @Override
    public void setUnFreezeCardFail(String msg) {

    }

}
