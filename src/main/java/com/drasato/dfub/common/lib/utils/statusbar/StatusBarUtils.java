package com.drasato.dfub.common.lib.utils.statusbar;

import android.content.Context;

/**
 * Status bar helpers shared by the screens.
 */
public class StatusBarUtils {

    /**
     * White status bar with dark icons. fitsSystemWindows true keeps the content below the
     * status bar; false lets it draw behind.
     */
    public static void useWhiteStatusColorDarkFont(ImmersionBar immersionBar, boolean fitsSystemWindows) {
        if (immersionBar == null) {
            return;
        }
        immersionBar.statusBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(fitsSystemWindows)
                .init();
    }

    /**
     * The system's status bar height in pixels (0 when the system defines none).
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
