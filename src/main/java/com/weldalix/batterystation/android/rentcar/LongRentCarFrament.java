/*
 * Drives the long-term rental screen: a looping banner, three vehicle-type shortcuts, a
 * recommended-vehicle list, the user's current rental order card and a nearest-store card. After
 * lazy initialisation the fragment waits 300 ms and then fires five independent presenter
 * requests. Each answer comes back through its own view callback, which writes into the data
 * binding, the list adapter or the banner. Pull-to-refresh, EventBus events and a return to
 * visibility all rerun the same batch through refreshData. QR scans come back in onActivityResult,
 * go to the presenter for lookup, and end in getQrLongRentCarDetailSuccess, which opens the
 * vehicle detail screen.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentLongRentCarBinding;
import com.weldalix.batterystation.android.entity.SearchCityEntry;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.LongRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.BannerResp;
import com.weldalix.batterystation.android.rentcar.entity.LocationEvent;
import com.weldalix.batterystation.android.rentcar.entity.LongRentCarScanlSnEvent;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.presente.LongRentCarPresente;
import com.weldalix.batterystation.android.rentcar.weight.BannerIndicatorView;
import com.weldalix.batterystation.android.rentcar.weight.banner.IndicatorLocation;
import com.weldalix.batterystation.android.rentcar.weight.banner.LoopLayout;
import com.weldalix.batterystation.android.rentcar.weight.banner.LoopStyle;
import com.weldalix.batterystation.android.rentcar.weight.banner.OnDefaultImageViewLoader;
import com.weldalix.batterystation.android.rentcar.weight.banner.bean.BannerInfo;
import com.weldalix.batterystation.android.rentcar.weight.banner.listener.OnBannerItemClickListener;
import com.weldalix.batterystation.android.rentcar.weight.banner.listener.OnPageChangeListener;
import com.weldalix.batterystation.android.rentcar.weight.banner.view.BannerBgContainer;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LongRentCarFrament extends MVPSupportFragment<LongRentCarContract.View, LongRentCarPresente> implements LongRentCarContract.View, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Page size sent with every recommended-list request. Load-more is switched off and
     * refreshData resets pageIndex, so the shown code only ever asks for page 1.
     */
    private static final int pageSize = 3;

    /**
     * Created in onCreateView and used for nearly all view access. Anything that touches it must
     * run after the view exists.
     */
    private FragmentLongRentCarBinding binding;

    private LinearLayout noNetLayout;//无网布局
    private RelativeLayout noDataLayout;//无数据布局

    private AMapLocationClient mLocationClient;
    /**
     * Holds the last location event whose city name was non-empty; getAMapLocation is the only
     * place it is written.
     */
    private LocationEvent locationEvent;

    /**
     * Set when an order-change event arrives while the fragment is hidden, and consumed by the
     * next onSupportVisible.
     */
    private boolean isRefresh;//是否刷新
    // 分页数
    private int pageIndex = 1;

    private ArrayList<String> images = new ArrayList<>();


    private Banner banner;
    private BannerIndicatorView bannerIndicatorView;


    /**
     * Both stay null until the first initBanner call. A non-null loopLayout also means the banner
     * has already been configured, and the lifecycle methods check it before starting or stopping
     * the loop.
     */
    BannerBgContainer bannerBgContainer;
    LoopLayout loopLayout;
    /**
     * Set to true only when the back arrow is tapped.
     */
    boolean isClose = false;
    /**
     * A value of -1 means the banner header has not been measured yet. The first scroll event
     * reads the measured height and caches it here for the fade calculation.
     */
    int height = -1;

    /**
     * Raw-typed reference to the anonymous multi-type adapter, so the click and callback code
     * casts getData() elements back to ScooterBean.
     */
    SingleDataBindingUseAdapter mAdapter;

    /**
     * Returns a new fragment with an empty arguments bundle; no state is passed in.
     */
    public static LongRentCarFrament getInstance() {
        LongRentCarFrament frament = new LongRentCarFrament();
        Bundle bundle = new Bundle();
        frament.setArguments(bundle);
        return frament;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_long_rent_car;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout that getContentLayout reports, through DataBindingUtil, so the
        // generated binding is kept alongside the root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_long_rent_car, container, false);
        return binding.getRoot();
    }

    @Override
    public void initUIViews() {
        // Uses getView(), so it depends on onCreateView having returned the root. The order card
        // and store card get their listeners later, because they live in ViewStubs that are
        // inflated only when data arrives.
        getView().findViewById(R.id.id_rent_car_help).setOnClickListener(this);
        getView().findViewById(R.id.rent_scan_iv).setOnClickListener(this);
        getView().findViewById(R.id.rent_left).setOnClickListener(this);
        getView().findViewById(R.id.short_rent_car_short_tv).setOnClickListener(this);


        getView().findViewById(R.id.long_rent_banner_left).setOnClickListener(this);
        getView().findViewById(R.id.long_rent_iv_r_t).setOnClickListener(this);
        getView().findViewById(R.id.long_rent_iv_b_t).setOnClickListener(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The list, refresh and scroll listeners are set up synchronously. The five data requests
        // are posted 300 ms later, and each result arrives independently through its own callback.
        super.onLazyInitView(savedInstanceState);
        initRecyclerView();
        initRefreshLayout();
        initScollView();
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getBannerList(false);
                mPresenter.getScooterType();
                mPresenter.getRecommendCarList(pageIndex, pageSize);
                mPresenter.checkUserHaveLongRentCar();
                mPresenter.getNearStore();
            }
        }, 300);

    }


    private void initRecyclerView() {
        binding.longRentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapter tied to the presenter. Each ScooterBean picks its row layout from getViewType():
        // 0 is the recommendation row, and 1 and 2 are the two sub-title rows registered below.
        mAdapter = new SingleDataBindingUseAdapter<ScooterBean, LongRentCarPresente>(mPresenter) {
            @Override
            public void setMultiTypeDelegate() {
                super.setMultiTypeDelegate();
                setMultiTypeDelegate(new MultiTypeDelegate<ScooterBean>() {
                    @Override
                    protected int getItemType(ScooterBean entity) {
                        return entity.getViewType();

                    }
                });
                getMultiTypeDelegate().registerItemType(0, R.layout.item_long_rent_car_ecommend)
                                        .registerItemType(1, R.layout.item_long_rent_car_sub_title_view)
                        .registerItemType(2, R.layout.item_long_host_rent_car_sub_title_view);
            }

            @Override
            public void convert(final BaseViewHolder helper, final ScooterBean item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                // Only recommendation rows (type 0) get a nested horizontal label list; sub-title
                // rows are bound by the base convert alone.
                if (item.getViewType() == 0) {
                    BaseQuickAdapter<String, BaseViewHolder> labelAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_long_rent_car_ecommend_tv) {
                        @Override
                        public void convert(BaseViewHolder helper, String label, ViewDataBinding binding) {
                            super.convert(helper, label, binding);
                            // A label is highlighted when it equals the first label. Because the
                            // match is by value, duplicates are highlighted too: labels
                            // ["A","B","A"] colour the first and third chips orange and the second
                            // grey.
                            if (item.getLabels().size() > 0) {
                                // 第一个标签高亮显示
                                if (item.getLabels().get(0).equals(label)) {
                                    helper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_f17e49));
                                    helper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_FFF6EA));
                                } else {
                                    helper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_62768f));
                                    helper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_F0F4F8));
                                }
                            }
                        }
                    };
                    // With null labels the inner adapter stays empty, so its convert never runs
                    // and the size check above is never reached with null.
                    if (item.getLabels() != null)
                        labelAdapter.addData(item.getLabels());
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    // 数据绑定变量 id：布局管理器与适配器
                    binding.setVariable(BR.layoutManager, manager);
                    binding.setVariable(BR.adapter, labelAdapter);
                    View view = helper.getView(R.id.item_long_rent_car_rv);
                    if (view == null) {
                        return;
                    }
                    // Taps on the nested label list would otherwise stay inside it. On finger-up
                    // this forwards a click to the whole row, so the outer item listener opens the
                    // same detail. Returning false leaves the nested list's own touch handling in
                    // place.
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                helper.itemView.performClick();
                            }
                            return false;
                        }
                    });
                }
            }
        };
        binding.longRentRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any row without an id opens nothing, whatever its view type. Otherwise the
                // detail screen opens with mode value 3, the id and the row's rental-type detail.
                String id = ((ScooterBean) mAdapter.getData().get(position)).getId();
                if (StringUtil.isEmpty(id)) {
                    return;
                }
                startActivity(RentInfoActivity.getIntents2(_mActivity, 3, id, ((ScooterBean) mAdapter.getData().get(position)).getRentalTypeDetailVO()));
            }
        });
    }

    private void initRefreshLayout() {

        // Pull-to-refresh reruns the full batch of requests through refreshData.
        getRefreshLayout().setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        // Load-more is answered at once with "no more data", so scrolling to the bottom never asks
        // for a second page.
        getRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getRefreshLayout().finishLoadMoreWithNoMoreData();
            }
        });
        getRefreshLayout().finishLoadMoreWithNoMoreData();
    }


    private void initScollView() {
        // alpha and scale live on the listener instance and keep their values between scroll
        // events; the past-header branch relies on the previous alpha.
        binding.longRentNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int alpha = 0;//Color.argb
            float scale = 0;


            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The height is read once, on the first scroll event after layout, and kept in the
                // field for every later event.
                if (height == -1) {
                    height = binding.longRentBanner.longRentBannerC.getMeasuredHeight();
                }
                if (scrollY <= height) {//如果滑动的距离小于头部高度
                    //设置背景色 setAlpha
                    scale = (float) scrollY / height;
                    alpha = (int) (scale * 255);
                    if (alpha < 125) {
                        binding.rentLeft.setImageResource(R.mipmap.ic_whilte_back);
                        binding.rentScanIv.setImageResource(R.mipmap.ic_whilte_scan);

                        binding.shortRentCarLongTv.setTextColor(getResources().getColor(R.color.white));
                        binding.shortRentCarShortTv.setTextColor(getResources().getColor(R.color.white));
                        binding.shortRentCarShortV.setBackground(getResources().getDrawable(R.drawable.bg_rent_car_title_2));
                    } else {
                        binding.rentLeft.setImageResource(R.mipmap.ic_back);
                        binding.rentScanIv.setImageResource(R.mipmap.ic_scan);

                        binding.shortRentCarLongTv.setTextColor(getResources().getColor(R.color.cp_color_gray_dark));
                        binding.shortRentCarShortTv.setTextColor(getResources().getColor(R.color.cp_color_gray));
                        binding.shortRentCarShortV.setBackground(getResources().getDrawable(R.drawable.bg_rent_car_title_1));
                    }
                    binding.longRentTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    binding.longRentTitleTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                } else {
                    //超过头部高度却还在滚动
                    if (alpha < 255) {//还没设置满背景,设置背景色
                        alpha = 255;

                        binding.longRentTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        binding.longRentTitleTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    }
                }
            }
        });
    }

    /**
     * 从缓存读取车型列表信息
     */
    private void initScooterTypeData() {
        String scooterTypeResps = MyApplication.isCutSharedPreferences.getString("getScooterType", "");
        if (StringUtil.isNotEmpty(scooterTypeResps)) {
            List<ScooterTypeResp> list = new Gson().fromJson(scooterTypeResps, new TypeToken<List<ScooterTypeResp>>() {
            }.getType());
            if (list != null) {
                getScooterTypeSuccess(list);
            }
        }
    }


    private void initgetBannerListData() {
        String getBannerListResps = MyApplication.isCutSharedPreferences.getString("getBannerList", "");

        if (StringUtil.isNotEmpty(getBannerListResps)) {
            List<BannerResp> list = new Gson().fromJson(getBannerListResps, new TypeToken<List<BannerResp>>() {
            }.getType());
            if (list != null) {
                getBannerListSuccess(list, null);
            }
        }
    }

    /**
     * 获取列表
     *
     * @param eventCode
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchCityEnvent(SearchCityEntry eventCode) {
        refreshData();
    }


    /**
     * 接收定位信息
     *
     * @param eventCode
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAMapLocation(LocationEvent eventCode) {
        // Null events and events with an empty city name are ignored, so the previously stored
        // location is kept.
        if (eventCode == null) {
            return;
        }

        if (eventCode.getCityName().isEmpty()) {
            return;
        }

        locationEvent = eventCode;

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSn(LongRentCarScanlSnEvent event) {
        // Only events carrying the same type value that the scan button passes as the "type" extra
        // are handled. A non-empty id opens the detail screen with mode value 2 and the event's
        // sn.
        if (event.type == 0xf101) {
            String id = event.id;

            if (StringUtil.isEmpty(id)) {
                return;
            }
            startActivity(RentInfoActivity.getIntents(_mActivity, 2, id, event.sn));
        }
    }

    @Override
    protected LongRentCarPresente createPresenter() {
        return new LongRentCarPresente();
    }

    /**
     * These stubs are handed to the base fragment, which inflates them for the no-network and
     * no-data states.
     */
    @Override
    protected ViewStub getNoNetViewStub() {
        return binding.viewSub.getViewStub();
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return binding.viewSubNoData.getViewStub();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.longRentSwipRefresh;
    }

    @Override
    public void checkUserHaveLongRentCarSuccess(OrderListInfoBean resp) {
        // The order card stub is inflated the first time a non-null order arrives, and its click
        // listener is wired once at that point. setBean runs on every call, including with null,
        // and a later null only rebinds the already inflated card.
        if (!binding.longRentCarOrderInfo.isInflated()) {
            if (resp != null) {
                binding.longRentCarOrderInfo.getViewStub().inflate();
                getView().findViewById(R.id.long_rent_car_order_cv).setOnClickListener(this);
            }
        }
        binding.setBean(resp);
    }

    @Override
    public void checkUserHaveLongRentCarFaild() {
        // A failed order check is treated like having no order: the binding gets null.
        checkUserHaveLongRentCarSuccess(null);
    }

    @Override
    public void getNearStoreSuccess(StoreByMapResp resp) {
        // Follows the same inflate-once rule as the order card. Both the card and its "more" link
        // get listeners when the stub first inflates.
        if (!binding.longRentNearStoreInfo.isInflated()) {
            if (resp != null) {
                binding.longRentNearStoreInfo.getViewStub().inflate();
                getView().findViewById(R.id.long_near_store_more).setOnClickListener(this);
                getView().findViewById(R.id.long_near_store_cv).setOnClickListener(this);
            }
        }
        binding.setStoreByMapResp(resp);
    }

    @Override
    public void getScooterTypeSuccess(List<ScooterTypeResp> resp) {
        // The stored list is read by position in onClick: index 0 for the banner-left shortcut, 1
        // for the right-top one and 2 for the bottom one.
        binding.setLists(resp);
    }

    @Override
    public void getBannerListSuccess(List<BannerResp> resp, List<String> images) {
        //轮播图
        ArrayList<BannerInfo> bannerInfos = new ArrayList<>();
        List<Object> bgUrls = new ArrayList<>();
        for (BannerResp resp1 : resp) {
            bannerInfos.add(new BannerInfo(resp1, resp1.getJumpUrl()));
            bgUrls.add(resp1.getBgImgUrl());
        }

        if (bannerInfos.size() == 0) {
            return;
        }

        if (bgUrls.size() == 0) {
            return;
        }

        initBanner(bannerInfos, bgUrls);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loopLayout != null) {
            loopLayout.stopLoop();
        }
    }

    @Override
    public void onClick(View view) {
        // The three vehicle-type shortcuts open the main rental screen with mode value 5 and the
        // type id at their fixed index. They do nothing when the type list is null or too short;
        // for example, with two types the bottom shortcut is ignored.
        switch (view.getId()) {
            case R.id.id_rent_car_help:
                startActivity(PromoteWebActivity.getIntents(_mActivity, false, -1,
                        "https://static.example/scooterlife/h5/helpCenter/index.html#/feedbacksFlow", "租车指南", null, null));
                break;
            case R.id.long_rent_iv_r_t:
                if (binding.getLists() == null) {
                    return;
                }
                if (binding.getLists().size() >= 2) {
                    startActivity(RentCarMainActivity.getIntents(_mActivity, 5, binding.getLists().get(1).getId()));
                }
                break;
            case R.id.long_rent_iv_b_t:
                if (binding.getLists() == null) {
                    return;
                }
                if (binding.getLists().size() >= 3) {
                    startActivity(RentCarMainActivity.getIntents(_mActivity, 5, binding.getLists().get(2).getId()));
                }
                break;
            case R.id.long_rent_banner_left:
                if (binding.getLists() == null) {
                    return;
                }
                if (binding.getLists().size() >= 1) {
                    startActivity(RentCarMainActivity.getIntents(_mActivity, 5, binding.getLists().get(0).getId()));
                }
                break;
            case R.id.long_rent_car_order_cv:
                // The order card opens the order detail with the bound order's id, and only when
                // an order is bound.
                if (binding.getBean() != null) {
                    startActivity(OrderDetailActivity.getIntents(_mActivity, OrderDetailActivity.class, binding.getBean().getOrderId(), null));
                }
                break;
            case R.id.long_near_store_cv:
                // The store card opens the detail screen with mode value 1 and the bound store's
                // id.
                if (binding.getStoreByMapResp() != null) {
                    startActivity(RentInfoActivity.getIntents(_mActivity, 1, binding.getStoreByMapResp().getId(), null));
                }
                break;
            case R.id.long_near_store_more:
                startActivity(RentCarMainActivity.getIntents(_mActivity, 13));
                break;
            case R.id.rent_left:
                // Marks the close, then delegates to the host activity's back handling.
                isClose = true;
                _mActivity.onBackPressed();
                break;
            case R.id.rent_scan_iv:
                //扫码
                IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
                integrator.setOrientationLocked(false)
                        .addExtra("type", 0Xf101)
                        .addExtra("setResultInThis", true)
                        .addExtra("isOpenInThis", true)
                        .setCaptureActivity(RentCarQRCodeActivity.class).initiateScan();
                break;
            case R.id.short_rent_car_short_tv:
                ((RentCarMainFrament) getParentFragment()).showHideFragment(1);
                break;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    protected void refreshData() {
        // Resets paging to page 1 and reissues the same five requests as the initial load. Each
        // response updates its own part of the screen, so their order does not matter.
        super.refreshData();
        pageIndex = 1;
        mPresenter.getRecommendCarList(pageIndex, pageSize);
        mPresenter.getScooterType();
        mPresenter.getBannerList(false);
        mPresenter.checkUserHaveLongRentCar();
        mPresenter.getNearStore();

        getRefreshLayout().finishLoadMoreWithNoMoreData();
    }

    @Override
    public void getDataListSuccess(ScooterListResp resp) {
        // Stops the refresh animation first. Page 1 replaces the list and any later page appends,
        // then pageIndex moves on. Since refreshData resets it to 1 before each request, every
        // response in the shown flow replaces the list.
        showSuccessView();
        if (pageIndex == 1) {
            mAdapter.replaceData(resp.getPageData());
        } else {
            mAdapter.addData(resp.getPageData());
        }
        pageIndex++;
    }

    @Override
    public void getDataListSuccess(List<ScooterBean> list) {
        // Replaces the whole list, and skips the update if the adapter has not been created yet.
        if (mAdapter != null) {
            mAdapter.replaceData(list);
        }
    }

    @Override
    public void getHostCarListSuccess(List<ScooterBean> list) {
        // Appends the host vehicles after the rows already shown instead of replacing them.
        if (mAdapter != null) {

            mAdapter.addData(list);
        }
    }

    /**
     * 清除列表数据
     */
    @Override
    public void noPageDataList() {
        // Clears the adapter's backing list in place and redraws; if there is no adapter or no
        // data, nothing happens.
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSuccessView() {
        // Ends the pull-to-refresh animation and keeps load-more disabled.
        getRefreshLayout().finishRefresh();
        getRefreshLayout().finishLoadMoreWithNoMoreData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RentOrderChangeEvent event) {
        // The flag is ORed so that a later event with no change cannot wipe out a pending one.
        // When the fragment is visible the refresh runs at once; otherwise onSupportVisible runs
        // it later.
        isRefresh = isRefresh || event.isChange();
        if (event.isChange() && isSupportVisible()) {
            refreshData();
            isRefresh = false;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // Shows a short confirmation once EasyPermissions reports the grant.
        showSnackbar("授权成功");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //当部分权限被拒绝，并都勾选了“不再提醒”
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //跳转到应用设置界面
            new AppSettingsDialog.Builder(this, "拨打电话").build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handing the results to EasyPermissions is what triggers the granted and denied callbacks
        // above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把结果交给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results come back in two forms. A result code equal to the scan type value means the
        // capture screen returned manually entered text under "manual_input". Any other code is
        // parsed as a ZXing scan result.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            String contents = null;
            if (resultCode == 0Xf101) {
                contents = data.getStringExtra("manual_input");
            } else {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (scanResult != null) {
                    contents = scanResult.getContents();
                    Logger.i("scan qr code sn: long rent start :" + contents);

                    // Store codes open the store detail directly with the text after "storeId=".
                    // For example, "x?storeId=88" yields "88", and the vehicle lookup is skipped.
                    if (StringUtil.isNotEmpty(contents) && contents.contains("storeId=")) {
                        startActivity(RentInfoActivity.getIntents(_mActivity, 1, contents.substring(contents.indexOf("storeId=") + 8), ""));
                        return;
                    }
                    // For texts longer than 12 characters, everything after "sn=" is kept. For
                    // example, "abc?sn=A123456789" has "sn=" at index 4 and becomes "A123456789".
                    // Texts of 12 characters or fewer, or with "sn=" at index 0, are sent
                    // unchanged.
                    if (StringUtil.isNotEmpty(contents) && contents.length() > 12) {
                        int index = contents.indexOf("sn=");
                        if (index > 0) {
                            contents = contents.substring(index + 3);
                        }
                    }
                    Logger.i("scan qr code sn:" + contents);
                } else {
                    showSnackbar("未扫描到数据");
                }
            }
            // Any non-empty result is sent to the presenter for lookup, and the answer arrives in
            // getQrLongRentCarDetailSuccess.
            if (StringUtil.isNotEmpty(contents)) {
                mPresenter.getQrLongRentCarDetail(contents);
            }
        }
    }


    public void initBanner(ArrayList<BannerInfo> bannerInfos, List<Object> bgUrls) {
        // The indicator page count is updated on every call. The loop layout is configured only on
        // the first call: a 5000 ms interval, a 400 ms transition, scale animation and no built-in
        // indicator, because the separate indicator view follows page changes instead.
        binding.longRentBanner.longRentBannerInd.setPageCount(bannerInfos.size());

        if (loopLayout == null) {
            loopLayout = binding.longRentBanner.loopLayout;
            bannerBgContainer = binding.longRentBanner.bannerBgContainer;
            loopLayout.setLoop_ms(5000);
            loopLayout.setLoop_duration(400);
            loopLayout.setScaleAnimation(true);
            loopLayout.setLoop_style(LoopStyle.Empty);
            loopLayout.setIndicatorLocation(IndicatorLocation.None);
            loopLayout.initializeData(getContext());
            loopLayout.setOnLoadImageViewListener(new OnDefaultImageViewLoader() {
                @Override
                public void onLoadImageView(ImageView view, Object url) {
                    // The object passed in is the BannerResp stored as BannerInfo data, so its
                    // image URL is loaded, with the placeholder shown while loading and on error.
                    Glide.with(view.getContext()).load(((BannerResp) url).getImgUrl()).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(view);
                }
            });
            loopLayout.setOnBannerItemClickListener(new OnBannerItemClickListener() {
                @Override
                public void onBannerClick(int index, ArrayList<BannerInfo> dataSource) {
                    BannerResp BannerResp = (BannerResp) dataSource.get(index).data;
                    // Jump type 1 opens the web page at jumpUrl. Type 2 opens the detail screen
                    // with mode value 2 and type 3 with mode value 1, both using jumpUrl as the
                    // id. Any other type does nothing.
                    switch (BannerResp.getJumpType()) {
                        case 1://1:活动web页 JumpUrl -- URL
                            if (StringUtil.isEmpty(BannerResp.getJumpUrl())) {
                                return;
                            }
                            startActivity(PromoteWebActivity.getIntents(_mActivity, false, -1, BannerResp.getJumpUrl(), null, null, null));
                            break;

                        case 2:
                            if (BannerResp != null && StringUtil.isNotEmpty(BannerResp.getJumpUrl())) {
                                String id = BannerResp.getJumpUrl();
                                startActivity(RentInfoActivity.getIntents(_mActivity, 2, id, null));
                            }
                            break;

                        case 3:
                            if (BannerResp != null && StringUtil.isNotEmpty(BannerResp.getJumpUrl())) {
                                String id = BannerResp.getJumpUrl();
                                startActivity(RentInfoActivity.getIntents(_mActivity, 1, id, null));
                            }
                            break;
                    }
                }
            });

            loopLayout.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    binding.longRentBanner.longRentBannerInd.onPageSelected(position);
                }
            });
        }


        // initBanner is public, so an empty list still gets the one-time setup but never replaces
        // the loop data.
        if (bannerInfos.size() == 0) {
            return;
        }

        // Looping is stopped before the data and backgrounds are swapped. With exactly one
        // background it stays stopped; with two or more it restarts.
        loopLayout.stopLoop();
        loopLayout.setLoopData(bannerInfos);
        bannerBgContainer.setBannerBackBg(getContext(), bgUrls);
        loopLayout.setBannerBgContainer(bannerBgContainer);
        if (bgUrls.size() == 1) {
            loopLayout.stopLoop();
        } else {
            loopLayout.startLoop();
        }
    }

    @Override
    protected void showNoDataLayout(String msg) {
        super.showNoDataLayout(msg);
        // Forces the content view visible again after the base class shows its placeholder, so the
        // screen's content stays shown whatever the base class did with it.
        getContentDataView().setVisibility(View.VISIBLE);
    }

    @Override
    protected void showNoNetLayout() {
        super.showNoNetLayout();
        getContentDataView().setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSupportInvisible() {
        // Pauses banner looping while the fragment is hidden.
        super.onSupportInvisible();
        if (loopLayout != null) {
            loopLayout.stopLoop();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resumes banner looping if the banner exists, and runs any refresh deferred by an
        // order-change event that arrived while the fragment was hidden.
        if (loopLayout != null) {
            loopLayout.startLoop();
        }
        if (isRefresh) {
            refreshData();
            isRefresh = false;
        }
    }

    /**
     * 清空推荐车辆列表
     */
    @Override
    public void onDateRecommendCarList() {
        // Clears the recommended list in place. Unlike noPageDataList there is no null check, so
        // the adapter must already exist.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 根据扫码结果打开车辆详情
     */
    @Override
    public void getQrLongRentCarDetailSuccess(QrLongRentCarDetailResp resp) {
        // An empty scooter id is ignored. Otherwise the detail screen opens with mode value 2, the
        // id and the sn from the lookup.
        String id = resp.getScooterId();

        if (StringUtil.isEmpty(id)) {
            return;
        }

        startActivity(RentInfoActivity.getIntents(_mActivity, 2, id, resp.getSn()));
    }

    /**
     * 打开更多车辆
     */
    @Override
    public void openMoreCarView() {
        // Opens the main rental screen with mode value 12.
        startActivity(RentCarMainActivity.getIntents(_mActivity, 12));
    }

    @Override
    public void openHostCarView() {
        // Opens the main rental screen with mode value 6 and an empty string argument.
        startActivity(RentCarMainActivity.getIntents(_mActivity, 6, ""));
    }
}
