/*
 * Serves two account edits in one screen, chosen by the int extra stored under KEY: 1 shows the
 * password form, and 2 shows the new-phone form with SMS verification. initData hides the loading
 * bar and runs prepareData, which picks the visible form and the title. onViewClicked routes taps
 * to getVerifyCode or commitData, which check the input locally and then call MineAlterPresenter.
 * The presenter answers through the MineAlterContract.View callbacks, which hide the loading bar,
 * show the outcome and, on success, update the stored user data and close the screen. The from and
 * newPassword fields carry state from the form handlers to those callbacks.
 */
package com.ixvora.teacher.mvp.ui.activity.home.mine.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerMineAlterComponent;
import com.ixvora.teacher.di.module.MineAlterModule;
import com.ixvora.teacher.mvp.contract.MineAlterContract;
import com.ixvora.teacher.mvp.presenter.MineAlterPresenter;
import com.ixvora.teacher.src.widget.CountDownView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 修改密码界面
 */
public class AlterActivity extends BaseActivity<MineAlterPresenter> implements MineAlterContract.View {


    /**
     * KEY 001 原本密码修改，002手机号修改
     */
    public static final String KEY = "ALTER";

    @BindView(R.id.common_title_bar_back_layout)
    FrameLayout commonTitleBarBackLayout;
    @BindView(R.id.common_title_bar_title_text)
    TextView commonTitleBarTitleText;
    @BindView(R.id.common_title_bar_title_commit_text)
    TextView commonTitleBarTitleCommitText;
    @BindView(R.id.common_title_bar_commit_layout)
    FrameLayout commonTitleBarCommitLayout;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.common_title_bar_right_layout)
    FrameLayout commonTitleBarRightLayout;
    @BindView(R.id.search_title_bar)
    RelativeLayout searchTitleBar;
    @BindView(R.id.tv_number_str)
    TextView tvNumberStr;
    @BindView(R.id.et_origin_password)
    EditText etOriginPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.ll_alter_password)
    LinearLayout llAlterPassword;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.ll_alter_account)
    LinearLayout llAlterAccount;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    /**
     * Kept from commitData so that alterPasswordResult can save it as the stored login password
     * once the request succeeds.
     */
    private String newPassword;
    /**
     * Mode read from the extras. It stays 0 when there are no extras; then neither form is set up
     * in prepareData, and commitData takes the phone branch because it only tests for 1.
     */
    private int from;

    private void prepareData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getInt(KEY);
        }
        switch (from) {
            case 1:
                llAlterPassword.setVisibility(View.VISIBLE);
                llAlterAccount.setVisibility(View.GONE);
                commonTitleBarTitleText.setText(getString(R.string.mine_setting_alter_password_str));
                // Opens the soft keyboard on the first field of the chosen form.
                InputMethodUtil.showSoftInputFromWindow(this, etOriginPassword);
                String userName = SharedPreferencesUtil.getInstance().getLoginUserName();
                tvNumberStr.setText(getString(R.string.mine_setting_account_des_str, userName));
                // In password mode the account line is filled but kept hidden; only phone mode
                // shows it, with the current mobile number.
                tvNumberStr.setVisibility(View.GONE);
                break;
            case 2:
                llAlterPassword.setVisibility(View.GONE);
                llAlterAccount.setVisibility(View.VISIBLE);
                commonTitleBarTitleText.setText(getString(R.string.mine_setting_alter_account_str));

                InputMethodUtil.showSoftInputFromWindow(this, etNewPhone);

                // The current number comes from the in-memory user info, not from the input field.
                String phone = UserInfoManager.getInstance().getUserInfoDataMode().getMobile();
                tvNumberStr.setText(getString(R.string.mine_setting_password_des_str, phone));
                tvNumberStr.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alter;
    }

    /**
     * On success the response is parsed as JSON, and when its code is "0" its sid replaces the
     * session id in the user info before updateData is called. A body that is empty, is not JSON
     * or carries another code still counts as success: the toast is shown, newPassword is saved as
     * the login password and the screen closes.
     */
    @Override
    public void alterPasswordResult(boolean result, String responseString) {
        llLoading.setVisibility(View.GONE);
        if (result) {
            try {
                if (!TextUtils.isEmpty(responseString)) {
                    JSONObject jsonObject = new JSONObject(responseString);
                    String code = jsonObject.optString("code");
                    if (!TextUtils.isEmpty(code) && "0".equals(code)) {
                        UserInfoManager.getInstance().getUserInfoDataMode().setSid(jsonObject.optString("sid"));
                        UserInfoManager.getInstance().updateData();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            showMessage("密码修改成功");
            // Storing the new password keeps the local original-password check in commitData
            // correct the next time the form is used.
            SharedPreferencesUtil.getInstance().saveLoginUserPass(newPassword);
            finish();
        } else {
            showMessage("密码修改失败，请稍后再试");
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        llLoading.setVisibility(View.GONE);
        prepareData();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMineAlterComponent.builder().appComponent(appComponent).mineAlterModule(new MineAlterModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    /**
     * errorString is an int and is handed unchanged to the toast manager; api and responseCode are
     * not used.
     */
    @Override
    public void callBackError(int api, int responseCode, int errorString) {
        ToastManager.getInstance().showToast(this, errorString);
    }

    /**
     * Hides the keyboard before finishing. It is called from the back button and after a
     * successful phone change.
     */
    @Override
    public void killMyself() {
        InputMethodUtil.getInstance().hidenKeyboard(this, etNewPassword);

        finish();
    }

    private void showMessage(String message) {
        ToastManager.getInstance().showToast(this, message);
    }


    /**
     * On failure the presenter's message is shown in place of the fixed sent notice.
     */
    @Override
    public void onVerifyCodeResult(boolean result, String message) {
        llLoading.setVisibility(View.GONE);
        if (result) {
            showMessage("短信已发送");
        } else {
            showMessage(message);
        }

    }

    /**
     * On success the number is read again from the input box and set on the in-memory user info.
     * An empty event tagged refresh_setting is then posted on the default EventBus so subscribers
     * to that tag can reload, and the screen closes. Every failure is shown as a wrong
     * verification code.
     */
    @Override
    public void onBindPhonePhoneResult(boolean result, String message) {
        llLoading.setVisibility(View.GONE);
        if (result) {
            showMessage("帐号修改成功");
            UserInfoManager.getInstance().getUserInfoDataMode().setMobile(etNewPhone.getText().toString().trim());
            EventBus.getDefault().post("", "refresh_setting");
            killMyself();
        } else {
            showMessage("验证码错误");
        }
    }

    /**
     * 是否符合密码规则
     */
    public boolean isCorrent(String pwd) {
        // matches() needs the whole string to fit, so only 6 to 16 ASCII letters or digits pass:
        // abc123 passes, while abc12 (five characters) and abc_123 (underscore) fail.
        String reg = "[a-zA-Z0-9]{6,16}";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(pwd);
        return matcher.matches();
    }


    /**
     * Routes the three bound click targets; any other id falls through and is ignored.
     */
    @OnClick({R.id.common_title_bar_back_layout, R.id.tv_complete, R.id.tv_send_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                killMyself();
                break;
            case R.id.tv_send_verify_code:
                getVerifyCode();
                break;
            case R.id.tv_complete:
                commitData();
                break;
        }
    }

    /**
     * An empty number, or one that checkPhone rejects, stops here with a toast. Otherwise the
     * countdown on the send button starts before the request is made, so it runs whatever the
     * request's outcome.
     */
    private void getVerifyCode() {
        String phoneNumber = etNewPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            CommonUtil.makeText(R.string.phone_error_text_empty);
            return;
        }
        if (!checkPhone(phoneNumber)) {
            return;
        }
        CountDownView.showCountDown(this, tvSendVerifyCode);
        mPresenter.getVerifyCode(phoneNumber);
    }


    private void commitData() {

        // Password branch. The checks run in this order: original empty, new empty, new shorter
        // than 6 characters, then the original compared with the password saved at login. Only a
        // failure of that last check clears its field.
        if (from == 1) {
            String origin = etOriginPassword.getText().toString().trim();
            newPassword = etNewPassword.getText().toString().trim();
            String password = SharedPreferencesUtil.getInstance().getLoginUserPass();
            if (TextUtils.isEmpty(origin)) {
                CommonUtil.makeText("请输入原密码！");
                return;
            }
            if (TextUtils.isEmpty(newPassword)) {
                CommonUtil.makeText("请输入新密码！");
                return;
            }
            if (newPassword.length()<6) {
                CommonUtil.makeText("密码长度至少6位！");
                return;
            }
            // The original password is checked locally against the SharedPreferences value before
            // any request is made.
            if (!password.equals(origin)) {
                CommonUtil.makeText("原密码输入错误！");
                etOriginPassword.setText("");
                return;
            }
            mPresenter.alterPassword(origin, newPassword);

            // The keyboard is hidden only after the request has been handed to the presenter.
            InputMethodUtil.getInstance().hidenKeyboard(this, etOriginPassword);
        } else {
            // Phone branch: both fields must be filled, the number must pass checkPhone and the
            // code must be exactly 6 characters before the presenter is asked to confirm it.
            String phone = etNewPhone.getText().toString().trim();
            String code = etVerifyCode.getText().toString().trim();
            if(TextUtils.isEmpty(phone)){
                CommonUtil.makeText("手机号不能为空！");
                return;
            }
            if(TextUtils.isEmpty(code)){
                CommonUtil.makeText("验证码不能为空！");
                return;
            }
            if (!checkPhone(phone)) {
                return;
            }
            if (code.length() != 6) {
                CommonUtil.makeText("验证码输入错误");
                return;
            }
            mPresenter.confirmValidatePhone(phone, code);

            InputMethodUtil.getInstance().hidenKeyboard(this, etNewPhone);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden every time the screen leaves the foreground.
        InputMethodUtil.getInstance().hidenKeyboard(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Accepts any string that starts with 1 and is exactly 11 characters long; the characters
     * after the first are not checked. A failing number shows the phone-format toast here, so
     * callers only need to return.
     */
    private boolean checkPhone(String phoneNumber) {
        boolean status = false;
        if (phoneNumber.startsWith("1") && phoneNumber.length() == 11) {
            status = true;
        } else {
            status = false;
            CommonUtil.makeText(R.string.phone_error_text_error);
        }
        return status;
    }

}
