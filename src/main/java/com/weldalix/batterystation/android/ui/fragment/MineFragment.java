/*
 * Drives the account page: a profile header, a carousel of promotion banners, a vertical menu
 * whose rows are integer item codes, and a button that unbinds the vehicle in use. The lazy init
 * builds the base menu codes, and the refresh path runs on every visible event and every
 * pull-to-refresh. That path asks MinePresenter for work status, banners, invitation info,
 * insurance and medal data. The presenter answers through the view callbacks here, which add or
 * remove codes in one shared list, keep it sorted and push it to the adapter. Click handlers then
 * map each code or view id to a screen or presenter call.
 */
package com.weldalix.batterystation.android.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentMineBinding;
import com.weldalix.batterystation.android.entity.BannerActivitiesEntry;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.CheckMedalEntry;
import com.weldalix.batterystation.android.entity.ConfigEntry;
import com.weldalix.batterystation.android.entity.InSuranceEntry;
import com.weldalix.batterystation.android.entity.InvitationAppInfoEntry;
import com.weldalix.batterystation.android.entity.MineRecyViewItemDate;
import com.weldalix.batterystation.android.entity.PullNewActivitiesEntry;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.patrol.entity.WorkStatusChangeEvent;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.mycombonew.MyComboNewActivity;
import com.weldalix.batterystation.android.mywallet.mywalletmian.MyWalletAtivity;
import com.weldalix.batterystation.android.people_manager.PeopleManagerMainActivity;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.weight.CommItemDecoration;
import com.weldalix.batterystation.android.stationoffline.OffLineBatteryExchangeLastActivity;
import com.weldalix.batterystation.android.ui.activity.FailureReportActivity;
import com.weldalix.batterystation.android.ui.activity.FeedbackActivity;
import com.weldalix.batterystation.android.ui.activity.KinshipWebActivity;
import com.weldalix.batterystation.android.ui.activity.ProfileActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.activity.SettingActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.contract.MineContract;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.presenter.MinePresenter;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.view.scalebanner.OnScalePageClickListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP view for the account page; MinePresenter does the network work and reports back through the
 * MineContract.View methods below.
 */
