package com.weldalix.batterystation.android;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.weldalix.batterystation.android.util.FinishActivityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The application: holds the state the screens share while the app runs (position, city, push
 * action, user flags) and the live activities, so the app can be closed at once.
 */
public class MyApplication extends Application {

    public static MyApplication myApplication;
    /** Small flags and caches kept apart from the user's Preferences (cut flag, cached lists). */
    public static SharedPreferences isCutSharedPreferences;

    public static double mLatitude;
    public static double mLongitude;
    public static String mAddress;
    public static String mCityCode;
    public static String mCurrentCityCode;
    public static String mCityName;
    public static String mFirstCityName;

    /** Push message waiting to be handled by the first screen: type "2" opens a page, "3" a url. */
    public static String pushType;
    public static String pushAction;
    public static String mRegId;
    public static String mManufacturer = Build.MANUFACTURER;

    public static String mBatteries;
    public static int isBy_soc;
    public static boolean UserProtocolStatus;
    public static String BlackUserWarningReson;
    public static boolean isRentCarUser;
    public static boolean weldalixUser;
    public static boolean isFirstOpenApp = true;
    public static boolean mOrderedStatus;
    public static int mCUserpacketStatus;
    public static String ActivitivesId;

    private static boolean haveOrderStatus;

    private final List<Activity> activities = new ArrayList<>();

    public static boolean getHaveOrderStatus() {
        return haveOrderStatus;
    }

    public static void setHaveOrderStatus(boolean status) {
        haveOrderStatus = status;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        isCutSharedPreferences = getSharedPreferences("isCut", MODE_PRIVATE);
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        FileDownloader.setup(this);
        FinishActivityManager.getManager();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * A new random id for this installation; callers store it in Preferences and reuse it.
     */
    public String calculateUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Finishes every live activity, which closes the app.
     */
    public void exitAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
