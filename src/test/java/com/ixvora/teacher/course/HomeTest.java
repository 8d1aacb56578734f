/*
 * Robolectric tests for the home screen shell and its course and calendar tabs, each starting with
 * teacher01 signed in and fresh stub data. They cover tab switching and the two-step back exit,
 * rebuilding the home for a manager after a role change, paging and filtering the course list, and
 * the calendar's month marks, day list and swipe to the next month. The calendar marks are read by
 * reflection from CalendarFragment's mSchemesList, the list the fragment hands to its calendar
 * view. The class default is a 1000dp tall screen; three tests override it with 640dp.
 */
package com.ixvora.teacher.course;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import android.support.v4.app.Fragment;

import com.drasato.dfub.calendar.Calendar;
import com.drasato.dfub.calendar.CalendarView;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;
import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.teacher.TeacherDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.home.calendar.CalendarFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.CourseDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.started;
import static com.ixvora.teacher.StandIn.tap;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.StandIn.texts;
import static com.ixvora.teacher.course.CourseSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J16 the home shell, J17 the course tab, J18 the calendar tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        StandIn.resetAndSignIn("teacher01");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void homeSwitchesTabsAndExitsOnTheSecondBack() {
        // The controller is kept so the exit intent can be delivered back through newIntent.
        ActivityController<HomeIndexActivity> controller = Robolectric.buildActivity(HomeIndexActivity.class).setup();
        HomeIndexActivity home = controller.get();
        assertEquals("课程", text(home, R.id.home_tab_index_course_text));
        assertTrue(home.findViewById(R.id.home_tab_index_layout).isSelected());

        home.findViewById(R.id.home_tab_mine_layout).performClick();
        // The mine tab is page 4 of the pager, and selecting it deselects the course tab.
        assertEquals(4, ((android.support.v4.view.ViewPager) home.findViewById(R.id.home_view_pager)).getCurrentItem());
        assertTrue(home.findViewById(R.id.home_tab_mine_layout).isSelected());
        assertFalse(home.findViewById(R.id.home_tab_index_layout).isSelected());

        // The first back only shows the exit hint and starts nothing; the second starts
        // HomeIndexActivity again with TAG_EXIT set.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent exit = started(HomeIndexActivity.class);
        assertTrue(exit.getBooleanExtra(HomeIndexActivity.TAG_EXIT, false));
        // Robolectric records started activities without launching them, so newIntent hands the
        // exit intent to the same activity, which must then finish.
        controller.newIntent(exit);
        assertTrue(home.isFinishing());
    }

    @Test
    public void changeRoleRebuildsTheHomeForTheManager() {
        ActivityController<HomeIndexActivity> controller = Robolectric.buildActivity(HomeIndexActivity.class).setup();
        HomeIndexActivity home = controller.get();
        View root = home.getWindow().getDecorView();
        StandIn.await(() -> find(root, "高一数学") != null);

        // The stored user becomes a manager before the CHANGE_ROLE intent, so the rebuild it
        // triggers sees the manager role.
        UserInfoManager.getInstance().getUserInfoDataMode().setTeacher(false);
        controller.newIntent(new Intent(home, HomeIndexActivity.class).putExtra(HomeIndexActivity.CHANGE_ROLE, true));
        assertEquals("班级", text(home, R.id.home_tab_index_course_text));
        StandIn.await(() -> find(root, "高一数学2班") != null);
        assertEquals("班级", text(home, R.id.tv_class_tag));
        // After the rebuild the list holds the single class and the tab and tag read as classes.
        assertEquals(1, rows(home.findViewById(R.id.course_list)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void courseTabPagesFiltersAndOpensACourse() {
        HomeIndexActivity home = Robolectric.buildActivity(HomeIndexActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        View list = home.findViewById(R.id.course_list);
        // The first page holds three courses; a course with several time slots shows one combined
        // label instead of its times.
        StandIn.await(() -> find(list, "初二数学秋季班") != null);
        assertEquals(3, rows(list));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("高一数学", "高二物理秋季班", "初二数学秋季班", "每周日", "09:00-11:00", "多时间段")));

        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The first load-more adds one course, making four rows; the second finds nothing more,
        // and once loading stops the count is still four.
        StandIn.await(() -> rows(list) == 4);
        ((android.support.v7.widget.RecyclerView) list).scrollToPosition(3);   // the user scrolls down
        StandIn.await(() -> find(list, "高一数学周末班") != null);
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoLoadMore();
        StandIn.await(() -> !((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).isLoading());
        assertEquals(4, rows(list));

        // The status filter opens a popup; choosing the finished status reloads the list to its
        // one course and changes the spinner label.
        home.findViewById(R.id.layout_play_type).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView(), "已结课");
        StandIn.await(() -> find(root, "高一数学暑假班") != null);
        assertEquals(1, rows(list));
        assertEquals("已结课", text(home, R.id.tv_spinner));

        tap(list, "高一数学暑假班");
        Intent open = started(TeacherDetailActivity.class);
        assertEquals("P106", open.getStringExtra("code"));
        // courseType 2 goes with the finished course chosen by the filter and is passed on to the
        // detail screen.
        assertEquals(2, open.getIntExtra("courseType", -1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void calendarMarksTheMonthAndOpensADaysLesson() throws Exception {
        HomeIndexActivity home = Robolectric.buildActivity(HomeIndexActivity.class).setup().get();
        home.findViewById(R.id.home_tab_loc_layout).performClick();
        View list = home.findViewById(R.id.calendar_tack_recycler_view);
        CalendarView calendar = home.findViewById(R.id.calendar_tack_view);
        // The tab first shows either the empty placeholder or a list for the current month;
        // waiting for either keeps this step independent of the day the test runs.
        StandIn.await(() -> find(home.getWindow().getDecorView(), "暂无数据") != null || list.isShown());

        // Moving the calendar to the day the stub's lessons fall on makes the day list, the header
        // and the marks fixed.
        calendar.scrollToCalendar(2024, 9, 8);
        StandIn.await(() -> list.isShown() && find(list, "高二物理秋季班") != null);
        assertEquals(2, rows(list));
        assertEquals("2024", text(home, R.id.common_title_calendar_year_text));
        assertEquals("09 /", text(home, R.id.common_title_calendar_month_text));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("高一数学", "5 项任务", "高二物理秋季班", "全部完成")));
        // Order matters: the math course must come before the physics course.
        assertTrue(shown.indexOf("高一数学") < shown.indexOf("高二物理秋季班"));
        List<Calendar> marks = marks(home);
        // Marks arrive after the day list, so their count is awaited; five days are marked, and
        // the first two marks carry different scheme colours.
        StandIn.await(() -> marks.size() == 5);
        assertEquals(Arrays.asList(1, 8, 14, 15, 21), Arrays.asList(marks.get(0).getDay(), marks.get(1).getDay(),
                marks.get(2).getDay(), marks.get(3).getDay(), marks.get(4).getDay()));
        assertEquals(0xFF34C955, marks.get(0).getSchemeColor());
        assertEquals(0xFFFF6565, marks.get(1).getSchemeColor());

        tap(list, "高一数学");
        Intent open = started(CourseDetailActivity.class);
        assertEquals("L301", open.getStringExtra("lessonCode"));
        assertEquals("P100", open.getStringExtra("productCode"));
        // The math row opens the lesson detail with its lesson code, product code and lesson
        // number.
        assertEquals(2, open.getIntExtra("lessonNumber", 0));
        tap(list, "高二物理秋季班");
        CourseDetailActivity physics = StandIn.next(CourseDetailActivity.class);
        StandIn.shows(physics, "必做任务");

        // a finger swipe to the left on the month shows the next month and keeps the tab
        android.support.v4.view.ViewPager tabs = home.findViewById(R.id.home_view_pager);
        // The pager's tab is saved so the final check shows the horizontal swipe moved the month
        // and not the pager.
        int tab = tabs.getCurrentItem();
        View month = calendar.getChildAt(0);
        int[] at = new int[2];
        month.getLocationInWindow(at);
        // The drag starts at 80% of the month view's width at mid-height and moves left by 6% per
        // step; ten steps cover 60%, so on a 360px wide view it goes from x 288 to 72, plus the
        // view's window offset.
        float x = at[0] + month.getWidth() * 0.8f, y = at[1] + month.getHeight() / 2f, step = month.getWidth() * 0.06f;
        // All events share one down time; moves follow 10ms apart and the up comes at 110ms, so
        // the gesture reads as one quick left drag.
        long t = android.os.SystemClock.uptimeMillis();
        home.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            home.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x - i * step, y, 0));
        }
        home.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x - 10 * step, y, 0));
        // The await returns at once, and the month label is then checked for the next month.
        StandIn.await(() -> true);
        assertEquals("10 /", text(home, R.id.common_title_calendar_month_text));
        assertEquals(tab, tabs.getCurrentItem());
    }

    /** The days the calendar tab marked, as it handed them to its calendar view. */
    @SuppressWarnings("unchecked")
    private static List<Calendar> marks(HomeIndexActivity home) throws Exception {
        // The calendar tab is found among the fragments the support manager holds; the field value
        // is a reference, which the size wait in the caller relies on being filled in place.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CalendarFragment) {
                Field field = CalendarFragment.class.getDeclaredField("mSchemesList");
                field.setAccessible(true);
                return (List<Calendar>) field.get(f);
            }
        }
        // Throwing an AssertionError makes a missing calendar tab show as a test failure.
        throw new AssertionError("no calendar tab");
    }
}
