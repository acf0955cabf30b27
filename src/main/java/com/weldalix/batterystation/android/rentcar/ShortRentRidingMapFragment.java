/*
 * Shows an active short-rent riding order on a map: it ticks an elapsed-time clock and the fee
 * from the order detail, places return-point markers, and plans a walking route to a tapped point.
 * initUIViews wires clicks, the bottom sheet and the map, then presses the refresh button, which
 * asks the presenter for the order detail. Its result starts a once-per-second timer that
 * re-requests the detail about every minute. Location fixes feed mLatitude/mLongitude and
 * currentLocation, which route search and camera fitting read. showPopMarker, polyline and the
 * bottom sheet together form the "selected point" state that makeMapDefault clears.
 */
package com.weldalix.batterystation.android.rentcar;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.Overlay.WalkRouteOverlay;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.custom.GlideRoundConerTransform;
import com.weldalix.batterystation.android.databinding.FragmentShortRentRidingMapBinding;
import com.weldalix.batterystation.android.databinding.ViewShortRentCarPopBinding;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.ShortRentRidingMapContract;
import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarOrderFinishEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarRefreashEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.ShortRentRidingMapPresenter;
import com.weldalix.batterystation.android.rentcar.weight.GlideImageLoader;
import com.weldalix.batterystation.android.ui.activity.FullScreenBitmapListActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.DialogUtil;
import com.weldalix.batterystation.android.util.MapUtils;
import com.weldalix.batterystation.android.util.MyLocationListener;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortRentRidingMapFragment extends MVPSupportFragment<ShortRentRidingMapContract.View, ShortRentRidingMapPresenter> implements ShortRentRidingMapContract.View, AMap.InfoWindowAdapter {
    /**
     * Argument key for whether the title bar is shown; read in initUIViews with false as the
     * default.
     */
    public static final String NEED_TITLE = "needTitle";
    private TextureMapView mAMapView;
    private AMap aMap;
    private RouteSearch routeSearch;
    private FragmentShortRentRidingMapBinding binding;
    private boolean isPop;
    /**
     * Walking distance in metres of the last successful route search; getInfoWindow formats it
     * into the popup text.
     */
    private float distance;
    private LatLng currentLocation, centerLocation;
    /**
     * Target of the previous finished camera move, so the next onCameraChangeFinish can measure
     * how far the camera travelled; starts at -1,-1.
     */
    private double cameraChangeFinishlatitude = -1, cameraChangeFinishlongitude = -1;
    private WalkRouteResult mWalkRouteResult;
    private WalkRouteOverlay polyline;
    private ProgressDialog progDialog;
    private long duration;
    //地图标记点
    Marker showPopMarker;
    /**
     * Maps each drawn return-point marker to its data; marker clicks look a marker up here, so
     * markers missing from the map, such as the position marker, are ignored.
     */
    private Map<Marker, BackStoreInfoResp> markers = new HashMap<>();
    private Marker curPositionMarker;
    /**
     * Only ever removed and nulled in makeMapDefault within this class.
     */
    private Marker bigMarker;
    private MyLocationListener myLocationListener;
    /**
     * Last location fix; both stay -1 until the first fix, and the walking-route start point and
     * camera bounds are built from them.
     */
    private double mLatitude = -1;
    private double mLongitude = -1;
    /**
     * Lets only the first location fix center the camera and trigger a refresh; later fixes just
     * move the position marker.
     */
    private boolean isFirstLocation = true;
    /**
     * Set by the refresh button; while false and markers exist, new point lists from the presenter
     * are ignored, so markers are rebuilt once per refresh.
     */
    private boolean isRefreshMarker = true;

    /**
     * 切换fragment是否需要显示标题 默认false
     */
    public static ShortRentRidingMapFragment getInstance(ShortRentUsingDetailResp bean, boolean isNeedTitle) {
        // Builds the fragment through the one-argument factory, then adds the title flag to the
        // same arguments Bundle it already set.
        ShortRentRidingMapFragment shortRentRidingMapFragment = getInstance(bean);
        shortRentRidingMapFragment.getArguments().putBoolean(NEED_TITLE, isNeedTitle);
        return shortRentRidingMapFragment;
    }
    public static ShortRentRidingMapFragment getInstance(ShortRentUsingDetailResp bean) {
        Bundle args = new Bundle();
        // Stored under this key and read back in initUIViews; a missing value makes the fragment
        // pop itself right away.
        args.putParcelable("ShortRentUsingDetailResp", bean);
        ShortRentRidingMapFragment shortRentRidingMapFragment = new ShortRentRidingMapFragment();
        shortRentRidingMapFragment.setArguments(args);
        return shortRentRidingMapFragment;
    }
    private BottomSheetBehavior storeInfoDialog;
    private ShortRentUsingDetailResp shortRentUsingDetailResp;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_short_rent_riding_map;
    }

    @Override
    protected ShortRentRidingMapPresenter createPresenter() {
        return new ShortRentRidingMapPresenter();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the fragment framework attaches the root view
        // itself.
        binding = (FragmentShortRentRidingMapBinding) DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    private void initOnClick() {
        // All three buttons share onClicks, which dispatches on the view id.
        binding.lookMoreBg.setOnClickListener(this::onClicks);
        binding.shortRentCarRidingLocation.setOnClickListener(this::onClicks);
        binding.btnFreshImg.setOnClickListener(this::onClicks);
    }

    @Override
    public void initUIViews() {
        // Arguments are read before the null check, so the title setting is applied even when the
        // fragment is about to pop.
        shortRentUsingDetailResp = getArguments().getParcelable("ShortRentUsingDetailResp");
        binding.titleLayout.setPresenter(mPresenter);
        binding.setNeedTitle(getArguments().getBoolean(NEED_TITLE, false));
        if (binding.getNeedTitle()) {
            //适应沉浸式
            ViewBindinAdapter.setStatusBarHeight(binding.mainCl, "");
        }
        // Without order data nothing below can work (refreshData reads its order id), so the
        // fragment pops before any map or click setup.
        if (shortRentUsingDetailResp == null) {
            popFrag();
            return;
        }
        initOnClick();
        initStoreInfoDialog();
        initAMap();
        mPresenter.initUsingDetailData(shortRentUsingDetailResp);
        // Simulates a press on the refresh button: it starts the spin animation, resets any
        // selection and requests the order detail.
        onClicks(binding.btnFreshImg);
    }

    private void initRouteSearch() {
        routeSearch = new RouteSearch(getContext());
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
                // The progress dialog opened by a marker click is closed first, whether the search
                // succeeded or not.
                if (progDialog != null) {
                    progDialog.dismiss();
                }
                // Only error code 1000 with a non-null result holding at least one path is drawn;
                // every other outcome shows a snackbar and drops the selection.
                if (errorCode == 1000 && walkRouteResult != null && walkRouteResult.getPaths() != null) {
                    if (walkRouteResult.getPaths().size() > 0) {
                        mWalkRouteResult = walkRouteResult;
                        final WalkPath walkPath = mWalkRouteResult.getPaths()
                                .get(0);
                        // Only the first path is drawn; the previous overlay was already removed
                        // in the marker click handler before this search began.
                        polyline = new WalkRouteOverlay(getContext(), aMap, walkPath,
                                mWalkRouteResult.getStartPos(),
                                mWalkRouteResult.getTargetPos());
                        polyline.addToMap();
                        duration = walkPath.getDuration() / 5;
                        // distance is stored before showInfoWindow so the popup built by
                        // getInfoWindow shows this route's length.
                        distance = walkPath.getDistance();
                        if (showPopMarker != null) {
                            getInfoWindow(showPopMarker);
                            showPopMarker.showInfoWindow();
                        }
                    } else {
                        showSnackbar("获取距离失败");
                        if (showPopMarker != null) {
                            showPopMarker = null;
                        }
                    }
                } else {
                    showSnackbar("获取距离失败");
                    if (showPopMarker != null) {
                        showPopMarker = null;
                    }
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
    }

    private void initAMap() {
        mAMapView = binding.shortRentRidingMap;
        // No saved state is passed to the map view here; onSaveInstanceState still forwards state
        // to it.
        mAMapView.onCreate(null);
        // The null guard keeps setUpMap and the custom style to one run even if initAMap is
        // reached again.
        if (aMap == null) {
            aMap = mAMapView.getMap();
            setUpMap();
            MapUtils.setMapCustomStyleFile(_mActivity, aMap);
        }
    }

    private void setUpMap() {
        // The map's location layer drives the custom location client: activating the layer starts
        // location updates through initLocationClient, deactivating stops and destroys the
        // listener.
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                initLocationClient();
            }

            @Override
            public void deactivate() {
                if (myLocationListener != null) {
                    myLocationListener.onStop();
                    myLocationListener.onDestroy();
                }
            }
        });
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_position_circle));
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.myLocationType(4);
        // Location layer refresh interval in milliseconds (2 seconds).
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Default zoom level 15; the same level is used when the first fix recenters the camera.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.setInfoWindowAdapter(this);
        if (currentLocation != null) {
            aMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(currentLocation, 15f));
        }
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // centerLocation follows the camera during every move; initCenterMarker has an
                // empty body.
                centerLocation = cameraPosition.target;
                initCenterMarker(centerLocation);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Distance stays 0 when either stored coordinate is exactly 0; otherwise it is the
                // straight-line metres from the previous finished target to this one.
                float changeFinishDistance = 0;
                if (cameraChangeFinishlatitude != 0 && cameraChangeFinishlongitude != 0) {
                    changeFinishDistance = AMapUtils.calculateLineDistance(new LatLng(cameraChangeFinishlatitude, cameraChangeFinishlongitude), cameraPosition.target);
                }
                // Stored after the measurement so the next call compares against this target.
                cameraChangeFinishlatitude = cameraPosition.target.latitude;
                cameraChangeFinishlongitude = cameraPosition.target.longitude;
                if (changeFinishDistance > 1000 && isSupportVisible()) {//移动距离大于1000米且在可视界面
                    if (showPopMarker == null) {
                    }
                }
            }
        });
        // Route search, marker clicks and map clicks all need aMap, so they are set up here after
        // it exists.
        initRouteSearch();
        initOnMarkerClick();
        initOnMapClick();
    }

    /**
     * 初始化地图上的合作点
     */
    @Override
    public void getMapShortRentBackPointSuccess(List<BackStoreInfoResp> mapShortRentPoints) {
        // Point lists arriving while the fragment is hidden are dropped entirely.
        if (!isSupportVisible()) {
            return;
        }
        // Example: after one rebuild isRefreshMarker is false, so a second list with markers
        // already shown returns here until the refresh button sets it true again.
        if (!isRefreshMarker && markers.size() > 0) {
            return;
        }
        // Markers are kept while the bottom sheet shows a selected point, so the selection is not
        // wiped from under the user.
        if (storeInfoDialog != null && storeInfoDialog.getState() != BottomSheetBehavior.STATE_HIDDEN && markers.size() > 0) {
            return;
        }
        // Cleared before the rebuild, so only one list per refresh replaces the markers.
        isRefreshMarker = false;
        if (markers.size() > 0) {
            // Each old marker is removed from the map before the map of markers is cleared,
            // otherwise their icons would stay on screen.
            Iterator iter = markers.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                Marker key = (Marker) entry.getKey();
                key.remove();
            }
            markers.clear();
        }
        // The old selected marker was just removed, so the selection is reset.
        showPopMarker = null;
        for (BackStoreInfoResp mapShortRentPoint : mapShortRentPoints) {
            drawMarkerMethods(mapShortRentPoint, new LatLng(mapShortRentPoint.getLatitude(), mapShortRentPoint.getLongitude()));
        }
        // After redrawing, the camera is fitted to the user position and every new marker.
        makeAllMarkerInMapCenter();
    }

    /**
     * 记录点击到的marker，规划步行路线并展示合作点信息
     */
    private void initOnMarkerClick() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Tapping the already selected point (same id stored as the title) does nothing.
                if (showPopMarker != null && showPopMarker.getTitle() != null && showPopMarker.getTitle().equals(marker.getTitle())) {
                    return true;
                }
                BackStoreInfoResp bean = markers.get(marker);
                // Markers without return-point data, such as the position marker, are consumed
                // without action.
                if (bean == null) {
                    return true;
                }
                //刷新正常点
                if (showPopMarker != null) {
                    // The previous selection is made visible again and its popup hidden before the
                    // new marker takes over.
                    showPopMarker.setVisible(true);
                    showPopMarker.hideInfoWindow();
                }
                showPopMarker = marker;
                // The old walking route is removed now; the new one is drawn only when the async
                // search answers.
                if (polyline != null) {
                    polyline.removeFromMap();
                }

                // Point details load through the presenter, which answers in showPointInfo; the
                // route search runs alongside it.
                mPresenter.getPointInfo(bean);
                showProgressDialog();
                RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
                        new RouteSearch.FromAndTo(
                                new LatLonPoint(mLatitude, mLongitude),
                                new LatLonPoint(bean.getLatitude(), bean.getLongitude())));
                // The answer arrives in onWalkRouteSearched, which closes the progress dialog and
                // shows the distance popup.
                routeSearch.calculateWalkRouteAsyn(query);
                LatLngBounds.Builder builder = LatLngBounds.builder();
                LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());
                builder.include(latLng);
                LatLng mylatLng = new LatLng(mLatitude, mLongitude);
                builder.include(mylatLng);
                // Fits the camera to both the point and the user position with padding of 40, 40,
                // 200 and 250 dp.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), DensityUtil.dp2px(_mActivity, 40), DensityUtil.dp2px(_mActivity, 40), DensityUtil.dp2px(_mActivity, 200), DensityUtil.dp2px(_mActivity, 250)));
                // Returning true consumes the click, so the map does not run its own marker-click
                // behavior.
                return true;
            }
        });
    }

    /**
     * 初始化弹窗
     */
    public void initStoreInfoDialog() {
        // Created once; later calls, such as the one in showPointInfo, reuse the existing
        // behavior.
        if (storeInfoDialog == null) {
            storeInfoDialog = BottomSheetBehavior.from(binding.bottomSheetView.getRoot());
            storeInfoDialog.setHideable(true);
            // Starts hidden and skips the collapsed state when dragged down, so swiping closes it
            // fully.
            storeInfoDialog.setSkipCollapsed(true);
            storeInfoDialog.setState(BottomSheetBehavior.STATE_HIDDEN);
            storeInfoDialog.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Hiding the sheet by swipe resets the map selection; makeMapDefault nulls
                    // showPopMarker before hiding the sheet itself, so this callback does nothing
                    // on its second pass.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        makeMapDefault(true);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        }
    }

    /**
     * 地图点击
     */
    private void initOnMapClick() {
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on empty map clears the selection, hides the sheet and refits the
                // camera.
                makeMapDefault(true);
            }
        });
    }



    public void dismissStoreInfoDialog() {
        if (storeInfoDialog != null ) {
            storeInfoDialog.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * 点击地图重置位置
     */
    private void makeMapDefault(boolean isMakeAllMarkerInMapCenter) {
        // Acts only while a point is selected, so repeated calls from the map click, the sheet
        // callback and the refresh button are harmless.
        if (showPopMarker != null) {
            if (bigMarker != null) {
                bigMarker.remove();
            }
            showPopMarker.setVisible(true);
            showPopMarker.hideInfoWindow();
            // Cleared before dismissStoreInfoDialog so the hidden-state callback that follows
            // finds no selection and returns.
            showPopMarker = null;
            bigMarker = null;
            dismissStoreInfoDialog();
            if (polyline != null) {
                polyline.removeFromMap();
            }
            makeAllMarkerInMapCenter();
        }
    }

    /**
     * 自定义marker
     *
     * @param lng
     * @param bitmap
     * @return
     */
    private Marker drawMark(LatLng lng, Bitmap bitmap) {
        // Anchor 0.5, 1.0 puts the bottom center of the icon on the coordinate.
        MarkerOptions options = new MarkerOptions();
        options.position(lng);
        options.anchor(0.5f, 1.0f);
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        return aMap.addMarker(options);
    }

    /**
     * 在地图上加入合作点marker
     *
     * @param bean
     * @param lng
     */
    private Marker drawMarkerMethods(BackStoreInfoResp bean, LatLng lng) {
        View view = View.inflate(getContext(), R.layout.view_short_rent_car_riding_map_marker, null);
        TextView pointMarkerNum = view.findViewById(R.id.pointMarkerNum);
        TextView pointMarkerNum2 = view.findViewById(R.id.pointMarkerNum2);
        // Only points of type 1 show their usable return count; all others get "0" and a hidden
        // count label.
        if (bean != null && bean.getPointType() == 1) {
            pointMarkerNum.setVisibility(View.VISIBLE);
            pointMarkerNum.setText(bean.getUsableReturnCount() + "");
            pointMarkerNum2.setText(bean.getUsableReturnCount() + "");
        } else {
            pointMarkerNum.setText("0");
            pointMarkerNum2.setText("0");
            pointMarkerNum.setVisibility(View.INVISIBLE);
        }
        Marker marker;
        // A point without an id gets no marker and is not tracked, because the id becomes the
        // title that marker clicks compare.
        if (bean != null && bean.getId() != null) {
            marker = drawMark(lng, view);
            marker.setTitle(bean.getId());
            markers.put(marker, bean);
        } else {
            marker = null;
        }
        return marker;
    }

    /**
     * 绘制自定义view
     *
     * @param lng
     * @param view
     * @return
     */
    private Marker drawMark(LatLng lng, View view) {
        MarkerOptions options = new MarkerOptions();
        options.position(lng);
        options.anchor(0.5f, 1.0f);
        // The inflated layout view is rendered into the marker icon.
        options.icon(BitmapDescriptorFactory.fromView(view));
        return aMap.addMarker(options);
    }

    /**
     * 展示合作点信息
     */
    @Override
    public void showPointInfo(List<String> photos, String address, double latitude, double longitude) {
        // Makes sure the sheet behavior exists before its state is read below.
        initStoreInfoDialog();
        binding.bottomSheetView.addressStore.setText(address);
        // The navigate button captures this point's coordinates; each call replaces the listener.
        binding.bottomSheetView.toOtherMap.setOnClickListener(v -> {
            DialogUtil.navi(getContext(), latitude, longitude);
        });
        // Opens the sheet in the collapsed state unless it is already there.
        if (storeInfoDialog.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            storeInfoDialog.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        initBanner(photos);
    }

    private void initBanner(List<String> photos) {
        // Checked because the binding may have no banner in this layout.
        if (binding.bottomSheetView.imageBanner == null) {
            return;
        }
        binding.bottomSheetView.imageBanner.setImageLoader(new GlideImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Images load with a placeholder for loading and error, center-cropped with
                // rounded corners of 4.
                Glide.with(context).load(path)
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_placeholder)
                        .transform(new CenterCrop(), new GlideRoundConerTransform(context.getApplicationContext(), 4)).into(imageView);
            }
        });
        binding.bottomSheetView.imageBanner.setBannerStyle(0);
        binding.bottomSheetView.imageBanner.setImages(photos);
        binding.bottomSheetView.imageBannerInd.setPageCount(photos.size());
        // The page indicator is sized to the photo count and hidden when there are no photos.
        binding.bottomSheetView.imageBannerInd.setVisibility(photos.size() > 0 ? View.VISIBLE : View.GONE);
        binding.bottomSheetView.imageBanner.setOnPageChangeListener(photos.size() > 0 ? new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                binding.bottomSheetView.imageBannerInd.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        } : null);
        binding.bottomSheetView.imageBanner.setOnBannerListener(position -> {
            // With no photos, tapping the banner does nothing.
            if (photos.size() <= 0) {
                return;
            }
            // Opens the full-screen viewer at the tapped position, passing the photo list as an
            // ArrayList.
            startActivity(FullScreenBitmapListActivity.getIntent(getActivity(), (ArrayList<String>) photos, position));
        });
        // Auto play is turned off before start, so pages change only on swipe.
        binding.bottomSheetView.imageBanner.isAutoPlay(false);
        binding.bottomSheetView.imageBanner.start();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new popup view is built each time it is requested, reading the current distance field.
        ViewShortRentCarPopBinding popBinding = DataBindingUtil.inflate(LayoutInflater.from(_mActivity), R.layout.view_short_rent_car_pop, null, false);
        StringBuffer sb = new StringBuffer();
        sb.append("距您");
        // Distances are rounded to tenths of a km: 850 m gives round(8.5)/10 = 0.9, shown as
        // "850m"; 960 m gives round(9.6)/10 = 1.0, shown as "1.0km"; 2345 m gives round(23.45)/10
        // = 2.3, shown as "2.3km".
        if (Math.round(distance / 100.0) / 10.0 < 1) {
            sb.append((int) distance + "m");
        } else {
            sb.append((Math.round(distance / 100.0) / 10.0) + "km");
        }
        popBinding.setData(sb.toString());
        return popBinding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null leaves the whole popup to getInfoWindow.
        return null;
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.short_rent_car_riding_location:
                // Recenters only once both the map and a location fix exist.
                if (aMap != null && currentLocation != null) {
                    aMap.animateCamera(CameraUpdateFactory
                            .newLatLng(currentLocation));
                }
                break;
            case R.id.lookMoreBg:
                // Without an order id there is no detail page to open.
                if (this.shortRentUsingDetailResp == null || shortRentUsingDetailResp.getOrderId() == null) {
                    return;
                }
                Intent intent = RentCarMainActivity.getRidingFIntents(_mActivity, this.shortRentUsingDetailResp.getOrderId(), RidingFramgent.FROM_SHORT_RENT_CAR_MAIN);
                // SINGLE_TOP reuses the activity if it is already on top instead of stacking
                // another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.btn_fresh_img:
                // Spins the refresh button; onPause clears this animation.
                Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_ro_refresh);
                binding.btnFreshImg.startAnimation(operatingAnim);
                makeMapDefault(true);
                refreshData();
                // Set after refreshData is called; the presenter's point list arrives later and
                // rebuilds markers because of this flag.
                isRefreshMarker = true;
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAMapView != null) {
            // The map view needs its own lifecycle calls; each forward below is null-guarded
            // because the view exists only after initAMap.
            mAMapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mAMapView != null) {
            mAMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mAMapView != null) {
            mAMapView.onPause();
        }

        // Stops the refresh spin when the fragment leaves the screen.
        if(binding.btnFreshImg != null) {
            binding.btnFreshImg.clearAnimation();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if(mAMapView != null){
            mAMapView.onSaveInstanceState(bundle);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards visibility changes to the map view so it resumes or pauses with the page.
        if (isVisibleToUser) {
            if(mAMapView != null){
                mAMapView.onResume();
            }
        } else {
            if(mAMapView != null)
                mAMapView.onPause();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // An order-finished event that came while hidden is applied now that the fragment is
        // visible.
        if (isPop) {
            popFrag();
        }
    }

    /**
     * 不可见时调用
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (mAMapView != null) {
            mAMapView.onResume();
        }
        if (markers.size() <= 0) {
            if (cameraChangeFinishlongitude > -1) {
            }
        }
    }

    /**
     * 显示获取距离的进度框
     */
    private void showProgressDialog() {
        // One dialog is created and reused for every route search; onWalkRouteSearched dismisses
        // it.
        if (progDialog == null) {
            progDialog = new ProgressDialog(getContext());
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        // Cancelable, so the user can close it before the search answers.
        progDialog.setCancelable(true);
        progDialog.setMessage("正在获取距离");
        progDialog.show();
    }


    @Override
    public void onCloseView() {
        // Events go out before popFrag, since popFrag sets isClose and would stop the events on a
        // later call.
        if (!isClose) {
            sendEventBus();
        }
        popFrag();
    }


    @Override
    public String title() {
        return getResources().getString(R.string.text_back_car_point);
    }

    private void popFrag() {
        // isClose guards pop so the fragment is popped only once even if several paths (finished
        // event, close, payment, returning) call this.
        if (!isClose) {
            isClose = true;
            pop();
        }
    }

    private void sendEventBus() {
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        EventBus.getDefault().post(new ShortRentCarRefreashEvent(true));//返回上一页要刷新接口
    }

    public void initCenterMarker(LatLng centerLocation) {

    }

    public void makeAllMarkerInMapCenter() {
        // Builds camera bounds from the user position (when a fix exists) and every tracked
        // marker.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (currentLocation != null) {
            builder.include(new LatLng(mLatitude, mLongitude));
        }
        Iterator iter = markers.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Marker key = (Marker) entry.getKey();
            builder.include(key.getPosition());
        }
        // With neither a location nor markers the bounds are empty, so no camera move is
        // attempted.
        if (currentLocation == null && markers.size() <= 0) {
            return;
        }
        // Padding of 20, 20, 200 and 250 dp.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), DensityUtil.dp2px(_mActivity, 20), DensityUtil.dp2px(_mActivity, 20), DensityUtil.dp2px(_mActivity, 200), DensityUtil.dp2px(_mActivity, 250)));
    }

    public void initLocationClient() {
        // If a listener already exists it is restarted; otherwise one is created with a 5000 ms
        // location option, and the value returned by onStart is registered as a lifecycle
        // observer.
        getLifecycle().addObserver(myLocationListener != null ? myLocationListener.onStart() : (myLocationListener = MyLocationListener.getInstance().setLocationOption(MyLocationListener.getLocationClientOption(5000L))
                .setLocationListener(location -> {
                    // Only fixes with error code 0 are used; failed fixes leave every stored
                    // position unchanged.
                    if (null != location && location.getErrorCode() == 0) {
                        MyApplication.mLatitude = location.getLatitude();
                        MyApplication.mLongitude = location.getLongitude();
                        // The shared address keeps its previous value when this fix has no
                        // address.
                        MyApplication.mAddress = location.getAddress() == null ? MyApplication.mAddress : location.getAddress();
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                        currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                        // The position marker is created on the first fix and only moved
                        // afterwards; it is not clickable, so marker clicks never see it.
                        if (curPositionMarker == null) {
                            //图标
                            curPositionMarker = aMap.addMarker(new MarkerOptions()
                                    .anchor(0.5f, 0.5f)
                                    .position(new LatLng(currentLocation.latitude, currentLocation.longitude))
                                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                            .decodeResource(getResources(), R.mipmap.map_position_circle))));
                            curPositionMarker.setClickable(false);
                        } else {
                            curPositionMarker.setPosition(currentLocation);
                        }
                        // The first fix centers the camera and presses refresh once so points load
                        // around the real position.
                        if (isFirstLocation) {
                            isFirstLocation = false;
                            initCenterMarker(currentLocation);
                            aMap.animateCamera(CameraUpdateFactory
                                    .newLatLngZoom(currentLocation, 15f));
                            onClicks(binding.btnFreshImg);
                        }
                    }
                }).onStart()));
    }

    @Override
    public void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp shortRentUsingDetailResp) {
        this.shortRentUsingDetailResp = shortRentUsingDetailResp;
        // Fee is divided by 100.0 before formatting; a fee of 1250 becomes 12.5 and is formatted
        // by StringUtil.numToEndTwo.
        binding.ridingCarMoney.setText(StringUtil.numToEndTwo(this.shortRentUsingDetailResp.getRentFee() / 100.0) + "元");
        // Every detail response resets the elapsed time from the take time to the current system
        // time, correcting any drift in the local clock.
        currentMillers = DateTimeUtil.getTimeDifference(shortRentUsingDetailResp.getTakeGoodsTime(), DateTimeUtil.getSystemTime());
        // Only one timer runs; later detail responses just reset currentMillers for the running
        // timer to continue from.
        if (subscribe != null && !subscribe.isDisposed()) {
            return;
        }
        // Ticks once per second starting at once, on the main thread, and is added to the
        // fragment's disposables.
        addDisposable(subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {

                    @Override
                    public void onNext(Long aLong) {
                        try {
                            // Each tick adds one second before formatting, so the first tick
                            // already shows one second more than the server time difference.
                            currentMillers += 1000;
                            long day = currentMillers / (1000 * 60 * 60 * 24);
                            // Hours are total hours, not reduced by days, so a ride over a day
                            // shows more than 24. Example: 3,725,000 ms gives hour 1, minute 62-60
                            // = 2, second 3725-3600-120 = 5, shown as "01:02:05".
                            long hour = (currentMillers / (1000 * 60 * 60) );
                            long minute = (currentMillers / (1000 * 60) - hour * 60);
                            long second = (currentMillers / 1000 - hour * 60 * 60 - minute * 60);
                            StringBuffer sb = new StringBuffer();
                            if (hour < 10) {
                                sb.append("0");
                            }
                            sb.append(hour).append(":");
                            if (minute < 10) {
                                sb.append(0);
                            }
                            sb.append(minute).append(":");
                            if (second < 10) {
                                sb.append(0);
                            }
                            sb.append(second);
                            // A negative part means the take time is after the phone clock; the
                            // time is blanked and count grows, and after maxCount such ticks a
                            // snackbar asks the user to fix the system time.
                            if (hour >= 0 && minute >= 0 && second >= 0) {
                                binding.ridingCarTime.setText(sb.toString());
                            } else {
                                count++;
                                if(count >= maxCount) {
                                    showSnackbar("手机系统时间异常,请校准系统时间！");
                                }
                                binding.ridingCarTime.setText("");
                            }
                            //秒数到maxCount时刷新一次接口
                            if(second >=  maxCount || count >= maxCount){
                                count = 0;
                                if(isSupportVisible()) {
                                    refreshData();
                                }else{
                                    // While hidden, count stays at maxCount so the refresh is
                                    // retried each tick until the fragment is visible again.
                                    count = maxCount;
                                }
                            }
                        } catch (Exception e) {
                            // Errors in a tick are logged so the timer keeps running.
                            Logger.e(e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    /**
     * Set once by popFrag; onCloseView reads it to avoid sending events after closing.
     */
    boolean isClose = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shortRentCarOrderFinishEvent(ShortRentCarOrderFinishEvent event) {
        if (isSupportVisible()) {
            popFrag();
        } else {
            isPop = true;
        }
    }


    /**
     * Elapsed riding time in milliseconds, reset by each detail response and advanced by the
     * timer.
     */
    long currentMillers = 0;

    @Override
    protected void refreshData() {
        super.refreshData();
        // Requests the current order detail; its answer comes back in
        // getShortRentOrderDetailSuccess.
        mPresenter.getShortRentOrderDetail(shortRentUsingDetailResp.getOrderId(), false);
    }

    @Override
    public void openPaymentView(ShortRentUsingDetailResp shortRentUsingDetailResp) {
        // Pops this fragment before opening the next page, passing the page code 9 and the detail
        // to RentCarMainActivity.getIntents.
        popFrag();
        Intent intents = RentCarMainActivity.getIntents(_mActivity, 9, shortRentUsingDetailResp);
        intents.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intents);

    }

    @Override
    public void openCarBackingView(ShortRentUsingDetailResp shortRentUsingDetailResp) {
        // Same pattern as openPaymentView, passing code 8 and only the order id.
        popFrag();
        Intent intents = RentCarMainActivity.getIntents(_mActivity, 8, shortRentUsingDetailResp.getOrderId());
        intents.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intents);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true makes the base class register this fragment for the @Subscribe handler
        // above.
        return true;
    }

    /**
     * The running timer; kept so later detail responses see it is active and don't start another.
     */
    private DisposableObserver<Long> subscribe;
    int count = 0;
    /**
     * Used both as the seconds mark that triggers the per-minute refresh and as the number of
     * bad-time ticks before warning.
     */
    int maxCount = 59;
}