public class MineFragment extends MVPSupportFragment<MineContract.View, MinePresenter>
        implements MineContract.View {

    /**
     * Adapter for the menu list; its data is the integer item codes that the item click switch
     * maps to screens.
     */
    private MineRecyViewAdapter mMineRecyViewAdapter;
    /**
     * Holds the shared list of menu codes; stays null until onLazyInitView, so every callback that
     * edits the menu checks for null first.
     */
    private MineRecyViewItemDate mineRecyViewItemDate;
    private boolean isShowRentCar;
    /**
     * Banner entries in carousel order; the page click listener indexes into it by position, so it
     * must match the URLs handed to the banner view.
     */
    private List<BannerActivitiesEntry.ActivityListBean> mBannerList = new ArrayList<>();
    /**
     * Image URLs built from mBannerList in the same order, passed to the banner view as its data.
     */
    private ArrayList<String> bitmapUrlListTemp = new ArrayList<>();
    private BannerActivitiesEntry.ActivityListBean mBannerActivitiesEntry;
    /**
     * Current carousel delay in milliseconds; compared against the server stay time so the delay
     * is only reset when it changes.
     */
    private int mBannerStayTime = 2000;
    private PullNewActivitiesEntry mPullNewActivitiesEntry;
    private InvitationAppInfoEntry mInvitationAppInfoEntry;
    private CheckMedalEntry mCheckMedalEntry;
    private FragmentMineBinding binding;

    /**
     * Factory with no arguments; the fragment reads everything it needs from preferences and the
     * presenter.
     */
    public static MineFragment getInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(_mActivity);
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the binding so every other method reaches views through it instead of
        // findViewById, except the menu list.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void initUIViews() {
        initOnClick();
        // Builds the menu list: linear layout, 1dp divider lines in color_cdcd, and the code-based
        // adapter; onLazyInitView later fills this adapter, so this must run first.
        RecyclerView recyclerView = getView().findViewById(R.id.id_mine_recyview);
        mMineRecyViewAdapter = new MineRecyViewAdapter(R.layout.item_mine_recyview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(CommItemDecoration.createVertical(getContext(),
                getContext().getResources().getColor(R.color.color_cdcd), DensityUtil.dp2px(MyApplication.myApplication, 1.0F)));
        recyclerView.setAdapter(mMineRecyViewAdapter);
        // The item and banner listeners are set once here; they read state such as
        // mInvitationAppInfoEntry at click time, not at set time.
        initAdapterListener();

        initScollView();
        binding.unbindCarTv.setOnClickListener(this::onClicks);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Pull-to-refresh reruns the same path used when the page becomes visible.
        binding.swipRefresh.setOnRefreshListener(refreshLayout -> refreshData());
        // Runs before mineRecyViewItemDate exists, so its add or remove of code 9 is skipped here
        // and only takes effect on a later refresh.
        updateMyProfile();
        // Base menu is codes 2, 3 and 4; patrol user type 1 also gets 12 and 13, giving [2, 3, 4,
        // 12, 13]. Codes 7, 8, 9 and 10 are added later by the callbacks, which keep the list
        // sorted.
        mineRecyViewItemDate = new MineRecyViewItemDate();
        mineRecyViewItemDate.getList().add(2);
        mineRecyViewItemDate.getList().add(3);
        mineRecyViewItemDate.getList().add(4);
        if (mPreferences.getPatrolUserType() == 1) {
            mineRecyViewItemDate.getList().add(12);
            mineRecyViewItemDate.getList().add(13);
        }
        mMineRecyViewAdapter.addData(mineRecyViewItemDate.getList());

    }

    @Override
    public void onStart() {
        super.onStart();
        // Carousel autoplay is tied to the start/stop lifecycle so it does not run while the
        // fragment is stopped.
        binding.mScaleBannerView.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mScaleBannerView.stopAutoPlay();
    }

    @Override
    protected void refreshData() {
        // Profile text comes from preferences at once; the five presenter requests answer later
        // through the callbacks below.
        super.refreshData();
        updateMyProfile();
        // The refresh indicator is closed straight away rather than after the requests finish.
        getRefreshLayout().finishRefresh();
        mPresenter.isWorking();
        mPresenter.getBannerActivities();
        mPresenter.httpGetInvitationAppInfo();
        mPresenter.getUserInsuranceMethod();
        mPresenter.httpCheckMedalMethod();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Every time the page is shown it reloads all remote data.
        refreshData();
        // Battery type -1 hides the unbind button; showWorkingView may later set it again from the
        // server work status.
        binding.unbindCarTv.setVisibility(mPreferences.getBatteryType() == -1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void showWorkingView(boolean working) {
        // Unbind button visibility follows the work status returned by mPresenter.isWorking().
        binding.unbindCarTv.setVisibility(working ? View.VISIBLE : View.GONE);
    }

    @Override
    public void CUserToWebMethod(String url) {
        Intent intent = new Intent(_mActivity, PromoteWebActivity.class);
        intent.putExtra("entrytype", 30);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void endWorkSuccess() {
        binding.unbindCarTv.setVisibility(View.GONE);
        EventBus.getDefault().post(new WorkStatusChangeEvent(false));
        EventBus.getDefault().post(new BatteryTypeChange());
        // Token refresh callback: stores the returned voltage as the battery type; errors are
        // ignored and the progress dialog is off (false).
        SubscriberOnNextListener<UserInfo> getUserInfoOnNext = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                Common.setVoltageBatteryType(userInfo.getVoltage());
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        HttpMethods.getInstance().updateToken(new ProgressSubscriber<>(getUserInfoOnNext, _mActivity,
                false), mPreferences.getToken());
    }

    @Override
    public void getBannerActivitiesSuccess(BannerActivitiesEntry bannerActivitiesEntry) {
        binding.mScaleBannerView.setVisibility(View.VISIBLE);
        if (bannerActivitiesEntry.getStayTime() * 1000 != mBannerStayTime) {
            mBannerStayTime = bannerActivitiesEntry.getStayTime() * 1000;
            binding.mScaleBannerView.setDelayTime(mBannerStayTime);
        }
        mBannerList.clear();
        mBannerList.addAll(bannerActivitiesEntry.getActivityList());
        // A single banner would only repeat itself, so autoplay is turned off when there is
        // exactly one and on otherwise.
        if (mBannerList.size() == 1) {
            binding.mScaleBannerView.setAutoPlaying(false);
        } else {
            binding.mScaleBannerView.setAutoPlaying(true);
        }
        // URL list is rebuilt in mBannerList order, keeping carousel positions aligned with the
        // click lookup.
        bitmapUrlListTemp.clear();
        for (BannerActivitiesEntry.ActivityListBean bannerEntry : mBannerList) {
            bitmapUrlListTemp.add(bannerEntry.getCarouselUrl());
        }
        binding.mScaleBannerView.setData(bitmapUrlListTemp);
        binding.mScaleBannerView.startAutoPlay();
        // The avatar is reapplied in each banner and pull-new callback, success or failure.
        binding.setHeadPath(mPreferences.getAvatar());
    }

    @Override
    public void getBannerActivitiesFaild() {
        binding.mScaleBannerView.setVisibility(View.GONE);
        binding.setHeadPath(mPreferences.getAvatar());
    }

    @Override
    public void getPullNewActivitiesSuccess(PullNewActivitiesEntry pullNewActivitiesEntry) {
        binding.mScaleBannerView.setVisibility(View.VISIBLE);
        mPullNewActivitiesEntry = pullNewActivitiesEntry;
        binding.setHeadPath(mPreferences.getAvatar());
    }

    @Override
    public void getPullNewActivitiesFaild() {
        binding.mScaleBannerView.setVisibility(View.GONE);
        binding.setHeadPath(mPreferences.getAvatar());
    }

    @Override
    public void getInvitationAppInfoSucess(InvitationAppInfoEntry mInvitationAppInfoEntry) {
        if (mInvitationAppInfoEntry != null) {
            this.mInvitationAppInfoEntry = mInvitationAppInfoEntry;
            if (mineRecyViewItemDate != null) {
                // The contains check stops repeated refreshes from adding duplicate codes.
                if (!mineRecyViewItemDate.getList().contains(8)) {
                    synchronized (mineRecyViewItemDate.getList()) {
                        mineRecyViewItemDate.getList().add(8);
                        Collections.sort(mineRecyViewItemDate.getList());
                    }
                }
                mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
            }
        }
    }

    @Override
    public void getInvitationAppInfoFail(Throwable e) {

    }

    @Override
    public void getCheckMedalSucess(CheckMedalEntry mCheckMedalEntry) {
        if (mCheckMedalEntry != null && mCheckMedalEntry.getState() && !TextUtils.isEmpty(mCheckMedalEntry.getUrl())) {
            this.mCheckMedalEntry = mCheckMedalEntry;
            if (mineRecyViewItemDate != null) {
                if (!mineRecyViewItemDate.getList().contains(10)) {
                    synchronized (mineRecyViewItemDate.getList()) {
                        mineRecyViewItemDate.getList().add(10);
                        Collections.sort(mineRecyViewItemDate.getList());
                    }
                }
                mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
            }
        } else {
            // The contains check is needed because dealRemoveItem assumes the code is present.
            if (mineRecyViewItemDate != null) {
                if (mineRecyViewItemDate.getList().contains(10)) {
                    dealRemoveItem(10);
                    mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
                }
            }
        }
    }

    @Override
    public void getCheckMedalFail(Throwable e) {
    }

    /**
     * Passed back to the presenter when the battery entry is clicked; set only by the presenter
     * through the setter below.
     */
    private boolean isgetiSOpenCPacketRequest;

    @Override
    public void setIsgetiSOpenCPacketRequest(boolean isgetiSOpenCPacketRequest) {
        this.isgetiSOpenCPacketRequest = isgetiSOpenCPacketRequest;
    }

    @Override
    public void getUserInsuranceSucess(Object result) {
        List<InSuranceEntry> inSuranceEntries = null;
        if (null != result) {
            try {
                Gson gson = new Gson();
                String json = gson.toJson(result);
                LogUtil.d("jmjm" + json);
                inSuranceEntries = gson.fromJson(json, new TypeToken<List<InSuranceEntry>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null, empty or a null first entry all mean no insurance, so code 7 is removed; any
        // usable entry adds 7 once.
        if (inSuranceEntries == null || inSuranceEntries.isEmpty() || inSuranceEntries.get(0) == null) {
            if (mineRecyViewItemDate != null) {
                if (mineRecyViewItemDate.getList().contains(7)) {
                    dealRemoveItem(7);
                    mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
                }
            }
        } else {
            if (mineRecyViewItemDate != null) {
                if (!mineRecyViewItemDate.getList().contains(7)) {
                    synchronized (mineRecyViewItemDate.getList()) {
                        mineRecyViewItemDate.getList().add(7);
                        Collections.sort(mineRecyViewItemDate.getList());
                    }
                    mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
                }
            }
        }
    }

    @Override
    public void getUserInsuranceFail(Throwable e) {
        if (e instanceof ApiException) {
            int resultCode = ((ApiException) e).getCode();
            if (resultCode == 638) {
                if (mineRecyViewItemDate != null) {
                    if (mineRecyViewItemDate.getList().contains(7)) {
                        dealRemoveItem(7);
                        mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
                    }
                }
            } else if (resultCode == 640) {
                if (mineRecyViewItemDate != null) {
                    if (!mineRecyViewItemDate.getList().contains(7)) {
                        synchronized (mineRecyViewItemDate.getList()) {
                            mineRecyViewItemDate.getList().add(7);
                            Collections.sort(mineRecyViewItemDate.getList());
                        }
                        mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
                    }
                }
            } else {
                showSnackbar(e.getMessage());
            }
        }
    }

    @Override
    public void startBatteryOrComboMethod(int type) {
        if (type == 1) {
            startActivity(new Intent(_mActivity, MyBatteryActivity.class));
        } else if (type == 2) {
            startActivity(new Intent(_mActivity, MyComboNewActivity.class));
        }
    }

    @Override
    public void getConfMethodSuccess(ConfigEntry mDataBean) {
        startActivity(new Intent(_mActivity, MyBatteryActivity.class));
    }

    /**
     * Wires menu row clicks by item code and carousel page clicks by position.
     */
    private void initAdapterListener() {
        mMineRecyViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switches on the code stored at the clicked position, not the position itself,
                // because codes 7 to 10 come and go and shift rows.
                switch (mMineRecyViewAdapter.getData().get(position)) {
                    case 2:
                        Common.startMyCarOldOrNew(_mActivity);
                        break;

                    // Opens the refit address page only when the network is up; otherwise shows a
                    // network error snackbar.
                    case 1:
                        if (isNetworkAvaliable()) {
                            startActivity(PromoteWebActivity.getRefitAddressIntents(_mActivity));
                        } else {
                            showSnackbar(R.string.network_error);
                        }
                        break;

                    // REORDER_TO_FRONT brings an existing report screen forward instead of
                    // stacking a new one.
                    case 4:
                        Intent intent = new Intent(_mActivity, FailureReportActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        break;
                    case 3:
                        startActivity(new Intent(_mActivity, OffLineBatteryExchangeLastActivity.class));
                        break;

                    case 11:
                        startActivity(new Intent(getContext(), FeedbackActivity.class));
                        break;
                    case 9:
                        startActivity(new Intent(_mActivity, KinshipWebActivity.class));
                        break;
                    case 12:
                        startActivity(PeopleManagerMainActivity.getPeopleManagerFIntents(getContext()));
                        break;
                    case 13:
                        startActivity(PeopleManagerMainActivity.getMaterialManagerFIntents(getContext()));
                        break;
                    // Nothing happens until invitation info has arrived.
                    case 8:
                        if (mInvitationAppInfoEntry != null) {
                            Intent intent2 = new Intent(_mActivity, PromoteWebActivity.class);
                            intent2.putExtra("entrytype", 26);
                            String url = mInvitationAppInfoEntry.getH5url();
                            // Phone and id are appended as query parameters with the right
                            // separator: an h5url of path?a=1 becomes
                            // path?a=1&phone=<phone>&lotteryID=<id>, and plain path becomes
                            // path?phone=<phone>&lotteryID=<id>.
                            if (url.contains("?")) {
                                url = url + "&phone=" + mPreferences.getPhone() + "&lotteryID=" + mInvitationAppInfoEntry.getId();
                            } else {
                                url = url + "?phone=" + mPreferences.getPhone() + "&lotteryID=" + mInvitationAppInfoEntry.getId();
                            }
                            intent2.putExtra("url", url);
                            intent2.putExtra("title", mInvitationAppInfoEntry.getTitle());
                            intent2.putExtra("id", mInvitationAppInfoEntry.getId());
                            intent2.putExtra("desc", mInvitationAppInfoEntry.getDesc());
                            startActivity(intent2);
                        }
                        break;
                    // Re-checks state and URL at click time, the same test used when code 10 was
                    // added.
                    case 10:
                        if (mCheckMedalEntry != null) {
                            if (mCheckMedalEntry.getState() && !TextUtils.isEmpty(mCheckMedalEntry.getUrl())) {
                                Intent intent3 = new Intent(_mActivity, PromoteWebActivity.class);
                                intent3.putExtra("entrytype", 35);
                                intent3.putExtra("needShare", false);
                                intent3.putExtra("url", mCheckMedalEntry.getUrl());
                                startActivity(intent3);
                            }
                        }
                        break;
                    case 7:
                        startToInscurePromoteWeb();
                    default:
                }
            }
        });
        // The carousel reports a page index p, used directly as an index into mBannerList.
        binding.mScaleBannerView.setOnScalePageClickListener(new OnScalePageClickListener() {
            @Override
            public void setOnScalePageClickListener(int p) {
                // Guards the empty list, where any index would be out of range.
                if (mBannerList.size() <= 0) {
                    return;
                }
                mBannerActivitiesEntry = mBannerList.get(p);
                if (mBannerActivitiesEntry != null) {
                    Intent intent2 = new Intent(_mActivity, PromoteWebActivity.class);
                    intent2.putExtra("entrytype", 26);
                    String url = mBannerActivitiesEntry.getH5url();
                    if (url.contains("?")) {
                        url = url + "&phone=" + mPreferences.getPhone() + "&lotteryID=" + mBannerActivitiesEntry.getId();
                    } else {
                        url = url + "?phone=" + mPreferences.getPhone() + "&lotteryID=" + mBannerActivitiesEntry.getId();
                    }
                    intent2.putExtra("url", url);
                    intent2.putExtra("title", mBannerActivitiesEntry.getTitle());
                    intent2.putExtra("id", mBannerActivitiesEntry.getId());
                    intent2.putExtra("desc", mBannerActivitiesEntry.getDesc());
                    // The event id for tracking is the raw h5url and id joined by &, without the
                    // phone parameters added to the opened URL.
                    intent2.putExtra(PromoteWebActivity.FROM_EVENT_ID, mBannerActivitiesEntry.getH5url() + "&" + mBannerActivitiesEntry.getId());
                    intent2.putExtra(PromoteWebActivity.FROM_EVENT_TYPE, BuriedPointManager.BANNER_ACTIVITY_STATUS);
                    startActivity(intent2);
                }
            }
        });
    }

    /**
     * All header and shortcut views share the single onClicks dispatcher.
     */
    private void initOnClick() {
        binding.idUserPhone.setOnClickListener(this::onClicks);
        binding.idUserName.setOnClickListener(this::onClicks);
        binding.idMineSetting.setOnClickListener(this::onClicks);
        binding.idMineKf.setOnClickListener(this::onClicks);
        binding.avatarView.setOnClickListener(this::onClicks);
        binding.tvEditInfo.setOnClickListener(this::onClicks);
        binding.tvSignIn.setOnClickListener(this::onClicks);
        binding.idMineWallet.setOnClickListener(this::onClicks);
        binding.idMineCombo.setOnClickListener(this::onClicks);
        binding.idMineIndent.setOnClickListener(this::onClicks);
        binding.idMineBattery.setOnClickListener(this::onClicks);
        binding.integralIv.setOnClickListener(this::onClicks);
        binding.rideOutIv.setOnClickListener(this::onClicks);
    }

    /**
     * Dispatches by view id; public so it can be used as a method reference for listeners.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.id_mine_wallet:
                startActivity(new Intent(_mActivity, MyWalletAtivity.class));
                break;
            case R.id.id_mine_combo:
                startActivity(new Intent(_mActivity, MyComboNewActivity.class));
                break;
            case R.id.id_mine_indent:
                startActivity(RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.class, 1));
                break;
            case R.id.id_mine_battery:
                // The presenter decides what to open, using the flag it set earlier through
                // setIsgetiSOpenCPacketRequest.
                mPresenter.initgetiSOpenCPacket(isgetiSOpenCPacketRequest, 1);
                break;
            case R.id.id_mine_setting:
                startActivity(new Intent(_mActivity, SettingActivity.class));
                break;

            case R.id.id_mine_kf:
                // Customer service, sign-in, points and riding ranking each open
                // PromoteWebActivity with a configured URL and a fixed title, sharing off.
                startActivity(PromoteWebActivity.getIntents(_mActivity, false, -1, MyConfiguration.getCustomerServiceConsultationHTML(), "客服咨询", null, null));
                break;
            // Name, phone, avatar and edit text all open the profile screen.
            case R.id.id_user_name:
            case R.id.id_user_phone:
            case R.id.avatar_view:
            case R.id.tvEditInfo:
                startActivity(new Intent(_mActivity, ProfileActivity.class));
                break;
            case R.id.tvSignIn:
                startActivity(PromoteWebActivity.getIntents(_mActivity, false, -1, MyConfiguration.getSignInHTML(), "每日签到", null, null));
                break;
            case R.id.integralIv:
                startActivity(PromoteWebActivity.getIntents(mActivity, false, -1, MyConfiguration.getMyPointsHTML(), "我的积分", null, null));
                break;
            case R.id.rideOutIv:
                startActivity(PromoteWebActivity.getIntents(_mActivity, false, -1, MyConfiguration.getRidingLeaderboardHTML(), "我的骑行排行", null, null));
                break;
            // Unbinding asks for confirmation first.
            case R.id.unbindCarTv:
                showUnBindSureDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Only the confirm button calls endWork; the presenter reports success through endWorkSuccess.
     */
    private void showUnBindSureDialog() {
        CustomDialog dialogBuilder = new CustomDialog.Builder(_mActivity)
                .setMessage("是否解除对正使用车辆的绑定？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确认", (dialog, which) -> {
                    mPresenter.endWork();
                    dialog.dismiss();
                }).create();
        // Not cancelable, so the user must pick one of the two buttons.
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    /**
     * Opens the insurance page from configuration with sharing disabled and no entry type.
     */
    private void startToInscurePromoteWeb() {
        Intent intent = new Intent(_mActivity, PromoteWebActivity.class);
        intent.putExtra("url", MyConfiguration.getInscureHTML());
        intent.putExtra("needShare", false);
        startActivity(intent);
    }

    /**
     * Fills the header from stored preferences and syncs menu code 9 with the family status.
     */
    private void updateMyProfile() {
        String userName = mPreferences.getUserName();
        String userPhone = mPreferences.getPhone();
        binding.idUserPhone.setText("账号：" + userPhone);
        // An empty name falls back to the phone number.
        if (TextUtils.isEmpty(userName)) {
            userName = userPhone;
        } else {
            // Names longer than five characters keep the first four plus "...", e.g. "Alexander"
            // becomes "Alex..."; a name of exactly five stays whole.
            if (userName.length() > 5) {
                userName = userName.substring(0, 4) + "...";
            }
        }
        binding.idUserName.setText(userName);
        binding.setHeadPath(mPreferences.getAvatar());
        Logger.i("头像 ： " + mPreferences.getAvatar());
        // Family status 2 adds code 9 once; any other status removes it if present.
        if (mPreferences.getUserFamilyStatus() == 2) {
            if (mineRecyViewItemDate != null) {
                if (!mineRecyViewItemDate.getList().contains(9)) {
                    synchronized (mineRecyViewItemDate.getList()) {
                        mineRecyViewItemDate.getList().add(9);
                        Collections.sort(mineRecyViewItemDate.getList());
                    }
                    mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
                }
            }
        } else {
            if (mineRecyViewItemDate != null) {
                if (mineRecyViewItemDate.getList().contains(9)) {
                    dealRemoveItem(9);
                    mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
                }
            }
        }
    }

    public void showRentOrderIcon(boolean isShowRentCar) {

    }

    /**
     * Removes by index, so the caller must first check that the code is in the list; indexOf gives
     * -1 otherwise. The list is sorted again while holding the list's lock.
     */
    private void dealRemoveItem(Integer item) {
        synchronized (mineRecyViewItemDate.getList()) {
            mineRecyViewItemDate.getList().remove(mineRecyViewItemDate.getList().indexOf(item));
            Collections.sort(mineRecyViewItemDate.getList());
        }
    }

    /**
     * Measured height of the top bar; -1 means not yet measured.
     */
    int height = -1;

    /**
     * Fades the top bar background from transparent to opaque as the page scrolls.
     */
    private void initScollView() {
        binding.nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int alpha = 0;
            float scale = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Measured on the first scroll event, when layout is done, and cached after that.
                if (height == -1) {
                    height = binding.mingTopBar.getMeasuredHeight();
                }
                // Alpha rises with scroll distance: with a 200 px bar, scrollY 100 gives scale 0.5
                // and alpha 127, and scrollY 200 gives 255.
                if (scrollY <= height) {   //当滑动的距离 <= toolbar高度的时候，改变Toolbar背景色的透明度，达到渐变的效果
                    scale = (float) scrollY / height;
                    alpha = (int) (scale * 255);
                    binding.mingTopBar.setBackgroundColor(Color.argb(alpha, 0x13, 0x1f, 0x31));
                } else {
                    // Past the bar height the color is set to full opacity once; the alpha check
                    // skips repeat calls while scrolling further.
                    if (alpha < 255) {
                        alpha = 255;
                        binding.mingTopBar.setBackgroundColor(Color.argb(alpha, 0x13, 0x1f, 0x31));
                    }
                }
            }
        });
    }
}
