/*
 * Records analytics events in a local GreenDao cache and uploads them to the server through
 * HttpMethods.setDataCollection. One shared instance runs an interval timer. On the first tick it
 * can record an app-open event, and on every tick it uploads the whole cache, deleting the sent
 * events only when the upload succeeds. Static factory methods build each event with a timestamp,
 * a user id when logged in, and optional JSON parameters describing the device and location. The
 * timer starts through onStartTimer and stops through onStopTimer, which also runs on ON_DESTROY
 * when the instance is registered as a lifecycle observer.
 */
package com.weldalix.batterystation.android.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BuriedPointBean;
import com.weldalix.batterystation.android.entity.EventDataBean;
import com.weldalix.batterystation.android.entity.EventParamBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BuriedPointManager implements LifecycleObserver {
    /**
     * Event type codes passed as eventType; the timer's first tick uses LOGIN_STATUS or
     * NO_LOGIN_STATUS depending on the isLogin flag given to onStartTimer.
     */
    public static int LOGIN_STATUS = 1;
    public static int NO_LOGIN_STATUS = 2;
    public static int HOME_ADVERTISING_STATUS = 3;
    public static int ANNOUNCEMENT_LIST_STATUS = 4;
    public static int ACTIVITY_CENTER_STATUS = 5;
    public static int BANNER_ACTIVITY_STATUS = 6;
    public static int COOPEN_ADVERTISING_STATUS = 7;

    private long initialDelay;
    private long period;
    private boolean isFirstOpenApp;
    private boolean isLogin;
    /**
     * Static, so there is one timer for the class; onStartTimer checks it to refuse starting a
     * second one while the first is undisposed.
     */
    private static DisposableObserver<Long> timer;

    private BuriedPointManager() {
    }

    public static BuriedPointManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates the instance once, when getInstance first touches this class,
     * and class initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static BuriedPointManager instance = new BuriedPointManager();
    }

    public void clearCacheBuriedPointBean() {
        GreenDaoManager.getInstance(MyApplication.myApplication).deleteAllEventData();
    }

    public BuriedPointBean getCacheBuriedPointBean() {
        return new BuriedPointBean(GreenDaoManager.getInstance(MyApplication.myApplication).queryAllEventData());
    }

    /**
     * A null bean returns -1 without touching the database; otherwise the result is whatever the
     * GreenDao insert returns.
     */
    public long insertEventData(EventDataBean eventDataBean) {
        if (eventDataBean == null) {
            return -1;
        }
        return GreenDaoManager.getInstance(MyApplication.myApplication).insertEventData(eventDataBean);
    }

    public BuriedPointManager onStartTimer(long initialDelay, long period, boolean isFirstOpenApp, boolean isLogin) {
        // An initialDelay of 0 is allowed, so the first tick can fire immediately, but a period of
        // 0 or less is rejected because the interval needs a positive spacing.
        if (initialDelay < 0 || period <= 0) {
            Logger.e("BuriedPointManager onStartTimer fail because initialDelay <0  or period <= 0");
            return this;
        }
        // While a timer is running, the new arguments are ignored entirely, including
        // isFirstOpenApp, so a second call cannot record the app-open event again.
        if (timer != null && !timer.isDisposed()) {
            Logger.e("BuriedPointManager timer is Running");
            return this;
        }

        this.isFirstOpenApp = isFirstOpenApp;
        this.isLogin = isLogin;
        this.initialDelay = initialDelay;
        this.period = period;
        // interval emits 0, 1, 2, … with the first value after initialDelay ms; for example,
        // (1000, 60000) ticks at 1 s, 61 s, 121 s.
        timer = Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS).compose(ServiceGenerator.uiScheduler())
                .subscribeWith(new NullAbleObserver<Long>() {
                    @Override
                    protected void onSuccess(Long aLong) {
                        Logger.e("BuriedPointManager start push :" + aLong);

                        // The first tick after app start records the app-open event once
                        if (BuriedPointManager.this.isFirstOpenApp) {
                            BuriedPointManager.this.isFirstOpenApp = false;
                            insertEventData(initEventData(isLogin ? LOGIN_STATUS : NO_LOGIN_STATUS, HomeActivity.class.getSimpleName()));
                        }
                        // Runs on every tick, including the first, so an app-open event inserted
                        // just above is uploaded in the same tick.
                        pushAllCacheData();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {

                    }
                });
        Logger.e("BuriedPointManager timer start Run initialDelay " + initialDelay + " ,period " + period);
        return this;
    }

    /**
     * Fires only when this object has been added as an observer to a Lifecycle; otherwise
     * onStopTimer must be called by hand.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onStopTimer() {
        Logger.e("BuriedPointManager onStopTimer");
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            // Nulling the field lets a later onStartTimer pass its running check and create a
            // fresh timer.
            timer = null;
            Logger.e("BuriedPointManager timer = null");
        }
    }

    public void pushAllCacheData() {
        BuriedPointBean cacheBuriedPointBean = getCacheBuriedPointBean();
        // An empty cache sends no request at all.
        if (StringUtil.isNotEmpty(cacheBuriedPointBean) && StringUtil.isNotEmpty(cacheBuriedPointBean.getEventList())) {
            pushAndDeleteBuriedPointData(cacheBuriedPointBean);
        }
    }

    public NullAbleObserver<Object> pushOnceBuriedPointData(EventDataBean eventDataBean) {
        List<EventDataBean> eventDataBeanList = new ArrayList<>();
        BuriedPointBean buriedPointBean = new BuriedPointBean(eventDataBeanList);
        buriedPointBean.getEventList().add(eventDataBean);

        return HttpMethods.getInstance().setDataCollection(buriedPointBean)
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        Logger.e("BuriedPointManager pushOnceBuriedPointData fail : " + errorMsgBean.getMsg());
                        // A failed single upload is saved to the cache, so the next timer tick's
                        // pushAllCacheData retries it.
                        insertEventData(eventDataBean);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        Logger.e("BuriedPointManager pushOnceBuriedPointData success,delete cache data now");
                    }
                });
    }

    public static NullAbleObserver<Object> pushAndDeleteBuriedPointData(BuriedPointBean buriedPointBean) {
        return HttpMethods.getInstance().setDataCollection(buriedPointBean)
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        Logger.e("BuriedPointManager pushAndDeleteBuriedPointData fail :" + errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        Logger.e("BuriedPointManager pushAndDeleteBuriedPointData success,delete cache data now");
                        // Deletes only the list that was sent, so events cached after the query
                        // but before the response stay for the next push.
                        deleteEventDataBeans(buriedPointBean.getEventList());
                    }
                });
    }

    private static EventParamBean initEventParamBean() {
        EventParamBean eventParamBean = new EventParamBean();
        eventParamBean.setAddress(MyApplication.mAddress);
        eventParamBean.setCitycode(MyApplication.mCurrentCityCode);
        // The UUID is computed once and persisted, giving every later event the same device value.
        String uuid = Preferences.getInstance(MyApplication.myApplication).getUUID();
        if (StringUtil.isEmpty(uuid)) {
            uuid = MyApplication.myApplication.calculateUUID();
            Preferences.getInstance(MyApplication.myApplication).setUUID(uuid);
        }
        eventParamBean.setDevice(uuid);
        eventParamBean.setDeviceToken(MyApplication.mRegId);
        eventParamBean.setDevicePlatform(MyApplication.mManufacturer);
        // A coordinate of exactly 0 is treated as unknown and sent as null rather than "0.0".
        eventParamBean.setLatitude(MyApplication.mLatitude==0?null:String.valueOf(MyApplication.mLatitude));
        eventParamBean.setLongitude(MyApplication.mLongitude==0?null:String.valueOf(MyApplication.mLongitude));
        return eventParamBean;
    }

    public static EventDataBean initNoEventParamEventData(int eventType, @NonNull String eventId) {
        return initEventData(eventType, eventId,null);
    }

    public static EventDataBean initEventData(int eventType, @NonNull String eventId) {
        // Attaches the device and location parameters as JSON; initNoEventParamEventData instead
        // leaves eventParam unset.
        return initEventData(eventType, eventId, GsonUtils.toGson(initEventParamBean()));
    }

    public static EventDataBean initEventData(int eventType, @NonNull String eventId, String eventParam) {
        EventDataBean eventDataBean = new EventDataBean();
        eventDataBean.setClientType(1);
        eventDataBean.setEventType(eventType);
        eventDataBean.setTriggerTime(System.currentTimeMillis());
        eventDataBean.setEventId(eventId);
        int userId = Preferences.getInstance(MyApplication.myApplication).getUserID();
        // The user id is sent only when an id is stored and a token exists; for example, stored id
        // 42 with an empty token gives null.
        eventDataBean.setUserId(userId == -1 || (StringUtil.isEmpty(Preferences.getInstance(MyApplication.myApplication).getToken()))
                ? null : String.valueOf(userId));
        eventDataBean.setSpareParam("");
        // An empty or null eventParam leaves the field at its default instead of storing an empty
        // string.
        if (StringUtil.isNotEmpty(eventParam)) {
            eventDataBean.setEventParam(eventParam);
        }
        return eventDataBean;
    }

    /**
     * Receives the exact bean list from a successful upload, so only those cached rows are
     * removed.
     */
    public static void deleteEventDataBeans(List<EventDataBean> eventDataBeans) {
        GreenDaoManager.getInstance(MyApplication.myApplication).deleteEventData(eventDataBeans);
    }
}
