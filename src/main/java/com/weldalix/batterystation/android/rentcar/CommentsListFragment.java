/*
 * Shows a scooter's comments screen: a three-column grid of summary labels above a paged,
 * swipe-refreshable list of individual comments. The scooter id arrives in the fragment arguments
 * and is read in initUIViews, which then builds the label grid and starts an automatic refresh.
 * Each load goes through initPageData, which asks the presenter for the list page and, only on the
 * first page, for the label summary. The presenter reports the summary back through
 * getCommentsSummaryInfoSuccess, which binds it to the layout and the label adapter.
 */
package com.weldalix.batterystation.android.rentcar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentCommentsListBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.CommentsListContract;
import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.presente.CommentsListPresenter;
import com.weldalix.batterystation.android.rentcar.weight.CommItemDecoration;
import com.weldalix.batterystation.android.ui.base.MVPSwipeListSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *     @desc 评论列表-标签聚合信息&评论列表信息
 * </pre>
 */
public class CommentsListFragment extends MVPSwipeListSupportFragment<CommentsListContract.View, CommentsListPresenter> implements CommentsListContract.View {

    /**
     * Key shared by the fragment arguments and the launching intent extra; CommentsMainActivity
     * uses it for both, so the two sides must keep using this same constant.
     */
    public static String COMMENT_LIST_DATA = "scooterId";
    private FragmentCommentsListBinding binding;
    private String scooterId;



    /**
     * The id stored here is read back in initUIViews; creating the fragment any other way leaves
     * getArguments() null there.
     */
    public static CommentsListFragment getInstance(String scooterId) {
        CommentsListFragment instance = new CommentsListFragment();
        Bundle args = new Bundle();
        args.putString(COMMENT_LIST_DATA, scooterId);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public String title() {
        return "用户评价";
    }

    //标签展示
    private SingleDataBindingUseAdapter<CommentSummaryInfoResp.CommentLabelSummaryVOSBean, CommentsListPresenter> commentsLableAdapter;
    /**
     * Each label cell gets 7dp of space on the left and right and 14dp below, converted to pixels
     * at layout time. The adapter must exist before getCommentsSummaryInfoSuccess runs, because
     * that callback dereferences it without a null check.
     */
    private void initCommentSummaryRv() {
        commentsLableAdapter = new SingleDataBindingUseAdapter<>(R.layout.item_comments_summary_label_view, mPresenter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        binding.commentsLabelrv.setLayoutManager(gridLayoutManager);
        binding.commentsLabelrv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DensityUtil.dp2px(getContext(), 7);
                outRect.right = DensityUtil.dp2px(getContext(), 7);
                outRect.bottom = DensityUtil.dp2px(getContext(), 14);
            }
        });
        binding.commentsLabelrv.setAdapter(commentsLableAdapter);
    }


    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        // One vertical divider for the comments list: colour color_cdcd, 1dp thick, converted with
        // the application context.
        return Collections.singletonList(CommItemDecoration.createVertical(getContext(),
                getContext().getResources().getColor(R.color.color_cdcd),
                DensityUtil.dp2px(MyApplication.myApplication,1.0f)));
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Each CommentsListInfoResp row is inflated from item_comments_list_info_view, and the
        // adapter also receives mPresenter.
        return new SingleDataBindingUseAdapter<CommentsListInfoResp,CommentsListPresenter>(R.layout.item_comments_list_info_view, mPresenter){
            @Override
            public void convert(BaseViewHolder holder, CommentsListInfoResp item, ViewDataBinding binding) {
                super.convert(holder, item, binding);
            }
        };
    }

    @Override
    public void getCommentsSummaryInfoSuccess(CommentSummaryInfoResp resp) {
        binding.setData(resp);
        commentsLableAdapter.setNewData(resp==null ? null : resp.getCommentLabelSummaryVOS());
    }


    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    protected void initPageData() {
        // The summary is refetched only on the first page, so loading more pages does not reload
        // the label header. For example, pageIndex 2 issues only the list request.
        if (pageIndex == 1){
            mPresenter.getCommentsSummaryInfo(scooterId);
        }
        mPresenter.getCommentsListInfo(pageIndex,pageSize,scooterId);
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        // An empty string is used when the argument is absent, so requests never carry a null
        // scooter id.
        scooterId = getArguments().getString(COMMENT_LIST_DATA, "");

        // The order matters: scooterId must be set before autoRefresh starts loading, and the
        // label adapter must exist before any summary result arrives.
        initCommentSummaryRv();
        getRefreshLayout().autoRefresh();

    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initUIViews and getRecyclerView dereference binding, so they rely on this assignment
        // having happened first.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected CommentsListPresenter createPresenter() {
        return new CommentsListPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_comments_list;
    }
}
