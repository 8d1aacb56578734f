/*
 * Shows students' notes or homework for review as pages, one per lesson, under a sliding tab
 * strip. initData reads the extras and asks the presenter for the lesson title list with no
 * message code. It then hides the search and filter icons and sets the title from taskType.
 * callBackLessonTitleList builds the pager from the returned titles and picks the starting tab.
 * Every page is a StudentNoteListFragment that the adapter builds from the shared titles list with
 * editing turned on.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerStudentNoteComponent;
import com.ixvora.teacher.di.module.StudentNoteModule;
import com.ixvora.teacher.mvp.contract.StudentNoteContract;
import com.ixvora.teacher.mvp.presenter.StudentNotePresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.paper.PaperSelectActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.StudentNoteListFragment;
import com.ixvora.teacher.src.widget.slidetablayout.OnTabSelectListener;
import com.ixvora.teacher.src.widget.slidetablayout.SlidingTabLayout;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskLessonTitleModel;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskTitleModel;
import com.ixvora.teacher.widget.popwindow.PickerDatePop;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

/**
 * 学生笔记详情
 * <p>
 */
public class StudentNoteActivity extends BaseActivity<StudentNotePresenter> implements StudentNoteContract.ActView, OnTabSelectListener {

    @BindView(R.id.childSlidingTab)
    SlidingTabLayout childSlidingTab;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_search_student)
    ImageView iv_search_student;
    /**
     * Bound to the filter icon despite its name; it is hidden in initData and serves as the filter
     * popup's anchor.
     */
    @BindView(R.id.iv_filter_student)
    ImageView layout_search_title_bar;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Lesson number from the extras, counted from 1, or -1 when the key is missing.
     */
    int lessonNo;
    int taskType;
    int type;
    String code;
    List<TaskLessonTitleModel> titles;
    /**
     * Server default lesson as a tab index counted from 0.
     */
    int defaultLessonNo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudentNoteComponent
                .builder()
                .appComponent(appComponent)
                .studentNoteModule(new StudentNoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_student_note;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Reset before reading the extras, so with no extras the request uses taskType 0 and type
        // 0; when extras exist but lack "type", type becomes 1.
        taskType = 0;
        type = 0;
        if (bundle != null) {
            code = bundle.getString("code", "");
            taskType = bundle.getInt("taskType", 0);
            lessonNo = bundle.getInt("lessonNo", -1);
            type = bundle.getInt("type", 1);
        }
        // No message code is sent for this screen; the answer arrives through
        // callBackLessonTitleList.
        mPresenter.getLessonTitleList(code, null, taskType, type);
        // Both header icons are hidden when the screen opens.
        iv_search_student.setVisibility(View.GONE);
        layout_search_title_bar.setVisibility(View.GONE);
        // taskType 5 is titled as note review, and any other value is titled as homework
        // correction.
        if (taskType == 5) {
            tv_title.setText("评阅笔记");
        } else {
            tv_title.setText("批改作业");
        }
    }

    /**
     * Handles back, search, filter and confirm; ids not listed do nothing.
     */
    @OnClick({R.id.fl_common_back, R.id.iv_search_student, R.id.iv_filter_student, R.id.tv_confirm})
    public void click(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fl_common_back:// 返回
                getActivity().finish();
                break;
            case R.id.iv_search_student:// 检索
                intent = new Intent(this, PaperSelectActivity.class);
                // Opens the paper selection screen and expects a result under request code 1001.
                startActivityForResult(intent, 1001);
                break;
            case R.id.iv_filter_student:// 过滤
                // The date popup is anchored to the filter icon and sized to the full screen width
                // and height.
                new PickerDatePop(this, R.layout.layout_pick_date_choose, layout_search_title_bar, CommonUtil.getScreenWidth(), CommonUtil.getScreenHeigth());
                break;
            case R.id.tv_confirm:
                break;

        }
    }


    @Override
    public void onTabSelect(int position) {
        // Marks the chosen tab with a dot.
        childSlidingTab.showDot(position);
    }

    @Override
    public void onTabReselect(int position) {
        // Tapping the selected tab again hides its message marker.
        childSlidingTab.hideMsg(position);
    }

    @Override
    public void callBackLessonTitleList(TaskTitleModel taskTitleModel) {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        // Turns the server's lesson number, counted from 1, into a tab index counted from 0; 1
        // gives tab 0.
        defaultLessonNo = taskTitleModel.defaultLessonNo - 1;
        titles = taskTitleModel.taskLessonDetailList;
        // With no lessons the empty view is shown and the pager is left as it was.
        if (titles.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }
        CourseWarePagerAdapter courseWarePagerAdapter = new CourseWarePagerAdapter(getSupportFragmentManager());
        vp_pager.removeAllViews();
        // Keeps one page on each side of the current one alive.
        vp_pager.setOffscreenPageLimit(1);
        vp_pager.setAdapter(courseWarePagerAdapter);
        childSlidingTab.setViewPager(vp_pager, titles, taskType);
        childSlidingTab.setOnTabSelectListener(this);
        // A lessonNo from the extras wins (lessonNo 3 gives tab 2); the server default is used
        // only when lessonNo is -1.
        if (lessonNo > -1) {
            childSlidingTab.setCurrentTab(lessonNo - 1);
        } else {
            childSlidingTab.setCurrentTab(defaultLessonNo);
        }
    }

    /**
     * Reads the shared titles list at call time, so the page count and titles follow the last
     * callback.
     */
    public class CourseWarePagerAdapter extends FragmentPagerAdapter {

        public CourseWarePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "" + titles.get(position).getLiveNo();
        }

        @Override
        public Fragment getItem(int position) {
            // Every page gets the lesson code, taskType and type, with editing always on.
            return StudentNoteListFragment.newInstance(titles.get(position).getCode(), taskType, type, true);
        }
    }


    @Override
    public void showLoading() {
        // Shows the loading view and hides the empty view; showError below does the opposite.
        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
    }


    @Override
    public void callBackError(int dto, int type, int position) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {

    }

}
