/*
 * Shows a paged, pull-to-refresh list of rental orders for one order status and sends each row or
 * row button to the matching payment, detail, return, riding, scan or call flow. onLazyInitView
 * builds the adapter and listeners, reads the status and starts an automatic refresh. The refresh
 * calls getData, which asks the presenter for a page; the presenter answers in
 * getOrderListSuccess, which replaces or appends rows and advances pageIndex. EventBus events set
 * isRefresh, reloading page 1 at once when visible or later in onSupportVisible. The presenter's
 * other contract callbacks show the reused popups or start the pay and info activities.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarOrderListBinding;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarOrderListContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.RefreshOrderListEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.orderpay.PayOrderActivity;
import com.weldalix.batterystation.android.rentcar.presente.RentCarOrderListPresenter;
import com.weldalix.batterystation.android.rentcar.weight.SelectRentTimePopup;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * 订单列表
 */
public class RentCarOrderListFrament extends MVPSupportFragment<RentCarOrderListContract.View, RentCarOrderListPresenter> implements RentCarOrderListContract.View {
    /**
     * Created in onLazyInitView, so it is null before then; onEmpty checks for that.
     */
    SingleDataBindingNoPUseAdapter mAdapter;
    private FragmentRentCarOrderListBinding binding;
    /**
     * When true this fragment shows its own title bar and pushes follow-up fragments itself; when
     * false it is embedded and item clicks cast getParentFragment to MVPSupportFragment to push
     * them there.
     */
    private boolean needTitle;
    /**
     * Next page to request, not the page on screen: a successful load of page N sets it to N+1,
     * and onEmpty resets it to 1. Example: after page 1 loads it is 2, so load-more asks for page
     * 2.
     */
    private int pageIndex = 1;
    private static final int pageSize = 15;
    /**
     * Overwritten in onLazyInitView from the arguments; if arguments exist without the key it
     * becomes null and is passed to the presenter as null.
     */
    private String orderStatus = "1";
    /**
     * Pending-reload flag set by events that arrive while the list is hidden; onSupportVisible
     * consumes it and reloads page 1.
     */
    private boolean isRefresh;
    // 下订单直接跳转“立即支付”那个页面
    private static final String LEASE_IMMEDIATELY="lease_immediately";
    /**
     * One-shot flag: getOrderListSuccess clears it once the first order of a page-1 load has
     * started the pay flow.
     */
    private boolean leaseImmediately;


    /**
     * No arguments, so orderStatus keeps its "1" default and needTitle and leaseImmediately stay
     * false.
     */
    public static RentCarOrderListFrament getInstance() {
        return new RentCarOrderListFrament();
    }

