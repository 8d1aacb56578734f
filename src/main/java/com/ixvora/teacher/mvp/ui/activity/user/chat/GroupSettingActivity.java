/*
 * Edits either a group's name or its notice, chosen by the "from" extra. "UPDATE_GROUP_NAME" shows
 * the name field prefilled with TargetName, and "PUBLISH_GROUP_NOTICE" shows the notice field
 * prefilled with Notice. The title bar's right button runs commitAction, which refuses an empty
 * value with a toast and otherwise returns the text as "text" with RESULT_OK. A counter shows how
 * many of 200 notice characters remain, updated after every edit of the notice field. Back leaves
 * through onBackPressed with no result set.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerGroupSettingComponent;
import com.ixvora.teacher.di.module.GroupSettingModule;
import com.ixvora.teacher.mvp.contract.GroupSettingContract;
import com.ixvora.teacher.mvp.presenter.GroupSettingPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;

import io.rong.imlib.model.Conversation;

public class GroupSettingActivity extends BaseActivity<GroupSettingPresenter> implements GroupSettingContract.View {

    @BindView(R.id.ll_group_notice)
    FrameLayout ll_group_notice;

    @BindView(R.id.et_group_notice)
    EditText et_group_notice;

    @BindView(R.id.ll_group_name)
    LinearLayout ll_group_name;

    @BindView(R.id.et_group_name)
    EditText et_group_name;

    @BindView(R.id.common_title_bar_commit_layout)
    FrameLayout fl_right_option;

    @BindView(R.id.common_title_bar_title_commit_text)
    TextView tv_option;

    @BindView(R.id.common_title_bar_title_text)
    TextView tv_title;

    @BindView(R.id.tv_word_limit)
    TextView tv_word_limit;

    /**
     * Values from the launching intent; Notice also seeds the character counter.
     */
    private String Notice;
    private String TargetId;
    private String from;
    private String TargetName;

    private Conversation.ConversationType mConversationType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupSettingComponent
                .builder()
                .appComponent(appComponent)
                .groupSettingModule(new GroupSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TargetId = getIntent().getStringExtra("TargetId");
        TargetName = getIntent().getStringExtra("TargetName");
        Notice = getIntent().getStringExtra("Notice");
        from = getIntent().getStringExtra("from");

        mConversationType = Conversation.ConversationType.setValue(getIntent().getIntExtra("conversationType", 0));


        // The commit button is shown in both modes and always labelled "完成".
        fl_right_option.setVisibility(View.VISIBLE);
        tv_option.setText("完成");

        // Any other or missing "from" value keeps the layout's default visibility and title, and
        // commitAction then returns RESULT_OK with no "text" extra.
        if ("UPDATE_GROUP_NAME".equals(from)) {
            ll_group_notice.setVisibility(View.GONE);
            ll_group_name.setVisibility(View.VISIBLE);

            tv_title.setText("修改群名称");

            if (!TextUtils.isEmpty(TargetName)) {
                et_group_name.setText(TargetName);
            }

        } else if ("PUBLISH_GROUP_NOTICE".equals(from)) {
            ll_group_notice.setVisibility(View.VISIBLE);
            ll_group_name.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(Notice)) {
                et_group_notice.setText(Notice);
            }

            tv_title.setText("群公告");
        }

        // Runs in either mode; for example, a 50-character notice shows "150/200". With no notice,
        // the layout's own text stays until the first edit.
        if (!TextUtils.isEmpty(Notice)) {
               tv_word_limit.setText("" + (200 - Notice.length()) + "/200");
        }

        et_group_notice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the whole text after each edit; for example, 12 characters show
                // "188/200".
                tv_word_limit.setText("" + (200 - s.length()) + "/200");
            }
        });
    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.common_title_bar_commit_layout})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.common_title_bar_back_layout:
                // onBackPressed sets no result, so the caller sees the platform default of
                // RESULT_CANCELED.
                onBackPressed();
                break;
            case R.id.common_title_bar_commit_layout:
                commitAction();
                break;
        }
    }

    private void commitAction() {
        Intent intent = new Intent();
        if ("UPDATE_GROUP_NAME".equals(from)) {
            String groupName = et_group_name.getText().toString();
            // An empty name shows a toast and returns early, leaving the screen open with no
            // result.
            if (TextUtils.isEmpty(groupName)) {
                CommonUtil.makeText("群名称不能为空");
                return;
            }

            intent.putExtra("text", groupName);
        } else if ("PUBLISH_GROUP_NOTICE".equals(from)) {
            // This local Notice shadows the field, so the value from the intent is left unchanged.
            String Notice = et_group_notice.getText().toString();
            if (TextUtils.isEmpty(Notice)) {
                CommonUtil.makeText("群公告不能为空");
                return;
            }

            intent.putExtra("text", Notice);

        }

        setResult(Activity.RESULT_OK, intent);
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        InputMethodUtil.getInstance().hidenKeyboard(this);
        finish();
    }

    @Override
    public void callBackError(int code, int type, int extra) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {

    }
}
