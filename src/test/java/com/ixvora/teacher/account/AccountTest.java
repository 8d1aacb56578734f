/*
 * Tests sign-in, start-up routing, password and phone changes and registration by driving the real
 * screens against the seeded server. Each test first reloads the server's data and clears the
 * app's static singletons. Flows that need a verification code read it back from the server's side
 * channel with smsCode, after waiting until the server has recorded one for the number. Where a
 * test changes credentials, it proves the change by signing in again with the new values and
 * expecting the home screen.
 */
package com.ixvora.teacher.account;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.drasato.dfub.common.lib.utils.user.UserInfoManager;
import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.home.mine.setting.AlterActivity;
import com.ixvora.teacher.mvp.ui.activity.user.findpass.step1.FindPass1Activity;
import com.ixvora.teacher.mvp.ui.activity.user.findpass.step2.FindPass2Activity;
import com.ixvora.teacher.mvp.ui.activity.user.guide.GuideActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;
import com.ixvora.teacher.mvp.ui.activity.user.phonevalidate.PhoneValidateActivity;
import com.ixvora.teacher.mvp.ui.activity.user.phonevalidate.PhoneValidateSuccessActivity;
import com.ixvora.teacher.mvp.ui.activity.user.start.StartActivity;
import com.ixvora.teacher.mvp.ui.activity.user.test.TestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J1-J5, J11, J12, J15: start-up routing, guide, login, password and phone, registration. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        // Also drops the app's static singletons, so no user or preferences object survives from
        // an earlier test.
        StandIn.server();
        // Reloads the seeded accounts, so password or phone changes made by one test do not reach
        // the next.
        StandIn.call("stub/reset");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static boolean below(android.app.Activity activity, int lower, int upper) {
        int[] a = new int[2];
        int[] b = new int[2];
        activity.findViewById(lower).getLocationOnScreen(a);
        activity.findViewById(upper).getLocationOnScreen(b);
        return a[1] > b[1];
    }

    private static String smsCode(String target) throws Exception {
        String reply = StandIn.call("stub/sms/last?target=" + target);
        // Reads the obj field of the JSON reply. The tests that call this treat a null or the text
        // null as meaning no code has been recorded yet.
        return new org.json.JSONObject(reply).getString("obj");
    }

    @Test
    public void startRoutesFirstUseToGuideThenSignedOutUserToLogin() {
        // Fresh preferences route the first start to the guide. The second start, in the same
        // test, finds the state the first left behind and routes to login.
        Robolectric.buildActivity(StartActivity.class).setup();
        StandIn.next(GuideActivity.class);
        Robolectric.buildActivity(StartActivity.class).setup();
        StandIn.next(LoginActivity.class);
    }

    @Test
    public void startRoutesSignedInUserOnNextStep() {
        StandIn.signIn("newteacher");
        Robolectric.buildActivity(StartActivity.class).setup();
        StandIn.next(PhoneValidateActivity.class);
        // The stored user's next step explains the route to phone binding.
        assertEquals("BIND_MOBILE", UserInfoManager.getInstance().getUserInfoDataMode().getNextStep());

        // signIn calls server() again, which clears the static singletons, but the application's
        // preferences carry over within this test.
        StandIn.signIn("teacher01");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        StandIn.next(HomeIndexActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void startWithStoredUserSendsTheSignedElsewhereFlagToLogin() {
        StandIn.signIn("teacher01");
        UserInfoManager.getInstance().updateData();
        com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil.getInstance().saveFirstUse(false);
        RuntimeEnvironment.getApplication().getSharedPreferences("ixvora_user_cache", 0).edit()
                .remove("cookie:localhost").commit();
        Robolectric.buildActivity(StartActivity.class).setup();
        // Peeks rather than takes, so the intent is still queued for the getNextStartedActivity
        // call that follows.
        StandIn.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent login = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The default is false, so a missing extra fails the check as well.
        assertTrue(login.getBooleanExtra("user_other_device_login_dialog", false));
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void guideLastPageButtonOpensLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages, where the use button is meant to be tapped.
        pager.setCurrentItem(2);
        StandIn.click(guide.findViewById(R.id.bt_use));
        StandIn.next(LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void loginChecksInputThenPasswordThenRole() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue("the button stands below the fields it sends",
                below(login, R.id.login_user_login_btn, R.id.login_user_pass_edit_text));
        type(login, R.id.login_user_name_edit_text, "teacher01");
        type(login, R.id.login_user_pass_edit_text, "123");
        // A three-character password gets the length hint at once, checked right after the click
        // without awaiting.
        StandIn.click(login.findViewById(R.id.login_user_login_btn));
        assertEquals(login.getString(R.string.login_user_pass_length_error_hint), ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_user_pass_edit_text, "654321");
        StandIn.click(login.findViewById(R.id.login_user_login_btn));
        // A wrong password is only refused by the server, so the toast is awaited.
        StandIn.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.login_user_name_edit_text, "parent01");
        type(login, R.id.login_user_pass_edit_text, "123456");
        StandIn.click(login.findViewById(R.id.login_user_login_btn));
        StandIn.await(() -> "权限不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused role must start no screen. This call also takes any queued start off the
        // queue.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Opened again, the app has no session of the refused account.
        com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil.getInstance().saveFirstUse(false);
        // With first use switched off, start skips the guide. Reaching login shows that no session
        // of the refused account was stored.
        Robolectric.buildActivity(StartActivity.class).setup();
        StandIn.next(LoginActivity.class);

        Intent home = StandIn.signIn("manager01");
        assertEquals(HomeIndexActivity.class.getName(), home.getComponent().getClassName());
        // A manager reaches the home screen but is not marked as a teacher.
        assertFalse(UserInfoManager.getInstance().getUserInfoDataMode().isTeacher());
    }

    @Test
    public void forgottenPasswordIsResetByPhoneCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandIn.click(login.findViewById(R.id.login_find_pass_text));
        // The find-password link opens a choice dialog. Item 0 leads to the phone-or-email step.
        Shadows.shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        FindPass1Activity step1 = StandIn.next(FindPass1Activity.class);
        type(step1, R.id.et_phone_or_email, "13800000001");
        StandIn.click(step1.findViewById(R.id.tv_next));
        FindPass2Activity step2 = StandIn.next(FindPass2Activity.class);
        StandIn.click(step2.findViewById(R.id.tv_send_verify_code));
        // Polls through smsCode until a code for the number exists. String.valueOf turns a null
        // return into the text null too.
        StandIn.await(() -> !"null".equals(String.valueOf(smsCode("13800000001"))));
        type(step2, R.id.et_auth_code, smsCode("13800000001"));
        type(step2, R.id.et_new_password, "abc12345");
        StandIn.click(step2.findViewById(R.id.tv_reset_password));
        // The screen finishing after the reset is what this test takes as success.
        StandIn.await(step2::isFinishing);
        assertEquals(HomeIndexActivity.class.getName(),
                StandIn.signIn("teacher01", "abc12345").getComponent().getClassName());
    }

    @Test
    public void newTeacherBindsMobileWithCode() throws Exception {
        Intent next = StandIn.signIn("newteacher");
        // The intent from sign-in is handed straight to the bind screen, as Android would bring it
        // up.
        PhoneValidateActivity bind = Robolectric.buildActivity(PhoneValidateActivity.class, next).setup().get();
        assertEquals("no number bound yet", "", ((EditText) bind.findViewById(R.id.phone_validate_edit_text)).getText().toString());
        type(bind, R.id.phone_validate_edit_text, "13900000003");
        StandIn.click(bind.findViewById(R.id.send_phone_code_btn));
        StandIn.await(() -> !"null".equals(String.valueOf(smsCode("13900000003"))));
        type(bind, R.id.phone_code_edit_text, smsCode("13900000003"));
        StandIn.click(bind.findViewById(R.id.btn_phone_validate_next));
        StandIn.next(PhoneValidateSuccessActivity.class);
    }

    @Test
    public void alterPasswordChecksTheOriginalThenChangesIt() {
        StandIn.signIn("teacher01");
        AlterActivity alter = Robolectric.buildActivity(AlterActivity.class,
                new Intent().putExtra(AlterActivity.KEY, 1)).setup().get();
        assertFalse("the phone form is hidden", alter.findViewById(R.id.et_new_phone).isShown());
        type(alter, R.id.et_origin_password, "000000");
        type(alter, R.id.et_new_password, "newpass1");
        StandIn.click(alter.findViewById(R.id.tv_complete));
        // A wrong original password is refused before anything is sent, so the toast is read right
        // after the click.
        assertEquals("原密码输入错误！", ShadowToast.getTextOfLatestToast());
        type(alter, R.id.et_origin_password, "123456");
        StandIn.click(alter.findViewById(R.id.tv_complete));
        StandIn.await(alter::isFinishing);
        assertEquals(HomeIndexActivity.class.getName(),
                StandIn.signIn("teacher01", "newpass1").getComponent().getClassName());
    }

    @Test
    public void alterLoginPhoneWithCode() throws Exception {
        StandIn.signIn("teacher01");
        AlterActivity alter = Robolectric.buildActivity(AlterActivity.class,
                new Intent().putExtra(AlterActivity.KEY, 2)).setup().get();
        assertFalse("the password form is hidden", alter.findViewById(R.id.et_origin_password).isShown());
        type(alter, R.id.et_new_phone, "13700000001");
        StandIn.click(alter.findViewById(R.id.tv_send_verify_code));
        StandIn.await(() -> !"null".equals(String.valueOf(smsCode("13700000001"))));
        type(alter, R.id.et_verify_code, smsCode("13700000001"));
        StandIn.click(alter.findViewById(R.id.tv_complete));
        StandIn.await(alter::isFinishing);
        assertEquals(HomeIndexActivity.class.getName(),
                StandIn.signIn("13700000001").getComponent().getClassName());
    }

    @Test
    public void registerByPhoneCreatesAnAccountThatSignsIn() throws Exception {
        TestActivity register = Robolectric.buildActivity(TestActivity.class).setup().get();
        type(register, R.id.et_register_way, "13600000009");
        StandIn.click(register.findViewById(R.id.bt_send_verify_code));
        StandIn.await(() -> !"null".equals(String.valueOf(smsCode("13600000009"))));
        type(register, R.id.et_user_name, "teacher09");
        type(register, R.id.et_user_pass, "123456");
        type(register, R.id.et_verify_code, smsCode("13600000009"));
        StandIn.click(register.findViewById(R.id.bt_register));
        // The loop ends once the server's reply for the number contains the text null.
        StandIn.await(() -> StandIn.call("stub/sms/last?target=13600000009").contains("null"));
        // the number it registered with is its own to bind
        PhoneValidateActivity bind = Robolectric.buildActivity(PhoneValidateActivity.class, StandIn.signIn("teacher09")).setup().get();
        type(bind, R.id.phone_validate_edit_text, "13600000009");
        StandIn.click(bind.findViewById(R.id.send_phone_code_btn));
        StandIn.await(() -> !"null".equals(String.valueOf(smsCode("13600000009"))));
        type(bind, R.id.phone_code_edit_text, smsCode("13600000009"));
        StandIn.click(bind.findViewById(R.id.btn_phone_validate_next));
        StandIn.next(PhoneValidateSuccessActivity.class);
    }
}
