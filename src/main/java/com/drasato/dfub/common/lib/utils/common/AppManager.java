package com.drasato.dfub.common.lib.utils.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of running activities (fed by activity lifecycle callbacks) and carries
 * messages from code without a screen to the handler the Application sets. Messages posted with
 * post() are delivered on the main thread; with no handler set they are dropped.
 */
public final class AppManager {

    /**
     * Set by the Application; receives every message given to post().
     */
    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }

    private static AppManager sAppManager;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final List<Activity> mActivityList = new ArrayList<>();
    private HandleListener mHandleListener;

    public AppManager(Application application) {
        sAppManager = this;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (mActivityList) {
                    mActivityList.add(activity);
                }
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
                synchronized (mActivityList) {
                    mActivityList.remove(activity);
                }
            }
        });
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    /**
     * Hands the message to the Application's handler on the main thread.
     */
    public static void post(final Message msg) {
        sMainHandler.post(() -> {
            AppManager appManager = sAppManager;
            if (appManager != null && appManager.mHandleListener != null) {
                appManager.mHandleListener.handleMessage(appManager, msg);
            }
        });
    }

    /**
     * Finishes every running activity.
     */
    public void killAll() {
        List<Activity> activities;
        synchronized (mActivityList) {
            activities = new ArrayList<>(mActivityList);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * Finishes every running activity of the given class.
     */
    public void killActivity(Class<?> activityClass) {
        List<Activity> activities;
        synchronized (mActivityList) {
            activities = new ArrayList<>(mActivityList);
        }
        for (Activity activity : activities) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity and ends the process.
     */
    public void appExit() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
