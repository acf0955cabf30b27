/*
 * Shows material counts and serves as the entry point to the battery and vehicle detail lists and
 * to the add screens. Counts are loaded through the presenter in refreshData, and
 * materialCountSuccess binds the response to the layout. The add screens start with BATTER_CODE or
 * SCOOTER_CODE. When one returns RESP_CODE with the SUCCESS flag, onFragmentResult reloads the
 * counts, so a successful submission shows up without a manual refresh.
 */
package com.weldalix.batterystation.android.materialManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentMaterialHomeBinding;
import com.weldalix.batterystation.android.http.patrol.entity.MaterialCountResp;
import com.weldalix.batterystation.android.materialManager.contract.MaterialHomeContract;
import com.weldalix.batterystation.android.materialManager.presenter.MaterialHomePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

public class MaterialHomeFragment extends MVPSupportFragment<MaterialHomeContract.View, MaterialHomePresenter> implements MaterialHomeContract.View, View.OnClickListener {
    /**
     * Request codes for the two add screens, and RESP_CODE as the result code
     * AddMaterialListFragment sends on success. onFragmentResult accepts either request code with
     * RESP_CODE.
     */
    public static final int BATTER_CODE = 61712;
    public static final int RESP_CODE = 61714;
    public static final int SCOOTER_CODE = 61713;
    /**
     * AddMaterialListFragment writes this key as the literal "SUCCESS", so the two spellings must
     * stay equal.
     */
    public static final String SUCCESS = "SUCCESS";

    public static MaterialHomeFragment getInstance(){
        MaterialHomeFragment fragment = new MaterialHomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentMaterialHomeBinding binding;

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater,getContentLayout(),container,false);
        return binding.getRoot();
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        binding.lookBatteryMoreTv.setOnClickListener(this);
        binding.lookCarMoreTv.setOnClickListener(this);
        binding.intoBatteryTv.setOnClickListener(this);
        binding.intoCarTv.setOnClickListener(this);
        // Starts a refresh as soon as the views are ready, so the counts load without a pull
        // gesture.
        getRefreshLayout().autoRefresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only pull-to-refresh applies here. The counts are a single response with nothing to
        // page.
        setEnableLoadMore(false);
    }

    /**
     * Refresh hook that fetches the counts. It is also called directly after a successful add.
     */
    @Override
    protected void refreshData() {
        super.refreshData();
        mPresenter.getData();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_material_home;
    }

    @Override
    public String title() {
        return "物资管理";
    }

    @Override
    protected MaterialHomePresenter createPresenter() {
        return new MaterialHomePresenter();
    }

    @Override
    public void materialCountSuccess(MaterialCountResp resp) {
        // The whole response is handed to data binding, and the layout picks the fields it shows.
        binding.setData(resp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lookBatteryMoreTv:
                start(MaterialListFragment.getBatteryListInstance());
                break;
            case R.id.lookCarMoreTv:
                start(MaterialListFragment.getCarListInstance());
                break;
            case R.id.intoBatteryTv:
                startForResult(AddMaterialListFragment.getBatteryListInstance(),BATTER_CODE);
                break;
            case R.id.intoCarTv:
                startForResult(AddMaterialListFragment.getCarListInstance(),SCOOTER_CODE);
                break;
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A return without the success flag, such as leaving the add screen with the back button,
        // triggers no reload.
        if ((requestCode == BATTER_CODE || requestCode == SCOOTER_CODE ) && resultCode == RESP_CODE && data != null && data.getBoolean(SUCCESS,false)){
            refreshData();
        }
    }
}
