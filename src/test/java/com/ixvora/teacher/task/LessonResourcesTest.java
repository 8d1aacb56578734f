/*
 * Exercises a lesson's resource screens: uploading a video through the picture selector and
 * deleting it, and refusing to delete a resource already in use. It also attaches a library paper
 * to a test tile, opens that paper, and searches the paper library. setUp signs in and opens a
 * course from the home list first, because the paper picker reads what that step records. Each
 * test opens CourseWareActivity with a taskType that selects the tile and then acts on the UI. It
 * checks the server side through serverList, which calls the app's own TaskService. StandIn.await
 * covers replies that arrive asynchronously.
 */
package com.ixvora.teacher.task;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;

import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;
import com.drasato.dfub.common.picture.selector.view.PictureSelectorActivity;
import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.api.service.TaskService;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.teacher.TeacherDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.paper.PaperSearchActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.paper.PaperSelectActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.webview.WebViewActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static com.ixvora.teacher.StandIn.click;
import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.returnResult;
import static com.ixvora.teacher.StandIn.row;
import static com.ixvora.teacher.StandIn.shows;
import static com.ixvora.teacher.StandIn.tap;
import static com.ixvora.teacher.StandIn.text;
import static com.ixvora.teacher.task.TaskSupport.open;
import static com.ixvora.teacher.task.TaskSupport.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J24 a lesson's resources (upload a video, attach a paper, delete, open), J26 pick a paper. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class LessonResourcesTest {

    @Before
    public void setUp() throws Exception {
        StandIn.resetAndSignIn("teacher01");
        // The course list stores the subject and period of the course it opens, which the paper picker asks for.
        HomeIndexActivity home = Robolectric.buildActivity(HomeIndexActivity.class).setup().get();
        tap(home.findViewById(R.id.course_list), "高一数学");
        StandIn.started(TeacherDetailActivity.class);
    }

    /** As the teacher's course dashboard opens one of its tiles. */
    private static CourseWareActivity resources(int taskType) {
        // Judging by the titles the tests check, taskType 1 opens the courseware tile and 2 opens
        // the entry-test paper tile; 3 is another paper tile.
        return open(CourseWareActivity.class, "code", "P100", "taskType", taskType, "courseType", 0,
                "type", 1, "isEdit", true);
    }

    private static String serverList(String lesson, int taskType) {
        // The request body is built by string concatenation, so serverList("L302", 1) sends
        // {"code":"L302","resourceType":1}. blockingFirst waits for the first reply, so the call
        // is synchronous here and rethrows if the request fails. Callers search the reply's
        // toString for codes or names.
        return service(TaskService.class).getTaskLessonSerouseList(
                "{\"code\":\"" + lesson + "\",\"resourceType\":" + taskType + "}").blockingFirst().toString();
    }

    @Test
    public void uploadAVideoThenDeleteIt() throws Exception {
        CourseWareActivity ware = resources(1);
        assertEquals("老师课件", text(ware, R.id.common_title_bar_title_text));
        shows(ware, "+ 上传视频");   // the next lesson (3) is chosen, it has no courseware yet
        tap(ware.getWindow().getDecorView(), "+ 上传视频");
        // The intent the upload tap started is kept and handed back with the result, so the screen
        // can match the result to its request.
        Intent pick = Shadows.shadowOf(ware).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());

        // A real 4096-byte file backs the picked video, so the path and size set on LocalMedia
        // agree with what is on disk; its generated name is what the list and server must show.
        File video = File.createTempFile("lesson3", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(video.getAbsolutePath());
        media.setSize(video.length());
        media.setDuration(3000);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers RESULT_OK with the selection under PictureSelector's result key, the form in
        // which the selector returns picks; this starts the upload.
        Shadows.shadowOf(ware).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, picked));
        shows(ware, video.getName());
        // The upload completes asynchronously, so the test waits until lesson L302 lists the file,
        // then checks that L300 and L301 do not.
        StandIn.await(() -> serverList("L302", 1).contains(video.getName()));
        assertTrue("linked to the shown lesson only", !serverList("L300", 1).contains(video.getName())
                && !serverList("L301", 1).contains(video.getName()));

        TaskSupport.longPress(ware, video.getName());
        // The wait ends as soon as either the delete text or the delete dialog appears.
        StandIn.await(() -> find(ware, "删除") != null || dialogButton(ware) != null);
        dialogButton(ware).performClick();
        StandIn.await(() -> find(ware, video.getName()) == null);
        // After the delete, L302's obj array must be empty, because the uploaded video was its
        // only courseware.
        assertTrue(new JSONArray(new org.json.JSONObject(serverList("L302", 1)).optJSONArray("obj").toString()).length() == 0);
    }

    @Test
    public void resourceInUseIsKeptAndOthersOpen() {
        CourseWareActivity ware = resources(1);
        shows(ware, "+ 上传视频");
        ((ViewPager) ware.findViewById(R.id.vp_pager)).setCurrentItem(0);
        shows(ware, "集合的概念");
        TaskSupport.longPress(ware, "集合的概念");
        StandIn.await(() -> dialogButton(ware) != null);
        dialogButton(ware).performClick();
        // String.valueOf turns "no toast yet" (null) into "null", so the wait keeps polling until
        // the refusal toast appears.
        StandIn.await(() -> "已有学生使用，不支持删除".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNotNull(find(ware, "集合的概念"));
        // The refused resource, R901, must still be on the server for L300.
        assertTrue(serverList("L300", 1).contains("R901"));
    }

    @Test
    public void attachAPaperFromTheLibraryAndOpenIt() {
        CourseWareActivity ware = resources(2);
        assertEquals("进门测", text(ware, R.id.common_title_bar_title_text));
        shows(ware, "+ 上传试卷");
        // Tapping inside the visible page only, rather than the whole window, keeps the tap off
        // other pages that may show the same upload label.
        tap(TaskSupport.page(ware), "+ 上传试卷");
        PaperSelectActivity select = StandIn.next(PaperSelectActivity.class);
        shows(select, "函数单调性小测");
        // entry tests take single-choice papers of the course's subject only
        assertNull(find(select, "函数综合练习"));
        assertNull(find(select, "力学基础测试"));
        // Only papers that pass the filter are counted.
        assertEquals("3份试卷", text(select, R.id.tv_paper_count));
        click(select.findViewById(R.id.tv_confirm));
        // Confirming with nothing ticked shows a prompt and leaves the picker open.
        assertEquals("请选择试卷", ShadowToast.getTextOfLatestToast());
        tick(select, "函数单调性小测");
        click(select.findViewById(R.id.tv_confirm));
        // The latest toast is the failure message, so a failed assertion shows why the picker did
        // not finish.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), select.isFinishing());
        // The picker's result is passed back to the resources screen, which attaches the paper.
        returnResult(ware, select);
        StandIn.await(() -> find(ware, "函数单调性小测") != null);
        // The paper goes to L302, the lesson the screen chose, and the server lists it as PA704.
        assertTrue(serverList("L302", 2).contains("PA704"));

        tap(ware.getWindow().getDecorView(), "函数单调性小测");
        WebViewActivity web = StandIn.next(WebViewActivity.class);
        assertTrue(web.getIntent().getStringExtra("URL").endsWith("paperCode=PA704"));
    }

    @Test
    public void searchThePaperLibrary() {
        CourseWareActivity ware = resources(3);
        shows(ware, "+ 上传试卷");
        tap(ware.getWindow().getDecorView(), "+ 上传试卷");
        PaperSelectActivity select = StandIn.next(PaperSelectActivity.class);
        shows(select, "函数单调性小测");
        click(select.findViewById(R.id.iv_search_student));
        PaperSearchActivity search = StandIn.next(PaperSearchActivity.class);
        EditText box = search.findViewById(R.id.cet_search_box);
        box.setText("陈老师");
        // IME_ACTION_DONE plays the keyboard's done key, which the search box takes as submit.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shows(search, "函数单调性小测");
        assertEquals("1份试卷", text(search, R.id.tv_paper_count));
        box.setText("英语");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A query that matches nothing shows the empty view instead of a list.
        StandIn.await(() -> search.findViewById(R.id.ll_search_empty).getVisibility() == android.view.View.VISIBLE);
        box.setText("函数");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shows(search, "函数单调性小测");
        tick(search, "函数单调性小测");
        // Confirming from the search screen attaches the paper directly, and the result then shows
        // on the resources screen.
        click(search.findViewById(R.id.tv_confirm));
        StandIn.await(() -> serverList("L302", 3).contains("PA704"));
        shows(ware, "函数单调性小测");
    }

    /** Ticks the paper's check box in its row. */
    private static void tick(Activity screen, String paper) {
        android.view.View item = row(screen, paper);
        // If the row has no check box with this id, the row itself is clicked.
        android.view.View box = item.findViewById(R.id.img_paper_check);
        (box != null ? box : item).performClick();
    }

    /** The delete dialog's confirm button, once the dialog shows. */
    private static android.view.View dialogButton(CourseWareActivity ware) {
        // Finds the fragment tagged "delete" that has a view and returns its confirm button; it
        // returns null while no such dialog shows, which lets await poll on it.
        for (android.support.v4.app.Fragment f : ware.getSupportFragmentManager().getFragments()) {
            if ("delete".equals(f.getTag()) && f.getView() != null) {
                return f.getView().findViewById(R.id.tv_quit);
            }
        }
        return null;
    }
}