    /**
     * Without the flag keys, needTitle and leaseImmediately read back as false in initUIViews.
     */
    public static RentCarOrderListFrament getInstance(String status) {
        RentCarOrderListFrament fragment = new RentCarOrderListFrament();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * needTitle and leaseImmediately are read in initUIViews; status is read later in
     * onLazyInitView.
     */
    public static RentCarOrderListFrament getInstance(String status,boolean needTitle,boolean leaseImmediately) {
        RentCarOrderListFrament fragment = new RentCarOrderListFrament();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", status);
        bundle.putBoolean("needTitle",needTitle);
        bundle.putBoolean(LEASE_IMMEDIATELY,leaseImmediately);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected RentCarOrderListPresenter createPresenter() {
        return new RentCarOrderListPresenter();
    }

    @Override
    protected boolean getEnableLoadMore() {
        return true;
    }

    /**
     * Resets paging and drops any rows already shown, so an empty server answer does not leave
     * stale orders on screen.
     */
    @Override
    public void onEmpty() {
        super.onEmpty();
        pageIndex = 1;
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initUIViews() {

        binding.titleLayout.setPresenter(mPresenter);
        Bundle args = getArguments();
        if (args != null) {
            needTitle = args.getBoolean("needTitle", false);
            leaseImmediately = args.getBoolean(LEASE_IMMEDIATELY, false);
        }
        // Embedded use (needTitle false) hides the title bar; the parent supplies it.
        binding.titleLayout.getRoot().setVisibility(needTitle ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_order_list;
    }

    @Override
    public String title() {
        return "租车订单";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the binding because every view lookup below, including the stubs and refresh
        // layout handed to the base class, goes through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rent_car_order_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        // Stub the base class inflates for the empty state; the next method supplies the
        // no-network stub.
        return binding.orderListViewSubNoData.getViewStub();
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return binding.orderListViewSub.getViewStub();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The adapter subclass registers the five row buttons as child clicks, so taps on them
        // reach onItemChildClick rather than onItemClick.
        mAdapter = new SingleDataBindingNoPUseAdapter(R.layout.item_rent_car_order_list) {
            @Override
            public void convert(BaseViewHolder helper, Object item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                helper.addOnClickListener(R.id.item_car_order_list_add_pay)
                        .addOnClickListener(R.id.item_car_order_add_next)
                        .addOnClickListener(R.id.item_car_order_get_car)
                        .addOnClickListener(R.id.item_car_order_comment)
                        .addOnClickListener(R.id.item_car_order_list_call);

            }
        };

        binding.orderListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.orderListRv.setAdapter(mAdapter);

        binding.orderListSwipRefresh.setOnRefreshListener(new OnRefreshListener() {
            // Finishing a pending load-more first keeps both indicators from running at once;
            // refresh always restarts at page 1.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新重置loadmore
                refreshLayout.finishLoadMore(true);
                getData(1);
            }
        });
        binding.orderListSwipRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Requests pageIndex, which the last successful load already advanced to the following
            // page.
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                //加载更多重置refresh
                refreshLayout.finishRefresh(true);
                getData(pageIndex);
            }
        });

        // Read before autoRefresh below so the first request already uses the passed status.
        Bundle args = getArguments();
        if (args != null) {
            orderStatus = args.getString("orderStatus", null);
        }
        // Triggers the refresh listener above, which loads page 1.
        binding.orderListSwipRefresh.autoRefresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListInfoBean orderListInfoBean = (OrderListInfoBean) mAdapter.getItem(position);
                if (orderListInfoBean == null) {
                    ToastUtils.showShort("数据异常，请刷新后重试");
                } else {
                    // Orders of type 1, or with status "3", open the detail activity. Other orders
                    // branch on status: "5" opens deposit payment with the take and return times,
                    // "6" opens the car-return page, "2" opens the riding screen, and any other
                    // status does nothing. Example: type 2 with status "6" goes to
                    // CarBackingFramgent.
                    if (orderListInfoBean.getOrderType() != 1 && !orderListInfoBean.getOrderStatus().equals("3")) {
                        if (orderListInfoBean.getOrderStatus().equals("5")) {
                            // Only the order id and the two times are copied into the response
                            // object the deposit page receives.
                            ShortRentUsingDetailResp shortRentUsingDetailResp = new ShortRentUsingDetailResp();
                            shortRentUsingDetailResp.setBackGoodsTime(orderListInfoBean.getBackGoodsTime());
                            shortRentUsingDetailResp.setOrderId(orderListInfoBean.getOrderId());
                            shortRentUsingDetailResp.setTakeGoodsTime(orderListInfoBean.getTakeGoodsTime());
                            // Standalone instances push onto their own stack; embedded ones push
                            // through the parent fragment.
                            if (needTitle) {
                                start(DepositPaymentFramgent.getOrderInstance(shortRentUsingDetailResp, DepositPaymentFramgent.ORDER_LIST));
                            } else {
                                ((MVPSupportFragment) getParentFragment()).start(DepositPaymentFramgent.getOrderInstance(shortRentUsingDetailResp, DepositPaymentFramgent.ORDER_LIST));
                            }
                        } else if (orderListInfoBean.getOrderStatus().equals("6")) {
                            if (needTitle) {
                                start(CarBackingFramgent.getInstance(orderListInfoBean.getOrderId()));
                            } else {
                                ((MVPSupportFragment) getParentFragment()).start(CarBackingFramgent.getInstance(orderListInfoBean.getOrderId()));
                            }
                        } else if (orderListInfoBean.getOrderStatus().equals("2")) {//用车中，点击页面进入用车中页面
                            startActivity(RentCarMainActivity.getRidingFIntents(_mActivity, orderListInfoBean.getOrderId(), RidingFramgent.FROM_RENT_CAR_ORDER_LIST));
                        }
                    } else {
                        startActivity(OrderDetailActivity.getIntents(_mActivity, OrderDetailActivity.class, orderListInfoBean.getOrderId(), null));
                    }
                }


            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListInfoBean orderListInfoBean = (OrderListInfoBean) mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_car_order_list_add_pay://待支付,跳转到代支付页面
                        // The trailing int tells the presenter which flow to run: 0 for paying a
                        // pending order, 1 for continuing to the next step. Results come back
                        // through this class's contract callbacks.
                        mPresenter.getCarInfo(orderListInfoBean, mPreferences, MyApplication.mLongitude, MyApplication.mLatitude, 0);
                        break;
                    case R.id.item_car_order_add_next://继续下一步,请求网络查询车辆信息
                        mPresenter.getCarInfo(orderListInfoBean, mPreferences, MyApplication.mLongitude, MyApplication.mLatitude, 1);
                        break;
                    case R.id.item_car_order_comment://评论
                        startActivity(CommentsMainActivity.getSubmitCommentsIntents(getActivity(), orderListInfoBean.getOrderId(),orderListInfoBean.getScooterId()));
                        break;
                    case R.id.item_car_order_get_car://取车，打开扫码，扫取车二维码
                        // The presenter records the order id before the scanner opens. The scanner
                        // is a RentCarQRCodeActivity that receives the pickup code and order id as
                        // extras, with orientation unlocked.
                        mPresenter.setEditImg(orderListInfoBean.getOrderId());
                        IntentIntegrator.forSupportFragment(getFragment())
                                .setOrientationLocked(false)
                                .addExtra("type", 61699)
                                .addExtra("takeGoodsCode", orderListInfoBean.getTakeGoodsCode())
                                .addExtra("ORDER_ID", orderListInfoBean.getOrderId())
                                .addExtra("setResultInThis", true)
                                .setCaptureActivity(RentCarQRCodeActivity.class)
                                .initiateScan();
                        break;
                    case R.id.item_car_order_list_call:
                        // Dials the pickup store's number through callPhone.
                        callPhone(orderListInfoBean.getTakeStoreInfoBean().getPhone());
                        break;
                }
            }
        });
    }

    public void getData(int pageIndex) {
        // Sends the user id as a string, two null filters, the current status and a fixed page
        // size of 15.
        mPresenter.getOrderList(mPreferences.getUserID() + "", null, null, orderStatus, pageSize, pageIndex);
    }


    @Override
    public void getOrderListSuccess(List<OrderListInfoBean> list, int pageIndex) {
        showSuccessView();
        if (pageIndex == 1) {//如果是第一页
            mAdapter.replaceData(list);
            // Only the first order of a page-1 load is checked. If it is type 1 with status "2" or
            // "9", the pay flow (mode 0) starts and the flag is cleared so later refreshes do not
            // repeat it. If it does not match, the flag stays set and the next page-1 load checks
            // again.
            if (leaseImmediately) { //如果是下订单后才要直接跳转“立即支付”那个页面
                OrderListInfoBean orderListInfoBean =list.get(0);
                if (orderListInfoBean.getOrderType()==1&& ( "2".equals(orderListInfoBean.getOrderStatus())||"9".equals(orderListInfoBean.getOrderStatus()))) {
                    mPresenter.getCarInfo(orderListInfoBean, mPreferences, MyApplication.mLongitude, MyApplication.mLatitude, 0);
                    leaseImmediately=false;
                }
            }
        } else {
            mAdapter.addData(list);
        }

        this.pageIndex = pageIndex + 1;
    }


    @Override
    protected void refreshData() {
        super.refreshData();
        getData(pageIndex);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isRefresh) {
            getData(1);
            isRefresh = false;
        }
    }


    /**
     * An empty number shows a snackbar. Without CALL_PHONE it only requests the permission
     * (request code 100) and returns, so the user must tap again after granting. With the
     * permission it asks for confirmation before opening the dialer.
     */
    private void callPhone(final String phone) {
        if (StringUtil.isEmpty(phone)) {
            showSnackbar("号码为空");
            return;
        }
        //判断权限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 100);
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("拨商家电话");
            builder.setMessage(phone);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel" + ":" + phone));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Not cancelable, so only the two buttons close it.
            builder.setCancelable(false);
            builder.show();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderListEvent(RefreshOrderListEvent refreshOrderListEvent) {
        isRefresh = true;
        if (isSupportVisible()) {
            getData(1);
            isRefresh = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RentOrderChangeEvent rentOrderChangeEvent) {
        // Taking the event's own value means an event with isChange false also clears a pending
        // reload.
        isRefresh = rentOrderChangeEvent.isChange();
        if (rentOrderChangeEvent.isChange() && isSupportVisible()) {
            getData(1);
            isRefresh = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHbEventE(HbBean bean) {
        // Only the values 301 and 302 trigger a reload; the flag is set first so a hidden list
        // reloads on its next onSupportVisible.
        if (bean.getVal() == 301 || bean.getVal() == 302) {
            isRefresh = true;
            if (isRefresh && isSupportVisible()) {
                getData(1);
                isRefresh = false;
            }
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.orderListSwipRefresh;
    }

    /**
     * The popups are built on first use and then reused; only their text changes between calls.
     */
    private QuickPopup scooterIsOverDialog;
    private QuickPopup onlyKnowDialog;
    private SelectRentTimePopup selectRentTimePopup;

    @Override
    public void showScooterIsOver(String msg) {
        if (scooterIsOverDialog == null) {
            // Built once: its title is hidden and the confirm button is relabeled. Confirm opens
            // RentCarMainActivity; cancel only closes, and both close the popup.
            scooterIsOverDialog = QuickPopupBuilder.with(_mActivity)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(true)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, v -> {
                                startActivity(RentCarMainActivity.getIntents(_mActivity, 5, ""));
                            }, true)
                            .withClick(R.id.pop_cancle, v -> {
                            }, true)).build();
            scooterIsOverDialog.getContentView().findViewById(R.id.title).setVisibility(View.GONE);
            ((TextView) scooterIsOverDialog.getContentView().findViewById(R.id.pop_sure)).setText("去看看");
        }
        ((TextView) scooterIsOverDialog.getContentView().findViewById(R.id.pop_info)).setText(msg);
        scooterIsOverDialog.showPopupWindow();

    }


    @Override
    public void shouSelectRentTimePopup(ScooterDetailResp data, OrderListInfoBean orderListInfoBean) {
        // The popup object is reused, but its listener is set again on each call so a chosen
        // rental type is paired with this call's scooter data and order.
        if (selectRentTimePopup == null) {
            selectRentTimePopup = new SelectRentTimePopup(_mActivity);
        }
        if (data != null && data.getRentalTypeDetailVOS() != null) {
            selectRentTimePopup.showPopupWindow(1, null, data.getRentalTypeDetailVOS());
            selectRentTimePopup.setOnSelectRentTimeListener(new SelectRentTimePopup.OnSelectRentTimeListener() {
                @Override
                public void onSelectData(RentalTypeBean rentalTypeBean, int timeNum) {
                    mPresenter.openPayOrderActivity(data, orderListInfoBean, rentalTypeBean, timeNum);
                }
            });
        } else {
            // Missing scooter data or rental-type list shows an error instead of an empty picker.
            showSnackbar("数据异常");
        }
    }

    @Override
    public void showKnowDialog(String title, String msg) {

        if (onlyKnowDialog == null) {
            // Built once and modal: outside taps and back press do not close it, only the confirm
            // button does.
            onlyKnowDialog = QuickPopupBuilder.with(getContext())
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .backpressEnable(false)
                            .withClick(R.id.pop_sure, v -> {
                            }, true)
                    ).build();

        }
        ((TextView) onlyKnowDialog.getContentView().findViewById(R.id.textView9)).setText(msg);
        ((TextView) onlyKnowDialog.getContentView().findViewById(R.id.title)).setText(title);
        // Title and message are rewritten on each call, and the title is forced visible because
        // the layout may hide it.
        onlyKnowDialog.getContentView().findViewById(R.id.title).setVisibility(View.VISIBLE);
        onlyKnowDialog.showPopupWindow();

    }

    @Override
    public void openCarInfoView(String orderid) {
        // Opens RentInfoActivity in mode 2 for the given order.
        startActivity(RentInfoActivity.getIntents(_mActivity, 2, orderid, null));
    }

    @Override
    public void openPayOrderActivity(AddOrderReq addOrderReq, ArrayList<StorePointsBean> storePointsBeans, StorePointsBean storePointsBean) {
        // Passes the prepared order request, the store list and the chosen store to the payment
        // activity.
        startActivity(PayOrderActivity.getIntents(_mActivity, PayOrderActivity.class, addOrderReq, storePointsBeans,
                storePointsBean));
    }




}
