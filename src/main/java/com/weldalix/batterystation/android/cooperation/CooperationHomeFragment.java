package com.weldalix.batterystation.android.cooperation;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.route.RouteSearch;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.cooperation.contract.CooperationHomeContract;
import com.weldalix.batterystation.android.cooperation.presenter.CooperationHomePresenter;
import com.weldalix.batterystation.android.databinding.FragmentCooperationHomeBinding;
import com.weldalix.batterystation.android.entity.PoliceOfficersNearBean;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.im.IMManager;
import com.weldalix.batterystation.android.im.IMReceivedEvent;
import com.weldalix.batterystation.android.im.ResultCallback;
import com.weldalix.batterystation.android.people_manager.PeopleManagerMainActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.MapUtils;
import com.weldalix.batterystation.android.util.MyLocationListener;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 身份为警察-警员协作地图
 */
public class CooperationHomeFragment extends MVPSupportFragment<CooperationHomeContract.View, CooperationHomePresenter> implements CooperationHomeContract.View,
        LocationSource, AMap.InfoWindowAdapter, View.OnClickListener {

    private AMap aMap;
    private FragmentCooperationHomeBinding binding;
    private TextureMapView mAMapView;
    private LatLng centerLocation;
    private double cameraChangeFinishlatitude = -1, cameraChangeFinishlongitude = -1;
    /**
     * -1 until the first successful location fix.
     */
    private double mLatitude = -1, mLongitude = -1;
    private Marker curPositionMarker;
    private boolean isFirstLocation = true;
    private LatLng currentLocation;
    private MyLocationListener myLocationListener;
    private RouteSearch routeSearch;
    private float distance;
    private long duration;
    private NullAbleObserver<Long> interval;
    private Disposable timers;
    /**
     * Null when nobody is selected; it survives list refreshes so the selection can be drawn
     * again.
     */
    private String selectMakerId = null;
    private Marker selectMaker;
    /**
     * Drawn over the selected person's hidden small marker, with the same user id as its title.
     */
    private Marker bigMarker;
    /**
     * Maps each small marker to its person; clicks look the person up here.
     */
    private Map<Marker, PoliceOfficersNearBean.LineOnPersonsBean> markers = new HashMap<>();
    private PoliceOfficersNearBean policeOfficersNearBean;
    private boolean openTalk;
    Marker showPopMarker;

    private void drawBigMaker(PoliceOfficersNearBean.LineOnPersonsBean bean, LatLng latLng) {
        bigMarker = drawMark(latLng, R.mipmap.ic_people_maker, false);
        bigMarker.setTitle(bean.getUserId());
    }


    private Marker drawMark(LatLng latLng, int iconId, boolean isShowRedPoint) {
        // A new view is inflated for each marker and turned into a bitmap; the red dot shows only
        // when isShowRedPoint is true.
        View popView = View.inflate(getContext(), R.layout.view_cooperation_home_map_marker, null);
        popView.findViewById(R.id.unReadCountV).setVisibility(isShowRedPoint ? View.VISIBLE : View.GONE);
        ImageView markerIv = popView.findViewById(R.id.markerIv);
        markerIv.setImageResource(iconId);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // The bottom centre of the icon sits on the coordinate, so the pin tip marks the spot.
        markerOptions.anchor(0.5f, 1);
        BitmapDescriptor des = BitmapDescriptorFactory.fromView(popView);
        markerOptions.icon(des);
        return aMap.addMarker(markerOptions);
    }

    private Marker drawMarkerMethods(PoliceOfficersNearBean.LineOnPersonsBean bean, LatLng nearlocation, boolean isShowRedPoint) {
        Marker marker = null;
        // Returns null when there is no bean or no user id, and nothing is drawn.
        if (bean != null && bean.getUserId() != null) {
            marker = drawMark(nearlocation, R.mipmap.ic_people_maker_un, isShowRedPoint);
            markers.put(marker, bean);
            marker.setTitle(bean.getUserId());
            // Rebuilds the selection after a refresh: the small marker stays hidden under a new
            // big marker and the info panel is refilled with the new data.
            if (bean.getUserId().equals(selectMakerId)) {
                drawBigMaker(bean, nearlocation);
                selectMaker = marker;
                marker.setVisible(false);
                binding.infoView.cooPeopleCl.setVisibility(View.VISIBLE);
                binding.infoView.setOpenTalk(openTalk);
                setRegreshImMaginBut(170);
                binding.infoView.setData(bean);
            }
        }
        return marker;
    }

    public static CooperationHomeFragment getInstance() {
        CooperationHomeFragment policeManagerHome = new CooperationHomeFragment();
        Bundle bundle = new Bundle();
        policeManagerHome.setArguments(bundle);
        return policeManagerHome;
    }

    private void getUnreadCount(String userid) {
        IMManager.getInstance().getUnreadCount(userid, new ResultCallback<Integer>() {
            @Override
            public void onFail(String message) {
                binding.infoView.getData().setUnReadCount(0);
            }

            @Override
            public void onSuccess(Integer integer) {
                binding.infoView.getData().setUnReadCount(integer != null ? integer : 0);
            }
        });
    }

    private void initAMap() {
        // TextureMapView needs its own lifecycle calls; null means no saved map state is restored.
        binding.cooperationMap.onCreate(null);
        mAMapView = binding.cooperationMap;
        // The map is fetched and set up only once, even if this runs again.
        if (aMap == null) {
            aMap = mAMapView.getMap();
            setUpMap();
            MapUtils.setMapCustomStyleFile(_mActivity, aMap);
        }
    }

    private void initOnMapClick() {
        aMap.setOnMapClickListener(latLng -> {
            makeDefault();
        });
    }

    private void initOnMarkerClick() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                if (bigMarker != null) {
                    // A tap on the big marker of the person already selected is consumed, so the
                    // panel stays as it is.
                    if (bigMarker.getTitle().equals(marker.getTitle())) {
                        // Returning true tells AMap the click is handled, so its default marker
                        // behaviour does not run.
                        return true;
                    } else {
                        if (bigMarker != null) {
                            bigMarker.remove();
                            bigMarker = null;
                            selectMakerId = null;
                        }
                        if (selectMaker != null) {
                            selectMaker.setVisible(true);
                        }
                    }
                }
                PoliceOfficersNearBean.LineOnPersonsBean data = markers.get(marker);
                // The big marker uses the person's stored coordinates, and the tapped small marker
                // is hidden so the two never show together.
                if (data != null && !data.getUserId().equals(selectMakerId)) {
                    bigMarker = drawMark(new LatLng(data.getLatItude(), data.getLongItude()), R.mipmap.ic_people_maker, false);
                    bigMarker.setTitle(data.getUserId());
                    selectMakerId = data.getUserId();
                    marker.setVisible(false);
                    selectMaker = marker;
                }
                binding.infoView.cooPeopleCl.setVisibility(View.VISIBLE);
                binding.infoView.setOpenTalk(openTalk);
                getUnreadCount(data.getUserId());
                setRegreshImMaginBut(170);
                binding.infoView.setData(data);
                return true;
            }
        });
    }

    /**
     * Clears the whole selection, selectMakerId included, unlike a list refresh, which keeps the
     * id.
     */
    private void makeDefault() {
        binding.infoView.cooPeopleCl.setVisibility(View.INVISIBLE);
        setRegreshImMaginBut(84);
        if (bigMarker != null) {
            bigMarker.remove();
        }
        if (selectMaker != null) {
            selectMaker.setVisible(true);
        }
        selectMakerId = null;
        selectMaker = null;
        bigMarker = null;
    }


    private void setUpMap() {
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle( myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        if (currentLocation != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
        }
        aMap.setInfoWindowAdapter(this);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                centerLocation = cameraPosition.target;
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                float eleFloat = 0;
                if (cameraChangeFinishlatitude != 0 && cameraChangeFinishlongitude != 0) {
                    eleFloat = AMapUtils.calculateLineDistance(new LatLng(cameraChangeFinishlatitude, cameraChangeFinishlongitude), cameraPosition.target);
                }
                // The centre is stored so the next camera stop can be measured against it.
                cameraChangeFinishlatitude = cameraPosition.target.latitude;
                cameraChangeFinishlongitude = cameraPosition.target.longitude;
                if (eleFloat > 1000 && isSupportVisible()) {
                }
            }
        });
        initOnMarkerClick();
        initOnMapClick();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        initLocationClient();
    }

    @Override
    public void deactivate() {
        // The listener stops and is destroyed when AMap turns the location layer off.
        if (myLocationListener != null) {
            myLocationListener.onStop();
            myLocationListener.onDestroy();
        }
    }

    @Override
    public void getPoliceOfficersNearFail() {
        if (markers.size() > 0) {
            // Only the small markers are removed here; the big marker is handled by the callers.
            for (Map.Entry<Marker, PoliceOfficersNearBean.LineOnPersonsBean> entry : markers.entrySet()) {
                entry.getKey().remove();
            }
            markers.clear();
        }
    }

    @Override
    public void getPoliceOfficersNearSuccess(List<PoliceOfficersNearBean.LineOnPersonsBean> resp) {
        // The old big marker is removed and its small marker shown again, but selectMakerId is
        // kept, so drawMarkerMethods can restore the selection when the same person comes back in
        // the new list.
        if (bigMarker != null) {
            bigMarker.remove();
        }
        if (selectMaker != null) {
            selectMaker.setVisible(true);
        }
        selectMaker = null;
        bigMarker = null;
        // Clears every small marker and empties the markers map before the new list is drawn, so
        // people who dropped out of the list disappear.
        getPoliceOfficersNearFail();
        setRegreshImMaginBut(84);
        boolean isSelect = false;
        for (PoliceOfficersNearBean.LineOnPersonsBean person : resp) {
            if (person != null && person.getUserId() != null && person.getUserId().equals(selectMakerId)) {
                isSelect = true;
            }
            // Each marker is drawn only inside the unread-count callback, so the red dot can
            // reflect that person's unread messages; on failure the marker is still drawn, without
            // the dot. Markers therefore appear in callback order, not list order.
            IMManager.getInstance().getUnreadCount(person.getUserId(), new ResultCallback<Integer>() {

                @Override
                public void onFail(String message) {
                    if(resp.contains(person)) {
                        drawMarkerMethods(person, new LatLng(person.getLatItude(), person.getLongItude()), false);
                    }
                }

                @Override
                public void onSuccess(Integer integer) {
                    if(resp.contains(person)) {
                        person.setUnReadCount(integer != null ? integer : 0);
                        drawMarkerMethods(person, new LatLng(person.getLatItude(), person.getLongItude()), integer != 0 && integer > 0);
                    }
                }
            });
        }
        // This runs before any callback has drawn a marker; drawMarkerMethods makes the panel
        // visible again once the selected person's marker is drawn.
        binding.infoView.cooPeopleCl.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public void getPoliceOfficersNearisOpenTalkSuccess(PoliceOfficersNearBean resp) {
        openTalk = resp.isOpenTalk();
        // With talk turned off, an open IM connection is closed.
        if (!openTalk) {
            if (IMManager.getInstance().getIsConnect()) {
                IMManager.getInstance().logout();
            }
        }
        policeOfficersNearBean = resp;
    }

    //获取当前配置了高德地图的Android手机的位置
    public void initLocationClient() {
        // An existing listener is restarted instead of built again, and the listener is registered
        // with the fragment lifecycle.
        getLifecycle().addObserver(myLocationListener != null ? myLocationListener.onStart() :
                (myLocationListener = MyLocationListener
                        .getInstance()
                        .setLocationOption(MyLocationListener.getLocationClientOption(5000))
                        .setLocationListener(location -> {
                            // An error code of 0 means a successful fix; any other fix is ignored.
                            if (location != null && location.getErrorCode() == 0) {
                                MyApplication.mLatitude = location.getLatitude();
                                MyApplication.mLongitude = location.getLongitude();
                                // A fix without an address keeps the last known address.
                                MyApplication.mAddress = location.getAddress() == null ? MyApplication.mAddress : location.getAddress();
                                mLatitude = location.getLatitude();
                                mLongitude = location.getLongitude();
                                currentLocation = new LatLng(
                                        location.getLatitude(), location.getLongitude());
                                // The position marker is created once and then only moved. It is
                                // not clickable, so taps on it never reach the marker click
                                // handler.
                                if (curPositionMarker == null) {
                                    curPositionMarker = aMap.addMarker(new MarkerOptions().
                                            anchor(0.5f, 0.5f)
                                            .position(new LatLng(currentLocation.latitude, currentLocation.longitude))
                                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_position_circle))));
                                    curPositionMarker.setClickable(false);
                                } else {
                                    curPositionMarker.setPosition(currentLocation);
                                }
                                // Only the first fix centres the camera and loads the first list;
                                // later fixes just move the marker.
                                if (isFirstLocation) {
                                    isFirstLocation = false;
                                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                                    refreshData();
                                }
                            }
                        }).onStart()));
    }

    @Override
    public void initUIViews() {

        binding.topRight.setOnClickListener(this);
        binding.infoView.cooPeopleCl.setVisibility(View.INVISIBLE);
        binding.infoView.callPhoneV.setOnClickListener(this);
        binding.infoView.callPhoneTv.setOnClickListener(this);
        binding.infoView.callOnlineTv.setOnClickListener(this);
        binding.infoView.callOnlineV.setOnClickListener(this);
        binding.refreshIm.setOnClickListener(this);
        binding.locationIm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.topRight:
                startActivity(PeopleManagerMainActivity.getCooperationPeopleListFIntents(_mActivity));
                break;
            case R.id.refreshIm:
                Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.anim_ro_refresh);
                binding.refreshIm.startAnimation(rotate);
                refreshData();
                break;
            case R.id.locationIm:
                if (aMap != null && currentLocation != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                }
                break;
            case R.id.callPhoneV:
            case R.id.callPhoneTv:
                onClickMakeCall(binding.infoView.getData());
                break;
            case R.id.callOnlineV:
            case R.id.callOnlineTv:
                // When IM is not connected, this tap only starts a connection, and the chat opens
                // on a later tap.
                if (IMManager.getInstance().getIsConnect()) {
                    IMManager.getInstance().startPrivateChat(getActivity(),
                            binding.infoView.getData().getUserId(), binding.infoView.getData().getUserName());
                } else {
                    if (policeOfficersNearBean != null && policeOfficersNearBean.isOpenTalk() && StringUtil.isNotEmpty(policeOfficersNearBean.getMineRongToken())) {
                        IMManager.getInstance().connectIM(policeOfficersNearBean.getMineRongToken(), null);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 一键拨打电话
     */
    public void onClickMakeCall(PoliceOfficersNearBean.LineOnPersonsBean data) {
        if (data == null) {
            return;
        }
        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
        // permission is needed.
        intent.setAction(Intent.ACTION_DIAL);
        Uri data2 = Uri.parse("tel:" + data.getPhone());
        intent.setData(data2);
        startActivity(intent);
    }

    @Override
    protected CooperationHomePresenter createPresenter() {
        return new CooperationHomePresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_cooperation_home;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    //消息到来重新显示通知UI的逻辑

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMReceivedEvent(IMReceivedEvent event) {
        // Groups IM events: the first one schedules a single refresh 5 s later, and events
        // arriving while that timer is pending add nothing. The refresh is skipped if the fragment
        // is not visible then.
        if (timers == null || timers.isDisposed()) {
            timers = Observable.timer(5000, TimeUnit.MILLISECONDS)
                    .compose(ServiceGenerator.uiScheduler())
                    .subscribe(l -> {
                        if (isSupportVisible()) {
                            refreshData();
                        }
                        // Disposing here lets the next incoming event start a new timer.
                        timers.dispose();
                    });
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initAMap();
        startTimer();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAMapView != null) {
            mAMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        stopTimer();
        if (mAMapView != null) {
            mAMapView.onPause();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The map exists only after onLazyInitView, which starts the first timer itself; this
        // restarts polling on later returns.
        if (aMap != null) {
            startTimer();
        }
        if (mAMapView != null) {
            mAMapView.onResume();
        }
        // Reconnects IM only when the last response allowed talk and carried a non-empty token.
        if (!IMManager.getInstance().getIsConnect()) {
            if (policeOfficersNearBean != null && policeOfficersNearBean.isOpenTalk() && StringUtil.isNotEmpty(policeOfficersNearBean.getMineRongToken())) {
                IMManager.getInstance().connectIM(policeOfficersNearBean.getMineRongToken(), null);
            }
        }
        // The red dot on the page shows only for a total unread count above zero; it is hidden on
        // failure.
        IMManager.getInstance().getTotalUnreadCount(new ResultCallback<Integer>() {
            @Override
            public void onFail(String message) {
                Logger.i("IMRong getTotalUnreadCount" + message);

                binding.redV.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Integer integer) {
                Logger.i("IMRong getTotalUnreadCount" + integer);
                binding.redV.setVisibility(integer != null && integer > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        mPresenter.getPoliceOfficersNear();
    }

    @Override
    public String title() {
        return "警员协作";
    }


    /**
     * Copies the current constraints, sets the refresh button's bottom margin, given in dp, and
     * applies them again. 170 clears the info panel, 84 is used when the panel is hidden.
     */
    public void setRegreshImMaginBut(float margin) {
            ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.mianCL);
        constraintSet.setMargin(R.id.refreshIm, ConstraintSet.BOTTOM, DensityUtil.dp2px(_mActivity.getApplication(), margin));
        binding.mianCL.setConstraintSet(constraintSet);
        constraintSet.applyTo(binding.mianCL);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.i("map rent setUserVisibleHint" + isVisibleToUser);
        // The map is resumed or paused along with the visibility hint.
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


    public void startTimer() {
        // Prevents a second polling stream while one is still running.
        if (interval != null && !interval.isDisposed()) {
            return;
        }

        // The first tick comes at once, then one every 30 s, so each start also loads data
        // straight away.
        addDisposable(interval = Observable.interval(0, 30, TimeUnit.SECONDS)
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(new NullAbleObserver<Long>() {
                    @Override
                    protected void onSuccess(Long success) {
                        refreshData();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {

                    }
                }));
    }

    public void stopTimer() {
        if (interval != null) {
            interval.dispose();
        }
        // Cleared so the next startTimer builds a fresh stream.
        interval = null;
    }
}
