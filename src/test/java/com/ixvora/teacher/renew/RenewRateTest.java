/*
 * Robolectric tests of the renewal tab and the screens under it, all run as teacher01, whom setUp
 * signs in. The tab test finds the renewal fragment inside the home screen, selects the tab,
 * checks the quarter order and a route row, and taps through to that route's detail. The detail
 * helper instead opens RenewrateDetailActivity straight from an intent carrying ergCode and
 * routeCode. Other tests cover the dashboard and its explanation page, the teacher ranking's
 * paging and re-sorting, and the error states for an unknown route and an unknown class. Rates
 * agree with renewed over base; for example, 45 of 50 gives 90.00.
 */
package com.ixvora.teacher.renew;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.home.renew.RenewListFragment;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewExplainActivity;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewStudentActivity;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewSubjectRankListActivity;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewrateDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.StandIn.texts;
import static com.ixvora.teacher.renew.RenewSupport.row;
import static com.ixvora.teacher.renew.RenewSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J39 renewal tab, J40 a route's detail and the explanation, J41 the teacher ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RenewRateTest {

    @Before
    public void setUp() throws Exception {
        StandIn.resetAndSignIn("teacher01");
    }

    /**
     * Both codes travel as intent extras. The screen then loads on its own, so each caller waits
     * for the part it needs.
     */
    private static RenewrateDetailActivity detail(String ergCode, String routeCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenewrateDetailActivity.class);
        intent.putExtra("ergCode", ergCode);
        intent.putExtra("routeCode", routeCode);
        return Robolectric.buildActivity(RenewrateDetailActivity.class, intent).setup().get();
    }

    @Test
    public void renewTabListsQuartersAndOpensARoute() {
        HomeIndexActivity home = Robolectric.buildActivity(HomeIndexActivity.class).setup().get();
        View tab = null;
        // The loop keeps the view of the last RenewListFragment it meets. If no such fragment
        // exists, tab stays null and the next line throws.
        for (android.support.v4.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            tab = fragment instanceof RenewListFragment ? fragment.getView() : tab;
        }
        // Before the tab is selected no request has been made, so the error panel must still be
        // hidden.
        assertEquals("nothing asked yet, nothing failed", View.GONE, tab.findViewById(R.id.ll_error).getVisibility());
        home.findViewById(R.id.home_tab_renew_layout).performClick();
        View root = home.getWindow().getDecorView();
        // The quarters load after the tab click, and the summer quarter's label appearing marks
        // the list as shown.
        StandIn.await(() -> find(root, "2024年暑假") != null);
        List<String> shown = texts(root);
        // Texts come back in screen order, so the autumn label must come before the summer one.
        // The three texts right after the autumn label are that route's line, subject and rate.
        int autumn = shown.indexOf("2024年秋季");
        assertTrue(shown.toString(), autumn >= 0 && autumn < shown.indexOf("2024年暑假"));
        assertEquals("高中线", shown.get(autumn + 1));
        assertEquals("化学", shown.get(autumn + 2));
        assertEquals("60.00%", shown.get(autumn + 3));
        assertTrue(shown.contains("100.00%"));

        // Tapping the row that holds 60.00% opens that route's detail, whose title joins line and
        // subject.
        StandIn.row(home, "60.00%").performClick();
        RenewrateDetailActivity detail = StandIn.next(RenewrateDetailActivity.class);
        StandIn.await(() -> "高中线化学".equals(text(detail, R.id.common_title_bar_title_text)));
    }

    @Test
    public void detailShowsTheDashboardAndExplains() {
        RenewrateDetailActivity detail = detail("CHEM", "GZ24C");
        StandIn.await(() -> detail.findViewById(R.id.detail_layout).getVisibility() == View.VISIBLE);
        // 6 renewed of a base of 10 gives the 60.00 rate on the dashboard.
        assertEquals("60.00", text(detail, R.id.tv_rate));
        assertEquals("6", text(detail, R.id.tv_already_count));
        assertEquals("续费基数:10", text(detail, R.id.tv_total_count));
        assertEquals("0", text(detail, R.id.tv_change_count));
        assertEquals("-1", text(detail, R.id.tv_diff_count));
        assertEquals("我的课程", text(detail, R.id.tv_course_name));
        assertEquals("2", text(detail, R.id.tv_course_count));
        assertTrue(texts(detail).containsAll(Arrays.asList("高一化学", "高二化学")));

        // The title bar's right action opens the explanation of how the rate is counted.
        detail.findViewById(R.id.common_title_bar_right_layout).performClick();
        RenewExplainActivity explain = StandIn.next(RenewExplainActivity.class);
        assertEquals("续报率说明", text(explain, R.id.common_title_bar_title_text));
        assertTrue(text(explain, R.id.tv_explain_txt).contains("超过本节课时长的50%"));
    }

    @Test
    public void rankingPagesAndSorts() {
        RenewrateDetailActivity detail = detail("CHEM", "GZ24C");
        // The course row is awaited first because the detail fills its course list after setup.
        StandIn.await(() -> find(detail.getWindow().getDecorView(), "高一化学") != null);
        StandIn.row(detail, "高一化学").performClick();
        RenewSubjectRankListActivity rank = StandIn.next(RenewSubjectRankListActivity.class);
        RecyclerView list = rank.findViewById(R.id.rc_renew_rate_order);
        // The first page holds 10 of the 12 teachers.
        StandIn.await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("高一化学", text(rank, R.id.common_title_bar_title_text));
        // Runs of whitespace, non-breaking spaces included, collapse to one space, so the count
        // text compares the same however it is spaced.
        assertEquals("共 12 位老师", text(rank, R.id.tv_teacher_count).replaceAll("[\\s\u00a0]+", " "));
        assertEquals(Arrays.asList("钱老师", "90.00", "45", "+2", "50"), row(list, 0));
        // The signed-in teacher's row shows 我 with rank 6 and the same figures as that teacher's
        // course row in RenewCourseTest: 5 of 8 gives 62.50.
        assertEquals(Arrays.asList("我", "6", "62.50", "5", "+1", "8"), row(list, 5));

        ((SmartRefreshLayout) rank.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more appends the last two teachers, taking the count from 10 to 12, with 沈老师
        // last.
        StandIn.await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("沈老师", row(list, 11).get(0));

        // Tapping the rate header reloads from the first page, so the count drops back to 10. 沈老师,
        // rank 12 with 5 of 30 or 16.67, now comes first.
        rank.findViewById(R.id.layout_order_renew_rate).performClick();
        StandIn.await(() -> list.getAdapter().getItemCount() == 10 && "沈老师".equals(row(list, 0).get(0)));
        assertEquals(Arrays.asList("沈老师", "12", "16.67", "5", "30"), row(list, 0));
    }

    /** An unknown route shows the detail's error panel; an unknown class shows the server's message. */
    @Test
    public void unknownRouteOrClassShowsErrors() {
        // An unknown route code makes the detail show its error panel instead of its content.
        RenewrateDetailActivity detail = detail("CHEM", "NOPE");
        StandIn.await(() -> detail.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.detail_layout).getVisibility());
        // isShown is false when any ancestor is hidden, so the dashboard counts as hidden once its
        // parent layout is GONE.
        assertFalse("the hidden detail hides its dashboard", detail.findViewById(R.id.dashboard_view_x).isShown());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenewStudentActivity.class);
        intent.putExtra("classCode", "C9");
        RenewStudentActivity students = Robolectric.buildActivity(RenewStudentActivity.class, intent).setup().get();
        // An unknown class brings the server's message up as a toast, while the renewed tab still
        // shows with a zero count.
        StandIn.await(() -> "班级不存在".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.await(() -> find(students.getWindow().getDecorView(), "已续报(0)") != null);
    }
}
