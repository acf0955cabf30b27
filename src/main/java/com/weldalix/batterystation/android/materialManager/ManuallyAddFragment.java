/*
 * Shows a form for typing one SN code for a battery or a vehicle, depending on the type stored in
 * its arguments. Pressing the confirm button with non-empty text puts the text under "sn" in the
 * arguments bundle, returns that bundle with result code 61697 and closes the screen.
 * AddMaterialListFragment checks for exactly that code.
 */
package com.weldalix.batterystation.android.materialManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentManuallyAddBinding;
import com.weldalix.batterystation.android.materialManager.contract.ManuallyAddContract;
import com.weldalix.batterystation.android.materialManager.presenter.ManuallyAddPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.StringUtil;

public class ManuallyAddFragment extends MVPSupportFragment<ManuallyAddContract.View, ManuallyAddPresenter> implements ManuallyAddContract.View, View.OnClickListener {

    public static ManuallyAddFragment getBatteryInstance(){
        return getInstance(INPUT_TYPE_GET_BATTERY_SN);
    }

    public static ManuallyAddFragment getCarInstance(){
        return getInstance(INPUT_TYPE_GET_CAR_SN);
    }

    /**
     * Accepts any int. Only INPUT_TYPE_GET_BATTERY_SN is compared later, so every other value
     * shows the vehicle label.
     */
    public static ManuallyAddFragment getInstance(int type ){
        ManuallyAddFragment fragment = new ManuallyAddFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static final String TYPE = "ManuallyAddFragmentType";
    /**
     * These values are also passed as the scanner's "type" extra by AddMaterialListFragment, so
     * both input paths share one set of type codes.
     */
    public static final int INPUT_TYPE_GET_CAR_SN = 61702;
    public static final int INPUT_TYPE_GET_BATTERY_SN= 61701;


    private FragmentManuallyAddBinding binding;

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater,getContentLayout(),container,false);
        return binding.getRoot();
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        binding.sureBtn.setOnClickListener(this);

        binding.batterySnTv.setText(getArguments().getInt(TYPE,INPUT_TYPE_GET_BATTERY_SN) == INPUT_TYPE_GET_BATTERY_SN?"电池SN":"车辆SN");
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_manually_add;
    }

    @Override
    public String title() {
        return "手动输入";
    }

    @Override
    protected ManuallyAddPresenter createPresenter() {
        return new ManuallyAddPresenter();
    }

    @Override
    public void onClick(View v) {
        // Empty input is ignored and the screen stays open.
        if (v.getId() == R.id.sureBtn && StringUtil.isNotEmpty(binding.snEdt.getText().toString())){
            // Reuses its own arguments, so the result carries the TYPE entry as well as "sn". The
            // caller reads only "sn" after matching 61697.
            getArguments().putString("sn",binding.snEdt.getText().toString());
            setFragmentResult(61697,getArguments());
            pop();
        }
    }
}
