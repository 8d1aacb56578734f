/*
 * Robolectric tests that drive the home screen's messages tab and the IM connection, each starting
 * from a session signed in as "teacher01". The first test builds the home activity, requires the
 * Rong client to reach CONNECTED as user "u1001" with the saved token, then posts a group message
 * through ChatSupport and follows it from the conversation list into the chat, where its unread
 * count must clear. The second opens the conversation-list link twice: with a saved token the
 * client connects and the screen stays open, and after logout with the token "default" the next
 * started activity must be the login screen.
 */
package com.ixvora.teacher.chat;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasato.dfub.common.lib.utils.user.UserInfoManager;
import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationListActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.chat.ChatSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J52 the messages tab and the IM start-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MessagesTest {

    @Before
    public void setUp() throws Exception {
        // Both tests rely on this sign-in; the first asserts that it yields IM user "u1001" and
        // token "imtoken-u1001".
        StandIn.resetAndSignIn("teacher01");
    }

    @Test
    public void homeConnectsAndTheTabListsAGroupMessageThatOpensTheChat() throws Exception {
        HomeIndexActivity home = Robolectric.buildActivity(HomeIndexActivity.class).setup().get();
        // The user id and token are checked only after the status reads CONNECTED, so they reflect
        // a finished connect.
        StandIn.await(() -> RongIM.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        assertEquals("u1001", RongIM.getInstance().getCurrentUserId());
        assertEquals("imtoken-u1001", UserInfoManager.getInstance().getUserInfoDataMode().getToken());

        StandIn.click(home.findViewById(R.id.home_tab_message_layout));
        // The message is posted after the tab is opened, so the list has to pick it up while it is
        // showing.
        ChatSupport.groupText("G200", "S500", "老师，第3题不会做");
        View list = home.findViewById(R.id.rong_content);
        StandIn.await(() -> find(list, "高一数学1班") != null && find(list, "老师，第3题不会做") != null);
        // One new message in the group, so the row shows the unread count "1".
        assertNotNull(find(list, "1"));

        tapRow(list, "高一数学1班");
        ConversationActivity chat = StandIn.next(ConversationActivity.class);
        StandIn.await(() -> find(chat.findViewById(R.id.fl_conversation), "老师，第3题不会做") != null);
        assertEquals("高一数学1班", text(chat, R.id.common_title_bar_title_text));
        // Opening the chat marks the message read, so the "1" must leave the list that stays
        // behind in the home activity.
        StandIn.await(() -> find(list, "1") == null);
    }

    @Test
    public void conversationListLinkConnectsOrSendsToLogin() {
        Uri uri = Uri.parse("rong://" + org.robolectric.RuntimeEnvironment.getApplication().getPackageName()
                + "/conversationlist?isFromPush=true");
        // With this token saved, the link must connect as "u1001" and leave the list screen open.
        UserInfoManager.getInstance().saveToken("imtoken-u1001");
        ConversationListActivity opened = Robolectric.buildActivity(ConversationListActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        assertEquals("u1001", RongIM.getInstance().getCurrentUserId());
        assertTrue(!opened.isFinishing());

        // After logout and the token "default", the link without isFromPush must lead to
        // LoginActivity.
        RongIM.getInstance().logout();
        UserInfoManager.getInstance().saveToken("default");
        Robolectric.buildActivity(ConversationListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString().replace("?isFromPush=true", "")))).setup();
        StandIn.next(LoginActivity.class);
    }
}
