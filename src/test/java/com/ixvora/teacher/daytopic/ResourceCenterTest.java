/*
 * Drives the resource-center file picker under Robolectric, as a teacher reaches it from a group
 * chat's file plugin, and checks what the screen hands back. Each chat test starts from fromChat.
 * The helpers tick rows, read the "fileArray" JSON result and choose entries from the newest popup
 * list. The tests cover folder navigation and titles, the type filter, and the search screen whose
 * pick the center passes on to the chat. A separate test checks that a test screen launches the
 * gallery picker.
 */
package com.ixvora.teacher.daytopic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.drasato.dfub.common.picture.selector.view.PictureSelectorActivity;
import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.TestActivity;
import com.ixvora.teacher.mvp.ui.activity.resourcecenter.ResourceCenterActivity;
import com.ixvora.teacher.mvp.ui.activity.resourcecenter.SearchResourceActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationActivity;

import io.rong.imkit.IMClientManager;
import io.rong.imlib.model.Conversation;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static com.ixvora.teacher.StandIn.click;
import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.next;
import static com.ixvora.teacher.StandIn.returnResult;
import static com.ixvora.teacher.StandIn.row;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.daytopic.DayTopicSupport.shows;
import static com.ixvora.teacher.daytopic.DayTopicSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J49 pick resource-center files for a chat, J50 search them, J51 the gallery-pick test screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ResourceCenterTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each chat and resource screen opens as the signed-in
        // teacher01.
        DayTopicSupport.login("teacher01");
    }

    /** As the chat's file plugin opens the resource center. */
    private static ResourceCenterActivity fromChat() {
        // Opens the group conversation, then reaches the file entry through the chat's "+" panel,
        // the same way a user does.
        IMClientManager.getInstance().startConversation(RuntimeEnvironment.getApplication(),
                Conversation.ConversationType.GROUP, "G100", "高一数学");
        ConversationActivity chat = next(ConversationActivity.class);
        click(find(chat, "+"));
        tap(shows(chat, "文件"));
        // Returns the activity the file entry started, so each test works with the center the chat
        // opened.
        return next(ResourceCenterActivity.class);
    }

    private static void tick(Activity screen, String name) {
        // Clicks the row's check-box container rather than the row, because clicking a folder row
        // opens that folder.
        row(screen, name).findViewById(R.id.ll_check_box).performClick();
    }

    private static JSONArray picked(Activity screen) throws Exception {
        // Fails unless the screen set RESULT_OK. The picks come back as a JSON array string in the
        // "fileArray" extra, one object per file, with "name" and "content" read by the tests.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        return new JSONArray(Shadows.shadowOf(screen).getResultIntent().getStringExtra("fileArray"));
    }

    /** Chooses an entry of the drop-down list the screen shows. */
    private static void choose(int position) {
        // Reads the popup most recently shown in the application, so call it right after the click
        // that opens the drop-down.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.spinner_list);
        // With a null view, the position is passed as both the position and the id; position 1 is
        // the second entry.
        list.performItemClick(null, position, position);
    }

    @Test
    public void pickFilesOfAFolderForTheChat() throws Exception {
        ResourceCenterActivity center = fromChat();
        // The title reads "选择文件" at the top level and becomes the folder's name once inside it.
        assertEquals("选择文件", text(center, R.id.common_title_bar_title_text));
        shows(center, "物理实验");
        // The check-all box stays hidden while the level lists only folders.
        assertEquals("folders only: no select-all", View.GONE, center.findViewById(R.id.cb_check_all).getVisibility());
        row(center, "高一数学").performClick();
        shows(center, "集合讲义");
        assertEquals("高一数学", text(center, R.id.common_title_bar_title_text));
        tick(center, "函数微课");
        tick(center, "集合讲义");
        // Ticking two files gives "已选 2个文件". The test expects 函数微课 first and 集合讲义 second in the
        // result.
        assertEquals("已选 2个文件", text(center, R.id.tv_pick_total_count));
        click(center.findViewById(R.id.tv_confirm));
        assertTrue(center.isFinishing());
        JSONArray files = picked(center);
        assertEquals(2, files.length());
        assertEquals("函数微课", files.getJSONObject(0).getString("name"));
        String pdf = files.getJSONObject(1).getString("content");
        // The second file's content is a URL ending in /files/res11.pdf. The part from "files/" on
        // is fetched and must start with "%PDF", so the link leads to real PDF bytes.
        assertTrue(pdf.endsWith("/files/res11.pdf") && StandIn.call(pdf.substring(pdf.indexOf("files/"))).startsWith("%PDF"));
    }

    @Test
    public void filterAndFoldersKeepTheirLevels() {
        ResourceCenterActivity center = fromChat();
        shows(center, "高一数学");
        // Confirming with nothing ticked only shows the toast "请选择文件", and the screen stays open.
        click(center.findViewById(R.id.tv_confirm));
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        assertFalse(center.isFinishing());

        click(center.findViewById(R.id.tv_filter_type));
        choose(1);   // 音频: only the folder holding a recording stays
        assertEquals("音频", text(center, R.id.tv_filter_type));
        // The list reloads after the filter changes, so the test waits for 高一数学 to disappear
        // instead of checking at once.
        StandIn.await(() -> find(center, "高一数学") == null);
        shows(center, "物理实验");
        row(center, "物理实验").performClick();
        shows(center, "力学实验录音");
        // The type filter is hidden inside a folder. Back then returns to the top level, restoring
        // the title and the filter without closing the screen.
        assertEquals(View.GONE, center.findViewById(R.id.tv_filter_type).getVisibility());
        center.onBackPressed();
        assertEquals("选择文件", text(center, R.id.common_title_bar_title_text));
        assertEquals(View.VISIBLE, center.findViewById(R.id.tv_filter_type).getVisibility());
        assertFalse(center.isFinishing());
    }

    @Test
    public void searchAndPickAFile() throws Exception {
        ResourceCenterActivity center = fromChat();
        // Clicking the search box opens a separate search activity rather than filtering this
        // list.
        center.findViewById(R.id.cet_search_box).performClick();
        SearchResourceActivity search = next(SearchResourceActivity.class);
        EditText box = search.findViewById(R.id.cet_search_box);
        box.setText("化学");
        // The search runs on the editor's done action: 化学 finds nothing and shows the empty
        // message, while 函数 finds exactly one file.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shows(search, "没有找到相关文件");
        box.setText("函数");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shows(search, "函数微课");
        assertEquals("搜索结果 1个文件", text(search, R.id.tv_file_count));
        // With one result, check-all selects that single file.
        search.findViewById(R.id.cb_check_all).performClick();
        assertEquals("已选 1个文件", text(search, R.id.tv_pick_total_count));
        click(search.findViewById(R.id.tv_confirm));
        assertTrue(search.isFinishing());

        // the resource center hands the search's pick on to the chat and closes
        returnResult(center, search);
        // After the search result is delivered, the center finishes itself with RESULT_OK and
        // passes on the same file name in "fileArray".
        assertTrue(center.isFinishing());
        assertEquals("函数微课", picked(center).getJSONObject(0).getString("name"));
    }

    @Test
    public void galleryTestScreenOpensThePicker() {
        // Built directly, not through the chat; its button must start the picture selector.
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        click(test.findViewById(R.id.button));
        Intent request = Shadows.shadowOf(test).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), request.getComponent().getClassName());
        // Feeding an empty OK result back must leave the test screen open.
        Shadows.shadowOf(test).receiveResult(request, Activity.RESULT_OK, new Intent());
        assertFalse(test.isFinishing());
    }
}
