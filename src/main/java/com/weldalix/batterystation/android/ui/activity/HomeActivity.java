/*
 * Hosts the app's four-tab home screen: a pager that cannot be swiped, whose pages are built on
 * first use and cached, driven by a custom bottom bar whose selected tab is held in the static
 * mCurIndex. On creation it sets up the pager, asks for a fixed set of runtime permissions and
 * checks that a location provider is on, and applies the tab named by the launching intent. It
 * also connects instant messaging and fetches heartbeat entries, which are regrouped and posted as
 * a sticky EventBus event before the heartbeat service is started. Location callbacks from the map
 * page trigger a city-list request that decides whether the rent-car entry is shown. Tabs other
 * than the map need a stored token; without one the login screen opens instead.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.cooperation.CooperationHomeFragment;
import com.weldalix.batterystation.android.entity.LoginOut;
import com.weldalix.batterystation.android.entity.PoliceOfficersNearBean;
import com.weldalix.batterystation.android.entity.SearchCityEntry;
import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.im.IMManager;
import com.weldalix.batterystation.android.im.ResultCallback;
import com.weldalix.batterystation.android.mainmap.MainMapFragment;
import com.weldalix.batterystation.android.people_manager.PatrolLoginActivity;
import com.weldalix.batterystation.android.rentcar.RentCarMainFrament;
import com.weldalix.batterystation.android.rentcar.RidingFramgent;
import com.weldalix.batterystation.android.rentcar.ShortRentCarMainFragment;
import com.weldalix.batterystation.android.service.HeartBeatService;
import com.weldalix.batterystation.android.ui.adapter.CustomFragmentPagerAdapter;
import com.weldalix.batterystation.android.ui.base.BaseFragment;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.fragment.MineFragment;
import com.weldalix.batterystation.android.ui.fragment.PromoteFragment;
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * app主页
 */

