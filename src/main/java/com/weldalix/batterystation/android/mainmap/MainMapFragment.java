/*
 * Hosts the map tab. AMapView draws the map, MainMapPresent fetches the stations, and this
 * fragment joins them through two sets of callbacks. The map's callbacks report taps, camera
 * moves, location fixes and route results. The presenter's callbacks deliver the station list and
 * the order status. The first location fix and each reverse-geocoded centre trigger a station
 * request, and each result either replaces the markers or updates them in place. The host activity
 * hears about the city, the centre place, the order status and a fresh log-in through
 * FragmentInteraction. The static flags are shared with AMapView.
 */
package com.weldalix.batterystation.android.mainmap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.CityListBean;
import com.weldalix.batterystation.android.entity.ComboNoticeEntry;
import com.weldalix.batterystation.android.entity.MyRentInfo;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.PidBatteryInfoBean;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.map.amap.AMapView;
import com.weldalix.batterystation.android.ui.activity.BatteryStationDetailActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页地图: the stations around the map centre, my position, and a walking route to the station
 * tapped. A first tap on a station plans the route, a second tap (or a tap on the route's big
 * marker) opens the station's detail.
 */
public class MainMapFragment extends MVPSupportFragment<IMainMapView, MainMapPresent> implements IMainMapView, IMapCallback {

    /**
     * True while a walking route is shown; AMapView then leaves the route and markers alone.
     */
    public static boolean routePlanStatus;
    /**
     * Raised by AMapView when the map has loaded; the first station list then fits the camera.
     */
    public static boolean firstrequestStatus;

    /**
     * Created in onCreateView. Each lifecycle step is forwarded to it, so the map view must exist
     * before onResume and onDestroyView run.
     */
    private IMapView mMapView;
    /**
     * Looked up in initUIViews and passed unchanged to every marker draw and update call.
     */
    private View mStationMarkerView;
    /**
     * Stays null when the host does not implement the interface. Every use is null-checked, so
     * host callbacks are then skipped.
     */
    private FragmentInteraction mListener;
    /**
     * The stations on the map; AMapView updates this list in place.
     */
    private List<BatteryStationInfo> mStationList = new ArrayList<>();
    /**
     * The station whose route is shown. A tap on a station with the same pID opens its detail
     * instead of planning again. clearRoute resets it to null.
     */
    private BatteryStationInfo mSelectStation;
    /**
     * The last camera centre, stored by onCameraChange. It stays null until the camera first
     * moves, and until then requestStations uses the phone position held in MyApplication.
     */
    private LatLng mCenterLocation;
    private boolean isFirstLocation = true;
    /**
     * Token presence at the last check. onResume compares it with the current token to spot a
     * change from logged out to logged in.
     */
    private boolean isLoggedIn;
    /**
     * Which battery count the markers show: the user's battery type, any other value the sum.
     */
    private int mVoltageType;

    /**
     * 与HomeActivity交互
     */
    public interface FragmentInteraction {
        /**
         * The longitude comes before the latitude here, and onLocationChanged passes them in that
         * order.
         */
        void process(String mFirstCityName, String mFirstCityLevel, double mLongitude, double mLatitude);

        void middleMarkerPosition(String mCityName, String mCurrentCityCode);

        void orderedDataStatus(boolean mOrderedStatus);

        void loginIn();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentInteraction) {
            mListener = (FragmentInteraction) context;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_main_map;
    }

    @Override
    protected MainMapPresent createPresenter() {
        return new MainMapPresent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set at creation, so a user who was already logged in never triggers loginIn. Only a
        // token that appears later does.
        isLoggedIn = mPreferences.getToken() != null;
        // Stored type until the presenter reports the battery config.
        // getBatteryInfoVoltageTypeSuccess then replaces it.
        mVoltageType = mPreferences.getBatteryType();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        mMapView = new AMapView(getActivity());
        FrameLayout mapContainer = rootView.findViewById(R.id.main_map_container);
        // Passing this fragment as the callback routes every map event to the IMapCallback methods
        // below. The map view is created and added again each time the view is created.
        mapContainer.addView(mMapView.createMapView(getActivity(), savedInstanceState, this));
        return rootView;
    }

    @Override
    public void initUIViews() {
        mStationMarkerView = getView().findViewById(R.id.main_map_station_marker);
        getView().findViewById(R.id.main_map_location).setOnClickListener(v -> mMapView.animateCameraToPhoneLoc());
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Back from the log-in screen with a token: the home screen loads what needs the user.
        boolean loggedIn = mPreferences.getToken() != null;
        // Example: the user opens log-in with no token, so isLoggedIn is false. They return with a
        // token, and loginIn fires once. On the next resume isLoggedIn is already true, so it does
        // not fire again. Logging out only resets the flag.
        if (loggedIn && !isLoggedIn && mListener != null) {
            mListener.loginIn();
        }
        isLoggedIn = loggedIn;
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null-checked because state can be saved before onCreateView has built the map view.
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // Resetting the static routePlanStatus here means a recreated view starts without a route,
        // since the flag outlives this instance.
        mMapView.onDestroy();
        mStationList.clear();
        routePlanStatus = false;
        super.onDestroyView();
    }

