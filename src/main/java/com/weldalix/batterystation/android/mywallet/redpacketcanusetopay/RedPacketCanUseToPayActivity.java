/*
 * Lets the user pick a single coupon or decline one. onCreate sends the request, and each answer
 * builds a CouponToPayAdapter with the coupon in use ticked. It gives that adapter a click
 * listener that ends the screen at once. The "不使用优惠券" button set up in initUIView also ends it.
 * There is no confirm step and no tick toggling: the first tap decides the result.
 */
package com.weldalix.batterystation.android.mywallet.redpacketcanusetopay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mywallet.coupontopay.CouponToPayAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.util.List;

/**
 * 选择优惠券: the coupons usable for the combo "combo_code", opened from MixturePayActivity
 * (request 7) with the coupon in use under "coupon_packet_id", which is ticked. Choosing one
 * returns result 8 with "use_repacket" true and it under "red_packet_goodsdata"; "不使用优惠券"
 * returns 8 with "use_repacket" false.
 */
public class RedPacketCanUseToPayActivity extends BaseActivity {

    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_to_pay);
        SubscriberOnNextListener<List<CouponCanUseToPayEntry>> onNext = new SubscriberOnNextListener<List<CouponCanUseToPayEntry>>() {
            @Override
            public void onNext(List<CouponCanUseToPayEntry> list) {
                // A null or empty list shows the no-data layout; the decline button stays usable.
                findViewById(R.id.no_data_layout).setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
                // A missing "coupon_packet_id" extra gives null, so no row is ticked.
                CouponToPayAdapter adapter = new CouponToPayAdapter(list, getIntent().getStringExtra("coupon_packet_id"));
                adapter.setOnItemClickListener((a, view, position) -> {
                    // The tapped entry itself travels as the extra, so the caller receives the
                    // full coupon, not just its id.
                    setResult(8, new Intent().putExtra("use_repacket", true).putExtra("red_packet_goodsdata", adapter.getItem(position)));
                    finish();
                });
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(Throwable e) {
                // After a failure the list stays empty, but the user can still decline or go back.
                showSnackbar("获取优惠券列表失败");
            }
        };
        // the same request as MixturePayActivity's count of usable coupons
        RedPacketHttpMethods.getInstance().getCanUseRedPacketMethod(new ProgressSubscriber<>(onNext, this, null), mPreferences.getToken(), 1,
                getIntent().getIntExtra("combo_code", 0));
    }

    @Override
    public void initUIView() {
        // The back button finishes without setting result 8.
        findViewById(R.id.home_actionbar_menu).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.home_actionbar_text)).setText("选择优惠券");
        mRecyclerView = findViewById(R.id.coupon_to_pay_recyview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        TextView sure = findViewById(R.id.coupon_to_pay_sure_tv);
        sure.setText("不使用优惠券");
        sure.setVisibility(View.VISIBLE);
        // Returns result 8 like a tap on a coupon, but "use_repacket" is false and no coupon is
        // attached.
        sure.setOnClickListener(v -> {
            setResult(8, new Intent().putExtra("use_repacket", false));
            finish();
        });
    }
}
