package com.ixvora.teacher.chat;

import android.view.View;

import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMClientManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** Chat tests' support: a fresh server and IM store, a signed-in user, IM messages. */
final class ChatSupport {
    private ChatSupport() {
    }

    static CommonService service() {
        return CommonUtil.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CommonService.class);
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
        return StandIn.next(ConversationActivity.class);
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

    /** A server reply's obj for one of the app's paths, asked as the signed-in user. */
    static JSONObject group(String groupId) throws Exception {
        return service().loadGroupDetail(new JSONObject().put("groupId", groupId).toString()).blockingFirst().optJSONObject("obj");
    }

    /** Taps the row of a list (ListView) that shows this text. */
    static void tapRow(View root, String text) {
        View shown = StandIn.find(root, text);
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
}
