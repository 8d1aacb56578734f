package com.drasato.dfub.common.lib.utils.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasato.dfub.common.lib.base.App;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

/**
 * Static helpers around the application context: resources, toasts, inflating, starting screens
 * and reaching the AppComponent. init must run first, from Application.onCreate.
 */
public class CommonUtil {

    private static Application sApplication;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getAppContext() {
        return sApplication;
    }

    /**
     * The Application must implement App; anything else is a set-up fault.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context appContext = context.getApplicationContext();
        if (!(appContext instanceof App)) {
            throw new IllegalStateException("Application does not implement " + App.class.getName());
        }
        return ((App) appContext).getAppComponent();
    }

    public static void makeText(String text) {
        ToastManager.getInstance().showToast(sApplication, text);
    }

    public static void makeText(int resId) {
        ToastManager.getInstance().showToast(sApplication, resId);
    }

    /**
     * For callers on a background thread: the toast is shown from the main thread.
     */
    public static void makeTextForMainThread(final String text) {
        sMainHandler.post(() -> makeText(text));
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(sApplication, resId);
    }

    public static String getString(int resId) {
        return sApplication.getString(resId);
    }

    public static Drawable getDrawablebyResource(int resId) {
        return ContextCompat.getDrawable(sApplication, resId);
    }

    /**
     * A dimension resource in whole pixels.
     */
    public static int getDimens(int resId) {
        return sApplication.getResources().getDimensionPixelSize(resId);
    }

    public static int dip2pix(float dip) {
        float density = sApplication.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = sApplication.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeigth() {
        DisplayMetrics dm = sApplication.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static View inflate(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * Uses the parent's layout params without attaching to it.
     */
    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /**
     * Started from the application context, so the screen opens in a new task when no activity
     * is running.
     */
    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(sApplication, activityClass));
    }

    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sApplication.startActivity(intent);
    }
}
