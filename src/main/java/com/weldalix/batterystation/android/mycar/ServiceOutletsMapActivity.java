/*
 * Shows a list of service outlets, passed in through the launching intent, as markers on an AMap
 * map, and tracks the device's own position with a location client. initUIView binds the info
 * panel views and calls initAMap, which sets up the map once (location source, click listeners,
 * custom style file) before initData places one marker per outlet. Selection is held in two shared
 * markers: selectMarker is the hidden small marker of the chosen outlet, and bigMarker is a larger
 * icon drawn at the same spot. Marker clicks swap these and fill the info panel, and map clicks
 * clear them. The panel's navigation icon uses the last fix from onLocationChanged to open a
 * bottom sheet offering external map apps.
 */
package com.weldalix.batterystation.android.mycar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.PackageManagerUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceOutletsMapActivity extends BaseActivity implements AMapLocationListener
{
    private AMap aMap;
    private MapView mAMapView;
    private BottomSheetDialog mNavidialog;
    private AMapLocationClient mLocationClient;
    /**
     * selectMarker is the small marker hidden while its outlet is selected, bigMarker is the
     * enlarged icon drawn in its place, and both are null when nothing is selected;
     * curPositionMarker is created on the first successful fix.
     */
    private Marker curPositionMarker, selectMarker, bigMarker;
    /**
     * Keyed only by the small per-outlet markers; bigMarker is never put here, so a lookup with it
     * returns null.
     */
    private Map<Marker, FindStationListBean> markers = new HashMap<>();
    /**
     * Null until the first successful location fix, and while null the navigation icon does
     * nothing.
     */
    private LatLng currentLocation;
    private boolean isFirstLocation = true;
    ConstraintLayout service_outlets_info;
    TextView service_outlets_sales_new_car;
    TextView service_outlets_refitted_car;
    TextView service_outlets_maintenance_car;
    TextView service_outlets_distance;
    TextView service_outlets_address;
    TextView service_outlets_name;
    TextView service_outlets_time;
    ImageView service_outlets_open_other_map;

    /**
     * Stores the outlet list under the "data" key that initData reads back; the caller supplies
     * the target activity class.
     */
    public static Intent getIntents(Context context, Class<?> clazz, ArrayList<FindStationListBean> listBeans)
    {
        Intent intent = new Intent(context, clazz);
        intent.putParcelableArrayListExtra("data", listBeans);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_outlets_map);
    }

    @Override
    public void initUIView()
    {
        service_outlets_info = findViewById(R.id.service_outlets_info);
        service_outlets_sales_new_car = findViewById(R.id.service_outlets_sales_new_car);
        service_outlets_refitted_car = findViewById(R.id.service_outlets_refitted_car);
        service_outlets_maintenance_car = findViewById(R.id.service_outlets_maintenance_car);
        service_outlets_distance = findViewById(R.id.service_outlets_distance);
        service_outlets_address = findViewById(R.id.service_outlets_address);
        service_outlets_name = findViewById(R.id.service_outlets_name);
        service_outlets_time = findViewById(R.id.service_outlets_time);
        service_outlets_open_other_map = findViewById(R.id.service_outlets_open_other_map);
        findViewById(R.id.service_outlets_back).setOnClickListener(this::onClicks);
        // The panel stays hidden until an outlet is selected, or until initData finds exactly one
        // outlet.
        service_outlets_info.setVisibility(View.INVISIBLE);
        initAMap();
    }

    private void initAMap()
    {
        mAMapView = (MapView) findViewById(R.id.service_outlets_map);
        // The MapView must receive onCreate before getMap is used; passing null means no saved map
        // state is restored.
        mAMapView.onCreate(null);
        // The guard makes listener, location and style setup run only once per activity instance,
        // while initData still runs on every call.
        if (aMap == null) {
            aMap = mAMapView.getMap();
            setUpMap();
            setMapCustomStyleFile(this);
        }
        initData();
    }

    private void initData()
    {
        // A null list keeps the panel hidden. An empty list adds no markers and skips both camera
        // branches, so the panel is left as initUIView set it.
        List<FindStationListBean> list = getIntent().getParcelableArrayListExtra("data");
        if (list != null)
        {
            LatLngBounds.Builder latlngBounds = new LatLngBounds.Builder();
            for (FindStationListBean bean : list)
            {
                LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());
                latlngBounds.include(latLng);
                Marker marker;
                // With exactly one outlet it is preselected: the panel is filled, the camera
                // centres on it, a big marker is drawn, and its small marker is hidden and kept as
                // selectMarker. Because both carry the same id title, tapping the big marker
                // afterwards hits the no-op branch of the click handler.
                if (list.size() == 1)
                {
                    initServiceOutletsInfo(bean);
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
                    bigMarker = drawMark(latLng, R.mipmap.ic_service_outlets_marker);
                    // Titles carry the outlet id so the marker click handler can tell whether a
                    // tapped marker belongs to the outlet already shown enlarged.
                    bigMarker.setTitle(bean.getId());
                    marker = drawMark(latLng, R.mipmap.ic_service_outlets_marker_un);
                    marker.setVisible(false);
                    marker.setTitle(bean.getId());
                    selectMarker = marker;
                }
                else
                {
                    marker = drawMark(latLng, R.mipmap.ic_service_outlets_marker_un);
                    marker.setTitle(bean.getId());
                }
                markers.put(marker, bean);
            }
            // For two or more outlets the camera fits every marker with 50 dp of padding,
            // converted to pixels for the map.
            if (list.size() > 1)
            {
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latlngBounds.build(), DensityUtil.dp2px(this, 50)));
            }
            else if (list.size() == 1)
            {
                service_outlets_info.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            service_outlets_info.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the panel for one outlet and shows it; a null bean leaves the panel unchanged.
     */
    private void initServiceOutletsInfo(FindStationListBean bean)
    {
        if (bean != null)
        {
            service_outlets_name.setText(bean.getName());
            // getDistance is treated as metres and shown in kilometres, e.g. "1234" becomes
            // "1.23km".
            service_outlets_distance.setText(numToEndTwo(bean.getDistance())+"km");
            service_outlets_address.setText(bean.getAddress());
            // The listener is replaced on every call, so it always navigates to the outlet shown
            // last.
            service_outlets_open_other_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    if (currentLocation != null)
                    {
                        // navi takes its arguments interleaved: origin latitude, destination
                        // latitude, origin longitude, destination longitude.
                        navi(currentLocation.latitude, bean.getLatitude(), currentLocation.longitude, bean.getLongitude());
                    }
                }
            });
            // Click type 0 shows the service scope tags, where codes 0, 1 and 2 each switch on one
            // tag and a null scope hides all three. Any other type hides the tags and shows
            // opening hours instead.
            if (bean.getClickType() == 0)
            {
                service_outlets_sales_new_car.setVisibility(bean.getServiceScope() != null && bean.getServiceScope().contains(0) ? View.VISIBLE : View.GONE);
                service_outlets_refitted_car.setVisibility(bean.getServiceScope() != null && bean.getServiceScope().contains(1) ? View.VISIBLE : View.GONE);
                service_outlets_maintenance_car.setVisibility(bean.getServiceScope() != null && bean.getServiceScope().contains(2) ? View.VISIBLE : View.GONE);
                service_outlets_time.setVisibility(View.GONE);
            }
            else
            {
                // Both times must be present to show the hours line, and each must be a numeric
                // string, because Long.valueOf throws NumberFormatException otherwise.
                if (!TextUtils.isEmpty(bean.getServiceStartTime()) && !TextUtils.isEmpty(bean.getServiceEndTime()))
                {
                    service_outlets_time.setText("营业时间："+DateTimeUtil.getMTime(Long.valueOf(bean.getServiceStartTime()))+ "-"+DateTimeUtil.getMTime(Long.valueOf(bean.getServiceEndTime())));
                    service_outlets_time.setVisibility(View.VISIBLE);
                }
                else
                {
                    service_outlets_time.setVisibility(View.GONE);
                }
                service_outlets_sales_new_car.setVisibility(View.GONE);
                service_outlets_refitted_car.setVisibility(View.GONE);
                service_outlets_maintenance_car.setVisibility(View.GONE);
            }
            service_outlets_info.setVisibility(View.VISIBLE);
        }
    }

    private void setUpMap()
    {
        // The location source has to be set before my-location is enabled below, because enabling
        // it makes the map call activate on that source, which starts mLocationClient.
        setLocationSource();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationType(4);
        style.interval(2000);
        aMap.setMyLocationStyle(style);
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Sets zoom level 15 at once. currentLocation is only set by onLocationChanged, so on this
        // first setup it is normally still null and the animated move is skipped.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        if (currentLocation != null)
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
        // Both handlers read and replace selectMarker and bigMarker, so they must be installed
        // before initData can preselect an outlet.
        setOnMarkerClickListener();
        setOnMapClickListener();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                currentLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The position marker is created once, anchored at its bottom centre, and only
                // moved on later fixes.
                if (curPositionMarker == null) {
                    curPositionMarker = aMap.addMarker(new MarkerOptions()
                            .anchor(0.5f, 1f)
                            .position(new LatLng(currentLocation.latitude, currentLocation.longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_position_circle))));
                    // 不可点击
                    curPositionMarker.setClickable(false);
                } else {
                    curPositionMarker.setPosition(currentLocation);
                }

            }
        }
    }

    /**
     * On first run, copies the style asset named by the string resource into the app's internal
     * files directory, then points the map at that copy. Later runs reuse the existing file, so a
     * changed asset is not picked up while the old copy exists.
     */
    private void setMapCustomStyleFile(Context mContext) {
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        String styleName = getResources().getString(R.string.map_style_file_name);
        String filePath = mContext.getFilesDir().getAbsolutePath();
        File file = new File(filePath + "/" + styleName);
        if (file.exists()) {
            aMap.setCustomMapStylePath(filePath + "/" + styleName);
            aMap.setMapCustomEnable(true);
        } else {
            try {
                inputStream = mContext.getAssets().open(styleName);
                int lenght = inputStream.available();
                byte[] buffer = new byte[lenght];
                inputStream.read(buffer);
                file.createNewFile();
                outputStream = new FileOutputStream(file);
                outputStream.write(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null)
                        inputStream.close();
                    if (outputStream != null)
                        outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            aMap.setCustomMapStylePath(filePath + "/" + styleName);
            aMap.setMapCustomEnable(true);
        }
    }

    /**
     * The map calls activate when my-location is enabled and deactivate when it stops needing
     * updates.
     */
    private void setLocationSource() {
        aMap.setLocationSource(new LocationSource()
        {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                // The client is built once, so repeated activate calls do not start a second
                // client.
                if (mLocationClient == null) {
                    mLocationClient = new AMapLocationClient(ServiceOutletsMapActivity.this);
                    //初始化定位参数
                    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                    //设置定位监听
                    mLocationClient.setLocationListener(ServiceOutletsMapActivity.this);
                    //设置定位模式为高精度模式
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    //设置定位间隔,单位毫秒
                    mLocationOption.setInterval(5000);
                    //设置定位参数
                    mLocationOption.setNeedAddress(true); // 是否返回地址信息
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.startLocation();
                }
            }

            @Override
            public void deactivate() {
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                }
            }
        });
    }

    private Marker drawMark(LatLng latLng, Bitmap bitmap)
    {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        // Anchoring at the bottom centre puts the icon's tip on the coordinate.
        options.anchor(0.5f, 1.0f);
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        return aMap.addMarker(options);
    }

    private Marker drawMark(LatLng latLng, int id)
    {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.anchor(0.5f, 1.0f);
        // The resource is rasterized by getBitmap, so vector drawables work as well as bitmaps.
        options.icon(BitmapDescriptorFactory.fromBitmap(getBitmap(id)));
        return aMap.addMarker(options);
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. The drawable must report
     * a positive intrinsic width and height, or createBitmap throws.
     */
    private Bitmap getBitmap(int id)
    {
        Drawable drawable = ContextCompat.getDrawable(this, id);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void setOnMarkerClickListener()
    {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Tapping the marker already shown enlarged, matched by outlet id title, changes
                // nothing.
                if (bigMarker != null && marker.getTitle().equals(bigMarker.getTitle())) {
                } else {
                    // Switching selection, e.g. from A to B: A's small marker is shown again, A's
                    // big marker is removed, B's small marker is hidden, and a big marker titled
                    // with B's id is drawn at B's position.
                    if (selectMarker != null) {
                        selectMarker.setVisible(true);
                    }
                    if (bigMarker != null) {
                        bigMarker.remove();
                    }
                    selectMarker = marker;
                    selectMarker.setVisible(false);
                    bigMarker = drawMark(marker.getPosition(), R.mipmap.ic_service_outlets_marker);
                    bigMarker.setTitle(marker.getTitle());
                    // The lookup uses the small marker that was tapped, which is the key initData
                    // stored.
                    FindStationListBean bean = markers.get(marker);
                    initServiceOutletsInfo(bean);
                }
                // Returning true consumes the click, so AMap does not run its own default marker
                // handling.
                return true;
            }
        });
    }

    private void setOnMapClickListener()
    {
        // Tapping empty map clears the selection: the small marker comes back, the big one is
        // removed, both fields are nulled and the panel is hidden.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng)
            {
                if (selectMarker != null)
                {
                    selectMarker.setVisible(true);
                    selectMarker = null;
                }
                if (bigMarker != null) {
                    bigMarker.remove();
                    bigMarker = null;
                }
                service_outlets_info.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 将以米为单位的距离换算为千米，保留两位小数
     */
    public String numToEndTwo(String str)
    {
        // A null or empty input gives "0.00". Non-numeric text makes Double.valueOf throw
        // NumberFormatException.
        if (TextUtils.isEmpty(str))
            return "0.00";
        // The pattern always keeps at least one integer digit and exactly two decimals, e.g. "500"
        // metres gives "0.50".
        DecimalFormat df = new DecimalFormat("#####0.00");
        return df.format(Double.valueOf(str) / 1000);
    }


    public void onClicks(View view)
    {
        // Only the back button is routed here, from initUIView, and it closes the activity.
        if (view.getId() == R.id.service_outlets_back)
        {
            finish();
        }
    }

    /**
     * Builds a new bottom sheet on each call with two app choices: the Gaode entry receives only
     * the destination, while the Baidu entry receives both origin and destination.
     */
    public void navi(double baiduOrgLatitude, double baiduDestLatitude, double baiduOrgLongitude, double baiduDestLongitude)
    {

        if (mNavidialog != null)
            mNavidialog = null;
        mNavidialog = new BottomSheetDialog(this);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_navi, null, false);
        LinearLayout gao_map_llyt = dialogView.findViewById(R.id.gao_map_llyt);
        LinearLayout baidu_map_llyt = dialogView.findViewById(R.id.baidu_map_llyt);

        gao_map_llyt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PackageManagerUtil.startGaodeApp(ServiceOutletsMapActivity.this , baiduDestLatitude, baiduDestLongitude);
                // Each choice dismisses the sheet after handing off to PackageManagerUtil.
                mNavidialog.dismiss();
            }
        });

        baidu_map_llyt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PackageManagerUtil.startBaiduApp(ServiceOutletsMapActivity.this, baiduOrgLatitude, baiduOrgLongitude, baiduDestLatitude, baiduDestLongitude);
                mNavidialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                mNavidialog.dismiss();
            }
        });


        mNavidialog.setContentView(dialogView);
        // design_bottom_sheet is the Material container that holds the content. Making it
        // transparent lets the inflated layout's own background show.
        mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        mNavidialog.show();
    }
    @Override
    public void onStop() {
        super.onStop();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onRestart() {
        // Restarts the updates stopped in onStop when the activity comes back.
        super.onRestart();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onResume()
    {
        // MapView needs its host's resume and pause forwarded to it to render correctly.
        super.onResume();
        if (null != mAMapView)
        {
            mAMapView.onResume();
        }
    }


    @Override
    protected void onDestroy()
    {
        // Overlays are cleared and the MapView destroyed before the activity itself is torn down.
        if (null != mAMapView)
        {
            if (null != aMap)
            {
                aMap.clear();
            }
            mAMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (null != mAMapView)
        {
            mAMapView.onPause();
        }
    }
}
