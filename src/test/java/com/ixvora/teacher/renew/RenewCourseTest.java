/*
 * Robolectric tests that walk the renewal drill-down from a route's detail screen. openCourses
 * signs a user in, opens RenewrateDetailActivity for the CHEM route, waits for the my-course row
 * and taps it. It keeps the resulting RenewMyCourseActivity in the courses field for the test to
 * check. For a teacher the path runs from courses to a course's classes to a class's students; for
 * a class manager the course screen already lists classes, and a tap goes straight to students.
 * Each row's rate agrees with renewed count over renewal base, for example 5 of 8 giving 62.50.
 */
package com.ixvora.teacher.renew;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewMyClassActivity;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewMyCourseActivity;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewStudentActivity;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewrateDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.renew.RenewSupport.row;
import static com.ixvora.teacher.renew.RenewSupport.texts;
import static org.junit.Assert.assertEquals;

/** J42: from a route's detail, my courses, then a course's classes, then a class's students. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RenewCourseTest {

    /**
     * Set by openCourses and read by the tests afterwards, so openCourses must run before any use
     * of this field.
     */
    private RenewMyCourseActivity courses;

    private RecyclerView openCourses(String username) throws Exception {
        StandIn.resetAndSignIn(username);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenewrateDetailActivity.class);
        intent.putExtra("ergCode", "CHEM");
        intent.putExtra("routeCode", "GZ24C");
        RenewrateDetailActivity detail = Robolectric.buildActivity(RenewrateDetailActivity.class, intent).setup().get();
        // The row is awaited as visible before the click because the detail fills in after setup;
        // a click before then would land on a hidden row.
        StandIn.await(() -> detail.findViewById(R.id.rl_my_course).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.rl_my_course).performClick();
        courses = StandIn.next(RenewMyCourseActivity.class);
        RecyclerView list = courses.findViewById(R.id.rc_course_list);
        // Both users' data hold two entries on this screen, so the wait is for exactly two items,
        // not just for an adapter to be set.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void teacherGoesFromCoursesToClassesToStudents() throws Exception {
        RecyclerView list0 = openCourses("teacher01");
        assertEquals("我的课程(2)", text(courses, R.id.common_title_bar_title_text));
        // Each course row gives the name, the rate, then its counts, with the renewal base last. 5
        // renewed of a base of 8 gives 62.50, and 1 of 2 gives 50.00.
        assertEquals(Arrays.asList("高一化学秋季班【尖子班】", "62.50", "5", "+1", "-0.6", "续费基数:8"), row(list0, 0));
        assertEquals(Arrays.asList("高二化学秋季班【提高班】", "50.00", "1", "-1", "-0.4", "续费基数:2"), row(list0, 1));
        // Tapping the first course opens its classes, and that screen's title repeats the course
        // name followed by the class count (2).
        list0.getLayoutManager().findViewByPosition(0).performClick();
        RenewMyClassActivity classes = StandIn.next(RenewMyClassActivity.class);
        RecyclerView list = classes.findViewById(R.id.rc_course_list);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("高一化学秋季班【尖子班】 (2)", text(classes, R.id.common_title_bar_title_text));
        // Class rows add the class manager's name after the class name. 3 of 5 gives 60.00, and 2
        // of 3 gives 66.67 after rounding to two places.
        assertEquals(Arrays.asList("1班", "（学管:李学管）", "60.00", "3", "+1", "-0.5", "续费基数:5"), row(list, 0));
        assertEquals(Arrays.asList("2班", "（学管:周学管）", "66.67", "2", "0", "-0.1", "续费基数:3"), row(list, 1));
        // Tapping the second class opens its students. The wait passes once all three names are on
        // screen.
        list.getLayoutManager().findViewByPosition(1).performClick();
        RenewStudentActivity students = StandIn.next(RenewStudentActivity.class);
        StandIn.await(() -> texts(students).containsAll(Arrays.asList("孙丽", "吴敏", "周杰")));
    }

    /** A class manager's "courses" are his classes, and a tap goes straight to the students. */
    @Test
    public void managerSeesClassesAndGoesStraightToStudents() throws Exception {
        RecyclerView classes = openCourses("manager01");
        assertEquals("我的班级(2)", text(courses, R.id.common_title_bar_title_text));
        // A manager's row carries no manager label, unlike a class row on the teacher's path. Here
        // 1 of 2 gives 50.00.
        assertEquals(Arrays.asList("1班", "50.00", "1", "-1", "-0.4", "续费基数:2"), row(classes, 1));
        // The tap skips the class screen and opens the students directly.
        classes.getLayoutManager().findViewByPosition(1).performClick();
        RenewStudentActivity students = StandIn.next(RenewStudentActivity.class);
        StandIn.await(() -> texts(students).containsAll(Arrays.asList("郑爽", "何静")));
    }
}
