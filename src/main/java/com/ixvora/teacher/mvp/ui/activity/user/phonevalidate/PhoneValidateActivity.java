/*
 * Collects a phone number and a verification code, checks both locally, and passes them to the
 * injected presenter, which answers through the View callbacks declared in PhoneValidateContract.
 * initData pre-fills the number, preferring the saved login name when it passes the same rule
 * checkPhone uses, and otherwise the user info's bound mobile. The send button is disabled before
 * each code request, and this class re-enables it only when onVerifyCodeResult reports failure. A
 * successful confirmation stores the number as the bound mobile, opens
 * PhoneValidateSuccessActivity and finishes this screen. The progress dialog is created lazily and
 * reused until onDestroy releases it.
 */
package com.ixvora.teacher.mvp.ui.activity.user.phonevalidate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerPhoneValidateComponent;
import com.ixvora.teacher.di.module.PhoneValidateModule;
import com.ixvora.teacher.mvp.contract.PhoneValidateContract;
import com.ixvora.teacher.mvp.presenter.PhoneValidatePresenter;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;
import com.ixvora.teacher.src.widget.CheckEditTextView;
import com.ixvora.teacher.src.widget.CountDownView;
import com.ixvora.teacher.widget.dialog.VerifyCodeSendDialog;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

public class PhoneValidateActivity extends BaseActivity<PhoneValidatePresenter> implements PhoneValidateContract.View {

