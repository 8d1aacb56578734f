package com.drasato.dfub.common.lib.base.view;

import android.app.Activity;

/**
 * What every screen offers its presenter. Activities return themselves from getActivity;
 * fragments inherit the support library's getActivity.
 */
public interface IView {

    Activity getActivity();

    /**
     * Closes the screen; each screen decides whether that means finish().
     */
    void killMyself();

    /**
     * Reports a failed request to the screen. The meaning of the three numbers is up to each
     * presenter and screen pair.
     */
    void callBackError(int position, int action, int direction);
}
