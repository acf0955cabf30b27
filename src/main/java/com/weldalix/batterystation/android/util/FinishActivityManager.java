package com.weldalix.batterystation.android.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.weldalix.batterystation.android.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities so that screens can be closed by class from elsewhere. The
 * manager registers itself for activity callbacks when first asked for, so it knows every
 * activity created after that.
 */
public class FinishActivityManager implements Application.ActivityLifecycleCallbacks {

    private static FinishActivityManager sManager;

    private final List<Activity> mActivities = new ArrayList<>();

    private FinishActivityManager() {
    }

    public static synchronized FinishActivityManager getManager() {
        if (sManager == null) {
            sManager = new FinishActivityManager();
            MyApplication.myApplication.registerActivityLifecycleCallbacks(sManager);
        }
        return sManager;
    }

    /**
     * Finishes every live activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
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
}