    /**
     * 切换城市后: the route is dropped and the stations asked for again at the map centre.
     */
    public void setMapstatus() {
        // The host may call this before the view, and so the map view, exists. In that case it
        // does nothing.
        if (mMapView == null) {
            return;
        }
        clearRoute();
        requestStations();
    }

    /**
     * Resets the map to its no-route state. The flag and the selection are cleared first, so later
     * taps and geocode results behave as if no route existed.
     */
    private void clearRoute() {
        routePlanStatus = false;
        mSelectStation = null;
        mMapView.updateSelectedStationInfo(null);
        mMapView.clearPolyline();
        mMapView.clearBigMarker();
        mMapView.showEndMarker();
        mMapView.setMidMarkerCenterPosition();
    }

    private void requestStations() {
        if (mCenterLocation != null) {
            // Example: after the user pans to a new centre, that centre is used. Before any camera
            // move, the phone position from MyApplication is used instead.
            mPresenter.getBStationList(mCenterLocation.latitude, mCenterLocation.longitude);
        } else {
            mPresenter.getBStationList(MyApplication.mLatitude, MyApplication.mLongitude);
        }
    }

    private BatteryStationInfo findStation(String pID) {
        for (BatteryStationInfo info : mStationList) {
            // Stations with a null pID never match. The first match wins. A title that matches no
            // station returns null, and the tap is then ignored.
            if (info.getpID() != null && info.getpID().equals(pID)) {
                return info;
            }
        }
        return null;
    }

    private void openStationDetail(BatteryStationInfo info) {
        Intent intent = new Intent(getActivity(), BatteryStationDetailActivity.class);
        // The detail screen reads these keys. The location sent is the phone's position, not the
        // map centre.
        intent.putExtra("battery_station_data", info);
        intent.putExtra("currentLocation_latitude", MyApplication.mLatitude);
        intent.putExtra("currentLocation_longitude", MyApplication.mLongitude);
        startActivity(intent);
    }

    // IMapCallback

    @Override
    public void onMapClick() {
        // Does nothing when no route and no selection exist, so the map is not redrawn on every
        // tap.
        if (routePlanStatus || mSelectStation != null) {
            clearRoute();
        }
    }

    @Override
    public void onLocationChanged(String city, String address, double lat, double lng) {
        // The first fix names the city the app works in, and loads the stations around it.
        if (isFirstLocation) {
            isFirstLocation = false;
            // The address value is what is stored as the city code.
            MyApplication.mCityCode = address;
            if (mListener != null) {
                // The city and address come first, then the longitude and the latitude, in the
                // order process declares them.
                mListener.process(city, address, lng, lat);
            }
            // Uses the fix itself rather than requestStations, because mCenterLocation may still
            // be null at this point.
            mPresenter.getBStationList(lat, lng);
        }
    }

    @Override
    public void onMapMarkerClick(String title) {
        // The big marker of the route has no title: it stands for the selected station.
        BatteryStationInfo info = title == null ? mSelectStation : findStation(title);
        if (info == null) {
            return;
        }
        if (mSelectStation != null && mSelectStation.getpID().equals(info.getpID())) {
            openStationDetail(info);
            return;
        }
        mSelectStation = info;
        mMapView.updateSelectedStationInfo(info);
        mMapView.navigateRide(info.getLatitude(), info.getLongitude());
    }

    @Override
    public void onCameraChange(LatLng centerLatLng) {
        // Only records the centre. Station requests follow from onRegeocodeSearched, not from each
        // camera move.
        mCenterLocation = centerLatLng;
    }

    @Override
    public void onWalkRouteSearchedStart() {
    }

    @Override
    public void onWalkRouteSearchedEnd(int distance) {
        // A non-zero value is the failure message.
        if (distance != 0) {
            showSnackbar(distance);
        }
    }

    @Override
    public void onRegeocodeSearched(String minutes, String formatAddress) {
        // The map centre moved to another place (city, adcode): reload the stations around it.
        if (mListener != null) {
            // Both geocode values are passed on to the host unchanged and in order.
            mListener.middleMarkerPosition(minutes, formatAddress);
        }
        // While a route is shown, the station list is not reloaded, so the route's markers stay as
        // they are.
        if (!routePlanStatus) {
            requestStations();
        }
    }

    // IMainMapView

