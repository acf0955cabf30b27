/*
 * Lets the user pick any number of red cash packets by id. onCreate collects the ids passed in
 * into mSelectIds and sends the request. initUIView builds the adapter, which ticks a row when its
 * id is in mSelectIds. A tap toggles that id and redraws only that row. "确定" collects, in list
 * order, the loaded entries whose ids are in the set. Because the selection is kept by id, packets
 * passed in as objects still match the fresh entries from the server.
 */
package com.weldalix.batterystation.android.mywallet.redcashpackettopay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择红包: the red cash packets usable for the combo "combo_code", opened from
 * MixturePayActivity (request 12) with the ones in use under "select_red_cash_packet", which start
 * ticked. A tap ticks or unticks a packet; "确定" returns result 13 with the ticked ones under
 * "key_use_cash_repacket_to_mixpay" (an empty list uses none).
 */
public class RedCashPacketCanUseToPayActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    /**
     * Can hold ids of passed-in packets that the new list does not contain; those are dropped at
     * confirm, since only listed entries are returned.
     */
    private final Set<String> mSelectIds = new HashSet<>();
    private BaseQuickAdapter<RedCashPacketEntry, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra this is null and nothing starts ticked.
        List<RedCashPacketEntry> selected = (List<RedCashPacketEntry>) getIntent().getSerializableExtra("select_red_cash_packet");
        if (selected != null) {
            for (RedCashPacketEntry entry : selected) {
                mSelectIds.add(entry.getId());
            }
        }
        setContentView(R.layout.activity_coupon_to_pay);
        SubscriberOnNextListener<List<RedCashPacketEntry>> onNext = new SubscriberOnNextListener<List<RedCashPacketEntry>>() {
            @Override
            public void onNext(List<RedCashPacketEntry> list) {
                // A null or empty list shows the no-data layout.
                findViewById(R.id.no_data_layout).setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
                // mAdapter is created in initUIView, so this answer relies on that having run
                // before the list arrives.
                mAdapter.setNewData(list);
            }

            @Override
            public void onError(Throwable e) {
                showSnackbar("获取红包优惠券列表失败");
            }
        };
        // the same request as MixturePayActivity's count of usable cash packets
        RedPacketHttpMethods.getInstance().getRedCashMethod(new ProgressSubscriber<>(onNext, this, null), mPreferences.getToken(), 1,
                getIntent().getIntExtra("combo_code", 0));
    }

    @Override
    public void initUIView() {
        findViewById(R.id.home_actionbar_menu).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.home_actionbar_text)).setText("选择红包");
        mRecyclerView = findViewById(R.id.coupon_to_pay_recyview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<RedCashPacketEntry, BaseViewHolder>(R.layout.item_coupon_to_pay) {
            @Override
            protected void convert(BaseViewHolder helper, RedCashPacketEntry item) {
                helper.setText(R.id.item_coupon_to_pay_amount, getString(R.string.china_money_symbol) + new DecimalFormat("0.##").format(item.getAmount()))
                        .setText(R.id.item_coupon_to_pay_name, item.getName());
                ((ImageView) helper.getView(R.id.item_coupon_to_pay_flag)).setImageResource(
                        mSelectIds.contains(item.getId()) ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        };
        // For example, tapping a packet twice adds its id and then removes it, leaving the row
        // unticked.
        mAdapter.setOnItemClickListener((a, view, position) -> {
            String id = mAdapter.getItem(position).getId();
            // remove returns false when the id was not in the set, and only then is it added, so
            // one tap flips the state.
            if (!mSelectIds.remove(id)) {
                mSelectIds.add(id);
            }
            // Only this row is redrawn, because convert reads the tick state from mSelectIds.
            mAdapter.notifyItemChanged(position);
        });
        mRecyclerView.setAdapter(mAdapter);
        TextView sure = findViewById(R.id.coupon_to_pay_sure_tv);
        sure.setText("确定");
        sure.setVisibility(View.VISIBLE);
        sure.setOnClickListener(v -> {
            ArrayList<RedCashPacketEntry> chosen = new ArrayList<>();
            // Walks the adapter's data rather than mSelectIds, so the result keeps list order and
            // holds only packets that were actually shown.
            for (RedCashPacketEntry entry : mAdapter.getData()) {
                if (mSelectIds.contains(entry.getId())) {
                    chosen.add(entry);
                }
            }
            // An empty list is still returned with result 13 when nothing is ticked; back finishes
            // with no result.
            setResult(13, new Intent().putParcelableArrayListExtra("key_use_cash_repacket_to_mixpay", chosen));
            finish();
        });
    }
}
