/*
 * Lists the user's cars from the car server and reloads them on every resume, so a car bound on
 * the scan screen appears when the user comes back. Tapping a row hands its CarListBean to
 * IntentActivityMethod. The add button uses addCar, which MyCarNewActivity shares. The empty-state
 * text is shown whenever the adapter holds no rows after a load.
 */
package com.weldalix.batterystation.android.mycar.mycarmain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.BuildConfig;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.mycar.mycarmain.mvpmodel.IMyCarMode;
import com.weldalix.batterystation.android.mycar.mycarmain.mvpmodel.MyCarMode;
import com.weldalix.batterystation.android.rentcar.RentCarQRCodeActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.util.List;

/**
 * The car screen for a user without a battery type yet: the user's cars, each opening
 * MyCarNewActivity, and adding a car with the scan screen in its car mode (binding the scooter
 * and its batteries, which starts a patrol officer's work).
 */
public class MyCarActivity extends BaseActivity {

    /** The user's cars on the car server. */
    public static final String CAR_LIST_URL = BuildConfig.CAR_SERVER_NOMAL_URL + "batteryCar";

    private final IMyCarMode mMyCarMode = new MyCarMode();
    private BaseQuickAdapter<CarListBean, BaseViewHolder> mAdapter;

    /**
     * Opens the scan screen that binds a car.
     */
    public static void addCar(Context context) {
        // RentCarQRCodeActivity reads both extras. It is started without a request code, so
        // nothing comes back here, and the new car appears through the reload in onResume.
        context.startActivity(new Intent(context, RentCarQRCodeActivity.class)
                .putExtra(RentCarQRCodeActivity.QR_TYPE_TARGET, RentCarQRCodeActivity.QR_TYPE_CAR)
                .putExtra(RentCarQRCodeActivity.QR_SET_RESULT_IN_THIS, true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title view wraps the car list layout under the title "我的车辆".
        setTitleView("我的车辆", R.layout.activity_my_car);
        RecyclerView recyclerView = findViewById(R.id.recycler_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the car's sID with a fixed "查看车辆" hint.
        mAdapter = new BaseQuickAdapter<CarListBean, BaseViewHolder>(R.layout.item_title_desc) {
            @Override
            protected void convert(BaseViewHolder helper, CarListBean item) {
                helper.setText(R.id.item_title, item.getsID()).setText(R.id.item_desc, "查看车辆");
            }
        };
        recyclerView.setAdapter(mAdapter);
        // The row's bean is taken from the adapter's current data at the tapped position.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                IntentActivityMethod.carActivitytoCarSettingActivity(this, mAdapter.getItem(position)));
        findViewById(R.id.my_car_add_btn).setOnClickListener(v -> addCar(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched on every resume, not only once, to pick up cars bound meanwhile.
        mMyCarMode.requestBatteryCar(this, CAR_LIST_URL, new MyCarMode.IMyCarListener() {
            @Override
            public void onMyCarSuccess(List<CarListBean> carList) {
                mAdapter.setNewData(carList);
                // The empty check reads the adapter's data after setNewData, so it reflects what
                // the adapter now holds.
                findViewById(R.id.my_car_state_tv).setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onMyCarFail(String msg) {
                // A failed load keeps the previous rows and only shows the message.
                showSnackbar(msg);
            }
        });
    }
}
