/*
 * Collects an order review made of a star rating, tappable labels, a like/unlike choice, a comment
 * box and a charging text box, and hands it all to the presenter for submission. The order and
 * scooter ids go in through getInstance's arguments and are read back in initUIViews. Labels
 * arrive asynchronously through getCommentsLabelsSuccess and are fetched again on refreshData.
 * Each label's selection lives on its own bean, so the adapter's list is itself the selection
 * state sent on submit. Rating and like/unlike changes ask the presenter whether the submit button
 * should be enabled, and a successful submit swaps this form for SubmitCommentsSuccessFragment.
 */
package com.weldalix.batterystation.android.rentcar;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentSubmitCommentsBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.SubmitCommentsContract;
import com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean;
import com.weldalix.batterystation.android.rentcar.presente.SubmitCommentsPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportFragment;
import com.weldalix.batterystation.android.util.AnimationUtils;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class SubmitCommentsFragment extends MVPSwipeSupportFragment<SubmitCommentsContract.View, SubmitCommentsPresenter> implements SubmitCommentsContract.View {

    /**
     * Assigned in onCreateDataBindingView, and every other method dereferences it, so none of them
     * may run before the view is inflated.
     */
    private FragmentSubmitCommentsBinding binding;
    /**
     * Holds the label beans, whose select flags double as the chosen labels, so getData() is
     * passed straight to submit and to the enable check.
     */
    private SingleDataBindingNoPUseAdapter<CommentsLabelBean> adapter;
    /**
     * Bundle keys shared by getInstance, which writes them, and initUIViews, which reads them.
     */
    public static String ORDER_ID = "orderId";
    public static String SCOOTER_ID = "scooterId";
    private String orderId;
    private String scooterId;

    @Override
    public void initUIViews() {
        binding.setPresenter(mPresenter);
        // The same right-hand title view is also the anchor for the notice popup in
        // showNoticeDialog.
        binding.includeTitle.topRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_black_notice, 0);
        binding.includeTitle.setPresenter(mPresenter);

        // Starts with no rating and neither like nor unlike chosen, which is the state the first
        // enable check sees.
        binding.setRatingNum(0f);
        binding.setSelectUnLike(false);
        binding.setSelectLike(false);

        initChargingComments();
        initRatingBar();
        initCommentsLabel();
        initCommentsEt();
        initChargingEt();

        // getArguments() is non-null only when the fragment was built through getInstance; a bare
        // constructor leaves it null and this line throws.
        orderId = getArguments().getString(ORDER_ID);
        scooterId = getArguments().getString(SCOOTER_ID);

        // The fetched labels come back through getCommentsLabelsSuccess.
        mPresenter.getCommentsLabels();
        binding.submitBtn.setOnClickListener((v) -> {
            // Every value is read at click time, so the latest text, toggles and label flags are
            // sent, and the presenter judges whether they are valid.
            mPresenter.submitComments(binding.getRatingNum(), adapter.getData(), binding.commentsEt.getText().toString(), binding.getSelectUnLike(), binding.getSelectLike(), binding.chargingEt.getText().toString(), orderId, scooterId);

        });
    }

    /**
     * Both ids go into the arguments bundle, which Android keeps across fragment recreation.
     */
    public static SubmitCommentsFragment getInstance(String orderId, String scooterId) {
        SubmitCommentsFragment submitCommentsFragment = new SubmitCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(SCOOTER_ID, scooterId);
        submitCommentsFragment.setArguments(bundle);
        return submitCommentsFragment;
    }

    private void initChargingEt() {
        binding.chargingEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Caps the text at 100 characters. The setText call re-enters this watcher, but the
            // second pass sees exactly 100 characters and skips the cut. The cursor is moved to
            // the end because setText resets it. The counter shows typed/remaining: 37 characters
            // give "37/63", and a pasted 105 characters are cut to 100, giving "100/0".
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.toString().length() > 100) {
                        binding.chargingEt.setText(s.toString().substring(0, 100));
                        binding.chargingEt.setSelection(binding.chargingEt.getText().length());
                    }
                }

                binding.chargingNumEt.setText(binding.chargingEt.getText().length() + "/" + (100 - binding.chargingEt.getText().length()));
            }
        });
    }

    private void initCommentsEt() {
        binding.commentsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same 100-character cap and typed/remaining counter as the charging box, written to
            // commentsNumTv.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.toString().length() > 100) {
                        binding.commentsEt.setText(s.toString().substring(0, 100));
                        binding.commentsEt.setSelection(binding.commentsEt.getText().length());
                    }
                }

                binding.commentsNumTv.setText(binding.commentsEt.getText().length() + "/" + (100 - binding.commentsEt.getText().length()));
            }
        });
    }

    private void initCommentsLabel() {
        // Three labels per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.selectRatingTypeRv.setLayoutManager(gridLayoutManager);
        binding.selectRatingTypeRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Seven dp on each side adds up to 14 dp between neighbouring columns, and the 14
                // dp below each item separates the rows.
                outRect.left = DensityUtil.dp2px(getContext(), 7);
                outRect.right = DensityUtil.dp2px(getContext(), 7);
                outRect.bottom = DensityUtil.dp2px(getContext(), 14);
            }
        });
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_select_comments_label_view);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the bean's flag flips here, and submit reads it later from getData(). The
            // enable check is not rerun, so tapping labels alone leaves the button state
            // unchanged.
            CommentsLabelBean commentsLabelBean = (CommentsLabelBean) adapter.getData().get(position);
            commentsLabelBean.setSelect(!commentsLabelBean.isSelect());
        });
        binding.selectRatingTypeRv.setAdapter(adapter);
    }

    private void initChargingComments() {
        binding.likeIv.setOnClickListener((v) -> {
            // Like and unlike exclude each other: a tap toggles one and clears the other, so
            // tapping a selected like again leaves neither chosen.
            binding.setSelectLike(!binding.getSelectLike());
            binding.setSelectUnLike(false);
            checkCanSubmitStatus();
        });
        binding.unlikeIv.setOnClickListener((v) -> {
            binding.setSelectUnLike(!binding.getSelectUnLike());
            binding.setSelectLike(false);
            checkCanSubmitStatus();
        });
    }

    private void initRatingBar() {
        binding.myRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // The rating is stored in the binding before the check because checkCanSubmitStatus
            // reads it back from there.
            binding.setRatingNum(rating);
            checkCanSubmitStatus();
        });
    }

    public void checkCanSubmitStatus() {
        // The enabled state comes entirely from the presenter, given the current rating, labels
        // and like/unlike flags.
        binding.submitBtn.setEnabled(mPresenter.checkCanButtonSubmitStatus(binding.getRatingNum(), adapter.getData(), binding.getSelectUnLike(), binding.getSelectLike()));
    }

    @Override
    public String title() {
        return "评价";
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_submit_comments;
    }

    @Override
    protected SubmitCommentsPresenter createPresenter() {
        return new SubmitCommentsPresenter();
    }

    @Override
    public void getCommentsLabelsSuccess(List<CommentsLabelBean> l) {
        // Replaces the whole label list, which drops any earlier selections, for example after
        // refreshData.
        adapter.setNewData(l);
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching it to the container; the root is returned for the caller to
        // place.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        showNoticeDialog();
    }

    /**
     * Built lazily on first use and reused after that.
     */
    private QuickPopup noticeDialog;

    public void showNoticeDialog() {
        if (null == noticeDialog) {
            // Transparent background, outside touch turned off, gravity bottom|end relative to the
            // anchor, and show and dismiss animations from AnimationUtils, each given the argument
            // 100.
            noticeDialog = QuickPopupBuilder.with(mActivity)
                    .contentView(R.layout.view_notice_over_day_comment_pop)
                    .config(new QuickPopupConfig().backgroundColor(0x00)
                            .outSideTouchable(false)
                            .gravity(Gravity.BOTTOM | Gravity.END)
                            .withShowAnimation(AnimationUtils.getFromTheTopDown(100))
                            .withDismissAnimation(AnimationUtils.getFromTheDownTop(100)))
                    .build();
        }

        // Skips the call while the popup is already visible, so repeated taps don't show it again.
        if (!noticeDialog.isShowing()) {
            noticeDialog.showPopupWindow(binding.includeTitle.topRight);
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Fetches the labels again, and the result replaces the list through
        // getCommentsLabelsSuccess.
        mPresenter.getCommentsLabels();
    }

    @Override
    protected void showNoDataLayout(String message) {
        super.showNoDataLayout(message);
        // Hides the bottom container while the empty state or the no-network state is shown;
        // showSuccessView makes it visible again.
        binding.botCv.setVisibility(View.GONE);
    }

    @Override
    protected void showNoNetLayout() {
        super.showNoNetLayout();
        binding.botCv.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        super.showSuccessView();
        binding.botCv.setVisibility(View.VISIBLE);
    }

    @Override
    public void submitCommentsSuccess() {
        // startWithPop opens the success screen and removes this form from the back stack, so
        // going back does not return to it.
        startWithPop(SubmitCommentsSuccessFragment.getInstance());
    }
}
