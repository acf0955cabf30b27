/*
 * Drives a MineContract view: each public method sends one request and reports the outcome only
 * through getView() callbacks. The request methods, except isWorking and endWork, send the token
 * read from Preferences and wrap their handling in a ProgressSubscriber built with mContext. Most
 * subscriptions are registered with addDisposable so the base presenter holds them.
 * initgetiSOpenCPacket and getCUserToWebMethodURL work as a pair: the first asks about a
 * city-level packet and the second turns the returned status into a page address the view opens.
 * Shared state is read from MyApplication (city code, latitude, longitude), and the packet status
 * is written back there.
 */
package com.weldalix.batterystation.android.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BannerActivitiesEntry;
import com.weldalix.batterystation.android.entity.CheckMedalEntry;
import com.weldalix.batterystation.android.entity.ConfigEntry;
import com.weldalix.batterystation.android.entity.InvitationAppInfoEntry;
import com.weldalix.batterystation.android.entity.PullNewActivitiesEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;
import com.weldalix.batterystation.android.http.patrol.entity.ClosureResp;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.contract.MineContract;
import com.weldalix.batterystation.android.util.StringUtil;

public class MinePresenter extends MineContract.Presenter {
    /**
     * Handed to every ProgressSubscriber this presenter builds and held for the presenter's whole
     * lifetime.
     */
    private Context mContext;

