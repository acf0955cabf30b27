/*
 * Shows the detail page of one rentable scooter and lets the user pick a rental term, pickup and
 * return points, then open the payment screen. initUIViews reads id, sn and an optional rental
 * type from the arguments and asks CarInfoPresente for the detail. getCarInfoSuccess stores the
 * detail in the binding, resets the user's choices, fills the labels, banner, embedded web page
 * and points, and restarts the paged recommendation list, whose pages come back through
 * getScooterByStoreidSuccess. A scroll listener compares the window positions of the section
 * headers with a fixed top line to pick the highlighted tab and fade the title bar in, and tab
 * clicks scroll by those same offsets. Sharing goes to WeChat or QQ, and calling the store goes
 * through a CALL_PHONE permission check.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentCarInfoBinding;
import com.weldalix.batterystation.android.databinding.ListNoDataViewBinding;
import com.weldalix.batterystation.android.http.loading.DialogLoading;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.CarInfoContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.SelectPointEvent;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.rentcar.orderpay.PayOrderActivity;
import com.weldalix.batterystation.android.rentcar.presente.CarInfoPresente;
import com.weldalix.batterystation.android.rentcar.selectstore.SelectStoreActivity;
import com.weldalix.batterystation.android.rentcar.weight.GlideImageLoader;
import com.weldalix.batterystation.android.rentcar.weight.SelectRentTimePopup;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportFragment;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebClientBase;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * Implements the view contract that CarInfoPresente calls back, and the EasyPermissions callbacks,
 * so the CALL_PHONE request made in callPhone reports its result back here.
 */
public class CarInfoFrament extends MVPSwipeSupportFragment<CarInfoContract.View, CarInfoPresente> implements CarInfoContract.View, EasyPermissions.PermissionCallbacks {
    private FragmentCarInfoBinding binding;
    /**
     * Scooter id from the arguments; it is sent with every getCarInfo call and passed to
     * getAddOrderReq when an order is built.
     */
    private String id;
    /**
     * May be null when the fragment was created without it; it is only copied onto the order
     * request in openPayOrder.
     */
    private String sn;

    /**
     * Pickup point: defaults to the first delivery point of the detail and is replaced by a
     * SelectPointEvent of type 1.
     */
    private StorePointsBean getCarPoint;
    /**
     * Return point: set only when the detail reports consistent pickup and return, in which case
     * it mirrors getCarPoint; otherwise it stays as it was and only the return text is updated.
     */
    private StorePointsBean backCarPoint;

    /**
     * Config parameter rows, filled wholesale by getCarConfigInfoSuccess.
     */
    SingleDataBindingNoPUseAdapter mCarInfoAdapter;
    SingleDataBindingNoPUseAdapter mCarInfoImgAdapter;
    /**
     * Label chips of the shown scooter; the first label is drawn highlighted.
     */
    private SingleDataBindingNoPUseAdapter mEcommendAdapter;
    /**
     * Recommended scooters, paged by pageSize and pageIndex; its empty view is set in
     * initRecommendRv.
     */
    SingleDataBindingNoPUseAdapter mRecommendAdapter;
    SingleDataBindingNoPUseAdapter mRentWayAdapter;

    /**
     * Rebuilt each time showShareDialog runs.
     */
    private QuickPopup shareDialog;

    private AgentWeb agentWeb;

    /**
     * Rows per recommendation page; the same value is sent on every page request.
     */
    private final static int pageSize = 15;
    /**
     * Next page to request. It is reset to 1 on each detail load and on an empty result, and
     * incremented after each successful page. Example: detail loads, page 1 comes back and
     * replaces the list, pageIndex becomes 2, and the next load-more asks for page 2 and appends
     * it.
     */
    private int pageIndex = 1;

    /**
     * Month count for the order. It is reset to 1 on each detail load and can only go below 2 by
     * that reset, because the subtract button stops at 1.
     */
    private int numMouth = 1;
    private SelectRentTimePopup selectRentTimePopup;
    /**
     * Rental type chosen in the popup; null until the user picks one, and while null the pay
     * button opens the popup first.
     */
    RentalTypeBean selectBean;

    private DialogLoading dialogLoading;
    private Tencent mTencent;

    private RelativeLayout noDataLayout;
    private LinearLayout noNetLayout;

    public static CarInfoFrament getInstance() {
        CarInfoFrament fragment = new CarInfoFrament();
        return fragment;
    }