    @BindView(R.id.common_title_bar_title_text)
    TextView                 common_title_bar_title_text;
    @BindView(R.id.progress_bar)
    ProgressBar              progress_bar;
    @BindView(R.id.phone_validate_edit_text)
    CheckEditTextView        phone_validate_edit_text;
    @BindView(R.id.phone_code_edit_text)
    EditText                 phone_code_edit_text;
    @BindView(R.id.send_phone_code_btn)
    TextView                 send_phone_code_btn;
    @BindView(R.id.btn_phone_validate_next)
    Button                   btn_phone_validate_next;
    /**
     * Alias of the injected mPresenter, assigned in initData; the methods that call the presenter
     * rely on initData having run first.
     */
    PhoneValidatePresenter mPhoneValidatePresenter;
    private ProgressDialog progressDialog;
    /**
     * Each flag holds only the result of the latest check: checkPhone and checkValidateCode
     * overwrite it on every call and return it.
     */
    private boolean  checkUserPhone = false;
    private boolean  checkPhoneCode = true;
    /**
     * Used only to pre-fill the field; every later step reads the edit text, so a number the user
     * types replaces this value.
     */
    private String   phoneNum       = null;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_phone_validate;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract View, and inject(this) fills the
        // presenter field before initData reads it.
        DaggerPhoneValidateComponent.builder().appComponent(appComponent)
                                    .phoneValidateModule(new PhoneValidateModule(this))
                                    .build()
                                    .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_bar_title_text.setText("直播教室账号设置");
        mPhoneValidatePresenter = mPresenter;
        String loginUserName = SharedPreferencesUtil.getInstance().getLoginUserName();
        // A login name counts as a phone number only when it starts with "1" and has exactly 11
        // characters, so "12345678901" is used directly, while "teacher01" falls back to the bound
        // mobile.
        if (loginUserName.startsWith("1") && loginUserName.length() == 11) {
            phoneNum = loginUserName;
        } else {
            phoneNum = UserInfoManager.getInstance().getUserInfoDataMode().getBindMobile();
        }
        // TextUtils.isEmpty covers both null and "", so an account with no bound mobile leaves the
        // field blank.
        if (!TextUtils.isEmpty(phoneNum)) {
            phone_validate_edit_text.setText(phoneNum);
        }
    }

    @OnClick({
            R.id.common_title_bar_back_layout,
            R.id.send_phone_code_btn,
            R.id.btn_phone_validate_next,
    })
    public void viewClick(View v) {
        switch (v.getId()) {
            // Back does not return to the previous screen: every activity known to the app manager
            // is finished and the login screen starts fresh.
            case R.id.common_title_bar_back_layout:
                CommonUtil.obtainAppComponentFromContext(this).appManager()
                          .killAll();
                CommonUtil.startActivity(LoginActivity.class);
                break;
            case R.id.send_phone_code_btn:
                this.sendPhoneCode();
                break;
            case R.id.btn_phone_validate_next:
                this.sendConfirm();
                break;
            default:
                break;
        }
    }

    public void sendPhoneCode() {
        // checkPhone already shows the reason for a failure, so the method simply returns without
        // any further message.
        if (!checkPhone(phone_validate_edit_text.getText()
                                                .toString()
                                                .trim())) {
            return;
        } else {
            CommonUtil.makeText("验证码发送中...");
            // Disabled before the request so repeated taps cannot send more codes;
            // onVerifyCodeResult turns it back on only when the request fails.
            send_phone_code_btn.setEnabled(false);
            mPhoneValidatePresenter.getVerifyCode(phone_validate_edit_text.getText()
                                                                          .toString()
                                                                          .trim());
        }
    }

    /**
     * Sets checkUserPhone and shows one message per failure: an empty string gives the
     * empty-number text, and "2345678901" (wrong first digit, 10 characters) gives the format
     * text.
     */
    private boolean checkPhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            checkUserPhone = false;
            CommonUtil.makeText(R.string.phone_error_text_empty);
        } else if (!phoneNum.startsWith("1") || phoneNum.length() != 11) {
            checkUserPhone = false;
            CommonUtil.makeText(R.string.phone_error_text_error);
        } else {
            checkUserPhone = true;
        }
        return checkUserPhone;
    }

    /**
     * Only the length is checked, so any six characters pass: "12345" is rejected, while "123456"
     * is accepted.
     */
    private boolean checkValidateCode(String pcode) {
        if (TextUtils.isEmpty(pcode)) {
            CommonUtil.makeText(R.string.phone_validate_code_empty);
            checkPhoneCode = false;
        } else if (pcode.length() != 6) {
            CommonUtil.makeText(R.string.phone_validate_code_error);
            checkPhoneCode = false;
        } else {
            checkPhoneCode = true;
        }
        return checkPhoneCode;
    }

    public void sendConfirm() {
        // The phone is checked before the code, so the user sees at most one error message per tap
        // and a bad number hides any problem with the code.
        if (!checkPhone(phone_validate_edit_text.getText()
                                                .toString()
                                                .trim())) {
            return;
        } else if (!checkValidateCode(phone_code_edit_text.getText()
                                                          .toString()
                                                          .trim())) {
            return;

        } else {
            mPhoneValidatePresenter.confirmValidatePhone(phone_validate_edit_text.getText()
                                                                                 .toString()
                                                                                 .trim(),
                                                         phone_code_edit_text.getText()
                                                                             .toString()
                                                                             .trim());
        }

    }

    @Override
    public void showLoadingDialog(String message) {
        // Created once and reused on later calls; onDestroy sets it back to null.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setCancelable(false);
        progressDialog.setMessage("处理中...");
        // Skips a second show while visible and any show on a finishing activity; any exception
        // thrown by show is printed and ignored, so the request still goes ahead.
        if (!progressDialog.isShowing() && !isFinishing()) {
            try {
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void callBackError(int reqType, int statusCode, int code) {

    }

    @Override
    public void dismissDialog() {
        // Only dismisses the dialog and keeps it for reuse, unlike onDestroy, which also drops the
        // reference.
        hidenDialog();
    }

    @Override
    public void onVerifyCodeResult(boolean bSuccess, String strMsg) {
        if (bSuccess) {
            // On success, CountDownView receives the send button, and a dialog shows the number as
            // typed, without trimming.
            CountDownView.showCountDown(getBaseContext(), send_phone_code_btn);
            VerifyCodeSendDialog verifyCodeSendDialog = new VerifyCodeSendDialog();
            verifyCodeSendDialog.setPhone(phone_validate_edit_text.getText()
                                                                  .toString());
            verifyCodeSendDialog.show(getSupportFragmentManager(), "verify");
        } else {
            send_phone_code_btn.setEnabled(true);
            CommonUtil.makeText(strMsg);
        }
    }

    @Override
    public void onBindPhonePhoneResult(boolean bSuccess, String strMsg) {
        if (bSuccess) {
            // The bound mobile is written before the success screen starts, because that screen
            // reads it in its initData.
            UserInfoManager.getInstance()
                           .getUserInfoDataMode()
                           .setBindMobile(phone_validate_edit_text.getText()
                                                                  .toString()
                                                                  .trim());
            CommonUtil.startActivity(PhoneValidateSuccessActivity.class);
            finish();
        } else {
            CommonUtil.makeText(strMsg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity window; setting it to null
        // makes hidenDialog a no-op afterwards.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void hidenDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {}
}
