package com.ixvora.teacher.daytopic;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoDataMode;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.mvp.ui.activity.user.login.IxleriaSsoMode;
import com.ixvora.teacher.mvp.ui.activity.user.login.UserMode;

import io.rong.imkit.IMClientManager;
import io.rong.imkit.RongIM;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;

/** Daily question and resource center tests' support: a logged-in user on IM, view lookups. */
final class DayTopicSupport {
    private DayTopicSupport() {
    }

    /**
     * Resets the server's data, logs in through the app's own client as LoginPresenter does and
     * connects IM with the token the server hands out (imtoken-userId).
     */
    static void login(String username) throws Exception {
        StandIn.server();
        StandIn.call("stub/reset");
        CommonService service = CommonUtil.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CommonService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", Base64.encodeToString("123456".getBytes(), Base64.NO_WRAP));
        IxleriaSsoMode sso = GsonUtil.gson().fromJson(service.userLogin(params).blockingFirst(), IxleriaSsoMode.class);
        UserMode user = service.userInitData("").blockingFirst();
        UserInfoDataMode mode = new UserInfoDataMode();
        mode.setSid(sso.getSid());
        mode.setUserId(sso.getUserId());
        mode.setUserName(sso.getUserName());
        mode.setTeacher(user.getUserTypes().contains("0"));
        mode.setUserCode(user.getUserCode());
        mode.setShowName(user.getShowName());
        mode.setUserTypes(user.getUserTypes());
        mode.setNextStep(user.getNextStep());
        UserInfoManager.getInstance().setUserInfoDataMode(mode);
        UserInfoManager.getInstance().updateData();
        IMClientManager.getInstance().connect("imtoken-" + sso.getUserId());
        StandIn.await(() -> sso.getUserId().equals(RongIM.getInstance().getCurrentUserId()));
    }

    /** Brings up the next screen the app starts, also when it is started by an implicit intent. */
    static <T extends Activity> T next(Class<T> type) {
        final Intent[] started = new Intent[1];
        StandIn.await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        Intent intent = started[0];
        if (intent.getComponent() == null) {
            intent = new Intent(intent).setClass(RuntimeEnvironment.getApplication(), type);
        } else if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", expected " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Clicks as a user does and lets the main thread run on, as it does between two taps (the
     * app's bound clicks ignore a second tap until then).
     */
    static void click(View view) {
        view.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the view: the nearest enclosing view that takes clicks gets it. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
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

    /** Waits until the screen shows this text. */
    static TextView shows(Activity activity, String text) {
        StandIn.await(() -> find(activity, text) != null);
        return find(activity, text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list row (a RecyclerView's child) that shows this text. */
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

    /** Hands the result the finished screen set back to the screen that asked for it. */
    static void returnResult(Activity caller, Activity finished) {
        Shadows.shadowOf(caller).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
    }
}
