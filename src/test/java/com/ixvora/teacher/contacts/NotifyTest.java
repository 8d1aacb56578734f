/*
 * Robolectric tests that drive the app's notification paths against a server stub reached through
 * StandIn.call. They cover server notices in the home screen's notice list, notices and pushes
 * shown as system notifications, an IM notification tapped while the app is away, and a sign-in
 * from another device. Every test begins from StandIn.resetAndSignIn, so the stub's data and the
 * session are fresh. Helpers build the home screen and wait for IM, open the notice list and
 * scroll it to a row. Waits poll conditions through StandIn.await, and opened screens are checked
 * through the intents the app starts.
 */
package com.ixvora.teacher.contacts;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.StudentListActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationListActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J61 system notifications, J62 push messages, J63 signed in elsewhere. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NotifyTest {
    /**
     * Text of notice N1 as the stub sends it; it is used both to find N1's row in the list and to
     * match N1's system notification by its EXTRA_TEXT.
     */
    private static final String N1 = "高一数学第2讲《函数》的老师课件已上传，请查看";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each starts with the stub's data reset and teacher01 signed
        // in; the pushed-notice test signs in a second time after unbinding the push alias.
        StandIn.resetAndSignIn("teacher01");
    }

    /** Brings up the home screen and waits for it to connect to IM. */
    private static HomeIndexActivity home() {
        // setup() takes the activity through create, start and resume, so its tabs exist before
        // any click.
        HomeIndexActivity home = Robolectric.buildActivity(HomeIndexActivity.class).setup().get();
        // Waiting for CONNECTED means the IM messages sent by the tests that follow go to a
        // connected client rather than racing the connection.
        StandIn.await(() -> RongIM.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return home;
    }

    /** Has the server send teacher01 (u1001) a private chat message from u1002. */
    private static void chatFromU1002() throws Exception {
        // The JSON message is URL-encoded so its quotes, braces and Chinese text travel as one
        // query parameter value.
        StandIn.call("stub/im/send?userId=u1001&message=" + java.net.URLEncoder.encode(
                "{\"conversationType\":\"private\",\"targetId\":\"u1002\",\"senderUserId\":\"u1002\","
                        + "\"objectName\":\"RC:TxtMsg\",\"content\":{\"content\":\"明天的课改到下午\"}}", "UTF-8"));
    }

    /** Opens the home's message tab and its notice list, and returns that list. */
    private static View notices(HomeIndexActivity home) {
        // Each click is followed by a wait for the next view, because that view does not exist
        // until the tab or list has been shown.
        home.findViewById(R.id.home_tab_message_layout).performClick();
        StandIn.await(() -> home.findViewById(R.id.tv_message_list) != null);
        home.findViewById(R.id.tv_message_list).performClick();
        StandIn.await(() -> home.findViewById(R.id.rv_sys_list) != null);
        // Returns the parent of rv_sys_list, not the RecyclerView itself; callers look up
        // rv_sys_list and text_empty inside it, and pass rv_sys_list on to tapNotice.
        return (View) home.findViewById(R.id.rv_sys_list).getParent();
    }

    /** Scrolls the notice list until a row shows this text, then taps that row. */
    private static void tapNotice(View list, String text) {
        RecyclerView notices = (RecyclerView) list;
        // A one-element array holds the next scroll position because the lambda can capture only
        // effectively final locals, yet must advance the position between polls.
        int[] next = {0};
        StandIn.await(() -> {
            if (find(list, text) != null) {
                return true;
            }
            // Each poll that misses the text scrolls one position further, wrapping by the current
            // count: with 5 rows it visits 0, 1, 2, 3, 4, 0 and so on until the row is bound; an
            // empty adapter only waits for data.
            int count = notices.getAdapter().getItemCount();
            if (count > 0) {
                notices.scrollToPosition(next[0]++ % count);
            }
            return false;
        });
        View row = find(list, text);
        // find may return a view nested inside the row; climbing until the parent is the
        // RecyclerView gives the item view, so the click lands on the row itself.
        while (row.getParent() != notices) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void aServerNoticeArrivesInTheNoticeListAndOpensTheCourseware() throws Exception {
        View notices = notices(home());
        // Before any notice is sent, the list shows its empty text.
        assertEquals("暂无消息", ((TextView) notices.findViewById(R.id.text_empty)).getText().toString());
        // a chat message that arrives first is no notice
        chatFromU1002();
        // N1 is sent after the chat message, so the list must pick up the notice live while the
        // screen is open.
        StandIn.call("stub/notice/send?userId=u1001&id=N1");
        View list = notices.findViewById(R.id.rv_sys_list);
        tapNotice(list, N1);
        // Exactly one row shows that the earlier chat message added nothing to the list.
        assertEquals(1, ((RecyclerView) list).getAdapter().getItemCount());
        // started() gives the intent the tap launched; its extras must carry N1's product, lesson
        // code, task type and type for the courseware screen.
        Intent open = started();
        assertEquals(CourseWareActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("P100", open.getStringExtra("code"));
        assertEquals("V301", open.getStringExtra("messageCode"));
        assertEquals(1, open.getIntExtra("taskType", -1));
        assertEquals(1, open.getIntExtra("type", -1));
    }

    @Test
    public void noticeTypesOpenTheirScreenOrNothingAndClearingEmptiesTheList() throws Exception {
        // Both notices are sent before the home screen exists, so they arrive with the list's
        // first load rather than live.
        StandIn.call("stub/notice/send?userId=u1001&id=N2");
        StandIn.call("stub/notice/send?userId=u1001&id=N3");
        HomeIndexActivity home = home();
        View notices = notices(home);
        View list = notices.findViewById(R.id.rv_sys_list);
        tapNotice(list, "高一数学1班新增学员孙小军");
        Intent open = started();
        assertEquals(StudentListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("P100", open.getStringExtra("code"));
        tapNotice(list, "本周课程任务已生成");
        // This notice type must open no screen; the check follows an await whose condition is true
        // at once.
        StandIn.await(() -> true);
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Clearing asks for confirmation; pressing the latest dialog's positive button must show
        // the empty layout, a success toast and hide the RecyclerView.
        home.findViewById(R.id.tv_message_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> notices.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("消息清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aPushedNoticeShowsANotificationThatOpensTheCourseware() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the user who signs in gets his pushes at once, also after another one logged out
        PushManager.getInstance().unBindAlias(app, PushManager.getInstance().getAlias(), true);
        StandIn.signIn("teacher01");
        // The push alias is T1001, not the IM user id u1001; the later push is addressed to this
        // alias.
        assertEquals("T1001", PushManager.getInstance().getAlias());
        StandIn.call("stub/notice/send?userId=u1001&id=N1");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is matched by its text through shown; the saved intent inside its
        // contentIntent shows which screen and extras a tap would open.
        StandIn.await(() -> shown(manager, N1) != null);
        Intent open = Shadows.shadowOf(shown(manager, N1).contentIntent).getSavedIntent();
        assertEquals(CourseWareActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("P100", open.getStringExtra("code"));
        assertEquals("V301", open.getStringExtra("messageCode"));
        assertEquals("老师课件", open.getStringExtra("lessonOrderName"));

        // a push of another lesson leaves the first notification opening its own lesson
        StandIn.call("stub/push/send?alias=T1001&payload=" + java.net.URLEncoder.encode(
                "{\"type\":\"TTDOC\",\"content\":\"第1讲课件\",\"data\":{\"productCode\":\"P100\",\"liveCode\":\"V300\"}}", "UTF-8"));
        StandIn.await(() -> shown(manager, "第1讲课件") != null);
        // Each notification's own PendingIntent is checked, so a second push must not reuse the
        // first one's intent and overwrite V301 with V300.
        assertEquals("V300", Shadows.shadowOf(shown(manager, "第1讲课件").contentIntent).getSavedIntent().getStringExtra("messageCode"));
        assertEquals("V301", Shadows.shadowOf(shown(manager, N1).contentIntent).getSavedIntent().getStringExtra("messageCode"));
    }

    @Test
    public void anImNoticeWhileAwayIsShownAndItsTapListsTheConversationsAndOpensTheChat() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // home() is called only to get IM connected; the activity itself is not used further.
        home();
        chatFromU1002();
        // A push message for the chat from u1002 is built by hand and handed to the push client,
        // which must raise a system notification with its content as text.
        PushNotificationMessage message = new PushNotificationMessage();
        message.setPushId("push-1");
        message.setConversationType(Conversation.ConversationType.PRIVATE);
        message.setTargetId("u1002");
        message.setObjectName("RC:TxtMsg");
        message.setPushTitle("李学管");
        message.setPushContent("明天的课改到下午");
        RongPushClient.sendNotification(app, message);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        StandIn.await(() -> shown(manager, "明天的课改到下午") != null);
        PendingIntent tap = shown(manager, "明天的课改到下午").contentIntent;
        // Sending the PendingIntent stands for the user's tap; the conversation list it opens must
        // be marked as coming from a push and carry u1002 in its options JSON.
        tap.send();
        ConversationListActivity page = StandIn.next(ConversationListActivity.class);
        assertEquals("true", page.getIntent().getData().getQueryParameter("isFromPush"));
        assertTrue(page.getIntent().getStringExtra("options").contains("\"tId\":\"u1002\""));
        // Tapping the conversation row opens the chat, which must show the message chatFromU1002
        // sent and have u1002 as its target.
        StandIn.tap(page.getWindow().getDecorView(), "明天的课改到下午");
        ConversationActivity chat = StandIn.next(ConversationActivity.class);
        StandIn.shows(chat, "明天的课改到下午");
        assertEquals("u1002", chat.getIntent().getData().getQueryParameter("targetId"));
    }

    @Test
    public void signingInOnAnotherDeviceReturnsToLoginWithItsNotice() {
        HomeIndexActivity home = home();
        // Simulates a sign-in with u1001's token on another device; the client must report it as
        // accepted.
        assertTrue(RongIMClient.connectFromOtherDevice(RongIMClient.TOKEN_PREFIX + "u1001"));
        LoginActivity login = StandIn.next(LoginActivity.class);
        // The home screen finishes, the login screen stays open with a dialog about the other
        // device, and IM has no current user any more.
        assertTrue(home.isFinishing());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("您的账号在另一台设备登录，若非个人操作，请及时修改密码。",
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        assertNull(RongIM.getInstance().getCurrentUserId());
        assertTrue(!login.isFinishing());
    }

    /** The notification showing this text, or null. */
    private static Notification shown(NotificationManager manager, String text) {
        // Notifications are compared by EXTRA_TEXT only, and the first match wins; String.valueOf
        // turns a missing text into a string, so a notification without text never throws here.
        List<Notification> all = Shadows.shadowOf(manager).getAllNotifications();
        for (Notification n : all) {
            if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                return n;
            }
        }
        return null;
    }
}
