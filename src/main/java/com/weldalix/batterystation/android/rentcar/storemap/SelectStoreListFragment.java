/*
 * Shows a pull-to-refresh, paged list of stores that can be searched by name text and is queried
 * with a location. The base list class drives loading through initPageData, which sends the page,
 * the coordinates and the search text to the presenter. The coordinates come from a one-shot
 * location client started in initUIViews. Until that client gives a non-zero fix, the app-wide
 * MyApplication coordinates are used. Searches start from the keyboard's search or enter key and
 * are limited to one per second, and clearing the box reloads the full list.
 */
package com.weldalix.batterystation.android.rentcar.storemap;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentSelectStoreListBinding;
import com.weldalix.batterystation.android.rentcar.StoreInfoFrament;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.SelectStoreListContract;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.rentcar.presente.SelectStoreListPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeListSupportFragment;
import com.weldalix.batterystation.android.util.MyLocationListener;
import com.weldalix.batterystation.android.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 选择门店列表
 */
public class SelectStoreListFragment extends MVPSwipeListSupportFragment<SelectStoreListContract.View, SelectStoreListPresenter> implements SelectStoreListContract.View, View.OnClickListener {

    /**
     * Assigned in onCreateDataBindingView; getRecyclerView and initUIViews dereference it, so they
     * rely on that having run first.
     */
    private FragmentSelectStoreListBinding binding;

    private MyLocationListener myLocationListener;
    /**
     * Zero means no usable fix yet; initPageData falls back to MyApplication's coordinates while
     * either one is zero.
     */
    private double mLatitude, mLongitude;

    /**
     * Starts one second in the past so the very first search always passes the one-second gap
     * filter: at elapsedRealtime 500 ms, 500 - (-1000) = 1500 ≥ 1000.
     */
    private long mLastSearchTime = -TimeUnit.SECONDS.toMillis(1);

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    public static SelectStoreListFragment getInstance() {
        SelectStoreListFragment fragment = new SelectStoreListFragment();
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        BaseQuickAdapter adapter = new SingleDataBindingUseAdapter<StoreByMapResp, SelectStoreListPresenter>(R.layout.item_select_store_view, mPresenter) {
            @Override
            public void convert(BaseViewHolder helper, StoreByMapResp item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
            }
        };
        return adapter;
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        binding.includeTitle.topRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_loacl, 0);
        binding.setAddress(MyApplication.mAddress);

        binding.storeSearchEd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Each key press builds a new one-item Observable, so throttleFirst never sees a
                // second item; the real limit is the filter on mLastSearchTime. Example: a search
                // at 10000 ms sets it, a press at 10600 ms gives 600 < 1000 and is dropped, and
                // one at 11000 ms runs.
                Disposable disposable = Observable.just(binding.storeSearchEd.getText().toString().trim())
                        .filter(s -> SystemClock.elapsedRealtime() - mLastSearchTime >= TimeUnit.SECONDS.toMillis(1))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(s -> {
                            mLastSearchTime = SystemClock.elapsedRealtime();
                            refreshData();
                        });
                addDisposable(disposable);
                // Returning true below consumes the editor action, so the keyboard's default
                // handling is skipped.
                hideSoftInput();
                binding.storeSearchEd.clearFocus();
                return true;
            }
            return false;
        });
        binding.storeSearchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //清空搜索内容时刷新列表
                Disposable disposable = Observable.just(binding.storeSearchEd.getText().toString().trim())
                        .filter(s1 -> s1.isEmpty())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(s2 -> {
                            refreshData();
                        });
                addDisposable(disposable);
            }
        });
        initLocationClient();
        // Restarts the existing location client; the label changes back to "重新定位" when its
        // callback fires.
        binding.startLocation.setOnClickListener(v -> {
            myLocationListener.onStart();
            binding.startLocation.setText("正在定位...");
        });
    }

    public void initLocationClient() {
        // Builds the one-shot client with its callback on the first call and only restarts it on
        // later calls; whatever onStart returns is registered as a lifecycle observer. The
        // callback stores coordinates only when the address is non-empty and both values are
        // non-zero, which matches the zero-means-unset rule in initPageData. It does not reload
        // the list by itself.
        getLifecycle().addObserver(myLocationListener != null ? myLocationListener.onStart() : (myLocationListener = MyLocationListener.getInstance().setLocationOption(MyLocationListener.getOnceLocationClientOption()).setLocationListener(amapLocation -> {
            binding.startLocation.setText("重新定位");
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                if (StringUtil.isNotEmpty(amapLocation.getAddress()) && amapLocation.getLongitude() != 0 && amapLocation.getLatitude() != 0) {
                    binding.setAddress(amapLocation.getAddress());
                    mLongitude = amapLocation.getLongitude();
                    mLatitude = amapLocation.getLatitude();
                }

            } else if (amapLocation != null) {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }).onStart()));
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_select_store_list;
    }

    /**
     * 获取列表数据
     */
    @Override
    protected void initPageData() {
        // The raw box text is sent here, while the search trigger checks the trimmed text.
        mPresenter.getPageData(pageIndex, pageSize, mLatitude == 0 ? MyApplication.mLatitude : mLatitude, mLongitude == 0 ? MyApplication.mLongitude : mLongitude, binding.storeSearchEd.getText().toString());
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starts the first load when the fragment is lazily shown; the refresh then calls
        // initPageData through the base class.
        getRefreshLayout().autoRefresh();
    }

    @Override
    public String title() {
        return "门店";
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // Opened from the title's right action, which initUIViews gives a location icon.
        start(StoreMapActivity.getInstance());
    }

    @Override
    protected SelectStoreListPresenter createPresenter() {
        return new SelectStoreListPresenter();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void openStoreInfoView(String id) {
        // Called through the view contract to open the detail screen for the given store id.
        start(StoreInfoFrament.getInstance(id));
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }
}
