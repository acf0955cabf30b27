/*
 * Shows the vouchers for the electricity bill without returning a choice. onCreate sends the
 * request, and initUIView sets up the action bar and the RecyclerView. The answer then puts a new
 * CouponToPayAdapter into that RecyclerView, so it relies on mRecyclerView already being set when
 * the list arrives.
 */
package com.weldalix.batterystation.android.mywallet.coupontopay;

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
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.util.List;

/**
 * 抵用券: the vouchers usable for the electricity bill, opened from MixturePayActivity with the one
 * it applies under "coupon_id", which is ticked. It only shows them and returns nothing.
 */
public class CouponToPayActivity extends BaseActivity {

    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_to_pay);
        SubscriberOnNextListener<List<CouponCanUseToPayEntry>> onNext = new SubscriberOnNextListener<List<CouponCanUseToPayEntry>>() {
            @Override
            public void onNext(List<CouponCanUseToPayEntry> list) {
                // A null or empty list shows the no-data layout, but it is still handed to the
                // adapter below.
                findViewById(R.id.no_data_layout).setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
                // The ticked id is read from the intent on each answer. Without a "coupon_id"
                // extra it is null, and the adapter's equals check then ticks no row.
                mRecyclerView.setAdapter(new CouponToPayAdapter(list, getIntent().getStringExtra("coupon_id")));
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the snackbar appears; the list stays empty and the no-data
                // layout is not shown.
                showSnackbar("获取优惠券列表失败");
            }
        };
        // type 2: the vouchers for electricity bills, as MixturePayActivity asks for them
        RedPacketHttpMethods.getInstance().getCouponCanUseToPayMethod(new ProgressSubscriber<>(onNext, this, null), mPreferences.getToken(), 2);
    }

    @Override
    public void initUIView() {
        // The back button finishes without setting a result.
        findViewById(R.id.home_actionbar_menu).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.home_actionbar_text)).setText("抵用券");
        mRecyclerView = findViewById(R.id.coupon_to_pay_recyview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
