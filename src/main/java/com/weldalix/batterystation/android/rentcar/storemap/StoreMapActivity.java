/*
 * Shows nearby stores as markers on an AMap map together with the user's current position.
 * onLazyInitView sets up the map, fetches stores for the MyApplication coordinates and reads the
 * in-home flag. That flag chooses the visible title bar and the open_type passed to
 * RentInfoActivity. Enabling location display makes the map call activate, which starts a
 * repeating location client whose fixes arrive in onLocationChanged. Each store marker is a bitmap
 * snapshot of a popup view in the layout. The markers map links each marker to its store for info
 * windows, and each marker's title carries the store id used when a marker or its info window is
 * clicked.
 */
package com.weldalix.batterystation.android.rentcar.storemap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.CustomStoreInfoWindowBinding;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.RentCarMainFrament;
import com.weldalix.batterystation.android.rentcar.RentCarQRCodeActivity;
import com.weldalix.batterystation.android.rentcar.RentInfoActivity;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportFragment;
import com.weldalix.batterystation.android.util.MapUtils;
import com.weldalix.batterystation.android.util.MyLocationListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//门店位置界面(地图)
public class StoreMapActivity extends MVPSwipeSupportFragment implements LocationSource, AMapLocationListener, AMap.InfoWindowAdapter {
    private MapView mAMapView;

    /**
     * Taken from mAMapView once; initAMap skips setup while it is non-null.
     */
    private AMap aMap;

    /**
     * True until the first successful fix, so the camera centres on the user automatically only
     * once; later fixes only move curPositionMarker.
     */
    private boolean isFirstLocation = true;
    private Marker marker;
    /**
     * Last successful fix, null until one arrives; the locate and refresh buttons skip recentring
     * while it is null.
     */
    private LatLng currentLocation;
    /**
     * Created on the first fix and moved on later ones; it is not in markers, so getInfoWindow
     * would bind null for it.
     */
    private Marker curPositionMarker;

    private MyLocationListener myLocationListener;
    /**
     * Holds exactly the store markers currently drawn; getStoreByMap removes them from the map and
     * refills this map on each successful fetch.
     */
    private Map<Marker, StoreByMapResp> markers = new HashMap<>();