    /**
     * Leaves putRentalTypeBean out of the bundle, so the price shown comes from the first rental
     * type in the detail.
     */
    public static CarInfoFrament getInstances(String id, String sn) {
        CarInfoFrament fragment = new CarInfoFrament();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("sn", sn);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves sn out of the bundle, so it reads back as null; a non-null rental type decides the
     * price shown instead of the first rental type.
     */
    public static CarInfoFrament getInstance(String id, @Nullable RentalTypeBean putRentalTypeBean) {
        CarInfoFrament fragment = new CarInfoFrament();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putParcelable("putRentalTypeBean", putRentalTypeBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected CarInfoPresente createPresenter() {
        return new CarInfoPresente();
    }

    /**
     * The binding must exist before initUIViews, because every init step dereferences it.
     */
    @Override
    protected View onCreateDataBindingView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_info, container, false);
        return binding.getRoot();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_car_info;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean getEnableLoadMore() {
        return true;
    }

    @Override
    public void initUIViews() {
        // Gives the layout's binding expressions access to the presenter.
        binding.setPresenter(mPresenter);
        //初始化tabLayout
        initTabLayout();
        //监听简介推荐的NestedScrollView
        initScollView();

        //初始化配置信息layout
        initCarInfoRv();
        //初始化标签列表
        initEcommendRv();
        //初始化更多推荐layout
        initRecommendRv();

        // Arguments are read after the lists and adapters are set up but before the first detail
        // request; sn and putRentalTypeBean may be null depending on which factory was used.
        id = getArguments().getString("id");
        sn = getArguments().getString("sn");
        putRentalTypeBean = getArguments().getParcelable("putRentalTypeBean");

        // Pull-to-refresh ends any pending load-more and reloads the detail, and a successful
        // detail load restarts paging at page 1.
        binding.carInfoSwipRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                binding.carInfoSwipRefresh.finishLoadMore(true);
                mPresenter.getCarInfo(id, MyApplication.mLongitude, MyApplication.mLatitude);
            }
        });

