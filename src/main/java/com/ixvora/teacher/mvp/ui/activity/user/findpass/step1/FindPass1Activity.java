package com.ixvora.teacher.mvp.ui.activity.user.findpass.step1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerFindPass1Component;
import com.ixvora.teacher.di.module.FindPass1Module;
import com.ixvora.teacher.mvp.contract.FindPass1Contract;
import com.ixvora.teacher.mvp.presenter.FindPass1Presenter;
import com.ixvora.teacher.mvp.ui.activity.user.findpass.step2.FindPass2Activity;
import com.ixvora.teacher.src.widget.CheckEditTextView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

/**
 * First step of password recovery. The user enters the phone number (extra_find_ways 17) or the
 * e-mail address (18); once the server says it is registered, FindPass2Activity opens with the
 * same way and the entered value.
 */
public class FindPass1Activity extends BaseActivity<FindPass1Presenter> implements FindPass1Contract.View {

    //找回方式,17 为手机号码,18 为邮箱
    public static final String EXTRA_FIND_WAYS = "extra_find_ways";
    private static final int FIND_WAY_PHONE = 17;

    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;

    @BindView(R.id.et_phone_or_email)
    CheckEditTextView et_phone_or_email;

    @BindView(R.id.tv_next)
    TextView tv_next;

    private int findWay;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFindPass1Component
                .builder()
                .appComponent(appComponent)
                .findPass1Module(new FindPass1Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_find_pass1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_bar_title_text.setText(R.string.findpass_title);
        findWay = getIntent().getIntExtra(EXTRA_FIND_WAYS, FIND_WAY_PHONE);
        if (findWay == FIND_WAY_PHONE) {
            et_phone_or_email.setHint(R.string.find_pass_hint_for_phone);
            et_phone_or_email.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            et_phone_or_email.setHint(R.string.find_pass_hint_for_email);
            et_phone_or_email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.tv_next})
    public void viewClick(View view) {
        if (view.getId() == R.id.common_title_bar_back_layout) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_next) {
            String value = et_phone_or_email.getText().toString().trim();
            if (findWay == FIND_WAY_PHONE) {
                if (TextUtils.isEmpty(value)) {
                    CommonUtil.makeText(R.string.phone_error_text_empty);
                    return;
                }
                if (!value.startsWith("1") || value.length() != 11) {
                    CommonUtil.makeText(R.string.phone_error_text_error);
                    return;
                }
                mPresenter.phoneExist(value);
            } else {
                if (TextUtils.isEmpty(value)) {
                    CommonUtil.makeText("邮箱不能为空！");
                    return;
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                    CommonUtil.makeText("邮箱格式不正确");
                    return;
                }
                mPresenter.emailExist(value);
            }
        }
    }

    @Override
    public void onPhoneAuthResult(String result) {
        startFindPass2(result);
    }

    @Override
    public void onEmailAuthResult(String result) {
        startFindPass2(result);
    }

    /**
     * FindPass1Activity stays open; FindPass2Presenter closes it once the password is reset.
     */
    private void startFindPass2(String data) {
        Intent intent = new Intent(this, FindPass2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_FIND_WAYS, findWay);
        bundle.putString(FindPass2Activity.EXTRA_DATA, data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showLoadDialog(String message) {
        showDialog(message);
    }

    @Override
    public void dismissDialog() {
        hidenDialog();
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
}
