/*
 * Lists the user's current combos in a RecyclerView and switches between a list view, an empty
 * view and a no-network view through the INowComboView callbacks. Each onResume asks
 * NowComboPresent for the list using the stored token. addData then rebuilds the adapter and
 * re-attaches its item listener, so any method that touches mMyComboAdapter needs addData to have
 * run first. The buy buttons ask the presenter whether buying is allowed. The answer opens either
 * the combo picker or a dialog that points to nearby outlets.
 */
package com.weldalix.batterystation.android.mycombonew.nowcombo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.DataServer;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.mycombonew.nowcombo.mvppresent.NowComboPresent;
import com.weldalix.batterystation.android.mycombonew.nowcombo.mvpview.INowComboView;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardActivity;
import com.weldalix.batterystation.android.selectcombo.SelectComboActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class NowComboFragment extends MVPBaseFragment implements INowComboView, View.OnClickListener {

    private ImageView mBackImg;
    private TextView mTittle;
    private LinearLayout mNomalView, mNoDataView;
    private TextView mBuyTv;
    private RecyclerView mRecyView;
    private NowComboMultiAdapter mMyComboAdapter;
    private List<MyComboBean> mData = new ArrayList<>();
    private String mToken;
    private LinearLayout mNoNetLayout;
    private TextView mNoNetTryBtn, mNoDataViewTvBtn;
    private NowComboPresent mNowComboPresent;
    private String mComboTag = "combo_tag";
    private String mComboResidueTag = "combo_residue_times_tag";
    private String mComboStatus = "combo_status_not_effect";
    private String mHaveCombo = "wether_hava_combo";
    private int mSlideSwitchStatus;
    private String mNotEffectComboTimes = "not_effect_combo_times";
    private boolean isCreate;
    /**
     * Set to true when an auto-deduction result or status reports the switch as on. Nothing here
     * sets it back to false, and RefreshView uses it to check the switch again.
     */
    private boolean mOpenStatus;
    /**
     * Becomes true once addData finds any combo with type 0 and status 1. Later data without such
     * a combo does not clear it.
     */
    private boolean mHaveMonthCombo = false;

    @Override
    protected MVPBasePresenter createPresenter() {
        // The presenter is stored in mNowComboPresent as well as returned, because list requests,
        // button clicks and the adapter all use this typed field.
        return mNowComboPresent = new NowComboPresent(getContext());
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_now_combo;
    }

    @Override
    public void initUIViews() {

        // The token is read once and reused for every request, so a token that changes later in
        // preferences is not picked up here.
        mToken = mPreferences.getToken();
        mNomalView = (LinearLayout) getView().findViewById(R.id.my_combo_data_layout);
        mNoDataView = (LinearLayout) getView().findViewById(R.id.my_combo_no_data_layout);
        mNoDataViewTvBtn = (TextView) getView().findViewById(R.id.no_effect_combo_no_data_tvBtn);
        mNoDataViewTvBtn.setOnClickListener(this);
        mRecyView = (RecyclerView) getView().findViewById(R.id.my_combo_recyView);
        mRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBuyTv = (TextView) getView().findViewById(R.id.my_combo_buy_tv);
        mBuyTv.setOnClickListener(this);
        mNoNetLayout = (LinearLayout) getView().findViewById(R.id.no_net_layout);
        mNoNetTryBtn = (TextView) getView().findViewById(R.id.no_net_try_tv);
        mNoNetTryBtn.setOnClickListener(this);
    }

    @Override
    public void RefreshView() {
        // mMyComboAdapter is created only in addData, so this method needs an earlier list result.
        // When mOpenStatus is set, the switch is checked again before the list is requested.
        if (mOpenStatus) {
            mMyComboAdapter.setChecked(true);
        }
        initData();
        mMyComboAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void addData(List<MyComboBean> data) {
        // The incoming list replaces mData by reference. A new adapter is built from the
        // multi-type items that DataServer derives from that list, and it receives the presenter
        // and token through setPresent.
        mData = data;
        if (mMyComboAdapter != null) {
            mMyComboAdapter = null;
        }
        mMyComboAdapter = new NowComboMultiAdapter(DataServer.getNowComboMultipleData(data));
        mMyComboAdapter.setPresent(mNowComboPresent, mToken);
        mRecyView.setAdapter(mMyComboAdapter);
        // The item listener has to be attached again because the previous adapter, which held it,
        // was just replaced.
        initListener();
        // The scan stops at the first match. For example, types [1, 0] with statuses [1, 1] set
        // the flag at index 1, while a type 0 combo with status 2 leaves the flag unchanged.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getType() == 0) {
                if (mData.get(i).getStatus() == 1 ) {
                    mHaveMonthCombo = true;
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume reloads the list after the user returns from the buy or
        // freeze-card screens started here.
        initData();
    }

    private void initData() {
        mNowComboPresent.requestMyCombo(mToken);
    }

    private void initListener() {

        mMyComboAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the row and its wrapped data are checked for null before getFrozen is read.
                // Only a frozen value of 1 opens the freeze-card screen; any other value does
                // nothing.
                if ((mMyComboAdapter.getData().get(position)!=null)&&(mMyComboAdapter.getData().get(position).getData()!=null)) {
                    if (mMyComboAdapter.getData().get(position).getData().getFrozen() == 1) {
                        startActivity(new Intent(getContext(), FreezeCardActivity.class));
                    }
                }
            }
        });
    }

    @Override
    public void showEmpty() {
        // Users with family status 1 get no buy button in the empty view, and every other status
        // shows it. The top buy button stays hidden here in both cases.
        if (mPreferences.getUserFamilyStatus() == 1) {
            mNoDataViewTvBtn.setVisibility(View.GONE);
        } else {
            mNoDataViewTvBtn.setVisibility(View.VISIBLE);
        }
        mBuyTv.setVisibility(View.GONE);
        mBuyTv.setText(R.string.go_buy);
        mNomalView.setVisibility(View.GONE);
        mNoNetLayout.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNomal() {
        // In the list view the top buy button follows the same family-status rule and is hidden
        // only for status 1.
        if (mPreferences.getUserFamilyStatus() == 1) {
            mBuyTv.setVisibility(View.GONE);
        } else {
            mBuyTv.setVisibility(View.VISIBLE);
            mBuyTv.setText(R.string.go_buy);
        }
        mNomalView.setVisibility(View.VISIBLE);
        mNoDataView.setVisibility(View.GONE);
        mNoNetLayout.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        // Hides both content views and the buy button so only the retry layout remains; its button
        // calls requestMyCombo again.
        mNomalView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.GONE);
        mBuyTv.setVisibility(View.GONE);
        mNoNetLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void autoExpenseResult(int type) {
        // Result code 109 unchecks the switch. Any other code checks it and records mOpenStatus,
        // which RefreshView reuses.
        if (type == 109) {
            mMyComboAdapter.setChecked(false);
        } else {
            mMyComboAdapter.setChecked(true);
            mOpenStatus = true;
        }
        mMyComboAdapter.notifyDataSetChanged();
    }

    @Override
    public void autoExpenseResultFail(int type) {
        // On failure the switch is set back to its previous state. Code 107 shows the close-failed
        // message and leaves the switch checked; any other code shows the open-failed message and
        // leaves it unchecked.
        if (type == 107) {
            Toast.makeText(getContext(), R.string.expense_closed_fail, Toast.LENGTH_SHORT).show();
            mMyComboAdapter.setChecked(true);
        } else {
            Toast.makeText(getContext(), R.string.expense_open_fail, Toast.LENGTH_SHORT).show();
            mMyComboAdapter.setChecked(false);
        }
    }

    /**
     * 有购买权限
     */
    @Override
    public void updateSelectData(List<SelectComboBean> data) {
        // The returned list is not read here; any successful result opens SelectComboActivity.
        initBuyIntent(true);
    }

    @Override
    public void showSelectEmpty() {
        // An empty result and a failed request both lead to the cannot-buy dialog rather than to a
        // retry.
        initBuyIntent(false);
    }

    @Override
    public void showSelectFail() {
        initBuyIntent(false);
    }

    /**
     * 刷新状态，判断是否开启自动扣款功能
     */
    @Override
    public void getAutoStatus(int type) {
        // Only status code 110 counts as switched on, and it also sets mOpenStatus so that a later
        // refresh keeps the switch checked. Other codes uncheck the switch without clearing
        // mOpenStatus.
        if (type == 110) {
            mMyComboAdapter.setChecked(true);
            mOpenStatus = true;
        } else {
            mMyComboAdapter.setChecked(false);
        }
    }

    @Override
    public void getAutoStatusFail() {
        Toast.makeText(getContext(), R.string.expense_query_fail, Toast.LENGTH_SHORT).show();
    }

    /**
     * 判断是否可以购买套餐
     */
    private void initBuyIntent(boolean isBuyCombo) {
        if (isBuyCombo) {
            startActivity(new Intent(getContext(), SelectComboActivity.class));
        } else {
            // The dialog can be closed only through its buttons. The positive button opens the
            // nearby outlets page before dismissing the dialog.
            new CustomDialog.Builder(getActivity())
                    .setMessage("您当前还不能购买套餐，请联系当地服务商提供帮助")
                    .setPositiveButton("附近网点", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(PromoteWebActivity.getRefitAddressIntents(getActivity()));
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .create().show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_combo_buy_tv://点击购买套餐
                // Both buy buttons send the same permission request; the answer arrives in
                // updateSelectData, showSelectEmpty or showSelectFail.
                mNowComboPresent.requestSelectCombo(mToken);//发送token是否能够购买可能无须购买状态
                break;
            case R.id.no_effect_combo_no_data_tvBtn:
                mNowComboPresent.requestSelectCombo(mToken);//发送token是否能够购买可能无须购买状态
                break;
            case R.id.no_net_try_tv://点击重新尝试
                // Retry repeats the list request that onResume makes.
                mNowComboPresent.requestMyCombo(mToken);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
