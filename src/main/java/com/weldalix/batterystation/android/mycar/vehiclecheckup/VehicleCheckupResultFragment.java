/*
 * Shows the outcome of a vehicle checkup. initUIViews reads the response, the car and the origin
 * type from the arguments set by getInstance, binds the response to the layout and asks the
 * presenter to turn it into a list of findings. A null or empty list inflates the normal-result
 * stub, which has a back-to-home button. Any other list inflates the exception stub and fills a
 * RecyclerView whose rows can open car settings or the move alarm, or call customer service once
 * the CALL_PHONE runtime permission is granted through EasyPermissions.
 */
package com.weldalix.batterystation.android.mycar.vehiclecheckup;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentVehicleCheckupResultBinding;
import com.weldalix.batterystation.android.databinding.ViewVehicleCheckupExceptionBinding;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.VehicleCheckupBean;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.mycar.mycarmain.MyCarMoveAlarm;
import com.weldalix.batterystation.android.mycar.vehiclecheckup.contract.VehicleCheckupResultContract;
import com.weldalix.batterystation.android.mycar.vehiclecheckup.presenter.VehicleCheckupResultPresenter;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportFragment;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class VehicleCheckupResultFragment extends MVPSwipeSupportFragment<VehicleCheckupResultContract.View, VehicleCheckupResultPresenter> implements VehicleCheckupResultContract.View, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * SHOWCHECKRESULT sets the presenter flag and shows the back button in the exception view.
     * SHOWHISTORY is the fallback when no FROMTYPE argument exists.
     */
    public static final int SHOWCHECKRESULT = 0;
    public static final int SHOWHISTORY = 1;

    /**
     * These argument keys are shared by getInstance and initUIViews, and they differ from the host
     * activity's own CarListBean key.
     */
    public static final String VEHICLECHECKUPRESP = "VehicleCheckupResp2";
    public static final String CARLISTBEAN = "carListBean2";
    public static final String FROMTYPE = "fromType";

    private FragmentVehicleCheckupResultBinding binding;

    private SingleDataBindingNoPUseAdapter<VehicleCheckupBean> adapter;

    private boolean success;
    private int fromType;

    /**
     * This is set only when the exception stub first inflates, and initRv dereferences it, so
     * initRv must run after that inflation step.
     */
    private ViewVehicleCheckupExceptionBinding vehicleCheckupExceptionBinding;

    private CarListBean carListBean;

    public static VehicleCheckupResultFragment getInstance(VehicleCheckupResp resp, CarListBean carListBean, int fromType) {
        VehicleCheckupResultFragment fragment = new VehicleCheckupResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(VEHICLECHECKUPRESP, resp);
        bundle.putParcelable(CARLISTBEAN, carListBean);
        bundle.putInt(FROMTYPE, fromType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    private void initRv(List<VehicleCheckupBean> items) {

        vehicleCheckupExceptionBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_vehicle_checkup_info_view);

        // Clicks act only on rows whose bean has isShowBtn set. btnType picks the action, and any
        // code without a case is ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            VehicleCheckupBean entity = (VehicleCheckupBean) adapter.getData().get(position);
            if (entity.isShowBtn()) {
                switch (entity.getBtnType()) {
                    // open the car settings
                    case 9:
                        if (carListBean != null) {
                            IntentActivityMethod.carActivitytoCarSettingActivity(getContext(), carListBean);
                        }
                        break;
                    // call customer service
                    case 5:
                    case 7:
                        // The call is placed at once if CALL_PHONE is already granted. Otherwise
                        // the request result returns through onRequestPermissionsResult.
                        if (EasyPermissions.hasPermissions(getContext(), "android.permission.CALL_PHONE")) {
                            Common.callPhone(getContext());
                        } else {
                            EasyPermissions.requestPermissions(this, "您好！此操作需要授予拨打电话的权限", 101, "android.permission.CALL_PHONE");
                        }
                        break;
                    // open the move alarm setting
                    case 4:
                        // Opens the move alarm screen for this car, passing the car's sID as
                        // car_sid and car_move_status fixed at 1.
                        Intent intent = new Intent(getContext(), MyCarMoveAlarm.class);
                        intent.putExtra("car_sid", carListBean.getsID());
                        intent.putExtra("car_move_status", 1);
                        startActivity(intent);
                        break;
                }
            }
        });
        vehicleCheckupExceptionBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10 dp, converted to pixels, above every row, the first row included.
                outRect.top = DensityUtil.dp2px(getContext(), 10);
            }
        });
        vehicleCheckupExceptionBinding.rv.setAdapter(adapter);
        adapter.setNewData(items);
    }

    @Override
    protected boolean getEnableLoadMore() {
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_vehicle_checkup_result;
    }

    @Override
    protected VehicleCheckupResultPresenter createPresenter() {
        return new VehicleCheckupResultPresenter();
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        binding.includeTitle.topRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_black_kefu, 0);
        // If FROMTYPE is missing, this falls back to SHOWHISTORY, which hides the back button and
        // passes false to the presenter.
        fromType = getArguments().getInt(FROMTYPE, SHOWHISTORY);
        VehicleCheckupResp resp = getArguments().getParcelable(VEHICLECHECKUPRESP);
        carListBean = getArguments().getParcelable(CARLISTBEAN);
        binding.setData(resp);
        // The response just bound is read back through binding.getData(). The boolean tells the
        // presenter whether this is a SHOWCHECKRESULT screen.
        List<VehicleCheckupBean> items = mPresenter.initRvData(binding.getData(), fromType == SHOWCHECKRESULT);
        // Null and empty lists are treated alike, and no findings means the normal view.
        if (items == null || items.size() == 0) {
            showNormalView();
        } else {
            showExceptionView(items);
        }
    }

    @Override
    public String title() {
        return "车辆体检";
    }

    @Override
    public void onClick(View v) {
        // Both ids get this listener only after their stubs inflate, in showNormalView and
        // showExceptionView.
        switch (v.getId()) {
            case R.id.backHomeBtn:
                // Returns to HomeActivity with fragment_type 0 and finishes the host activity, so
                // the checkup screens leave the back stack.
                Intent intent = new Intent(_mActivity, HomeActivity.class);
                intent.putExtra("fragment_type", 0);
                startActivity(intent);
                _mActivity.finish();
                break;
            case R.id.checkBackTv:
                // Pops only this fragment and keeps the host activity open.
                pop();
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // After a permanent denial the system prompt no longer appears, so the app settings dialog
        // is shown with the same rationale text.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "您好！此操作需要授予拨打电话的权限").build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what routes it to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // Opens the customer service consultation page from MyConfiguration in PromoteWebActivity.
        startActivity(PromoteWebActivity.getIntents(_mActivity, false, -1, MyConfiguration.getCustomerServiceConsultationHTML(), "客服咨询", null,null));
    }

    public void showExceptionView(List<VehicleCheckupBean> items) {
        binding.includeTitle.getRoot().setBackgroundColor(getResources().getColor(R.color.color_f8));
        // A ViewStub can inflate only once, so this check stops a repeated call from inflating
        // again. The click listener and the binding reference are set up only at that first
        // inflation.
        if (!binding.vehicleCheckupException.isInflated()) {
            binding.vehicleCheckupException.getViewStub().inflate();
            getView().findViewById(R.id.checkBackTv).setOnClickListener(this);
            vehicleCheckupExceptionBinding = (ViewVehicleCheckupExceptionBinding) binding.vehicleCheckupException.getBinding();
        }
        // The back button shows only when fromType is SHOWCHECKRESULT.
        vehicleCheckupExceptionBinding.checkBackTv.setVisibility(fromType == SHOWCHECKRESULT? View.VISIBLE : View.GONE);
        initRv(items);
    }

    public void showNormalView() {
        // Inflates the stub only once and wires the back-to-home button, and nothing else is bound
        // in this view.
        if (!binding.vehicleCheckupNormal.isInflated()) {
            binding.vehicleCheckupNormal.getViewStub().inflate();
            getView().findViewById(R.id.backHomeBtn).setOnClickListener(this);
        }
    }

}
