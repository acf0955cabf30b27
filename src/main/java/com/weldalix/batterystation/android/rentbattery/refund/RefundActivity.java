/*
 * Lists the deposits the user can get back and lets them ask for the refund. Each time the tab
 * becomes visible, the model loads the list and addData turns it into rows through DataServer. The
 * result picks one of three states: list with button, empty, or failed, all sharing one status
 * text. The button opens the questionnaire page from the host activity. onActivityResult then
 * sends the refund with no transaction id and no reason, and the model reports the outcome as a
 * toast.
 */
package com.weldalix.batterystation.android.rentbattery.refund;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.DataServer;
import com.weldalix.batterystation.android.entity.RefundPayListBean;
import com.weldalix.batterystation.android.rentbattery.refund.mvpView.IRefundView;
import com.weldalix.batterystation.android.rentbattery.refund.mvpmodel.IRefundModel;
import com.weldalix.batterystation.android.rentbattery.refund.mvpmodel.RefundModel;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import java.util.Locale;

/**
 * The battery and central control deposit tab of the deposit screen (DepositMainFragment): the
 * user's deposits that may be refunded. Asking for the refund first opens the refund
 * questionnaire; when the page reports it submitted (result 29, handed on by RentCarMainActivity),
 * the refund is requested.
 */
public class RefundActivity extends MVPSupportFragment<Object, MVPBasePresenter<Object>> implements IRefundView {

    private static final int QUESTIONNAIRE_RESULT = 29;

    private final IRefundModel mRefundModel = new RefundModel();
    private BaseQuickAdapter<RefundMultipleItem, BaseViewHolder> mAdapter;
    private TextView mStateText;
    private View mRefundButton;

    @Override
    protected MVPBasePresenter<Object> createPresenter() {
        // No presenter: the requests go straight through mRefundModel.
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_refund;
    }

    @Override
    public void initUIViews() {
        mStateText = getView().findViewById(R.id.refund_state_tv);
        mRefundButton = getView().findViewById(R.id.refund_btn);
        RecyclerView recyclerView = getView().findViewById(R.id.recycler_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<RefundMultipleItem, BaseViewHolder>(R.layout.item_title_desc) {
            @Override
            protected void convert(BaseViewHolder helper, RefundMultipleItem item) {
                // Type 1 rows read the battery bean and every other type reads the scooter bean,
                // so a row must carry the bean that matches its type, since the other one is null.
                // A deposit of 299.5 shows as ¥299.50.
                boolean battery = item.getItemType() == 1;
                helper.setText(R.id.item_title, battery ? item.getContent().getName() : item.getScooterDeposit().getName())
                        .setText(R.id.item_desc, String.format(Locale.CHINA, "¥%.2f",
                                battery ? item.getContent().getDeposit() : item.getScooterDeposit().getDeposit()));
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Started on the host activity, so the result reaches the activity first. The same
        // constant is compared with the result code in onActivityResult.
        mRefundButton.setOnClickListener(v -> _mActivity.startActivityForResult(PromoteWebActivity.getIntents(_mActivity, false, -1,
                MyConfiguration.getRefundBatteryMessageaskHtml(), "退押金问卷", null, null), QUESTIONNAIRE_RESULT));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visible transition, so coming back to the tab reloads the list; a null
        // transaction id is passed.
        mRefundModel.requestRefundListM(getContext(), null, new RefundModel.IRefundListlistener() {
            @Override
            public void onRefundList(RefundPayListBean refundPayListBean) {
                addData(refundPayListBean);
            }

            @Override
            public void onRefundListFail() {
                getBatteryFail();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and a true status extra from the page are needed, so a cancelled or
        // unfinished questionnaire sends nothing. The list is not reloaded here.
        if (resultCode == QUESTIONNAIRE_RESULT && data != null && data.getBooleanExtra("refund_ask_web_status", false)) {
            mRefundModel.requestRefundM(getContext(), null, null);
        }
    }

    @Override
    public void addData(RefundPayListBean mDzinkDrinksBean) {
        mAdapter.setNewData(DataServer.getRefundMultiData(mDzinkDrinksBean));
        // Checks the adapter's data after the mapping, so a response that maps to no rows counts
        // as empty.
        if (mAdapter.getData().isEmpty()) {
            onBatteryShow();
        } else {
            BatteryListShow();
        }
    }

    @Override
    public void BatteryListShow() {
        mStateText.setVisibility(View.GONE);
        mRefundButton.setVisibility(View.VISIBLE);
    }

    /**
     * No deposit to refund.
     */
    @Override
    public void onBatteryShow() {
        mStateText.setText("暂无可退押金");
        mStateText.setVisibility(View.VISIBLE);
        mRefundButton.setVisibility(View.GONE);
    }

    @Override
    public void getBatteryFail() {
        // Failure hides the button too, so a refund can only be asked while a list is shown.
        mStateText.setText("押金加载失败");
        mStateText.setVisibility(View.VISIBLE);
        mRefundButton.setVisibility(View.GONE);
    }
}
