/*
 * Checks the student list screen under Robolectric. It covers a manager's class list with status
 * labels, the not-in-class filter and the search fragment, a teacher's per-product counts, and the
 * error panel for an unknown class. Each test resets the server, signs in, and opens the screen
 * with a single "code" extra. It then waits for server data to appear before asserting.
 */
package com.ixvora.teacher.attendance;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.StudentListActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.search.SearchListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.shows;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J33 a class's students with filters and search (manager), a product's students (teacher). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StudentListTest {

    /**
     * The same screen serves both roles; the code is a class code (C…) for the manager test and a
     * product code (P…) for the teacher test.
     */
    private static StudentListActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentListActivity.class);
        intent.putExtra("code", code);
        return Robolectric.buildActivity(StudentListActivity.class, intent).setup().get();
    }

    @Test
    public void managerFiltersAndSearchesAClassesStudents() throws Exception {
        StandIn.resetAndSignIn("manager01");
        StudentListActivity activity = open("C200");
        shows(activity, "陈小芳");
        assertEquals("学员数 5", text(activity, R.id.tv_student_count));
        // All four status labels must appear somewhere in the window before any filter is applied.
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("插班", "转出", "休学", "测试未通过")));

        activity.findViewById(R.id.iv_filter_student).performClick();
        View filters = activity.findViewById(R.id.rv_filter_list);
        // The filter options are waited for inside the filter list only, so a matching text
        // elsewhere on screen does not count.
        StandIn.await(() -> find(filters, "不在班") != null);
        find(filters, "不在班").performClick();
        StandIn.await(() -> find(filters, "确定") != null);
        ((View) find(filters, "确定").getParent()).performClick();
        // The filter cuts the count from 5 to 2, leaving two named students and dropping a third.
        StandIn.await(() -> "学员数 2".equals(text(activity, R.id.tv_student_count)));
        assertTrue(find(activity, "孙小军") != null && find(activity, "陈小芳") != null);
        assertNull(find(activity, "张小明"));

        activity.findViewById(R.id.iv_search_student).performClick();
        // The search fragment counts only once its view exists, so the fragment lookup below never
        // returns one without a view.
        StandIn.await(() -> search(activity) != null);
        View search = search(activity).getView();
        ((EditText) search.findViewById(R.id.cet_search_box)).setText("小军");
        // Setting the search text with no Enter press is expected to update the results.
        StandIn.await(() -> find(search, "孙小军") != null);
        assertTrue(find(search, "陈小芳") == null);
        ((EditText) search.findViewById(R.id.cet_search_box)).setText("无此人");
        StandIn.await(() -> find(search, "没有找到学员") != null);
        assertNull(find(search, "孙小军"));
    }

    /**
     * Returns the first SearchListFragment with a view, or null while the fragment is not yet
     * created or has no view.
     */
    private static SearchListFragment search(StudentListActivity activity) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchListFragment && f.getView() != null) {
                return (SearchListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void teacherSeesTheProductsStudentCounts() throws Exception {
        StandIn.resetAndSignIn("teacher01");
        StudentListActivity activity = open("P100");
        shows(activity, "高一数学2班");
        // For product P100 the counts are 8 in total, 7 in class and 1 not in class (7 + 1 = 8),
        // plus 1 who left.
        assertEquals("8", text(activity, R.id.tv_total_student_count));
        assertEquals("7", text(activity, R.id.tv_inclass_student_count));
        assertEquals("1", text(activity, R.id.tv_notinclass_student_count));
        assertEquals("1", text(activity, R.id.tv_exit_student_count));
    }

    @Test
    public void unknownClassShowsTheErrorPanel() throws Exception {
        StandIn.resetAndSignIn("manager01");
        StudentListActivity activity = open("C999");
        // An unknown code shows the error panel and a toast saying the class does not exist, not
        // an empty list.
        StandIn.await(() -> activity.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE);
        assertEquals("班级不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
