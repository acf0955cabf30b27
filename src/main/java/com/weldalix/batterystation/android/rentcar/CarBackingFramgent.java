/*
 * Shows an in-use short-rental order named by the orderId argument and loads its detail through
 * the presenter. The detail is refreshed by pull-to-refresh and by a one-second timer that
 * refetches while the fragment is visible. A null detail posts order-change EventBus events, then
 * either pops this fragment or closes the activity. The last detail is kept so the call button can
 * offer the worker's phone in a dialer, asking for CALL_PHONE first when it is not granted.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentCarBackingBinding;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.CarBackingContract;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarOrderFinishEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarRefreashEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.CarBackingPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CarBackingFramgent extends MVPSupportFragment<CarBackingContract.View, CarBackingPresenter>
        implements CarBackingContract.View, View.OnClickListener {

    private FragmentCarBackingBinding binding;
    /**
     * Read from the arguments in initUIViews and reused by every detail request, including the
     * timer's and pull-to-refresh's.
     */
    private String orderId;
    /**
     * When true the fragment is embedded: the title and fake status bar stay hidden, and a null
     * detail pops only this fragment.
     */
    private boolean hindTitle;
    ShortRentUsingDetailResp data;
    private boolean isPop;

    /**
     * Puts no hindTitle flag in the arguments, so initUIViews reads it as false and the title is
     * shown.
     */
    public static CarBackingFramgent getInstance(String orderId) {
        CarBackingFramgent framgent = new CarBackingFramgent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        framgent.setArguments(bundle);
        return framgent;
    }

    public static CarBackingFramgent getInstance(String orderId, boolean hindTitle) {
        CarBackingFramgent framgent = new CarBackingFramgent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putBoolean("hindTitle", hindTitle);
        framgent.setArguments(bundle);
        return framgent;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_car_backing;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return binding.carBackingSwip;
    }

    @Override
    public void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp data) {
        showSuccessView();
        // A null detail from the presenter is the signal for leaving this screen. The events are
        // posted before navigating so listeners can refresh even after this fragment is gone.
        if (data == null) {
            EventBus.getDefault().post(new RentOrderChangeEvent(true));
            if (hindTitle) {
                pop();
            } else {
                EventBus.getDefault().post(new ShortRentCarRefreashEvent(true));
                EventBus.getDefault().post(new ShortRentCarOrderFinishEvent());
                _mActivity.onBackPressed();
            }
        }
        // Stored even when null, so onClick's null check is what keeps the call button inert until
        // a detail arrives.
        this.data = data;
    }

    @Override
    public void initUIViews() {
        binding.setPresenter(mPresenter);

        // getView() is only non-null after onCreateDataBindingView has returned its root, so this
        // must run after inflation.
        getView().findViewById(R.id.home_actionbar_menu).setOnClickListener(this);

        orderId = getArguments().getString("orderId");
        hindTitle = getArguments().getBoolean("hindTitle", false);
        binding.orderPaymentTitle.setVisibility(hindTitle ? View.GONE : View.VISIBLE);

        // The fake status bar is shown only alongside the visible title, presumably so the title
        // sits below the system status bar.
        if (!hindTitle) {
            binding.fakeStatusBar.setVisibility(View.VISIBLE);
            ViewBindinAdapter.setPaddingStatusBarHeights(binding.fakeStatusBar, "");
        }


        // This first load runs at once. The timer below does not fetch on its first tick, so
        // without this call the screen would wait about a minute.
        mPresenter.getShortRentOrderDetail(orderId);
        binding.carBackingSwip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        //每秒回调一次,轮询用车数据
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // currentMillers grows by 1000 on each one-second tick.
                        currentMillers += 1000;
                        // Ticks arrive at 0 s, 1 s, 2 s and so on, and count reaches 60 on the
                        // tick at 59 s. The tick at 60 s fetches and resets count, so the next
                        // fetch comes at 121 s, giving one fetch every 61 ticks. While the
                        // fragment is hidden, count is held at 60, so the first tick after it
                        // becomes visible fetches at once.
                        if (count >= 60) {
                            count = 0;
                            if (isSupportVisible()) {
                                mPresenter.getShortRentOrderDetail(orderId);
                            } else {
                                count = 60;
                            }
                        } else {
                            count++;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_actionbar_menu:
                _mActivity.onBackPressed();
                break;
            case R.id.car_backing_call_phone:
                // data may still be null before the first detail arrives, or after a null detail,
                // so the phone is read only when both the detail and its number are present.
                if (data != null && !StringUtil.isEmpty(data.getWorkerPhone())) {
                    callPhone(data.getWorkerPhone());
                }
                break;
        }
    }


    private void callPhone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            return;
        }
        // When the permission is missing, this tap only requests it with request code 100 and
        // shows no dialog. The user has to tap again once it is granted.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            //请求权限,这里请求的电话权限,result通过回调的形式返回
            ActivityCompat.requestPermissions(_mActivity,
                    new String[]{Manifest.permission.CALL_PHONE},
                    100);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("拨商家电话");
            builder.setMessage(phone);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Not cancelable, so the back key or an outside touch cannot dismiss it; only the two
            // buttons close it.
            builder.setCancelable(false);
            builder.show();
        }
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    /**
     * Kept so onDestroy can dispose the polling; otherwise the interval would keep ticking and
     * calling the presenter after the fragment is destroyed.
     */
    private DisposableObserver<Long> subscribe;
    long currentMillers = 0;
    int count = 0;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    @Override
    protected void refreshData() {
        super.refreshData();
        mPresenter.getShortRentOrderDetail(orderId);
        // Resetting count pushes the timer's next fetch a full cycle past this manual refresh, so
        // two requests do not land close together.
        count = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    @Override
    protected CarBackingPresenter createPresenter() {
        return new CarBackingPresenter();
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return null;
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return null;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isPop) {
            pop();
        }
    }
}
