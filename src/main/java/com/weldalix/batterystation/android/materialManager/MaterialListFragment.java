/*
 * Shows a paged list of battery or vehicle records, chosen by the BATTERY_LIST or CAR_LIST value
 * stored under its own "types" key. That value picks the title, the SN column label, the row
 * layout and which presenter call fetches each page. The fetch uses the base list fragment's
 * pageIndex and pageSize. getTotalCountSuccess binds the total count reported by the presenter.
 */
package com.weldalix.batterystation.android.materialManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentMaterialListBinding;
import com.weldalix.batterystation.android.materialManager.contract.MaterialListContract;
import com.weldalix.batterystation.android.materialManager.presenter.MaterialListPresenter;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.weight.CommItemDecoration;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.Collections;
import java.util.List;

public class MaterialListFragment extends MVPListSupportFragment<MaterialListContract.View, MaterialListPresenter>
        implements MaterialListContract.View {


    public static MaterialListFragment getBatteryListInstance(){
        MaterialListFragment fragment = new MaterialListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE,BATTERY_LIST);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MaterialListFragment getCarListInstance(){
        MaterialListFragment fragment = new MaterialListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE,CAR_LIST);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses a different key from AddMaterialListFragment's, so each class reads only its own
     * arguments. The two lists' constants match only by value.
     */
    private static final String TYPE = "types";

    private FragmentMaterialListBinding binding;

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater,getContentLayout(),container,false);
        return binding.getRoot();
    }

    /**
     * Only BATTERY_LIST is compared, so any other stored value means the vehicle list.
     */
    private static final int BATTERY_LIST = 0;
    private static final int CAR_LIST = 1;

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        binding.batterySnTv.setText(getArguments().getInt(TYPE,BATTERY_LIST)==BATTERY_LIST?"电池SN码":"车辆SN码");
        // Triggers the first load as soon as the views are ready instead of waiting for a pull
        // gesture.
        getRefreshLayout().autoRefresh();
    }

    @Override
    protected void initPageData() {
        // Battery and vehicle records come from separate presenter calls. Both receive the base
        // class's current page index and page size unchanged.
        if (getArguments().getInt(TYPE,BATTERY_LIST)==BATTERY_LIST){
            mPresenter.getBatteryList(pageIndex,pageSize);
        }else {
            mPresenter.getScooterList(pageIndex,pageSize);
        }
    }

    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        return Collections.singletonList(CommItemDecoration.createVertical(getContext(), getContext().getResources().getColor(R.color.color_f9f9fb), DensityUtil.dp2px(MyApplication.myApplication,1.0F)));
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The two kinds use different row layouts. The adapter is created per instance from the
        // stored type, so one fragment never switches kinds.
        return getArguments().getInt(TYPE,BATTERY_LIST) == BATTERY_LIST ?
                new SingleDataBindingNoPUseAdapter<>(R.layout.item_material_battery_view):
                new SingleDataBindingNoPUseAdapter<>(R.layout.item_material_view) ;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_material_list;
    }

    @Override
    public String title() {
        return getArguments().getInt(TYPE,BATTERY_LIST)==BATTERY_LIST?"电池明细":"车辆明细";
    }

    @Override
    protected MaterialListPresenter createPresenter() {
        return new MaterialListPresenter();
    }

    @Override
    public void getTotalCountSuccess(int totalCount) {
        // The total is bound to the layout separately from the page data, so it shows the overall
        // count rather than the number of rows loaded so far.
        binding.setTotalCount(totalCount);
    }
}
