/*
 * Wraps an AMap TextureMapView behind the IMapView interface: it creates and styles the map, runs
 * periodic location updates, and reports fixes, camera moves, reverse-geocoded cities, marker
 * clicks and walking-route results to the IMapCallback given to createMapView. Battery stations
 * are drawn as bitmap markers kept in a map keyed by station pID, and the last drawn list is
 * mirrored in mBatteryStationList so that a tap on the centre marker can search it for the nearest
 * open station on a worker thread and report the answer through a handler. The static
 * MainMapFragment.routePlanStatus flag is set once a walking route is drawn; while it is true, the
 * centre marker stays put and camera moves trigger no address lookups. createMapView must run
 * first, because it builds the map, the listeners and the preferences that most other methods use.
 */
package com.weldalix.batterystation.android.map.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.Overlay.WalkRouteOverlay;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.mainmap.MainMapFragment;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.youth.banner.WeakHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance serves as the map's location source, info window adapter and camera, click,
 * marker-click and load listener, and as the geocode and route search listener; setUpMap registers
 * it with each of these.
 */
public class AMapView implements IMapView, LocationSource,
        AMapLocationListener,
        AMap.InfoWindowAdapter, AMap.OnCameraChangeListener,
        GeocodeSearch.OnGeocodeSearchListener, RouteSearch.OnRouteSearchListener, AMap.OnMapClickListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener {

    /**
     * The view handed back to the host; the host's lifecycle calls are forwarded to it in
     * onResume, onPause, onSaveInstanceState and onDestroy.
     */
    private TextureMapView mAMapView;
    Context mContext;
    private AMap aMap;
    /**
     * Last accepted device fix, or the saved mid position restored in onMapLoaded; it stays null
     * until one of those happens, and navigateRide does nothing while it is null.
     */
    private LatLng currentLocation;
    /**
     * Camera target, updated on every onCameraChange; setMidMarkerCenterPosition and
     * getLatLngBounds read it.
     */
    private LatLng centerLocation;
    private AMapLocationClient mLocationClient;
    /**
     * Marker at the phone's position; it is created with clicks turned off and is moved by
     * onLocationChanged.
     */
    private Marker curPositionMarker;
    /**
     * Marker held at the screen centre while the camera moves; tapping it starts the
     * nearest-station search, and navigateRide uses its position as the route start.
     */
    private Marker middleMarker;
    private GeocodeSearch geocoderSearch;
    private RouteSearch routeSearch;
    /**
     * The normal station marker of the selected station, hidden while bigMarker stands in for it
     * and shown again by showEndMarker or by the next route.
     */
    private Marker endMarker;
    /**
     * Larger marker drawn at the selected station after a route is found; its info window shows
     * the route distance and time.
     */
    private Marker bigMarker;
    private BatteryStationInfo selectStationInfo;
    /**
     * Route length in metres from the last walking path, read by getInfoWindow when the info
     * window is built.
     */
    private float distance;
    /**
     * Route time in seconds after the division in onWalkRouteSearched, shown by getInfoWindow.
     */
    private long duration;
    /**
     * Overlay of the route currently on the map; it is removed before a new route is drawn and
     * whenever the camera moves with no route active.
     */
    private WalkRouteOverlay polyline;
    private WalkRouteResult mWalkRouteResult;
    private View mView;
    /**
     * Station markers keyed by pID, filled by drawMarkerMethods; most removal paths drop the entry
     * and remove the marker together, while clearSingleMarkerJustOnMap removes only the marker and
     * keeps the entry.
     */
    private Map<String, Marker> markers = new HashMap<String, Marker>();
    private boolean middleMarkerInfoWindowNotshow = true;
    public IMapCallback mCallback;
    Drawable drawable;
    Bitmap bitmap;
    Canvas canvas;
    MarkerOptions mMarkerOptions;
    RegeocodeQuery mRegeocodeQuery;
    /**
     * Target of the previous onCameraChangeFinish; both coordinates stay 0 until the first finish,
     * which onCameraChangeFinish treats as having no previous position.
     */
    private double cameraChangeFinishlatitude;
    private double cameraChangeFinishlongitude;
    Thread mThread;
    /**
     * Result of the nearest-station search, written on the worker thread in mRunnable and read in
     * mHandler.
     */
    BatteryStationInfo mNearestStationInfo;
    private boolean isOnMapLoadedError;
    private Point pointScreen;
    private Projection mProjection;
    public Preferences mPreferences;
    /**
     * Lets only the first onMapLoaded raise MainMapFragment.firstrequestStatus.
     */
    private boolean isFirstLocation = true;
    /**
     * Stations currently drawn, replaced in full at the end of drawStationMarker,
     * updateStationListData and clearOtherMarkers and emptied by clearAllMarkers; onMarkerClick
     * copies it for the search.
     */
    private List<BatteryStationInfo> mBatteryStationList = new ArrayList<>();
    /**
     * Copy of mBatteryStationList taken on the main thread for the nearest-station search.
     */
    private volatile List<BatteryStationInfo> mSearchStationList;
    /**
     * Both are loaded on the first draw; the first is the background for stations marked empty or
     * with no usable battery, the second for all other stations.
     */
    private Drawable station_ordered_icon_big, station_in_map_icon_nomal;//地图上有电站和无电站的图片
    /**
     * Set by setStationLabelSet; when isScreening is true and the set is non-empty,
     * updateStationListData drops stations whose label is not in mLabelSet.
     */
    boolean isScreening;
    Set<String> mLabelSet;

    /**
     * Only keeps the context; the map itself is not built until createMapView.
     */
    public AMapView(Context context) {
        mContext = context;
    }

    @Override
    public FrameLayout createMapView(Context context, Bundle savedInstanceState, IMapCallback iMapCallback) {
        // The view gets the saved state in onCreate before initAMap calls getMap on it.
        mAMapView = new TextureMapView(context);
        mAMapView.onCreate(savedInstanceState);
        initAMap();
        mCallback = iMapCallback;
        mPreferences = Preferences.getInstance(MyApplication.myApplication);
        return mAMapView;
    }

    private void initAMap() {
        // The map is fetched and configured only once; later calls keep the first map and its
        // listeners.
        if (aMap == null) {
            aMap = mAMapView.getMap();
            setMapCustomStyleFile();
            setUpMap();
        }
    }

    /**
     * Creates each of the two markers only when it is missing, so calling this on every fix does
     * nothing once both exist; with a null position each marker is added with no position set.
     */
    private void initPhoneAndMidMarkers(LatLng position) {
        if (curPositionMarker == null) {
            if (position != null) {
                curPositionMarker = drawMark(position, R.mipmap.map_position_circle);
            } else {
                curPositionMarker = drawNoLocMark(R.mipmap.map_position_circle);
            }
            curPositionMarker.setClickable(false);
        }

        if (middleMarker == null) {
            // With no token the centre marker uses a plain icon; with a token it is rendered from
            // the midmarker layout, the same layout reFreshMidMarker redraws.
            if (mPreferences.getToken() == null) {
                if (position != null) {
                    middleMarker = drawMark(position, R.mipmap.location_icon_middle);
                } else {
                    middleMarker = drawNoLocMark(R.mipmap.location_icon_middle);
                }
            } else {
                middleMarker = drawMidMarker(position, R.layout.midmarker);
            }
            // Keeps the centre marker drawn above the station markers.
            middleMarker.setToTop();
        }
    }

    /**
     * 从assets复制自定义地图样式文件到应用目录并启用
     */
    private void setMapCustomStyleFile() {
        // Copies the style asset into the app's files directory the first time, then points the
        // map at that copy; later runs find the file and skip the copy.
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        String styleName = mContext.getResources().getString(R.string.map_style_file_name);
        String filePath = mContext.getFilesDir().getAbsolutePath();
        // The same path is used for the exists check, the copy target and both
        // setCustomMapStylePath calls.
        File file = new File(filePath + "/" + styleName);
        if (file.exists()) {

            if (aMap != null) {
                aMap.setCustomMapStylePath(filePath + "/" + styleName);
                aMap.setMapCustomEnable(true);
            }
        } else {
            try {
                inputStream = mContext.getAssets().open(styleName);
                // The buffer is sized from available() and filled by one read call before anything
                // is written.
                byte[] b = new byte[inputStream.available()];
                inputStream.read(b);

                file.createNewFile();

                outputStream = new FileOutputStream(file);
                outputStream.write(b);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            // The style path is applied after the copy attempt, whether or not it threw.
            if (aMap != null) {
                aMap.setCustomMapStylePath(filePath + "/" + styleName);
                aMap.setMapCustomEnable(true);
            }

        }

    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Setting this object as the location source makes the map call activate when my-location
        // is switched on two lines later, which starts the location client.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setInfoWindowAdapter(this);//自定义infoWindow方式加载
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        // Zoom level 15 is also used by every later camera move in this code.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // Geocode and route searches both report back to this object, in onRegeocodeSearched and
        // onWalkRouteSearched.
        geocoderSearch = new GeocodeSearch(mContext);
        geocoderSearch.setOnGeocodeSearchListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);

        aMap.setOnMapLoadedListener(this);
        routeSearch = new RouteSearch(mContext);
        routeSearch.setRouteSearchListener(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);//不显示缩放按钮
        aMap.getUiSettings().setTiltGesturesEnabled(false);//设置地图倾斜时手势是否可用
        aMap.getUiSettings().setRotateGesturesEnabled(false);
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A fix is used only if it is non-null, has error code 0, has a city and has non-zero
        // latitude and longitude; any other fix is dropped without a callback.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // 定位成功回调信息，设置相关消息
                if (amapLocation.getCity() != null && amapLocation.getLongitude() != 0 && amapLocation.getLatitude() != 0) {
                    MyApplication.mLatitude = amapLocation.getLatitude();
                    MyApplication.mLongitude = amapLocation.getLongitude();
                    // A null address keeps the previously stored application address.
                    MyApplication.mAddress = amapLocation.getAddress() == null ? MyApplication.mAddress : amapLocation.getAddress();

                    //开始时currentLocation为空,赋值给它
                    if (currentLocation == null) {
                        currentLocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                        if (mPreferences != null) {
                            mPreferences.setMidPositionLat(currentLocation.latitude);
                            mPreferences.setMidPositionLon(currentLocation.longitude);
                        }
                    }
                    //画点
                    initPhoneAndMidMarkers(currentLocation);
                    //只要位置一变就更新currentLocation,并且重新画点
                    if (currentLocation.latitude != amapLocation.getLatitude() || currentLocation.longitude != amapLocation.getLongitude()) { //第一次定位currentLocation为空,所以第一次无法进入该方法

                        currentLocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                        if (mPreferences != null) {
                            mPreferences.setMidPositionLat(currentLocation.latitude);
                            mPreferences.setMidPositionLon(currentLocation.longitude);
                        }
                        if (curPositionMarker != null) {
                            curPositionMarker.setPosition(currentLocation);//重新画
                        }


                    }
                    // Every accepted fix is reported, including those at an unchanged position.
                    mCallback.onLocationChanged(amapLocation.getCity(), amapLocation.getAdCode(), amapLocation.getLatitude(), amapLocation.getLongitude());

                }
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(final OnLocationChangedListener onLocationChangedListener) {
        // The client is created only when none exists, so repeated activation does not start a
        // second client; deactivate clears it so the next activate builds a new one.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mContext);
            final AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(5000);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            // Fixes are requested every 5000 ms in high-accuracy mode with address data, and each
            // one is delivered to onLocationChanged.
            mLocationClient.setLocationOption(mLocationOption);//设置定位参数

            //启动定位
            mLocationClient.startLocation();
        }
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        // Markers are removed and the map cleared before the view is destroyed, and the last fix
        // is saved as the mid position for onMapLoaded to restore on the next start.
        if (curPositionMarker != null) {
            curPositionMarker.remove();
            curPositionMarker = null;
        }
        if (middleMarker != null) {
            middleMarker.remove();
            middleMarker = null;
        }
        if (aMap != null) {
            aMap.clear();
        }
        if (mPreferences != null) {
            if (currentLocation != null) {
                mPreferences.setMidPositionLat(currentLocation.latitude);
                mPreferences.setMidPositionLon(currentLocation.longitude);
            }
        }
        mAMapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {
        // Forwarded so the map view pauses and resumes its rendering with the host.
        mAMapView.onResume();

    }

    @Override
    public void onPause() {

        mAMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Forwarded so the map view can restore itself from the bundle passed to createMapView.
        mAMapView.onSaveInstanceState(outState);
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client and clears the reference, so activate can create a fresh
        // one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        // Called for each camera step while the map moves; the target is stored and forwarded
        // before the route check, so the callback fires even while a route is shown.
        centerLocation = position.target;
        mCallback.onCameraChange(centerLocation);
        // With no route active, any route overlay and big marker are cleared, and the centre
        // marker is placed at the target's screen pixel so it stays fixed at the screen centre
        // while the map is dragged.
        if (!MainMapFragment.routePlanStatus) {
            if (polyline != null) {
                polyline.removeFromMap();
            }
            if (bigMarker != null) {
                bigMarker.hideInfoWindow();
                bigMarker.remove();
            }
            if (middleMarker != null) {
                mProjection = aMap.getProjection();
                pointScreen = mProjection.toScreenLocation(centerLocation);
                if (pointScreen != null) {
                    middleMarker.setPositionByPixels(pointScreen.x, pointScreen.y);
                } else {
                    // Falls back to a geographic position when the projection yields no screen
                    // point.
                    middleMarker.setPosition(centerLocation);
                }
            }
        }

    }


    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Once the camera stops, the centre marker is pinned to the final target as a map
        // coordinate rather than a screen pixel.
        if (middleMarker != null && !MainMapFragment.routePlanStatus) {
            middleMarker.setPosition(position.target);
        }
        // Straight-line metres between the previous and the current final target; it stays 0 on
        // the first finish, because the stored coordinates start at 0.
        float zhihi = 0;
        LogUtil.d("1jmjm" + position.target.latitude + "--" + position.target.longitude);
        if (cameraChangeFinishlatitude != 0 && cameraChangeFinishlongitude != 0) {
            zhihi = AMapUtils.calculateLineDistance(new LatLng(cameraChangeFinishlatitude, cameraChangeFinishlongitude), position.target);
        }
        // The new target is stored before the check below, so the next finish measures from here.
        cameraChangeFinishlatitude = position.target.latitude;
        cameraChangeFinishlongitude = position.target.longitude;
        // A lookup runs on the first finish, when the target did not move at all, or when it moved
        // more than 1000 m; for example, moving from latitude 30.000 to 30.005 is about 556 m and
        // is skipped, while moving to 30.010 is about 1112 m and triggers a lookup.
        if (!MainMapFragment.routePlanStatus) {
            if (zhihi != 0) {
                if (zhihi > 1000) {
                    getAddress(new LatLonPoint(cameraChangeFinishlatitude, cameraChangeFinishlongitude));
                }
            } else {
                getAddress(new LatLonPoint(cameraChangeFinishlatitude, cameraChangeFinishlongitude));
            }
        }
    }

    /**
     * 响应逆地理编码
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        // Reverse geocodes within a 200 m radius in the AMAP coordinate system; the query is also
        // kept in mRegeocodeQuery, and the answer arrives later in onRegeocodeSearched.
        RegeocodeQuery query = mRegeocodeQuery = new RegeocodeQuery(latLonPoint, 200f,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    /**
     * 地理编码查询回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only a result with code 1000, an address and a non-empty city is passed on; every other
        // outcome is dropped silently.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && !TextUtils.isEmpty(result.getRegeocodeAddress().getCity())) {
                mCallback.onRegeocodeSearched(result.getRegeocodeAddress().getCity(), result.getRegeocodeAddress().getAdCode());
            }
        }
    }

    /**
     * Runs on the thread started by onMarkerClick and scans the snapshot in mSearchStationList,
     * never mBatteryStationList itself, for the closest station that has usable batteries, is not
     * marked empty and whose business-hours check returns an empty string.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Cleared first, so a station found by an earlier tap is not reported again.
            mNearestStationInfo = null;
            List<BatteryStationInfo> stations = mSearchStationList;
            if (stations != null && stations.size() != 0 && middleMarker.getPosition() != null) {
                // The first qualifying distance always replaces this seed; with distances 850, 0
                // and 420 the 850 is taken, the 0 is skipped and 420 replaces it, so the station
                // at 420 m is reported.
                float lastDistance = Float.MAX_VALUE;//初始为最大值,以便找到最近的电站
                for (BatteryStationInfo batteryStationInfo : stations) {
                    //选择有电池和营业的电站
                    if (batteryStationInfo.getUseValid() > 0 && batteryStationInfo.getEmpty() != -1 && StringUtil.isEmpty(DateTimeUtil.getBusinessHoursIsRest(batteryStationInfo.getBusinessHours()))) {
                        float distance = AMapUtils.calculateLineDistance(middleMarker.getPosition(), new LatLng(batteryStationInfo.getLatitude(), batteryStationInfo.getLongitude()));
                        // A distance of exactly 0 is never chosen, so a station at the very centre
                        // point is skipped.
                        if (distance != 0 && distance < lastDistance) {
                            lastDistance = distance;
                            mNearestStationInfo = batteryStationInfo;
                        }
                    }
                }
                // The result is posted as what 1 with a station found or what 0 otherwise, so the
                // callback and the toast are triggered from mHandler.
                if (mNearestStationInfo != null) {
                    mHandler.sendEmptyMessage(1);
                } else {
                    mHandler.sendEmptyMessage(0);
                }
            } else {
                mHandler.sendEmptyMessage(0);
            }
        }
    };
    /**
     * For what 1 with a station, its pID is reported through onMapMarkerClick just as a tap on
     * that station's marker would be; anything else shows the no-station-nearby toast.
     */
    WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (mNearestStationInfo != null) {
                    mCallback.onMapMarkerClick(mNearestStationInfo.getpID());
                    return false;
                }
            }
            ToastUtils.showShort(R.string.toast_no_station_nearby);
            return false;
        }
    });

    /**
     * 地图marker点击事件回调
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns true in every branch, including when mCallback is null.
        if (mCallback != null) {
            // The centre marker is recognised by comparing marker ids.
            if (middleMarker != null && marker.getId() != null && marker.getId().equals(middleMarker.getId())) {
                // While a route is shown, taps on the centre marker are ignored.
                if (MainMapFragment.routePlanStatus) {
                    return true;
                }

                // The list is copied here, so later clear and addAll calls on mBatteryStationList
                // do not change the list the worker is reading; each tap starts a new thread.
                mSearchStationList = new ArrayList<>(mBatteryStationList);
                mThread = new Thread(mRunnable);
                mThread.start();

            } else {
                // Station markers carry their pID as title, set in drawMarkerMethods, so this
                // reports the tapped station's pID.
                mCallback.onMapMarkerClick(marker.getTitle());
            }
        }
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        mCallback.onMapClick();

    }

    /**
     * 路径规划的回调方法
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
        // flag stays 0 for a drawn route and for any result code other than 1000; only an empty or
        // missing path list sets it to the failure message.
        int flag = 0;
        LogUtil.d("onWalkRouteSearched " + rCode);
        if (rCode == 1000) {
            // The old overlay is removed before the result is checked, so a failed search also
            // clears the previous route.
            if (polyline != null) {
                polyline.removeFromMap();
            }
            if (result == null || result.getPaths() == null) {
                MainMapFragment.routePlanStatus = false;
                flag = R.string.toast_path_planning_failure;
            } else if (result.getPaths().size() <= 0) {
                MainMapFragment.routePlanStatus = false;
                flag = R.string.toast_path_planning_failure;
            } else {

                // Raising the route flag stops onCameraChange and onCameraChangeFinish from moving
                // the centre marker or removing this overlay, and stops the address lookups.
                MainMapFragment.routePlanStatus = true;
                mWalkRouteResult = result;
                // Only the first path of the result is drawn and measured.
                WalkPath walkPath = mWalkRouteResult.getPaths()
                        .get(0);
                polyline = new WalkRouteOverlay(
                        BitmapDescriptorFactory.getContext(), aMap, walkPath,
                        mWalkRouteResult.getStartPos(),
                        mWalkRouteResult.getTargetPos());
                polyline.addToMap();
                polyline.zoomToSpan();
                // The path duration in seconds is divided by five before display; for example,
                // 1500 becomes 300.
                duration = walkPath.getDuration() / 5;
                distance = walkPath.getDistance();

                // The previous big marker is removed and the previous end marker shown again
                // before a new selection is swapped in.
                if (bigMarker != null) {
                    bigMarker.hideInfoWindow();
                    bigMarker.remove();
                    if (endMarker != null) {
                        endMarker.setVisible(true);
                    }
                }
                // With no selected station the method returns here, after the route is drawn and
                // before onWalkRouteSearchedEnd is called.
                if (selectStationInfo == null) return;
                // The selected station's normal marker is hidden while the big marker stands in
                // for it.
                endMarker = markers.get(selectStationInfo.getpID());
                if (endMarker != null) {
                    endMarker.setVisible(false);
                }
                // A station with no usable battery or marked empty gets the no-battery icon;
                // others get the big battery icon.
                if (selectStationInfo != null && (selectStationInfo.getUseValid() == 0 || selectStationInfo.getEmpty() == -1)) {
                    bigMarker = drawMark(new LatLng(selectStationInfo.getLatitude(), selectStationInfo.getLongitude()), R.mipmap.no_battery_station_bg_marker);
                } else {
                    bigMarker = drawMark(new LatLng(selectStationInfo.getLatitude(), selectStationInfo.getLongitude()), R.mipmap.marker_battery_big);
                }

                infoWindowDistanceShow(bigMarker);
                // showInfoWindow makes the map ask getInfoWindow for the view, which reads the
                // distance and duration stored above.
                bigMarker.showInfoWindow();
            }
        }
        mCallback.onWalkRouteSearchedEnd(flag);

    }


    /**
     * 回调方法
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {

    }

    /**
     * 回调方法
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
    }

    /**
     * 回调方法
     */
    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {

    }

    /**
     * 绘画点
     *
     * @param latLng
     * @param marker
     * @return
     */
    private Marker drawMark(LatLng latLng, Bitmap marker) {
        // The 0.5, 1.0 anchor puts the bottom centre of the icon on the coordinate; each call
        // replaces the shared mMarkerOptions.
        mMarkerOptions = new MarkerOptions();
        mMarkerOptions.position(latLng);
        mMarkerOptions.anchor(0.5f, 1.0f);
        mMarkerOptions.icon(BitmapDescriptorFactory
                .fromBitmap(marker));
        return aMap.addMarker(mMarkerOptions);
    }

    /**
     * 绘画点
     *
     * @param latLng
     * @param marker
     * @return
     */
    private Marker drawMark(LatLng latLng, int marker) {
        // Same as the bitmap variant, with the resource rendered first by getBitmap.
        mMarkerOptions = new MarkerOptions();
        mMarkerOptions.position(latLng);
        mMarkerOptions.anchor(0.5f, 1.0f);
        mMarkerOptions.icon(BitmapDescriptorFactory
                .fromBitmap(getBitmap(marker)));
        return aMap.addMarker(mMarkerOptions);
    }

    /**
     * 绘画点
     *
     * @param latLng
     * @param marker_avail_post
     * @return
     */
    private Marker drawMidMarker(LatLng latLng, int marker_avail_post) {
        // The layout is inflated fresh each time and turned into the icon with fromView; a null
        // position adds the marker with no position.
        mView = View.inflate(mContext, marker_avail_post, null);
        mMarkerOptions = new MarkerOptions();
        if (latLng != null) {
            mMarkerOptions.position(latLng);
        }
        mMarkerOptions.anchor(0.5f, 1.0f);
        mMarkerOptions.icon(BitmapDescriptorFactory
                .fromView(mView));
        return aMap.addMarker(mMarkerOptions);
    }

    /**
     * 绘制没有定位点
     *
     * @param marker
     * @return
     */
    private Marker drawNoLocMark(int marker) {
        // Adds a marker with no position, used before any fix or saved position exists.
        mMarkerOptions = new MarkerOptions();
        mMarkerOptions.anchor(0.5f, 1.0f);
        mMarkerOptions.icon(BitmapDescriptorFactory
                .fromBitmap(getBitmap(marker)));
        return aMap.addMarker(mMarkerOptions);
    }

    private Marker drawNoLocMark(Bitmap bitmap) {
        mMarkerOptions = new MarkerOptions();
        mMarkerOptions.anchor(0.5f, 1.0f);
        mMarkerOptions.icon(BitmapDescriptorFactory
                .fromBitmap(bitmap));
        return aMap.addMarker(mMarkerOptions);
    }

    /**
     * 把资源图片绘制成Bitmap
     */
    private Bitmap getBitmap(int resId) {
        // Renders the drawable at its intrinsic size onto a new ARGB_8888 bitmap; the drawable,
        // canvas and bitmap are kept in fields that each call overwrites.
        drawable = ContextCompat.getDrawable(BitmapDescriptorFactory.getContext().getApplicationContext(), resId);
        canvas = new Canvas();
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 路径规划
     */
    @Override
    public void navigateRide(double targetLatitude, double targetLongitude) {
        // Nothing happens until a location is known; the callback is told the search started
        // before the asynchronous query goes out, and the result arrives in onWalkRouteSearched.
        if (currentLocation != null) {
            mCallback.onWalkRouteSearchedStart();
            LatLonPoint start;
            // The route starts at the centre marker when it has a position, otherwise at the last
            // fix, in which case the centre marker is moved there.
            if (middleMarker != null && middleMarker.getPosition() != null) {
                start = new LatLonPoint(middleMarker.getPosition().latitude, middleMarker.getPosition().longitude);
                // Setting the position it already has re-pins the marker to that coordinate after
                // the pixel placement in onCameraChange, so it stays on the start point when the
                // route zooms the map.
                middleMarker.setPosition(middleMarker.getPosition());

            } else {
                start = new LatLonPoint(currentLocation.latitude, currentLocation.longitude);
                if (middleMarker != null) {
                    middleMarker.setPosition(currentLocation);
                }
            }
            // The walking query goes from the chosen start to the target and is answered through
            // the listener set in setUpMap.
            LatLonPoint end = new LatLonPoint(targetLatitude, targetLongitude);
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(new RouteSearch.FromAndTo(start, end));
            routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        }
    }


    /**
     * 显示起点终点方式
     *
     * @param marker
     */
    private void infoWindowDistanceShow(Marker marker) {
        // Builds the info window view through getInfoWindow; the map asks for it again when
        // showInfoWindow runs.
        getInfoWindow(marker);
    }

    /**
     * 显示逆地址编码
     */

    private void infoWindowAddressShow() {
        getInfoWindow(middleMarker);
    }

    /**
     * 自定义一个图层
     */
    @Override
    public View getInfoWindow(Marker arg0) {
        // The same view is built for every marker: the distance row is filled from the last route,
        // and the address row is hidden.
        View infoWindow = LayoutInflater.from(BitmapDescriptorFactory.getContext()).inflate(R.layout.custom_info_window, null);
        LinearLayout distanceLlyt = (LinearLayout) infoWindow.findViewById(R.id.infowindow_distance_llyt);
        LinearLayout addressLlyt = (LinearLayout) infoWindow.findViewById(R.id.infowindow_address_llyt);
        if (distanceLlyt != null) {
            TextView distanceText = (TextView) infoWindow.findViewById(R.id.infowindow_tittle_distance);
            TextView timeText = (TextView) infoWindow.findViewById(R.id.infowindow_tittle_time);


            // Distance is rounded to tenths of a kilometre first: 850 m gives 0.9 and is shown as
            // 850 with the metre label, 1234 m gives 1.2 with the kilometre label, and 960 m
            // rounds to 1.0 and is shown in kilometres.
            if (Math.round(distance / 100.0) / 10.0 < 1.0) {
                distanceText.setText((int) distance + BitmapDescriptorFactory.getContext().getString(R.string.m));
            } else {
                distanceText.setText(Math.round(distance / 100.0) / 10.0 + BitmapDescriptorFactory.getContext().getString(R.string.kilometer));
            }
            timeText.setVisibility(View.VISIBLE);
            // The time text is the literal prefix followed by the duration converted from seconds
            // by DateTimeUtil.
            timeText.setText("骑行" + DateTimeUtil.secondToTimeString((int) duration, 0));
            distanceLlyt.setVisibility(View.VISIBLE);
        }
        if (addressLlyt != null) {
            addressLlyt.setVisibility(View.GONE);
        }
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker arg0) {
        // Returning null here leaves the full view from getInfoWindow in use.
        return null;
    }

    /**
     * Bounds covering the camera target and the selected station; both must be non-null when it is
     * called.
     */
    protected LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(centerLocation.latitude, centerLocation.longitude));
        builder.include(new LatLng(selectStationInfo.getLatitude(), selectStationInfo.getLongitude()));
        return builder.build();
    }

    /**
     * 更新选中的电站
     */
    @Override
    public void updateSelectedStationInfo(BatteryStationInfo batteryStationInfo) {
        // The selected station is read by the route code, by the colouring branches and by
        // clearOtherMarkers.
        selectStationInfo = batteryStationInfo;
    }

    @Override
    public void setStationLabelSet(boolean isScreening, Set<String> labelSet) {
        // Stored only; updateStationListData applies the filter on its next run.
        this.isScreening = isScreening;
        mLabelSet = labelSet;
    }

    /**
     * 初次加载和搜索的时候
     */
    @Override
    public void drawStationMarker(int fr, int v, View view, OrderQueryBean orderInfo, List<BatteryStationInfo> lbatteryStationInfo) {
        // The two backgrounds are loaded on the first draw and reused after that.
        if (station_ordered_icon_big == null || station_in_map_icon_nomal == null) {
            station_ordered_icon_big = mContext.getResources().getDrawable(R.mipmap.station_ordered_icon_no_battery);
            station_in_map_icon_nomal = mContext.getResources().getDrawable(R.mipmap.station_in_map_icon_nomal);
        }

        // With fr set to 1, the markers of the incoming stations are removed first, so redrawing
        // them does not leave duplicates behind.
        if (fr == 1) {
            for (int i = 0; i < lbatteryStationInfo.size(); i++) {
                BatteryStationInfo tempBean = lbatteryStationInfo.get(i);
                Marker markerMine = markers.get(tempBean.getpID());
                if (markerMine != null) {
                    markers.remove(tempBean.getpID());
                    markerMine.remove();
                }
            }
        }
        // One shared view is the template for every station: its background and count are set,
        // then drawMarkerMethods snapshots it, so the content must be set before each snapshot.
        for (int i = 0; i < lbatteryStationInfo.size(); i++) {
            BatteryStationInfo tempBean = lbatteryStationInfo.get(i);
            //马克点内容
            TextView battery_valid = (TextView) view.findViewById(R.id.battery_valid);
            // With an order present no station markers are drawn: if a station is selected the
            // route to it is requested once and the loop stops, otherwise every station is
            // skipped.
            if (orderInfo != null) {
                if (selectStationInfo != null && selectStationInfo.getpID() != null) {
                    navigateRide(selectStationInfo.getLatitude(), selectStationInfo.getLongitude());
                    break;
                }
                continue;
            }
            //系数处理
            if (v == 0) {
                tempBean.setUseValid(tempBean.getValid());
            } else if (v == 1) {
                tempBean.setUseValid(tempBean.getValid48());
            } else if (v == 2) {
                tempBean.setUseValid(tempBean.getValid48c());
            } else if (v == 3) {
                tempBean.setUseValid(tempBean.getValid48d());
            } else {
                tempBean.setUseValid(tempBean.getValid() + tempBean.getValid48() + tempBean.getValid48c() + tempBean.getValid48d());
            }
            // Stations marked empty or with no usable battery get the grey background and a hidden
            // count.
            if (tempBean.getEmpty() == -1 || tempBean.getUseValid() == 0) {
                if (orderInfo == null) {
                    view.setBackground(station_ordered_icon_big);
                    battery_valid.setVisibility(View.INVISIBLE);
                    drawMarkerMethods(tempBean, view, battery_valid);
                    continue;
                } else if (selectStationInfo != null && !selectStationInfo.getpID().equals(tempBean.getpID())) {
                    view.setBackground(station_ordered_icon_big);
                    battery_valid.setVisibility(View.INVISIBLE);
                    drawMarkerMethods(tempBean, view, battery_valid);
                    continue;
                }
            }
            // All other stations get the normal background with their count shown.
            view.setBackground(station_in_map_icon_nomal);
            battery_valid.setVisibility(View.VISIBLE);
            drawMarkerMethods(tempBean, view, battery_valid);
        }
        // Only on the first request: the camera fits the stations, or with no stations centres on
        // the last fix or the saved mid position, and a saved position of 0, 0 leaves the camera
        // where it is.
        if (orderInfo == null && MainMapFragment.firstrequestStatus) {
            if (lbatteryStationInfo.size() > 0) {
                addBoundcirclemethod(lbatteryStationInfo);
            } else {
                if (currentLocation != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                } else {
                    double latitude = mPreferences.getMidPositionLat();
                    double longitude = mPreferences.getMidPositionLon();
                    if (latitude != 0 && longitude != 0) {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
                    }
                }
            }
        }
        // The mirror is refilled from the incoming list, including when the order branch drew
        // nothing.
        mBatteryStationList.clear();
        mBatteryStationList.addAll(lbatteryStationInfo);
    }

    /**
     * Writes the count, snapshots the template view into a bitmap marker, stores it under the pID
     * and uses the pID as the title that onMarkerClick reports.
     */
    private void drawMarkerMethods(BatteryStationInfo tempBean, View view, TextView battery_valid) {
        if (tempBean != null) {
            battery_valid.setText(tempBean.getUseValid() + "");
        }
        view.setDrawingCacheEnabled(true);
        Marker markerMine = null;
        // A station without a pID gets no marker and no entry in markers.
        if (tempBean != null && tempBean.getpID() != null) {
            markerMine = drawMark(new LatLng(tempBean.getLatitude(), tempBean.getLongitude()), view.getDrawingCache(true));
            view.setDrawingCacheEnabled(false);
            markers.put(tempBean.getpID(), markerMine);
            markerMine.setTitle(tempBean.getpID());
        }
        if (tempBean != null && markerMine != null) {
            // The z-index equals the usable count, so stations with more batteries are drawn above
            // those with fewer.
            markerMine.setZIndex(tempBean.getUseValid());
        }
    }


    /**
     * 自动切换地图时要改变样式,比如系数变化后地图上面的样式改变
     */
    @Override
    public void updateStationListData(int event, View view, OrderQueryBean orderInfo, List<BatteryStationInfo> lbatteryStationInfo, List<BatteryStationInfo> lsBatteryStationInfo) {
        // Diffs the incoming stations against lsBatteryStationInfo, the stations already drawn:
        // changed stations are redrawn, new ones are drawn and appended, missing ones are removed,
        // and label screening is applied; the caller's list is changed in place.
        if (station_ordered_icon_big == null || station_in_map_icon_nomal == null) {
            station_ordered_icon_big = mContext.getResources().getDrawable(R.mipmap.station_ordered_icon_no_battery);
            station_in_map_icon_nomal = mContext.getResources().getDrawable(R.mipmap.station_in_map_icon_nomal);
        }

        for (int i = 0; i < lbatteryStationInfo.size(); i++) {
            BatteryStationInfo tempBean = lbatteryStationInfo.get(i);

            // Set when the station is found in the drawn list; otherwise it is drawn below as a
            // new station.
            boolean hasExist = false;
            //系数处理
            if (event == 0) {
                tempBean.setUseValid(tempBean.getValid());
            } else if (event == 1) {
                tempBean.setUseValid(tempBean.getValid48());
            } else if (event == 2) {
                tempBean.setUseValid(tempBean.getValid48c());
            } else if (event == 3) {
                tempBean.setUseValid(tempBean.getValid48d());
            } else {
                tempBean.setUseValid(tempBean.getValid() + tempBean.getValid48() + tempBean.getValid48c() + tempBean.getValid48d());
            }
            for (int j = 0; j < lsBatteryStationInfo.size(); j++) {
                BatteryStationInfo tempBeanOld = lsBatteryStationInfo.get(j);
                if (tempBean.getpID().equals(tempBeanOld.getpID())) {
                    // Only a change in one of the four raw counts or in the usable count redraws
                    // an existing station. A new event with the same counts leaves its marker as drawn.
                    hasExist = true;
                    //update
                    if (tempBeanOld.getUseValid() != tempBean.getUseValid() ||
                            tempBeanOld.getValid() != tempBean.getValid() || tempBeanOld.getValid48() != tempBean.getValid48() ||
                            tempBeanOld.getValid48c() != tempBean.getValid48c() ||
                            tempBeanOld.getValid48d() != tempBean.getValid48d()) {
                        Marker markerMine = markers.get(tempBean.getpID());
                        if (markerMine != null) {
                            markers.remove(tempBean.getpID());
                            markerMine.remove();
                        }
                        //马克点内容
                        TextView battery_valid = (TextView) view.findViewById(R.id.battery_valid);
                        // When an order exists, an empty station is still drawn normal if it is
                        // the selected one or if nothing is selected; the other empty stations are
                        // grey.
                        if (tempBean.getEmpty() == -1 || tempBean.getUseValid() == 0) {
                            if (orderInfo == null) {
                                view.setBackground(station_ordered_icon_big);
                                battery_valid.setVisibility(View.INVISIBLE);
                                drawMarkerMethods(tempBean, view, battery_valid);
                            } else if (selectStationInfo == null || selectStationInfo.getpID().equals(tempBean.getpID())) {
                                view.setBackground(station_in_map_icon_nomal);
                                battery_valid.setVisibility(View.VISIBLE);
                                drawMarkerMethods(tempBean, view, battery_valid);
                            } else {
                                view.setBackground(station_ordered_icon_big);
                                battery_valid.setVisibility(View.INVISIBLE);
                                drawMarkerMethods(tempBean, view, battery_valid);
                            }
                        } else {
                            view.setBackground(station_in_map_icon_nomal);
                            battery_valid.setVisibility(View.VISIBLE);
                            drawMarkerMethods(tempBean, view, battery_valid);
                        }
                        // The drawn entry takes the new counts and label, so the next diff
                        // compares against what is now on the map.
                        lsBatteryStationInfo.get(j).setUseValid(tempBean.getUseValid());
                        lsBatteryStationInfo.get(j).setValid(tempBean.getValid());
                        lsBatteryStationInfo.get(j).setValid48(tempBean.getValid48());
                        lsBatteryStationInfo.get(j).setValid48c(tempBean.getValid48c());
                        lsBatteryStationInfo.get(j).setValid48d(tempBean.getValid48d());
                        lsBatteryStationInfo.get(j).setLabel(tempBean.getLabel());
                    }
                    break;
                }
            }
            // A station not drawn before is drawn in the same way and appended to the caller's
            // list.
            if (!hasExist) {
                TextView battery_valid = (TextView) view.findViewById(R.id.battery_valid);
                if (tempBean.getEmpty() == -1 || tempBean.getUseValid() == 0) {
                    if (orderInfo == null) {
                        view.setBackground(station_ordered_icon_big);
                        battery_valid.setVisibility(View.INVISIBLE);
                        drawMarkerMethods(tempBean, view, battery_valid);
                    } else if (selectStationInfo == null || selectStationInfo.getpID().equals(tempBean.getpID())) {
                        view.setBackground(station_in_map_icon_nomal);
                        battery_valid.setVisibility(View.VISIBLE);
                        drawMarkerMethods(tempBean, view, battery_valid);
                    } else {
                        view.setBackground(station_ordered_icon_big);
                        battery_valid.setVisibility(View.INVISIBLE);
                        drawMarkerMethods(tempBean, view, battery_valid);
                    }
                } else {
                    view.setBackground(station_in_map_icon_nomal);
                    battery_valid.setVisibility(View.VISIBLE);
                    drawMarkerMethods(tempBean, view, battery_valid);
                }
                //直接加进来就完事了
                lsBatteryStationInfo.add(tempBean);
            }
        }

        //遍历已添加的marker数据,如果搜索后的数据没有这个点则删除地图里面的这个点
        for (int i = lsBatteryStationInfo.size() - 1; i >= 0; i--) {
            BatteryStationInfo tempBeanOld = lsBatteryStationInfo.get(i);
            boolean hasExist = false;
            for (int j = 0; j < lbatteryStationInfo.size(); j++) {
                BatteryStationInfo tempBean = lbatteryStationInfo.get(j);
                if (tempBeanOld.getpID().equals(tempBean.getpID())) {
                    hasExist = true;
                    break;
                }
            }
            // A drawn station missing from the new list loses its marker and its entry.
            if (!hasExist) {
                Marker markerMine = markers.get(tempBeanOld.getpID());
                if (markerMine != null) {
                    markers.remove(tempBeanOld.getpID());
                    markerMine.remove();
                }
                lsBatteryStationInfo.remove(i);
            }else {
                // Screening removes a station only when its label is non-empty and not in
                // mLabelSet; stations without a label stay.
                if (isScreening && mLabelSet != null && mLabelSet.size() > 0) {
                    //过滤,删除当前地图上这个样式的图标.
                    if (!TextUtils.isEmpty(tempBeanOld.getLabel())) {
                        if (!mLabelSet.contains(tempBeanOld.getLabel())) {
                            Marker markerMine = markers.get(tempBeanOld.getpID());
                            if (markerMine != null) {
                                markers.remove(tempBeanOld.getpID());
                                markerMine.remove();
                            }
                            lsBatteryStationInfo.remove(i);
                        }
                    }
                }
            }
        }
        // The mirror now matches the caller's list after the additions and removals.
        mBatteryStationList.clear();
        mBatteryStationList.addAll(lsBatteryStationInfo);

    }

    @Override
    public void onMapLoaded() {

        // With no fix yet, a saved mid position, where 0 means none was saved, becomes the current
        // location and gets the camera and both markers.
        if (currentLocation == null && mPreferences != null) {

            double latitude = mPreferences.getMidPositionLat();
            double longitude = mPreferences.getMidPositionLon();
            if (latitude != 0 && longitude != 0) {
                currentLocation = new LatLng(mPreferences.getMidPositionLat(), mPreferences.getMidPositionLon());
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                initPhoneAndMidMarkers(currentLocation);
            }
        }

        // The first load raises firstrequestStatus, so the next drawStationMarker fits the camera;
        // addBoundcirclemethod lowers it again.
        if (isFirstLocation) {
            isFirstLocation = false;
            MainMapFragment.firstrequestStatus = true;
        }
    }

    @Override
    public void animateCameraToPhoneLoc() {
        // Does nothing until a fix or saved position exists.
        if (currentLocation != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(currentLocation.latitude, currentLocation.longitude), 15));
        }
    }

    @Override
    public void setMidMarkerCenterPosition() {
        // Needs at least one camera change to have set centerLocation.
        if (middleMarker != null && centerLocation != null) {
            middleMarker.setPosition(centerLocation);
            middleMarker.setToTop();
        }
    }

    @Override
    public void animateCamera(double latitude, double longitude) {
        // Moves to any coordinate at the shared zoom level 15.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(latitude, longitude), 15));

    }

    @Override
    public void clearAllMarkers(List<BatteryStationInfo> lbatteryStationInfo) {
        // Only markers whose pID is in the given list are removed; markers of other stations stay
        // in markers and on the map.
        for (int i = 0; i < lbatteryStationInfo.size(); i++) {
            BatteryStationInfo tempBean = lbatteryStationInfo.get(i);
            Marker markerMine = markers.get(tempBean.getpID());
            if (markerMine != null) {
                markers.remove(tempBean.getpID());
                markerMine.remove();
            }
        }
        mNearestStationInfo = null;
        mBatteryStationList.clear();
    }

    @Override
    public void clearSingleMarker(String btid) {
        // Removes both the marker and its entry, so a later lookup by this pID finds nothing.
        Marker markerMine = markers.get(btid);
        if (markerMine != null) {
            markers.remove(btid);
            markerMine.remove();
        }
    }

    @Override
    public void clearSingleMarkerJustOnMap(String btid) {
        // The marker leaves the map but its entry stays in markers, so a later removal by pID
        // finds it there again.
        Marker markerMine = markers.get(btid);
        if (markerMine != null) {
            markerMine.remove();
        }
    }

    @Override
    public void clearOtherMarkers(List<BatteryStationInfo> lbatteryStationInfo) {
        // Removes every station except the selected one from the map, from markers and from the
        // caller's list, walking backwards so removal does not skip entries; nothing is removed
        // when no station is selected.
        for (int i = lbatteryStationInfo.size() - 1; i >= 0; i--) {
            BatteryStationInfo tempBean = lbatteryStationInfo.get(i);
            if (tempBean != null && tempBean.getpID() != null) {
                Marker markerMine = markers.get(tempBean.getpID());
                if (markerMine != null && selectStationInfo != null && !selectStationInfo.getpID().equals(tempBean.getpID())) {
                    markers.remove(tempBean.getpID());
                    markerMine.remove();
                    lbatteryStationInfo.remove(i);
                }
            }
        }
        mBatteryStationList.clear();
        mBatteryStationList.addAll(lbatteryStationInfo);
    }

    @Override
    public void showEndMarker() {
        // Shows the selected station's normal marker again after the big marker is dropped.
        if (endMarker != null) {
            endMarker.setVisible(true);
        }
    }

    @Override
    public void clearPolyline() {
        // The reference is kept after removal.
        if (polyline != null) {
            polyline.removeFromMap();

        }
    }

    @Override
    public void reFreshMidMarker(int event) {
        // Redraws the centre marker from the midmarker layout at its current position and raises
        // it above the others.
        if (middleMarker != null) {
            LatLng latLng = middleMarker.getPosition();
            middleMarker.remove();
            middleMarker = drawMidMarker(latLng, R.layout.midmarker);
            middleMarker.setToTop();
        } else {//当第一次加载直接点击预约的时候,middleMarker是null,这里要加载middleMarker
            // With no centre marker yet, both markers are built at the current location, or
            // without a position if there is none.
            initPhoneAndMidMarkers(currentLocation);
        }
    }

    @Override
    public void clearBigMarker() {
        // Hides the info window before removing the marker; the reference is kept.
        if (bigMarker != null) {
            bigMarker.hideInfoWindow();
            bigMarker.remove();
        }
    }

    /**
     * 方法  根据marker标注自动变化地图获取合适的地图层次
     *
     * @param lbatteryStationInfo
     */
    void addBoundcirclemethod(List<BatteryStationInfo> lbatteryStationInfo) {
        // With a current location, each station is mirrored through it so the bounds are symmetric
        // and the camera ends up centred on the user; the current location (30.0, 120.0) and a
        // station at (30.02, 120.01) add the point (29.98, 119.99) as well.
        if (lbatteryStationInfo.size() <= 0) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < lbatteryStationInfo.size(); i++) {
            if (currentLocation != null) {

                // 获取两不同位置点的位置坐标,以当前位置为中心对称
                LatLng bottomBoundary = new LatLng(lbatteryStationInfo.get(i).getLatitude(), lbatteryStationInfo.get(i).getLongitude());
                LatLng topBoundary = new LatLng(currentLocation.latitude * 2 - bottomBoundary.latitude, currentLocation.longitude * 2 - bottomBoundary.longitude);
                builder.include(bottomBoundary);// 设置经纬度
                builder.include(topBoundary);

            } else {
                LatLng bottomBoundary = new LatLng(lbatteryStationInfo.get(i).getLatitude(), lbatteryStationInfo.get(i).getLongitude());
                builder.include(bottomBoundary);
            }
        }
        LatLngBounds bounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 80, 80, 150, 320));//后四个参数是地图画布的内边距
        // Clearing the flag limits this fitting to the first request after the map loads.
        MainMapFragment.firstrequestStatus = false;
    }


}
