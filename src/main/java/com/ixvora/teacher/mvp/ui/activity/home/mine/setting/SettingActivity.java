/*
 * Shows the account's mobile number and current role on the settings screen, and routes taps to
 * other screens or to logout. initView fills the labels. It shows the role-switch row only when
 * the user's types include both "0" and "1". initView runs at setup and again whenever an event
 * tagged refresh_setting is delivered. Logout posts finish_main, logs out of the IM client and the
 * user manager, opens the login screen, reports the logout to Umeng and finishes.
 */
package com.ixvora.teacher.mvp.ui.activity.home.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.app.config.TeacherUrlConfiguration;
import com.ixvora.teacher.mvp.ui.activity.base.NBaseActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;
import com.ixvora.teacher.mvp.ui.activity.webview.WebViewActivity;
import com.ixvora.teacher.utils.IntentUtil;
import com.ixvora.teacher.widget.dialog.LogoutDialog;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.umeng.UmengUtils;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.rong.imkit.IMClientManager;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 设置页面
 */
public class SettingActivity extends NBaseActivity {

    @BindView(R.id.tv_account_number)
    TextView tvAccountNumber;
    @BindView(R.id.tv_user_role)
    TextView tvUserRole;
    @BindView(R.id.rl_change_role)
    RelativeLayout rlChangeRole;

    @Subscriber(tag = "refresh_setting")
    public void messageEventBus(String s) {
        initView();
    }

    @Override
    public int initLoadResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean useToolBar() {
        return true;
    }

    @Override
    protected void initView() {
        setToolBarTitle(R.string.mine_setting_str);
        String mobile = UserInfoManager.getInstance().getUserInfoDataMode().getMobile();
        UserInfoManager.getInstance().getUserInfoDataMode().getShowName();
        if (UserInfoManager.getInstance().getUserInfoDataMode().isTeacher()) {
            tvUserRole.setText(getString(R.string.mine_role_teacher_str));
        } else {
            tvUserRole.setText(getString(R.string.mine_role_xuanguan_str));
        }
        // A null or empty mobile leaves the label with whatever text it already had.
        if (!TextUtils.isEmpty(mobile)) {
            tvAccountNumber.setText(mobile);
        }
        List<String> userTypes = UserInfoManager.getInstance()
                .getUserInfoDataMode().getUserTypes();
        // Both types are required: ["0"] hides the row, ["1","0"] shows it, and a null list hides
        // it.
        if (userTypes!=null&&userTypes.contains("0")&&userTypes.contains("1")){
            rlChangeRole.setVisibility(View.VISIBLE);
        }else {
            rlChangeRole.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_alter_password, R.id.rl_alter_account, R.id.rl_clear_cache, R.id.tv_help, R.id.rl_about_us,R.id.rl_change_role,R.id.tv_logout})
    public void onViewClicked(View view) {
        // Only ids with a case act; rl_clear_cache is routed here but has no case, so its click
        // does nothing.
        switch (view.getId()) {
            case R.id.rl_about_us:
                IntentUtil.start(this, AboutUsActivity.class);
                break;
            case R.id.rl_change_role:
                IntentUtil.start(this, ChangeRoleActivity.class);
                break;
            case R.id.tv_alter_password:
                Bundle bundle = new Bundle();
                // ALTER=1 here and ALTER=2 for the account row send both entries to the same
                // AlterActivity with a different mode value.
                bundle.putInt("ALTER", 1);
                IntentUtil.start(bundle, this, AlterActivity.class);
                break;
            case R.id.rl_alter_account:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("ALTER", 2);
                IntentUtil.start(bundle1, this, AlterActivity.class);
                break;
            case R.id.tv_help:
                Intent intent = new Intent(this, WebViewActivity.class);
                String mobile = UserInfoManager.getInstance().getUserInfoDataMode().getMobile();
                String showName = UserInfoManager.getInstance().getUserInfoDataMode().getShowName();
                // Uri.encode escapes the name and phone so spaces, & or non-ASCII characters
                // cannot break the help page's query string.
                intent.putExtra("URL",
                        TeacherUrlConfiguration.TEACHER_H5_HOST_URL + "/help/teaProblems.html?username=" + Uri.encode(showName) + "&phone=" + Uri.encode(mobile));
                CommonUtil.startActivity(intent);
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;

        }
    }
    /**
     * The listener runs the logout steps in order: finish_main is posted first so subscribers can
     * close, then sessions and user data are cleared, and only then are login and this screen's
     * finish reached.
     */
    private void showLogoutDialog() {
        LogoutDialog mLogoutDialog = new LogoutDialog();
        mLogoutDialog.setLogOutListener(()-> {
                    EventBus.getDefault().post("", "finish_main");
                    IMClientManager.getInstance().logout();
                    UserInfoManager.getInstance().userLogout();
                    //前往登陆页
                    CommonUtil.startActivity(LoginActivity.class);
                    UmengUtils.onLogout();
                    finish();
                }
        );
        mLogoutDialog.show(getSupportFragmentManager(), "logout");
    }
}
