/*
 * Lists rental stores handed in through an Intent, sorted nearest first, and lets the user either
 * pick one or navigate to it. A caller builds the Intent with a getIntents overload. initUIView
 * then reads the type, the two click flags and the parcelable list, sorts the list with
 * DistanceComparator and gives it to the adapter. A row tap either posts a SelectPointEvent on the
 * default EventBus and closes the screen, or opens navi, a bottom-sheet chooser between two
 * external map apps. The empty and offline views come from ViewStubs that are inflated on first
 * use.
 */
package com.weldalix.batterystation.android.rentcar.selectstore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.SelectPointEvent;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportActivity;
import com.weldalix.batterystation.android.util.PackageManagerUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择取车网点，还车网点页面
 */
public class SelectStoreActivity extends MVPSwipeSupportActivity {
    RecyclerView rv;
    SingleDataBindingNoPUseAdapter mAdapter;
    ImageView back;
    TextView title;
    SmartRefreshLayout refreshLayout;
    /**
     * Reset to 1 by the refresh listener.
     */
    private int pageIndex = 1;
    private static final int pageSize = 15;
    public static final int GETPOINT = 1;
    public static final int BACKOINT = 2;
    private List<StorePointsBean> list;
    /**
     * Read from the Intent in initUIView with these same defaults; together they decide what a row
     * tap does.
     */
    private boolean clickToMap = false;
    private boolean clickBackData = true;
    private int type;
    private RelativeLayout noDataLayout;
    private LinearLayout noNetLayout;
    ViewStub viewSub;
    ViewStub viewSubNoData;

    /**
     * Builds a launch Intent without click flags, so the screen falls back to clickBackData true
     * and clickToMap false, and a tap returns the chosen store. The list extra is left out when
     * null, which leaves the screen empty.
     */
    public static Intent getIntents(Context context, Class<?> cls, int type, ArrayList<StorePointsBean> list) {
        Intent intent = new Intent(context, cls);
        //0还车点，1取车点
        intent.putExtra("type", type);
        if (list != null) {
            intent.putExtra("list", list);
        }
        return intent;
    }