    public MinePresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void getBannerActivities() {
        SubscriberOnNextListener getBannerActivitiesOnNext = new SubscriberOnNextListener<BannerActivitiesEntry>() {

            @Override
            public void onNext(BannerActivitiesEntry bannerActivitiesEntry) {
                if (bannerActivitiesEntry != null) {
                    // Success needs a non-null entry whose activity list has at least one item; a
                    // null entry, a null list or an empty list all end in the same failure
                    // callback as a request error.
                    if (bannerActivitiesEntry.getActivityList() != null && bannerActivitiesEntry.getActivityList().size() > 0) {
                        getView().getBannerActivitiesSuccess(bannerActivitiesEntry);
                    } else {
                        getView().getBannerActivitiesFaild();
                    }
                } else {
                    getView().getBannerActivitiesFaild();
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().getBannerActivitiesFaild();
            }
        };

        // The token is read at call time, so a token saved just before this call is the one sent.
        addDisposable(RedPacketHttpMethods.getInstance().getBannerActivities(
                new ProgressSubscriber(getBannerActivitiesOnNext, mContext, null),
                Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    @Override
    public void httpGetInvitationAppInfo() {
        SubscriberOnNextListener getInvitationAppOnNext = new SubscriberOnNextListener<InvitationAppInfoEntry>() {

            @Override
            public void onNext(InvitationAppInfoEntry checkMedalEntry) {
                // The entry is passed through unchecked, so the view may receive null here.
                getView().getInvitationAppInfoSucess(checkMedalEntry);
            }

            @Override
            public void onError(Throwable e) {
                getView().getInvitationAppInfoFail(e);
            }
        };

        RedPacketHttpMethods.getInstance().getInvitationAppInfoMethod(
                new ProgressSubscriber(getInvitationAppOnNext, mContext, null),
                Preferences.getInstance(MyApplication.myApplication).getToken());

    }

    @Override
    public void httpPullNewActivities() {
        SubscriberOnNextListener getPullNewActivitiesOnNext = new SubscriberOnNextListener<PullNewActivitiesEntry>() {

            @Override
            public void onNext(PullNewActivitiesEntry pullNewActivitiesEntry) {
                // Unlike the banner request, there is no content check: any non-null entry counts
                // as success.
                if (pullNewActivitiesEntry != null) {
                    getView().getPullNewActivitiesSuccess(pullNewActivitiesEntry);
                } else {
                    getView().getPullNewActivitiesFaild();
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().getPullNewActivitiesFaild();
            }
        };

        addDisposable(RedPacketHttpMethods.getInstance().getPullNewActivities(
                new ProgressSubscriber(getPullNewActivitiesOnNext, mContext, null),
                Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    @Override
    public void getConfMethod() {
        SubscriberOnNextListener getConfOnNextListener = new SubscriberOnNextListener<ConfigEntry>() {
            @Override
            public void onNext(ConfigEntry configEntry) {
                if (configEntry != null) {
                    // An insurance value of 2 blocks the screen: the view gets an error message
                    // instead of the config, while any other value, including 0, counts as
                    // success. All three onError calls in this method pass the same flags.
                    if (configEntry.getInsurance() == 2) {
                        //当前不能查看电池信息
                        getView().onError("您暂不能查看电池信息", true, false, false);
                    } else {
                        getView().getConfMethodSuccess(configEntry);
                    }
                } else {
                    // A null config and a failed request share one message, so the view cannot
                    // tell them apart.
                    getView().onError("未获取到数据", true, false, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError("未获取到数据", true, false, false);
            }
        };

        addDisposable(HttpMethods.getInstance().getConfMethod(
                new ProgressSubscriber(getConfOnNextListener, mContext, null),
                Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    @Override
    public void httpCheckMedalMethod() {
        SubscriberOnNextListener getCheckMedalOnNext = new SubscriberOnNextListener<CheckMedalEntry>() {

            @Override
            public void onNext(CheckMedalEntry checkMedalEntry) {
                getView().getCheckMedalSucess(checkMedalEntry);
            }

            @Override
            public void onError(Throwable e) {
                getView().getCheckMedalFail(e);
            }
        };

        RedPacketHttpMethods.getInstance().getCheckMedalMethod(
                new ProgressSubscriber(getCheckMedalOnNext, mContext, null),
                Preferences.getInstance(MyApplication.myApplication).getToken());
    }

    @Override
    public void initgetiSOpenCPacket(boolean isgetiSOpenCPacketRequest, final int whatNext) {
        // The caller passes the view's in-flight flag; when a request is already running this
        // returns at once, so repeated taps don't stack requests. The flag is set to true right
        // after, and every exit below clears it before handing control back to the view.
        if(isgetiSOpenCPacketRequest) return;
        getView().setIsgetiSOpenCPacketRequest(true);
        String cityCodeNoUnit = "";
        // Only the first four characters are kept, for example "330106" becomes "3301"; a code
        // that is empty or shorter than four characters leaves this empty.
        if (!TextUtils.isEmpty(MyApplication.mCityCode)
                && MyApplication.mCityCode.length() >= 4) {
            cityCodeNoUnit = MyApplication.mCityCode.substring(0, 4);
        }
        String cityCode = "";
        if (!TextUtils.isEmpty(cityCodeNoUnit)) {
            // For example "3301" becomes "330100".
            cityCode = cityCodeNoUnit + "00";//this means unit, the last 2 digits
        } else {
            // Without a usable city code no request is sent, and the view moves straight on to the
            // next step named by whatNext.
            getView().setIsgetiSOpenCPacketRequest(false);
            getView().startBatteryOrComboMethod(whatNext);
            return;
        }
        SubscriberOnNextListener listener = new SubscriberOnNextListener<Integer>() {
            @Override
            public void onError(Throwable e) {
                getView().setIsgetiSOpenCPacketRequest(false);
                getView().startBatteryOrComboMethod(whatNext);
            }

            @Override
            public void onNext(Integer packetStatus) {
                getView().setIsgetiSOpenCPacketRequest(false);
                if (packetStatus != null) {
                    //to judge the packet staus
                    int packetStatusInt = Integer.parseInt(String.valueOf(packetStatus));
                    MyApplication.mCUserpacketStatus = packetStatusInt;
                    // Statuses 1, 2, 3 and 5 open a web page instead of continuing. If the address
                    // comes back empty, the view neither opens a page nor gets
                    // startBatteryOrComboMethod, though the in-flight flag is already cleared.
                    if (packetStatusInt == 1
                            || packetStatusInt == 2
                            || packetStatusInt == 3
                            || packetStatusInt == 5) {
                        String url = getCUserToWebMethodURL(packetStatusInt);
                        if (StringUtil.isNotEmpty(url)) {
                            getView().CUserToWebMethod(url);
                        }
                    } else {
                        //其他
                        getView().startBatteryOrComboMethod(whatNext);
                    }
                } else {
                    // A null status is handled like any status outside 1, 2, 3 and 5.
                    getView().startBatteryOrComboMethod(whatNext);
                }
            }
        };

        addDisposable(HttpMethods.getInstance().getiSOpenCPacket(new ProgressSubscriber(listener, mContext, null),
                Preferences.getInstance(MyApplication.myApplication).getToken(),
                cityCode));
    }


    /**
     * Maps a packet status to a page address, and returns "" for every status except 1, 2, 3 and
     * 5. Status 1 takes the four-character city prefix again, this time without "00", and adds the
     * stored coordinates, for example code "330106" gives "?cityCode=3301&lat=...&lon=...".
     * Statuses 3 and 5 share one page and differ only in show=0 versus show=1.
     */
    public String getCUserToWebMethodURL(int packetStatus) {
        String webhtml = "";
        if (packetStatus == 1) {
            String CUserCityCode = "";
            if (!TextUtils.isEmpty(MyApplication.mCityCode)
                    && MyApplication.mCityCode.length() >= 4) {
                CUserCityCode = MyApplication.mCityCode.substring(0, 4);
            }
            webhtml = MyConfiguration.getTypeValueCselectUserTypeHtml() + "?cityCode=" + CUserCityCode + "&lat=" + MyApplication.mLatitude
                    + "&lon=" + MyApplication.mLongitude;
        } else if (packetStatus == 2) {
            webhtml = MyConfiguration.gettypeValueCuserOrderScuessHtml();
        } else if (packetStatus == 3) {
            webhtml = MyConfiguration.getTypeValueCuserGuidehtml() + "?by_client=1&show=0";
        } else if (packetStatus == 5) {
            webhtml = MyConfiguration.getTypeValueCuserGuidehtml() + "?by_client=1&show=1";
        }
        return webhtml;
    }

    @Override
    public void getUserInsuranceMethod() {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable e) {
                getView().getUserInsuranceFail(e);
            }

            @Override
            public void onNext(Object obj) {
                // The raw response object is forwarded untyped; the view must interpret it.
                getView().getUserInsuranceSucess(obj);
            }
        };
        addDisposable(HttpMethods.getInstance().getUserInsuranceMethod(
                new ProgressSubscriber(listener, mContext, null),
                Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    @Override
    public void isWorking() {
        // No token or ProgressSubscriber is used here. A failure is shown as not working, and
        // success shows working only when the response is non-null and isClosure() is true.
        addDisposable(PatrolHttpMethods.getInstance().isWorking()
                .subscribeWith(new NullAbleObserver<ClosureResp>() {
            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                getView().showWorkingView(false);
            }

            @Override
            protected void onSuccess(ClosureResp closureResp) {
                getView().showWorkingView(closureResp != null && closureResp.isClosure());
            }
        }));
    }

    @Override
    public void endWork() {
        // The request is wrapped with LoadingTransHelper.loadingDialog using the view's loading
        // object. A failure is routed through the presenter's own showErrorView with the server
        // message, not through the view directly.
        addDisposable(PatrolHttpMethods.getInstance().endWork()
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                MinePresenter.this.showErrorView(errorMsgBean.getMsg(), true, false, false);
            }

            @Override
            protected void onSuccess(Object o) {
                getView().endWorkSuccess();
            }
        }));
    }
}
