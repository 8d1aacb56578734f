/*
 * Runs the second password-recovery step. It shows the phone number or email passed in the intent
 * as read-only and lets the user request a verification code, then submit it with a new password.
 * Clicks go to click, which either asks the injected presenter for a code or runs verifyData, and
 * every local check there must pass before the presenter is asked to reset the password. The
 * findWay value from the extras picks the phone or email variant of both presenter calls and of
 * the sent-code dialog. onVerifyCodeResult, part of the view contract, starts the resend countdown
 * and shows that dialog.
 */
package com.ixvora.teacher.mvp.ui.activity.user.findpass.step2;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerFindPass2Component;
import com.ixvora.teacher.di.module.FindPass2Module;
import com.ixvora.teacher.mvp.contract.FindPass2Contract;
import com.ixvora.teacher.mvp.presenter.FindPass2Presenter;
import com.ixvora.teacher.src.widget.CountDownView;
import com.ixvora.teacher.widget.dialog.VerifyCodeSendDialog;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class FindPass2Activity extends BaseActivity<FindPass2Presenter> implements FindPass2Contract.View {

    //设置需要带的参数,固定为String类型
    public static final String EXTRA_DATA = "extra_data";

    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;

    @BindView(R.id.et_phone_or_email)
    EditText et_phone_or_email;

    @BindView(R.id.et_auth_code)
    EditText et_auth_code;

    @BindView(R.id.tv_send_verify_code)
    TextView tv_send_verify_code;

    @BindView(R.id.et_new_password)
    EditText et_new_password;

    @BindView(R.id.tv_reset_password)
    TextView tv_reset_password;

    @BindView(R.id.cb_password_switch)
    CheckBox cb_password_switch;

    //获取邮箱或手机号码
    private String findWayData;

    //找回方式,17 为手机号码,其余为邮箱
    private int findWay;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app component and a module holding this view,
        // then injects fields such as mPresenter, which click and verifyData call.
        DaggerFindPass2Component
                .builder()
                .appComponent(appComponent)
                .findPass2Module(new FindPass2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_find_pass2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_bar_title_text.setText(R.string.findpass_title);

        Bundle bundle = getIntent().getExtras();
        // Without extras only the title is set; findWay then stays 0 and findWayData null, so
        // later clicks take the email branch with no address.
        if (bundle == null) {
            return;
        }
        // getInt yields 0 when extra_find_ways is absent, and 0 selects the email paths.
        findWay = bundle.getInt("extra_find_ways");
        findWayData = bundle.getString(EXTRA_DATA);

        et_phone_or_email.setText(findWayData);

        // Both focus flags are turned off so the prefilled contact cannot be edited.
        et_phone_or_email.setFocusable(false);
        et_phone_or_email.setFocusableInTouchMode(false);

        // Caps the code at 6 characters, the exact length verifyData demands.
        InputFilter[] inputFilters = {new InputFilter.LengthFilter(6)};
        et_auth_code.setFilters(inputFilters);

        // Caps the new password at 16 characters; verifyData enforces the minimum of 6.
        InputFilter[] inputFilters_password = {new InputFilter.LengthFilter(16)};
        et_new_password.setFilters(inputFilters_password);

        cb_password_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                et_new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                et_new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation resets the cursor, so it is put back at the trimmed
            // length; e.g. "abc " puts it at 3.
            et_new_password.setSelection(et_new_password.getText().toString().trim().length());
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void callBackError(int errorCode, int eventNum, int listNum) {

    }

    @Override
    public void showLoadingDialog(String msg) {
        showDialog(msg);
    }

    @Override
    public void dismissDialog() {
        hidenDialog();
    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.tv_send_verify_code, R.id.tv_reset_password})
    public void click(View view) {
        if (view.getId() == R.id.common_title_bar_back_layout) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_send_verify_code) {/*发送验证码*/
            // Chooses the phone or email presenter call by findWay, always with the contact taken
            // from the intent.
            if (findWay == 17) {
                mPresenter.getVerifyCodeByPhone(findWayData);
            } else {
                mPresenter.getVerifyCodeByEmail(findWayData);
            }
        } else if (view.getId() == R.id.tv_reset_password) {/*通过邮箱或手机号码找回密码*/
            verifyData();
        }
    }

    /***
     * 本地验证数据
     */
    private void verifyData() {
        String authCode = et_auth_code.getText().toString();
        if (TextUtils.isEmpty(authCode)) {
            CommonUtil.makeText(R.string.error_verify_code_is_empty);
            return;
        }

        // Any length other than 6 is rejected; the input filter already stops longer codes, so in
        // practice this catches 1 to 5 characters.
        if (authCode.length() != 6) {
            CommonUtil.makeText(R.string.error_verify_code_illegal);
            return;
        }

        String new_password = et_new_password.getText().toString();

        if (TextUtils.isEmpty(new_password)) {
            CommonUtil.makeText(R.string.error_newpassword_is_empty);
            return;
        }

        // E.g. "abc12", with 5 characters, is rejected here, while lengths 6 to 16 go on.
        if (new_password.length() > 0 && new_password.length() < 6) {
            CommonUtil.makeText(R.string.error_newpassword_illegal);
            return;
        }

        // Digits-only or Latin-letters-only passwords are rejected: "123456" and "abcdef" fail,
        // "abc123" passes, and so does "abc!!!" because the symbols break the letters-only match.
        if (new_password.matches("[0-9]+") || new_password.matches("[a-zA-Z]+")) {
            CommonUtil.makeText(R.string.error_newpassword_rules);
            return;
        }

        //找回密码
        if (findWay == 17) {
            // The code and the new password are sent with the contact from the intent, not with
            // the read-only field's text.
            mPresenter.findPasswordByPhone(findWayData, authCode, new_password);
        } else {
            mPresenter.findPasswordByEmail(findWayData, authCode, new_password);
        }
    }

    @Override
    public void onVerifyCodeResult(String msg) {
        // Starts the resend countdown on the send button before the confirmation dialog is shown.
        CountDownView.showCountDown(getBaseContext(), tv_send_verify_code);
        VerifyCodeSendDialog dialog = new VerifyCodeSendDialog();
        if (findWay == 17) {
            dialog.setPhone(findWayData);
        } else {
            dialog.setEmail(findWayData);
        }
        dialog.show(getSupportFragmentManager(),"verify");
    }

}
