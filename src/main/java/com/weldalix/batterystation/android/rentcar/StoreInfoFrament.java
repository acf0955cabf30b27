/*
 * Shows one store's details, an image banner and a paged list of that store's scooters, and offers
 * a call to the store and a choice of map app for navigation. initUIViews reads storeId and
 * isNeedMore from the arguments, wires the views and calls refreshData, which asks the presenter
 * for store detail. getStoreDetailSuccess binds that detail, builds the banner, resets pageIndex
 * to 1 and, when isNeedMore is set, requests the first scooter page. Each scooter success replaces
 * or appends rows according to pageIndex and then advances it. Pull-to-refresh restarts this
 * chain, and load-more requests the current pageIndex.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentStoreInfoBinding;
import com.weldalix.batterystation.android.databinding.ListNoDataViewBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.StoreInfoContract;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.StoreInfoPresente;
import com.weldalix.batterystation.android.rentcar.weight.GlideImageLoader;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportFragment;
import com.weldalix.batterystation.android.util.PackageManagerUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class StoreInfoFrament extends MVPSwipeSupportFragment<StoreInfoContract.View, StoreInfoPresente>
        implements StoreInfoContract.View , EasyPermissions.PermissionCallbacks
{

    /**
     * Page size sent with every scooter page request.
     */
    private static final int pageSize = 15;
    private String storeId;
    /**
     * Defaults to true when the argument is absent. It is passed to the layout binding and
     * controls both load-more and whether store detail is followed by a scooter request.
     */
    private boolean isNeedMore;
    private BottomSheetDialog mNavidialog;
    SingleDataBindingNoPUseAdapter mAdapter;
    /**
     * This is the 1-based index of the next scooter page to request. It is reset to 1 whenever
     * store detail reloads or the list comes back empty.
     */
    private int pageIndex = 1;

    private LinearLayout noNetLayout;
    private RelativeLayout noDataLayout;

    private FragmentStoreInfoBinding mBinding;

    public static StoreInfoFrament getInstance() {
        StoreInfoFrament fragment = new StoreInfoFrament();
        // An empty Bundle keeps getArguments non-null in initUIViews, and storeId is then null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static StoreInfoFrament getInstance(String storeId) {
        StoreInfoFrament fragment = new StoreInfoFrament();

        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static StoreInfoFrament getInstance(String storeId, boolean isNeedMore) {
        StoreInfoFrament fragment = new StoreInfoFrament();

        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putBoolean("isNeedMore", isNeedMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected StoreInfoPresente createPresenter() {
        return new StoreInfoPresente();
    }

    @Override
    public void initUIViews() {
        mBinding.shopInfoTitleIv.setOnClickListener(this::onClicks);
        mBinding.storeInfoPhone.setOnClickListener(this::onClicks);
        mBinding.storeInfoLocalTv.setOnClickListener(this::onClicks);

        // isNeedMore must be read before intiRefreshLayout, which uses it to enable load-more.
        isNeedMore = getArguments().getBoolean("isNeedMore", true);
        mBinding.setIsNeedMore(isNeedMore);

        storeId = getArguments().getString("storeId");

        // initRecyclerView creates mAdapter, which the success callbacks fill, so it runs before
        // refreshData issues the first request.
        initRecyclerView();
        initScollView();

        intiRefreshLayout();
        refreshData();
    }

    private void initRecyclerView() {

        mBinding.storeInfoRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each scooter row holds its own horizontal list of label strings. Every convert call
        // builds a fresh label adapter and layout manager and hands them to the row through data
        // binding variables.
        mAdapter = new SingleDataBindingNoPUseAdapter<ScooterBean>(R.layout.item_long_rent_car_ecommend) {
            @Override
            public void convert(BaseViewHolder helper, ScooterBean item, ViewDataBinding itemBinding) {
                super.convert(helper, item, itemBinding);

                SingleDataBindingNoPUseAdapter singleAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_long_rent_car_ecommend_tv) {
                    @Override
                    public void convert(BaseViewHolder helper, String item_String, ViewDataBinding itemBinding) {
                        super.convert(helper, item_String, itemBinding);

                        // A label equal to the first label gets the color_f17e49 text on
                        // color_FFF6EA background, and any other label gets color_62768f on
                        // color_F0F4F8. For labels [A, B, A], both A chips are highlighted.
                        if (item.getLabels().size() > 0) {
                            if (item.getLabels().get(0).equals(item_String)) {
                                helper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_f17e49));
                                helper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_FFF6EA));
                            } else {
                                helper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_62768f));
                                helper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_F0F4F8));
                            }
                        }
                    }
                };

                // Labels are added only when the list exists, so a row without labels shows an
                // empty inner list.
                if (item.getLabels() != null) {
                    singleAdapter.addData(item.getLabels());
                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                // 绑定横向布局管理器和标签适配器
                itemBinding.setVariable(BR.layoutManager, linearLayoutManager);
                itemBinding.setVariable(BR.adapter, singleAdapter);

                //点击内部标签列表时转发为条目点击
                helper.getView(R.id.item_long_rent_car_rv).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                // Only a lift while the inner list is idle counts as a row click,
                                // so ending a horizontal swipe does not open the car. Returning
                                // false leaves the touch to the inner RecyclerView as usual.
                                if (((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                                    ((RecyclerView.ViewHolder) helper).itemView.performClick();
                                }
                                break;
                        }
                        return false;
                    }
                });
            }
        };
        mBinding.storeInfoRv.setAdapter(mAdapter);

        // The adapter shows this view whenever its data is empty, including after
        // getScooterByStoreidEmpty clears the rows.
        ListNoDataViewBinding noDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_no_data_view, mBinding.storeInfoRv, false);
        noDataBinding.setData("暂时没有更多车辆");
        mAdapter.setEmptyView(noDataBinding.getRoot());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens car details with request code 2 and passes the tapped row's id and rental
                // type detail.
                start(CarInfoFrament.getInstance(((ScooterBean) mAdapter.getItem(position)).getId(), ((ScooterBean) mAdapter.getItem(position)).getRentalTypeDetailVO()), 2);
            }
        });
    }

    /**
     * The banner height is measured on the first scroll event and cached. A value of -1 means it
     * has not been measured yet.
     */
    int height = -1;

    private void initScollView() {
        mBinding.shopInfoNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            float scale = 0f;
            int alpha = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (height == -1) {
                    height = mBinding.shopInfoBanner.getMeasuredHeight();
                }
                // While the scroll stays within the banner, the title bar fades from transparent
                // to opaque white in step with the scroll. For example, with height 500 and
                // scrollY 250, scale is 0.5 and alpha is 127. The ic_back_gray_bg icon is used
                // while alpha is 50 or less, which here means scrollY up to 99, and ic_back is
                // used above that.
                if (scrollY <= height) {
                    scale = (float) scrollY / height;
                    alpha = (int) (255 * scale);
                    mBinding.shopInfoTitleRl.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    if (alpha <= 50) {
                        mBinding.shopInfoTitleIv.setImageResource(R.mipmap.ic_back_gray_bg);
                    } else {
                        mBinding.shopInfoTitleIv.setImageResource(R.mipmap.ic_back);
                    }
                } else {
                    // Past the banner, the bar is made fully opaque once. The alpha check stops it
                    // being reset on every later scroll event.
                    if (alpha < 255) {
                        alpha = 255;
                        mBinding.shopInfoTitleRl.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        mBinding.shopInfoTitleIv.setImageResource(R.mipmap.ic_back);

                    }
                }
            }
        });
    }

    private void initBanner() {

        if (mBinding.shopInfoBanner == null) {
            return;
        }
        mBinding.shopInfoBanner.setImageLoader(new GlideImageLoader());
        mBinding.shopInfoBanner.setBannerStyle(0);
        // The images come from the detail bound in getStoreDetailSuccess, so initBanner must run
        // after setDate.
        mBinding.shopInfoBanner.setImages(mBinding.getDate().getImgUrls());

        if (mBinding.shopPageNum != null) {
            // The counter starts at 1 over the image count, so four images show 1/4.
            // onPageSelected turns the 0-based position into the 1-based number.
            mBinding.shopPageNum.setText("1/" + mBinding.getDate().getImgUrls().size());
        }

        mBinding.shopInfoBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mBinding.shopPageNum != null) {
                    mBinding.shopPageNum.setText((position + 1) + "/" + mBinding.getDate().getImgUrls().size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.shopInfoBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //关闭自动轮播并启动轮播图。
        mBinding.shopInfoBanner.isAutoPlay(false);
        mBinding.shopInfoBanner.start();

    }

    private void intiRefreshLayout() {
        mBinding.shopInfoSwipRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh first closes any pending load-more and then reloads store
                // detail, whose success resets paging to page 1.
                if (mBinding.shopInfoSwipRefresh != null) {
                    mBinding.shopInfoSwipRefresh.finishLoadMore(true);
                    refreshData();
                }
            }
        });

        mBinding.shopInfoSwipRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load-more closes any running refresh and asks for pageIndex, which already
                // points one past the last page loaded.
                mBinding.shopInfoSwipRefresh.finishRefresh(true);
                mPresenter.getScooterByStoreid(storeId, pageSize, pageIndex);
            }
        });

        // Load-more is available only when isNeedMore is set.
        mBinding.shopInfoSwipRefresh.setEnableLoadMore(isNeedMore);
    }

    @Override
    public void getStoreDetailSuccess(StoreDetailResp resp) {
        showSuccessView();

        mBinding.setDate(resp);
        initBanner();

        // Resetting here makes the next scooter response replace the list instead of appending to
        // it.
        pageIndex = 1;
        if (isNeedMore) {
            mPresenter.getScooterByStoreid(storeId, pageSize, pageIndex);
        }

    }

    @Override
    public void getScooterByStoreidSuccess(ScooterListResp resp) {
        showSuccessView();
        // Page 1 replaces the rows and later pages append. For example, after a detail load
        // pageIndex 1 replaces the rows and becomes 2, so the next load-more fetches page 2 and
        // appends it.
        if (pageIndex == 1) {
            mAdapter.replaceData(resp.getPageData());
        } else {
            mAdapter.addData(resp.getPageData());
        }
        pageIndex++;
    }

    public void onClicks(View view) {

        int id = view.getId();
        if (id == R.id.shop_info_title_iv) {
            mActivity.onBackPressed();
        } else if (id == R.id.store_info_phone) {
            // Both the call and navigation actions need store detail, so before it loads these
            // taps do nothing.
            if (mBinding.getDate() != null) {
                callPhone(mBinding.getDate().getContactPhone());
            }
        } else if (id == R.id.store_info_local_tv) {
            if (mBinding.getDate() != null) {
                // Arguments follow navi's order: from-latitude, to-latitude, from-longitude,
                // to-longitude. The device position comes from MyApplication and the destination
                // from the store.
                navi(MyApplication.mLatitude, mBinding.getDate().getLatitude(), MyApplication.mLongitude, mBinding.getDate().getLongitude());
            }
        }
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return mBinding.shopInfoViewSub.getViewStub();
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return mBinding.shopInfoViewSubNoData.getViewStub();
    }

    @Override
    protected boolean getEnableLoadMore() {
        return true;
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // The device position is passed longitude first, then latitude.
        mPresenter.getStoreDetail(storeId, MyApplication.mLongitude, MyApplication.mLatitude);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.shopInfoSwipRefresh;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_info, container, false);
        return mBinding.getRoot();
    }

    private void callPhone(String phone) {

        // Empty numbers are ignored, so no dialog or permission request appears.
        if (StringUtil.isEmpty(phone)) {
            return;
        }

        // Without CALL_PHONE, the code requests it with code 101 and shows no dialog in this call.
        // onPermissionsGranted is empty, so the user has to tap again after granting.
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
            EasyPermissions.requestPermissions(this, "您好！此操作需要授予拨打电话的权限", 101, Manifest.permission.CALL_PHONE);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setTitle("拨商家电话");
            dialog.setMessage(phone);
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call.
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            });
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The dialog cannot be cancelled by tapping outside or pressing back, so the user must
            // choose one of its two buttons.
            dialog.setCancelable(false);
            dialog.show();
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The app settings dialog is offered only when a permission was permanently refused. An
        // ordinary refusal is left as it is.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "您好！此操作需要授予拨打电话的权限").build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to EasyPermissions so it can call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Each call builds a new bottom sheet with two map options and a close button. The
     * gao_map_llyt option passes only the destination, while the baidu_map_llyt option passes both
     * ends. Either choice also closes the sheet.
     */
    public void navi( double fromLatitude, double toLatitude, double fromLongitude, double toLongitude) {

        if (mNavidialog != null) {
            mNavidialog = null;
        }

        mNavidialog = new BottomSheetDialog(_mActivity);
        View    dialogView  = LayoutInflater.from(getContext()).inflate(R.layout.dialog_navi, null, false);
        LinearLayout gao  = (LinearLayout) dialogView.findViewById(R.id.gao_map_llyt);
        LinearLayout baidu  = (LinearLayout) dialogView.findViewById(R.id.baidu_map_llyt);
        gao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PackageManagerUtil.startGaodeApp(_mActivity, toLatitude, toLongitude);
                mNavidialog.dismiss();
            }
        });
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageManagerUtil.startBaiduApp(_mActivity, fromLatitude, fromLongitude, toLatitude, toLongitude);
                mNavidialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavidialog.dismiss();
            }
        });
        mNavidialog.setContentView(dialogView);

        // This runs after setContentView, which places the layout inside the design_bottom_sheet
        // container. Clearing that container's background lets the dialog layout's own background
        // show.
        mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        mNavidialog.show();
    }

    @Override
    public void getScooterByStoreidEmpty() {
        // Resets paging and clears the rows so the empty view appears. The next load-more then
        // asks for page 1 again.
        pageIndex = 1;
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {

        // The refresh and load-more listeners are detached before super.onDestroy, because these
        // anonymous listeners hold this fragment.
        if (mBinding.shopInfoSwipRefresh != null) {
            mBinding.shopInfoSwipRefresh.setOnRefreshListener(null);
            mBinding.shopInfoSwipRefresh.setOnLoadMoreListener(null);
        }

        super.onDestroy();
    }
}
