/*
 * Robolectric tests for the course dashboards: the teacher's course detail with its task tiles and
 * info row, the manager's class detail, a product's class list and the lessons list, all loaded
 * from the server stub after StandIn.resetAndSignIn. Screens are reached either by tapping from
 * the home list, with StandIn.next taking the activity the tap started, or directly through open
 * with the extras the app would pass. Assertions read visible texts through StandIn.text and texts
 * and check the extras of started intents, so they depend on the layout ids and extra keys the app
 * uses.
 */
package com.ixvora.teacher.course;

import android.content.Intent;
import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.classindex.ClassIndexListActivity;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.classlist.ClassListActivity;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.manager.ManagerCourseDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.teacher.TeacherDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.CourseDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteManagerActivity;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.started;
import static com.ixvora.teacher.StandIn.tap;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.StandIn.texts;
import static com.ixvora.teacher.course.CourseSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J19 the teacher's course dashboard, J20 the manager's class dashboard, J21 a product's classes,
 * J22 the lessons list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DashboardTest {

    /**
     * Builds the activity with the given intent and runs it through create, start and resume, for
     * screens opened without a preceding tap.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void teacherDashboardShowsTheCourseAndOpensItsTiles() throws Exception {
        // Each test signs in itself, because the role, teacher or manager, decides what the home
        // list shows.
        StandIn.resetAndSignIn("teacher01");
        HomeIndexActivity home = Robolectric.buildActivity(HomeIndexActivity.class).setup().get();
        View list = home.findViewById(R.id.course_list);
        // The course list fills asynchronously, so the tap waits until the course row exists.
        StandIn.await(() -> find(list, "高一数学") != null);
        tap(list, "高一数学");
        TeacherDetailActivity detail = StandIn.next(TeacherDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        StandIn.await(() -> "高一数学".equals(text(detail, R.id.common_title_bar_title_text)));
        // The progress is compared as text, so its format with one decimal place is part of what
        // is checked.
        assertEquals("75.0%", text(detail, R.id.tv_progress_stu));
        List<String> tiles = texts(detail.findViewById(R.id.recyclerView_task));
        // Tiles flatten into name, status and an optional count: the first three tiles have a
        // count and the fourth none, so 3 + 3 + 3 + 2 gives the eleven texts compared.
        assertEquals(Arrays.asList("课中回顾", "待上传", "1", "发布练习", "待发布", "1", "学生笔记", "待查看", "2",
                "修改原讲义", "已完成"), tiles.subList(0, 11));
        List<String> info = texts(detail.findViewById(R.id.recyclerView_info));
        // The lesson count splits into done and total, "2" and "/3", while students and classes
        // show a single number each.
        assertEquals(Arrays.asList("课次", "2", "/3", "学员", "4", "班级", "2"), info);

        // Each tile starts its screen with a taskType code: 71 for the homework tile and 17 for
        // the lessons entry here, while the manager's homework tile below uses 72.
        tap(root, "修改作业");
        Intent homework = started(StudentNoteActivity.class);
        assertEquals("P100", homework.getStringExtra("code"));
        assertEquals(71, homework.getIntExtra("taskType", 0));
        assertEquals(1, homework.getIntExtra("courseType", -1));
        assertTrue(homework.getBooleanExtra("isEdit", false));

        tap(root, "课次");
        Intent lessons = started(ClassIndexListActivity.class);
        assertEquals(17, lessons.getIntExtra("taskType", 0));

        // The class entry opens a real ClassListActivity, so its list loads and must show both
        // classes with their full and not-full labels and the teacher's name.
        tap(root, "班级");
        ClassListActivity classes = StandIn.next(ClassListActivity.class);
        View classList = classes.findViewById(R.id.course_list);
        StandIn.await(() -> find(classList, "高一数学2班") != null);
        List<String> shown = texts(classList);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("高一数学1班", "未满班：3/30人", "高一数学2班", "满班：1人", "王老师")));
    }

    @Test
    public void classListOfAnotherStatusIsEmpty() throws Exception {
        StandIn.resetAndSignIn("teacher01");
        // Opened directly with courseType 0, a status for which the stub has no classes of P100,
        // so the list must end empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassListActivity.class)
                .putExtra("code", "P100").putExtra("courseType", 0);
        ClassListActivity classes = open(ClassListActivity.class, intent);
        // Both visibilities are awaited so the test does not pass while the loading view still
        // covers a list that has not been filled yet.
        StandIn.await(() -> classes.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE
                && classes.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertEquals(0, rows(classes.findViewById(R.id.course_list)));
    }

    @Test
    public void lessonsListShowsEachLessonAndOpensIt() throws Exception {
        StandIn.resetAndSignIn("teacher01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassIndexListActivity.class)
                .putExtra("code", "P100").putExtra("type", 1);
        ClassIndexListActivity lessons = open(ClassIndexListActivity.class, intent);
        View list = lessons.findViewById(R.id.recyclerView_class_index);
        StandIn.await(() -> find(list, "数列") != null);
        assertEquals("课次(3)", text(lessons, R.id.common_title_bar_title_text));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("第1讲", "集合", "直播完", "第3讲", "数列", "未开始", "王老师")));

        // Takes the five characters from index 1 to 5 of the row's start time; the detail screen
        // must show that same piece followed by its start label.
        String time = ((android.widget.TextView) StandIn.row(lessons, "数列").findViewById(R.id.tv_course_start_time))
                .getText().toString().substring(1, 6);
        tap(list, "数列");
        CourseDetailActivity detail = StandIn.next(CourseDetailActivity.class);
        Intent lesson = detail.getIntent();
        assertEquals("L302", lesson.getStringExtra("lessonCode"));
        // lessonOrder 3 and lessonStatus 0 belong to the third lesson, which the list shows as not
        // started.
        assertEquals(3, lesson.getIntExtra("lessonOrder", 0));
        assertEquals(0, lesson.getIntExtra("lessonStatus", -1));
        // the list and the lesson give one time
        StandIn.await(() -> find(detail.getWindow().getDecorView(), time + " 上课") != null);
    }

    @Test
    public void managerDashboardShowsTheClassAndOpensItsLessons() throws Exception {
        // With manager01, the home tab is labelled for classes and the list holds three classes
        // instead of courses.
        StandIn.resetAndSignIn("manager01");
        HomeIndexActivity home = Robolectric.buildActivity(HomeIndexActivity.class).setup().get();
        View list = home.findViewById(R.id.course_list);
        StandIn.await(() -> find(list, "高一数学1班") != null);
        assertEquals(3, rows(list));
        assertEquals("班级", text(home, R.id.home_tab_index_course_text));
        tap(list, "高一数学1班");
        ManagerCourseDetailActivity detail = StandIn.next(ManagerCourseDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        StandIn.await(() -> "高一数学1班".equals(text(detail, R.id.common_title_bar_title_text)));
        assertEquals("83.3%", text(detail, R.id.tv_progress_stu));
        assertEquals(Arrays.asList("学员", "3", "课次", "2", "/3"), texts(detail.findViewById(R.id.recyclerView_info)));

        // The manager's homework tile passes the class code C200 rather than a product code, with
        // taskType 72.
        tap(root, "批改作业");
        Intent homework = started(StudentNoteManagerActivity.class);
        assertEquals("C200", homework.getStringExtra("code"));
        assertEquals(72, homework.getIntExtra("taskType", 0));

        // The manager's lessons list shows both the manager's and the teacher's names, and a
        // tapped lesson opens the detail with its own lessonCode.
        tap(root, "课次");
        ClassIndexListActivity lessons = StandIn.next(ClassIndexListActivity.class);
        View lessonList = lessons.findViewById(R.id.recyclerView_class_index);
        StandIn.await(() -> find(lessonList, "集合") != null);
        assertTrue(texts(lessonList).containsAll(Arrays.asList("李学管", "王老师")));
        tap(lessonList, "集合");
        assertEquals("V300", started(CourseDetailActivity.class).getStringExtra("lessonCode"));
    }

    @Test
    public void managerDashboardRetriesAfterAnError() throws Exception {
        StandIn.resetAndSignIn("manager01");
        // C201 is a class whose load fails for manager01, so the error layout appears and the
        // class name is absent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerCourseDetailActivity.class)
                .putExtra("code", "C201");
        ManagerCourseDetailActivity detail = open(ManagerCourseDetailActivity.class, intent);
        View error = detail.findViewById(R.id.ll_error);
        StandIn.await(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(find(detail.getWindow().getDecorView(), "高一数学2班") == null);

        // Signing in as teacher01 before the retry changes the session so the same request now
        // succeeds; tapping the error layout reloads, hides the error and shows the content.
        StandIn.resetAndSignIn("teacher01");
        error.performClick();
        StandIn.await(() -> "高一数学2班".equals(text(detail, R.id.common_title_bar_title_text)));
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.content).getVisibility());
    }
}
