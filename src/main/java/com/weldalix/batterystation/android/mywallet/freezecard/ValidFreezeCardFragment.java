/*
 * Shows the user's freezable combos in a paged, swipe-refreshable list and lets them freeze or
 * unfreeze one. On view creation it asks the presenter for the current combo name, and only when
 * that arrives through getCurrentComboName does it load the first page. A click on an item is
 * routed by its status: status 0 opens a reusable bottom sheet that shows the combo name, the days
 * and the freeze dates, and any other status opens a confirm dialog for unfreezing. The presenter
 * reports results back through the four set…Suc/Fail callbacks; success refreshes the list and
 * failure shows a dialog.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.DialogFreezeCardBinding;
import com.weldalix.batterystation.android.databinding.FragmentFreezeCardBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSwipeListSupportFragment;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ValidFreezeCardFragment extends MVPSwipeListSupportFragment<FreezeCardContract.View, FreezeCardPresenter> implements FreezeCardContract.View {

    private FragmentFreezeCardBinding dataBinding;
    private DialogFreezeCardBinding dialogFreezeCardBinding;
    /**
     * Created on the first freeze click and then reused. Its confirm listener reads mDialogEntity
     * instead of capturing an entity, so it always freezes the entry that opened the sheet most
     * recently.
     */
    private CustomBottomSheetDialog mBottomSheetDialog;
    // 弹窗当前对应的套餐，确认时冻结的就是它
    private FreezeCardEntity.ContentBean mDialogEntity;
    /**
     * Formatted strings for now and for now plus the combo duration; the arrays below hold the
     * date parts of these strings, split at "-".
     */
    private String startTime;
    private String endTime;
    private String[] startTimes;
    private String[] endTimes;

    /**
     * Set only in getCurrentComboName; until that callback runs it is null, and the sheet would
     * format null into the combo name text.
     */
    private String mCurrentComboName;
    /**
     * Holds only the latest batch passed to updateListItems, because it is cleared before each
     * add.
     */
    List<FreezeCardEntity.ContentBean> listBeans = new ArrayList<>();


    public static ValidFreezeCardFragment getInstance() {
        ValidFreezeCardFragment fragment = new ValidFreezeCardFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before the first load, because initPageData sends pageIndex and pageSize to
        // the presenter.
        setPageSize(10);
        setDefaultStartPageIndex(0);
        dataBinding.head.setPresenter(mPresenter);
        dataBinding.head.topRight.setVisibility(View.VISIBLE);
        dataBinding.head.topRight.setTextColor(getResources().getColor(R.color.text_nav));
        dataBinding.head.topRight.setText(R.string.text_freeze_card_instruction);
        // Starts the load chain: the combo-name callback triggers initPageData, so the list stays
        // empty until the name arrives.
        initCurrentComboName();
        initListen();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_freeze_card;
    }

    @Override
    public void initUIViews() {

    }


    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // dataBinding is assigned here, before onViewCreated and getRecyclerView dereference it.
        dataBinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public String title() {
        return getResources().getString(R.string.freeze_card_title);
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        // Each item_freeze_card row is bound with the presenter as well as its data.
        BaseQuickAdapter listAdapter = new SingleDataBindingUseAdapter<>(R.layout.item_freeze_card, mPresenter);
        return listAdapter;
    }

    @Override
    protected FreezeCardPresenter createPresenter() {
        return new FreezeCardPresenter(_mActivity);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return dataBinding.mRecyclerView;
    }

    @Override
    protected int getNoDataLayoutId() {
        return R.layout.freeze_card_no_data_layout;
    }


    @Override
    protected void initPageData() {
        mPresenter.getFreezeCardList(0, pageIndex, pageSize, 0);
    }

    @Override
    public void updateListItems(List data) {
        // Refreshes the adapter through the base class, then replaces the local copy with the same
        // data.
        super.updateListItems(data, 0);
        listBeans.clear();
        listBeans.addAll(data);
    }

    /**
     * @param entity
     * @Title: onClickForFreezeCard
     * @Description: 冻结 or 解冻套餐
     */
    @Override
    public void onClickForFreezeCard(final FreezeCardEntity.ContentBean entity) {
        // Status 0 goes to the freeze sheet; every other status value is treated as already frozen
        // and goes to the unfreeze confirm.
        if (entity.getStatus() == 0) {
            initBottomDialog(entity);
        } else {
            new CustomDialog.Builder(getActivity())
                    .setMessage(getString(R.string.text_unfreeze_card_tip))
                    .setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The outcome comes back to this fragment through setUnFreezeCardSuc
                            // or setUnFreezeCardFail.
                            mPresenter.setUnFreezeCard(entity);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }

    }


    /**
     * 初始化冻结套餐弹窗
     *
     * @param entity
     */
    private void initBottomDialog(FreezeCardEntity.ContentBean entity) {
        // Stored before the null check, so the listener created once below sees the entity of the
        // current click.
        mDialogEntity = entity;
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new CustomBottomSheetDialog(_mActivity);
            dialogFreezeCardBinding = DataBindingUtil.inflate(LayoutInflater.from(_mActivity), R.layout.dialog_freeze_card, null, false);
            dialogFreezeCardBinding.ivCancel.setOnClickListener(view -> {
                mBottomSheetDialog.dismiss();
            });
            dialogFreezeCardBinding.tvCancel.setOnClickListener(view -> mBottomSheetDialog.dismiss());
            dialogFreezeCardBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.setFreezeCard(mDialogEntity);
                    mBottomSheetDialog.dismiss();
                }
            });
            // The sheet cannot be cancelled by back or by an outside touch, so it closes only
            // through the close icon, cancel or confirm.
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.setCanceledOnTouchOutside(false);
            mBottomSheetDialog.setContentView(dialogFreezeCardBinding.getRoot());

            // Clears the background of the sheet container that wraps the content view so the
            // layout's own background shows; the catch guards against a missing or unexpected
            // parent.
            try {
                View view = (View) dialogFreezeCardBinding.getRoot().getParent();
                view.setBackgroundResource(android.R.color.transparent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Texts are rewritten on every open, because the same dialog is reused for different
        // entries.
        dialogFreezeCardBinding.tvComboName.setText(String.format(getString(R.string.text_freeze_card_combo_name), mCurrentComboName));
        dialogFreezeCardBinding.tvFreezeDays.setText(String.format(getString(R.string.text_freeze_card_freeze_days), entity.getDuration()));
        startTime = DateTimeUtil.getFormatStr("", System.currentTimeMillis());
        // The duration in days is converted to milliseconds in long arithmetic: 30 days gives 30 ×
        // 86,400,000 = 2,592,000,000, which is above the int maximum of 2,147,483,647 and would
        // overflow as int.
        endTime = DateTimeUtil.getFormatStr("", System.currentTimeMillis() + entity.getDuration() * 24L * 60L * 60L * 1000L);
        // The freeze-time line is filled only when both strings have a space and a dash; otherwise
        // it keeps its previous text. A string shaped "Y-M-D h:m" splits to "Y-M-D" and then to
        // three parts, and the format reads indexes 0 to 2 of each.
        if (startTime.contains(" ") && startTime.contains("-") && endTime.contains(" ") && endTime.contains("-")) {
            startTimes = startTime.split(" ")[0].split("-");
            endTimes = endTime.split(" ")[0].split("-");
            dialogFreezeCardBinding.tvFreezeTime.setText(String.format(getString(R.string.text_freeze_card_freeze_time), startTimes[0], startTimes[1], startTimes[2], endTimes[0], endTimes[1], endTimes[2]));
        }
        mBottomSheetDialog.show();
    }


    private void initListen() {
        // Pushes the fragment for used and expired cards on top of this one.
        dataBinding.tvUsedOrOutOfDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到已使用/已过期
                start(new InvalidFreezeCardFragment());
            }
        });
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // Opens the freeze-card introduction page in the web activity with sharing turned off.
        Intent intent = new Intent(_mActivity, PromoteWebActivity.class);
        intent.putExtra("needShare", false);
        intent.putExtra("url", MyConfiguration.getHTML_FREEZE_CARD_INTRODUCTION_URL());
        startActivity(intent);
    }

    @Override
    public void setFreezeCardSuc(String tip) {
        // An empty or null tip shows no snackbar, but the list is still reloaded so the changed
        // status appears.
        if (!TextUtils.isEmpty(tip)) {
            showSnackbar(tip);
        }
        refreshData();
    }

    @Override
    public void setFreezeCardFail(String message) {
        // Shows the presenter's failure message in a dialog with a single confirm button; the list
        // is not reloaded.
        new CustomDialog.Builder(getActivity())
                .setMessage(message)
                .setIKnowButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void setUnFreezeCardSuc(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            showSnackbar(tip);
        }
        refreshData();
    }


    @Override
    public void setUnFreezeCardFail(String message) {
        new CustomDialog.Builder(getActivity())
                .setMessage(message)
                .setIKnowButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }


    private void initCurrentComboName() {
        mPresenter.getCurrentComboName();
    }

    @Override
    public void getCurrentComboName(String currentComboName) {
        // Loading the list is deferred to this point, so the name is in place before any freeze
        // sheet can open.
        mCurrentComboName = currentComboName;
        initPageData();
    }
}
