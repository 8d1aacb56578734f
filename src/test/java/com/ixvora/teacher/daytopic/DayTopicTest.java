/*
 * Robolectric tests for the daily question feature: posting a question from a group chat, its
 * detail with explanations and answers, and posting an explanation with a video. Each test starts
 * with DayTopicSupport.login, which signs in and connects IM. Helpers hand picker results back to
 * the screen that asked, write zero-filled temp files to serve as pictures and videos, open the
 * detail with the extras a chat bubble sends, and read the messages the stub queued per user.
 * Delivery is checked at the stub by pulling queued messages, and for the poster by replaying them
 * into the IM client with receiveJson.
 */
package com.ixvora.teacher.daytopic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;
import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubject.EverydaySubjectActivity;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectdetail.EverydaySubjectDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectexplain.EveryDaySubjectExplainActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.DailyTaskActivity;

import io.rong.imkit.IMClientManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static com.ixvora.teacher.StandIn.click;
import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.next;
import static com.ixvora.teacher.StandIn.row;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.daytopic.DayTopicSupport.shows;
import static com.ixvora.teacher.daytopic.DayTopicSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J46 post a daily question, J47 view it with its explanations, J48 post an explanation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DayTopicTest {

    @Before
    public void setUp() throws Exception {
        DayTopicSupport.login("teacher01");
    }

    /** The messages the server queued for a user (what the IM service delivers to the device). */
    private static JSONArray queued(String userId) throws Exception {
        // Pulls the stub's queue for the user from the obj array of the reply; the tests treat its
        // last element as the newest message.
        return new JSONObject(StandIn.call("stub/im/pull?userId=" + userId)).getJSONArray("obj");
    }

    /** A screen's picker result: the media it returns to the request the screen made. */
    private static void pick(Activity screen, File file) {
        // The pending request is taken first, because receiveResult needs the very intent the
        // screen started to route the result to it.
        Intent request = Shadows.shadowOf(screen).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        // Only path and size are filled in, so the screens get nothing else about the picked file.
        media.setPath(file.getAbsolutePath());
        media.setSize(file.length());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Shadows.shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, picked));
    }

    /**
     * Writes size zero bytes to a new temp file, so it has a real length without real image or
     * video content; the suffix gives it the media kind.
     */
    private static File file(String suffix, int size) throws Exception {
        File file = File.createTempFile("daytopic", suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** The detail screen opened with the extras a chat bubble of the question sends. */
    private static EverydaySubjectDetailActivity detail(String topicCode, String me) {
        // The bundle matches a chat bubble in group G100 with one user as presenter, viewer and
        // current user, so passing the signed-in user's id makes that user the presenter.
        Bundle bundle = new Bundle();
        bundle.putString("topicCode", topicCode);
        bundle.putString("presenterUserId", me);
        bundle.putString("userId", me);
        bundle.putString("targetId", "G100");
        bundle.putInt("conversationType", Conversation.ConversationType.GROUP.getValue());
        bundle.putString("currentUserId", me);
        return Robolectric.buildActivity(EverydaySubjectDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EverydaySubjectDetailActivity.class).putExtras(bundle))
                .setup().get();
    }

    @Test
    public void postAQuestionWithAPictureFromTheGroupChat() throws Exception {
        // Starting the conversation opens the group chat; the plus button shows the extension
        // panel whose daily-question entry opens the editor.
        IMClientManager.getInstance().startConversation(RuntimeEnvironment.getApplication(),
                Conversation.ConversationType.GROUP, "G100", "高一数学");
        ConversationActivity chat = next(ConversationActivity.class);
        click(find(chat, "+"));
        tap(shows(chat, "每日一题"));
        EverydaySubjectActivity post = next(EverydaySubjectActivity.class);
        assertEquals("每日一题", text(post, R.id.common_title_bar_title_text));
        ((EditText) post.findViewById(R.id.everyday_subject_input_edittext)).setText("求函数y=2x+1的零点");
        click(post.findViewById(R.id.everyday_subject_add_layout));
        // A 2048-byte picture is picked, which must give exactly one picture in the editor's grid.
        File picture = file(".png", 2048);
        pick(post, picture);
        assertEquals(1, ((RecyclerView) post.findViewById(R.id.everyday_subject_recycler_view)).getAdapter().getItemCount());
        click(post.findViewById(R.id.common_title_bar_commit_layout));
        StandIn.await(post::isFinishing);
        assertTrue(ShadowToast.showedToast("发布成功"));

        // every member of the group gets the question as a chat message, the poster too
        JSONObject sent = queued("u1002").getJSONObject(0);
        // A group member receives the question as a message of the app's DayTopic type, addressed
        // to the group.
        assertEquals("IXVORA:DayTopic", sent.getString("objectName"));
        assertEquals("G100", sent.getString("targetId"));
        JSONArray mine = queued("u1001");   // what the IM service has not handed to the device yet
        // Replaying the poster's queued messages into the client makes the question appear as a
        // bubble in the open chat, ready to tap.
        for (int i = 0; i < mine.length(); i++) {
            RongIMClient.receiveJson(mine.getJSONObject(i).toString());
        }
        tap(shows(chat, "求函数y=2x+1的零点"));
        EverydaySubjectDetailActivity detail = next(EverydaySubjectDetailActivity.class);
        shows(detail, "求函数y=2x+1的零点");
        // The detail names the poster and shows the picture grid and the add-explanation entry,
        // since the poster is also the presenter.
        assertEquals("王老师", text(detail, R.id.everyday_subject_teacher_name));
        RecyclerView pictures = detail.findViewById(R.id.everyday_subject_daytopic_recycle);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        assertEquals(1, pictures.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.everyday_subject_add_explain_layout).getVisibility());
    }

    @Test
    public void aQuestionNeedsTextAndAGroupOfTheTeacher() throws Exception {
        // as the chat plugin of a group the teacher has left asks for the editor
        Bundle bundle = new Bundle();
        bundle.putInt("conversationType", Conversation.ConversationType.GROUP.getValue());
        bundle.putString("targetId", "G101");
        bundle.putString("currentUserId", "u1001");
        Message message = new Message();
        message.what = 0;
        message.obj = bundle;
        // AppManager.post with what 0 and the bundle as obj requests the editor here; the test
        // then takes the screen that started.
        AppManager.post(message);
        EverydaySubjectActivity post = next(EverydaySubjectActivity.class);
        EditText input = post.findViewById(R.id.everyday_subject_input_edittext);
        // Whitespace alone counts as no text, so the editor refuses it with a toast.
        input.setText("   ");
        click(post.findViewById(R.id.common_title_bar_commit_layout));
        assertEquals("您还没有输入内容", ShadowToast.getTextOfLatestToast());
        input.setText("一道题");
        click(post.findViewById(R.id.common_title_bar_commit_layout));
        // Real text reaches the server, which refuses the group; the editor stays open and nothing
        // is queued for u1003.
        StandIn.await(() -> "您不在该群组中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(post.isFinishing());
        assertEquals(0, queued("u1003").length());
    }

    @Test
    public void theGroupsTaskListOpensAQuestionWithItsExplanations() {
        // Opens the task list of G100, whose row is found by its time and tapped to open the
        // question's detail with its explanations.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyTaskActivity.class).putExtra("TargetId", "G100");
        DailyTaskActivity tasks = Robolectric.buildActivity(DailyTaskActivity.class, intent).setup().get();
        shows(tasks, "2024-05-20 08:00");
        row(tasks, "2024-05-20 08:00").performClick();
        EverydaySubjectDetailActivity detail = StandIn.next(EverydaySubjectDetailActivity.class);
        shows(detail, "已知集合A={1,2,3}，B={2,3,4}，求A∩B");
        assertEquals("2024-05-20 08:00", text(detail, R.id.everyday_subject_time));
        shows(detail, "讲解 一");
        shows(detail, "先找出两个集合的公共元素");
        // The answer section stays hidden for this question, unlike the one sent to a single
        // student below.
        assertEquals(View.GONE, detail.findViewById(R.id.everyday_subject_student_answer_layout).getVisibility());
    }

    @Test
    public void detailShowsAnswersAndTheExplainEntryByRole() throws Exception {
        // The signed-in user is manager01 while the extras name u1002 as presenter, so the
        // add-explanation entry must stay hidden.
        DayTopicSupport.login("manager01");
        EverydaySubjectDetailActivity other = detail("DT9001", "u1002");
        shows(other, "先找出两个集合的公共元素");
        assertEquals("only the presenter explains", View.GONE,
                other.findViewById(R.id.everyday_subject_add_explain_layout).getVisibility());

        // a question sent to one student shows that student's answer; one without pictures no grid
        EverydaySubjectDetailActivity answered = detail("DT9002", "u1002");
        shows(answered, "2024-05-21 19:30");
        assertEquals(View.VISIBLE, answered.findViewById(R.id.everyday_subject_student_answer_layout).getVisibility());
        assertEquals(1, ((RecyclerView) answered.findViewById(R.id.everyday_subject_answer_recycler_view)).getAdapter().getItemCount());
        assertEquals(View.GONE, answered.findViewById(R.id.everyday_subject_daytopic_recycle).getVisibility());

        // An unknown code makes the load fail: the retry placeholder shows, the toast carries the
        // server's message and no explanation renders.
        EverydaySubjectDetailActivity missing = detail("DT0000", "u1002");
        shows(missing, "网络异常，点击重试");
        assertEquals("每日一题不存在", ShadowToast.getTextOfLatestToast());
        assertNull(find(missing, "讲解 一"));
    }

    /** From the open detail, posts an explanation with this video and waits until it is sent. */
    private static EveryDaySubjectExplainActivity postExplanation(EverydaySubjectDetailActivity detail, File video) {
        // Waiting for the first explanation means the detail has loaded before the add entry is
        // tapped.
        shows(detail, "讲解 一");
        tap(find(detail, "添加讲解"));
        EveryDaySubjectExplainActivity explain = next(EveryDaySubjectExplainActivity.class);
        ((EditText) explain.findViewById(R.id.everyday_subject_input_edittext)).setText("交集是两个集合都有的元素");
        click(explain.findViewById(R.id.everyday_subject_add_layout));
        pick(explain, video);
        // Committing uploads and posts; the editor finishing and the success toast mark the post
        // as sent.
        click(explain.findViewById(R.id.common_title_bar_commit_layout));
        StandIn.await(explain::isFinishing);
        assertTrue(ShadowToast.showedToast("发布成功"));
        return explain;
    }

    @Test
    public void postAnExplanationWithAVideo() throws Exception {
        EverydaySubjectDetailActivity detail = detail("DT9001", "u1001");
        File video = file(".mp4", 8192);
        // A 4x4 frame is registered for the video's path so the shadowed retriever has a frame to
        // return; the next test posts a video with none.
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, frame);
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), -1, frame);
        EveryDaySubjectExplainActivity explain = postExplanation(detail, video);
        assertEquals("发布讲解", text(explain, R.id.common_title_bar_title_text));

        // the open detail reloads and shows the new explanation; the group is told of it
        shows(detail, "讲解 二");
        shows(detail, "交集是两个集合都有的元素");
        JSONArray told = queued("u1002");
        // The last message queued for a group member is the notice of the new explanation, and its
        // extra names the question code.
        assertEquals("IXVORA:DayTopicNtf", told.getJSONObject(told.length() - 1).getString("objectName"));
        assertTrue(told.getJSONObject(told.length() - 1).getJSONObject("content").getString("extra").contains("DT9001"));
    }

    @Test
    public void anExplanationWhoseVideoHasNoReadableFrameIsStillPosted() throws Exception {
        // No frame is registered for this file, yet the post must still finish and the detail must
        // show the second explanation.
        EverydaySubjectDetailActivity detail = detail("DT9001", "u1001");
        postExplanation(detail, file(".mp4", 8192));
        shows(detail, "讲解 二");
    }
}
