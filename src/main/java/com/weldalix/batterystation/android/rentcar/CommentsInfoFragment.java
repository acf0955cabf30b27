/*
 * Displays a CommentsInfoResp passed in as a Parcelable argument. getInstance stores it under
 * COMMENT_DATA, and initUIViews reads it back into the data binding. initCommentSummaryRv then
 * lays out its cycling comment labels in a three-column grid. The grid gets no layout manager,
 * decoration or adapter when the data is missing or StringUtil.isEmpty reports the labels empty.
 */
package com.weldalix.batterystation.android.rentcar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentCommentsInfoBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.CommentsInfoContract;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.presente.CommentsInfoPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;

public class CommentsInfoFragment extends MVPSupportFragment<CommentsInfoContract.View, CommentsInfoPresenter>
        implements CommentsInfoContract.View{

    private FragmentCommentsInfoBinding binding;
    /**
     * Bundle key written by getInstance and read by initUIViews; changing it between the two calls
     * would make the fragment read null data.
     */
    public static String COMMENT_DATA = "commentsInfoResp";
    /**
     * Stays null when there are no labels, because initCommentSummaryRv returns before creating
     * it.
     */
    private SingleDataBindingUseAdapter<String, CommentsInfoPresenter> commentsLableAdapter;

    public static CommentsInfoFragment getInstance(CommentsInfoResp commentsInfoResp) {
        CommentsInfoFragment framgent = new CommentsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(COMMENT_DATA, commentsInfoResp);
        framgent.setArguments(bundle);
        return framgent;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_comments_info;
    }

    @Override
    public String title() {
        return "我的评价";
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        // getArguments() is non-null only when the fragment was built with getInstance;
        // constructed any other way, this line throws a NullPointerException.
        CommentsInfoResp commentsInfoResp = getArguments().getParcelable(COMMENT_DATA);
        binding.setData(commentsInfoResp);
        // Must run after setData, because initCommentSummaryRv reads its input back from
        // binding.getData().
        initCommentSummaryRv();

    }

    private void initCommentSummaryRv() {
        // Returning early leaves the RecyclerView without an adapter, so it shows nothing for
        // missing data or empty labels.
        if (binding.getData() == null || StringUtil.isEmpty(binding.getData().getCyclingCommentLabel())) {
            return;
        }
        commentsLableAdapter = new SingleDataBindingUseAdapter<>(R.layout.item_my_comments_label_view, mPresenter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.selectRatingTypeRv.setLayoutManager(gridLayoutManager);
        // The super call leaves the offsets at zero before they are set. Each cell gets 7 dp on
        // both sides, so two neighbouring labels sit 7 + 7 = 14 dp apart, matching the 14 dp gap
        // under each row. The outer edges of the grid get only 7 dp.
        binding.selectRatingTypeRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.left = DensityUtil.dp2px(getContext(), 7);
                outRect.right = DensityUtil.dp2px(getContext(), 7);
                outRect.bottom = DensityUtil.dp2px(getContext(), 14);
            }
        });
        // The adapter is attached before setNewData, so the grid renders the labels as soon as
        // they are set.
        binding.selectRatingTypeRv.setAdapter(commentsLableAdapter);
        commentsLableAdapter.setNewData(binding.getData().getCyclingCommentLabel());

    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected CommentsInfoPresenter createPresenter() {
        return new CommentsInfoPresenter();
    }

}