    @Nullable
    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_layout);
    }

    /**
     * Pull-to-refresh and load-more are both switched off, so these listeners only act if
     * something enables them again; the refresh one restarts paging at page 1 and clears the
     * no-more-data flag.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.resetNoMoreData();
                pageIndex = 1;

            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });
    }

    /**
     * Sorts list in place by ascending getDistance; for example, distances 3.2, 0.8, 1.5 become
     * 0.8, 1.5, 3.2. The list must be non-null, and it must be sorted before addData so the
     * adapter shows the nearest store first.
     */
    public void comparatorDistance() {
        Collections.sort(list, DistanceComparator.INSTANCE);


    }

    @Override
    public void initUIView() {
        rv = findViewById(R.id.select_store_recyView);
        back = findViewById(R.id.home_actionbar_menu);
        title = findViewById(R.id.home_actionbar_text);
        refreshLayout = findViewById(R.id.select_store_swip_refresh);
        refreshLayout = findViewById(R.id.select_store_swip_refresh);
        viewSub = findViewById(R.id.select_store_viewSub);
        viewSubNoData = findViewById(R.id.select_store_viewSub_no_data);
        findViewById(R.id.home_actionbar_menu).setOnClickListener(this::onClicks);
        back.setImageResource(R.mipmap.ic_back);
        // Replaces the onClicks listener just set on the same view; either way a tap finishes the
        // activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // These defaults match getIntents without flags: a tap sends the store back instead of
        // opening navigation.
        clickBackData = getIntent().getBooleanExtra("clickBackData", true);
        clickToMap = getIntent().getBooleanExtra("clickToMap", false);
        // type = 1:取车点 其他:还车点
        if (getIntent().getIntExtra("type", 0) == 1) {
            title.setText("取车点");

        } else {
            title.setText("还车点");
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SingleDataBindingNoPUseAdapter<StorePointsBean>(R.layout.item_select_store_recy) {
            @Override
            public void convert(BaseViewHolder helper, StorePointsBean item, ViewDataBinding viewDataBinding) {
                super.convert(helper, item, viewDataBinding);
                // Each row shows a navigation icon that calls navi from the device position held
                // in MyApplication to this row's store.
                helper.getView(R.id.open_other_map_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.open_other_map_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navi(MyApplication.mLatitude, item.getLatitude(), MyApplication.mLongitude, item.getLongitude());
                    }
                });

            }
        };
        rv.setAdapter(mAdapter);
        // Null when the launcher passed no list; in that case nothing is sorted or shown.
        list = getIntent().getParcelableArrayListExtra("list");
        if (list != null) {
            comparatorDistance();
            mAdapter.addData(list);

        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data, which is the sorted list, so position matches the
                // row order on screen.
                StorePointsBean bean = (StorePointsBean) mAdapter.getData().get(position);

                // With the defaults (back true, map false), the store is posted with the launch
                // type (default 0) and the screen closes. With map true, navigation opens only
                // when neither coordinate is exactly 0. With back false and map false, a tap does
                // nothing.
                if (clickBackData && !clickToMap) {
                    EventBus.getDefault().post(new SelectPointEvent(bean, getIntent().getIntExtra("type", 0)));
                    finish();
                } else if (clickToMap && !(bean.getLatitude() == 0) && !(bean.getLongitude() == 0)) {
                    navi(MyApplication.mLatitude, bean.getLatitude(),
                            MyApplication.mLongitude, bean.getLongitude());
                }
            }

        });
        initRefreshLayout();
    }

    /**
     * Recreated on every navi call; the option listeners dismiss through this field, so they close
     * the latest dialog.
     */
    private BottomSheetDialog mNavidialog;

    /**
     * Arguments interleave latitude and longitude: from-latitude, to-latitude, from-longitude,
     * to-longitude. The first option passes only the destination to its map app, while the second
     * passes both ends.
     */
    public void navi(double fromlatitude, double tolatitude, double fromlongitude, double tolongitude) {
        if (mNavidialog != null) {
            mNavidialog = null;
        }
        mNavidialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_navi, null, false);
        LinearLayout gao_map_llyt = view.findViewById(R.id.gao_map_llyt);
        LinearLayout baidu_map_llyt = view.findViewById(R.id.baidu_map_llyt);
        gao_map_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManagerUtil.startGaodeApp(SelectStoreActivity.this, tolatitude, tolongitude);
                mNavidialog.dismiss();
            }
        });
        baidu_map_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManagerUtil.startBaiduApp(SelectStoreActivity.this, fromlatitude, fromlongitude, tolatitude, tolongitude);
                mNavidialog.dismiss();
            }
        });
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavidialog.dismiss();
            }
        });
        mNavidialog.setContentView(view);
        // Runs after setContentView, which puts the view inside the sheet container; clearing that
        // container's background leaves only the inflated layout's own background visible.
        mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        mNavidialog.show();
    }

    /**
     * A ViewStub can inflate only once, so the inflated view is cached in noDataLayout and later
     * calls just show it again. Tapping it hides it and shows the list again without reloading
     * anything.
     */
    @Override
    protected void showNoDataLayout(String msg) {
        refreshLayout.setVisibility(View.GONE);
        if (noDataLayout == null) {
            noDataLayout = (RelativeLayout) viewSubNoData.inflate();
            noDataLayout.setVisibility(View.VISIBLE);
            noDataLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noDataLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
        }
        // A null or empty message falls back to the default no-data text.
        if (StringUtil.isEmpty(msg)) {
            msg = "暂无数据";
        }
        TextView tv = noDataLayout.findViewById(R.id.no_data_tv);
        tv.setText(msg);
    }

    /**
     * Bound to the action-bar menu view in initUIView; any other view id is ignored.
     */
    public void onClicks(View v) {
        if (v.getId() == R.id.home_actionbar_menu) {
            finish();
        }
    }

    /**
     * Inflates once, like showNoDataLayout. Only the retry text is clickable, and it swaps the
     * offline view back for the list without fetching again.
     */
    @Override
    protected void showNoNetLayout() {
        refreshLayout.setVisibility(View.GONE);
        if (noNetLayout == null) {
            noNetLayout = (LinearLayout) viewSub.inflate();
            noNetLayout.setVisibility(View.VISIBLE);
            noNetLayout.findViewById(R.id.no_net_try_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noNetLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);

                }
            });
        } else {
            noNetLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Full form of the launcher: with clickToMap true, a row tap opens navigation when the
     * coordinates are set; with clickBackData false and clickToMap false, row taps do nothing.
     */
    public static Intent getIntents(Context context, Class<?> cls, int type, ArrayList<StorePointsBean> list, boolean clickToMap, boolean clickBackData) {
        Intent intent = new Intent(context, cls);
        //0还车点，1取车点
        intent.putExtra("type", type);
        intent.putExtra("clickToMap", clickToMap);
        intent.putExtra("clickBackData", clickBackData);
        if (list != null) {
            intent.putExtra("list", list);
        }
        return intent;
    }

}
