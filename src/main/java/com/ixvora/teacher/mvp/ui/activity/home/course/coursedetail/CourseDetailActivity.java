/*
 * Shows a lesson's detail screen: initData reads the launch extras into fields, sets the title
 * from a lesson number, and swaps one fragment into R.id.fl_content. Launches marked "TASK" get
 * the task fragment with product, class and lesson codes; all other launches get a before-lesson
 * or after-lesson fragment chosen by lessonStatus. The presenter is injected through Dagger in
 * setupActivityComponent, and the title bar's back layout calls onBackPressed.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerCourseDetailComponent;
import com.ixvora.teacher.di.module.CourseDetailModule;
import com.ixvora.teacher.mvp.contract.CourseDetailContract;
import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after.CourseAfterFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.before.CourseBeforeFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.task.CourseTaskFragment;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

/**
 * 课程详情
 */
public class CourseDetailActivity extends BaseActivity<CourseDetailPresenter>
        implements CourseDetailContract.View {

    private String lessonCode;
    private String lessonOrderName;
    private int lessonNumber;
    private String from;
    private String productCode;
    private String classCode;
    private int lessonStatus;
    private int lessonOrder;
    @BindView(R.id.common_title_bar_title_text)
    TextView tv_title;

    @Override
    public void callBackError(int errorModel, int errorType, int errorId) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseDetailComponent.builder()
                .appComponent(appComponent)
                .courseDetailModule(new CourseDetailModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            from=bundle.getString("from");
            productCode=bundle.getString("productCode");
            classCode=bundle.getString("classCode");
            // Unlike from, productCode and classCode, the lesson code and order name fall back to
            // empty strings when the extra is absent.
            lessonCode=bundle.getString("lessonCode","");
            lessonNumber=bundle.getInt("lessonNumber");
            lessonOrderName=bundle.getString("lessonOrderName","");
            lessonOrder=bundle.getInt("lessonOrder",0);
            // A missing status defaults to 1, which is a before-lesson page; with no extras at all
            // the field stays 0, which shows the same page.
            lessonStatus=bundle.getInt("lessonStatus",1);
        }
        CommonLog.e(lessonCode+"===="+lessonOrderName+"===="+lessonOrder+"===="+lessonStatus);
        // Putting the constant first means a null from, as happens when extras are missing, takes
        // the status branch.
        if ("TASK".equals(from)){
            // The task path numbers the title by lessonNumber and the other path by lessonOrder,
            // so lessonOrder 3 gives 第3讲.
            tv_title.setText("第"+lessonNumber+"讲");
            showTaskFragment();
        }else {
            tv_title.setText("第"+lessonOrder+"讲");
            showStatusFragment(lessonStatus);
        }
    }

    private void showTaskFragment(){
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        // All four setters run before commit, so the fragment already holds its codes when the
        // transaction executes.
        CourseTaskFragment fragment=CourseTaskFragment.newInstance();
        fragment.setProductCode(productCode);
        fragment.setClassCode(classCode);
        fragment.setLessonCode(lessonCode);
        fragment.setLessonNum(lessonNumber);
        fragmentTransaction.replace(R.id.fl_content,fragment);
        fragmentTransaction.commit();
    }
    private void showStatusFragment(int status){
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        // Statuses 0 and 1 share the before-lesson page and 2 shows the after-lesson page; any
        // other value commits an empty transaction and leaves the container unchanged.
        switch (status){
            case 0:
            case 1:
                CourseBeforeFragment fragment=CourseBeforeFragment.newInstance();
                fragmentTransaction.replace(R.id.fl_content,fragment);
                // This is called after replace but before commit, so the code is set before the
                // queued transaction runs.
                fragment.setLessonCode(lessonCode);
                break;
            case 2:
                fragmentTransaction.replace(R.id.fl_content,CourseAfterFragment.newInstance());
                break;
        }
        fragmentTransaction.commit();
    }
    @Override
    public void killMyself() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coursedetial;
    }
    @OnClick({R.id.common_title_bar_back_layout})
    public void click(View v) {
        // Only the back layout is bound to this handler, so the default branch does nothing.
        switch (v.getId()) {
            case R.id.common_title_bar_back_layout:
                onBackPressed();
                break;
                default:
                    break;
        }
    }

    public String getLessonCode() {
        return lessonCode;
    }

    public void setLessonCode(String lessonCode) {
        this.lessonCode = lessonCode;
    }

    public String getLessonOrderName() {
        return lessonOrderName;
    }

    public void setLessonOrderName(String lessonOrderName) {
        this.lessonOrderName = lessonOrderName;
    }
}
