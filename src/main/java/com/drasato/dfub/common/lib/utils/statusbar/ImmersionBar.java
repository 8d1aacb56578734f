package com.drasato.dfub.common.lib.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status and navigation bar styling for one activity. The setters only record the wanted look;
 * init() applies it to the window. Colours are colour resource ids.
 */
public class ImmersionBar {

    private Activity mActivity;
    private Integer mStatusBarColor;
    private Integer mNavigationBarColor;
    private boolean mStatusBarDarkFont;
    private float mStatusBarAlpha;
    private boolean mKeyboardEnable;
    private BarHide mBarHide;
    private boolean mTransparentBar;
    private boolean mFullScreen;
    private boolean mNavigationBarEnable = true;
    private boolean mFitsSystemWindows;

    private ImmersionBar(Activity activity) {
        this.mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * Gives a title bar view extra height and top padding equal to the status bar, so its content
     * sits below a see-through status bar.
     */
    public static void setTitleBar(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Dark icons and text on the status bar. Where the system cannot draw dark icons, the status
     * bar colour is darkened by alpha instead so that light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        this.mStatusBarDarkFont = isDarkFont;
        this.mStatusBarAlpha = alpha;
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        this.mStatusBarColor = statusBarColorRes;
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColorRes) {
        this.mNavigationBarColor = navigationBarColorRes;
        return this;
    }

    /**
     * Resize the content when the soft keyboard opens.
     */
    public ImmersionBar keyboardEnable(boolean enable) {
        this.mKeyboardEnable = enable;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.mBarHide = barHide;
        return this;
    }

    public ImmersionBar transparentBar() {
        this.mTransparentBar = true;
        return this;
    }

    /**
     * Content drawn behind the navigation bar as well as the status bar.
     */
    public ImmersionBar fullScreen(boolean fullScreen) {
        this.mFullScreen = fullScreen;
        return this;
    }

    /**
     * When false, the navigation bar is left as the system draws it.
     */
    public ImmersionBar navigationBarEnable(boolean enable) {
        this.mNavigationBarEnable = enable;
        return this;
    }

    /**
     * When true, the content is laid out below the status bar instead of behind it.
     */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.mFitsSystemWindows = fits;
        return this;
    }

    public void init() {
        if (mActivity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = mActivity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!mFitsSystemWindows) {
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (mFullScreen) {
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }

        int statusColor = mTransparentBar || mStatusBarColor == null
                ? Color.TRANSPARENT : ContextCompat.getColor(mActivity, mStatusBarColor);
        if (mStatusBarDarkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                statusColor = blendWithBlack(statusColor, mStatusBarAlpha);
            }
        }
        window.setStatusBarColor(statusColor);

        if (mNavigationBarEnable) {
            if (mTransparentBar) {
                window.setNavigationBarColor(Color.TRANSPARENT);
            } else if (mNavigationBarColor != null) {
                window.setNavigationBarColor(ContextCompat.getColor(mActivity, mNavigationBarColor));
            }
        }

        if (mBarHide == BarHide.FLAG_HIDE_STATUS_BAR) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        window.getDecorView().setSystemUiVisibility(uiFlags);
    }

    /**
     * Drops the activity; call from onDestroy.
     */
    public void destroy() {
        mActivity = null;
    }

    private static int blendWithBlack(int color, float alpha) {
        if (color == Color.TRANSPARENT) {
            return Color.argb((int) (alpha * 255), 0, 0, 0);
        }
        float keep = 1 - alpha;
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
    }
}
