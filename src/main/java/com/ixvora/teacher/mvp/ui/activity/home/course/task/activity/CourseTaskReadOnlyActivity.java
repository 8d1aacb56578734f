/*
 * Shows a single read-only task detail screen with no tabs or pager. initData reads the extras,
 * sets the title bar text and then places one fragment into fl_view_content, chosen by taskType.
 * For type 3 the title comes from taskType through setTaskTitle; otherwise the lessonOrderName
 * extra is used. initData makes no presenter request, so the presenter view callbacks have nothing
 * to do and have empty bodies. The "from" extra is passed on to most fragments and can also be
 * read back through getFrom.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerCourseWareComponent;
import com.ixvora.teacher.di.module.CourseWareModule;
import com.ixvora.teacher.mvp.contract.CourseWareContract;
import com.ixvora.teacher.mvp.presenter.CourseWarePresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.CourseExamFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.CourseWareFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.ManagerNoteFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.StudentNoteManagerListFragment;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskTitleModel;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

/**
 * 作业评改之 作业详情
 */
public class CourseTaskReadOnlyActivity extends BaseActivity<CourseWarePresenter> implements CourseWareContract.ActView {
    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;
    /**
     * Read from the "from" extra; passed to every fragment except the student-note list, and
     * returned by getFrom.
     */
    private String from;
    String lessonCode;
    int taskType;//  课件类型
    int type;
    /**
     * Used as the title text only when type is not 3.
     */
    String lessonOrderName;//标题
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseWareComponent.builder()
                .appComponent(appComponent)
                .courseWareModule(new CourseWareModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.common_title_bar_back_layout})
    public void viewClick(View view) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_task_read_only;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        taskType = 0;
        type = 0;
        if (bundle != null) {
            lessonCode = bundle.getString("code", "");
            taskType = bundle.getInt("taskType", 0);
            type = bundle.getInt("type", 1);
            lessonOrderName = bundle.getString("lessonOrderName");
            from = bundle.getString("from");
        }
        // For type 3 the title starts as 作业详情, and setTaskTitle may replace it.
        if (type == 3) {//当前为作业
            common_title_bar_title_text.setText("作业详情");
            setTaskTitle();
        } else {
            common_title_bar_title_text.setText(lessonOrderName);
        }
        showStatusFragment();
    }

    /**
     * 设置标题
     */
    private void setTaskTitle() {
        // A taskType outside these cases keeps the earlier text: taskType 14 shows 发布考试, while
        // taskType 7 keeps 作业详情.
        switch (taskType) {
            case 0:
                common_title_bar_title_text.setText("学管课件");
                break;
            case 1:
                common_title_bar_title_text.setText("老师课件");
                break;
            case 2:
                common_title_bar_title_text.setText("进门测");
                break;
            case 3:
                common_title_bar_title_text.setText("出门测");
                break;
            case 4:
                common_title_bar_title_text.setText("学管笔记");
                break;
            case 5:
                common_title_bar_title_text.setText("学生笔记");
                break;
            case 6: // 讲义
                common_title_bar_title_text.setText("讲义");
                break;
            case 71:
                common_title_bar_title_text.setText("作业详情");
                break;
            case 72:
                common_title_bar_title_text.setText("作业详情");
                break;
            case 14://考试
                common_title_bar_title_text.setText("发布考试");
                break;
        }
    }

    /**
     * 根据课件类型,加载不同课件状态fragment
     * 0, "学管课件";
     * 1, "老师课件";
     * 2，"课前测"；
     * 3，"课后测"；
     * 4，"学管笔记"
     * 5，"学生笔记"
     * 6:("讲义")
     */
    private void showStatusFragment() {
        CommonLog.e(taskType + "===from2===" + from);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Type 4 goes to the manager-note fragment, 5 or 71 to the student-note list, and 14 or 15
        // to the exam fragment; any other type falls through to the courseware fragment.
        if (taskType == 4) {//学管笔记
            ManagerNoteFragment fragment = ManagerNoteFragment.newInstance(lessonCode, taskType, type, false);
            fragment.setFrom(from);
            transaction.replace(R.id.fl_view_content, fragment);
            transaction.commit();

        } else if (taskType == 5 || taskType == 71) { // 学生笔记
            // Unlike the other branches, this one does not call setFrom.
            StudentNoteManagerListFragment fragment = StudentNoteManagerListFragment.newInstance(lessonCode, taskType, type, false);
            transaction.replace(R.id.fl_view_content, fragment);
            transaction.commit();

        } else if (taskType == 14 || taskType == 15) {
            // Passes false as the fourth argument, where CourseExamActivity passes isEdit.
            CourseExamFragment fragment = CourseExamFragment.newInstance(lessonCode, taskType, type, false);
            fragment.setFrom(from);
            transaction.replace(R.id.fl_view_content, fragment);
            transaction.commit();
        } else {
            // Any other taskType, including 0 to 3, 6 and 72, uses the courseware fragment.
            CourseWareFragment fragment = CourseWareFragment.newInstance(lessonCode, taskType, type, false);
            fragment.setFrom(from);
            transaction.replace(R.id.fl_view_content, fragment);
            transaction.commit();
        }
    }


    public String getFrom() {
        return from;
    }

    @Override
    public void callBackLessonTitleList(TaskTitleModel taskTitleModel) {

    }

    @Override
    public void callBackError(int type, int resultCode, int id) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {

    }


}
