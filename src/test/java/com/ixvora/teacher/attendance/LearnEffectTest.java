/*
 * Drives the learning-effect and lesson-class screens under Robolectric against the test server,
 * signed in as a manager or a teacher. Each test first resets the server and signs in, then builds
 * the activity from an Intent carrying the lesson code and a resource type given as a drawable id.
 * It waits for server data to reach the views before asserting on it. The reminder test also reads
 * each student's push queue from the server to see who was notified.
 */
package com.ixvora.teacher.attendance;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.LearnEffectActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.middleclass.MiddleClassActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.ixvora.teacher.StandIn.click;
import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.row;
import static com.ixvora.teacher.StandIn.shows;
import static com.ixvora.teacher.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J34 a lesson's learning effect and reminding students, J35 a lesson's classes, J37 playback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LearnEffectTest {

    /**
     * Builds and fully starts the learning-effect screen for the lesson's first resource (position
     * 0), viewed as a non-teacher; setup() runs the activity through create, start and resume
     * before it is returned.
     */
    private static LearnEffectActivity effect(int type, String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnEffectActivity.class);
        intent.putExtra("extra_rs_type", type);
        intent.putExtra("extra_is_teacher", false);
        intent.putExtra("extra_rs_pos", 0);
        intent.putExtra("extra_code", code);
        intent.putExtra("extra_code_name", "第1讲");
        return Robolectric.buildActivity(LearnEffectActivity.class, intent).setup().get();
    }

    /** The visible views with this id under root. */
    private static java.util.List<View> visible(View root, int id, java.util.List<View> out) {
        // Recursion stops at any view that is not VISIBLE, so a GONE or INVISIBLE view hides its
        // whole subtree. A match counts only if every ancestor up to root is visible.
        if (root.getVisibility() == View.VISIBLE) {
            if (root.getId() == id) {
                out.add(root);
            }
            // A match that is itself a ViewGroup is still searched, so nested views with the same
            // id are collected too.
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    visible(((ViewGroup) root).getChildAt(i), id, out);
                }
            }
        }
        // Returns the caller's list so a call can be used inline, as the tests do with a fresh
        // ArrayList.
        return out;
    }

    @Test
    public void managerSeesWhoReadTheHandoutAndRemindsTheOthers() throws Exception {
        StandIn.resetAndSignIn("manager01");
        // The drawable id picks the handout resource type; the title and count assertions below
        // expect the handout label.
        LearnEffectActivity activity = effect(R.drawable.course_jy_icon, "V300");
        // Waits for the completion percentage before reading anything else, because it is filled
        // in only after the server replies. 33.3% matches the counts asserted next: 1 seen out of
        // 3 available, 1/3 to one decimal.
        StandIn.await(() -> "33.3%".equals(text(activity, R.id.tv_complete_percent_value)));
        assertEquals("讲义", text(activity, R.id.common_title_bar_title_text));
        assertEquals("讲义 共1份", text(activity, R.id.tv_rs_name_count));
        assertEquals("3", text(activity, R.id.tv_avaiable_student_count));
        assertEquals("1", text(activity, R.id.tv_seen_upload_count));

        ((ViewPager) activity.findViewById(R.id.vp_pager)).setCurrentItem(2);
        // The decor view is the root for the visibility search, so dialogs or views outside the
        // content area are also covered.
        View root = activity.getWindow().getDecorView();
        // After the pager moves to the third page, exactly one visible remind button must exist
        // before the test can take index 0 below.
        StandIn.await(() -> visible(root, R.id.tv_remind_button, new java.util.ArrayList<>()).size() == 1);
        assertNotNull(find(activity, "未看"));
        View remind = visible(root, R.id.tv_remind_button, new java.util.ArrayList<>()).get(0);
        // The student list is looked up through the remind button's parent, so it comes from the
        // same page as the button and not from another pager page.
        RecyclerView students = ((View) remind.getParent()).findViewById(R.id.rv_student_learn_result_list);
        // Checks that the list has laid out at least one row with real height, not only that it
        // has an adapter.
        assertTrue(students.getChildCount() > 0 && students.getChildAt(0).getHeight() > 0);
        remind.performClick();
        StandIn.await(() -> "已通知".equals(ShadowToast.getTextOfLatestToast()));
        // After the reminder, S502's push queue holds a REMIND entry while S500's pull returns an
        // empty array, so only some students were notified.
        assertTrue(StandIn.call("stub/push/pull?alias=S502").contains("REMIND"));
        assertTrue(StandIn.call("stub/push/pull?alias=S500").contains("[]"));

        // A second tap on the same button expects the toast saying no student needs reminding, as
        // after the first round.
        visible(root, R.id.tv_remind_button, new java.util.ArrayList<>()).get(0).performClick();
        StandIn.await(() -> "没有需要提醒的学员".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lessonClassesListPlaybackAndOpenOne() throws Exception {
        // The playback case runs as a teacher; the courseware case below runs as a manager.
        StandIn.resetAndSignIn("teacher01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiddleClassActivity.class);
        intent.putExtra("extra_type", R.drawable.course_kchf_icon);
        intent.putExtra("extra_code", "L300");
        intent.putExtra("extra_code_name", "第1讲");
        MiddleClassActivity activity = Robolectric.buildActivity(MiddleClassActivity.class, intent).setup().get();
        // Waits for the second class row, so the list has loaded before the title and the status
        // and segment texts are checked.
        shows(activity, "高一数学2班");
        assertEquals("课程回放", text(activity, R.id.common_title_bar_title_text));
        assertTrue(find(activity, "已生成") != null && find(activity, "共1段") != null);

        // Tapping a class row is expected to start the video player; the clip list there should
        // hold one item, matching the one segment shown on the row.
        click(row(activity, "高一数学1班"));
        VideoPlayerActivity player = StandIn.next(VideoPlayerActivity.class);
        RecyclerView clips = player.findViewById(R.id.rv_live_video_list);
        StandIn.await(() -> clips.getAdapter() != null && clips.getAdapter().getItemCount() == 1);
    }

    @Test
    public void managerCoursewareListsWhichClassUploaded() throws Exception {
        StandIn.resetAndSignIn("manager01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiddleClassActivity.class);
        // Same lesson code as the playback test, but with the courseware type, so the list shows
        // uploads by class.
        intent.putExtra("extra_type", R.drawable.course_xgkj_icon);
        intent.putExtra("extra_code", "L300");
        MiddleClassActivity activity = Robolectric.buildActivity(MiddleClassActivity.class, intent).setup().get();
        shows(activity, "李学管");
        assertNotNull(find(activity, "高一数学2班"));
        // The uploader's name must appear exactly once among all texts in the window.
        assertEquals(1, count(activity, "李学管"));
    }

    /**
     * Counts exact matches only; a text that merely contains the name is not counted.
     */
    private static int count(android.app.Activity activity, String text) {
        int n = 0;
        for (String s : StandIn.texts(activity.getWindow().getDecorView())) {
            n += s.equals(text) ? 1 : 0;
        }
        return n;
    }
}
