/*
 * Shows the user's battery list from the server, building a new MyBatteryMultiAdapter on every
 * successful load. requestMyBatteryList runs from onCreate, from the retry control and from each
 * BatteryListChange event on the main thread. A success turns the entry into rows through
 * DataServer, sets the empty state from the rows and wires the pay button. A failure only shows
 * the no-network layout over whatever list is already set. Both callbacks use the views found in
 * initUIView, so those fields must be set before an answer arrives.
 */
package com.weldalix.batterystation.android.mybattery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryListChange;
import com.weldalix.batterystation.android.entity.DataServer;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.rentbattery.pay.PayControlDepositActivity;
import com.weldalix.batterystation.android.ui.activity.BindActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的电池: the user's battery orders and deposit products, and the scooter deposit while it is
 * unpaid, opened from the Mine tab, web page links and after paying a deposit. Its pay button opens
 * PayControlDepositActivity and "绑定电池" BindActivity; the list reloads on BatteryListChange.
 */
public class MyBatteryActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private View no_data_layout;
    private View no_net_layout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_battery);
        // The load starts right after the layout is set; its callbacks use the view fields filled
        // in initUIView.
        requestMyBatteryList();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void initUIView() {
        findViewById(R.id.home_actionbar_menu).setOnClickListener(this);
        ((TextView) findViewById(R.id.home_actionbar_text)).setText("我的电池");
        mRecyclerView = findViewById(R.id.my_battery_recyview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        no_data_layout = findViewById(R.id.no_data_layout);
        no_net_layout = findViewById(R.id.no_net_layout);
        findViewById(R.id.no_net_try_tv).setOnClickListener(this);
        findViewById(R.id.my_battery_bind_tv).setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatteryListChange(BatteryListChange change) {
        // Any change event reloads the whole list rather than patching one row.
        requestMyBatteryList();
    }

    private void requestMyBatteryList() {
        SubscriberOnNextListener<MyBatteryListNewEntry> onNext = new SubscriberOnNextListener<MyBatteryListNewEntry>() {
            @Override
            public void onNext(MyBatteryListNewEntry entry) {
                // Hides a no-network layout left over from an earlier failed load.
                no_net_layout.setVisibility(View.GONE);
                // type 0 lists the deposits too (type 1 would show the battery orders alone)
                MyBatteryMultiAdapter adapter = new MyBatteryMultiAdapter(DataServer.getMultipleBatteryData(entry, 0, 0));
                // The empty state follows the rows DataServer produced, so an entry with no
                // orders, products or unpaid deposit shows the no-data layout.
                no_data_layout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                // The adapter adds a child-click listener only to the pay button of type 1 rows,
                // so the position here is always a scooter-deposit row.
                adapter.setOnItemChildClickListener((a, view, position) -> {
                    Intent intent = new Intent(MyBatteryActivity.this, PayControlDepositActivity.class);
                    // The float amount is widened to double for the "rent_money" extra, e.g. 50.5f
                    // is sent as 50.5.
                    intent.putExtra("rent_money", (double) adapter.getItem(position).getScooterDepositAmount());
                    startActivity(intent);
                });
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(Throwable e) {
                // A failure leaves the previous adapter and empty state in place and only raises
                // the no-network layout over them.
                no_net_layout.setVisibility(View.VISIBLE);
            }
        };
        // The call is added to the activity's disposables; the token and family status are read
        // from preferences each time it runs.
        addDisposable(HttpMethods.getInstance().myBatteryListNew(new ProgressSubscriber<>(onNext, this, null), mPreferences.getToken(),
                mPreferences.getUserFamilyStatus()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_actionbar_menu:
                finish();
                break;
            case R.id.no_net_try_tv:
                // Retry runs the same request again; a success then hides this layout.
                requestMyBatteryList();
                break;
            case R.id.my_battery_bind_tv:
                startActivity(new Intent(this, BindActivity.class));
                break;
        }
    }
}
