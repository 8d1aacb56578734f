package com.drasato.dfub.common.lib.utils.common;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes in pixels, read from the application context.
 */
public class ScreenUtil {

    private static ScreenUtil instance;

    private ScreenUtil() {
    }

    public static ScreenUtil getInstance() {
        if (instance == null) {
            synchronized (ScreenUtil.class) {
                if (instance == null) {
                    instance = new ScreenUtil();
                }
            }
        }
        return instance;
    }

    public int getScreenWidth() {
        return CommonUtil.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return CommonUtil.getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the whole display, system bars included.
     */
    public int getRealScreenHeight() {
        WindowManager wm = (WindowManager) CommonUtil.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * Height of the navigation bar at the bottom: real height minus usable height (0 without one).
     */
    public int getBottomStatusHeight() {
        DisplayMetrics dm = CommonUtil.getAppContext().getResources().getDisplayMetrics();
        return Math.max(0, getRealScreenHeight() - dm.heightPixels);
    }
}
