/*
 * Shows one car and its latest heartbeat. onResume redisplays the car already held, or asks
 * MyCarMode for the user's cars and takes the first one. showCar stores that car in mCar and
 * fetches its heartbeat. Because showCar sets mCar, later resumes skip the list request and only
 * refresh the heartbeat. The checkup button does nothing until a car is known.
 */
package com.weldalix.batterystation.android.mycar;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldalix.batterystation.android.BuildConfig;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivityMyCarNewBinding;
import com.weldalix.batterystation.android.entity.CarHeartBeatEntry;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.mycar.mycarmain.MyCarActivity;
import com.weldalix.batterystation.android.mycar.mycarmain.mvpmodel.IMyCarMode;
import com.weldalix.batterystation.android.mycar.mycarmain.mvpmodel.MyCarMode;
import com.weldalix.batterystation.android.mycar.vehiclecheckup.VehicleCheckupMainActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The car screen for a user with a battery type: the car passed under "carListBean", else the
 * user's first car, with its last heartbeat; from it the vehicle checkup and the trip pages, and
 * adding a car with the scan screen.
 */
public class MyCarNewActivity extends BaseActivity {

    /** The last heartbeat of the car whose sID follows. */
    private static final String HEART_BEAT_URL = BuildConfig.CAR_SERVER_NOMAL_URL + "heartBeat?sID=";

    /**
     * One model instance serves both the car list and the heartbeat requests of this screen.
     */
    private final IMyCarMode mMyCarMode = new MyCarMode();
    private ActivityMyCarNewBinding binding;
    /**
     * The shown car: null until it comes from the intent or from the first car of the list, and
     * set again by each showCar call.
     */
    private CarListBean mCar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_car_new);
        binding.homeActionbarMenu.setOnClickListener(v -> finish());
        binding.myCarCheckupTv.setOnClickListener(v -> {
            // Taps made before any car is known are ignored.
            if (mCar != null) {
                startActivity(VehicleCheckupMainActivity.getIntents(this, mCar));
            }
        });
        binding.myCarTripTv.setOnClickListener(v -> startActivity(new Intent(this, TripWebActivity.class)));
        binding.myCarAddTv.setOnClickListener(v -> MyCarActivity.addCar(this));
        // A missing extra leaves mCar null, which makes onResume fetch the car list instead.
        mCar = getIntent().getParcelableExtra("carListBean");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once a car is held, the list is not requested again; only its heartbeat is refreshed.
        if (mCar != null) {
            showCar(mCar);
            return;
        }
        mMyCarMode.requestBatteryCar(this, MyCarActivity.CAR_LIST_URL, new MyCarMode.IMyCarListener() {
            @Override
            public void onMyCarSuccess(List<CarListBean> carList) {
                // A null or empty list shows the placeholder and leaves mCar null, so the next
                // resume asks for the list again.
                if (carList == null || carList.isEmpty()) {
                    binding.myCarSnTv.setText("暂无车辆");
                } else {
                    showCar(carList.get(0));
                }
            }

            @Override
            public void onMyCarFail(String msg) {
                showSnackbar(msg);
            }
        });
    }

    private void showCar(CarListBean car) {
        mCar = car;
        binding.myCarSnTv.setText(car.getsID());
        // The URL is HEART_BEAT_URL followed by the car's sID, and the stored token is passed
        // explicitly for the bearer header.
        mMyCarMode.requestHeartBeat(this, HEART_BEAT_URL + car.getsID(), mPreferences.getToken(), new MyCarMode.IHeartBeatListener() {
            @Override
            public void onHeartBeatSuccess(String result) {
                // The result is JSON text or null; Gson returns null for null text, which shows
                // the no-activity placeholder.
                CarHeartBeatEntry beat = new Gson().fromJson(result, CarHeartBeatEntry.class);
                if (beat == null) {
                    binding.myCarTimeTv.setText("暂无车辆动态");
                    return;
                }
                binding.myCarSocTv.setText("电量 " + beat.getSoc() + "%");
                // One decimal place, e.g. 12.34 shows as "剩余里程 12.3 km".
                binding.myCarMilesTv.setText(String.format(Locale.CHINA, "剩余里程 %.1f km", beat.getRemailMiles()));
                binding.myCarLocationTv.setText("位置 " + (beat.getLocation() == null ? "" : beat.getLocation()));
                // A time of 0 counts as no time and leaves the text empty; any other value is read
                // as milliseconds since the epoch.
                binding.myCarTimeTv.setText(beat.getTime() == 0 ? "" : "更新于 "
                        + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(beat.getTime())));
            }

            @Override
            public void onHeartBeatFail(String msg) {
                showSnackbar(msg);
            }
        });
    }
}
