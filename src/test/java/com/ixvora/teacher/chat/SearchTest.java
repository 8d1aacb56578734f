/*
 * Robolectric tests for searching chats: the global search screen reached from the messages tab,
 * and a group's history search with its daily-question entry. Setup signs in, opens home through
 * ChatSupport and posts two group messages, from S500 and S501, into G200, waiting until G200's
 * history holds both, so each test searches data that already exists. The search helper sets a
 * keyword and fires the DONE editor action for the global screen, while the history screen is
 * given only setText. Rows are found by their visible text and opened with tap or tapRow, and the
 * started activity is read back with StandIn.next.
 */
package com.ixvora.teacher.chat;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectdetail.EverydaySubjectDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.DailyTaskActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupSearchHistoryActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.activity.SearchConversationGlobalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import io.rong.imlib.model.Conversation;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.tap;
import static com.ixvora.teacher.chat.ChatSupport.history;
import static com.ixvora.teacher.chat.ChatSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** J55 a group's daily questions, J56 the global search, J57 searching a group's history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchTest {
    /**
     * Built in setUp; only the global search test uses it to reach the search screen.
     */
    private HomeIndexActivity home;

    @Before
    public void setUp() throws Exception {
        StandIn.resetAndSignIn("teacher01");
        home = ChatSupport.home();
        ChatSupport.groupText("G200", "S500", "数学作业第2题怎么做");
        ChatSupport.groupText("G200", "S501", "我也想问");
        // A count of exactly 2 means both posts are in G200's history before any search runs; the
        // last test reads entry 1 of this history.
        StandIn.await(() -> history(Conversation.ConversationType.GROUP, "G200").size() == 2);
    }

    /**
     * Setting the text alone is not what the global screen searches on here; onEditorAction with
     * IME_ACTION_DONE acts as the keyboard's done key.
     */
    private static void search(TextView box, String keyword) {
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void globalSearchFindsGroupsPeopleAndChatRecords() {
        StandIn.click(home.findViewById(R.id.home_tab_message_layout));
        StandIn.click(home.findViewById(R.id.cet_search_box));
        SearchConversationGlobalActivity screen = StandIn.next(SearchConversationGlobalActivity.class);
        TextView box = screen.findViewById(R.id.cet_search_box);
        View groups = screen.findViewById(R.id.ac_lv_filtered_groups_list);
        View people = screen.findViewById(R.id.ac_lv_filtered_friends_list);
        View records = screen.findViewById(R.id.ac_lv_filtered_chatting_records_list);

        // "数学" matches group names and the records of "高一数学1班" but no person, so the friends
        // section stays GONE and "高一物理" must not appear.
        search(box, "数学");
        StandIn.await(() -> find(groups, "高一数学") != null && find(records, "高一数学1班") != null);
        assertEquals(View.GONE, screen.findViewById(R.id.ac_ll_filtered_friend_list).getVisibility());
        assertNull(find(groups, "高一物理"));
        assertNotNull(find(screen, "聊天记录"));

        // "张小" matches a person, so the friends section turns VISIBLE; tapping that row opens a
        // private chat with targetId S500.
        search(box, "张小");
        StandIn.await(() -> screen.findViewById(R.id.ac_ll_filtered_friend_list).getVisibility() == View.VISIBLE
                && find(people, "张小明") != null);
        tapRow(people, "张小明");
        ConversationActivity chat = StandIn.next(ConversationActivity.class);
        // The conversation type is the last path segment of the chat URI, so "private" tells this
        // apart from a group chat.
        assertEquals("private", chat.getIntent().getData().getLastPathSegment());
        assertEquals("S500", chat.getIntent().getData().getQueryParameter("targetId"));

        // A keyword with no match shows the no-results view, hides the group section and clears
        // the earlier person row.
        search(box, "化学竞赛");
        StandIn.await(() -> screen.findViewById(R.id.ac_tv_search_no_results).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.ac_ll_filtered_group_list).getVisibility());
        assertNull(find(screen, "张小明"));
    }

    @Test
    public void groupHistorySearchOpensTheMessageAndTheDailyQuestions() throws Exception {
        // G100 is opened directly through ChatSupport.chat, and the title bar's right button leads
        // to its group detail.
        ConversationActivity chat = ChatSupport.chat(Conversation.ConversationType.GROUP, "G100", "高一数学");
        StandIn.click(chat.findViewById(R.id.common_title_bar_right_layout));
        GroupDetailActivity detail = StandIn.next(GroupDetailActivity.class);
        StandIn.click(detail.findViewById(R.id.fl_find_history));
        GroupSearchHistoryActivity history = StandIn.next(GroupSearchHistoryActivity.class);
        ((EditText) history.findViewById(R.id.et_search_content)).setText("作业");
        // Messages were posted only to G200, so searching "作业" in G100 must show the empty view.
        StandIn.await(() -> history.findViewById(R.id.fl_empty).getVisibility() == View.VISIBLE);

        StandIn.click(history.findViewById(R.id.tv_daily_task));
        DailyTaskActivity daily = StandIn.next(DailyTaskActivity.class);
        View list = daily.findViewById(R.id.rv_daily_list);
        // Daily entries are found by their time text; the tapped entry's screen is read from the
        // shadow application's started-activity queue instead of StandIn.next.
        StandIn.await(() -> find(list, "2024-05-20 08:00") != null);
        assertNotNull(find(list, "王老师"));
        tap(list, "2024-05-20 08:00");
        Intent detailOfQuestion = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EverydaySubjectDetailActivity.class.getName(), detailOfQuestion.getComponent().getClassName());
        // The extras carry the tapped entry's topic code and G100, the group this screen was
        // opened for.
        assertEquals("DT9001", detailOfQuestion.getStringExtra("topicCode"));
        assertEquals("G100", detailOfQuestion.getStringExtra("targetId"));
    }

    @Test
    public void groupHistorySearchListsMatchingMessagesAndOpensTheChatThere() {
        // Built directly with the extras the history screen is given here: TargetId, TargetName
        // and the conversation type as its int value.
        GroupSearchHistoryActivity history = org.robolectric.Robolectric.buildActivity(GroupSearchHistoryActivity.class,
                new Intent().putExtra("TargetId", "G200").putExtra("TargetName", "高一数学1班")
                        .putExtra("conversationType", Conversation.ConversationType.GROUP.getValue())).setup().get();
        View results = history.findViewById(R.id.rv_search_result);
        ((EditText) history.findViewById(R.id.et_search_content)).setText("第2题");
        // "第2题" appears only in S500's message, so sender "张小明" shows and "李小红" must not.
        StandIn.await(() -> results.getVisibility() == View.VISIBLE && find(results, "张小明") != null);
        assertNull(find(results, "李小红"));
        tap(results, "张小明");
        ConversationActivity chat = StandIn.next(ConversationActivity.class);
        assertEquals("G200", chat.getIntent().getData().getQueryParameter("targetId"));
        // The chat opens at the matched message: indexMessageTime must equal the sent time of
        // entry 1 of G200's history, and the default 0 would mean the extra was not set.
        assertEquals(history(Conversation.ConversationType.GROUP, "G200").get(1).getSentTime(),
                chat.getIntent().getLongExtra("indexMessageTime", 0));
    }
}
