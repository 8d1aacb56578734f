/*
 * Robolectric tests of a student's renewal detail and the class-record screen it opens, all as
 * teacher01. The detail helper opens RenewStudentDetailActivity for a student code and waits until
 * the name is filled, so each test starts from a loaded screen. Records are split into year tabs.
 * Each tab is a fragment with a horizontal quarter list and a vertical class list, and tapping a
 * quarter refills the class list and moves the checked mark to that quarter.
 */
package com.ixvora.teacher.renew;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewClassRecordsActivity;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewStudentDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.renew.RenewSupport.row;
import static com.ixvora.teacher.renew.RenewSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J44 a student's renewal detail, J45 the student's class records by year and quarter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RenewRecordTest {

    @Before
    public void setUp() throws Exception {
        StandIn.resetAndSignIn("teacher01");
    }

    private static RenewStudentDetailActivity detail(String userCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenewStudentDetailActivity.class);
        intent.putExtra("userCode", userCode);
        RenewStudentDetailActivity detail = Robolectric.buildActivity(RenewStudentDetailActivity.class, intent).setup().get();
        // A non-empty name marks the student's data as loaded, so the text checks that follow need
        // no wait of their own.
        StandIn.await(() -> text(detail, R.id.tv_name).length() > 0);
        return detail;
    }

    @Test
    public void detailThenRecordsByYearAndQuarter() {
        RenewStudentDetailActivity detail = detail("S001");
        // These are the whole screen's texts in order, title bar included. The place line sits
        // between the name and the grade.
        assertEquals(Arrays.asList("学员续报详情", "〈", "zhangxm", "张小明", "北京市 - 海淀区", "高一", "第一中学", "返回", "上课记录"),
                texts(detail));
        // This student has an IM id, so the chat button shows.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_chat).getVisibility());
        detail.findViewById(R.id.tv_record).performClick();
        RenewClassRecordsActivity records = StandIn.next(RenewClassRecordsActivity.class);
        // The year tab's label carries a count in parentheses, and its appearance marks the
        // records as loaded.
        StandIn.await(() -> find(records.getWindow().getDecorView(), "2023年(1)") != null);
        // The first fragment is the tab checked below; it holds one list of classes and one of
        // quarters.
        Fragment first = records.getSupportFragmentManager().getFragments().get(0);
        RecyclerView classes = first.getView().findViewById(R.id.recyclerView_v);
        StandIn.await(() -> classes.getAdapter().getItemCount() == 2);
        // the current year's tab opens on the current quarter (autumn)
        RecyclerView quarters = first.getView().findViewById(R.id.recyclerView_h);
        // A quarter row gives the quarter's name and its class count. Autumn, at position 2,
        // counts the two classes listed below.
        assertEquals(Arrays.asList("秋季", "2"), row(quarters, 2));
        assertTrue(((CheckBox) quarters.getLayoutManager().findViewByPosition(2).findViewById(R.id.cb_top)).isChecked());
        // A class with a weekly day and a time shows seven texts. The 详见课次 class shows no time and
        // no class manager, so it has five.
        assertEquals(Arrays.asList("高一化学秋季班【尖子班】", "09.07-12.28", "每周六", "08:00-10:00", "王老师", "李学管", "秋季"),
                row(classes, 0));
        assertEquals(Arrays.asList("高一数学秋季班【提高班】", "09.08-12.29", "详见课次", "钱老师", "秋季"), row(classes, 1));

        // Scrolls position 1 into view and waits for it, because findViewByPosition returns null
        // for a row that is not laid out.
        row(quarters, 1);
        quarters.getLayoutManager().findViewByPosition(1).performClick();
        // Summer holds one class, so the list shrinks from 2 to 1 and the check moves to position
        // 1.
        StandIn.await(() -> classes.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("高一化学暑假班【早学班】", "07.10-07.20", "每天", "14:00-16:00", "王老师", "暑假"), row(classes, 0));
        assertTrue(((CheckBox) quarters.getLayoutManager().findViewByPosition(1).findViewById(R.id.cb_top)).isChecked());
    }

    /** No IM id hides the chat button; a place shows only with both province and city. */
    @Test
    public void studentWithoutImIdOrPlace() {
        // S003 has no IM id and no place, so its text list has no place line between the name and
        // the grade.
        RenewStudentDetailActivity detail = detail("S003");
        assertEquals(Arrays.asList("学员续报详情", "〈", "liuyang", "刘洋", "高一", "第一中学", "返回", "上课记录"), texts(detail));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_chat).getVisibility());
    }
}