        // Load-more ends any pending refresh and requests the page held in pageIndex.
        binding.carInfoSwipRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                binding.carInfoSwipRefresh.finishRefresh(true);
                mPresenter.getScooterByStoreid(pageSize, pageIndex);
            }
        });

        // Any drag turns load-more back on, since tab clicks turn it off during their programmatic
        // scroll. Returning false leaves the touch to the scroll view.
        binding.carInfoNsv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        binding.carInfoSwipRefresh.setEnableLoadMore(true);
                        break;
                }
                return false;
            }
        });

        // First detail request, made with the location held in MyApplication.
        mPresenter.getCarInfo(id, MyApplication.mLongitude, MyApplication.mLatitude);

    }

    /**
     * The order of these five tabs is relied on by index elsewhere: 0 config, 1 images, 2 rental
     * flow, 3 comments, 4 more recommendations.
     */
    private void initTabLayout() {
        List<CarInfoTabBean> lists = new ArrayList<>();
        lists.add(new CarInfoTabBean("配置参数"));
        lists.add(new CarInfoTabBean("图文介绍"));
        lists.add(new CarInfoTabBean("租借流程"));
        lists.add(new CarInfoTabBean("用户评价"));
        lists.add(new CarInfoTabBean("更多推荐"));
        binding.setLists(lists);
    }

    /**
     * Tolerance in pixels for treating a section header as having reached the top line.
     */
    private int errorRange = 100;

    /**
     * Banner height used for the title fade; -1 means not yet measured, and it is measured once on
     * the first scroll and then cached.
     */
    int height = -1;
    /**
     * The window y positions of the section headers, refreshed on every scroll and after each
     * detail load. They serve both to choose the tab and as scroll distances for tab clicks.
     */
    private int carConfigEndHeight;
    private int carConfigImgEndHeight;
    private int carConfigWayEndHeight;
    private int carConfigMoreEndHeight;
    private int carCommentsEndHeight;//评价高度

    //位置置顶的高度
    private int updataHight;
    /**
     * Scratch buffer reused by the scroll listener for getLocationInWindow; index 1 holds the y
     * position.
     */
    int[] intArray = new int[2];

    /**
     * 滚动时根据各分区的位置同步选中的tab，并按滚动距离渐变标题栏
     */

    private void initScollView() {
        // alpha and scale live in the listener instance, so they keep their values between scroll
        // events.
        binding.carInfoNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int alpha = 0;
            float scale = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (height == -1) {
                    height = binding.carInfoBanner.getMeasuredHeight();
                }

                //刷新高度
                binding.carConfigInfoTitleTv.getLocationInWindow(intArray);
                carConfigEndHeight = intArray[1];

                binding.carConfigInfoImgTv.getLocationInWindow(intArray);
                carConfigImgEndHeight = intArray[1];

                binding.carConfigInfoWayTv.getLocationInWindow(intArray);
                carConfigWayEndHeight = intArray[1];

                binding.carConfigInfoMoreTv.getLocationInWindow(intArray);
                carConfigMoreEndHeight = intArray[1];

                binding.carCommentsCl.getLocationInWindow(intArray);
                // With no detail or zero comments, the comments position is replaced by the
                // more-recommendations header. The comments tab then never wins on its own, and
                // the rental-flow range extends down to the recommendations.
                carCommentsEndHeight = (binding.getDate() == null ||binding.getDate().getTotalComment() == 0 ? carConfigMoreEndHeight : intArray[1]);


                // The config tab is chosen when its header sits within errorRange below the top
                // line, or has passed above it while the rental-flow header is still more than
                // errorRange below. Example with updataHight 250: a header at 300 gives 50 < 100,
                // so the tab is selected; a header at 400 gives 150 > 100, so the else branch
                // clears the tabs and hides the tab strip.
                if ((carConfigEndHeight >= updataHight && carConfigEndHeight - updataHight < errorRange) || (carConfigEndHeight < updataHight && carConfigWayEndHeight > (updataHight + errorRange))) {
                    if (!binding.getLists().get(0).isSelect()) {
                        setUnSelectTab();
                        binding.getLists().get(0).setSelect(true);
                    }
                    // The tab strip becomes visible once the config section is reached, and stays
                    // hidden while the page is above it.
                    binding.carInfoSelect.setVisibility(View.VISIBLE);
                } else if (carConfigEndHeight > updataHight && carConfigEndHeight - updataHight > errorRange) {
                    if (binding.carInfoSelect.getVisibility() != View.INVISIBLE) {
                        setUnSelectTab();
                        binding.carInfoSelect.setVisibility(View.INVISIBLE);
                    }
                }
                Logger.i(" height carConfigEndHeight :" + carConfigEndHeight);

                // The checks run in page order and each selection clears the others, so the last
                // section whose condition holds ends up selected. The rental-flow range is bounded
                // by the comments position.
                if ((carConfigWayEndHeight >= updataHight && carConfigWayEndHeight - updataHight < errorRange) || (carConfigWayEndHeight < updataHight && carCommentsEndHeight > (updataHight + errorRange))) {
                    if (!binding.getLists().get(2).isSelect()) {
                        setUnSelectTab();
                        binding.getLists().get(2).setSelect(true);
                    }
                }
                Logger.i(" height carConfigWayEndHeight :" + carConfigWayEndHeight);
                // The comments tab is considered only when the detail has at least one comment.
                if (binding.getDate() != null&&binding.getDate().getTotalComment() > 0) {
                    if ((carCommentsEndHeight >= updataHight && carCommentsEndHeight - updataHight < errorRange) || (carCommentsEndHeight < updataHight && carConfigMoreEndHeight > (updataHight + errorRange))) {

                        if (!binding.getLists().get(3).isSelect()) {
                            setUnSelectTab();
                            binding.getLists().get(3).setSelect(true);
                        }
                    }
                }
                Logger.i(" height carCommentsEndHeight :" + carCommentsEndHeight);

                // The second clause alone selects the more-recommendations tab whenever its header
                // is less than errorRange below the top line, including every position above it.
                if ((carConfigMoreEndHeight >= updataHight && carConfigMoreEndHeight - updataHight < errorRange) || (carConfigMoreEndHeight < (updataHight + errorRange))) {
                    if (!binding.getLists().get(4).isSelect()) {
                        setUnSelectTab();
                        binding.getLists().get(4).setSelect(true);
                    }
                }

                Logger.i(" height carConfigMoreEndHeight :" + carConfigMoreEndHeight);


                // While the banner is still partly visible, the opacity follows the scroll.
                // Example: height 600 and scrollY 300 give scale 0.5 and alpha 127. The
                // gray-background back icon is kept up to alpha 50, which is about scrollY 117 for
                // that height.
                if (scrollY <= height) {
                    scale = (float) scrollY / height;
                    alpha = (int) (255 * scale);

                    if (binding.carInfoTitleRl == null)
                        return;

                    binding.carInfoTitleRl.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    binding.carInfoTitleTv.setTextColor(Color.argb(alpha, 51, 51, 51));
                    if (alpha <= 50) {
                        binding.carInfoTitleIv.setImageResource(R.mipmap.ic_back_gray_bg);
                    } else {
                        binding.carInfoTitleIv.setImageResource(R.mipmap.ic_back);
                    }
                } else if (alpha < 255) {
                    alpha = 255;
                    if (binding.carInfoTitleRl == null)
                        return;
                    binding.carInfoTitleRl.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    binding.carInfoTitleTv.setTextColor(Color.argb(alpha, 51, 51, 51));
                    binding.carInfoTitleIv.setImageResource(R.mipmap.ic_back);
                }
            }
        });
    }

    /**
     * Clears every tab so that exactly one can be marked after it.
     */
    private void setUnSelectTab() {
        for (CarInfoTabBean bean : binding.getLists()) {
            bean.setSelect(false);
        }
    }

    private void initCarInfoRv() {
        binding.carInfoRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row gets its position as the index of its item in the adapter data, found with
        // indexOf.
        mCarInfoAdapter = new SingleDataBindingNoPUseAdapter<CarConfigInfoBean>(R.layout.item_config_info_view) {
            @Override
            public void convert(BaseViewHolder holder, CarConfigInfoBean item, ViewDataBinding binding) {
                super.convert(holder, item, binding);
                // 数据绑定变量 id：列表序号
                binding.setVariable(BR.items, mCarInfoAdapter.getData().indexOf(item));
            }
        };
        binding.carInfoRv.setAdapter(mCarInfoAdapter);
    }

    private void initCarInfoImgRv() {
        binding.carInfoRvIv.setLayoutManager(new LinearLayoutManager(getContext()));
        mCarInfoImgAdapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_config_info_img_view);
        binding.carInfoRvIv.setAdapter(mCarInfoImgAdapter);
    }

    private void initEcommendRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.carInfoEcommendRv.setLayoutManager(layoutManager);
        // Reads binding.getDate(), so this relies on getCarInfoSuccess setting the detail before
        // it replaces this adapter's data. Only the label equal to the first label gets the
        // highlight colours.
        mEcommendAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_long_rent_car_ecommend_tv) {
            @Override
            public void convert(BaseViewHolder holder, String item, ViewDataBinding itemBinding) {
                super.convert(holder, item, itemBinding);
                if (binding.getDate().getLabels() != null && binding.getDate().getLabels().size() > 0) {
                    if (binding.getDate().getLabels().get(0).equals(item)) {
                        holder.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_f17e49));
                        holder.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_FFF6EA));
                    } else {
                        holder.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_62768f));
                        holder.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_F0F4F8));
                    }
                }
            }
        };
        binding.carInfoEcommendRv.setAdapter(mEcommendAdapter);
    }

    private void initRecommendRv() {
        binding.carInfoRvMore.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every bind of a recommended row builds a fresh label adapter and horizontal layout
        // manager and hands both to the row's binding.
        mRecommendAdapter = new SingleDataBindingNoPUseAdapter<ScooterBean>(R.layout.item_long_rent_car_ecommend) {
            @Override
            public void convert(BaseViewHolder helper, ScooterBean item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                SingleDataBindingNoPUseAdapter ecommendAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_long_rent_car_ecommend_tv) {
                    @Override
                    public void convert(BaseViewHolder holder, String label, ViewDataBinding labelBinding) {
                        super.convert(holder, label, labelBinding);
                        // Same rule as the main label list: the label equal to the row's first
                        // label is highlighted and the rest use the plain colours.
                        if (item.getLabels().size() > 0) {
                            if (item.getLabels().get(0).equals(label)) {
                                holder.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_f17e49));
                                holder.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_FFF6EA));
                            } else {
                                holder.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_62768f));
                                holder.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_F0F4F8));
                            }
                        }
                    }
                };
                if (item.getLabels() != null)
                    ecommendAdapter.addData(item.getLabels());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // 数据绑定变量 id：标签列表的布局管理器和适配器
                binding.setVariable(BR.layoutManager, layoutManager);
                binding.setVariable(BR.adapter, ecommendAdapter);

                // The nested horizontal list takes taps for itself. On a finger lift while that
                // list is idle, the tap is forwarded as a click on the row so it still opens the
                // scooter; a lift during a fling is not forwarded.
                helper.getView(R.id.item_long_rent_car_rv).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                if (((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                                    helper.itemView.performClick();
                                }
                                break;
                        }
                        return false;
                    }
                });
            }
        };
        binding.carInfoRvMore.setAdapter(mRecommendAdapter);
        // The empty view is built with the recommendation list as parent but not attached to it;
        // the adapter shows it when it holds no rows.
        ListNoDataViewBinding noData = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_no_data_view, binding.carInfoRvMore, false);
        noData.setData("暂时没有更多推荐");
        mRecommendAdapter.setEmptyView(noData.getRoot());
        // Opens the tapped scooter with its own rental type, so the new page shows that type's
        // price.
        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ScooterBean bean = (ScooterBean) adapter.getItem(position);
                if (bean != null)
                    start(CarInfoFrament.getInstance(bean.getId(), bean.getRentalTypeDetailVO()), 2);
            }
        });
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return binding.carInfoViewSubNoData.getViewStub();
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return binding.carInfoViewSub.getViewStub();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.carInfoSwipRefresh;
    }

    /**
     * Page 1 replaces the list and later pages append, then the counter advances for the next
     * load-more.
     */
    @Override
    public void getScooterByStoreidSuccess(ScooterListResp resp) {
        showSuccessView();
        if (pageIndex == 1) {
            mRecommendAdapter.replaceData(resp.getPageData());
        } else {
            mRecommendAdapter.addData(resp.getPageData());
        }
        pageIndex++;
    }

    /**
     * An empty result resets paging and clears any rows left from an earlier page.
     */
    @Override
    public void getScooterByStoreidEmpty() {
        pageIndex = 1;
        if (mRecommendAdapter != null && mRecommendAdapter.getData() != null)
            mRecommendAdapter.replaceData(new ArrayList<ScooterBean>());
    }

    /**
     * The detail must be set on the binding first, because the adapters, banner, points and price
     * code below all read it back from binding.getDate().
     */
    @Override
    public void getCarInfoSuccess(ScooterDetailResp resp) {
        showSuccessView();
        binding.setDate(resp);
        // Clears the month count and chosen rental type so a newly loaded scooter does not carry
        // over the previous choice.
        numMouth = 1;
        selectBean = null;
        binding.carInfoRentTypeTv.setText("请选择租赁时长");
        binding.carInfoNumTv.setText(String.valueOf(numMouth));
        mEcommendAdapter.replaceData(resp.getLabels());
        initRentWayRv();
        initBanner();
        initAddressPoints();
        // Paging restarts at page 1 for each new detail.
        pageIndex = 1;
        mPresenter.getScooterByStoreid(pageSize, pageIndex);
        // The passed rental type wins over the first rental type in the detail. Amounts are
        // divided by 100 before formatting; for example 12900 becomes 129.0 before numToEndTwo.
        if (putRentalTypeBean != null) {
            binding.carInfoMoney.setText(StringUtil.numToEndTwo(putRentalTypeBean.getAmount() / 100.0));
            ViewBindinAdapter.setRentTypePiceByBean(binding.carInfoTime, putRentalTypeBean);
        } else if (binding.getDate() != null && binding.getDate().getRentalTypeDetailVOS() != null && binding.getDate().getRentalTypeDetailVOS().size() > 0) {
            binding.carInfoMoney.setText(StringUtil.numToEndTwo(binding.getDate().getRentalTypeDetailVOS().get(0).getAmount() / 100.0));
            ViewBindinAdapter.setRentTypePiceByBean(binding.carInfoTime, binding.getDate().getRentalTypeDetailVOS().get(0));
        }

        // Initial positions let the tab clicks work before the user has scrolled; this local array
        // hides the field of the same name.
        int[] intArray = new int[2];
        binding.carConfigInfoTitleTv.getLocationInWindow(intArray);
        carConfigEndHeight = intArray[1] - 0;
        Logger.i(" height carConfigEndHeight :" + carConfigEndHeight);

        binding.carConfigInfoImgTv.getLocationInWindow(intArray);
        carConfigImgEndHeight = intArray[1] - 0;
        Logger.i(" height carConfigImgEndHeight :" + carConfigImgEndHeight);

        binding.carConfigInfoWayTv.getLocationInWindow(intArray);
        carConfigWayEndHeight = intArray[1] - 0;
        Logger.i(" height carConfigWayEndHeight :" + carConfigWayEndHeight);

        binding.carConfigInfoMoreTv.getLocationInWindow(intArray);
        carConfigMoreEndHeight = intArray[1] - 0;
        Logger.i(" height carConfigMoreEndHeight :" + carConfigMoreEndHeight);

        binding.carCommentsCl.getLocationInWindow(intArray);
        carCommentsEndHeight = (binding.getDate() == null ||binding.getDate().getTotalComment() == 0 ? carConfigMoreEndHeight : intArray[1]);
        Logger.i(" height carCommentsEndHeight :" + carCommentsEndHeight);

        // The top line is the title bar height plus the tab strip height; for example 150 + 100
        // puts it at y 250. A header at this y counts as reaching the top.
        updataHight = binding.carInfoTitleRl.getMeasuredHeight() + binding.carInfoSelect.getLayoutParams().height;
        Logger.i(" height updataHight :" + updataHight);

        // The share icon is shown only when the detail has a share URL.
        binding.carInfoRightIv.setVisibility((StringUtil.isEmpty(binding.getDate().getShareUrl()) ? View.GONE : View.VISIBLE));
    }

    /**
     * The embedded web view is created once for the fragment; later detail loads only reload its
     * current page.
     */
    private void initRentWayRv() {
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(binding.carInfoFlWay, new LinearLayout.LayoutParams(-1, -2))//传入AgentWeb的父控件
                    .closeIndicator()
                    .setAgentWebWebSettings(new AbsAgentWebSettings() {
                        @Override
                        protected void bindAgentWebSupport(AgentWeb AgentWeb) {
                        }

                        @Override
                        public IAgentWebSettings toSetting(WebView webView) {
                            super.toSetting(webView);
                            // Sets the web view's default font size to 14.
                            getWebSettings().setDefaultFontSize(14);
                            return this;
                        }


                    })
                    .useMiddlewareWebClient(new MiddlewareWebClientBase() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            // A page with an SSL error is cancelled instead of loaded.
                            handler.cancel();
                        }
                    })
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                    .interceptUnkownUrl() // 拦截找不到相关页面的Url
                    .createAgentWeb() // 创建AgentWeb
                    .ready()
                    .go("https://imgcn.weldalix.com/scooterlife/h5/helpCenter/index.html#/goodsDetails");
        } else {
            // Reload keeps the same page, because the URL above does not depend on the detail.
            agentWeb.getUrlLoader().reload();
        }
    }

    /**
     * Banner images come from the detail, shown with no indicator, no autoplay and a text counter
     * instead.
     */
    private void initBanner() {
        if (binding.carInfoBanner == null) {
            return;
        }
        binding.carInfoBanner.setImageLoader(new GlideImageLoader());
//      设置banner样式
        binding.carInfoBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
//      设置图片集合
        binding.carInfoBanner.setImages(binding.getDate().getImgUrls());

        // The counter is 1-based: "1/N" at start, and page index + 1 after each page change.
        if (binding.carPageNum != null)
            binding.carPageNum.setText("1/" + binding.getDate().getImgUrls().size());

        binding.carInfoBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (binding.carPageNum != null)
                    binding.carPageNum.setText((position + 1) + "/" + binding.getDate().getImgUrls().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.carInfoBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        binding.carInfoBanner.isAutoPlay(false);
        binding.carInfoBanner.start();
    }

    /**
     * The bottom order bar is shown together with the content and hidden in the no-data and
     * no-network states.
     */
    @Override
    public void showSuccessView() {
        super.showSuccessView();
        if (binding.carInfoBottom != null) {
            binding.carInfoBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void showNoDataLayout(String s) {
        super.showNoDataLayout(s);
        binding.carInfoBottom.setVisibility(View.GONE);
    }

    @Override
    protected void showNoNetLayout() {
        super.showNoNetLayout();
        binding.carInfoBottom.setVisibility(View.GONE);
    }

    /**
     * The first delivery point becomes the default pickup point. If the detail reports consistent
     * points, it is also the return point.
     */
    private void initAddressPoints() {

        if (binding.getDate().getDeliveryPoints() != null && binding.getDate().getDeliveryPoints().size() > 0) {
            getCarPoint = binding.getDate().getDeliveryPoints().get(0);
            binding.carPickUpInfo.setText(getCarPoint.getName());
            if (binding.getDate().isConsistent()) {
                backCarPoint = getCarPoint;
                binding.carReturnInfo.setText(backCarPoint.getName());
            }
        }

        // For inconsistent points, the text shows the single return point's name, or the count;
        // for example 3 points show "3个还车点可还车".
        if (!binding.getDate().isConsistent() && binding.getDate().getReturnPoints() != null) {
            binding.carReturnInfo.setText(binding.getDate().getReturnPoints().size() == 1 ? binding.getDate().getReturnPoints()
                    .get(0).getName() : binding.getDate().getReturnPoints().size() + "个还车点可还车");
        }
    }

    /**
     * Only type 1 is handled, the same value onClicks passes to SelectStoreActivity for pickup
     * points. Other types are ignored, so the return point is set only through the consistent
     * case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectPoint(SelectPointEvent event) {
        if (event.type == 1) {
            getCarPoint = event.bean;
            binding.carPickUpInfo.setText(getCarPoint.getName());
            if (binding.getDate().isConsistent()) {
                backCarPoint = getCarPoint;
                binding.carReturnInfo.setText(backCarPoint.getName());
            }
        }
    }

    /**
     * New arguments arrive on an instance that is being reused. The tab strip is hidden, the page
     * scrolls to the top, and the chosen type is cleared; the month count resets when the new
     * detail succeeds.
     */
    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        binding.carInfoSelect.setVisibility(View.INVISIBLE);
        binding.carInfoNsv.scrollTo(0, 0);
        id = args.getString("id");
        sn = args.getString("sn");
        putRentalTypeBean = args.getParcelable("putRentalTypeBean");
        selectBean = null;
        mPresenter.getCarInfo(id, MyApplication.mLongitude, MyApplication.mLatitude);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Reloads the detail with the current id, which also restarts paging on success.
        mPresenter.getCarInfo(id, MyApplication.mLongitude, MyApplication.mLatitude);
    }

    @Override
    public void onClicks(View v) {
        // Holds the clicked view's id and hides the field id inside this method.
        int id = v.getId();
        if (id == R.id.car_info_title_iv) {
            _mActivity.onBackPressed();
        } else if (id == R.id.car_info_add_tv) {
            // Adding months needs a loaded detail and has no upper limit here.
            if (binding.getDate() != null)
                binding.carInfoNumTv.setText(String.valueOf(++numMouth));
        } else if (id == R.id.car_info_subtract_tv) {
            if (numMouth > 1 && binding.getDate() != null)
                binding.carInfoNumTv.setText(String.valueOf(--numMouth));
        } else if (id == R.id.car_info_get_car_time_rl) {
            shouSelectRentTimePopup(false);
        } else if (id == R.id.car_info_pay_order_tv) {
            // Without a chosen rental type, the popup opens with isOpenOrder true, so picking a
            // type goes straight on to the payment screen.
            if (selectBean != null)
                openPayOrder();
            else
                shouSelectRentTimePopup(true);
        } else if (id == R.id.car_shop_phone) {
            if (getCarPoint != null)
                callPhone(getCarPoint.getContactPhone());
        } else if (id == R.id.car_look_more_comments_tv) {
            if (binding.getDate() == null) return;
            startActivity(CommentsMainActivity.getCommentsListIntents(getActivity(),binding.getDate().getId()));
        } else if (id == R.id.car_info_select_info) {
            // Each tab click scrolls by the header's y minus the top line; for example a header at
            // 900 with updataHight 250 scrolls 650. A header already on the line is skipped.
            // Load-more is turned off so the scroll cannot start paging, and the next drag turns
            // it back on.
            if (carConfigEndHeight == updataHight)
                return;
            setUnSelectTab();
            binding.getLists().get(0).setSelect(true);
            binding.carInfoNsv.fling(carConfigEndHeight - updataHight);
            binding.carInfoNsv.smoothScrollBy(0, carConfigEndHeight - updataHight);
            binding.carInfoSwipRefresh.setEnableLoadMore(false);
        } else if (id == R.id.car_info_select_way) {
            if (carConfigWayEndHeight == updataHight)
                return;

            setUnSelectTab();
            binding.getLists().get(2).setSelect(true);
            binding.carInfoNsv.fling(carConfigWayEndHeight - updataHight);
            binding.carInfoNsv.smoothScrollBy(0, carConfigWayEndHeight - updataHight);
            binding.carInfoSwipRefresh.setEnableLoadMore(false);
        } else if (id == R.id.car_info_select_img) {
            if (carConfigImgEndHeight == updataHight)
                return;
            setUnSelectTab();
            binding.getLists().get(1).setSelect(true);
            binding.carInfoNsv.fling(carConfigImgEndHeight - updataHight);
            binding.carInfoNsv.smoothScrollBy(0, carConfigImgEndHeight - updataHight);
            binding.carInfoSwipRefresh.setEnableLoadMore(false);
        } else if (id == R.id.car_info_select_comment) {
            if (carCommentsEndHeight == updataHight)
                return;
            setUnSelectTab();
            binding.getLists().get(3).setSelect(true);
            binding.carInfoNsv.fling(carCommentsEndHeight - updataHight);
            binding.carInfoNsv.smoothScrollBy(0, carCommentsEndHeight - updataHight);
            binding.carInfoSwipRefresh.setEnableLoadMore(false);
        } else if (id == R.id.car_info_select_more) {
            if (carConfigMoreEndHeight == updataHight)
                return;
            setUnSelectTab();
            binding.getLists().get(4).setSelect(true);
            binding.carInfoNsv.fling(carConfigMoreEndHeight - updataHight);
            binding.carInfoNsv.smoothScrollBy(0, carConfigMoreEndHeight - updataHight);
            binding.carInfoSwipRefresh.setEnableLoadMore(false);
        } else if (id == R.id.car_info_right_iv) {
            if (binding.getDate() == null) return;
            // Uses a fixed title and summary, with the share URL and main image of the detail.
            showShareDialog("我在e巡逻发现一辆换电车，需要租车的朋友快来看看吧", "2轮换电车，无需充电，方便又安全，租期灵活，随时可退", binding.getDate().getShareUrl(), binding.getDate().getMainImgUrl());
        } else if (id == R.id.car_info_get_car_local_rl) {
            if (binding.getDate() == null) return;
            // Type 1 opens the store picker with the delivery points, and type 2 with the return
            // points.
            startActivity(SelectStoreActivity.getIntents(getActivity(), SelectStoreActivity.class, 1, binding.getDate().getDeliveryPoints()));
        } else if (id == R.id.car_info_back_car_local_rl) {
            if (binding.getDate() == null) return;
            startActivity(SelectStoreActivity.getIntents(getActivity(), SelectStoreActivity.class, 2, binding.getDate().getReturnPoints()));
        } else if (id == R.id.car_info_to_shop_tv) {
            // Opening the store needs a pickup point.
            if (getCarPoint != null)
                start(StoreInfoFrament.getInstance(getCarPoint.getId()));
        } else if(id == R.id.insuranceCl){
            showInsuranceDialog();
        }
    }

    /**
     * The popup is created once and reused, but its listener is set again on every call, so the
     * isOpenOrder of the latest call applies.
     */
    public void shouSelectRentTimePopup(boolean isOpenOrder) {
        if (selectRentTimePopup == null)
            selectRentTimePopup = new SelectRentTimePopup(_mActivity);
        // A missing detail or rental-type list shows an error message instead of the popup.
        if (binding.getDate() == null || binding.getDate().getRentalTypeDetailVOS() == null) {
            showSnackbar("数据异常");
            return;
        }
        selectRentTimePopup.showPopupWindow(numMouth, selectBean, binding.getDate().getRentalTypeDetailVOS());
        selectRentTimePopup.setOnSelectRentTimeListener(new SelectRentTimePopup.OnSelectRentTimeListener() {
            @Override
            public void onSelectData(RentalTypeBean bean, int numMonth) {
                // The chosen type and month count replace the page's values and redraw the term
                // text, price and price unit.
                selectBean = bean;
                numMouth = numMonth;
                binding.carInfoRentTypeTv.setText(ViewBindinAdapter.getRentTimeString(selectBean, numMouth));
                binding.carInfoMoney.setText(StringUtil.numToEndTwo(selectBean.getAmount() / 100.0));
                ViewBindinAdapter.setRentTypePiceByBean(binding.carInfoTime, selectBean);
                if (isOpenOrder)
                    openPayOrder();
            }
        });
    }

    /**
     * Comes from the arguments and only sets the price shown; it never becomes selectBean.
     */
    RentalTypeBean putRentalTypeBean;

    /**
     * The presenter builds the order from the detail, points, preferences, months, id and chosen
     * type. A null request or one without a scooter id stops here silently. sn is set afterwards.
     */
    private void openPayOrder() {
        AddOrderReq addOrderReq = mPresenter.getAddOrderReq(binding.getDate(), getCarPoint, backCarPoint, mPreferences, numMouth, id, selectBean);
        if (addOrderReq == null || StringUtil.isEmpty(addOrderReq.getScooterId())) return;
        addOrderReq.setSnCode(sn);
        startActivity(PayOrderActivity.getIntents(getActivity(), PayOrderActivity.class, addOrderReq, binding.getDate().getReturnPoints(), getCarPoint));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the web view's lifecycle in step with the fragment.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();//恢复
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Clears the web cache and destroys the web view, then detaches the scroll, refresh and
     * load-more listeners. The null cast picks the NestedScrollView listener overload.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.clearWebCache();
            agentWeb.getWebLifeCycle().onDestroy();
        }
        if (binding.carInfoNsv != null) {
            try {
                binding.carInfoNsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (binding.carInfoSwipRefresh != null) {
            binding.carInfoSwipRefresh.setOnLoadMoreListener(null);
            binding.carInfoSwipRefresh.setOnRefreshListener(null);
        }
    }

    /**
     * The Tencent instance is created on first share and kept; the popup itself is rebuilt on
     * every call.
     */
    private void showShareDialog(final String title, final String summary, final String targetUrl, final String imageUrl) {
        if (mTencent == null)
            mTencent = Tencent.createInstance("QQ_APP_ID", _mActivity.getApplicationContext());

        shareDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_rent_car_select_share_view)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1.0f, 500))
                        .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1.0f, 0.0f, 500))
                        .allowInterceptTouchEvent(true)
                        .withClick(R.id.wx_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both WeChat options check for WeChat support first; the last
                                // argument of getShare is 0 for wx_tv and 1 for wx_pyq_tv and is
                                // passed through to requestURLShare.
                                if (!WXPayManager.getInstance(_mActivity.getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                    return;
                                }
                                getShare(title, summary, targetUrl, imageUrl, 0);
                            }
                        }, true)
                        .withClick(R.id.wx_pyq_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!WXPayManager.getInstance(_mActivity.getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                    return;
                                }
                                getShare(title, summary, targetUrl, imageUrl, 1);
                            }
                        }, true)
                        .withClick(R.id.qq_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle params = new Bundle();
                                params.putString(QQShare.SHARE_TO_QQ_TITLE, title);//（选填）
                                params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);//（选填）
                                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);//（必填）
                                if (StringUtil.isNotEmpty(imageUrl))
                                    params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);//（选填）
                                // The qq_tv option hides the QZone item, while qq_kj_tv below uses
                                // the QZone auto-open flag.
                                params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE);
                                mTencent.shareToQQ(getActivity(), params, mIUiListener);
                            }
                        }, true)
                        .withClick(R.id.qq_kj_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle params = new Bundle();
                                params.putString(QQShare.SHARE_TO_QQ_TITLE, title);//（选填）
                                params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);//（选填）
                                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);//（必填）
                                if (StringUtil.isNotEmpty(imageUrl))
                                    params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);//（选填）
                                params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
                                mTencent.shareToQQ(getActivity(), params, mIUiListener);

                            }
                        }, true)
                        .withClick(R.id.pop_cancle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true)).build();
        shareDialog.showPopupWindow();
    }

    /**
     * Centered information popup that closes on an outside touch; its confirm button has no action
     * of its own.
     */
    private void showInsuranceDialog(){
        QuickPopup insuranceDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_rent_car_insurance_info_view)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideTouchable(false)
                        .dismissOnOutSideTouch(true)
                        .withClick(R.id.sure_btn, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true)).build();
        insuranceDialog.showPopupWindow();
    }

    /**
     * The thumbnail bitmap is recycled right after the share request, so callers must pass a
     * bitmap nothing else uses; getShare always passes a 100x100 scaled copy.
     */
    private void openShareWx(Bitmap bitmap, String url, String title, String summary, int type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = summary;
        msg.setThumbImage(bitmap);
        WXPayManager.getInstance(_mActivity.getApplicationContext()).requestURLShare(msg, type);
        bitmap.recycle();
    }

    /**
     * Without an image URL, the app logo becomes the thumbnail. Otherwise Glide loads the image
     * while the loading dialog shows, and a failed load falls back to the logo, so the share is
     * attempted in every case.
     */
    public void getShare(String title, String summary, String targetUrl, String imageUrl, int type) {
        if (StringUtil.isEmpty(imageUrl)) {
            openShareWx(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo), 100, 100, true), targetUrl, title, summary, type);

        } else {
            // The loading dialog is fetched once and reused for later shares.
            if (dialogLoading == null)
                dialogLoading = (DialogLoading) getLoading();
            dialogLoading.onStart();
            Glide.with(getContext()).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    dialogLoading.onFinish();
                    openShareWx(Bitmap.createScaledBitmap(resource, 100, 100, true), targetUrl, title, summary, type);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    dialogLoading.onFinish();
                    openShareWx(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo), 100, 100, true), targetUrl, title, summary, type);
                }
            });
        }
    }

    /**
     * Passes the QQ share results on to the Tencent SDK so mIUiListener is called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ分享、QQ空间分享及旧版分享的请求码
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 11103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
            Tencent.handleResultData(data, mIUiListener);
        }
    }

    /**
     * Turns each QQ share outcome into a toast and logs the error fields on failure.
     */
    class MyIUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            LogUtil.i("errorCode = " + uiError.errorCode + "   errorMessage = " + uiError.errorMessage + "   errorDetail = " + uiError.errorDetail);
            ToastUtils.showShort("操作异常");
        }

        @Override
        public void onCancel() {
            ToastUtils.showShort("取消操作");
        }
    }

    private MyIUiListener mIUiListener = new MyIUiListener();

    /**
     * Without CALL_PHONE, permission is requested with code 101 and nothing more happens.
     * onPermissionsGranted does nothing, so the dialog appears only on a later call made once the
     * permission is held.
     */
    private void callPhone(final String phone) {
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
            //需要申请对应的权限
            EasyPermissions.requestPermissions(
                    this, "您好！此操作需要授予拨打电话的权限", 101, Manifest.permission.CALL_PHONE);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("拨商家电话");
        builder.setMessage(phone);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The dialog can only be closed through its two buttons.
        builder.setCancelable(false);
        builder.show();

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the app-settings dialog; a plain denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "您好！此操作需要授予拨打电话的权限").build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void getCarConfigInfoSuccess(List<CarConfigInfoBean> entity) {
        // Each config result replaces the whole list.
        mCarInfoAdapter.replaceData(entity);
    }
}
