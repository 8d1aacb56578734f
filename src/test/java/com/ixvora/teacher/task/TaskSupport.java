package com.ixvora.teacher.task;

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

/** Lesson task tests' support: a fresh server, a user logged in as LoginPresenter does, view lookups. */
final class TaskSupport {
    private TaskSupport() {
    }

    /** Resets the server's data and logs in through the app's own client (its session kept there). */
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

    /** Opens a screen with the extras its caller in the app puts, brought up as Android would. */
    static <T extends Activity> T open(Class<T> type, Object... extras) {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), type);
        android.os.Bundle bundle = new android.os.Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) {
                bundle.putInt((String) extras[i], (Integer) v);
            } else if (v instanceof Boolean) {
                bundle.putBoolean((String) extras[i], (Boolean) v);
            } else {
                bundle.putString((String) extras[i], (String) v);
            }
        }
        intent.putExtras(bundle);
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the screen shows this text. */
    static TextView shows(Activity activity, String text) {
        try {
            StandIn.await(() -> find(activity.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(activity));
        }
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The app's own client for a service interface (the logged-in session goes with it). */
    static <S> S service(Class<S> type) {
        return CommonUtil.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(type);
    }

    /** The row under a RecyclerView that shows this text. */
    static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text + " in " + texts(activity));
        }
        return view;
    }

    /** Hands the result the finished screen set back to the screen that asked for it. */
    static void returnResult(Activity caller, Activity finished) {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(finished);
        org.robolectric.Shadows.shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(),
                shadow.getResultIntent());
    }

    /** Taps the text as a user does: the nearest view around it that takes clicks gets the tap. */
    static void tap(Activity activity, String text) {
        handler(activity, text, false).performClick();
    }

    /** Presses the text long: the nearest view around it that takes long clicks gets it. */
    static void longPress(Activity activity, String text) {
        handler(activity, text, true).performLongClick();
    }

    private static View handler(Activity activity, String text, boolean longClick) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !(longClick ? view.isLongClickable() : view.isClickable())) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to press at " + text + " in " + texts(activity));
        }
        return view;
    }

    /** Taps a view by id once the looper has run (the bound clicks take one tap per frame). */
    static void click(Activity activity, int id) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** The page of a tabbed screen that the user sees (its fragment is the visible one). */
    static View page(android.support.v4.app.FragmentActivity activity) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null && !"delete".equals(f.getTag())) {
                return f.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Taps the text inside the given part of the screen. */
    static void tapIn(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to press at " + text + " in " + texts(root));
        }
        view.performClick();
    }
}
