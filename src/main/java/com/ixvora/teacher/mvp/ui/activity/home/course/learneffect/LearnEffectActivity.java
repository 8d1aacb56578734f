/*
 * Learning-effect screen that reads its settings from the launching intent and puts exactly one
 * fragment into fl_content. When the teacher flag is set, it shows the teacher view. Otherwise the
 * resource type, a drawable id, picks the assistant list view or the assistant test view. The
 * intent values are kept in fields exposed through public getters and setters, and the presenter
 * is supplied by the Dagger component built in setupActivityComponent.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerLearnEffectComponent;
import com.ixvora.teacher.di.module.LearnEffectModule;
import com.ixvora.teacher.mvp.contract.LearnEffectContract;
import com.ixvora.teacher.mvp.presenter.LearnEffectPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview.AssistantViewFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview.AssistantViewTestFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.teacherview.TeacherViewFragment;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

/**
 * @decs 学习效果界面
 */

public class LearnEffectActivity extends BaseActivity<LearnEffectPresenter> implements LearnEffectContract.View {

    /**
     * Intent keys that callers must use when putting these values on the launching intent.
     */
    public static final String EXTRA_RS_TYPE = "extra_rs_type";
    public static final String EXTRA_IS_TEACHER = "extra_is_teacher";
    public static final String EXTRA_RS_POS = "extra_rs_pos";
    public static final String EXTRA_CODE = "extra_code";
    public static final String EXTRA_NAME = "extra_code_name";
    public static final String EXTRA_FROM = "extra_from";

    /**
     * Values copied from the intent in initData; the setters can later overwrite them.
     */
    private int position;
    private int type;
    private String targetCode;
    private String targetName;
    private String from;
    private boolean isTeacher;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_learn_effect;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLearnEffectComponent.builder()
                .appComponent(appComponent)
                .learnEffectModule(new LearnEffectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // A missing type extra defaults to course_jy_icon, which falls into the second group
        // below. For example, launching with no extras and isTeacher false shows
        // AssistantViewFragment.
        type = getIntent().getIntExtra(EXTRA_RS_TYPE, R.drawable.course_jy_icon);
        isTeacher = getIntent().getBooleanExtra(EXTRA_IS_TEACHER, false);
        position = getIntent().getIntExtra(EXTRA_RS_POS, 0);
        targetCode = getIntent().getStringExtra(EXTRA_CODE);
        targetName = getIntent().getStringExtra(EXTRA_NAME);
        from = getIntent().getStringExtra(EXTRA_FROM);
        // The teacher flag takes precedence, so type is not checked for teachers.
        if (isTeacher) {
            showTeacherViewFragment();
        } else {
            // The midterm and final-style icons in the first group map to the test fragment (mode
            // 2), and the other listed icons map to the plain assistant fragment (mode 1). Any
            // type not listed adds no fragment, leaving fl_content empty.
            switch (type) {
                case R.drawable.course_jmc_icon:
                case R.drawable.course_fbks_mid_icon:
                case R.drawable.course_cmc_icon:
                case R.drawable.course_fbks_final_icon:
                    showAssistantViewFragment(2, type);
                    return;
                case R.drawable.course_jy_icon:
                case R.drawable.course_kchf_icon:
                case R.drawable.course_khzy_icon:
                case R.drawable.course_xsbj_icon:
                case R.drawable.course_xgkj_icon:
                case R.drawable.course_xgbj_icon:
                case R.drawable.course_lskj_icon:
                    showAssistantViewFragment(1, type);
                    return;
            }
        }
    }

    /**
     * @decs 老师查看界面
     */
    private void showTeacherViewFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in fl_content, so at most one of these views is
        // shown.
        transaction.replace(R.id.fl_content, TeacherViewFragment.newInstance());
        transaction.commit();
    }

    /**
     * @decs 助教查看界面
     */
    private void showAssistantViewFragment(int from, int type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A mode other than 1 or 2 leaves the transaction with no operation, so it commits without
        // changing anything.
        switch (from) {
            case 1:
                transaction.replace(R.id.fl_content, AssistantViewFragment.newInstance());
                break;
            case 2:
                transaction.replace(R.id.fl_content, AssistantViewTestFragment.newInstance());
                break;
        }
        // commit is asynchronous, so the fragment is attached on a later pass of the main thread,
        // not before this method returns.
        transaction.commit();
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen through the contract's view interface.
        finish();
    }

    @Override
    public void callBackError(int error, int posi, int objectID) {

    }

    /**
     * Defaults to 0 when the intent has no EXTRA_RS_POS value.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Returns the activity itself, so the contract's callers get a live Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Holds a drawable resource id, not a small enum value, because initData matches it against
     * R.drawable constants.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTargetCode() {
        return targetCode;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
