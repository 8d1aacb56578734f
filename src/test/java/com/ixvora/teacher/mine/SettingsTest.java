/*
 * Robolectric tests of the settings screen and the screens it opens. Each test signs a user in
 * through StandIn.resetAndSignIn, builds SettingActivity and taps a row. Where the tap opens
 * another screen, the test takes the intent StandIn reports as started and builds that activity
 * from it by hand. The tests cover the account labels, the help link and copying the newest crash
 * log from the about screen, then switching role for a user who is both teacher and manager, the
 * hidden role row for a manager only, and logout. The fixed w360dp-h640dp screen gives views a
 * real laid-out size, and the about row's height check depends on that.
 */
package com.ixvora.teacher.mine;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dfub.plugins.utils.FileUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;
import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.home.mine.setting.AboutUsActivity;
import com.ixvora.teacher.mvp.ui.activity.home.mine.setting.ChangeRoleActivity;
import com.ixvora.teacher.mvp.ui.activity.home.mine.setting.SettingActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;
import com.ixvora.teacher.mvp.ui.activity.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J10 settings, help and about, J13 change role, J14 log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsTest {

    /** Opened as the Mine tab opens it. */
    private static SettingActivity settings(String user) throws Exception {
        // Sign-in comes before the build because the account labels are asserted straight after
        // setup with no wait. Robolectric's setup() takes the activity through create, start and
        // resume, so its views exist when the test reads them.
        StandIn.resetAndSignIn(user);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Opening a FileOutputStream replaces any file of that name, and the text goes in as UTF-8
     * bytes. Try-with-resources closes the stream even when the write throws.
     */
    private static void write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    @Test
    public void settingsShowTheAccountOpenHelpAndAboutCopiesTheNewestLog() throws Exception {
        SettingActivity settings = settings("teacher01");
        assertEquals("13800000001", text(settings, R.id.tv_account_number));
        assertEquals("老师", text(settings, R.id.tv_user_role));
        settings.findViewById(R.id.tv_help).performClick();
        String url = StandIn.started(WebViewActivity.class).getStringExtra("URL");
        // The help address must end with the help path, followed by the percent-encoded display
        // name and the account's phone as query parameters. Passing url as the message prints the
        // real address when the check fails.
        assertTrue(url, url.endsWith("/help/teaProblems.html?username=%E7%8E%8B%E8%80%81%E5%B8%88&phone=13800000001"));

        // Read access to storage is granted before the logs are written and the about screen
        // opens, so the permission is already held when the copy row is tapped.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The two crash logs differ only in the timestamp part of their names. The one with the
        // later stamp is written second, and its text is the one the clipboard must end up
        // holding.
        write(new File(FileUtil.getLogDir(), "crash_20240101_080000_000.log"), "old crash");
        write(new File(FileUtil.getLogDir(), "crash_20240301_080000_000.log"), "newest crash");
        settings.findViewById(R.id.rl_about_us).performClick();
        // The click only records a start intent, so AboutUsActivity is built from that intent to
        // get the screen a user would reach.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                StandIn.started(AboutUsActivity.class)).setup().get();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // A height above zero shows the row is laid out on screen and not merely present in the
        // view tree.
        assertTrue("the row to tap shows", about.findViewById(R.id.ll_error_copy).getHeight() > 0);
        // Four taps must leave the clipboard empty and the fifth must fill it. This ties the copy
        // to the fifth tap, not to the first.
        for (int i = 0; i < 4; i++) {
            about.findViewById(R.id.ll_error_copy).performClick();
        }
        // This await is on a condition that is already true, so the empty-clipboard check follows
        // at once, with no wait for a clip to turn up.
        StandIn.await(() -> true);
        assertFalse(clipboard.hasPrimaryClip());
        about.findViewById(R.id.ll_error_copy).performClick();
        // The copy may land after the click returns, so the test waits for a primary clip before
        // reading its first item.
        StandIn.await(clipboard::hasPrimaryClip);
        assertEquals("newest crash", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aTeacherAlsoManagerChangesRole() throws Exception {
        SettingActivity settings = settings("teacher01");
        settings.findViewById(R.id.rl_change_role).performClick();
        ChangeRoleActivity role = Robolectric.buildActivity(ChangeRoleActivity.class,
                StandIn.started(ChangeRoleActivity.class)).setup().get();
        assertEquals("当前身份：老师", text(role, R.id.tv_now_role));
        // Tapping the manager role does not switch at once. It opens a confirm dialog, taken here
        // as the latest dialog Robolectric recorded, and its text must warn that data reloads.
        role.findViewById(R.id.rb_xueguan_role).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(dialog, "确定切换为学管师身份吗？切换后将重新加载数据") != null);
        // Confirming must do three things: start the home screen with change_role set to true,
        // turn the stored user away from teacher, and finish the role screen.
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent home = StandIn.started(HomeIndexActivity.class);
        assertTrue(home.getBooleanExtra("change_role", false));
        assertFalse(UserInfoManager.getInstance().getUserInfoDataMode().isTeacher());
        assertTrue(role.isFinishing());
    }

    @Test
    public void aManagerOnlyHasNoRoleToChange() throws Exception {
        SettingActivity settings = settings("manager01");
        // A user who is only a manager has no other role, so the change-role row is GONE and the
        // role label shows the manager role.
        assertEquals(View.GONE, settings.findViewById(R.id.rl_change_role).getVisibility());
        assertEquals("学管师", text(settings, R.id.tv_user_role));
    }

    @Test
    public void logoutClearsTheUserAndReturnsToLogin() throws Exception {
        SettingActivity settings = settings("teacher01");
        settings.findViewById(R.id.tv_logout).performClick();
        // The logout dialog may not exist right after the click, so the test waits for it before
        // tapping quit.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        StandIn.started(LoginActivity.class);
        assertTrue(settings.isFinishing());
        // A session id that is either null or empty counts as cleared.
        assertTrue(UserInfoManager.getInstance().getUserInfoDataMode().getSid() == null
                || UserInfoManager.getInstance().getUserInfoDataMode().getSid().isEmpty());
    }
}