    @Override
    public void showGetBStationListScuessView(List<BatteryStationInfo> rcode) {
        // A full redraw happens when no stations are held yet, or when AMapView has raised
        // firstrequestStatus after the map loaded. Otherwise the new list is merged into
        // mStationList by the map view.
        if (mStationList.isEmpty() || firstrequestStatus) {
            // The old markers are removed using the old list, before that list is cleared.
            // Reversing these two steps would leave markers that no longer match any station.
            mMapView.clearAllMarkers(mStationList);
            mStationList.clear();
            mStationList.addAll(rcode);
            mMapView.drawStationMarker(0, mVoltageType, mStationMarkerView, null, mStationList);
        } else {
            mMapView.updateStationListData(mVoltageType, mStationMarkerView, null, rcode, mStationList);
        }
    }

    @Override
    public void showGetBStationListEmptyView() {
        // The same order as above applies: markers are removed before the list that names them is
        // emptied.
        mMapView.clearAllMarkers(mStationList);
        mStationList.clear();
    }

    @Override
    public void showGetBStationListFailView(Throwable e) {
        // The error goes to the base fragment's onError with these two flags, and the markers stay
        // as they are.
        onError(e, true, false);
    }

    @Override
    public void getBatteryInfoVoltageTypeSuccess(BatteryConfigEntry batteryConfigInfo, PidBatteryInfoBean pidBatteryInfoBean) {
        // Redraws the markers with the count of the user's battery type.
        mVoltageType = batteryConfigInfo.getType();
        // Redraws from the stations already held, without a new request.
        mMapView.drawStationMarker(1, mVoltageType, mStationMarkerView, null, mStationList);
    }

    @Override
    public void getPidBatteryFail(String devicePid) {
    }

    @Override
    public void getStationDetailSuccess(StationDetailBean bean) {
    }

    @Override
    public void showGetOrderBQueryScuessView(OrderQueryBean rcode) {
        if (mListener != null) {
            // Any order object counts as having an order. An empty result reports false.
            mListener.orderedDataStatus(rcode != null);
        }
    }

    @Override
    public void showGetOrderBQueryEmptyView() {
        if (mListener != null) {
            mListener.orderedDataStatus(false);
        }
    }

    /**
     * A failed query leaves the host's last order status unchanged.
     */
    @Override
    public void showGetOrderBQueryFailView(Throwable e) {
    }

    /**
     * This and the remaining view callbacks down to the end do nothing in this fragment. Only the
     * station list, battery type and order query results change what it shows.
     */
    @Override
    public void showGetNotFetchBFailView(Throwable e) {
    }

    @Override
    public void showGetNotFetchBScuessView(Double entry) {
    }

    @Override
    public void showGetNotFetchBEmptyView() {
    }

    @Override
    public void showGetNoticeFailView(Throwable e) {
    }

    @Override
    public void showGetNoticeScuessView(ComboNoticeEntry entry) {
    }

    @Override
    public void showGetNoticeEmptyView() {
    }

    @Override
    public void showGetOPenCityListFailView(Throwable e) {
    }

    @Override
    public void showGetOPenCityListScuessView(List<CityListBean> list) {
    }

    @Override
    public void showGetOPenCityListEmptyView() {
    }

    @Override
    public void showNoWorkingView(boolean visable) {
    }

    @Override
    public void showGetCancleOrderBFailView(Throwable e) {
    }

    @Override
    public void showGetCancleOrederBScuessView(Integer rcode) {
    }

    @Override
    public void showGetCancleOrederBEmptyView() {
    }

    @Override
    public void showGetCancleOrderBQueryFailView(Throwable e) {
    }

    @Override
    public void showGetCancleOrderBQueryScuessView() {
    }

    @Override
    public void showGetCancleOrderBQueryEmptyView() {
    }

    @Override
    public void showGetOrderBFailView(Throwable e) {
    }

    @Override
    public void showGetOrederBScuessView(Object rcode) {
    }

    @Override
    public void showGetOrederBEmptyView() {
    }

    @Override
    public void showGetHaveOrderedBFailView(Throwable e) {
    }

    @Override
    public void showGetHaveOrderedBScuessView(MyRentInfo rInfo) {
    }

    @Override
    public void showGetHaveOrderedBEmptyView() {
    }

    @Override
    public void openRentCarOrderInfoActivity(String status) {
    }

    @Override
    public void showGetScanResultFailView(Throwable e) {
    }

    @Override
    public void showGetScanResultScuessView(long rcode) {
    }

    @Override
    public void showGetScanResultEmptyView() {
    }

    @Override
    public void showGetScanResultQueryFailView(Throwable e) {
    }

    @Override
    public void showGetScanResultQueryScuessView() {
    }

    @Override
    public void showGetScanResultQueryEmptyView() {
    }

    @Override
    public void showGetMyBatteryListFailView(Throwable e) {
    }

    @Override
    public void showGetMyBatteryListScuessView(MybatteryListBean e) {
    }

    @Override
    public void showGetMyBatteryListEmptyView() {
    }

    /**
     * Dialog requests from the presenter are ignored on this tab.
     */
    @Override
    public void showRentCarUserGetCarDialog(String orderId) {
    }

    @Override
    public void startToMyCarDialog() {
    }
}
