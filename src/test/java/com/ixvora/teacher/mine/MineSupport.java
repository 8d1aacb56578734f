package com.ixvora.teacher.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.api.service.UserService;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


import static org.junit.Assert.assertEquals;

/** Mine tests' support: a fresh server, a user signed in through the login screen, views by text. */
final class MineSupport {
    private MineSupport() {
    }

    /** Resets the server's data and signs in through the login screen; returns the intent of the screen it goes to. */
    static Intent login(String username) throws Exception {
        StandIn.server();
        StandIn.call("stub/reset");
        return StandIn.signIn(username);
    }

    /** The profile the server now holds for the logged-in user. */
    static JSONObject serverProfile() {
        return CommonUtil.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class).getUserInfo("{}").blockingFirst().optJSONObject("obj");
    }

    /** The visible view under root showing exactly this text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The list row (child of a RecyclerView) that shows this text. */
    static View row(Activity activity, String text) {
        View view = find(activity, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        return view;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the next activity the app starts and returns its intent, checking its class. */
    static Intent started(Class<?> type) {
        final Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
