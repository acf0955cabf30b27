/*
 * Loads the combos on sale using the user's token and family status. DataServer regroups the
 * answer into list items, which SelectComboMultiAdapter shows. A failed request shows the
 * no-network view, whose retry button sends the same request again; an empty answer shows the
 * no-data view. Result code 113 from the pay screen is passed on to this screen's caller.
 */
package com.weldalix.batterystation.android.selectcombo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.DataServer;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.entity.SelectComboMultipleItem;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.activity.MixturePayActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择套餐: the combos on sale for the user, opened from My combo, dialogs and web page links.
 * Choosing one opens MixturePayActivity with it under "combo_to_pay"; a purchase there (result
 * 113) closes this screen too, back to the combo page.
 */
public class SelectComboActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views looked up in initUIView and used by the request callbacks.
     */
    private RecyclerView mRecyclerView;
    private View no_data_layout;
    private View no_net_layout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_combo);
        // The request goes out right after the layout is set; its answer fills the list.
        requestSelectCombo();
    }

    @Override
    public void initUIView() {
        findViewById(R.id.home_actionbar_menu).setOnClickListener(this);
        ((TextView) findViewById(R.id.home_actionbar_text)).setText("购买套餐");
        mRecyclerView = findViewById(R.id.select_combo_recyview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        no_data_layout = findViewById(R.id.no_data_layout);
        no_net_layout = findViewById(R.id.no_net_layout);
        findViewById(R.id.no_net_try_tv).setOnClickListener(this);
    }

    private void requestSelectCombo() {
        SubscriberOnNextListener<List<SelectComboBean>> onNext = new SubscriberOnNextListener<List<SelectComboBean>>() {
            @Override
            public void onNext(List<SelectComboBean> list) {
                no_net_layout.setVisibility(View.GONE);
                // A null answer is treated as an empty list, which shows the no-data view.
                List<SelectComboMultipleItem> data = DataServer.getMultipleSelectData(list == null ? new ArrayList<>() : list);
                no_data_layout.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                // A new adapter for each answer, so a retry replaces the whole list.
                SelectComboMultiAdapter adapter = new SelectComboMultiAdapter(data);
                adapter.setOnItemClickListener((a, view, position) -> {
                    Intent intent = new Intent(SelectComboActivity.this, MixturePayActivity.class);
                    // The item position indexes the regrouped data, not the raw answer list.
                    intent.putExtra("combo_to_pay", data.get(position).getData());
                    // Request code 112 is the one onActivityResult checks.
                    startActivityForResult(intent, 112);
                });
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(Throwable e) {
                // The no-network view stays visible until a later request succeeds; the list keeps
                // what it showed before.
                no_net_layout.setVisibility(View.VISIBLE);
            }
        };
        addDisposable(HttpMethods.getInstance().SelectCombo(new ProgressSubscriber<>(onNext, this), mPreferences.getToken(),
                mPreferences.getUserFamilyStatus()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a purchase from the pay screen opened above closes this one; any other result keeps
        // it open for another choice.
        if (requestCode == 112 && resultCode == 113) {
            setResult(113);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_actionbar_menu:
                finish();
                break;
            case R.id.no_net_try_tv:
                // Retry sends the request again, and a successful answer rebuilds the list.
                requestSelectCombo();
                break;
        }
    }
}
