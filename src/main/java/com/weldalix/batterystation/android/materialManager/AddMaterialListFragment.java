/*
 * Runs a screen where the user builds a list of battery or vehicle SN codes and then submits it.
 * The BATTERY_LIST or CAR_LIST value stored in the arguments decides the labels, the scanner type
 * and the presenter call. Entries arrive in two ways: a scanner activity returns a whole
 * replacement list through onActivityResult, and ManuallyAddFragment returns one "sn" through
 * onFragmentResult. An edit mode lets rows be selected and deleted, and the cbNotChange flag keeps
 * the select-all checkbox from re-applying itself to every row. On successful submission it
 * returns its arguments bundle, flagged with "SUCCESS", to MaterialHomeFragment.
 */
package com.weldalix.batterystation.android.materialManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentAddMaterialListBinding;
import com.weldalix.batterystation.android.materialManager.contract.AddMaterialListContract;
import com.weldalix.batterystation.android.materialManager.entity.AddMaterialReq;
import com.weldalix.batterystation.android.materialManager.presenter.AddMaterialListPresenter;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.weight.CommItemDecoration;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AddMaterialListFragment extends MVPListSupportFragment<AddMaterialListContract.View, AddMaterialListPresenter>
        implements AddMaterialListContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Arguments key for the list kind. Only the two factory methods write it, and every type check
     * reads it with BATTERY_LIST as the default.
     */
    private static final String TYPE = "AddMaterialListFragment";

    /**
     * Builds the battery variant. getCarListInstance differs only in storing CAR_LIST.
     */
    public static AddMaterialListFragment getBatteryListInstance(){
        AddMaterialListFragment fragment = new AddMaterialListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE,BATTERY_LIST);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AddMaterialListFragment getCarListInstance(){
        AddMaterialListFragment fragment = new AddMaterialListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE,CAR_LIST);
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentAddMaterialListBinding binding;

    private SingleDataBindingNoPUseAdapter<AddMaterialReq> adapter;

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater,getContentLayout(),container,false);
        return binding.getRoot();
    }

    /**
     * The list kind is only ever compared with BATTERY_LIST, so any other stored value behaves as
     * the vehicle list.
     */
    private static final int BATTERY_LIST = 0;
    private static final int CAR_LIST = 1;

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        // The screen opens outside edit mode with a count of "0" because nothing is loaded on
        // open. initPageData is empty, so rows come only from scanning or manual entry.
        binding.setIsEdit(false);
        binding.editorTv.setOnClickListener(this);
        binding.finishEditorTv.setOnClickListener(this);
        binding.addByScanTv.setOnClickListener(this);
        binding.addByEditTv.setOnClickListener(this);
        binding.sureBtn.setOnClickListener(this);
        binding.deleteTv.setOnClickListener(this);
        binding.selectTv.setOnCheckedChangeListener(this);
        binding.numTv.setText("0");
        binding.nameTv.setText(getArguments().getInt(TYPE,BATTERY_LIST)==BATTERY_LIST?"电池sn码":"车辆sn码");
    }

    /**
     * Left empty on purpose: this list has no server-side source to page through.
     */
    @Override
    protected void initPageData() {}

    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        return Collections.singletonList(CommItemDecoration.createVertical(getContext(), getContext().getResources().getColor(R.color.color_f9f9fb), DensityUtil.dp2px(MyApplication.myApplication,1.0F)));
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_add_material_view);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Row clicks do nothing outside edit mode. Inside it they toggle the row's select
            // flag.
            if (binding.getIsEdit()) {
                AddMaterialReq data = (AddMaterialReq) adapter.getData().get(position);
                data.setSelect(!data.isSelect());
                // keep the select-all checkbox in step without re-applying it to every item
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Example with three rows: if every row is selected after the toggle, the loop
                    // reaches index 2 and ticks the checkbox. If row 1 is still unselected, the
                    // loop unticks the checkbox if needed and stops at index 1.
                    if (!((AddMaterialReq)adapter.getData().get(i)).isSelect()){
                        if (binding.selectTv.isChecked()){
                            // Set just before a state-changing setChecked so that onCheckedChanged
                            // consumes it and returns early. Otherwise that callback would
                            // overwrite every row's selection. It is set only when the state
                            // really changes, because setChecked with an unchanged value fires no
                            // callback and would leave the flag set for a later tap.
                            cbNotChange = true;
                            binding.selectTv.setChecked(false);
                        }
                        break;
                    }else if ( i == adapter.getData().size() -1 && !binding.selectTv.isChecked()){
                        cbNotChange = true;
                        binding.selectTv.setChecked(true);
                    }
                }
                // Only the clicked row is redrawn. The checkbox is updated directly above.
                adapter.notifyItemChanged(position);
                return;
            }
        });
         return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_add_material_list;
    }

    @Override
    public String title() {
        return getArguments().getInt(TYPE,BATTERY_LIST)==BATTERY_LIST?"电池列表":"车辆列表";
    }

    @Override
    protected AddMaterialListPresenter createPresenter() {
        return new AddMaterialListPresenter();
    }

    @Override
    public void addMaterialSuccess() {
        // Writes the success flag into this fragment's own arguments and returns that bundle with
        // RESP_CODE. MaterialHomeFragment checks both before refreshing its counts.
        getArguments().putBoolean("SUCCESS",true);
        setFragmentResult(MaterialHomeFragment.RESP_CODE,getArguments());
        pop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.editorTv:
                // Edit mode is refused on an empty list, so the delete and select-all controls
                // never appear with nothing to act on.
                if (adapter.getData().size() <= 0 ){
                    showSnackbar("暂无数据");
                    return;
                }
                binding.setIsEdit(true);
                // Entering edit mode clears any earlier selection and switches every row to its
                // editable look.
                for (AddMaterialReq data : adapter.getData()) {
                    data.setSelect(false);
                    data.setEdit(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.finishEditorTv:
                binding.setIsEdit(false);
                // Leaving edit mode hides the editable look but keeps the select flags. The next
                // entry into edit mode clears them.
                for (AddMaterialReq data : adapter.getData()) {
                    data.setEdit(false);
                }
                adapter.notifyDataSetChanged();
                binding.numTv.setText(String.valueOf(adapter.getData().size()));
                break;
            case R.id.addByScanTv:
                // The scanner is told the list kind through the ManuallyAddFragment input-type
                // constants. It also receives the current rows as JSON under "datas", with an
                // empty list substituted for null. Its answer comes back in onActivityResult under
                // IntentIntegrator.REQUEST_CODE.
                IntentIntegrator.forSupportFragment(this)
                        .setOrientationLocked(false)
                        .setBeepEnabled(true)
                        .addExtra("type",getArguments().getInt(TYPE,BATTERY_LIST)==BATTERY_LIST?ManuallyAddFragment.INPUT_TYPE_GET_BATTERY_SN:ManuallyAddFragment.INPUT_TYPE_GET_CAR_SN)
                        .addExtra("setResultInThis",true)
                        .addExtra("isOpenInThis",true)
                        .addExtra("datas", GsonUtils.toGson(adapter.getData() == null ?new ArrayList<>():adapter.getData()))
                        .setCaptureActivity(MaterialQRCodeActivity.class)
                        .initiateScan();
                break;
            case R.id.addByEditTv:
                if (getArguments().getInt(TYPE,BATTERY_LIST)==BATTERY_LIST){
                    // Request code 61696 must match the check in onFragmentResult, or manually
                    // entered codes are ignored.
                    startForResult(ManuallyAddFragment.getBatteryInstance(),61696);
                }else {
                    startForResult(ManuallyAddFragment.getCarInstance(),61696);
                }
                break;
            case R.id.deleteTv:
                // Removal goes through the iterator so the list can be changed while it is being
                // walked without a ConcurrentModificationException.
                for (Iterator<AddMaterialReq> iterator = adapter.getData().iterator();iterator.hasNext();){
                    AddMaterialReq req =  iterator.next();
                    if (req.isSelect()){
                        iterator.remove();
                    }
                }
                adapter.notifyDataSetChanged();
                // No cbNotChange here. If the box was ticked, onCheckedChanged runs and clears the
                // select flag on the remaining rows. If it was already unticked, no callback
                // fires.
                binding.selectTv.setChecked(false);
                binding.numTv.setText(String.valueOf(adapter.getData().size()));
                break;
            case R.id.sureBtn:
                if (getArguments().getInt(TYPE,BATTERY_LIST)==BATTERY_LIST){
                    // Every row is submitted, whatever its select flag.
                    mPresenter.pushBatteryList(adapter.getData());
                }else {
                    mPresenter.pushScooterList(adapter.getData());
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 61697 is the result code that ManuallyAddFragment sends together with its "sn" string.
        // An empty or missing string adds nothing.
        if (requestCode == 61696 && resultCode == 61697 && data != null){
            String sn = data.getString("sn",null);
            if (StringUtil.isNotEmpty(sn)){
                // Linear duplicate check by SN. A repeat shows a message, and the list and count
                // stay unchanged.
                for (AddMaterialReq req : adapter.getData()) {
                    if (sn.equals(req.getSn())){
                        showSnackbar("重复录入");
                        return;
                    }
                }
                adapter.getData().add(new AddMaterialReq(sn));
                adapter.notifyDataSetChanged();
                binding.numTv.setText(String.valueOf(adapter.getData().size()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner's list under "list" replaces the whole adapter data only when the result
        // code is 987139 and the list is non-empty. Otherwise the current rows are kept. No
        // duplicate check happens on this path.
        if (requestCode == IntentIntegrator.REQUEST_CODE && data != null ){
            ArrayList<AddMaterialReq> reqs = data.getParcelableArrayListExtra("list");
            if (resultCode == 987139 &&  reqs != null && reqs.size()>0){
                adapter.setNewData(reqs);
                adapter.notifyDataSetChanged();
                binding.numTv.setText(String.valueOf(adapter.getData().size()));
            }
        }
    }

    /**
     * One-shot flag: true means the next checkbox callback came from code, not from the user.
     */
    boolean cbNotChange = false;
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Consumes the flag so only that one programmatic change is skipped. The following user
        // tap selects or clears every row again.
        if (cbNotChange){
            cbNotChange = false;
            return;
        }
        for (AddMaterialReq data : adapter.getData()) {
            data.setSelect(isChecked);
        }
        adapter.notifyDataSetChanged();
    }
}
