/*
 * One lazily made instance holds the last toast and cancels it before each new one, so only the
 * newest message is on screen. The text overload ignores null or empty text and leaves the current
 * toast showing.
 */
package com.drasato.dfub.common.lib.utils.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one toast at a time: a new message replaces the one on screen.
 */
public class ToastManager {

    private static ToastManager instance;
    private Toast mToast;

    private ToastManager() {
    }

    public static ToastManager getInstance() {
        if (instance == null) {
            synchronized (ToastManager.class) {
                if (instance == null) {
                    instance = new ToastManager();
                }
            }
        }
        return instance;
    }

    public void showToast(Context context, String message) {
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        // Cancelling the previous toast keeps messages from queueing one after another.
        if (mToast != null) {
            mToast.cancel();
        }
        // The application context keeps the toast from holding on to an activity.
        mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        // The resolved text goes through the same checks, so an empty string resource shows
        // nothing.
        showToast(context, context.getString(resId));
    }
}
