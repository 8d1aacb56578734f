/*
 * Tests private and group chat screens under Robolectric against the server's IM stub, signed in
 * as teacher01 (user u1001). Each test opens a conversation the way the app does and acts on the
 * input extension by tapping its labels. Results are checked three ways: the message area on
 * screen, the local history (newest first), and what other users pull from the server. Incoming
 * messages are pushed through the server so they arrive as real IM traffic.
 */
package com.ixvora.teacher.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import io.rong.imkit.RongExtension;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.TextMessage;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.tap;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.chat.ChatSupport.history;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** J53 private and group chat, J54 sending resource-center files into a chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ConversationTest {

    /**
     * Runs before each test: a fresh server, the teacher signed in, and the home screen started,
     * which must be connected to IM before any chat opens.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.resetAndSignIn("teacher01");
        ChatSupport.home();
    }

    @Test
    public void groupChatSendsTextOffersThePluginsAndShowsADailyQuestionBubble() throws Exception {
        ConversationActivity chat = ChatSupport.chat(Conversation.ConversationType.GROUP, "G200", "高一数学1班");
        View area = chat.findViewById(R.id.fl_conversation);
        RongExtension input = chat.findViewById(io.rong.imkit.R.id.rc_extension);
        // A group chat shows the title bar's right area; a private chat hides it, as checked
        // below.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.common_title_bar_right_layout).getVisibility());

        input.getInputEditText().setText("今天的作业是课本第5页");
        tap(input, "发送");
        StandIn.await(() -> find(area, "今天的作业是课本第5页") != null);
        // History lists newest first, so index 0 is the message just sent, with the signed-in
        // teacher u1001 as sender.
        Message sent = history(Conversation.ConversationType.GROUP, "G200").get(0);
        assertEquals("u1001", sent.getSenderUserId());
        assertEquals("今天的作业是课本第5页", ((TextMessage) sent.getContent()).getContent());
        // Another group member (u1002) must receive the text from the server, not only see it
        // shown locally.
        StandIn.await(() -> StandIn.call("stub/im/pull?userId=u1002").contains("今天的作业是课本第5页"));

        // Opening the extension panel must offer all four plugin labels, each checked by its text.
        tap(input, "+");
        for (String plugin : new String[]{"图片", "视频", "每日一题", "文件"}) {
            assertNotNull(plugin, find(input, plugin));
        }

        JSONObject topic = new JSONObject().put("content", "求函数y=√(x-1)的定义域").put("colorContent", "点击查看详情").put("name", "刘老师");
        // An ordinary text from a student is pushed and shown first, before the custom
        // daily-question message.
        ChatSupport.groupText("G200", "S501", "收到");
        StandIn.await(() -> find(area, "收到") != null);
        // The daily-question message uses the IXVORA:DayTopic object name, and its content field
        // holds the topic JSON as a string.
        ChatSupport.send("u1001", new JSONObject().put("conversationType", "group").put("targetId", "G200")
                .put("senderUserId", "u2001").put("objectName", "IXVORA:DayTopic")
                .put("content", new JSONObject().put("content", topic.toString())));
        StandIn.await(() -> find(area, "求函数y=√(x-1)的定义域") != null);
        // The bubble must also show the name carried in the topic JSON, not only its question.
        assertNotNull(find(area, "刘老师"));
    }

    @Test
    public void privateChatTakesThePersonsNameAndShowsTheirMessages() throws Exception {
        // The title is passed as null, so the screen must look up the person's name itself; the
        // assertion waits for it.
        ConversationActivity chat = ChatSupport.chat(Conversation.ConversationType.PRIVATE, "S500", null);
        StandIn.await(() -> "张小明".equals(text(chat, R.id.common_title_bar_title_text)));
        assertEquals(View.GONE, chat.findViewById(R.id.common_title_bar_right_layout).getVisibility());

        // The message comes in as if sent by S500 into the private conversation with that student.
        ChatSupport.send("u1001", new JSONObject().put("conversationType", "private").put("targetId", "S500")
                .put("senderUserId", "S500").put("objectName", "RC:TxtMsg")
                .put("content", new JSONObject().put("content", "老师好，我请假一天")));
        StandIn.await(() -> find(chat.findViewById(R.id.fl_conversation), "老师好，我请假一天") != null);

        RongExtension input = chat.findViewById(io.rong.imkit.R.id.rc_extension);
        input.getInputEditText().setText("好的，注意休息");
        tap(input, "发送");
        StandIn.await(() -> {
            String pulled = StandIn.call("stub/im/pull?userId=S500");
            // In S500's pull the reply's target is u1001, the teacher who sent it.
            return pulled.contains("好的，注意休息") && pulled.contains("\"targetId\": \"u1001\"");
        });
    }

    @Test
    public void filePluginSendsTheChosenResourcesIntoTheChat() throws Exception {
        ConversationActivity chat = ChatSupport.chat(Conversation.ConversationType.GROUP, "G200", "高一数学1班");
        RongExtension input = chat.findViewById(io.rong.imkit.R.id.rc_extension);
        tap(input, "+");
        tap(input, "文件");
        // The file plugin starts another activity; the shadow gives the test that Intent and later
        // the result sent back to it.
        ShadowActivity shadow = Shadows.shadowOf(chat);
        Intent picker = shadow.getNextStartedActivity();
        // The picker must be the resource-center screen, matched by its class name.
        assertEquals("com.ixvora.teacher.mvp.ui.activity.resourcecenter.ResourceCenterActivity", picker.getComponent().getClassName());

        JSONArray chosen = new JSONArray()
                .put(new JSONObject().put("id", 11).put("name", "集合讲义").put("fileSuffix", "pdf").put("size", 524288)
                        .put("content", System.getProperty("teacher.server.url") + "files/res11.pdf"))
                .put(new JSONObject().put("id", 12).put("name", "函数微课").put("fileSuffix", "mp4").put("size", 10485760)
                        .put("content", System.getProperty("teacher.server.url") + "files/res12.mp4"));
        // Gives the chat a picker result whose fileArray extra is a JSON array of two resources,
        // each with id, name, suffix, size and URL.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("fileArray", chosen.toString()));
        // Each chosen resource becomes its own message, so history must reach 2.
        StandIn.await(() -> history(Conversation.ConversationType.GROUP, "G200").size() == 2);
        // Index 1 is the older message, since history lists newest first, so this is the first
        // file chosen.
        FileMessage first = (FileMessage) history(Conversation.ConversationType.GROUP, "G200").get(1).getContent();
        // The file name joins name and suffix with a dot, the size is 524288 bytes (512 KiB), and
        // the extra holds the resource id as a string.
        assertEquals("集合讲义.pdf", first.getName());
        assertEquals(524288, first.getSize());
        assertEquals("11", first.getExtra());
        // The second file, 10485760 bytes, is shown in the chat as a file bubble with its full
        // name.
        StandIn.await(() -> find(chat.findViewById(R.id.fl_conversation), "[文件] 函数微课.mp4") != null);
    }
}
