/*
 * Tests the profile-completion screen a new teacher reaches after login, and the school search it
 * opens. setUp signs in and keeps the intent the login starts; open builds the profile screen from
 * it and waits for the loaded name and captions. pick drives the picker dialogs, choose answers
 * the gallery with one file and waits for uploads to finish, and serverProfile reads back what the
 * server stored, so saves are checked at the source. The tests cover a full save with uploads, a
 * school picked through an activity result, and saves refused without subjects or while an upload
 * is queued.
 */
package com.ixvora.teacher.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;
import com.drasato.dfub.common.picture.selector.view.PictureSelectorActivity;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.api.service.UserService;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.info.NewUserInfoActivity;
import com.ixvora.teacher.mvp.ui.activity.user.school.GraduateSchoolActivity;
import com.ixvora.teacher.plugins.upload.FileUploadManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J6 complete the profile with pickers and uploads, J7 pick a school. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProfileTest {

    /**
     * Set fresh by each sign-in in setUp; open requires it to target the profile screen.
     */
    private Intent next;

    @Before
    public void setUp() throws Exception {
        next = StandIn.resetAndSignIn("infoteacher");
    }

    /** Opened by the login for nextStep PERFECT_INFO. */
    private NewUserInfoActivity open() {
        assertEquals(NewUserInfoActivity.class.getName(), next.getComponent().getClassName());
        NewUserInfoActivity activity = Robolectric.buildActivity(NewUserInfoActivity.class, next).setup().get();
        // Waits for the server's name to appear; the captions must still be shown after that load.
        StandIn.await(() -> "赵老师".equals(text(activity, R.id.tv_name)));
        assertTrue("captions stay once loaded", StandIn.texts(activity.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("教授学科", "个人简介", "+ 添加标签")));
        return activity;
    }

    /** Ticks the labels in the picker dialog the click opened, then confirms. */
    private static void pick(View opener, String... labels) {
        StandIn.click(opener);
        // Waits until the newest dialog is showing and has its confirm button, then waits for the
        // first label, before any option is clicked.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StandIn.await(() -> find(root, labels[0]) != null);
        // At least one label is needed, since the wait above reads labels[0]. Each label is
        // clicked once, in the given order.
        for (String label : labels) {
            find(root, label).performClick();
        }
        root.findViewById(R.id.tv_confirm).performClick();
    }

    /** Answers the gallery the screen opened with one file, as the picker returns it. */
    private static void choose(Activity activity, File file, String type, long size) {
        // The screen must have asked for the picture selector for a result. The extra
        // getNextStartedActivity call takes the same start off the application's list, so later
        // checks on started activities do not see it.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), asked.intent.getComponent().getClassName());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The media type is 2 for a video MIME type and 1 otherwise: "video/mp4" gives 2 and
        // "image/jpeg" gives 1. The compress path is the file itself.
        LocalMedia media = new LocalMedia(file.getPath(), 0, type.startsWith("video") ? 2 : 1, type);
        media.setCompressPath(file.getPath());
        media.setSize(size);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        Shadows.shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, list));
        // Returns only once the upload queue is empty, so the server already holds the file when
        // the test goes on.
        StandIn.await(() -> FileUploadManager.getInstance(CommonUtil.getAppContext()).queueSize() == 0);
    }

    /** The profile the server now holds for the logged-in user. */
    private static JSONObject serverProfile() {
        // Sends an empty JSON body, blocks for the first response and returns its "obj" object;
        // optJSONObject gives null if it is absent.
        return CommonUtil.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class).getUserInfo("{}").blockingFirst().optJSONObject("obj");
    }

    private static File file(String name, int size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Fills the file with size zero bytes; the photo check later compares the stored body
            // with the same bytes.
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void completesTheProfileWithPickersAndUploadsThenGoesHome() throws Exception {
        NewUserInfoActivity activity = open();
        pick(activity.findViewById(R.id.tv_xueke), "初中数学", "初中物理");
        // Several subjects are shown joined by "/" in the order they were picked.
        assertEquals("初中数学/初中物理", text(activity, R.id.tv_xueke));
        pick(activity.findViewById(R.id.tv_xueli), "硕士");
        assertEquals("硕士", text(activity, R.id.tv_xueli));

        // The photo is chosen first. The first tile of the personal-files list is then the add
        // tile, which opens the gallery again for the video.
        StandIn.click(activity.findViewById(R.id.iv_user_photo));
        choose(activity, file("head.jpg", 2048), "image/jpeg", 2048);
        RecyclerView personal = activity.findViewById(R.id.rv_personal_files);
        assertTrue("the add tile has a height", personal.getChildAt(0).getHeight() > 0);
        personal.getChildAt(0).performClick();
        choose(activity, file("class.mp4", 50000), "video/mp4", 50000);
        // The count of 2 after one video includes the add tile.
        assertEquals(2, personal.getAdapter().getItemCount());

        // Saving starts the home screen. The server then holds 初中物理 as the second subject, degree
        // code D3 for 硕士, a photo URL ending in head.jpg and exactly one video.
        StandIn.tap(activity.getWindow().getDecorView(), "保存");
        StandIn.started(HomeIndexActivity.class);
        JSONObject profile = serverProfile();
        assertEquals("初中物理", profile.getJSONArray("gradeSubjects").getJSONObject(1).getString("name"));
        assertEquals("D3", profile.getJSONObject("degree").getString("code"));
        String photo = profile.getJSONObject("pictureDictory").getString("picUrl");
        assertTrue(photo.endsWith("head.jpg"));
        // Fetches the stored photo by its path from "files/" on; it must equal the 2048 bytes
        // written.
        assertEquals("the stored photo is the bytes sent", new String(new byte[2048], "UTF-8"),
                StandIn.call(photo.substring(photo.indexOf("files/"))));
        assertEquals(1, profile.getJSONArray("lifeStyleVideo").length());
        assertTrue(profile.getJSONArray("lifeStyleVideo").getJSONObject(0).getString("videoUrl").endsWith("class.mp4"));
    }

    @Test
    public void picksASchoolFromTheSearch() {
        NewUserInfoActivity activity = open();
        StandIn.click(activity.findViewById(R.id.tv_biye_yuanxiao));
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The school screen is built from the intent the profile asked a result for, and its
        // result is handed back by hand below.
        GraduateSchoolActivity school = Robolectric.buildActivity(GraduateSchoolActivity.class, asked.intent).setup().get();
        ((EditText) school.findViewById(R.id.graduate_school_edit_text_view)).setText("华东");
        // Typing 华东 triggers the search; the row is awaited before it is clicked.
        StandIn.await(() -> find(school, "华东师范大学") != null);
        StandIn.row(school, "华东师范大学").performClick();
        assertTrue(school.isFinishing());
        Shadows.shadowOf(activity).receiveResult(asked.intent, Shadows.shadowOf(school).getResultCode(),
                Shadows.shadowOf(school).getResultIntent());
        assertEquals("华东师范大学", text(activity, R.id.tv_biye_yuanxiao));
    }

    @Test
    public void saveIsRefusedWithoutSubjectsAndWhileUploading() throws Exception {
        NewUserInfoActivity activity = open();
        // The right title-bar layout saves. With no subject chosen, it only shows the toast.
        StandIn.click(activity.findViewById(R.id.common_title_bar_right_layout));
        assertEquals("您还没有选择教授学科", ShadowToast.getTextOfLatestToast());

        pick(activity.findViewById(R.id.tv_xueke), "小学语文");
        // A queued empty task makes the manager report an upload in progress. The queue is cleared
        // right after the click so later waits on an empty queue are not blocked.
        FileUploadManager.getInstance(CommonUtil.getAppContext()).addUploadQueue(new com.ixvora.teacher.plugins.upload.task.FileUploadTask());
        StandIn.click(activity.findViewById(R.id.common_title_bar_right_layout));
        FileUploadManager.getInstance(CommonUtil.getAppContext()).clearUploadQueue();
        assertEquals("正在上传请稍后提交", ShadowToast.getTextOfLatestToast());
        // The refused save changed nothing: the server's subjects are still empty and no further
        // screen was started.
        assertEquals(0, serverProfile().getJSONArray("gradeSubjects").length());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
