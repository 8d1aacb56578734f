/*
 * Success screen shown after PhoneValidateActivity confirms a number: initData shows the title and
 * the bound mobile that PhoneValidateActivity stored in UserInfoManager just before starting it.
 * The next button opens NewUserInfoActivity and leaves this screen in place. Back finishes every
 * activity the app manager tracks and returns to the login screen. The activity uses the raw
 * BaseActivity type and injects nothing.
 */
package com.ixvora.teacher.mvp.ui.activity.user.phonevalidate;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.mvp.ui.activity.user.info.NewUserInfoActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

public class PhoneValidateSuccessActivity extends BaseActivity {

    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;
    @BindView(R.id.txt_bind_phone)
    TextView txt_bind_phone;
    @BindView(R.id.txt_init_password)
    TextView txt_init_password;
    @BindView(R.id.btn_phone_validate_next)
    Button   btn_phone_validate_next;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_phone_validate_success;
    }

    /**
     * Left empty because this screen has no presenter or other dependency to inject.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_bar_title_text.setText("直播教室账号设置");
        // Relies on PhoneValidateActivity setting the bound mobile before it starts this screen;
        // otherwise whatever value was stored earlier is shown.
        txt_bind_phone.setText(UserInfoManager.getInstance().getUserInfoDataMode().getBindMobile());
    }

    @OnClick({
            R.id.common_title_bar_back_layout,
            R.id.btn_phone_validate_next,
    })
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_bar_back_layout:
                // Same exit as the validation screen: all activities are finished and login
                // starts, so no step of this flow stays on the back stack.
                CommonUtil.obtainAppComponentFromContext(this).appManager()
                          .killAll();
                CommonUtil.startActivity(LoginActivity.class);
                break;
            case R.id.btn_phone_validate_next:
                // finish is not called, so returning from NewUserInfoActivity lands back on this
                // screen.
                CommonUtil.startActivity(NewUserInfoActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