public class HomeActivity extends MVPSupportActivity implements MainMapFragment.FragmentInteraction,
        pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks,
        View.OnClickListener {
    /**
     * Pager positions of the four bottom tabs; getAllFragmentByIndex, startNavAnimation and
     * reInitNavPic all switch on these values, so they must stay 0 to 3 in bar order.
     */
    public static final int TAB_INDICTOR_ONE_INDEX = 0;
    public static final int TAB_INDICTOR_TW0_INDEX = 1;
    public static final int TAB_INDICTOR_THREE_INDEX = 2;
    public static final int TAB_INDICTOR_FOUR_INDEX = 3;
    /**
     * The map tab, which is both the start page and the only tab reachable without a token.
     */
    private static final int DEFULT_LOAD_INDEX = 0;
    /**
     * Boolean intent extra key; when true, setShowTable tells the rent-car fragment to open its
     * short-rent tab and then removes the extra so it is applied once.
     */
    public static String SHOW_SHORT_RENT_CAR_TAB = "showShortRentCarTab";
    /**
     * Number of pager pages, also used as the offscreen page limit so every page stays alive once
     * created.
     */
    private static int TAB_PART_COUNT = 4;
    /**
     * Static, so the selected tab is shared by every HomeActivity instance; initViewPager resets
     * it to 0 before setShowTable reads it as the default tab.
     */
    private static int mCurIndex;
    private ConstraintLayout home_indicator_radioGroup;
    private TextView home_indicator_map;
    private TextView home_indicator_rent_car;
    private TextView home_indicator_activities;
    private TextView home_indicator_mine;
    private Group group_home_indicator_rent_car;
    private TextView tv_home_indicator_activities_red_dot;
    private ImageView iv_home_indicator_map;
    private ImageView iv_home_indicator_rent_car;
    private ImageView iv_home_indicator_activities;
    private ImageView iv_home_indicator_mine;
    private NoScrollViewPager mViewPager;
    /**
     * Pager adapter callback; CustomFragmentPagerAdapter asks it for the page at a position, and
     * it delegates to getAllFragmentByIndex so each position gets the same cached fragment.
     */
    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
        @Override
        public Fragment getFragment(int tab) {
            return getAllFragmentByIndex(tab);
        }
    };
    private MainMapFragment mMainMapFragment;
    private MineFragment mineFragment;
    private PromoteFragment promoteFragment;
    private CooperationHomeFragment cooperationHomeFragment;
    private RentCarMainFrament mRentCarMainFrament;
    /**
     * Time in ms of the last back press that showed the exit hint; it starts at 0, so the first
     * press always shows the hint.
     */
    private long exitTime;
    private FragmentManager mFragmentManager;
    /**
     * Set on the first initData call so the permission request runs at most once per activity
     * instance.
     */
    private boolean isRequestPermission = false;

    /**
     * City level from the first location fix in process, kept so loginIn can repeat the city-list
     * request with the same value.
     */
    private String cityCode;
    /**
     * True when the open-city list contains the marker entry; mirrored into MyApplication and
     * passed to the rent-car fragment.
     */
    boolean weldalixUser = false;
    Gson gson = new Gson();

    /**
     * Forwards every result to the riding page nested two levels inside the rent-car fragment, so
     * that page receives results even though this activity started the request. Request code 1002
     * comes back from the app-settings screen opened by onPermissionsDenied; if any listed
     * permission is still missing the activity finishes, so the user cannot go on without them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 转发给租车页面内的骑行页面
        if (mRentCarMainFrament != null) {
            // Each level is looked up separately and checked for null, because the rent-car
            // fragment may exist before its short-rent child or riding grandchild has been added.
            if (mRentCarMainFrament.findChildFragment(ShortRentCarMainFragment.class) != null) {
                MVPSupportFragment ridingFramgent = mRentCarMainFrament.findChildFragment(ShortRentCarMainFragment.class).findChildFragment(RidingFramgent.class);
                if (ridingFramgent != null) {
                    ridingFramgent.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        if (requestCode == 1002) {
            if (!EasyPermissions.hasPermissions(this,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.INTERNET,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)) {
                finish();
            }
        }
    }

    /**
     * Switches tabs only when a token is stored: it records the index, jumps to the page with no
     * scroll animation, picks the status-bar mode and restyles the bar. Without a token any index
     * other than the map opens the login screen and leaves the page unchanged; index 0 only
     * re-highlights the map tab. For example, tapping tab 3 while logged out starts
     * PatrolLoginActivity and mCurIndex keeps its old value.
     */
    private void controlBotttomNav(int index) {
        if (mPreferences.getToken() != null) {
            mCurIndex = index;
            mViewPager.setCurrentItem(mCurIndex, false);
            // Index 3 is the mine tab, the only page drawn with a dark status bar; every other tab
            // uses light mode.
            if (mCurIndex == 3) {
                StatusBarUtil.StatusBarDarkMode(this.getActivity());
            } else {
                StatusBarUtil.StatusBarLightMode(this.getActivity());
            }
            startNavAnimation(index);
        } else {
            //默认是地图，其他的全部去登录
            if (index != DEFULT_LOAD_INDEX) {
                startActivity(new Intent(this, PatrolLoginActivity.class));
            } else {
                StatusBarUtil.StatusBarLightMode(this.getActivity());
                home_indicator_map.setTextColor(getResources().getColor(R.color.gray_1));
                home_indicator_map.setTextSize(12);
                iv_home_indicator_map.setBackgroundResource(R.mipmap.ic_home_one);
            }
        }

    }

    private PromoteFragment getActivitiesMapFragment() {
        if (promoteFragment == null) {
            promoteFragment = new PromoteFragment();
        }
        return promoteFragment;
    }

    /**
     * Maps a pager position to its lazily created fragment. Position 1, labelled rent car in the
     * bar, is served by the cooperation home fragment, and any position outside 0 to 3 falls back
     * to the map fragment.
     */
    private BaseFragment getAllFragmentByIndex(int index) {
        switch (index) {
            case TAB_INDICTOR_ONE_INDEX:
                return getMapFragment();
            case TAB_INDICTOR_TW0_INDEX:
                return getCooperationHomeFragment();
            case TAB_INDICTOR_THREE_INDEX:
                return getActivitiesMapFragment();
            case TAB_INDICTOR_FOUR_INDEX:
                return getMineFragment();
        }
        return getMapFragment();
    }

    /**
     * 获取合作页面的Fragment
     *
     * @return
     */
    private CooperationHomeFragment getCooperationHomeFragment() {
        if (cooperationHomeFragment == null) {
            cooperationHomeFragment = CooperationHomeFragment.getInstance();
        }
        return cooperationHomeFragment;
    }

    private MainMapFragment getMapFragment() {
        if (mMainMapFragment == null) {
            mMainMapFragment = new MainMapFragment();
        }
        return mMainMapFragment;
    }

    private MineFragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        return mineFragment;
    }

    /**
     * Lazily creates the rent-car fragment with no arguments and caches it; setShowTable uses it
     * to pass the short-rent flag through its argument bundle.
     */
    private RentCarMainFrament getRentCarFragment() {
        if (mRentCarMainFrament == null) {
            mRentCarMainFrament = mRentCarMainFrament.getInstance(null);
        }
        return mRentCarMainFrament;
    }

    /**
     * Stops the heartbeat service, requests the heartbeat list with the stored token, and in both
     * success and error sets the list status to 0 and restarts the service. onResume reads the
     * same status: 0 means the service should run, 2 means the list must be fetched again, so the
     * status must be set before the service is started.
     */
    private void getUserHeartList() {
        stopService(new Intent(HomeActivity.this, HeartBeatService.class));
        SubscriberOnNextListener<List<UserHeartBeatEntity>> stringSubscriberOnNextListener =
                new SubscriberOnNextListener<List<UserHeartBeatEntity>>() {
                    @Override
                    public void onNext(List<UserHeartBeatEntity> data) {
                        // An empty or null list posts nothing, but the status reset and service
                        // start below still run.
                        if (data != null && data.size() > 0) {
                            List<UserHeartBeatEntity> headList = new ArrayList<>();
                            List<UserHeartBeatEntity> activityList = new ArrayList<>();
                            List<UserHeartBeatEntity> drawerList = new ArrayList<>();
                            UserHeartBeatEntity weatherDress = null;
                            // Splits entries by type string: "101" with display form 3 goes to the
                            // head list, "105" is held as a single item (a later "105" replaces an
                            // earlier one), "103", "104" and "108" go to the activity list, and
                            // any other type with display form 3 goes to the drawer list. Entries
                            // of "101" or other types with any other display form are dropped.
                            for (UserHeartBeatEntity item : data) {
                                if ("101".equals(item.getType())) {
                                    if (item.getDisplayForm() == 3) {
                                        headList.add(item);
                                    }
                                } else if ("105".equals(item.getType())) {
                                    weatherDress = item;
                                } else if ("103".equals(item.getType())
                                        || "104".equals(item.getType())
                                        || "108".equals(item.getType())) {
                                    activityList.add(item);
                                } else {
                                    if (item.getDisplayForm() == 3) {
                                        drawerList.add(item);
                                    }
                                }
                            }
                            //sort
                            Collections.sort(activityList);
                            if (weatherDress != null) {
                                activityList.add(weatherDress);
                            }

                            // Final order is head entries, sorted activities, the "105" item, then
                            // drawer entries. For example, types 104, 101 (form 3), 105, 200 (form
                            // 3), 103 become 101, then 103 and 104 in compareTo order, then 105,
                            // then 200.
                            headList.addAll(activityList);
                            headList.addAll(drawerList);

                            // Sticky, so subscribers that register after this call still receive
                            // the latest list.
                            EventBus.getDefault().postSticky(headList);
                        }
                        mPreferences.setUserHeartListStatus(0);
                        startService();
                        LogUtil.d("HartBeatService  onNext ");
                    }

                    @Override
                    public void onError(Throwable t) {
                        mPreferences.setUserHeartListStatus(0);
                        startService();
                        LogUtil.d("HartBeatService  onError ");
                    }
                };
        // The null argument and this activity are handed to ProgressSubscriber along with the
        // listener; the listener's callbacks carry all the handling.
        ProgressSubscriber<List<UserHeartBeatEntity>> subscriber = new ProgressSubscriber<>(
                stringSubscriberOnNextListener, this, null);
        RedPacketHttpMethods.getInstance().getUserHeartList(subscriber, mPreferences.getToken());
    }


    /**
     * 初始化
     */
    private void initData() {
        // On the first call a permission request may be started; if it was, the method returns
        // early and the GPS check runs later from onPermissionsGranted. If all permissions were
        // already held, requestLocationPermission has run the GPS check itself and execution
        // continues.
        if (!isRequestPermission) {
            isRequestPermission = true;
            if (requestLocationPermission()) {
                return;
            }
        }

        getPromoteList();

    }

    /**
     * Used after login to refresh the rent-car decision with the city level saved in process.
     */
    private void initDataMethod(String cityCode) {
        getOpenCityList(cityCode);
        getPromoteList();
    }


    private void initView() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.home_viewpager_content);
    }


    /**
     * The pager must be found by initView before this runs, since the adapter and scroll flags are
     * set on it; mCurIndex is reset to the map tab here.
     */
    private void initViewPager() {
        mFragmentManager = getSupportFragmentManager();
        setViewPager(mOnFragmentChangeListener, TAB_PART_COUNT);
        mViewPager.setNoScroll(true);
        mCurIndex = 0;
        mViewPager.setScrollContainer(false);
    }

    /**
     * 不显示租车入口
     */
    private void notShowRentCarBtn() {
        MyApplication.isRentCarUser = false;
        MyApplication.weldalixUser = false;
        group_home_indicator_rent_car.setVisibility(View.GONE);
        //更新
        if (mRentCarMainFrament != null) {
            mRentCarMainFrament.isWeldalixUser(false);
        }
        if (mineFragment != null) {
            mineFragment.showRentOrderIcon(false);
        }
    }

    /**
     * Posting to the view queue delays the icon reset until pending layout work on that view has
     * run; it is skipped when the bar views have not been found yet.
     */
    private void postReInitNavPics() {
        if (iv_home_indicator_mine != null) {
            iv_home_indicator_mine.post(new Runnable() {
                @Override
                public void run() {
                    reInitNavPic(mCurIndex);
                }
            });
        }
    }

    /**
     * Sets all four icons to their outline version first, then gives the selected one its filled
     * version; text color and size are not touched. For an index outside 0 to 3 every icon stays
     * outlined.
     */
    private void reInitNavPic(int index) {
        iv_home_indicator_map.setBackgroundResource(R.mipmap.ic_home_one_un);
        iv_home_indicator_rent_car.setBackgroundResource(R.mipmap.ic_home_two_un);
        iv_home_indicator_activities.setBackgroundResource(R.mipmap.ic_home_three_un);
        iv_home_indicator_mine.setBackgroundResource(R.mipmap.ic_home_four_un);
        if (DEFULT_LOAD_INDEX != index) {
            iv_home_indicator_map.setBackgroundResource(R.mipmap.ic_home_one_un);
        } else {
            iv_home_indicator_map.setBackgroundResource(R.mipmap.ic_home_one);
        }
        if (TAB_INDICTOR_TW0_INDEX != index) {
            iv_home_indicator_rent_car.setBackgroundResource(R.mipmap.ic_home_two_un);
        } else {
            iv_home_indicator_rent_car.setBackgroundResource(R.mipmap.ic_home_two);
        }
        if (TAB_INDICTOR_THREE_INDEX != index) {
            iv_home_indicator_activities.setBackgroundResource(R.mipmap.ic_home_three_un);
        } else {
            iv_home_indicator_activities.setBackgroundResource(R.mipmap.ic_home_three);
        }
        if (TAB_INDICTOR_FOUR_INDEX != index) {
            iv_home_indicator_mine.setBackgroundResource(R.mipmap.ic_home_four_un);
        } else {
            iv_home_indicator_mine.setBackgroundResource(R.mipmap.ic_home_four);
        }
    }

    /**
     * 申请权限，已全部授予时检查定位服务
     *
     * @return 是否发起了权限申请
     */
    private boolean requestLocationPermission() {
        String[] perms = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE
        };
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_required_toast),
                    204, perms);
            return true;
        } else {
            checkGPSSettings();
            return false;
        }

    }

    /**
     * Returns true only on the first call per process while MyApplication.isFirstOpenApp is set,
     * and clears the flag so later calls return false.
     */
    private boolean setCollectionData() {
        if (!MyApplication.isFirstOpenApp) {
            return false;
        }
        MyApplication.isFirstOpenApp = false;
        return true;

    }

    /**
     * Applies the launching intent. needBannerDataAgain equal to 1 refetches the heartbeat list;
     * fragment_type selects the tab and defaults to the current tab. The index is read before
     * fragment_type is removed, so the posted block still uses it while a later call from
     * onNewIntent without the extra keeps the current tab.
     */
    private void setShowTable() {
        int initTable = getIntent().getIntExtra("needBannerDataAgain", 0);
        if (initTable == 1) {
            mPreferences.setUserHeartListStatus(1);
            getUserHeartList();
        }
        int index = getIntent().getIntExtra("fragment_type", mCurIndex);
        if (home_indicator_radioGroup != null) {
            // Runs after the bar view has been laid out; if the bar was not found the requested
            // tab is not applied.
            home_indicator_radioGroup.post(() -> {
                if(getIntent().getBooleanExtra(SHOW_SHORT_RENT_CAR_TAB, false)){
                    getRentCarFragment().getArguments().putString(RentCarMainFrament.SHOW_SHORT_TAB,"shortRent");
                    getIntent().removeExtra(SHOW_SHORT_RENT_CAR_TAB);
                }
                controlBotttomNav(index);//改变底部导航栏 展示页面
            });
        }
        getIntent().removeExtra("fragment_type");
    }

    /**
     * The adapter gets its pages from the listener, and an offscreen limit equal to the page count
     * keeps every created page attached so tab state survives switching.
     */
    private void setViewPager(CustomFragmentPagerAdapter.OnFragmentChangeListener fragmentChangeListener, int showTabCount) {
        CustomFragmentPagerAdapter mAdapter = new CustomFragmentPagerAdapter(mFragmentManager,
                fragmentChangeListener);
        mAdapter.setCount(showTabCount);
        mViewPager.setOffscreenPageLimit(showTabCount);
        mViewPager.setAdapter(mAdapter);

    }

    /**
     * 显示租车入口
     */
    private void showRentCarBtn() {
        group_home_indicator_rent_car.setVisibility(View.VISIBLE);
        if (mRentCarMainFrament != null) {
            mRentCarMainFrament.initData();
        }
        MyApplication.isRentCarUser = true;
        if (mRentCarMainFrament != null) {
            mRentCarMainFrament.isWeldalixUser(weldalixUser);

            //用于点击push消息后跳转到租车模块
            if ("2".equals(MyApplication.pushType) && "RentCar".equals(MyApplication.pushAction)) {
                controlBotttomNav(1);
                MyApplication.pushType = "";
                MyApplication.pushAction = "";
            }
        }
        if (mineFragment != null) {
            mineFragment.showRentOrderIcon(true);
        }
    }

    /**
     * Styles each of the four tabs: the selected one gets gray_1 text at size 12 and its filled
     * icon, the others gray_3 at size 10 and their outline icon. If index is none of 0 to 3, all
     * four end up unselected, and the last block re-highlights the map tab; for example, index 5
     * leaves the map tab highlighted.
     */
    private void startNavAnimation(int index) {
        if (DEFULT_LOAD_INDEX != index) {
            iv_home_indicator_map.setBackgroundResource(R.mipmap.ic_home_one_un);
            home_indicator_map.setTextColor(getResources().getColor(R.color.gray_3));
            home_indicator_map.setTextSize(10);
        } else {
            home_indicator_map.setTextColor(getResources().getColor(R.color.gray_1));
            home_indicator_map.setTextSize(12);
            iv_home_indicator_map.setBackgroundResource(R.mipmap.ic_home_one);
        }
        if (TAB_INDICTOR_TW0_INDEX != index) {
            iv_home_indicator_rent_car.setBackgroundResource(R.mipmap.ic_home_two_un);
            home_indicator_rent_car.setTextColor(getResources().getColor(R.color.gray_3));
            home_indicator_rent_car.setTextSize(10);
        } else {
            home_indicator_rent_car.setTextColor(getResources().getColor(R.color.gray_1));
            home_indicator_rent_car.setTextSize(12);
            iv_home_indicator_rent_car.setBackgroundResource(R.mipmap.ic_home_two);
        }
        if (TAB_INDICTOR_THREE_INDEX != index) {
            iv_home_indicator_activities.setBackgroundResource(R.mipmap.ic_home_three_un);
            home_indicator_activities.setTextColor(getResources().getColor(R.color.gray_3));
            home_indicator_activities.setTextSize(10);
        } else {
            home_indicator_activities.setTextColor(getResources().getColor(R.color.gray_1));
            home_indicator_activities.setTextSize(12);
            iv_home_indicator_activities.setBackgroundResource(R.mipmap.ic_home_three);
        }
        if (TAB_INDICTOR_FOUR_INDEX != index) {
            iv_home_indicator_mine.setBackgroundResource(R.mipmap.ic_home_four_un);
            home_indicator_mine.setTextColor(getResources().getColor(R.color.gray_3));
            home_indicator_mine.setTextSize(10);
        } else {
            home_indicator_mine.setTextColor(getResources().getColor(R.color.gray_1));
            home_indicator_mine.setTextSize(12);
            iv_home_indicator_mine.setBackgroundResource(R.mipmap.ic_home_four);
        }
        if (DEFULT_LOAD_INDEX != index && TAB_INDICTOR_TW0_INDEX != index && TAB_INDICTOR_THREE_INDEX != index && TAB_INDICTOR_FOUR_INDEX != index) {
            home_indicator_map.setTextColor(getResources().getColor(R.color.gray_1));
            home_indicator_map.setTextSize(12);
            iv_home_indicator_map.setBackgroundResource(R.mipmap.ic_home_one);
        }
    }

    /**
     * Starts the heartbeat service only when it is not already listed as running. On Android 8.0
     * and later startForegroundService is used, which needs the service to call startForeground
     * soon after; any exception is printed and swallowed so the caller carries on.
     */
    private void startService() {
        try {
            if (!isServiceWork("com.weldalix.batterystation.android.service.HeartBeatService")) {
                LogUtil.d("HartBeatService  notRunning ");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(this, HeartBeatService.class));
                } else {
                    startService(new Intent(this, HeartBeatService.class));
                }
            } else {
                LogUtil.d("HartBeatService  Running ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread because the activity registers with EventBus
     * (isBindEventBusHere returns true); it does nothing until the map fragment has been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchCityEnvent(SearchCityEntry searchCityEntry) {
        if (mMainMapFragment != null) {
            mMainMapFragment.setMapstatus();
        }
    }

    /*
    * 检查定位服务是否开启，未开启时弹框引导去设置
    * */
    public boolean checkGPSSettings() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            return true;
        } else {
            //建立弹出框
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请开启手机GPS定位");
            builder.setMessage("请检查是否开启GPS定位服务");
            builder.setNegativeButton("取消", (dialog, which)
                    -> {

            });
            builder.setPositiveButton("去开启", (dialog, which)
                    -> {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                dialog.dismiss();

            });
            AlertDialog dialog = builder.create();
            dialog.show();
            return false;
        }
    }

    /**
     * Decides whether to show the rent-car entry from the open-city list. If the list contains the
     * marker entry the user flag is set and the entry shown. Otherwise each non-empty item is
     * compared with the city by the first four characters; the city must be longer than four and
     * the item at least four. For example, city "330100" with items "3201" and "3301" hides the
     * entry for "3201", then shows it for "3301" and returns.
     */
    public void getOpenCityListSuccess(List<String> data, String city) {
        int cityCodeLength = 4;
        // A null or empty list changes nothing, so the rent-car entry keeps whatever visibility it
        // had.
        if (data != null && data.size() > 0) {
            boolean hasWeldalix = data.contains("weldalix");
            weldalixUser = hasWeldalix;
            MyApplication.weldalixUser = hasWeldalix;
            if (hasWeldalix) {
                showRentCarBtn();
                return;
            }
            //按城市码前缀判断是否是租车城市
            for (String item : data) {
                if (StringUtil.isNotEmpty(item)) {
                    // The flag is cleared again for each non-empty item, and a non-matching item
                    // hides the entry before the next item is checked; only a later match shows it
                    // again.
                    weldalixUser = false;
                    MyApplication.weldalixUser = false;
                    if (StringUtil.isNotEmpty(city) && city.length() > cityCodeLength && item.length() >= cityCodeLength
                            && city.substring(0, cityCodeLength).equals(item.substring(0, cityCodeLength))) {
                        showRentCarBtn();
                        return;
                    }
                    notShowRentCarBtn();
                }
            }
        }
    }

    /**
     * Fetches the nearby-officers result; when talk is open and the result carries a chat token,
     * it connects IM and, on success, registers the user's stored name and avatar with RongIM.
     * When talk is closed or the token is empty, an open IM connection is logged out. Request
     * failures are ignored.
     */
    public void getUserImToken() {
        addDisposable(PatrolHttpMethods.getInstance().getPoliceOfficersNear().subscribeWith(new NullAbleObserver<PoliceOfficersNearBean>() {
            @Override
            protected void onSuccess(PoliceOfficersNearBean result) {
                if (result != null && result.isOpenTalk() && StringUtil.isNotEmpty(result.getMineRongToken())) {
                    IMManager.getInstance().connectIM(result.getMineRongToken(), new ResultCallback<String>() {
                        @Override
                        public void onFail(String s) {
                            showSnackbar(s);
                        }

                        @Override
                        public void onSuccess(String userId) {
                            //刷新用户信息
                            //创建 userInfo 示例，传入用户 Id，用户名称和头像地址。
                            io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(userId, mPreferences.getUserName(), Uri.parse(mPreferences.getAvatar()));
                            RongIM.getInstance().refreshUserInfoCache(userInfo);
                            RongIM.getInstance().setCurrentUserInfo(userInfo);
                        }
                    });
                } else {
                    if (IMManager.getInstance().getIsConnect()) {
                        IMManager.getInstance().logout();
                    }
                }
            }

            @Override
            protected void onFail(ErrorMsgBean error) {

            }

        }));
    }

    /**
     * The pager must be set up before initData, since the permission and GPS checks may show
     * dialogs over the screen.
     */
    public void initHomeUIView() {
        initViewPager();
        initData();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    /**
     * Looks up the bottom-bar text and icon views and routes the four text views' clicks to
     * onClick; the rent-car group and red dot are kept for visibility changes.
     */
    @Override
    public void initUIView() {
        home_indicator_radioGroup = findViewById(R.id.home_indicator_radioGroup);
        home_indicator_map = findViewById(R.id.home_indicator_map);
        home_indicator_rent_car = findViewById(R.id.home_indicator_rent_car);
        home_indicator_activities = findViewById(R.id.home_indicator_activities);
        home_indicator_mine = findViewById(R.id.home_indicator_mine);
        home_indicator_map.setOnClickListener(this);
        home_indicator_rent_car.setOnClickListener(this);
        home_indicator_activities.setOnClickListener(this);
        home_indicator_mine.setOnClickListener(this);

        // 租车按钮
        group_home_indicator_rent_car = findViewById(R.id.group_home_indicator_rent_car);

        // 活动小红点
        tv_home_indicator_activities_red_dot = findViewById(R.id.tv_home_indicator_activities_red_dot);

        iv_home_indicator_map = findViewById(R.id.iv_home_indicator_map);
        iv_home_indicator_rent_car = findViewById(R.id.iv_home_indicator_rent_car);
        iv_home_indicator_activities = findViewById(R.id.iv_home_indicator_activities);
        iv_home_indicator_mine = findViewById(R.id.iv_home_indicator_mine);
    }


    /**
     * 检测服务是否在运行
     */
    public boolean isServiceWork(String serverName) {
        //服务是否启动的标志
        boolean isWork = false;
        ActivityManager myManager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        /**
         * 查询手机后台正在运行的服务，Integer.MAX_VALUE（要获取的最大服务数目）
         */
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);

        if (runningService != null && runningService.size() > 0) {
            for (int i = 0; i < runningService.size(); i++) {
                //根据传入的过来的服务名与后台正在运行的服务名的类进行比较。如果有跟services中一致就是说明当前服务正在运行
                if (runningService.get(i).service.getClassName().toString().equals(serverName)) {
                    isWork = true;
                    return isWork;
                }
            }
        }
        return isWork;
    }

    /**
     * Called after login; it repeats the city-list request using the city level stored by process,
     * which is still null if no location fix has arrived yet.
     */
    @Override
    public void loginIn() {
        initDataMethod(cityCode);
    }

    /**
     * 地图移动窗口
     *
     * @param mCityName
     * @param mCurrentCityCode
     */
    @Override
    public void middleMarkerPosition(String mCityName, String
            mCurrentCityCode) {
        MyApplication.mCityName = mCityName;
        MyApplication.mCurrentCityCode = mCurrentCityCode;
        //浙江租车地图转移后数据的变化，拿市区码进行判断处理
        if (weldalixUser && StringUtil.isNotEmpty(mCurrentCityCode)) {
            MyApplication.mCityCode = MyApplication.mCurrentCityCode;
        }
    }

    /**
     * 地图移动后，可预约的订单信息UI
     *
     * @param
     */
    @Override
    public void orderedDataStatus(boolean
                                          mOrderedStatus) {
        MyApplication.mOrderedStatus = mOrderedStatus;
    }

    /**
     * 根据第一次定位的城市展示差别功能
     *
     * @param mFirstCityName
     * @param mFirstCityLevel
     * @param mLongitude
     * @param mLatitude
     */
    @Override
    public void process(String mFirstCityName, String
            mFirstCityLevel, double mLongitude, double mLatitude) {
        cityCode = mFirstCityLevel;
        getOpenCityList(cityCode);
        MyApplication.mFirstCityName = mFirstCityName;
        //无定位之前默认展示
        MyApplication.mCityName = mFirstCityName;
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Heartbeat status 0 makes sure the service runs; status 2 refetches the list, which restarts
     * the service when it finishes. The bar icons are redrawn for the current tab on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPreferences.getUserHeartListStatus() == 0) {
            startService();
        } else if (mPreferences.getUserHeartListStatus() == 2) {
            getUserHeartList();
        }
        postReInitNavPics();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Order matters: the layout must be set before views are found, the pager found before
     * initHomeUIView builds its adapter, and the adapter set before setShowTable selects a tab.
     * With a token the heartbeat list is fetched; without one the status is set to 0 so onResume
     * only starts the service.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        initView();
        initHomeUIView();
        setShowTable();//显示页面

        getUserImToken();
        if (mPreferences.getToken() != null) {
            mPreferences.setUserHeartListStatus(1);
            getUserHeartList();
        } else {
            mPreferences.setUserHeartListStatus(0);
        }

        LogUtil.d("HartBeatService  onCreate ");


        // Adds the BuriedPointManager timer as a lifecycle observer, passing 1500, 5 minutes in
        // milliseconds, whether this is the first open and whether a token is stored.
        getLifecycle().addObserver(
                BuriedPointManager.getInstance().onStartTimer(1500, 5 * 60 * 1000, setCollectionData(),
                        StringUtil.isNotEmpty(mPreferences.getToken()))
        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.e("homeActivity is Destory");
    }


    /**
     * The new intent replaces the stored one before setShowTable reads its extras; the IM user is
     * only refreshed when a connection already exists.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Logger.i("onNewIntent");
        setShowTable();
        if (IMManager.getInstance().getIsConnect()) {
            getUserImToken();
        }

    }

    /**
     * Hands the result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        checkGPSSettings();

    }

    /**
     * Shows a dialog the user cannot dismiss by tapping outside: cancel finishes the activity,
     * while the other button opens this app's details settings with request code 1002, so
     * onActivityResult rechecks the permissions on return.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("手动设置权限");
        builder.setMessage("如需正常使用该功能需要授予：定位、相机、存储、电话权限\n设置流程：应用信息—>权限中进行设置");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(android.net.Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1002);
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Handles a back key down with a two-second window: a press more than 2000 ms after the last
     * hint shows the hint again and records the time, a press within it closes every activity via
     * MyApplication. For example, presses at 10,000 ms and 11,500 ms exit; presses at 10,000 ms
     * and 12,500 ms only show the hint twice. Back is always consumed, even when the application
     * cast fails.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showSnackbar(R.string.text_exit_hint);
                exitTime = System.currentTimeMillis();
            } else {
                MyApplication app;
                try {
                    app = (MyApplication) getApplicationContext();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                    app = null;
                }
                if (app == null) {
                    return true;
                }
                app.exitAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_indicator_map:
                controlBotttomNav(HomeActivity.TAB_INDICTOR_ONE_INDEX);
                break;
            case R.id.home_indicator_rent_car:
                controlBotttomNav(HomeActivity.TAB_INDICTOR_TW0_INDEX);
                break;
            // Opening the activities tab hides its red dot, even when no token is stored and the
            // login screen opens instead.
            case R.id.home_indicator_activities:
                tv_home_indicator_activities_red_dot.setVisibility(View.GONE);
                controlBotttomNav(HomeActivity.TAB_INDICTOR_THREE_INDEX);
                break;
            case R.id.home_indicator_mine:
                controlBotttomNav(HomeActivity.TAB_INDICTOR_FOUR_INDEX);
                break;
            default:
                break;
        }
    }

    /**
     * Logs out of IM, clears the order flag and relaunches this activity in a cleared task. When a
     * login page is requested, both intents are started together so the login screen sits on top
     * of the new home screen; this instance then finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOut(LoginOut loginOut) {
        Logger.i("onLoginOut");
        IMManager.getInstance().logout();
        MyApplication.setHaveOrderStatus(false);
        Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        //退出登录以后直接打开主页面
        if (loginOut.isOpenLoginPage) {
            Intent intentLogin = new Intent(this, PatrolLoginActivity.class);
            Intent[] intents = {homeIntent, intentLogin};
            startActivities(intents);
        } else {
            startActivity(homeIntent);
        }
        finish();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }


    private void getPromoteList() {
    }

    /**
     * Requests the open-city list and passes it to getOpenCityListSuccess together with the city
     * captured at call time; on failure nothing changes.
     */
    public void getOpenCityList(String city) {
        addDisposable(RentCarHttpMethods.getInstance().getOpenCityList().subscribeWith(new NullAbleObserver<List<String>>() {
            @Override
            protected void onSuccess(List<String> data) {
                getOpenCityListSuccess(data, city);
            }

            @Override
            protected void onFail(ErrorMsgBean error) {
            }
        }));
    }
}
