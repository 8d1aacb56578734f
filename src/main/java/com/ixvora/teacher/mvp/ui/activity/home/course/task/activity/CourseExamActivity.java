/*
 * Shows a course's exams as one pager page per lesson, with a sliding tab strip above the pager.
 * initData reads the launch extras and asks the injected presenter for the lesson title list. The
 * presenter answers through showLoading, showError or callBackLessonTitleList. That last callback
 * stores the lessons in titles, builds a fresh pager adapter and picks the starting tab. The
 * titles list is shared state: the adapter builds its pages from it, and getLeCode and getTaskType
 * index it by the strip's current tab, so those only work after a non-empty list has arrived.
 * getTitles repeats the request but keeps the selected tab.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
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
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.CourseExamFragment;
import com.ixvora.teacher.src.widget.slidetablayout.OnTabSelectListener;
import com.ixvora.teacher.src.widget.slidetablayout.SlidingTabLayout;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskLessonTitleModel;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskTitleModel;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import java.util.List;

/**
 * 考试列表，按课时分页
 */
public class CourseExamActivity extends BaseActivity<CourseWarePresenter> implements CourseWareContract.ActView, OnTabSelectListener {
    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;
    @BindView(R.id.childSlidingTab)
    SlidingTabLayout childSlidingTab;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Request key sent to the presenter along with messageCode, taskType and type; it is the
     * "code" extra, or an empty string when that extra is missing, and stays null without any
     * extras.
     */
    String code;
    /**
     * Stays 0 without extras; compared with 14 to set the exam title and handed to the tab strip.
     */
    int taskType;//  课件类型
    /**
     * Is 0 when there are no extras, otherwise the "type" extra with a default of 1; passed to the
     * presenter and to every page fragment.
     */
    int type;
    String messageCode;
    /**
     * Index into titles; getLeCode and getTaskType overwrite it from the tab strip before each
     * lookup.
     */
    int currentPoint;// 当前选中的课时position
    List<TaskLessonTitleModel> titles;
    /**
     * Zero-based: the list callback subtracts one from the 1-based value in the response.
     */
    int defaultLessonNo;// 默认课时
    /**
     * One-based lesson asked for by the caller; -1 from the extras means none was given, so the
     * response default is used instead.
     */
    int lessonNo; // 指定课时
    /**
     * Defaults to true when extras exist and is forwarded to each exam page fragment.
     */
    boolean isEdit;
    /**
     * False for the first load; once getTitles sets it, every later list callback keeps the tab
     * that is already selected.
     */
    boolean isRefrsh;// 重刷列表
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which initData needs before it sends the request.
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
    public void initData(Bundle savedInstanceState) {
        // Extras are read before the request so the presenter receives the launch values.
        Bundle bundle = getIntent().getExtras();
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
        // The answer arrives later through callBackLessonTitleList, so no pager adapter exists
        // until then.
        mPresenter.getLessonTitleList(code, messageCode, taskType, type);
        setTaskTitle();
    }

    /**
     * 设置标题
     */
    private void setTaskTitle() {
        if (taskType == 14) { //考试
            common_title_bar_title_text.setText("发布考试");
        }
    }

    /**
     * 切换课时，tab选中回调
     *
     * @param position 当前tab 位置
     */
    @Override
    public void onTabSelect(int position) {
        // Marks the chosen tab with a dot on the strip and remembers its index.
        childSlidingTab.showDot(position);
        currentPoint = position;
    }

    /**
     * 当前对应课时Code
     *
     * @return leCode
     */
    public String getLeCode() {
        // Reads the index from the tab strip itself so the code matches the tab shown at call
        // time.
        currentPoint = childSlidingTab.getCurrentTab();
        if (titles != null && titles.size() > 0) {
            return titles.get(currentPoint).getCode();
        }
        return titles.get(currentPoint).getCode();
    }

    /**
     * 当前对应课时的资源类型
     *
     * @return resourceType，无课时时为0
     */
    public int getTaskType() {
        currentPoint = childSlidingTab.getCurrentTab();
        if (titles != null && titles.size() > 0) {
            return titles.get(currentPoint).getResourceType();
        }
        return 0;
    }

    /**
     * 重新刷新课程列表
     */
    public void getTitles() {
        // Must be set before the request so the callback keeps the current tab instead of jumping
        // to the default lesson.
        isRefrsh = true;
        mPresenter.getLessonTitleList(code, messageCode, taskType, type);
    }

    /**
     * tab 再次被选中的回调
     *
     * @param position 当前tab 位置
     */
    @Override
    public void onTabReselect(int position) {
        childSlidingTab.hideMsg(position);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_ware;
    }

    @Override
    public void callBackError(int type, int resultCode, int id) {

    }

    @Override
    public void callBackLessonTitleList(TaskTitleModel taskTitleModel) {
        // Both overlays are hidden first, so a later response clears an earlier loading or empty
        // state.
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        // Example: a response default of 3 becomes tab index 2.
        defaultLessonNo = taskTitleModel.defaultLessonNo - 1;
        titles = taskTitleModel.taskLessonDetailList;
        // With no lessons only the empty view is shown, and no adapter or tab binding is built.
        if (titles.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }
        // A new adapter per response makes the pager build its pages from the new titles list, and
        // the pager keeps one neighbouring page alive on each side.
        CourseWarePagerAdapter fragmentAdapter = new CourseWarePagerAdapter(getSupportFragmentManager());
        vp_pager.removeAllViews();
        vp_pager.setOffscreenPageLimit(1);
        vp_pager.setAdapter(fragmentAdapter);
        // The strip receives the same titles list the adapter pages come from, so tab i and page i
        // refer to the same lesson.
        childSlidingTab.setViewPager(vp_pager, titles, taskType);
        childSlidingTab.setOnTabSelectListener(this);
        if (isRefrsh) { // 如果为了刷新数据，就不需要切换了
            childSlidingTab.setCurrentTab(childSlidingTab.getCurrentTab());
        } else {
            if (lessonNo > -1) {//指定课时
                // lessonNo is 1-based: lessonNo 2 selects tab index 1.
                childSlidingTab.setCurrentTab(lessonNo - 1);
            } else {//默认选中课时
                childSlidingTab.setCurrentTab(defaultLessonNo);
            }
        }
        currentPoint = defaultLessonNo;
    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
    }


    @Override
    public void showError() {
        // A failed request shows the same empty view that an empty lesson list shows.
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * tab viewpager
     */
    public class CourseWarePagerAdapter extends FragmentStatePagerAdapter {
        public CourseWarePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the lesson's live number converted to text.
            return "" + titles.get(position).getLiveNo();
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its lesson's code and resource type, plus the activity's type and
            // isEdit.
            return CourseExamFragment.newInstance(titles.get(position).getCode(), titles.get(position).getResourceType(), type, isEdit);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every existing page as removed when the data set
            // changes, so pages are recreated rather than kept from the old list.
            return POSITION_NONE;
        }
    }

    @Override
    public void killMyself() {

    }

}
