/*
 * Drives a finished lesson's detail screen under Robolectric and checks it page by page: the
 * resource list, the students page with its attendance figures, and the test report page, whose
 * row opens a web view. The test then fetches that report's URL through the app. The second test
 * opens handouts from the lesson, then the exam list, and checks that both are read-only and that
 * a paper opens in a web view. lesson() and TaskSupport.open build each screen with the extras its
 * caller in the app passes. lastRow and collect find list rows by their text.
 */
package com.ixvora.teacher.task;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.CourseDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseExamActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseTaskReadOnlyActivity;
import com.ixvora.teacher.mvp.ui.activity.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.shows;
import static com.ixvora.teacher.StandIn.tap;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.StandIn.texts;
import static com.ixvora.teacher.task.TaskSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J23 a finished lesson's detail (resources, students, test report), J25 read-only resources and exams. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class LessonDetailTest {

    @Before
    public void setUp() throws Exception {
        // JUnit runs this before each test, so both tests start from the same sign-in as
        // teacher01.
        StandIn.resetAndSignIn("teacher01");
    }

    /** As the lessons list opens a lesson. */
    private static CourseDetailActivity lesson(String code, int status, int order) {
        // For example, lesson("L300", 2, 1) puts lessonCode L300, lessonStatus 2, lessonOrder 1
        // and lessonOrderName "第1讲", the title the first test expects.
        return open(CourseDetailActivity.class, "lessonCode", code, "lessonStatus", status,
                "lessonOrder", order, "lessonOrderName", "第" + order + "讲");
    }

    @Test
    public void finishedLessonShowsResourcesStudentsAndOpensATestReport() throws Exception {
        CourseDetailActivity detail = lesson("L300", 2, 1);
        assertEquals("第1讲", text(detail, R.id.common_title_bar_title_text));
        shows(detail, "学管课件");
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("老师", "学管", "讲义", "有班级未上传")));
        android.support.v7.widget.RecyclerView resources = detail.findViewById(R.id.rv_function_list);
        // Scrolling to the adapter's last position makes the RecyclerView lay out its final rows,
        // which the next checks look for on screen.
        resources.scrollToPosition(resources.getAdapter().getItemCount() - 1);   // the user scrolls down
        shows(detail, "课堂回放");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("自动生成"));

        ViewPager pager = detail.findViewById(R.id.vp_pager);
        // The students' figures arrive after the page shows, which is why the test waits for the
        // percentage before reading them.
        pager.setCurrentItem(1);
        shows(detail, "有效在班");
        View students = detail.getWindow().getDecorView();
        StandIn.await(() -> texts(students).contains("75%"));
        java.util.List<String> shown = texts(detail.getWindow().getDecorView());
        // Each figure is read as the text that directly follows its label in the order texts()
        // returns the visible texts.
        assertEquals("4", shown.get(shown.indexOf("有效在班") + 1));
        assertEquals("3", shown.get(shown.indexOf("出勤学员") + 1));
        assertEquals("1", shown.get(shown.indexOf("缺勤学员") + 1));

        pager.setCurrentItem(2);
        shows(detail, "出门测试报告");
        assertNull(find(detail, "期中考试报告"));
        // A one-element array lets the lambda given to await store the row it found, because a
        // lambda may only capture effectively final locals.
        View[] all = {null};
        // lastRow stays null until at least two matching rows are visible, so the wait lasts until
        // both groups' rows have come in.
        StandIn.await(() -> (all[0] = lastRow(detail, "全部学员")) != null);
        all[0].performClick();
        WebViewActivity web = StandIn.next(WebViewActivity.class);
        String url = web.getIntent().getStringExtra("URL");
        // The URL doubles as the failure message; code, testType and dataType must match this
        // lesson and the row that was clicked.
        assertTrue(url, url.contains("code=L300") && url.contains("testType=3") && url.contains("dataType=1"));
        // The path from "ixvora_teacher/" onward is requested again, and the report body must
        // carry the expected count and average.
        assertTrue(StandIn.call(url.substring(url.indexOf("ixvora_teacher/"))).contains("人数 1 平均分 80.0"));
    }

    @Test
    public void readOnlyResourcesAndExams() {
        CourseDetailActivity detail = lesson("L300", 2, 1);
        shows(detail, "讲义");
        tap(detail.getWindow().getDecorView(), "讲义");
        CourseTaskReadOnlyActivity handouts = StandIn.next(CourseTaskReadOnlyActivity.class);
        assertEquals("讲义", text(handouts, R.id.common_title_bar_title_text));
        shows(handouts, "第1讲 集合讲义");
        // A finished lesson's handouts open without the upload footer.
        assertNull("read-only: no upload footer", find(handouts, "+ 到pc端上传讲义吧"));

        // As the teacher's course dashboard opens the exams.
        CourseExamActivity exams = open(CourseExamActivity.class, "code", "P100", "taskType", 14,
                "courseType", 0, "type", 1, "isEdit", true);
        assertEquals("发布考试", text(exams, R.id.common_title_bar_title_text));
        shows(exams, "期中考试卷");
        tap(exams.getWindow().getDecorView(), "期中考试卷");
        WebViewActivity web = StandIn.next(WebViewActivity.class);
        assertTrue(web.getIntent().getStringExtra("URL").endsWith("paperCode=PA703"));
    }

    /** The last visible row showing this text (the out-of-class group comes after the in-class one). */
    private static View lastRow(CourseDetailActivity detail, String text) {
        java.util.List<View> rows = new java.util.ArrayList<>();
        collect(detail.getWindow().getDecorView(), text, rows);
        return rows.size() < 2 ? null : rows.get(rows.size() - 1);
    }

    /**
     * Walks the tree depth-first in child order, so rows lower in the layout are added later.
     */
    private static void collect(View view, String text, java.util.List<View> out) {
        // A hidden or gone view is skipped together with its whole subtree, so rows on pages that
        // are not shown are not counted.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            View r = view;
            // Climbs from the matching label to the view whose parent is the RecyclerView, so the
            // caller clicks the whole item view rather than the label.
            while (r != null && !(r.getParent() instanceof android.support.v7.widget.RecyclerView)) {
                r = (View) r.getParent();
            }
            out.add(r);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }
}
