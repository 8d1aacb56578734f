/*
 * Shows and hides the soft keyboard through the system InputMethodManager. Showing the keyboard
 * for a field is static, while the other methods go through a lazily created single instance.
 * Hiding needs a window token, taken from the focused view or else the window's decor view. A null
 * context or view, or a missing manager, makes a call do nothing.
 */
package com.drasato.dfub.common.lib.utils.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard.
 */
public class InputMethodUtil {

    /**
     * Made on the first getInstance call; the second check inside the lock stops two threads from
     * each making one.
     */
    private static InputMethodUtil instance;

    private InputMethodUtil() {
    }

    public static InputMethodUtil getInstance() {
        if (instance == null) {
            synchronized (InputMethodUtil.class) {
                if (instance == null) {
                    instance = new InputMethodUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Focuses the field and opens the keyboard for it.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // showSoftInput acts for a view that has the focus, so the field is made focusable and
        // focused first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Also asks the window to show the keyboard when it gains focus, which covers a call made
        // before the window has it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and then no keyboard is shown.
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the current state, so calling this while the keyboard is open
            // closes it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Closes the keyboard of whatever view has the focus in the activity.
     */
    public void hidenKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still supplies the window token that hiding
            // needs.
            view = activity.getWindow().getDecorView();
        }
        hidenKeyboard(activity, view);
    }

    public void hidenKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hides the keyboard however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Same as hidenKeyboard with a context and a view.
     */
    public void hideInput(Context context, View view) {
        hidenKeyboard(context, view);
    }
}
