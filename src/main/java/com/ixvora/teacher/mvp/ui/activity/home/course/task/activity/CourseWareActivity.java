/*
 * Shows the lessons of one task as swipeable pages under a sliding tab strip, one page per lesson
 * title the presenter returns. initData reads the intent extras, asks the presenter for the lesson
 * title list and sets the bar title from taskType. The presenter answers through
 * callBackLessonTitleList, which builds the pager adapter, binds the tab strip and picks the
 * starting tab. The titles list is shared state: the adapter, getLeCode and getTaskType all index
 * into it by the selected tab, so they depend on that callback having filled it. getTitles repeats
 * the request with isRefrsh set, so the callback keeps the tab the user is on.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerCourseWareComponent;
import com.ixvora.teacher.di.module.CourseWareModule;
import com.ixvora.teacher.mvp.contract.CourseWareContract;
import com.ixvora.teacher.mvp.presenter.CourseWarePresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.CourseWareFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.ManagerNoteFragment;
import com.ixvora.teacher.src.widget.slidetablayout.OnTabSelectListener;
import com.ixvora.teacher.src.widget.slidetablayout.SlidingTabLayout;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskLessonTitleModel;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskTitleModel;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import java.util.List;

/**
 * 课件详情
 * <p>
 */
public class CourseWareActivity extends BaseActivity<CourseWarePresenter> implements CourseWareContract.ActView, OnTabSelectListener {

