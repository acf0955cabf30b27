/*
 * Shows one tab of freeze cards as a list. When the view is created, it requests page 0 with size
 * 20, newPage 1 and cardType 2, so FreezeCardPresenter keeps only entries with status -1 and hands
 * them to updateListItems. Load-more is switched off, and rows are bound through item_freeze_card
 * with the presenter passed to the adapter. The package-name, click, freeze and unfreeze callbacks
 * do nothing here.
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

public class OutOfDateFreezeCardFragment extends MVPListSupportFragment<FreezeCardContract.View, FreezeCardPresenter> implements FreezeCardContract.View {
    /**
     * Copy of the most recently delivered list, replaced in full on each update; nothing else in
     * this class reads it.
     */
    List<FreezeCardEntity.ContentBean> listBeans = new ArrayList<>();

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SingleDataBindingUseAdapter<>(R.layout.item_freeze_card, mPresenter);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return dataBinding.mRecyclerView;
    }

    @Override
    protected void initPageData() {
        // newPage 1 selects the presenter's filtering branch, and cardType 2 makes it keep status
        // -1 entries.
        mPresenter.getFreezeCardList(1, 0, 20, 2);
    }

    @Override
    protected int getNoDataLayoutId() {
        return R.layout.freeze_card_no_data_layout;
    }

    @Override
    public void initUIViews() {
    }

    /**
     * Assigned in onCreateDataBindingView. getRecyclerView dereferences it, so it cannot be used
     * before that runs.
     */
    private FragmentInvalidFreezeCard2Binding dataBinding;

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the returned root is attached by the
        // fragment framework.
        dataBinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turned off before the first request, so the list is limited to the single page of 20
        // asked for below.
        setEnableLoadMore(false);
        initPageData();
    }

    @Override
    public void updateListItems(List<FreezeCardEntity.ContentBean> docList) {
        // The base class receives the list first; the local copy is then cleared and refilled, so
        // docList must be non-null for addAll.
        super.updateListItems(docList);
        listBeans.clear();
        listBeans.addAll(docList);
    }

    @Override
    protected FreezeCardPresenter createPresenter() {
        // mActivity serves as the Context the presenter uses for Preferences and its progress
        // subscriber.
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
