/*
 * Defines the View and Model for the start screen. The View starts an animation and supplies
 * RxPermissions and its Activity. The Model loads StartUserDataMode for a given package name
 * string.
 */
package com.ixvora.teacher.mvp.contract;

import android.app.Activity;

import com.ixvora.teacher.mvp.ui.activity.user.start.StartUserDataMode;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;
import com.drasato.dfub.common.lib.permission.RxPermissions;

import io.reactivex.Observable;

public interface StartContract {
    interface View extends IView {
        void startViewAnim();

        RxPermissions getRxPermissions();

        /**
         * Redeclares getActivity from IView with the return type android.app.Activity.
         */
        @Override
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<StartUserDataMode> getUserInitData(String packageName);
    }
}