    /**
     * 画出店图标
     */
    private Marker drawMark(LatLng latLng, int resId) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // Anchor (0.5, 1) puts the icon's bottom-centre on the coordinate, so the pin's tip marks
        // the spot.
        markerOptions.anchor(0.5f, 1f);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getBitmap(resId)));
        Marker marker = aMap.addMarker(markerOptions);
        return marker;
    }

    private Marker drawMark(LatLng latLng, Bitmap bitmap) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.anchor(0.5f, 1f);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        Marker marker = aMap.addMarker(markerOptions);
        return marker;
    }

    private Bitmap getBitmap(int resId) {
        // Rasterises the drawable, such as a vector, at its intrinsic size; it needs positive
        // intrinsic width and height for createBitmap to succeed.
        Drawable vectorDrawable = ContextCompat.getDrawable(_mActivity, resId);
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        vectorDrawable.setBounds(0, 0,
                vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    public static StoreMapActivity getInstance() {
        StoreMapActivity mainFrament = new StoreMapActivity();
        Bundle bundle = new Bundle();
        // No INHOME flag is set, so onLazyInitView reads false: default title shown and open_type
        // 1.
        mainFrament.setArguments(bundle);
        return mainFrament;
    }

    private static String INHOME = "inHome";

    public static StoreMapActivity getInstanceInHome() {
        StoreMapActivity mainFrament = new StoreMapActivity();
        Bundle bundle = new Bundle();
        // With INHOME true, the home title is shown and clicked stores open with open_type 4.
        bundle.putBoolean(INHOME, true);
        mainFrament.setArguments(bundle);
        return mainFrament;
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // No presenter is used; the store request is made directly in getStoreByMap.
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.sctivity_store_map;
    }


    /**
     * 获取附近门店数据
     */
    private void getStoreByMap() {
        // Queries with the app-wide coordinates, not currentLocation, passing longitude before
        // latitude, and shows a loading dialog while the request runs.
        addDisposable(RentCarHttpMethods.getInstance().getStoreByMap(MyApplication.mLongitude, MyApplication.mLatitude)
                .compose(LoadingTransHelper.loadingDialog(getActivity()))
                .subscribeWith(new NullAbleObserver<List<StoreByMapResp>>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        StoreMapActivity.this.onError(errorMsgBean, true, false);
                    }

                    @Override
                    protected void onSuccess(List<StoreByMapResp> storeByMapResps) {
                        // A null list keeps the current markers. Otherwise every old marker is
                        // removed from the map before the map is cleared, so stores missing from
                        // the new result disappear.
                        if (storeByMapResps != null) {
                            if (markers.size() > 0) {
                                Iterator<Map.Entry<Marker, StoreByMapResp>> iterator = markers.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<Marker, StoreByMapResp> entry = iterator.next();
                                    entry.getKey().remove();
                                }
                                markers.clear();
                            }
                            for (StoreByMapResp resp : storeByMapResps) {
                                // Skips stores with a zero coordinate or no id, because the id is
                                // stored as the marker title and read back on click.
                                if (resp.getLatitude() == 0 || resp.getLongitude() == 0 || resp.getId() == null) {
                                    continue;
                                }
                                LatLng latLng = new LatLng(resp.getLatitude(), resp.getLongitude());
                                Marker drawMarkViewMarker = drawMarkView(latLng, resp.getName(), resp);
                                drawMarkViewMarker.setTitle(resp.getId());
                                markers.put(drawMarkViewMarker, resp);
                            }
                        }
                    }
                }));
    }

    @Override
    public void initUIViews() {
        // Every button routes to onClicks; a view id with no case there does nothing.
        getView().findViewById(R.id.rent_scan_iv).setOnClickListener(this::onClicks);
        getView().findViewById(R.id.short_rent_car_short_tv).setOnClickListener(this::onClicks);
        getView().findViewById(R.id.short_rent_car_long_tv).setOnClickListener(this::onClicks);
        getView().findViewById(R.id.store_map_search_return).setOnClickListener(this::onClicks);
        getView().findViewById(R.id.short_rent_car_location).setOnClickListener(this::onClicks);
        getView().findViewById(R.id.short_rent_car_fresh).setOnClickListener(this::onClicks);
    }

    /**
     * 初始化地图
     */
    private void initAMap() {
        mAMapView = (MapView) getView().findViewById(R.id.store_address_map);
        // Passes null, so no saved map state is restored.
        mAMapView.onCreate(null);
        if (aMap == null) {
            aMap = mAMapView.getMap();
            setUpMap();
            MapUtils.setMapCustomStyleFile(_mActivity, aMap);
        }
    }

    /**
     * 配置地图
     */
    private void setUpMap() {
        // Setting this fragment as location source makes the map call activate and deactivate;
        // setMyLocationEnabled(true) below is what triggers activate.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // zoomLevel is an instance field initialised at construction, so it is already 16 here.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        // On first setup currentLocation is normally still null, so this centring applies only if
        // a fix already exists.
        if (currentLocation != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, zoomLevel));
        }
        // These listener fields are set by field initialisers before any setup runs, so they are
        // non-null here.
        aMap.setOnMarkerClickListener(markerClickListener);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnInfoWindowClickListener(listener);
        aMap.setOnMapClickListener(onMapClickListener);
    }

    /**
     * 初始化定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        //设置定位监听
        initLocationClient();
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client but keeps the reference, so a later initLocationClient
        // calls onStart on the same object.
        if (myLocationListener != null) {
            myLocationListener.onStop();
            myLocationListener.onDestroy();
        }
    }

    /**
     * 在当前点的位置添加一个覆盖物
     */
    public Marker drawMarkView(LatLng latLng, String name, StoreByMapResp resp) {
        // Reuses the single popup view from the layout. It makes the view visible, sets the name,
        // then snapshots it through the drawing cache into the marker's bitmap, so each marker
        // captures the text set just before. The popup stays visible afterwards.
        View rlPop = getView().findViewById(R.id.store_info_pops);
        rlPop.setVisibility(View.VISIBLE);
        TextView tvStoreName = getView().findViewById(R.id.store_info_name);
        tvStoreName.setText(name == null ? "" : name);
        rlPop.setDrawingCacheEnabled(true);
        Marker drawMark = drawMark(latLng, rlPop.getDrawingCache(true));
        rlPop.setDrawingCacheEnabled(false);
        return drawMark;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null fixes and fixes with a non-zero error code are ignored.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            currentLocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            if (curPositionMarker == null) {
                curPositionMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 1f).position(new LatLng(currentLocation.latitude, currentLocation.longitude)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_position_circle))));
                // Made non-clickable so taps never reach markerClickListener, which would start
                // RentInfoActivity with this marker's unset title.
                curPositionMarker.setClickable(false);
            } else {
                curPositionMarker.setPosition(currentLocation);
            }
            if (isFirstLocation) {
                isFirstLocation = false;
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, zoomLevel));
            }
        }
    }

    public void initLocationClient() {
        // Same pattern as the list screen, but with a repeating client at a 5000 ms interval and
        // this fragment as the callback.
        getLifecycle().addObserver(myLocationListener != null ? myLocationListener.onStart() : (myLocationListener = MyLocationListener.getInstance().setLocationOption(MyLocationListener.getLocationClientOption(5000L)).setLocationListener(this).onStart()));
    }

    float zoomLevel = 16;

    AMap.OnMapClickListener onMapClickListener = new AMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
        }
    };
    AMap.OnInfoWindowClickListener listener = new AMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
            Intent intent = new Intent(_mActivity, RentInfoActivity.class);
            // isInHome is read at click time, so the value set later in onLazyInitView is the one
            // used.
            intent.putExtra("open_type", isInHome ? 4 : 1);
            intent.putExtra("id", marker.getTitle());
            startActivity(intent);
        }
    };
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            Intent intent = new Intent(_mActivity, RentInfoActivity.class);
            intent.putExtra("open_type", isInHome ? 4 : 1);
            intent.putExtra("id", marker.getTitle());
            startActivity(intent);
            // Returning true tells the map the click is handled, so the map's default marker-click
            // behaviour is skipped and the store detail opens directly.
            return true;
        }
    };
    private boolean isInHome;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAMapView != null) {
            if (aMap != null) {
                // Clears overlays before destroying the MapView; both checks are needed because
                // the map is only created in onLazyInitView.
                aMap.clear();
            }
            mAMapView.onDestroy();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        ViewBindinAdapter.setPaddingStatusBarHeights(getView().findViewById(R.id.fake_status_bar), "");
        initAMap();
        getStoreByMap();
        // Read after getStoreByMap starts, which is fine because isInHome is only used in click
        // handlers.
        boolean b = getArguments().getBoolean(INHOME, false);
        isInHome = b;
        getView().findViewById(R.id.home_title).setVisibility(b ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.default_title).setVisibility(b ? View.GONE : View.VISIBLE);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates a fresh view on each call and binds the store for that marker, or null for a
        // marker not in the map.
        CustomStoreInfoWindowBinding infoWindowBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_store_info_window, null, false);
        infoWindowBinding.setDate(markers.get(marker));
        return infoWindowBinding.getRoot();
    }

    Marker showPopMarker;

    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.rent_scan_iv: {
                // Starts a QR scan with RentCarQRCodeActivity as the capture screen and passes
                // these extras to it.
                IntentIntegrator.forSupportFragment(this).setOrientationLocked(false).addExtra("type", 61697).addExtra("setResultInThis", true).addExtra("isOpenInThis", true).setCaptureActivity(RentCarQRCodeActivity.class).initiateScan();
            }
            break;
            case R.id.short_rent_car_short_tv:
                // Acts only when hosted inside RentCarMainFrament, asking it to show its fragment
                // at index 1.
                if (getParentFragment() != null && getParentFragment() instanceof RentCarMainFrament) {

                    ((RentCarMainFrament) getParentFragment()).showHideFragment(1);
                }
                break;
            case R.id.store_map_search_return:
                _mActivity.onBackPressed();
                break;
            case R.id.short_rent_car_fresh:
                // Refresh spins the icon, refetches stores and recentres on the last fix if one
                // exists.
                Animation rotate = AnimationUtils.loadAnimation(_mActivity, R.anim.anim_ro_refresh);
                getView().findViewById(R.id.btn_fresh_img).startAnimation(rotate);
                getStoreByMap();
                if (aMap != null && currentLocation != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, zoomLevel));
                }
                break;
            case R.id.short_rent_car_location:
                if (aMap != null && currentLocation != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, zoomLevel));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAMapView is null until onLazyInitView runs initAMap, so lifecycle calls before that are
        // skipped.
        if (mAMapView != null) {
            mAMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAMapView != null) {
            mAMapView.onPause();
        }
    }

}
