/*
 * Shows a map of short-rent pickup points and lists the cars available at the one the user taps.
 * The map camera drives loading: when it stops far enough from the last stop, the presenter
 * fetches nearby points, which are drawn as count-badge markers and kept in the markers map.
 * Tapping a marker records its id in deliveryPoint, asks the route search for a walking route,
 * then reloads the car list for that point so the bottom sheet collapses into view. The sheet
 * state, the popup marker and the camera fields are shared by the map listeners, the sheet
 * callback and the presenter callbacks. Location fixes, QR scanning, navigation handoff and
 * event-bus messages that open order screens run alongside.
 */
package com.weldalix.batterystation.android.rentcar;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentShortRentCarBinding;
import com.weldalix.batterystation.android.databinding.ViewShortRentCarPopBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.ShortRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.MapShortRentResp;
import com.weldalix.batterystation.android.rentcar.entity.OpenRidingMapViewEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarRefreashEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.ShortRentCarPresente;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.MapUtils;
import com.weldalix.batterystation.android.util.MyLocationListener;
import com.weldalix.batterystation.android.util.PackageManagerUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the map's location source and info-window adapter, and the
 * location listener, so one object owns every map callback.
 */
public class ShortRentCarFrament extends MVPSupportFragment<ShortRentCarContract.View, ShortRentCarPresente> implements ShortRentCarContract.View, LocationSource, AMapLocationListener, AMap.InfoWindowAdapter {
    private FragmentShortRentCarBinding binding;
    /**
     * Set by each marker click: true when the tapped point reports a zero count, which keeps the
     * popup open when the sheet hides.
     */
    boolean countIsZero;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Page size sent with every car-list request; refreshData always asks for page 1.
     */
    private static final int pageSize = 10;
    private String shortRentOrderId;
    /**
     * Id of the tapped pickup point; refreshData and the look-more item use it, and makeDefault
     * clears it.
     */
    private String deliveryPoint;
    ShortRentUsingDetailResp shortRentOrderDetail;
    SingleDataBindingNoPUseAdapter mAdapter;

