/*
 * Tests the attendance screens for a teacher's product and a manager's class against seeded data.
 * Each test reloads the data and signs in. It opens a screen through open with a code and task
 * type, waits for rows and figures to appear, then compares the text views and row order. It
 * changes the order through the sort headers, and follows taps into lesson, detail and student
 * screens via StandIn.next.
 */
package com.ixvora.teacher.attendance;

import android.content.Intent;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceClassActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceDetailsActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.AttendanceTeacherActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.overview.AttendanceProductOvveriwActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.StudentListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.ixvora.teacher.StandIn.click;
import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.row;
import static com.ixvora.teacher.StandIn.shows;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J31 a teacher's attendance by lesson and class, J32 a manager's class attendance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AttendanceTest {

    /**
     * Builds the screen with an explicit intent carrying the code it loads and task type 12, and
     * takes it through create to visible.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("code", code);
        intent.putExtra("taskType", 12);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns true only when b is shown and a's first position comes before b's, for example a at
     * 0 and b at 3.
     */
    private static boolean first(android.view.View list, String a, String b) {
        List<String> rows = texts(list);
        return rows.contains(b) && rows.indexOf(a) < rows.indexOf(b);
    }

    @Test
    public void teacherSeesProductAttendanceAndALessonsClasses() throws Exception {
        StandIn.resetAndSignIn("teacher01");
        AttendanceTeacherActivity activity = open(AttendanceTeacherActivity.class, "P100");
        shows(activity, "第2讲");
        // A height above zero shows the row was laid out, not merely added.
        assertTrue(row(activity, "第2讲").getHeight() > 0);
        assertNull(find(activity, "暂无数据"));
        // The rate and counts are rendered from the reply for product P100 once its rows are
        // shown.
        assertEquals("75.0", text(activity, R.id.teacher_attendance_rate_text));
        assertEquals("2", text(activity, R.id.teacher_attendance_normal_count_text));
        assertEquals("0", text(activity, R.id.teacher_attendance_zero_count_text));

        // performClick does not run the looper; the following shows call runs it while waiting.
        activity.findViewById(R.id.tv_tab_class).performClick();
        shows(activity, "高一数学2班");
        assertTrue(texts(activity.getWindow().getDecorView()).contains("83.3"));

        activity.findViewById(R.id.tv_tab_lesson).performClick();
        shows(activity, "第1讲");
        click(row(activity, "第1讲"));
        AttendanceProductOvveriwActivity lesson = StandIn.next(AttendanceProductOvveriwActivity.class);
        shows(lesson, "高一数学1班");
        assertEquals("第1讲", text(lesson, R.id.common_title_bar_title_text));
        assertEquals("4", text(lesson, R.id.manager_attendance_all_stu));
        assertEquals("3", text(lesson, R.id.manager_attendance_none_stu));
        assertEquals("75.0", text(lesson, R.id.manager_attendance_rate_text));
        List<String> rows = texts(lesson.findViewById(R.id.manager_attendance_recycler_view));
        // The lesson's classes must come in the server's order before the sort header is tapped.
        assertTrue(rows.toString(), rows.indexOf("高一数学1班") < rows.indexOf("高一数学2班"));
        assertTrue(rows.contains("66.7") && rows.contains("100.0"));

        lesson.findViewById(R.id.layout_order_attendace_num).performClick();
        // Awaited, because the reordered rows are bound only as the looper runs.
        StandIn.await(() -> first(lesson.findViewById(R.id.manager_attendance_recycler_view), "高一数学2班", "高一数学1班"));
    }

    @Test
    public void managerSeesClassLessonsSignInAndStudentsByTimesAttended() throws Exception {
        StandIn.resetAndSignIn("manager01");
        ManagerAttendanceActivity activity = open(ManagerAttendanceActivity.class, "C200");
        shows(activity, "第2讲");
        assertTrue(row(activity, "第2讲").getHeight() > 0);
        assertEquals("83.3", text(activity, R.id.manager_attendance_rate_text));
        assertEquals("2", text(activity, R.id.manager_attendance_all_stu));
        List<String> rows = texts(activity.findViewById(R.id.manager_attendance_recycler_view));
        assertTrue(rows.toString(), rows.indexOf("第1讲") < rows.indexOf("第2讲"));
        // await with a condition that always holds runs the main looper for one 50 ms round, so
        // the first sort settles before the second header is tapped.
        activity.findViewById(R.id.layout_order_attendace_stu).performClick();
        StandIn.await(() -> true);
        activity.findViewById(R.id.layout_order_effective_stu).performClick();
        // The second sort must put the later lesson first.
        StandIn.await(() -> first(activity.findViewById(R.id.manager_attendance_recycler_view), "第2讲", "第1讲"));

        click(row(activity, "第1讲"));
        // As on a device, the lesson's reply may come before the screen is attached to its window.
        org.robolectric.android.controller.ActivityController<ManagerAttendanceClassActivity> screen =
                Robolectric.buildActivity(ManagerAttendanceClassActivity.class, StandIn.started(ManagerAttendanceClassActivity.class)).create();
        ManagerAttendanceClassActivity lesson = screen.get();
        StandIn.await(() -> "3".equals(text(lesson, R.id.manager_attendace_class_student_effective)));
        // The rest of the lifecycle runs after the counts are already set, then the student list
        // is awaited.
        screen.start().postCreate(null).resume().visible();
        shows(lesson, "张小明");
        assertEquals("66.7", text(lesson, R.id.manager_attendace_class_rate));
        assertEquals("3", text(lesson, R.id.manager_attendace_class_student_effective));
        assertEquals("2", text(lesson, R.id.manager_attendace_class_student_attendance));
        assertEquals("1", text(lesson, R.id.manager_attendace_class_student_absence));
        lesson.findViewById(R.id.manager_attendace_class_absence_layout).performClick();
        android.support.v4.view.ViewPager pages = lesson.findViewById(R.id.manager_attendace_class_view_pager);
        // Tapping the absence summary must move the pager to page 2.
        StandIn.await(() -> pages.getCurrentItem() == 2);
        android.support.v4.app.FragmentPagerAdapter tabs = (android.support.v4.app.FragmentPagerAdapter) pages.getAdapter();
        // Pages 1 and 2 are read through the adapter's getItem, and their views must list the
        // expected students and mark.
        assertTrue(texts(tabs.getItem(1).getView()).containsAll(java.util.Arrays.asList("张小明", "李小红")));
        assertTrue(texts(tabs.getItem(2).getView()).containsAll(java.util.Arrays.asList("王小刚", "缺勤")));
        // The page of absences must not contain the attended mark.
        assertTrue(!texts(tabs.getItem(2).getView()).contains("出勤"));

        // The earlier class screen is still alive, so its detail card can be tapped after the
        // lesson screen.
        activity.findViewById(R.id.manager_attendance_detail_card_view).performClick();
        ManagerAttendanceDetailsActivity details = StandIn.next(ManagerAttendanceDetailsActivity.class);
        shows(details, "出勤0次");
        assertEquals("2", text(details, R.id.manager_attendance_detail_zero_text));
        click(row(details, "出勤1次"));
        StudentListActivity students = StandIn.next(StudentListActivity.class);
        shows(students, "王小刚");
        // The opened student list holds only the students of the tapped row, so a student of
        // another row must be absent.
        assertNull(find(students, "张小明"));
    }

    @Test
    public void unknownProductShowsTheServerMessage() throws Exception {
        StandIn.resetAndSignIn("teacher01");
        AttendanceTeacherActivity activity = open(AttendanceTeacherActivity.class, "P999");
        // An unknown product code is answered with the server's message as a toast, and no lesson
        // rows appear.
        StandIn.await(() -> "课程不存在或还没有班级".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertNull(find(activity, "第1讲"));
    }
}
