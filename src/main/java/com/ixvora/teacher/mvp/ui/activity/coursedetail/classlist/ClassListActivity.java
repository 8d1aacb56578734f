/*
 * Shows a list of classes for one course. The course code and type arrive as intent extras, and
 * the injected presenter is asked for course data. The answer comes back through
 * callBackCourseData, which either fills the adapter or switches to the empty view, and a failed
 * request lands in showError. setupActivityComponent must have run before initData, so that
 * mPresenter is set when the request is made. The loading, empty and list views are shown and
 * hidden by hand, and the back button in the title bar closes the screen.
 */
package com.ixvora.teacher.mvp.ui.activity.coursedetail.classlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.CourseModel;
import com.ixvora.teacher.di.component.DaggerClassListComponent;
import com.ixvora.teacher.di.module.ClassListModule;
import com.ixvora.teacher.mvp.contract.ClassListContract;
import com.ixvora.teacher.mvp.presenter.ClassListPresenter;
import com.ixvora.teacher.mvp.ui.adapter.course.CourseListAdapter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import java.util.List;

public class ClassListActivity extends BaseActivity<ClassListPresenter> implements ClassListContract.View {

    /**
     * Copy of the injected mPresenter, taken in initData; it stays null until then.
     */
    ClassListPresenter classListPresenter;

    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;
    @BindView(R.id.course_list)
    RecyclerView course_list;

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Both come from the intent extras. With no extras, code stays null and courseType stays 0,
     * and those values are still sent to the presenter.
     */
    String code;
    int courseType;

    CourseListAdapter mCourseListAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerClassListComponent
                .builder()
                .appComponent(appComponent)
                .classListModule(new ClassListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_class_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_bar_title_text.setText("班级");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            code = bundle.getString("code");
            courseType = bundle.getInt("courseType");
        }

        // The adapter is created only after the extras are read because it takes courseType;
        // created earlier, it would always receive 0.
        mCourseListAdapter = new CourseListAdapter(getActivity(), 1, courseType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        course_list.setLayoutManager(linearLayoutManager);
        course_list.setAdapter(mCourseListAdapter);

        classListPresenter = this.mPresenter;

        // Needs the presenter to be injected already; the result arrives later in
        // callBackCourseData, or the failure in showError.
        classListPresenter.getCourseData(courseType, 2, code);
    }

    @OnClick({R.id.common_title_bar_back_layout})
    public void viewClick(View v){
        switch (v.getId()){
            case R.id.common_title_bar_back_layout:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        course_list.setVisibility(View.GONE);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void callBackCourseData(List<CourseModel> courseModels) {
        // A null list and an empty list both lead to the empty view; only a non-empty list makes
        // the RecyclerView visible and replaces the adapter's data.
        if(courseModels != null && courseModels.size() > 0){
            ll_empty.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            course_list.setVisibility(View.VISIBLE);
            mCourseListAdapter.setData(courseModels, true);
        }else{
            ll_empty.setVisibility(View.VISIBLE);
            ll_loading.setVisibility(View.GONE);
            course_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(int errorCode, int courseType, int errorType) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
