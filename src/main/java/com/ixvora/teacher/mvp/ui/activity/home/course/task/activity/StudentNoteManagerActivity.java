/*
 * Shows a teacher the students of one task, with one swipeable tab per lesson. initData clears the
 * local task-student table and the saved attendance, read and today filter tags. It then reads the
 * task code and types from the intent extras and asks the presenter for the lesson titles.
 * callBackLessonTitleList builds one list fragment per lesson and picks the starting tab. The
 * titles list and the selected tab let getLeCode hand the current lesson's code to the search
 * screen. The filter popup posts its choices on the event bus under "NOTE_STU_CODE", and onDestroy
 * resets the same three filter tags.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.ixvora.teacher.data.db.IxvoraDB;
import com.ixvora.teacher.data.task.StuNoteStudentModel;
import com.ixvora.teacher.di.component.DaggerStudentNoteComponent;
import com.ixvora.teacher.di.module.StudentNoteModule;
import com.ixvora.teacher.mvp.contract.StudentNoteContract;
import com.ixvora.teacher.mvp.presenter.StudentNotePresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.StudentNoteManagerListFragment;
import com.ixvora.teacher.src.widget.slidetablayout.OnTabSelectListener;
import com.ixvora.teacher.src.widget.slidetablayout.SlidingTabLayout;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskLessonTitleModel;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskTitleModel;
import com.ixvora.teacher.widget.popwindow.NoteListFliterPopWindow;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Serves as the ActView that receives the lesson title list from the presenter, and as the
 * listener for the sliding tab strip.
 */
