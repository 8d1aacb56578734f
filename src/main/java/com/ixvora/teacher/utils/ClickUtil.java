package com.ixvora.teacher.utils;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class ClickUtil {
    /**
     * Taps closer together than this count as one.
     */
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    private ClickUtil() {
    }

    /**
     * True when the previous accepted tap was less than 500 ms ago; the caller then ignores this
     * tap. A rejected tap does not restart the interval.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
