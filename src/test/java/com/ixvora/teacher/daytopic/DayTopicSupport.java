package com.ixvora.teacher.daytopic;

import android.app.Activity;
import android.view.View;

import com.drasato.dfub.common.lib.utils.user.UserInfoManager;
import com.ixvora.teacher.StandIn;

import io.rong.imkit.IMClientManager;
import io.rong.imkit.RongIM;

/** Daily question and resource center tests' support: a signed-in user on IM, view lookups. */
final class DayTopicSupport {
    private DayTopicSupport() {
    }

    /**
     * Resets the server's data, signs in through the login screen and connects IM with the
     * token the server hands out (imtoken-userId).
     */
    static void login(String username) throws Exception {
        StandIn.resetAndSignIn(username);
        String userId = UserInfoManager.getInstance().getUserInfoDataMode().getUserId();
        IMClientManager.getInstance().connect("imtoken-" + userId);
        StandIn.await(() -> userId.equals(RongIM.getInstance().getCurrentUserId()));
    }

    /** Taps the view: the nearest enclosing view that takes clicks gets it. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        StandIn.click(view);
    }

    /** Waits until the screen shows this text. */
    static View shows(Activity activity, String text) {
        StandIn.await(() -> StandIn.find(activity, text) != null);
        return StandIn.find(activity, text);
    }
}
