package com.ixvora.teacher.task;

import android.app.Activity;
import android.view.View;

import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import org.robolectric.RuntimeEnvironment;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.texts;

/** Lesson task tests' support: screens opened with their callers' extras, the app's client, long presses. */
final class TaskSupport {
    private TaskSupport() {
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

    /** The app's own client for a service interface (the logged-in session goes with it). */
    static <S> S service(Class<S> type) {
        return CommonUtil.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(type);
    }

    /** Presses the text long: the nearest view around it that takes long clicks gets it. */
    static void longPress(Activity activity, String text) {
        View view = find(activity, text);
        while (view != null && !view.isLongClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to press at " + text + " in " + texts(activity.getWindow().getDecorView()));
        }
        view.performLongClick();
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
}
