/*
 * Exercises the Mine tab of the home screen and the courseware factory under Robolectric, signed
 * in as a teacher. mineTab opens the home activity, switches to the Mine tab and waits for the
 * profile to load. factory builds on mineTab by clicking the factory entry and building the
 * activity from the intent that click started. The tests check that the guide page is loaded,
 * fetched and shared with its URL. They also list and delete items across the factory's pager,
 * open an item for editing, and keep a row whose delete fails on the server.
 */
package com.ixvora.teacher.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.ixvora.teacher.R;
import com.ixvora.teacher.api.service.CommonServiceV2;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory.CourseResoursesFactoryActivity;
import com.ixvora.teacher.mvp.ui.activity.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J8 the Mine tab and its help pages, J9 the courseware factory. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MineTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from this reset and sign-in as teacher01; the factory tests delete
        // items and rely on it to find their rows.
        StandIn.resetAndSignIn("teacher01");
    }

    private static HomeIndexActivity mineTab() {
        HomeIndexActivity home = Robolectric.buildActivity(HomeIndexActivity.class).setup().get();
        home.findViewById(R.id.home_tab_mine_layout).performClick();
        // Waits for both the name 王老师 and the failed count "2", because the tab fills in after the
        // switch and earlier asserts would race the load.
        StandIn.await(() -> find(home, "王老师") != null && "2".equals(text(home, R.id.tv_fail_number)));
        return home;
    }

    @Test
    public void mineTabShowsTheProfileAndOpensTheTeacherGuide() throws Exception {
        HomeIndexActivity home = mineTab();
        assertEquals("身份：老师", text(home, R.id.tv_user_role));

        home.findViewById(R.id.rl_guide_teacher).performClick();
        // Robolectric records a started activity but does not launch it, so the web screen is
        // built by hand from the intent the click started.
        Intent intent = StandIn.started(WebViewActivity.class);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String url = Shadows.shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The URL keeps the double slash before help and must carry clientAction=share.
        assertTrue(url, url.contains("h5//help/teaGuidance.html?clientAction=share"));
        // Opens the URL for real and reads the whole body; the \A delimiter makes Scanner return
        // the full stream, which must contain the guide's title.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<title>老师指导手册</title>"));
        }

        StandIn.click(web.findViewById(R.id.web_view_share_text));
        // Share opens a dialog, and tapping 微信 records share params. The newest entry in that list
        // must carry the page's URL.
        StandIn.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信");
        java.util.List<cn.sharesdk.framework.Platform.ShareParams> shared = cn.sharesdk.framework.ShareSDK.getShared();
        assertEquals(url, shared.get(shared.size() - 1).getUrl());
    }

    private static CourseResoursesFactoryActivity factory() {
        mineTab().findViewById(R.id.rl_factory).performClick();
        // As with the guide, the factory is built from the intent the Mine tab's click started.
        return Robolectric.buildActivity(CourseResoursesFactoryActivity.class,
                StandIn.started(CourseResoursesFactoryActivity.class)).setup().get();
    }

    @Test
    public void factoryListsWaitingAndFailedItemsDeletesAndOpensOne() {
        CourseResoursesFactoryActivity activity = factory();
        StandIn.await(() -> find(activity, "第1讲 函数的概念.mp4") != null);
        assertNotNull(find(activity, "第1讲 讲义.pdf"));
        assertNotNull(find(activity, "转换中"));

        ((ViewPager) activity.findViewById(R.id.vp_pager)).setCurrentItem(1);
        StandIn.await(() -> find(activity, "第2讲 进门测.pdf") != null);
        // A long click opens a popup with 删除, and the dialog's tv_quit button confirms the delete.
        // Afterwards only that row disappears and the pdf row remains.
        StandIn.row(activity, "第2讲 函数的性质.mp4").performLongClick();
        StandIn.tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除");
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        StandIn.await(() -> find(activity, "第2讲 函数的性质.mp4") == null);
        assertNotNull(find(activity, "第2讲 进门测.pdf"));

        // Clicking a row opens the courseware screen with the item's code T3002, taskType 2 and
        // isEdit true.
        StandIn.row(activity, "第2讲 进门测.pdf").performClick();
        Bundle extras = StandIn.started(CourseWareActivity.class).getExtras();
        assertEquals("T3002", extras.getString("code"));
        assertEquals(2, extras.getInt("taskType"));
        assertTrue(extras.getBoolean("isEdit"));
    }

    @Test
    public void aFailedDeleteKeepsTheRow() {
        // Built directly rather than through the Mine tab, so the list reflects the server before
        // the out-of-band delete.
        CourseResoursesFactoryActivity activity = Robolectric.buildActivity(CourseResoursesFactoryActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp_pager)).setCurrentItem(1);
        StandIn.await(() -> find(activity, "第2讲 进门测.pdf") != null);
        // meanwhile the item is gone on the server (deleted elsewhere)
        CommonUtil.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(CommonServiceV2.class)
                .deleteFile("{\"code\":\"R2004\",\"resourceType\":2}").blockingFirst();
        // The row is still listed although the server no longer has the item. Confirming the
        // delete must then show 删除失败 and keep both rows.
        StandIn.row(activity, "第2讲 进门测.pdf").performLongClick();
        // Reaches the delete entry by its id rather than by its text.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_delete).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        StandIn.await(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(find(activity, "第2讲 进门测.pdf"));
        assertNotNull(find(activity, "第2讲 函数的性质.mp4"));
    }
}
