package com.ixvora.teacher.attendance;

import android.app.Activity;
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

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Attendance tests' support: a fresh server, a user logged in as LoginPresenter does, view texts. */
final class AttendanceSupport {
    private AttendanceSupport() {
    }

    /** Resets the server's data and logs in through the app's own client, in the given role. */
    static void login(String username, boolean teacher) throws Exception {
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
        mode.setTeacher(teacher);
        mode.setUserCode(user.getUserCode());
        mode.setShowName(user.getShowName());
        mode.setUserTypes(user.getUserTypes());
        mode.setNextStep(user.getNextStep());
        UserInfoManager.getInstance().setUserInfoDataMode(mode);
        UserInfoManager.getInstance().updateData();
    }

    /** The texts of the visible text views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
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

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Waits until the activity shows this text; on failure tells what it shows instead. */
    static void awaitShows(Activity activity, String text) {
        try {
            StandIn.await(() -> shows(activity, text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(activity), e);
        }
    }

    /** Taps the list row that shows this text, as a user taps it. */
    static void clickRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text + " in " + texts(activity));
        }
        view.performClick();
    }
}
