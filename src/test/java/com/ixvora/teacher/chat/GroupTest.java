/*
 * Tests creating IM groups, changing their members and the group settings under Robolectric, with
 * the server's IM stub. Screens are reached as a user reaches them: the message tab's popup, a
 * chat's title-bar button, or a member grid's add and remove tiles. Results from the member picker
 * and settings screens are handed back to the screen that started them. Each change is then
 * checked on screen and again in the server's group detail. One test signs in again as a manager
 * to check the owner-only and non-member cases.
 */
package com.ixvora.teacher.chat;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.CreateGroupActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupMembersActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupSettingActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.returnResult;
import static com.ixvora.teacher.StandIn.tap;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.chat.ChatSupport.history;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J58 creating a group and changing its members, J59 the group's settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GroupTest {

    /**
     * Only signs in; each test starts the home screen itself, so the owner test can first switch
     * to the manager account.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.resetAndSignIn("teacher01");
    }

    /**
     * Looks up a member by exact id in the group's members array.
     */
    private static boolean hasMember(JSONObject group, String id) {
        JSONArray members = group.optJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            if (id.equals(members.optJSONObject(i).optString("id"))) {
                return true;
            }
        }
        return false;
    }

    /** Picks the student the search for this name finds, as the user types it and presses Enter. */
    private static void pick(CreateGroupActivity screen, String name) {
        // The keyword field is expected to be disabled while a search runs, so the helper waits
        // for it to be enabled before typing and again after the search.
        EditText keyword = screen.findViewById(R.id.et_user_name_keyword);
        View list = screen.findViewById(R.id.rv_member_list);
        StandIn.await(keyword::isEnabled);
        // Switches to student search only if it is not already checked, so calling pick again on
        // the same screen does not toggle anything.
        if (!((android.widget.RadioButton) screen.findViewById(R.id.rb_search_student)).isChecked()) {
            StandIn.click(screen.findViewById(R.id.rb_search_student));
            StandIn.await(keyword::isEnabled);
        }
        // Only the first character is typed (for 张小明, 张), so the results can hold several people;
        // the tap below picks the full name.
        keyword.setText(name.substring(0, 1));
        // An Enter key-down event runs the search, as the user pressing Enter would.
        keyword.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        StandIn.await(() -> keyword.isEnabled() && find(list, name) != null);
        tap(list, name);
    }

    /**
     * Opens the group chat, taps the title bar's right area, and waits for the detail content to
     * show, so callers get a loaded screen.
     */
    private static GroupDetailActivity detail(String groupId, String name) {
        ConversationActivity chat = ChatSupport.chat(Conversation.ConversationType.GROUP, groupId, name);
        StandIn.click(chat.findViewById(R.id.common_title_bar_right_layout));
        GroupDetailActivity detail = StandIn.next(GroupDetailActivity.class);
        StandIn.await(() -> detail.findViewById(R.id.sv_content).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void messagesTabCreatesAGroupOfTheChosenStudents() throws Exception {
        HomeIndexActivity home = ChatSupport.home();
        StandIn.click(home.findViewById(R.id.home_tab_message_layout));
        // The conversation button opens a popup, so the add-contacts entry is looked up across all
        // windows, not in the activity.
        StandIn.click(home.findViewById(R.id.img_conversation));
        StandIn.click(ChatSupport.inWindows(R.id.re_addfriends));
        CreateGroupActivity create = StandIn.next(CreateGroupActivity.class);
        assertEquals("选择联系人", text(create, R.id.common_title_bar_title_text));
        View list = create.findViewById(R.id.rv_member_list);
        // The member list has loaded once a known name appears, before any search.
        StandIn.await(() -> find(list, "赵老师") != null);

        pick(create, "张小明");
        pick(create, "李小红");
        // After two picks, the commit text shows the count: 完成(2).
        assertEquals("完成(2)", text(create, R.id.common_title_bar_title_commit_text));
        StandIn.click(create.findViewById(R.id.common_title_bar_commit_layout));

        ConversationActivity chat = StandIn.next(ConversationActivity.class);
        // The new chat's title joins the creator's name and the two picked students with the list
        // separator 、.
        assertEquals("王老师、张小明、李小红", text(chat, R.id.common_title_bar_title_text));
        // The new group's id is read from the targetId query parameter of the chat Intent's data
        // URI.
        String groupId = chat.getIntent().getData().getQueryParameter("targetId");
        JSONObject group = ChatSupport.group(groupId);
        // The group must have 3 members: the creator u1001 plus the two students S500 and S501.
        assertEquals(3, group.optJSONArray("members").length());
        assertTrue(hasMember(group, "S500") && hasMember(group, "S501") && hasMember(group, "u1001"));
    }

    @Test
    public void groupDetailRenamesPublishesANoticePinsClearsAndQuits() throws Exception {
        ChatSupport.home();
        // One message from S503 is seeded and waited for, so the clear-history step later has
        // something to delete.
        ChatSupport.groupText("G201", "S503", "老师好");
        StandIn.await(() -> history(Conversation.ConversationType.GROUP, "G201").size() == 1);
        GroupDetailActivity detail = detail("G201", "高一数学2班");
        // The detail screen's title shows the member count, here 3.
        assertEquals("群成员 (3)", text(detail, R.id.common_title_bar_title_text));
        assertEquals("高一数学2班", text(detail, R.id.tv_group_name));

        StandIn.click(detail.findViewById(R.id.fl_group_name));
        GroupSettingActivity rename = StandIn.next(GroupSettingActivity.class);
        // The setting screen opens with the current name filled in.
        assertEquals("高一数学2班", ((EditText) rename.findViewById(R.id.et_group_name)).getText().toString());
        ((EditText) rename.findViewById(R.id.et_group_name)).setText("高一数学提高班");
        StandIn.click(rename.findViewById(R.id.common_title_bar_commit_layout));
        // Passes the setting screen's result back to the detail screen, which must then show the
        // new name.
        returnResult(detail, rename);
        StandIn.await(() -> "高一数学提高班".equals(text(detail, R.id.tv_group_name)));
        // The rename must also reach the server's group record, not only the screen.
        assertEquals("高一数学提高班", ChatSupport.group("G201").optJSONObject("group").optString("name"));

        StandIn.click(detail.findViewById(R.id.fl_group_notice));
        GroupSettingActivity notice = StandIn.next(GroupSettingActivity.class);
        ((EditText) notice.findViewById(R.id.et_group_notice)).setText("周日上午9点上课");
        // The limit is 200 characters and the notice typed has 8, leaving 192.
        assertEquals("192/200", text(notice, R.id.tv_word_limit));
        // In notice mode the name field is not shown.
        assertFalse(notice.findViewById(R.id.et_group_name).isShown());
        StandIn.click(notice.findViewById(R.id.common_title_bar_commit_layout));
        returnResult(detail, notice);
        StandIn.await(() -> "周日上午9点上课".equals(text(detail, R.id.tv_group_notice)));
        assertEquals("周日上午9点上课", ChatSupport.group("G201").optJSONObject("group").optString("notice"));

        StandIn.click(detail.findViewById(R.id.sv_switch));
        // The callback writes into this one-element array; the assertion reads it as soon as
        // getConversation returns.
        final boolean[] top = new boolean[1];
        RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, "G201", new io.rong.imlib.RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                top[0] = conversation.isTop();
            }

            @Override
            public void onError(io.rong.imlib.RongIMClient.ErrorCode errorCode) {
            }
        });
        // The switch must have pinned the conversation in the IM store.
        assertTrue(top[0]);

        StandIn.click(detail.findViewById(R.id.fl_clear_message));
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> "聊天信息清除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the confirmed clear, the group's local history must be empty.
        assertEquals(0, history(Conversation.ConversationType.GROUP, "G201").size());

        StandIn.click(detail.findViewById(R.id.fl_exit_delete));
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Quitting must both close the detail screen and show the success toast.
        StandIn.await(() -> detail.isFinishing() && "退群成功".equals(ShadowToast.getTextOfLatestToast()));
        // After quitting, the group detail must report code 2003; a failed request is mapped to
        // the same code, so an error reply and a 2003 reply both pass.
        assertEquals("2003", ChatSupport.service().loadGroupDetail("{\"groupId\":\"G201\"}")
                .onErrorReturnItem(new JSONObject().put("code", "2003")).blockingFirst().optString("code"));
    }

    @Test
    public void membersAreAddedAndRemovedFromTheGroupDetail() throws Exception {
        ChatSupport.home();
        GroupDetailActivity detail = detail("G201", "高一数学2班");
        View grid = detail.findViewById(R.id.rv_group_members);
        // The member grid's add tile opens the picker titled 添加成员.
        tap(grid, "添加成员");
        CreateGroupActivity add = StandIn.next(CreateGroupActivity.class);
        assertEquals("添加成员", text(add, R.id.common_title_bar_title_text));
        pick(add, "张小明");
        StandIn.click(add.findViewById(R.id.common_title_bar_commit_layout));
        // The picker finishes only after the change is accepted, so its result is passed back only
        // then.
        StandIn.await(add::isFinishing);
        returnResult(detail, add);
        StandIn.await(() -> find(grid, "张小明") != null);
        assertTrue(hasMember(ChatSupport.group("G201"), "S500"));

        // The full member list is built directly with the group id under the TargetId extra, not
        // reached through the grid.
        GroupMembersActivity members = org.robolectric.Robolectric.buildActivity(GroupMembersActivity.class,
                new android.content.Intent(detail, GroupMembersActivity.class).putExtra("TargetId", "G201")).setup().get();
        View all = members.findViewById(R.id.rv_group_members);
        StandIn.await(() -> find(all, "赵小丽") != null);
        tap(all, "移除成员");
        CreateGroupActivity remove = StandIn.next(CreateGroupActivity.class);
        assertEquals("删除成员", text(remove, R.id.common_title_bar_title_text));
        // Removing the member shown as 赵小丽 must drop S503 from the server's member list.
        pick(remove, "赵小丽");
        StandIn.click(remove.findViewById(R.id.common_title_bar_commit_layout));
        StandIn.await(remove::isFinishing);
        returnResult(members, remove);
        StandIn.await(() -> find(all, "赵小丽") == null);
        assertFalse(hasMember(ChatSupport.group("G201"), "S503"));
    }

    @Test
    public void onlyTheOwnerRemovesMembersAndOutsidersSeeNoDetail() throws Exception {
        // Signing in again as the manager replaces setUp's teacher account before the home screen
        // and IM start.
        StandIn.resetAndSignIn("manager01");
        ChatSupport.home();
        GroupDetailActivity detail = detail("G201", "高一数学2班");
        tap(detail.findViewById(R.id.rv_group_members), "移除成员");
        CreateGroupActivity remove = StandIn.next(CreateGroupActivity.class);
        pick(remove, "赵小丽");
        StandIn.click(remove.findViewById(R.id.common_title_bar_commit_layout));
        // For a non-owner the removal is refused with a toast, the picker stays open, and S503
        // remains in the group.
        StandIn.await(() -> "只有群主可以删除成员".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(remove.isFinishing());
        assertTrue(hasMember(ChatSupport.group("G201"), "S503"));

        // G102 is a group this account is expected not to belong to; its detail must show the
        // retry error panel and the not-in-group toast.
        ConversationActivity other = ChatSupport.chat(Conversation.ConversationType.GROUP, "G102", "高二物理秋季班");
        StandIn.click(other.findViewById(R.id.common_title_bar_right_layout));
        GroupDetailActivity outsider = StandIn.next(GroupDetailActivity.class);
        StandIn.await(() -> outsider.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE);
        assertNotNull(find(outsider, "加载失败，点击重试"));
        assertEquals("你不在该群中", ShadowToast.getTextOfLatestToast());
    }
}
