package com.ixvora.teacher.contacts;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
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
import org.robolectric.Shadows;

import java.util.HashMap;

import io.rong.imlib.RongIMClient;

/** Contacts and notice tests' support: a fresh server and IM store, a user logged in as LoginPresenter does. */
final class ContactsSupport {
    private ContactsSupport() {
    }

    /** Resets the server and the device's IM store, then logs in through the app's own client. */
    static void login(String username) throws Exception {
        StandIn.server();
        StandIn.call("stub/reset");
        RongIMClient.clearStore();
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

    /** The visible view under root showing exactly this text, or null. */
    static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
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

    /** Taps the clickable view nearest to the one showing this text, or the list row holding it. */
    static void tap(View root, String text) {
        StandIn.await(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.isClickable()) {
            view.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
    }

    /** The texts a list adapter's rows show in the given view of each row. */
    static String shown(AdapterView<?> list, int id) {
        StringBuilder out = new StringBuilder();
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            out.append(i == 0 ? "" : ",").append(((TextView) row.findViewById(id)).getText());
        }
        return out.toString();
    }

    /** Waits for the next activity the app starts and returns its intent unstarted. */
    static Intent started() {
        final Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
