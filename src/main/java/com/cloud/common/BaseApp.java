package com.cloud.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base. Keeps the list of live activities, in creation order, so screens can be
 * closed by class.
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    /**
     * Pay password flag from the user info, "0" or "1"; null until loaded.
     */
    public String isPwd;

    private final List<Activity> activities = new ArrayList<>();

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * The most recently created live activity that is not finishing, or null.
     */
    public Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every live activity of that class.
     */
    public void removeActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * Finishes every live activity whose class is not cls.
     */
    public void finishOtherActivities(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public boolean containActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes all activities. The process is left to end by itself, because callers still run
     * code after this returns.
     */
    public void killApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