    @BindView(R.id.childSlidingTab)
    SlidingTabLayout childSlidingTab;
    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Lesson number from the extras, counted from 1, or -1 when the key is missing; above -1 it
     * overrides the server default as the first tab.
     */
    int lessonNo;
    int taskType;
    int type;
    String code;
    String messageCode;
    /**
     * Server default lesson turned into a tab index counted from 0; for example, 3 becomes 2.
     */
    int defaultLessonNo;
    /**
     * Index of the selected tab, written on tab select and by the getters below.
     */
    int currentPoint;
    /**
     * Lesson titles from the last callback; null until the first callback arrives.
     */
    List<TaskLessonTitleModel> titles;
    /**
     * Passed to every page fragment; true when the extras lack the key.
     */
    boolean isEdit;
    /**
     * False on first load and true after getTitles; the callback reads it to decide whether to
     * keep the selected tab.
     */
    boolean isRefrsh;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which sets the
        // mPresenter that initData and getTitles call.
        DaggerCourseWareComponent
                .builder()
                .appComponent(appComponent)
                .courseWareModule(new CourseWareModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.common_title_bar_back_layout})
    public void viewClick(View view) {
        // Only the back layout is wired here, and it closes the screen.
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                finish();
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_ware;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Reset before reading the extras, so with no extras the request uses taskType 0 and type
        // 0; when extras exist but lack "type", type becomes 1 instead.
        taskType = 0;
        type = 0;
        if (bundle != null) {
            code = bundle.getString("code", "");
            taskType = bundle.getInt("taskType", 0);
            type = bundle.getInt("type", 1);
            lessonNo = bundle.getInt("lessonNo", -1);
            messageCode = bundle.getString("messageCode");
            isEdit = bundle.getBoolean("isEdit", true);
        }
        isRefrsh = false;
        // The request is sent before the title is set; the lesson list comes back later through
        // callBackLessonTitleList.
        mPresenter.getLessonTitleList(code, messageCode, taskType, type);
        setTaskTitle();
    }

    private void setTaskTitle() {
        // Values 71 and 72 share one title, and a taskType not listed here, such as 8, leaves the
        // title text as the layout set it.
        switch (taskType) {
            case 0:// 学管课件
                common_title_bar_title_text.setText("学管课件");
                break;
            case 1:// 老师课件
                common_title_bar_title_text.setText("老师课件");
                break;
            case 2:// 进门测
                common_title_bar_title_text.setText("进门测");
                break;
            case 3:// 出门测
                common_title_bar_title_text.setText("出门测");
                break;
            case 4://  学管笔记
                common_title_bar_title_text.setText("学管笔记");
                break;
            case 5://  学生笔记
                common_title_bar_title_text.setText("学生笔记");
                break;
            case 6://  讲义
                common_title_bar_title_text.setText("讲义");
                break;
            case 7://  布置作业
                common_title_bar_title_text.setText("布置作业");
                break;
            case 14:// 考试
                common_title_bar_title_text.setText("发布考试");
                break;
            case 71:
                common_title_bar_title_text.setText("批改作业");
                break;
            case 72:
                common_title_bar_title_text.setText("批改作业");
                break;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Marks the chosen tab with a dot and records its index for the getters.
        childSlidingTab.showDot(position);
        currentPoint = position;
    }

    /**
     * Returns the code of the lesson on the selected tab, with the index read fresh from the tab
     * strip rather than from currentPoint.
     */
    public String getLeCode() {
        currentPoint = childSlidingTab.getCurrentTab();
        if (titles != null && titles.size() > 0)
            return titles.get(currentPoint).getCode();
        return titles.get(currentPoint).getCode();
    }

    /**
     * Returns the resource type of the selected lesson, or 0 when the titles are not loaded or the
     * list is empty.
     */
    public int getTaskType() {
        currentPoint = childSlidingTab.getCurrentTab();
        if (titles != null && titles.size() > 0)
            return titles.get(currentPoint).getResourceType();
        return 0;
    }

    /**
     * Sets the refresh flag before asking again, so the callback keeps the selected tab instead of
     * jumping to a default.
     */
    public void getTitles() {
        isRefrsh = true;
        mPresenter.getLessonTitleList(code, messageCode, taskType, type);
    }

    @Override
    public void onTabReselect(int position) {
        // Tapping the selected tab again hides that tab's message marker.
        childSlidingTab.hideMsg(position);
    }

    @Override
    public void callBackLessonTitleList(TaskTitleModel taskTitleModel) {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        // Server lesson numbers start at 1 and tab indexes start at 0, so one is subtracted;
        // defaultLessonNo 1 gives tab 0.
        defaultLessonNo = taskTitleModel.defaultLessonNo - 1;
        titles = taskTitleModel.taskLessonDetailList;
        // With no lessons the empty view is shown and the pager is left as it was.
        if (titles.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }
        // A new adapter is made on each callback so that a refresh rebuilds the pages from the new
        // titles.
        CourseWarePagerAdapter courseWarePagerAdapter = new CourseWarePagerAdapter(getSupportFragmentManager());
        vp_pager.removeAllViews();
        // Keeps one page on each side of the current one alive.
        vp_pager.setOffscreenPageLimit(1);
        vp_pager.setAdapter(courseWarePagerAdapter);
        childSlidingTab.setViewPager(vp_pager, titles, taskType);
        childSlidingTab.setOnTabSelectListener(this);
        // On refresh the current tab is kept. Otherwise a lessonNo from the extras wins (lessonNo
        // 2 gives tab 1), and the server default is used only when lessonNo is -1.
        if (isRefrsh) {
            childSlidingTab.setCurrentTab(childSlidingTab.getCurrentTab());
        } else {
            if (lessonNo > -1) {
                childSlidingTab.setCurrentTab(lessonNo - 1);
            } else {
                childSlidingTab.setCurrentTab(defaultLessonNo);
            }
        }
        currentPoint = defaultLessonNo;
    }

    /**
     * Reads the shared titles list at call time, so the page count and titles follow whatever the
     * last callback stored.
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
            // The tab label is the lesson's live number as text.
            return "" + titles.get(position).getLiveNo();
        }

        @Override
        public Fragment getItem(int position) {
            // taskType 4 opens a note page and every other type opens a courseware page; both get
            // the lesson code, taskType, type and isEdit.
            if (taskType == 4) {
                return ManagerNoteFragment.newInstance(titles.get(position).getCode(), taskType, type, isEdit);
            } else {
                return CourseWareFragment.newInstance(titles.get(position).getCode(), taskType, type, isEdit);
            }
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void callBackError(int code, int type, int position) {

    }

}
