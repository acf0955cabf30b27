/*
 * Shows one rental order's details and drives its actions: loading it, scanning a vehicle code to
 * pick the car up, cancelling with a reason, and attaching car photos. Each load calls
 * getOrderDetail for the orderId taken from the launching intent. It binds the returned
 * OrderDetailBean to the layout and fills three lists (fee rows, battery serials, car photos),
 * whose adapters read the bound bean. Reloads come from onResume, pull-to-refresh, a successful
 * pickup and EventBus events, while isBackNoRefreshData skips the next onResume reload after
 * screens whose return should keep the current state. Photo lists are saved and restored through
 * presenter methods keyed by order id.
 */
package com.weldalix.batterystation.android.rentcar.orderdetail;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivityOrderDetailBinding;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.rentcar.CommentsMainActivity;
import com.weldalix.batterystation.android.rentcar.RentCarQRCodeActivity;
import com.weldalix.batterystation.android.rentcar.RentCarQRResultActivity;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.OrderDetailContract;
import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp;
import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.LongRentCarScanlSnEvent;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter;
import com.weldalix.batterystation.android.rentcar.selectstore.SelectStoreActivity;
import com.weldalix.batterystation.android.rentcar.weight.SelectCancleOrderReasonDialog;
import com.weldalix.batterystation.android.ui.activity.FullScreenBitmapListActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportActivity;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class OrderDetailActivity extends MVPSwipeSupportActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View {
    /**
     * Holds the bound OrderDetailBean; most handlers read the current order through
     * binding.getBean(), which is null until the first successful load.
     */
    private ActivityOrderDetailBinding binding;
    private String orderId;
    /**
     * quickPopup1 is the fee-breakdown popup shared by all fee rows, and quickPopup2 is the
     * battery-binding prompt; both are built lazily on first use and then reused.
     */
    private QuickPopup quickPopup1, quickPopup2;
    private Dialog mDialog;
    private SelectImageFactory selectImageFactory;
    /**
     * Lists car photos as SendImageReq entries, plus one add tile (type 1) while the order status
     * is 1.
     */
    private SingleDataBindingUseAdapter carImgAdapter;
    private SingleDataBindingNoPUseAdapter carAdapter;
    private SingleDataBindingNoPUseAdapter mAdapter;
    /**
     * When true, the next onResume skips initData; onResume always resets it to false, so each set
     * suppresses one reload.
     */
    private boolean isBackNoRefreshData;
    private SelectCancleOrderReasonDialog selectCancleOrderReasonDialog;
    /**
     * Cancel reasons from the last onShowSelectCancleReasonDialog call; while null, choosing
     * cancel asks the presenter for them through dictList instead of opening the dialog.
     */
    private List<CancleOrderReasonResp> reasonRespList;
    /**
     * Builds the launch intent: orderId is always put, and the store list is put only when
     * non-null, so onCreate reads storePointsBeans back as null when none was given.
     */
    public static Intent getIntents(Context content, Class<?> cls, String orderId, ArrayList<StorePointsBean> storePointsBeans) {

        Intent intent = new Intent(content, cls);
        intent.putExtra("orderId", orderId);
        if (storePointsBeans != null) {
            intent.putExtra("storePointsBeans", storePointsBeans);
        }
        return intent;
    }

    /**
     * Builds the text of the fee-breakdown popup; fees arrive in cents and are divided by 100.0.
     * For example, rentUnitFee 1500, rentUnitNum 2 and rentUnitCount 3 give a unit of 15.0 per 2
     * units, a duration of "3 x 2" units, and a cost of 15.0 x 3 = 1500*3/100.0 = 45.0.
     */
    private String getRentMoneyInfo(BaseRentFeeResp data) {
        StringBuffer stringBuffer = new StringBuffer();
        // A unit count of 1 or less prints no number before the rent type, so 1500 with
        // rentUnitNum 1 reads as 15.0 per single unit.
        stringBuffer.append("租赁类型：").append(StringUtil.numToEndTwo(data.getRentUnitFee() / 100.0)).append("元/").append(data.getRentUnitNum() > 1 ? data.getRentUnitNum() : "").append(ViewBindinAdapter.getRentTypeString(data.getRentUnitCode()))
                .append("\n租赁时长：")
                .append(data.getRentUnitCount())
                .append(data.getRentUnitNum() > 1 ? " x " + data.getRentUnitNum() : "")
                .append(ViewBindinAdapter.getRentTypeString(data.getRentUnitCode()))
                .append("\n租赁费用：")
                .append(StringUtil.numToEndTwo(data.getRentUnitFee() / 100.0)).append(" x ").append(data.getRentUnitCount()).append("=").append(StringUtil.numToEndTwo((data.getRentUnitFee() * data.getRentUnitCount()) / 100.0))
                .append("元");
        return stringBuffer.toString();
    }

    /**
     * Rebuilds the photo list from scratch for the bound order, so binding.setBean must already
     * hold the new bean when this runs; the presenter combines the server's image string with any
     * locally saved edits.
     */
    private void initCarImgDataRv(String imgs) {
        List<String> carImgsStr = mPresenter.getSPEditImgData(binding.getBean(), imgs);
        if (carImgAdapter.getData() != null) {
            carImgAdapter.getData().clear();
        }
        // The add tile goes in first, only for status 1, so every later insert at index 0 keeps it
        // at the end.
        if (binding.getBean().getOrderStatus() == 1) {
            carImgAdapter.addData(new SendImageReq(1));
        }
        if (carImgsStr != null) {
            // Each image is inserted at index 0, which reverses the order: images [a, b] end up as
            // b, a, then the add tile. Images are flagged as editable only while the status is 1.
            for (String str : carImgsStr) {
                carImgAdapter.addData(0, new SendImageReq(binding.getBean().getOrderStatus() == 1, str));
            }
        }
        // With no entries at all, neither photos nor an add tile, the photo title and divider are
        // hidden.
        binding.carImgTv.setVisibility(carImgAdapter.getData() == null || carImgAdapter.getData().size() <= 0 ? View.GONE : View.VISIBLE);
        binding.carImgLineV.setVisibility(carImgAdapter.getData() == null || carImgAdapter.getData().size() <= 0 ? View.GONE : View.VISIBLE);


    }

    /**
     * Sets up a three-column grid of car photos. The adapter chooses the layout for each entry
     * from SendImageReq.getType: 0 shows a photo and 1 shows the add tile.
     */
    private void initCarImgRv() {
        binding.carImgRv.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        binding.carImgRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 10dp above it and 8dp on each side.
                outRect.top = DensityUtil.dp2px(BitmapDescriptorFactory.getContext(), 10);
                outRect.left = DensityUtil.dp2px(BitmapDescriptorFactory.getContext(), 8);
                outRect.right = DensityUtil.dp2px(BitmapDescriptorFactory.getContext(), 8);
            }
        });
        carImgAdapter = new SingleDataBindingUseAdapter<SendImageReq, OrderDetailPresenter>(mPresenter) {
            @Override
            public void setMultiTypeDelegate() {
                super.setMultiTypeDelegate();
                setMultiTypeDelegate(new MultiTypeDelegate<SendImageReq>() {
                    @Override
                    protected int getItemType(SendImageReq req) {
                        return req.getType();
                    }
                });

                getMultiTypeDelegate().registerItemType(0, com.weldalix.batterystation.android.R.layout.item_show_car_img_in_order_view).registerItemType(1, com.weldalix.batterystation.android.R.layout.item_add_car_img_in_order_view);
            }
        };

        binding.carImgRv.setAdapter(carImgAdapter);
    }

    /**
     * Asks for the user's own comment only when the order status is 3; the result arrives in
     * getCommentsInfoSuccess.
     */
    private void initMyComments() {
        if (Integer.parseInt("3") == binding.getBean().getOrderStatus()) {
            mPresenter.getMyComment(binding.getBean().getOrderId(), binding.getBean().getOrderNo());

        }
    }

    /**
     * Battery serial list. Each row shows a 1-based position found with indexOf, so two equal
     * serial strings would both show the position of the first one.
     */
    private void initRv() {
        binding.carRv.setLayoutManager(new LinearLayoutManager(this));
        carAdapter = new SingleDataBindingNoPUseAdapter<String>(com.weldalix.batterystation.android.R.layout.item_order_info_battery_sn_view) {
            @Override
            public void convert(BaseViewHolder helper, String item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                binding.setVariable(BR.items, carAdapter.getData().indexOf(item) + 1);
            }
        };
        binding.carRv.setAdapter(carAdapter);
    }

    /**
     * Sends each single image file from camera or gallery to the presenter for upload; the
     * uploaded URLs come back through upLoadImageFileSuccess.
     */
    private void initSelectImgFactory() {
        selectImageFactory = new SelectImageFactory() {
            @Override
            public void upLoadImageFile(File file) {
                mPresenter.upLoadImageFile(file);
            }

            @Override
            public void upLoadMultipleUrlImage(@Nullable List<Uri> urlPaths) {
            }
        };
    }

    @Override
    public void initUIView() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Submits a scanned vehicle code together with the order's take-goods code; nothing is sent
     * while no order is bound. On success it broadcasts RentOrderChangeEvent and reloads the order
     * so the new status shows.
     */
    private void takeScooterByQr(String qr) {
        if (binding.getBean() != null)
            addDisposable(RentCarHttpMethods.getInstance().takeScooterByQr(qr, binding.getBean().getTakeGoodsCode(), "0", null)
                    .compose(LoadingTransHelper.loadingDialog(getActivity()))
                    .subscribeWith(new NullAbleObserver<Object>() {
                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {
                            OrderDetailActivity.this.onError(errorMsgBean, true, false);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            EventBus.getDefault().post(new RentOrderChangeEvent(true));
                            initData();
                        }
                    }));
    }

    /**
     * Removes a tapped photo by its position; an entry no longer in the list gives -1 and is
     * ignored. The remaining list, which can still include the add tile, is saved under the order
     * id so a reload keeps the deletion.
     */
    @Override
    public void deleteItem(SendImageReq item) {
        int i = carImgAdapter.getData().indexOf(item);
        if (i < 0) return;
        carImgAdapter.getData().remove(i);
        carImgAdapter.notifyItemRemoved(i);
        mPresenter.setSPEditImgData(binding.getBean().getOrderId(), carImgAdapter.getData());
    }

    @Override
    public void getCommentsInfoSuccess(CommentsInfoResp data) {
        binding.setShowMyComment(true);
        binding.myCommentLl.setOnClickListener(v -> {
            startActivity(CommentsMainActivity.getCommentsInfoIntents(getActivity(), data));
            isBackNoRefreshData = true;
        });
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return binding.orderDetailViewSubNoData.getViewStub();
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return binding.orderDetailViewSub.getViewStub();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return binding.orderDatailSwip;
    }

    /**
     * The scanner is launched with type 0xF100 in onClicks, so only events carrying that type
     * start the status broadcast and reload here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSn(LongRentCarScanlSnEvent event) {
        if (event.type == 0xF100) {
            EventBus.getDefault().post(new RentCarStatusChange());
            initData();
        }
    }

    /**
     * Loads the order for orderId behind a loading dialog and drives every view state: the no-data
     * or no-net layouts on error, and the bound detail on success.
     */
    public void initData() {
        addDisposable(RentCarHttpMethods.getInstance().getOrderDetail(orderId).compose(LoadingTransHelper.loadingDialog(getActivity()))
                .subscribeWith(new NullAbleObserver<OrderDetailBean>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An ApiException shows the server's message. Other errors show the no-net
                        // layout when the device is offline, or a generic message otherwise.
                        if (e instanceof ApiException) {
                            showNoDataLayout(e.getMessage());
                        } else {
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication))
                                showNoNetLayout();
                            else
                                showNoDataLayout("请求出错");
                        }
                        binding.imgRightIv.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                    }

                    @Override
                    protected void onSuccess(OrderDetailBean orderDetailBean) {
                        // A null body counts as no data, and the views keep their previous
                        // bindings.
                        if (orderDetailBean == null) {
                            showNoDataLayout("数据为空!");
                            return;
                        }
                        showSuccessView();
                        // For orderType 2, fee rows whose lable is 0 are dropped. The iterator's
                        // remove lets the list shrink during the loop without a
                        // ConcurrentModificationException.
                        if (orderDetailBean.getOrderType() == 2 && orderDetailBean.getBaseRentFeeList() != null) {
                            for (Iterator<BaseRentFeeResp> it = orderDetailBean.getBaseRentFeeList().iterator(); it.hasNext(); ) {
                                BaseRentFeeResp value = it.next();
                                if (value.getLable() == 0) {
                                    it.remove();
                                }
                            }
                        }

                        // The first remaining fee row is flagged as first and carries the order's
                        // deposit fee, so it can show the deposit; an empty or null list leaves
                        // the adapter as it was.
                        if (orderDetailBean.getBaseRentFeeList() != null && orderDetailBean.getBaseRentFeeList().size() > 0) {
                            orderDetailBean.getBaseRentFeeList().get(0).setFirst(true);
                            orderDetailBean.getBaseRentFeeList().get(0).setDepositFee(orderDetailBean.getDepositFee());
                            mAdapter.setNewData(orderDetailBean.getBaseRentFeeList());
                        }
                        if (orderDetailBean.getBatteryVo() != null) {
                            carAdapter.setNewData(orderDetailBean.getBatteryVo().getBatterySn());
                        }
                        // The bean is bound before the photo rebuild and the comment check below,
                        // because both read it back through binding.getBean().
                        binding.setBean(orderDetailBean);
                        // The scan button and the top-right menu are shown only for status 1; the
                        // menu is set INVISIBLE rather than GONE, so the toolbar keeps its layout.
                        if (orderDetailBean.getOrderStatus() == 1) {
                            binding.imgRightIv.setVisibility(View.VISIBLE);
                            binding.orderScanlSnCv.setVisibility(View.VISIBLE);
                        } else {
                            binding.orderScanlSnCv.setVisibility(View.GONE);
                            binding.imgRightIv.setVisibility(View.INVISIBLE);
                        }
                        binding.orderDatailSwip.finishRefresh();
                        binding.orderDetailCl.setVisibility(View.VISIBLE);

                        initCarImgDataRv(orderDetailBean.getTakeGoodsImg());

                        // When noticeCode equals 721, the battery-binding prompt is shown;
                        // showNextAddBatteryPop skips it if it is already visible.
                        if (orderDetailBean.getNoticeCode() == 721) {
                            showNextAddBatteryPop();
                        }
                        //初始化我的评论
                        initMyComments();
                    }
                }));
    }

    /**
     * Handles the scanner result and then always passes the result on to selectImageFactory, so
     * camera and gallery results reach it too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            String sn = null;
            // With resultCode 234567, the serial is taken from the "manual_input" extra and not
            // parsed as a scan.
            if (resultCode == 234567) {
                sn = data.getStringExtra("manual_input");
            } else {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (scanResult != null) {
                    sn = scanResult.getContents();
                    Logger.i("scan qr code sn: start :" + sn);
                    if (StringUtil.isNotEmpty(sn)) {
                        // Scans longer than 12 characters that contain "sn=" after the first
                        // character keep only the text after it. "abc?sn=XYZ" becomes "XYZ", while
                        // "sn=XYZ" has index 0 and stays whole.
                        if (sn.length() > 12) {
                            int i = sn.indexOf("sn=");
                            if (i > 0) {
                                sn = sn.substring(i + 3);
                            }
                        }
                    }
                    Logger.i("scan qr code sn:" + sn);
                } else {
                    Toast.makeText(this, "未扫描到数据", Toast.LENGTH_SHORT).show();
                }
            }
            // An empty or null serial, from a cancelled scan or no data, sends nothing.
            if (StringUtil.isNotEmpty(sn)) {
                takeScooterByQr(sn);
            }
        }
        selectImageFactory.onActivityResult(requestCode, resultCode, data, null, this);
    }

    /**
     * Click dispatcher for the buttons wired in onCreate and for the top-right menu.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case com.weldalix.batterystation.android.R.id.img_back:
                finish();
                break;
            case com.weldalix.batterystation.android.R.id.order_scanl_sn:
                // Before the scan, the presenter's setEditImg is called with the order id. The
                // scanner then gets type 0xF100, which getSn matches, along with the take-goods
                // code and setResultInThis.
                mPresenter.setEditImg(binding.getBean().getOrderId());
                new IntentIntegrator(this).setOrientationLocked(false).
                        addExtra("type", 0xF100)
                        .addExtra("takeGoodsCode", binding.getBean().getTakeGoodsCode())
                        .addExtra("setResultInThis", true)
                        .setCaptureActivity(RentCarQRCodeActivity.class)
                        .initiateScan();
                break;
            case com.weldalix.batterystation.android.R.id.img_right_iv:
                QuickPopupBuilder.with(this).contentView(com.weldalix.batterystation.android.R.layout.view_order_detail_pop)
                        .config(new QuickPopupConfig().gravity(Gravity.BOTTOM | Gravity.END).backgroundColor(Color.TRANSPARENT).allowInterceptTouchEvent(false)
                                .withClick(com.weldalix.batterystation.android.R.id.oder_detail_pop_tv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The first tap fetches cancel reasons through the
                                        // presenter; once onShowSelectCancleReasonDialog has
                                        // stored them, later taps open the dialog directly.
                                        if (reasonRespList == null) {
                                            mPresenter.dictList();
                                        } else {
                                            onShowSelectCancleReasonDialog(reasonRespList);
                                        }
                                    }
                                }, true)).show(binding.imgRightIv);
                break;
            case R.id.get_car_position:
                if (binding.getBean() == null) return;
                BackStoreInfoResp takeStoreInfoBean = binding.getBean().getTakeStoreInfoBean();
                if (takeStoreInfoBean == null) return;
                // The pickup store entry is built once and cached. Its distance from the app's
                // stored location is computed on the first tap, and later taps reuse that value.
                if (takeStorePointsBeans == null) {
                    StorePointsBean storePointsBean = new StorePointsBean();
                    storePointsBean.setName(takeStoreInfoBean.getName());
                    storePointsBean.setAddress(takeStoreInfoBean.getAddress());
                    storePointsBean.setDistance(AMapUtils.calculateLineDistance(new LatLng(MyApplication.mLatitude, MyApplication.mLongitude), new LatLng(takeStoreInfoBean.getLatitude(), takeStoreInfoBean.getLongitude())));
                    storePointsBean.setLatitude(takeStoreInfoBean.getLatitude());
                    storePointsBean.setLongitude(takeStoreInfoBean.getLongitude());
                    takeStorePointsBeans = new ArrayList<>();
                    takeStorePointsBeans.add(storePointsBean);
                }
                startActivity(SelectStoreActivity.getIntents(this, SelectStoreActivity.class, 2, takeStorePointsBeans, true, false));
                break;
            case R.id.go_back_car:
                if (binding.getBean() == null) return;
                // Opens store selection only when the order has return stores; a null or empty
                // list makes the tap do nothing.
                if (binding.getBean().getBackStoreInfoBean() != null && binding.getBean().getBackStoreInfoBean().size() != 0) {
                    // A list passed in the launching intent takes priority. Otherwise the list is
                    // built once from the order's return stores, with a straight-line distance to
                    // each one.
                    if (storePointsBeans == null) {
                        storePointsBeans = new ArrayList<>();
                        for (BackStoreInfoResp item : binding.getBean().getBackStoreInfoBean()) {
                            StorePointsBean storePointsBean = new StorePointsBean();
                            storePointsBean.setName(item.getName());
                            storePointsBean.setAddress(item.getAddress());
                            storePointsBean.setDistance(AMapUtils.calculateLineDistance(new LatLng(MyApplication.mLatitude, MyApplication.mLongitude), new LatLng(item.getLatitude(), item.getLongitude())));
                            storePointsBean.setLatitude(item.getLatitude());
                            storePointsBean.setLongitude(item.getLongitude());
                            storePointsBeans.add(storePointsBean);
                        }
                    }
                    startActivity(SelectStoreActivity.getIntents(this, SelectStoreActivity.class, 2, storePointsBeans, true, false));
                } else {
                    return;
                }
                break;
            case R.id.carGuaranteeCl:
                startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1, MyConfiguration.get_rent_car_insurance_url(), null, null, null));
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any view is wired. The order is not loaded here; the
        // first load happens in onResume.
        binding = DataBindingUtil.setContentView(this, com.weldalix.batterystation.android.R.layout.activity_order_detail);
        binding.orderScanlSn.setOnClickListener(this::onClicks);
        binding.imgRightIv.setOnClickListener(this::onClicks);
        binding.imgBack.setOnClickListener(this::onClicks);
        binding.getCarPosition.setOnClickListener(this::onClicks);
        binding.goBackCar.setOnClickListener(this::onClicks);
        binding.carGuaranteeCl.setOnClickListener(this::onClicks);
        // Fee row adapter. Each row gets its 0-based position, a free flag when the bound order
        // has a non-empty faultId, and a flag when aliAuthDepositFee is above 0; all of these read
        // the bound bean when the row is drawn.
        mAdapter = new SingleDataBindingNoPUseAdapter<BaseRentFeeResp>(com.weldalix.batterystation.android.R.layout.item_order_detail_view) {
            @Override
            public void convert(BaseViewHolder helper, BaseRentFeeResp item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                binding.setVariable(BR.items, mAdapter.getData().indexOf(item));
                binding.setVariable(BR.isFree, StringUtil.isNotEmpty(OrderDetailActivity.this.binding.getBean().getFaultId()));
                binding.setVariable(BR.aliAuthDepositFee, OrderDetailActivity.this.binding.getBean().aliAuthDepositFee > 0);
                helper.getView(com.weldalix.batterystation.android.R.id.car_service_charge).setOnClickListener(v -> {
                    // The breakdown popup is created once. Each tap replaces its text with that
                    // row's getRentMoneyInfo, so one popup serves every row.
                    if (quickPopup1 == null) {
                        quickPopup1 = QuickPopupBuilder.with(OrderDetailActivity.this)
                                .contentView(com.weldalix.batterystation.android.R.layout.pop_rent_car_deposit_refund_can_not)
                                .config(new QuickPopupConfig().gravity(Gravity.CENTER).allowInterceptTouchEvent(true)
                                        .withClick(com.weldalix.batterystation.android.R.id.pop_sure, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        }, true)).build();
                    }
                    ((TextView) quickPopup1.getContentView().findViewById(R.id.textView9)).setText(
                            getRentMoneyInfo(item)
                    );
                    quickPopup1.showPopupWindow();
                });
            }
        };
        binding.orderDetailRv.setLayoutManager(new LinearLayoutManager(this));
        binding.orderDetailRv.setAdapter(mAdapter);
        // orderId must be read before onResume runs initData, because every load requests the
        // detail for this id.
        orderId = getIntent().getStringExtra("orderId");
        storePointsBeans = getIntent().getParcelableArrayListExtra("storePointsBeans");
        binding.orderDatailSwip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        initRv();
        initCarImgRv();
        initSelectImgFactory();
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the event values 301 and 302 are handled. For order status 1, 2 or 9, a result screen
     * opens with 1 for 301 and 0 for 302, plus whether the event type is 1; SINGLE_TOP keeps a
     * copy already on top of the stack from being stacked again. Both values reload the order
     * whatever the status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHbEventE(HbBean data) {
        if (data.getVal() == 301 || data.getVal() == 302) {
            if (binding.getBean() != null && (binding.getBean().getOrderStatus() == 1 || binding.getBean().getOrderStatus() == 2 || binding.getBean().getOrderStatus() == 9)) {
                Intent intent = RentCarQRResultActivity.getIntents(this, 5, data.getVal() == 301 ? 1 : 0, data.getType() == 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

            }
            initData();
        }
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        initData();
    }

    /**
     * Reloads on every return to the screen unless a flow set isBackNoRefreshData. The flag is
     * cleared after the check, so only one resume is skipped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isBackNoRefreshData)
            initData();
        isBackNoRefreshData = false;
    }

    /**
     * Stores the reasons for later menu taps. The dialog is created only once, with the first list
     * it receives; picking a reason cancels the order with "id#text" as its reason string.
     */
    @Override
    public void onShowSelectCancleReasonDialog(List<CancleOrderReasonResp> list) {
        reasonRespList = list;
        if (selectCancleOrderReasonDialog == null) {
            selectCancleOrderReasonDialog = new SelectCancleOrderReasonDialog(this, reasonRespList);
            selectCancleOrderReasonDialog.setOnSelectListener((reasonId, str) -> {
                selectCancleOrderReasonDialog.dismiss();
                refund(reasonId + "#" + str);
            });
        }
        selectCancleOrderReasonDialog.showPopupWindow();

    }

    /**
     * Cancels the order with the given reason, which may be null. On success it clears the saved
     * photos for this order, broadcasts the change, and shows a popup that cannot be dismissed by
     * outside touch or back.
     */
    public void refund(String reason) {
        addDisposable(RentCarHttpMethods.getInstance().refund(orderId, reason).compose(LoadingTransHelper.loadingDialog(getActivity())).subscribeWith(new NullAbleObserver<Object>() {
            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                OrderDetailActivity.this.onError(errorMsgBean, true, false);

            }

            @Override
            protected void onSuccess(Object str) {

                mPresenter.setSPEditImgData(binding.getBean().getOrderId(), null);
                mPresenter.setEditImg(binding.getBean().getOrderId());
                EventBus.getDefault().post(new RentOrderChangeEvent(true));
                BasePopupWindow quickPopup = QuickPopupBuilder.with(OrderDetailActivity.this.getActivity())
                        .contentView(com.weldalix.batterystation.android.R.layout.pop_rent_car_deposit_refund_can_not)
                        .config(new QuickPopupConfig().gravity(Gravity.CENTER).dismissOnOutSideTouch(false).backpressEnable(false).allowInterceptTouchEvent(true)
                                .withClick(com.weldalix.batterystation.android.R.id.pop_sure, view -> {
                                    // Confirming the popup sets the stored user type to 0, closes
                                    // this screen and broadcasts RentCarStatusChange.
                                    mPreferences.setUserType(0);
                                    finish();
                                    EventBus.getDefault().post(new RentCarStatusChange());
                                }, true)).build();
                ((TextView) quickPopup.getContentView().findViewById(R.id.textView9)).setText("租赁费用已原路退还，押金费用可在APP-我-钱包-押金处，申请押金退还。");
                ((TextView) quickPopup.getContentView().findViewById(com.weldalix.batterystation.android.R.id.pop_sure)).setText("确定");
                ((TextView) quickPopup.getContentView().findViewById(com.weldalix.batterystation.android.R.id.title)).setText("取消订单成功");
                ((TextView) quickPopup.getContentView().findViewById(com.weldalix.batterystation.android.R.id.title)).setVisibility(View.VISIBLE);
                quickPopup.showPopupWindow();
            }
        }));
    }

    /**
     * Opens the full-screen viewer on every entry with a non-empty path. The start index is the
     * tapped entry's position in the adapter's full list, and isBackNoRefreshData keeps the list
     * from reloading on return.
     */
    @Override
    public void showImage(SendImageReq sendImageReq) {
        if (sendImageReq == null || carImgAdapter == null || carImgAdapter.getData() == null) return;
        ArrayList<String> images = new ArrayList<>();
        for (SendImageReq c : (List<SendImageReq>) carImgAdapter.getData()) {
            if (StringUtil.isNotEmpty(c.getPath()))
                images.add(c.getPath());
        }
        startActivity(FullScreenBitmapListActivity.getIntent(getActivity(), images, carImgAdapter.getData().indexOf(sendImageReq)));
        isBackNoRefreshData = true;
    }

    /**
     * Prompts the user to bind a battery. Both buttons open another screen and clear
     * isBackNoRefreshData, so the order reloads when the user comes back.
     */
    public void showNextAddBatteryPop() {
        if (quickPopup2 == null) {
            quickPopup2 = QuickPopupBuilder.with(this)
                    .contentView(com.weldalix.batterystation.android.R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig().gravity(Gravity.CENTER).dismissOnOutSideTouch(false).outSideTouchable(false)
                            .withClick(com.weldalix.batterystation.android.R.id.pop_sure, view -> {
                                startActivity(new Intent(getActivity(), MyBatteryActivity.class));
                                isBackNoRefreshData = false;
                            }, true).withClick(com.weldalix.batterystation.android.R.id.pop_cancle, view -> {
                                startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1, "https://help.example/h5/helpCenter/index.html#/bindingBattery", null, null, null));
                                isBackNoRefreshData = false;
                            }, true)).build();
            ((TextView) quickPopup2.getContentView().findViewById(com.weldalix.batterystation.android.R.id.pop_sure)).setText("去绑定电池");
            ((TextView) quickPopup2.getContentView().findViewById(com.weldalix.batterystation.android.R.id.pop_cancle)).setText("查看教程");
            ((TextView) quickPopup2.getContentView().findViewById(com.weldalix.batterystation.android.R.id.title)).setText("还差一步就可取车成功啦");
            ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_info)).setText("在APP-我-电池绑定电池，绑定成功即可取车成功。");
        }
        if (!quickPopup2.isShowing()) {
            quickPopup2.showPopupWindow();
        }
    }

    /**
     * Besides the base no-data view, hides the detail content, the top-right menu and the scan
     * button, so no action runs against a missing order.
     */
    @Override
    protected void showNoDataLayout(String str) {
        super.showNoDataLayout(str);
        binding.orderDetailCl.setVisibility(View.GONE);
        binding.imgRightIv.setVisibility(View.INVISIBLE);
        binding.orderScanlSnCv.setVisibility(View.GONE);
    }

    @Override
    protected void showNoNetLayout() {
        super.showNoNetLayout();
        binding.orderDetailCl.setVisibility(View.GONE);
        binding.imgRightIv.setVisibility(View.INVISIBLE);
        binding.orderScanlSnCv.setVisibility(View.GONE);
    }

    /**
     * Bottom sheet to add a photo, built once and reused. The camera option first asks for camera
     * permission with request code 204 and opens the camera only when the permission is already
     * granted; the sheet closes either way.
     */
    @Override
    public void showSelectImgPop() {
        if (mDialog == null) {
            mDialog = new BottomSheetDialog(this);
            View view2 = LayoutInflater.from(this).inflate(R.layout.take_photo_sheet, null,
                    false);
            Button take_photo_bt = (Button) view2.findViewById(R.id.take_photo_bt);
            Button picture_bt = (Button) view2.findViewById(R.id.picture_bt);
            take_photo_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] remoteConPerms = {
                            Manifest.permission.CAMERA};
                    if (!EasyPermissions.hasPermissions(OrderDetailActivity.this, remoteConPerms)) {
                        EasyPermissions.requestPermissions(OrderDetailActivity.this, getString(R.string.permission_required_toast),
                                204, remoteConPerms);
                    } else {
                        isBackNoRefreshData = true;
                        selectImageFactory.cameraPhotoFile(getActivity());
                    }
                    mDialog.dismiss();
                }
            });
            picture_bt.setOnClickListener(v -> {
                isBackNoRefreshData = true;
                selectImageFactory.gallery(getActivity());
                mDialog.dismiss();
            });
            view2.findViewById(com.weldalix.batterystation.android.R.id.btn_cancel)
                    .setOnClickListener(v -> mDialog.dismiss());
            mDialog.setContentView(view2);
        }
        // The count includes the add tile when it is present, and the sheet opens only while the
        // list holds fewer than 10 entries.
        if (carImgAdapter.getData().size() < 10) {
            mDialog.show();
        } else {
            ToastUtils.showShort("最多选择九张");
        }
    }

    /**
     * Asks for confirmation and cancels with a null reason when confirmed; this path uses no
     * reason dialog.
     */
    @Override
    public void showSureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("取消订单");
        builder.setMessage("您确定需要取消订单？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                refund(null);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
        List<CancleOrderReasonResp> list = new ArrayList<>();
        list.add(new CancleOrderReasonResp("1", "1"));
        list.add(new CancleOrderReasonResp("2", "2"));
        list.add(new CancleOrderReasonResp("3", "3"));
        list.add(new CancleOrderReasonResp("4", "其他"));
    }

    /**
     * Each uploaded URL is inserted at index 0, ahead of older photos and the add tile. The whole
     * list is then saved under the order id so it survives the reload in onResume.
     */
    @Override
    public void upLoadImageFileSuccess(List<String> url) {
        for (String imgUrl : url) {
            carImgAdapter.addData(0, new SendImageReq(true, imgUrl));
        }
        carImgAdapter.notifyDataSetChanged();
        mPresenter.setSPEditImgData(binding.getBean().getOrderId(), carImgAdapter.getData());
    }

    /**
     * Return stores for go_back_car, either passed in the launching intent or built from the order
     * on first use.
     */
    ArrayList<StorePointsBean> storePointsBeans;
    /**
     * Single pickup store entry cached by the get_car_position handler.
     */
    private ArrayList<StorePointsBean> takeStorePointsBeans;
}
