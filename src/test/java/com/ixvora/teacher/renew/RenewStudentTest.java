/*
 * Robolectric tests of a class's students split by renewal status, the class's absent students,
 * and the search over one tab's students. setUp signs in teacher01, opens RenewStudentActivity for
 * class C1, and waits until the renewed tab's count shows and the second page's fragment lists its
 * students. The students field and the page helper let each test read a page's texts through the
 * activity's fragments. Tab labels carry counts that agree with the pages, for example three
 * renewed students under 已续报(3). Search runs on the first tab's students only, by name and by
 * mobile prefix.
 */
package com.ixvora.teacher.renew;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewAbsentStudentsActivity;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewSearchStudentActivity;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewStudentActivity;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewStudentDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.StandIn.texts;
import static com.ixvora.teacher.renew.RenewSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J43: a class's students by renewal status, the absent students, and the local search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RenewStudentTest {

    /**
     * Built fresh by setUp for each test and shared by the page helper and both tests.
     */
    private RenewStudentActivity students;

    @Before
    public void setUp() throws Exception {
        StandIn.resetAndSignIn("teacher01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenewStudentActivity.class);
        intent.putExtra("classCode", "C1");
        students = Robolectric.buildActivity(RenewStudentActivity.class, intent).setup().get();
        // Both conditions are needed: the tab label alone does not prove the second page's
        // fragment has a view and data.
        StandIn.await(() -> find(students.getWindow().getDecorView(), "已续报(3)") != null
                && page(1).contains("王芳"));
    }

    /** The texts of the students' page i. */
    private List<String> page(int i) {
        // The index counts fragments in the activity's fragment manager, and 0 and 1 are the two
        // status pages.
        Fragment fragment = students.getSupportFragmentManager().getFragments().get(i);
        // A fragment whose view is not created yet yields an empty list, which lets callers poll
        // it instead of hitting a null view.
        return fragment.getView() == null ? Arrays.<String>asList() : texts(fragment.getView());
    }

    @Test
    public void studentsByStatusAndAbsent() {
        // the first tab asks for all statuses and keeps the renewed; its counts leave out the absent
        assertTrue(texts(students).containsAll(Arrays.asList("已续报(3)", "未续报(2)")));
        // Names are grouped under their initial letter, and each letter heading comes before its
        // names: L holds 李华 and 刘洋, Z holds 张小明.
        assertEquals(Arrays.asList("L", "李华", "刘洋", "Z", "张小明"), page(0));
        assertEquals(Arrays.asList("C", "陈晨", "W", "王芳"), page(1));
        // Tapping the second tab's label moves the pager to item 1.
        find(students.getWindow().getDecorView(), "未续报(2)").performClick();
        assertEquals(1, ((ViewPager) students.findViewById(R.id.view_pager)).getCurrentItem());

        // The right title action opens the absent students, and that screen's title counts them as
        // 1.
        students.findViewById(R.id.txt_right_title).performClick();
        RenewAbsentStudentsActivity absent = StandIn.next(RenewAbsentStudentsActivity.class);
        StandIn.await(() -> "缺勤学员(1)".equals(text(absent, R.id.txt_main_title)));
        assertTrue(texts(absent).containsAll(Arrays.asList("Z", "赵雷")));
    }

    @Test
    public void searchMatchesNamesAndMobilePrefixesOfTheListedStudents() {
        // Tapping the search field on the first page opens a search screen titled for renewed
        // students.
        students.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.et_search).performClick();
        RenewSearchStudentActivity search = StandIn.next(RenewSearchStudentActivity.class);
        assertEquals("已续报学员", text(search, R.id.tv_search_title));
        EditText box = search.findViewById(R.id.et_search_content);
        RecyclerView results = search.findViewById(R.id.list_search_result);
        View empty = search.findViewById(R.id.ll_search_empty);

        box.setText("李");
        // Results are checked straight after setText with no wait, so filtering happens as the
        // text changes. "李" matches only 李华.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(Arrays.asList("李华"), RenewSupport.row(results, 0));
        // A full mobile number finds the one student who has it.
        box.setText("13900000003");
        assertEquals(Arrays.asList("刘洋"), RenewSupport.row(results, 0));
        // All three renewed students have mobiles starting with 139, so that prefix returns 3.
        box.setText("139");
        assertEquals(3, results.getAdapter().getItemCount());
        // 陈晨's mobile starts with 138 but he is not on this tab; a lone "1" is no mobile prefix
        for (String query : new String[]{"138", "1"}) {
            box.setText(query);
            assertEquals(query, View.VISIBLE, empty.getVisibility());
            assertEquals(query, View.GONE, results.getVisibility());
        }
        // Clearing empties the box and hides both the results and the empty view, so an empty
        // query shows neither.
        search.findViewById(R.id.iv_clear).performClick();
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.GONE, results.getVisibility());

        box.setText("刘");
        // Scrolls and waits for the first result to be laid out before findViewByPosition is used
        // to tap it.
        RenewSupport.row(results, 0);
        results.getLayoutManager().findViewByPosition(0).performClick();
        RenewStudentDetailActivity detail = StandIn.next(RenewStudentDetailActivity.class);
        StandIn.await(() -> "刘洋".equals(text(detail, R.id.tv_name)));
    }
}
