/*
 * Hosts the student list screen: it reads a code and attendance values from the launching intent,
 * picks one of two list fragments by the current user's isTeacher() flag, and places that fragment
 * in fl_content. The chosen fragment does the loading and display. The activity also holds the
 * search fragment, which showSearchFragment stacks on top and popFragment removes. Dagger injects
 * the presenter in setupActivityComponent, and initData then reads the extras and shows the first
 * fragment.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.studentlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerStudentListComponent;
import com.ixvora.teacher.di.module.StudentListModule;
import com.ixvora.teacher.mvp.contract.StudentListContract;
import com.ixvora.teacher.mvp.presenter.StudentListPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.assistant.StudentListFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.search.SearchListFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.teacher.StudentTotalListFragment;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

/**
 * 学生列表页面
 */
public class StudentListActivity extends BaseActivity<StudentListPresenter> implements StudentListContract.View {

    /**
     * code值，学生列表是班级列表code，教研是产品编码
     */
    private String targetCode;
    /**
     * 考勤发起的未考勤数量，非考勤发起，默认为-1
     */
    private int attendanceNumber;
    /**
     * 是否是考勤页面，1 是，其他值 否
     */
    private int attendanceType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view, so the injected presenter
        // reports back to this screen.
        DaggerStudentListComponent
                .builder()
                .appComponent(appComponent)
                .studentListModule(new StudentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_student_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();

        // Read before the extras are checked; this flag alone decides which fragment is shown,
        // whatever the intent carries.
        boolean isTeacherAsistant = UserInfoManager.getInstance().getUserInfoDataMode().isTeacher();
        // With no extras the fields keep their Java defaults (null, 0, 0); attendanceType 0 is not
        // 1, so the list fragment still receives -1.
        if (bundle != null) {
            targetCode = bundle.getString("code");
            // Missing keys fall back to -1, which per the field comment means the screen was not
            // opened from attendance.
            attendanceNumber = bundle.getInt("attendanceNumber", -1);
            attendanceType = bundle.getInt("attendanceType", -1);
        }
        CommonLog.e("targetcode===" + targetCode);
        if (isTeacherAsistant) {
            showTotalStudentFragment();
        } else {
            showStudentFragment();
        }
    }

    private void showStudentFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        StudentListFragment fragment = StudentListFragment.newInstance();
        fragment.setClassCode(targetCode);
        // Only attendance launches forward the count: type 1 with a count of 5 passes 5, while
        // type -1 with a count of 5 passes -1.
        if (attendanceType == 1) {
            fragment.setAttendanceNumber(attendanceNumber);
        } else {
            fragment.setAttendanceNumber(-1);
        }
        // replace rather than add, so fragments already in fl_content are removed instead of
        // stacked.
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
    }

    private void showTotalStudentFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        StudentTotalListFragment fragment = StudentTotalListFragment.newInstance();
        fragment.setProductCode(targetCode);
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
    }

    /**
     * Uses add with a back stack entry, so the list fragment stays alive underneath with its
     * filter state, and popping the stack reveals it again unchanged.
     */
    public void showSearchFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content, SearchListFragment.newInstance());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void popFragment() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void callBackError(int i, int i1, int i2) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {

    }
}