public class StudentNoteManagerActivity extends BaseActivity<StudentNotePresenter> implements StudentNoteContract.ActView ,OnTabSelectListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_search_student)
    ImageView iv_search_student;
    /**
     * Holds the filter icon view, which is also passed to the filter popup's constructor.
     */
    @BindView(R.id.iv_filter_student)
    ImageView layout_search_title_bar;
    @BindView(R.id.childSlidingTab)
    SlidingTabLayout childSlidingTab;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Lesson tabs from the last title-list callback; null until that callback arrives, then
     * indexed by tab position in the adapter and in getLeCode.
     */
    List<TaskLessonTitleModel> titles;
    String code;
    /**
     * A value of 5 selects the note-review title; any other value selects the homework title.
     */
    int taskType;
    /**
     * lessonNo is the 1-based lesson to open, or -1 when the extra is absent. defaultLessonNo
     * starts at 1 but is overwritten with the server default minus one, which is a 0-based tab
     * index.
     */
    int defaultLessonNo = 1,lessonNo;
    /**
     * Defaults to 2 and is forwarded unchanged to the presenter and to every page fragment.
     */
    int type;
    String lessonCode;
    /**
     * Index of the selected tab. It is refreshed on tab select, in getLeCode, on a filter click
     * and after the tabs are built.
     */
    int currentPoint = 0 ;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_student_note;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as its view, and injection sets mPresenter, which
        // initData dereferences.
        DaggerStudentNoteComponent
                .builder()
                .appComponent(appComponent)
                .studentNoteModule(new StudentNoteModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // 重置所有状态，防止缓存的影响
        IxvoraDB.getInstance(CommonUtil.getAppContext()).getTaskStudentListTable().deleteAllRecord();
        // These are the same reset values onDestroy writes, so filter choices from an earlier
        // visit do not apply here.
        SharedPreferencesUtil.getInstance().saveCurrentAttTag(-1);
        SharedPreferencesUtil.getInstance().saveCurrentReadTag(-1);
        SharedPreferencesUtil.getInstance().saveCurrentToday(false);

        // getExtras() is dereferenced directly, so an intent without a bundle throws
        // NullPointerException.
        code = getIntent().getExtras().getString("code", "");
        taskType = getIntent().getExtras().getInt("taskType",0);
        lessonNo = getIntent().getExtras().getInt("lessonNo",-1);
        type = getIntent().getExtras().getInt("type",2);
        // The answer comes back through callBackLessonTitleList or callBackError; the second
        // argument is passed as null.
        mPresenter.getLessonTitleList(code,null,taskType,type);

        if(taskType == 5){
            tv_title.setText("评阅笔记");
        }else{
            tv_title.setText("批改作业");
        }
    }

    /**
     * Reads the selected tab again and returns that lesson's code. If titles is null or empty, it
     * returns whatever lessonCode already holds, which is null if no code was ever read. Example:
     * with three titles and tab 1 selected, it returns titles.get(1).getCode().
     */
    public String getLeCode(){
        currentPoint = childSlidingTab.getCurrentTab();
        if(titles != null && titles.size() > 0){
            lessonCode = titles.get(currentPoint).getCode();
        }
        return lessonCode;
    }

    /**
     * Handles the bound clicks: back finishes, search opens the search screen, and filter opens
     * the popup.
     */
    @OnClick({R.id.fl_common_back,R.id.iv_search_student,R.id.iv_filter_student,R.id.tv_confirm})
    public void click(View view){
        switch (view.getId()) {
            case R.id.fl_common_back:
                getActivity().finish();
                break;
            case R.id.iv_search_student:
                Intent intent = new Intent(this,StudentNoteSearchActivity.class);
                Bundle bundle = new Bundle();
                // Sends the selected lesson's code rather than the task code as "code", so the
                // search screen queries that lesson's students.
                bundle.putString("code",getLeCode());
                bundle.putInt("taskType",taskType);
                intent.putExtras(bundle);
                CommonUtil.startActivity(intent);
                break;
            case R.id.iv_filter_student:
                currentPoint = childSlidingTab.getCurrentTab();
                // The popup is sized to the full screen width and height. Its callback builds a
                // StuNoteStudentModel that carries only the three filter values.
                new NoteListFliterPopWindow(this, R.layout.layout_notelist_fliter_pop, layout_search_title_bar, CommonUtil.getScreenWidth(), CommonUtil.getScreenHeigth())
                        .setDateChooseInterface((attendStatus, finishView, today) -> {
                    StuNoteStudentModel stuNoteStudentModel = new StuNoteStudentModel();
                    // The today flag is sent as 1 or 0, not as a boolean.
                    stuNoteStudentModel.setToday(today ? 1 : 0);
                    stuNoteStudentModel.setFinishView(finishView);
                    stuNoteStudentModel.setAttendStatus(attendStatus);
                    EventBus.getDefault().post(stuNoteStudentModel, "NOTE_STU_CODE");
                });
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {
        childSlidingTab.hideMsg(position);
    }

    @Override
    public void onTabSelect(int position) {
        childSlidingTab.showDot(position);
        // Keeps currentPoint in step with the tab strip.
        currentPoint = position;
    }

    @Override
    public void callBackError(int apiName, int errorNum, int errorCode) {

    }

    @Override
    public void callBackLessonTitleList(TaskTitleModel t) {
        // Both state views are hidden first, so after this call at most the empty view shows.
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        // The server default is 1-based; subtracting one gives a tab index, e.g. defaultLessonNo 3
        // becomes tab 2.
        defaultLessonNo = t.defaultLessonNo-1;
        titles = t.taskLessonDetailList;
        // For an empty list only the empty view changes; no adapter or tabs are set, so getLeCode
        // keeps returning the stored lessonCode.
        if(titles.size() == 0){
            ll_empty.setVisibility(View.VISIBLE);
        }else {
            CourseWarePagerAdapter adapter = new CourseWarePagerAdapter(getSupportFragmentManager());
            vp_pager.removeAllViews();
            // Keeps one page on each side of the visible one alive.
            vp_pager.setOffscreenPageLimit(1);
            vp_pager.setAdapter(adapter);
            // The strip is attached only after the pager has its adapter, and it also receives
            // titles and taskType.
            childSlidingTab.setViewPager(vp_pager,titles,taskType);
            childSlidingTab.setOnTabSelectListener(this);
            /**
             * 此处需要根据是否需要跳转到子栏目设置
             */
            if(lessonNo > -1){
                childSlidingTab.setCurrentTab(lessonNo - 1);
            }else{
                childSlidingTab.setCurrentTab(defaultLessonNo);
            }
            currentPoint = childSlidingTab.getCurrentTab();
        }
    }

    /**
     * 按课次展示学员列表的Fragment适配器
     */
    public class CourseWarePagerAdapter extends FragmentPagerAdapter {

        public CourseWarePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the lesson's live number turned into a string.
            return "" + titles.get(position).getLiveNo();
        }

        @Override
        public int getCount() {
            // Reads titles on every call, so titles must stay non-null while this adapter is
            // attached.
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a page fragment for that lesson's code with taskType and type.
            // FragmentPagerAdapter calls getItem only when no fragment for that position already
            // exists in the FragmentManager.
            return StudentNoteManagerListFragment.newInstance(titles.get(position).getCode(),taskType,type,true);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the filter tags again so the next screen to read them sees no active filter.
        SharedPreferencesUtil.getInstance().saveCurrentAttTag(-1);
        SharedPreferencesUtil.getInstance().saveCurrentReadTag(-1);
        SharedPreferencesUtil.getInstance().saveCurrentToday(false);
    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // An error is shown with the same empty view that an empty title list uses.
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivity() {
        // The click handler calls finish() through this method.
        return this;
    }

    @Override
    public void killMyself() {
    }
}
