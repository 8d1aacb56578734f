/*
 * Covers a teacher reviewing students' work: note review per class with its counts, then a class's
 * students and a name search that leads to the marking screen. It also covers a student's homework
 * with its answer pictures, and marking a note picture with a drawn stroke before saving it.
 * Screens open with the extras their callers in the app pass. Saved marks are confirmed by asking
 * TaskService directly through marked(). The first test routes RxJava errors into a list while it
 * flips pages, so a late reply that errors fails the test through the assertion.
 */
package com.ixvora.teacher.task;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.api.service.TaskService;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.CourseDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.graffiti.GraffitiActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteManagerActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteSearchActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentTaskActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.ixvora.teacher.StandIn.click;
import static com.ixvora.teacher.StandIn.shows;
import static com.ixvora.teacher.StandIn.tap;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.StandIn.texts;
import static com.ixvora.teacher.task.TaskSupport.open;
import static com.ixvora.teacher.task.TaskSupport.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J27 notes by class, J28 per student and search, J29 a student's homework, J30 mark a picture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StudentWorkTest {

    @Before
    public void setUp() throws Exception {
        // JUnit runs this before each test, so every test starts signed in as teacher01.
        StandIn.resetAndSignIn("teacher01");
    }

    @Test
    public void reviewNotesByClassThenFindAStudent() {
        // As the calendar opens one of the teacher's lessons.
        CourseDetailActivity lesson = open(CourseDetailActivity.class, "from", "TASK", "lessonNumber", 1,
                "lessonCode", "L300", "productCode", "P100", "classCode", "C200");
        shows(lesson, "评阅笔记");
        tap(lesson.getWindow().getDecorView(), "评阅笔记");
        StudentNoteActivity notes = StandIn.next(StudentNoteActivity.class);
        assertEquals("评阅笔记", text(notes, R.id.tv_title));
        // The user flips to the last lesson before the first one's lists come in, and back: their
        // replies, coming after the first page's view is gone, must not crash the app.
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // Sends errors that RxJava cannot deliver to the list instead of the default handler,
        // which rethrows them; reset() restores the default once the counts are in.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        android.support.v4.view.ViewPager pager = notes.findViewById(R.id.vp_pager);
        // ViewPager ignores setCurrentItem while it has no adapter, so the flips wait for it.
        StandIn.await(() -> pager.getAdapter() != null);
        // Without smooth scrolling the page changes at once. With the default offscreen limit of
        // one page, page 0 falls outside the kept range once page 2 shows, so its view can be gone
        // before its replies arrive.
        pager.setCurrentItem(2, false);
        pager.setCurrentItem(0, false);
        shows(notes, "高一数学1班");
        // The count comes in its own reply, which may come after the class list.
        View page = TaskSupport.page(notes);
        // The wait runs on the page shown after flipping back, until its done count reads 3.
        StandIn.await(() -> "3".equals(((TextView) page.findViewById(R.id.tv_taskdo_num)).getText().toString()));
        io.reactivex.plugins.RxJavaPlugins.reset();
        assertEquals(java.util.Collections.emptyList(), crashes);
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_toriview_num)).getText().toString());
        assertEquals("33.3%", ((TextView) page.findViewById(R.id.tv_riview_rate)).getText().toString());

        tap(page, "高一数学1班");
        StudentNoteManagerActivity students = StandIn.next(StudentNoteManagerActivity.class);
        shows(students, "张小明");
        // The "/2" total is a text of its own, separate from the reviewed count.
        assertTrue(texts(students.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("李小红", "已评1课次", "/2")));

        click(students.findViewById(R.id.iv_search_student));
        StudentNoteSearchActivity search = StandIn.next(StudentNoteSearchActivity.class);
        EditText box = search.findViewById(R.id.cet_search_box);
        box.setText("李");
        // This search box is submitted with the search action, not done.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(search, "李小红");
        // Only the matching student stays listed.
        assertTrue(!texts(search.getWindow().getDecorView()).contains("张小明"));
        tap(search.getWindow().getDecorView(), "李小红");
        GraffitiActivity mark = StandIn.next(GraffitiActivity.class);
        // The marking screen receives student S501 and lesson V300, not the L300 that opened the
        // lesson screen.
        assertEquals("S501", mark.getIntent().getStringExtra("student_code"));
        assertEquals("V300", mark.getIntent().getStringExtra("lesson_code"));
    }

    @Test
    public void homeworkOfAStudent() {
        // As the class row of the homework review opens its students.
        StudentNoteManagerActivity students = open(StudentNoteManagerActivity.class, "code", "V300",
                "taskType", 72, "type", 3);
        assertEquals("批改作业", text(students, R.id.tv_title));
        shows(students, "张小明");
        tap(students.getWindow().getDecorView(), "张小明");
        StudentTaskActivity work = StandIn.next(StudentTaskActivity.class);
        shows(work, "单选题 3");
        assertTrue(texts(work.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("张小明", "多选题 2", "未批 2", "已批 0")));
        android.support.v7.widget.RecyclerView pictures = work.findViewById(R.id.student_task_subjective_recycler_view);
        // Robolectric lays views out at the configured 360x640dp size, so the first picture must
        // have a real height before it is clicked.
        assertTrue("answer pictures laid out", pictures.getChildCount() > 0 && pictures.getChildAt(0).getHeight() > 0);
        click(pictures.getChildAt(0));
        // getIntExtra falls back to 0 when the extra is missing, so a missing graffiti_type fails
        // here as 0 rather than 71.
        assertEquals(71, StandIn.started(GraffitiActivity.class).getIntExtra("graffiti_type", 0));

        StudentTaskActivity none = open(StudentTaskActivity.class, "student_task_type", 1,
                "student_code", "S502", "lesson_code", "V300");
        // String.valueOf turns a missing toast into "null", so the wait keeps polling until the
        // no-homework toast appears.
        StandIn.await(() -> "该学员暂无作业".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!texts(none.getWindow().getDecorView()).contains("单选题 3"));
    }

    @Test
    public void markANotePictureAndSaveIt() throws Exception {
        // Grants the phone-state and storage permissions on the shadow application, so the marking
        // screen's permission checks pass.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As the students' list opens a student's notes.
        GraffitiActivity mark = open(GraffitiActivity.class, "graffiti_type", 5, "student_code", "S500",
                "lesson_code", "V300");
        ViewGroup canvas = mark.findViewById(R.id.graffiti_container);
        // The note pictures load asynchronously, and the pad is only taken after the container has
        // a child.
        StandIn.await(() -> canvas.getChildCount() > 0);
        assertEquals("批改笔记(2)", text(mark, R.id.common_title_bar_title_text));

        click(mark.findViewById(R.id.graffiti_save_text));
        // Saving before anything is drawn is refused with a toast.
        assertEquals("未批改,暂时无法保存", ShadowToast.getTextOfLatestToast());

        click(mark.findViewById(R.id.graffiti_paint_color_red));
        // The last child, which is drawn topmost, receives the stroke.
        View pad = canvas.getChildAt(canvas.getChildCount() - 1);
        long t = SystemClock.uptimeMillis();
        // The stroke starts 30 px up and left of the centre. Ten moves of 6 px each reach +60,
        // which is 30 past the centre, with events 10 ms apart and the lift at 120 ms.
        float x = pad.getWidth() / 2f - 30, y = pad.getHeight() / 2f - 30;   // a stroke across the page's middle
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + i * 6, y + i * 6, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + 60, y + 60, 0));
        click(mark.findViewById(R.id.graffiti_save_text));
        // The save completes asynchronously, so the test waits until the server lists N800 among
        // S500's marked pictures.
        StandIn.await(() -> marked().contains("N800"));
    }

    /** The codes of S500's marked note pictures of the lesson, as the server holds them. */
    private static java.util.List<String> marked() {
        // The request body is fixed to lesson V300 and student S500, and blockingFirst makes the
        // call synchronous.
        java.util.List<String> out = new java.util.ArrayList<>();
        com.ixvora.teacher.data.task.StudentTaskNoteModel notes = service(TaskService.class)
                .getStuNoteImageUrlList("{\"code\":\"V300\",\"studentCode\":\"S500\"}").blockingFirst();
        for (com.ixvora.teacher.data.task.StudentTaskMode.PapersAnswerBean.DataListBean p : notes.getNoteViewList()) {
            out.add(p.getResourceCode());
        }
        return out;
    }
}