    /**
     * Stores the order id under "shortRentOrderId"; onLazyInitView reads it back with a null
     * default.
     */
    public static ShortRentCarFrament getInstance(String shortRentOrderId) {
        ShortRentCarFrament mainFragment = new ShortRentCarFrament();
        Bundle bundle = new Bundle();
        bundle.putString("shortRentOrderId", shortRentOrderId);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    public static ShortRentCarFrament getInstance() {
        return new ShortRentCarFrament();
    }

    @Override
    protected ShortRentCarPresente createPresenter() {
        return new ShortRentCarPresente();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return null;
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Resumes the map, loads markers if none exist once the camera has stopped at least once,
     * reloads order detail if a refresh event arrived, and opens a pending riding screen.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mAMapView != null) {
            mAMapView.onResume();
        }
        // The -1 checks skip loading before the first camera stop, when no map position is known
        // yet.
        if (markers.size() <= 0 && cameraChangeFinishlongitude != -1 && cameraChangeFinishlatitude != -1) {
            mPresenter.getMapShortRent(cameraChangeFinishlongitude, cameraChangeFinishlatitude);
        }
        Logger.i("可见 map  onSupportVisible rent mAMapView" + needRefresh);
        // The flag is cleared before the request, so each refresh event causes one reload.
        if (needRefresh) {
            needRefresh = false;
            mPresenter.getShortRentOrderDetail(null);
        }
        if (openRidingViewByOrderId != null) {
            openRidingViewByOrderId(openRidingViewByOrderId);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_short_rent_car;
    }

    @Override
    public void initUIViews() {
        binding.shortRentCarBtn.setOnClickListener(this::onClicks);
        binding.shortRentCarLocation.setOnClickListener(this::onClicks);
        binding.shortRentCarFresh.setOnClickListener(this::onClicks);
    }

    /**
     * The sheet behavior is created before the map so the camera and click listeners that setUpMap
     * registers find it set; the order detail request runs after all views are ready.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        shortRentOrderId = getArguments() != null ? getArguments().getString("shortRentOrderId", null) : null;
        intiBottomSheetBehavior();
        initAMap();
        initRv();
        initRefreshLayout();
        mPresenter.getShortRentOrderDetail(null);
    }

    private void initRefreshLayout() {
    }

    /**
     * Starts hidden; the callback keeps the floating buttons, popup marker and car list in step
     * with the sheet's state.
     */
    private void intiBottomSheetBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Hiding the sheet shows the buttons again and empties the list, so a later tap
                // starts with no stale cars.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.shortRentCarBtn.setVisibility(View.VISIBLE);
                    binding.shortRentCarFresh.setVisibility(View.VISIBLE);
                    binding.shortRentCarLocation.setVisibility(View.VISIBLE);
                    if (showPopMarker != null) {
                        // A zero-count tap hides the sheet itself, so its popup marker is left as
                        // is; any other hide closes the popup and forgets the marker.
                        if (!countIsZero) {
                            showPopMarker.hideInfoWindow();
                            showPopMarker = null;
                        }
                    }
                    if (mAdapter != null&&mAdapter.getData()!=null) {
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    // On the first show the camera stops while the sheet is still hiding, so the
                    // points load once it is hidden.
                    if (markers.size() <= 0 && cameraChangeFinishlatitude != -1 && isSupportVisible()) {
                        mPresenter.getMapShortRent(cameraChangeFinishlongitude, cameraChangeFinishlatitude);
                    }
                } else {
                    binding.shortRentCarBtn.setVisibility(View.INVISIBLE);
                    binding.shortRentCarFresh.setVisibility(View.INVISIBLE);
                    binding.shortRentCarLocation.setVisibility(View.INVISIBLE);
                }

                // Collapsing scrolls the sheet's scroll view back to the top so the next expansion
                // starts from the header.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (binding.shortRentSv != null)
                        if (binding.shortRentSv.getScaleX() != 0) {
                            binding.shortRentSv.scrollTo(0, 0);
                        }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * The horizontal layout manager is reversed, so adapter position 0 sits at the far end and the
     * car data is reversed to match in getShortRentCarListSuccess.
     */
    private void initRv() {
        binding.shortRentRv.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, true));
        mAdapter = new SingleDataBindingNoPUseAdapter<ShortRentCarResp>() {
            @Override
            public void setMultiTypeDelegate() {
                super.setMultiTypeDelegate();
                // View type comes from the item: 0 is a car card, 1 is the trailing look-more
                // entry added after a long list.
                setMultiTypeDelegate(new MultiTypeDelegate<ShortRentCarResp>() {
                    @Override
                    protected int getItemType(ShortRentCarResp bean) {
                        return bean.getViewType();
                    }
                });
                getMultiTypeDelegate()
                        .registerItemType(0, R.layout.item_short_rent_car_view)
                        .registerItemType(1, R.layout.item_short_rent_car_look_more_view);
            }

            @Override
            public void convert(BaseViewHolder helper, ShortRentCarResp item, ViewDataBinding viewDataBinding) {
                super.convert(helper, item, viewDataBinding);
                switch (item.getViewType()) {
                    case 1:
                        break;
                    case 0:
                        // Each car card gets its own nested label adapter; the first label is
                        // drawn in the orange pair of colors and every other label in the grey
                        // pair.
                        SingleDataBindingNoPUseAdapter<String> labelseAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_long_rent_car_ecommend_tv) {
                            @Override
                            public void convert(BaseViewHolder holder, String label, ViewDataBinding labelBinding) {
                                super.convert(holder, label, labelBinding);
                                // The check compares label text, so a later label equal to the
                                // first one is also highlighted.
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
                        if (item.getLabels() != null) {
                            labelseAdapter.addData(item.getLabels());
                        }
                        // The card layout binds these two variables to its label list, laid out
                        // three labels per row.
                        viewDataBinding.setVariable(BR.layoutManager, new GridLayoutManager(getContext(), 3));
                        viewDataBinding.setVariable(BR.adapter, labelseAdapter);
                        // Touches on the battery view would not reach the card, so on finger-up it
                        // fires the card's click; returning false lets the view still handle the
                        // touch.
                        helper.getView(R.id.short_rent_car_electricity).setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    helper.itemView.performClick();
                                }
                                return false;
                            }
                        });
                        break;
                }
            }
        };
        binding.shortRentRv.setAdapter(mAdapter);
        // Only the look-more entry reacts to clicks; it opens the full car list for the current
        // deliveryPoint.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                ShortRentCarResp shortRentCarResp = (ShortRentCarResp) adapter1.getData().get(position);
                if (shortRentCarResp != null) {
                    if (shortRentCarResp.getViewType() == 1)
                        startActivity(RentCarMainActivity.getIntentShortCarList(getActivity(), deliveryPoint));
                }
            }
        });
    }

    /**
     * Shows the fixed center pin, a layout view over the map rather than a map marker; it stays
     * visible once shown.
     */
    public void initCenterMarker(LatLng latLng) {
        if (binding.shortRentCenterMarker.getVisibility() != View.VISIBLE) {
            binding.shortRentCenterMarker.setVisibility(View.VISIBLE);
        }
    }

    //==================================     基本地图    ==================================================
    private TextureMapView mAMapView;
    private AMap aMap;
    private LatLng currentLocation;
    private LatLng centerLocation;
    private boolean isFirstLocation = true;
    private Marker bigMarker, middleMarker, curPositionMarker;

    /**
     * Maps each drawn marker to its point data; click handling looks points up here and
     * getMapShortRentSuccess removes every key before redrawing.
     */
    private Map<Marker, MapShortRentResp> markers = new HashMap<>();
    /**
     * The map view gets a null state bundle, so it does not restore from onSaveInstanceState;
     * setUpMap runs once, guarded by aMap being null.
     */
    private void initAMap() {
        mAMapView = binding.shortRentMap;
        mAMapView.onCreate(null);
        if (aMap == null) {
            aMap = mAMapView.getMap();
            setUpMap();
            MapUtils.setMapCustomStyleFile(_mActivity, aMap);
        }
    }

    //自定义一个图钉，并且设置图标
    private Marker drawMark(LatLng latlng, Bitmap bitmap) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latlng);
        markerOptions.anchor(0.0f, 1.0f);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        return aMap.addMarker(markerOptions);
    }

    /**
     * Last fix from onLocationChanged; stays -1 until the first fix and is used as the
     * walking-route start.
     */
    private double mLatitude = -1, mLongitude = -1;
    /**
     * Renders the hidden shortRentMarker layout, with the point's count written into it, into a
     * bitmap and places it as a marker. Only points with a non-null id are drawn; otherwise it
     * returns null and nothing is recorded. The marker title is set to the point id, which click
     * handling compares.
     */
    private Marker drawMarkerMethods(MapShortRentResp mapShortRentResp, LatLng allMapPoint, boolean isOpenOrderMark, String icon) {
        binding.shortRentMarker.setVisibility(View.VISIBLE);
        FragmentShortRentCarBinding shortRentMakerBinding = binding;
        TextView shortRentMarkerNum = shortRentMakerBinding.shortRentMarkerNum;
        View shortRentMaker = shortRentMakerBinding.shortRentMarker;


        Marker marker = null;

        if (mapShortRentResp != null) {
            shortRentMarkerNum.setText(mapShortRentResp.getCount() + "");
        }

        // The drawing cache must be on before getDrawingCache returns the rendered view; turning
        // it off afterwards drops that bitmap so the next point renders fresh.
        shortRentMaker.setDrawingCacheEnabled(true);
        if ((mapShortRentResp != null && mapShortRentResp.getId() != null)) {
            marker = drawMark(allMapPoint, shortRentMaker.getDrawingCache(true));
            shortRentMaker.setDrawingCacheEnabled(false);

            markers.put(marker, mapShortRentResp);
            marker.setTitle(mapShortRentResp.getId());

        }


        // The layout is visible only while it is captured, so it never shows over the map.
        binding.shortRentMarker.setVisibility(View.INVISIBLE);
        return marker;
    }

    /**
     * Marker whose popup is open; null means no point is selected, which also lets camera stops
     * reload points.
     */
    Marker showPopMarker;
    float MAX_SCALE = 0.2f;
    float MIN_SCALE = 0.1f;
    /**
     * Pending delayed map pause from onPause; onResume and onDestroy dispose it.
     */
    private Disposable onMapPauseDisposable;
    private void setUpMap() {
        aMap.setLocationSource(this);// 设置定位监听
        UiSettings settings = aMap.getUiSettings(); // 设置默认定位按钮是否显示
        settings.setMyLocationButtonEnabled(false);//关闭定位按钮
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);
        myLocationStyle.interval(2000L);
        aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        settings.setZoomControlsEnabled(false); //关闭缩放按钮
        // Zoom is set before any fix; the first fix later animates to the user at the same zoom
        // 15.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));//设置地图放大比例
        if (currentLocation != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));//显示当前位置
        }
        aMap.setInfoWindowAdapter(this);

        // Each camera move keeps centerLocation current and shows the center pin; the finish
        // handler decides whether to reload.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                centerLocation = cameraPosition.target;
                initCenterMarker(centerLocation);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Distance from the previous stop. The -1 start values are not 0, so the first
                // stop is still measured, from (-1, -1). Later stops reload only after a pan of
                // more than 1000 m, e.g. 800 m does nothing and 1200 m reloads, and only while
                // visible, with no popup open and the sheet hidden.
                float result = 0;
                if (cameraChangeFinishlatitude != 0 && cameraChangeFinishlongitude != 0) {
                    result = AMapUtils.calculateLineDistance(new LatLng(cameraChangeFinishlatitude, cameraChangeFinishlongitude), cameraPosition.target);
                }
                cameraChangeFinishlatitude = cameraPosition.target.latitude;
                cameraChangeFinishlongitude = cameraPosition.target.longitude;
                if (result > 1000 && isSupportVisible() && showPopMarker == null&&bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_HIDDEN) {
                    mPresenter.getMapShortRent(cameraChangeFinishlongitude, cameraChangeFinishlatitude);
                }
            }
        });

        // Route search must exist before marker clicks, which call it.
        initRouteSearch();
        initOnMarkerClick();//点击marker做的事件
        initOnMapClick();//点击除了marker做的事件
    }

    private void initOnMapClick() {
        // A tap on empty map closes any popup, recenters on the user, clears the selected point
        // and hides the sheet.
        AMap.OnMapClickListener mapClickListener = new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (showPopMarker != null) {
                    showPopMarker.hideInfoWindow();
                    showPopMarker = null;
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));

                }
                makeDefault();
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        };
        aMap.setOnMapClickListener(mapClickListener);
    }

    AMap.OnInfoWindowClickListener listener = new AMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
        }
    };

    //点击的业务
    private void initOnMarkerClick() {
        // Returning true in every branch tells the map the click is handled, so it does not move
        // the camera or open a popup on its own.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker clickMarker) {
                MapShortRentResp mapShortRentResp = markers.get(clickMarker);

                // A zero-count point hides the sheet at once, since there are no cars to list.
                if (mapShortRentResp != null && mapShortRentResp.getCount() == 0) {
                    countIsZero = true;
                    if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                } else {
                    countIsZero = false;
                }
                // With a popup already open, a tap on a point with cars collapses the sheet after
                // 400 ms; tapping the same marker again, matched by title, stops here.
                if (showPopMarker != null) {
                    if (mapShortRentResp != null && mapShortRentResp.getCount() > 0 && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                        makeStateCollapsed();
                    }
                    if (showPopMarker.getTitle().equals(clickMarker.getTitle())) {
                        return true;
                    } else {
                        // Switching to another marker clears the selected point before the new one
                        // is stored below.
                        showPopMarker.setVisible(true);
                        makeDefault();
                    }
                }

                // Markers without point data, such as the user's position marker, stop here after
                // the popup checks.
                if (mapShortRentResp == null) {
                    return true;
                }
                deliveryPoint = mapShortRentResp.getId();

                showPopMarker = clickMarker;
                binding.shortRentAddressTv.setText(mapShortRentResp.getAddress());
                LatLonPoint startPoint = new LatLonPoint(mLatitude, mLongitude);
                LatLonPoint mEndPoint = new LatLonPoint(mapShortRentResp.getLatitude(), mapShortRentResp.getLongitude());
                // Navigation starts from the app-wide last fix rather than this fragment's copy.
                binding.shortRentAddressLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navi(MyApplication.mLatitude, mapShortRentResp.getLatitude(), MyApplication.mLongitude, mapShortRentResp.getLongitude());
                    }
                });

                // The dialog stays up until onWalkRouteSearched dismisses it.
                showProgressDialog();

                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, mEndPoint);
                RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
                routeSearch.calculateWalkRouteAsyn(query);
                // The camera fits both the user and the point, with 50, 150, 100 and 280 dp of
                // left, right, top and bottom padding, leaving room for the sheet below.
                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(new LatLng(mapShortRentResp.getLatitude(), mapShortRentResp.getLongitude()));
                builder.include(new LatLng(mLatitude, mLongitude));
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                        DensityUtil.dp2px(_mActivity, 50), DensityUtil.dp2px(_mActivity, 150),
                        DensityUtil.dp2px(_mActivity, 100), DensityUtil.dp2px(_mActivity, 280)));

                return true;
            }
        });
    }

    public void makeDefault() {
        deliveryPoint = null;
    }
    /**
     * -1 until the camera first stops; onSupportVisible, the sheet callback and the refresh button
     * read these as the area to load.
     */
    private double cameraChangeFinishlatitude = -1;
    private double cameraChangeFinishlongitude = -1;

    /**
     * The map pause is delayed 500 ms so a quick pause and resume, which disposes the timer,
     * leaves the map running; the refresh spin is stopped at once.
     */
    @Override
    public void onPause() {
        super.onPause();
        onMapPauseDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mAMapView != null) {
                            mAMapView.onPause();
                        }
                        Logger.i("map  onPause rent mAMapView");
                    }
                });
        if (binding.shortRentCarFresh != null) {
            binding.shortRentCarFresh.clearAnimation();
        }
    }


    /**
     * Resets paging and asks for the first page of cars at deliveryPoint; the walking-route
     * callback calls this after every marker tap.
     */
    @Override
    protected void refreshData() {
        super.refreshData();
        isLoadMoreEnd = false;
        pageIndex = 1;
        mPresenter.getShortRentCarList(deliveryPoint, pageIndex, pageSize);
    }

    /**
     * Cancels a pending delayed pause before resuming so the timer cannot pause the map after it
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (onMapPauseDisposable != null && !onMapPauseDisposable.isDisposed()) {
            onMapPauseDisposable.dispose();
        }
        if (mAMapView != null) {
            mAMapView.setVisibility(View.VISIBLE);
            mAMapView.onResume();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAMapView != null) {
            mAMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Pauses and resumes the map directly as the fragment is hidden or shown in a pager, without
     * the onPause delay.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.i("map rent setUserVisibleHint" + isVisibleToUser);
        if (isVisibleToUser) {
            if (mAMapView != null) {
                mAMapView.onResume();
            }
        } else {
            if (mAMapView != null) {
                mAMapView.onPause();
            }
        }
    }

    /**
     * Disposes the pause timer first so it cannot call into a destroyed map view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (onMapPauseDisposable != null && !onMapPauseDisposable.isDisposed()) {
            onMapPauseDisposable.dispose();
        }
        if (mAMapView != null) {
            mAMapView.onDestroy();
        }
    }

    /**
     * Called by the map once setMyLocationEnabled(true) is set; fixes arrive in onLocationChanged.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        initLocationClient();
    }

    @Override
    public void deactivate() {
        if (myLocationListener != null) {
            myLocationListener.onStop();
            myLocationListener.onDestroy();
        }
    }

    private MyLocationListener myLocationListener;

    /**
     * The listener is built once and reused; a later activation restarts it and adds it again as a
     * lifecycle observer.
     */
    public void initLocationClient() {
        if (myLocationListener != null) {
            getLifecycle().addObserver(myLocationListener.onStart());
        } else {
            myLocationListener = MyLocationListener.getInstance()
                    .setLocationOption(MyLocationListener.getLocationClientOption(5000))
                    .setLocationListener(this)
                    .onStart();
            getLifecycle().addObserver(myLocationListener);
        }
    }

    @Override
    public void onError(String errorMessage, boolean showBtnAdapter, boolean onlyVipHaveAdapter, boolean showNoData) {
        super.onError(errorMessage, showBtnAdapter, onlyVipHaveAdapter, showNoData);
        bottomSheetBehavior.getState();

    }

    /**
     * Removes every existing marker from the map and from markers, then draws the new points. The
     * popup reference is dropped because its marker is gone, and the sheet is hidden, which in
     * turn clears the car list.
     */
    @Override
    public void getMapShortRentSuccess(List<MapShortRentResp> resp) {
        if (markers.size() > 0) {
            Set<Map.Entry<Marker, MapShortRentResp>> entries = markers.entrySet();
            for (Map.Entry<Marker, MapShortRentResp> entry : entries) {
                Marker key = entry.getKey();
                key.remove();
            }
            markers.clear();
        }
        for (MapShortRentResp item :
                resp) {
            drawMarkerMethods(item, new LatLng(item.getLatitude(), item.getLongitude()), false, "0");
        }
        showPopMarker = null;
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Cars shown in the sheet before the look-more entry is added.
     */
    int maxItemNum = 5;

    /**
     * With 8 cars, the first 5 are kept and reversed, then look-more goes to position 0, giving
     * look-more followed by cars 5, 4, 3, 2, 1; the scroll goes to position 5, car 1. With exactly
     * 5 cars, no look-more entry is added.
     */
    @Override
    public void getShortRentCarListSuccess(List<ShortRentCarResp> data) {
        showSuccessView();
        List<ShortRentCarResp> sub;
        if (data.size() > 5) {
            sub = data.subList(0, 5);
        } else {
            sub = data;
        }
        // Reversing a subList reverses those elements inside data too.
        Collections.reverse(sub);
        mAdapter.setNewData(sub);
        if (data.size() > maxItemNum) {
            ShortRentCarResp shortRentCarResp = new ShortRentCarResp();
            shortRentCarResp.setViewType(1);
            mAdapter.addData(0, shortRentCarResp);
        }
        makeStateCollapsed();
        binding.shortRentRv.scrollToPosition(mAdapter.getData().size() - 1);
    }

    /**
     * Collapses after a 400 ms delay on the root view so the sheet moves once the list or camera
     * has settled.
     */
    private void makeStateCollapsed() {
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }, 400);
    }

    /**
     * No cars at the point: empties the list and hides the sheet.
     */
    @Override
    public void getShortRentCarListEmpty() {
        pageIndex = 1;
        if (mAdapter != null&&mAdapter.getData()!=null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private boolean isLoadMoreEnd;
    private int pageIndex = 1;
    private ProgressDialog progDialog;

    /**
     * Only fixes with error code 0 update the app-wide and fragment coordinates and the position
     * marker.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                MyApplication.mLatitude = aMapLocation.getLatitude();
                MyApplication.mLongitude = aMapLocation.getLongitude();
                // A fix without an address keeps the previous app-wide address.
                MyApplication.mAddress = (aMapLocation.getAddress()) == null ? MyApplication.mAddress : aMapLocation.getAddress();
                mLatitude = aMapLocation.getLatitude();
                mLongitude = aMapLocation.getLongitude();
                LatLng newLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                currentLocation = newLatLng;
                // The position marker is created once, centered on the fix and not clickable, then
                // only moved.
                if (curPositionMarker == null) {
                    curPositionMarker = aMap.addMarker(new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .position(new LatLng(currentLocation.latitude, currentLocation.longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_position_circle))));
                    curPositionMarker.setClickable(false);
                } else {
                    curPositionMarker.setPosition(newLatLng);
                }
                // Only the first fix centers the camera, so later fixes do not pull the map away
                // from where the user panned.
                if (isFirstLocation) {
                    isFirstLocation = false;
                    initCenterMarker(currentLocation);
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                }
            }
        }
    }

    /**
     * Builds the popup from the distance stored by the last walking route. The km value rounds to
     * one decimal: 450 m gives 0.5, below 1, so it shows "450m"; 960 m rounds to 1.0 and shows
     * "1.0km"; 2345 m shows "2.3km".
     */
    @Override
    public View getInfoWindow(Marker marker) {
        ViewShortRentCarPopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(_mActivity), R.layout.view_short_rent_car_pop, null, false);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("距您");
        if (Math.round(distance / 100.0) / 10.0 < 1) {
            stringBuffer.append((int) distance + "m");
        } else {
            stringBuffer.append(Math.round(distance / 100.0) / 10.0 + "km");
        }
        binding.setData(stringBuffer.toString());
        return binding.getRoot();

    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    private RouteSearch routeSearch;

    /**
     * Only walking results are handled; the bus, drive and ride callbacks are empty.
     */
    private void initRouteSearch() {
        routeSearch = new RouteSearch(getContext());
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {

            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                // The car list is reloaded whether or not the route succeeds, so the sheet opens
                // even when the distance cannot be shown.
                if (progDialog != null) {
                    progDialog.dismiss();
                }
                refreshData();
                // A distance is shown only for error code 1000 with at least one path; otherwise a
                // snackbar reports it and the popup marker is forgotten.
                if (errorCode == 1000 && result != null && result.getPaths() != null) {
                    if (result.getPaths().size() > 0) {
                        WalkPath walkPath = result.getPaths().get(0);
                        duration = walkPath.getDuration() / 5;
                        // Set before showInfoWindow, which calls getInfoWindow and reads this
                        // value.
                        distance = walkPath.getDistance();
                        if (showPopMarker != null) {
                            //获取InfoWinow的View
                            getInfoWindow(showPopMarker);
                            //在Marker上显示InfoWinow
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
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
            }
        });
    }

    private float distance;
    private long duration;

    /**
     * The dialog is created once and reused; it can be cancelled by the user, and the route
     * callback dismisses it.
     */
    private void showProgressDialog() {
        if (progDialog == null) {
            progDialog = new ProgressDialog(getContext());
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在获取距离");
        progDialog.show();
    }

    private BottomSheetDialog mNavidialog;

    /**
     * 从现在经纬度到目标经纬度 跳转到第三方地图
     */
    public void navi(double mlatitudeA, double mLatitudeB, double mLongitudeA, double mLongitudeB) {
        if (mNavidialog != null) {
            mNavidialog = null;
        }
        mNavidialog = new BottomSheetDialog(_mActivity);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_navi, null, false);
        LinearLayout gaoMapLlyt = (LinearLayout) view.findViewById(R.id.gao_map_llyt);
        LinearLayout baiduMapLlyt = (LinearLayout) view.findViewById(R.id.baidu_map_llyt);
        double toLatitude = mLatitudeB;
        double toLongitude = mLongitudeB;
        gaoMapLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageManagerUtil.startGaodeApp(_mActivity, toLatitude, toLongitude);
                mNavidialog.dismiss();
            }
        });
        baiduMapLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageManagerUtil.startBaiduApp(_mActivity, mlatitudeA, mLongitudeA, mLatitudeB, mLongitudeB);
                mNavidialog.dismiss();
            }
        });
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavidialog.dismiss();
            }
        });
        mNavidialog.setContentView(view);
        // Clears the background of the sheet's container so only the dialog layout's own
        // background shows.
        View parant = mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet);
        parant.setBackgroundResource(android.R.color.transparent);
        mNavidialog.show();

    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.short_rent_car_btn:
                // Launches the QR scanner with RentCarQRCodeActivity as its screen; the extras are
                // passed through unchanged.
                IntentIntegrator.forSupportFragment(this).setOrientationLocked(false)
                        .addExtra("type", 61698)
                        .addExtra("setResultInThis", true)
                        .setCaptureActivity(RentCarQRCodeActivity.class)
                        .initiateScan();
                break;
            case R.id.short_rent_car_fresh:
                // The spin runs until onPause clears it; markers reload for the last camera stop
                // and the order detail reloads too.
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_ro_refresh);
                binding.shortRentCarFresh.startAnimation(animation);
                mPresenter.getMapShortRent(cameraChangeFinishlongitude, cameraChangeFinishlatitude);
                mPresenter.getShortRentOrderDetail(null);
                break;
            case R.id.short_rent_car_location://点击回到定位位置
                if (aMap != null && currentLocation != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));//显示当前位置
                }
                break;
        }
    }

    private String openRidingViewByOrderId;

    //开启进入行驶步骤
    private void openRidingViewByOrderId(String shortOrderId) {
        Intent intents = RentCarMainActivity.getRidingFIntents(_mActivity, shortOrderId, RidingFramgent.FROM_SHORT_RENT_CAR_MAIN);
        intents.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intents);
        openRidingViewByOrderId = null;
    }

    @Override
    public void getOpenRidingView(ShortRentUsingDetailResp data) {
        this.openRidingViewByOrderId(data.getOrderId());
    }

    /**
     * Opens RentCarMainActivity via getIntents with 8 and the order id, single-top.
     */
    @Override
    public void openCarBackingView(ShortRentUsingDetailResp shortRentUsingDetailResp) {
        Intent intent = RentCarMainActivity.getIntents(_mActivity, 8, shortRentUsingDetailResp.getOrderId());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openRidingMapViewEvent(OpenRidingMapViewEvent event) {
        MVPSupportFragment parentFragment = (MVPSupportFragment) getParentFragment();
        parentFragment.startChild(ShortRentRidingMapFragment.getInstance(event.resp), 1);
    }

    /**
     * Set by refresh events and consumed by the next onSupportVisible.
     */
    private boolean needRefresh;

    @Override
    public void openPaymentView(ShortRentUsingDetailResp shortRentUsingDetailResp) {
        Intent intent = RentCarMainActivity.getIntents(_mActivity, 9, shortRentUsingDetailResp);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShortRentCarRefreashEvent(ShortRentCarRefreashEvent event) {
        needRefresh = event.refresh;
    }
}
