package com.ixvora.teacher.chat;

import android.content.Intent;
import android.content.pm.ResolveInfo;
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
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.IxleriaSsoMode;
import com.ixvora.teacher.mvp.ui.activity.user.login.UserMode;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.rong.imkit.IMClientManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Chat tests' support: a fresh server and IM store, a user logged in as LoginPresenter does. */
final class ChatSupport {
    private ChatSupport() {
    }

    static CommonService service() {
        return CommonUtil.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CommonService.class);
    }

    /** Resets the server and the device's IM store and caches, then logs in through the app's own client. */
    static void login(String username) throws Exception {
        StandIn.server();
        StandIn.call("stub/reset");
        RongIMClient.clearStore();
        // The kit's user and group cache lives as long as the process; a test starts a new one.
        for (String cache : new String[]{"users", "groups"}) {
            ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(
                    io.rong.imkit.userInfoCache.RongUserInfoManager.getInstance(), cache)).clear();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", Base64.encodeToString("123456".getBytes(), Base64.NO_WRAP));
        IxleriaSsoMode sso = GsonUtil.gson().fromJson(service().userLogin(params).blockingFirst(), IxleriaSsoMode.class);
        UserMode user = service().userInitData("").blockingFirst();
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

    /** Brings up the home screen, which starts IM (token, connection, info providers). */
    static HomeIndexActivity home() {
        HomeIndexActivity home = Robolectric.buildActivity(HomeIndexActivity.class).setup().get();
        StandIn.await(() -> RongIM.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return home;
    }

    /** Opens a chat the way the app's screens do and brings it up. */
    static ConversationActivity chat(Conversation.ConversationType type, String targetId, String title) {
        IMClientManager.getInstance().startConversation(RuntimeEnvironment.getApplication(), type, targetId, title);
        return open(ConversationActivity.class);
    }

    /** Has the server send a message (a receiveJson envelope) to one user. */
    static void send(String userId, JSONObject message) throws Exception {
        StandIn.call("stub/im/send?userId=" + userId + "&message=" + URLEncoder.encode(message.toString(), "UTF-8"));
    }

    /** Has the server send a text message to a group's members (all but the sender). */
    static void groupText(String groupId, String sender, String text) throws Exception {
        String message = new JSONObject().put("senderUserId", sender).put("objectName", "RC:TxtMsg")
                .put("content", new JSONObject().put("content", text)).toString();
        StandIn.call("stub/im/send?groupId=" + groupId + "&message=" + URLEncoder.encode(message, "UTF-8"));
    }

    /** The view with this id in the window shown last that has one (a popup menu, say). */
    static View inWindows(int id) throws Exception {
        StandIn.await(() -> true);
        Object global = org.robolectric.util.ReflectionHelpers.callStaticMethod(
                Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = org.robolectric.util.ReflectionHelpers.getField(global, "mViews");
        for (int i = views.size() - 1; i >= 0; i--) {
            View found = views.get(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no window shows " + id);
    }

    /** The conversation's stored messages, newest first. */
    static List<Message> history(Conversation.ConversationType type, String targetId) {
        final List<Message> out = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, 100, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                out.addAll(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        return out;
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    static void returnResult(android.app.Activity caller, android.app.Activity callee) {
        assertTrue(callee.isFinishing());
        Shadows.shadowOf(caller).receiveResult(callee.getIntent(), Shadows.shadowOf(callee).getResultCode(),
                Shadows.shadowOf(callee).getResultIntent());
    }

    /** A server reply's obj for one of the app's paths, asked as the signed-in user. */
    static JSONObject group(String groupId) throws Exception {
        return service().loadGroupDetail(new JSONObject().put("groupId", groupId).toString()).blockingFirst().optJSONObject("obj");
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

    /** Taps the clickable view nearest to the one showing this text, as a user taps it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap shows " + text);
        }
        StandIn.click(view);
    }

    /**
     * Waits for the next activity the app starts, resolves it as Android does (the chat screens
     * open through rong:// links the manifest's intent filters match), checks its class and
     * brings it up.
     */
    static <T extends android.app.Activity> T open(Class<T> type) {
        final Intent[] started = new Intent[1];
        StandIn.await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        Intent intent = started[0];
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            assertNotNull("nothing handles " + intent, info);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the row of a list (ListView) that shows this text. */
    static void tapRow(View root, String text) {
        TextView shown = find(root, text);
        if (shown == null) {
            throw new AssertionError("no row shows " + text);
        }
        View row = shown;
        while (!(row.getParent() instanceof android.widget.ListView)) {
            row = (View) row.getParent();
        }
        android.widget.ListView list = (android.widget.ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
