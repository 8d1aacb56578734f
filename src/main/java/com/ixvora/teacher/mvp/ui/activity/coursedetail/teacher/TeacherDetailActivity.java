/*
 * Shows a teacher's detail screen for one course, identified by the "code" intent extra. initData
 * asks the injected presenter for task-entrance data and sets up two two-column grids. The
 * presenter answers through callBackTaskEntranceData, which fills the title, both grids, the
 * group-chat target and a circular attendance ring. Taps on grid items and on the attendance
 * layout go through skipIntent, which opens another screen with the same course code and a
 * per-entry taskType. The isRefrsh flag ties navigation to reloading: opening a task-grid entry
 * sets it, and onResume then requests the data again.
 */
package com.ixvora.teacher.mvp.ui.activity.coursedetail.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.entrance.BaseInfo;
import com.ixvora.teacher.data.course.entrance.ResourceProgress;
import com.ixvora.teacher.data.course.entrance.StatisticsData;
import com.ixvora.teacher.data.course.entrance.TeacherTaskEntrance;
import com.ixvora.teacher.di.component.DaggerTeacherDetailComponent;
import com.ixvora.teacher.di.module.TeacherDetailModule;
import com.ixvora.teacher.mvp.contract.TeacherDetailContract;
import com.ixvora.teacher.mvp.presenter.TeacherDetailPresenter;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.classindex.ClassIndexListActivity;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.classlist.ClassListActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.AttendanceTeacherActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.StudentListActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseExamActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteActivity;
import com.ixvora.teacher.mvp.ui.adapter.course.TeacherEntranceAdapter;
import com.ixvora.teacher.mvp.ui.adapter.course.TeacherEntranceInfoAdapter;
import com.ixvora.teacher.widget.CourseDetailBaseInfoItemView;
import com.ixvora.teacher.widget.CourseDetailItemView;
import com.ixvora.teacher.widget.progress.CircleProgressView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;

import io.rong.imkit.IMClientManager;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * View side of the contract; mPresenter is declared in BaseActivity and filled by the Dagger
 * injection in setupActivityComponent.
 */
public class TeacherDetailActivity extends BaseActivity<TeacherDetailPresenter> implements TeacherDetailContract.View{
    /**
     * Task-entrance grid; its item clicks report a classify string that initData maps to a
     * taskType and a target screen.
     */
    TeacherEntranceAdapter mAdapter;
    /**
     * Base-info grid; its clicks open list screens and never trigger a reload on return.
     */
    TeacherEntranceInfoAdapter mInfoAdapter;
    /**
     * Course code read from the "code" extra; it is sent with every getTaskEntrance request and
     * put into every Intent built by skipIntent.
     */
    String code =null;
    /**
     * Second reference to the injected presenter, copied from mPresenter in initData.
     */
    TeacherDetailPresenter detailPresenter;
    @BindView(R.id.recyclerView_task)
    RecyclerView recyclerView_task;
    @BindView(R.id.recyclerView_info)
    RecyclerView recyclerView_info;
    @BindView(R.id.progress_stu)
    CircleProgressView progress_stu;
    @BindView(R.id.tv_progress_stu)
    TextView tv_progress_stu;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.img_tips)
    ImageView img_tips;
    @BindView(R.id.rl_layout_tips)
    RelativeLayout rl_layout_tips;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;
    @BindView(R.id.common_title_bar_right_layout)
    LinearLayout common_title_bar_right_layout;
    /**
     * These three lists hold the latest response; setResourseNum and setBaseInfoNum index into
     * them, so they are null until the first callBackTaskEntranceData.
     */
    List<ResourceProgress> resourceProgressList;
    List<StatisticsData> statisticsDataList;
    List<BaseInfo> baseInfoList;
    int courseType;
    /**
     * Group chat id and name from the latest response; while the id is null or empty the title-bar
     * button only shows a toast.
     */
    String imGroupId;
    String imGroupName;
    /**
     * True after a task-grid entry was opened and false after an info-grid entry; the attendance
     * layout leaves it as it was.
     */
    boolean isRefrsh;
    @Override
    public void killMyself() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teacher_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Copies the presenter that setupActivityComponent injected, so injection has to happen
        // before this method runs.
        detailPresenter=mPresenter;
        code=getIntent().getStringExtra("code");
        courseType=getIntent().getIntExtra("courseType",0);
        // Starts false so onResume does not reload until a task entrance has been opened.
        isRefrsh=false;
        // The response arrives in callBackTaskEntranceData, which writes into both adapters
        // created below.
        mPresenter.getTaskEntrance(code);
        // Shows the title-bar button that opens the group chat.
        common_title_bar_right_layout.setVisibility(View.VISIBLE);
        mAdapter=new TeacherEntranceAdapter(this,1);
        // Two columns, so entries are laid out in rows of two.
        GridLayoutManager layoutManager=new GridLayoutManager(this,2);
        recyclerView_task.setLayoutManager(layoutManager);
        recyclerView_task.setAdapter(mAdapter);
        mAdapter.setOnEntranceItemClick(new TeacherEntranceAdapter.EntranceItemClick() {
            @Override
            public void entranceItemClick(String classify) {
                // Set before navigating so onResume reloads the data when the user returns from
                // the task screen.
                isRefrsh=true;
                // Each known classify picks a taskType and a screen, e.g. "EXAM_OUT" opens
                // CourseWareActivity with taskType 3; an unknown value opens nothing but still
                // leaves isRefrsh true.
                switch (classify){
                    case "COURSEWARE_CLASS"://课中回顾
                        skipIntent(1,CourseWareActivity.class);
                        break;
                    case "SEND_HOMEWORK"://发布练习
                        skipIntent(7,CourseWareActivity.class);
                        break;
                    case "NOTE_STUDENT"://学生笔记
                        skipIntent(5,StudentNoteActivity.class);
                        break;
                    case "REVISE_HANDOUTS"://修改原讲义
                        skipIntent(6,CourseWareActivity.class);
                        break;
                    case "REVISE_HOMEWORK"://修改作业
                        skipIntent(71,StudentNoteActivity.class);
                        break;
                    case "EXAM_IN"://随堂测试
                        skipIntent(2,CourseWareActivity.class);
                        break;
                    case "EXAM_OUT"://课后测试
                        skipIntent(3,CourseWareActivity.class);
                        break;
                    case "SEND_EXAM"://考试管理
                        skipIntent(14,CourseExamActivity.class);
                        break;
                }
            }
        });

        mInfoAdapter=new TeacherEntranceInfoAdapter(this,1);
        GridLayoutManager infoLayoutManager=new GridLayoutManager(this,2);
        recyclerView_info.setLayoutManager(infoLayoutManager);
        recyclerView_info.setAdapter(mInfoAdapter);
        mInfoAdapter.setOnEntranceInfoItemClick(new TeacherEntranceInfoAdapter.EntranceInfoItemClick() {
            @Override
            public void entranceItemClick(String classify) {
                isRefrsh=false;
                // All three entries send taskType 17 and differ only in the target screen;
                // unmatched values do nothing.
                switch (classify){
                    case "LESSON":
                        skipIntent(17,ClassIndexListActivity.class);
                        break;
                    case "STUDENT":
                        skipIntent(17,StudentListActivity.class);
                        break;
                    case "CLASS":
                        skipIntent(17,ClassListActivity.class);
                        break;
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.common_title_bar_back_layout,R.id.layout_progress_stu,R.id.ll_error,R.id.common_title_bar_right_layout,R.id.img_tips})
    public void viewClick(View view){
        // Handles the clicks forwarded from the view binding, dispatching on the view id.
        switch (view.getId()){
            case R.id.common_title_bar_back_layout:
                finish();
                break;
            case R.id.common_title_bar_right_layout://群聊
                // imGroupId stays null until the first response arrives, so a tap before loading
                // shows the toast instead of opening the chat.
                if(TextUtils.isEmpty(imGroupId)){
                    ToastManager.getInstance().showToast(this,R.string.text_group_empty);
                    return;
                }else {
                    IMClientManager.getInstance().startConversation(this, Conversation.ConversationType.GROUP, imGroupId, imGroupName);
                }
                break;
            case R.id.layout_progress_stu://出勤
                // Opens attendance with taskType 12 and leaves isRefrsh unchanged.
                skipIntent(12,AttendanceTeacherActivity.class);
                break;
            case R.id.ll_error:
                // Retries the same request for the current code from the error panel.
                mPresenter.getTaskEntrance(code);
                break;
        }
    }

    /**
     * The total is fixed at 100, so num is read as a share of 100.
     */
    private void setProgress(CircleProgressView progressView,int num){
        progressView.setmTotalProgress(100);
        progressView.setProgress(num);
    }

    /**
     * Every target gets the same extras: code, taskType, the courseType extra (0 unless sent), type
     * fixed at 1 and isEdit fixed at true.
     */
    private void skipIntent(int type,Class<?> cls){
        final Intent intent=new Intent(this,cls);
        Bundle bundle=new Bundle();
        bundle.putString("code",code);
        bundle.putInt("taskType",type);
        bundle.putInt("courseType",courseType);
        bundle.putInt("type",1);
        bundle.putBoolean("isEdit",true);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

    @Override
    public void callBackError(int TaskCode, int errorCode, int errorAction) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects mPresenter.
        DaggerTeacherDetailComponent
                .builder().appComponent(appComponent)
                .teacherDetailModule(new TeacherDetailModule(this))
                .build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when the last grid entry opened was from the task grid.
        if(isRefrsh){
            mPresenter.getTaskEntrance(code);
        }
    }

    @Override
    public void callBackTaskEntranceData(TeacherTaskEntrance teacherTaskEntrance) {
        // Switches to the content panel before filling it.
        showContent();
        // Stored for the group-chat button in viewClick.
        imGroupId=teacherTaskEntrance.getImGroupId();
        imGroupName=teacherTaskEntrance.getImGroupName();
        common_title_bar_title_text.setText(teacherTaskEntrance.getTitle());
        resourceProgressList=teacherTaskEntrance.getResourceProgress();
        statisticsDataList=teacherTaskEntrance.getStatisticsData();
        mAdapter.setData(resourceProgressList);

        baseInfoList=teacherTaskEntrance.getBaseInfo();
        mInfoAdapter.setData(baseInfoList);

        // Only the first statistics entry is read. Values at or below zero show "0%"; any other
        // value is printed as it is, so 85.5 shows "85.5%" and 80 shows "80.0%".
        if(statisticsDataList.get(0).getValue()<=0.0f){
            tv_progress_stu.setText("0%");
        }else{
            tv_progress_stu.setText(statisticsDataList.get(0).getValue()+"%");
        }

        // The ring gets the value truncated to int, so 85.5 becomes 85.
        setProgress(progress_stu,(int)statisticsDataList.get(0).getValue());
    }

    /**
     * Shows the content panel and hides the loading, empty and error panels.
     */
    private void showContent(){
        content.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
    }

    /**
     * Unlike showLoading, this leaves the empty panel's visibility as it was.
     */
    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
    }

    /**
     * Fills an item view from the resource-progress entry at R_position: the label becomes the
     * title, the value description goes left, and the value goes in as text. The list must be
     * loaded and the index in range.
     */
    private void setResourseNum(CourseDetailItemView view,int R_position){
        showContent();
        view.setTitle(resourceProgressList.get(R_position).getLabel());
        view.setLeft(resourceProgressList.get(R_position).getValueDesc());
        view.setLeftTxtNum(resourceProgressList.get(R_position).getValue()+"");
    }

    /**
     * Fills a base-info item view from the entry at R_position. At index 2 the value set just
     * above is replaced by "/" plus the entry's denominator, and the numerator is passed to
     * setRightDenominator.
     */
    private void setBaseInfoNum(CourseDetailBaseInfoItemView view,int R_position){
        showContent();
        view.setLeft(baseInfoList.get(R_position).getLabel());
        view.setRightNum(baseInfoList.get(R_position).getValue()+"");
        if(R_position==2){
            view.setRightNum("/"+baseInfoList.get(R_position).getDenominator());
            view.setRightDenominator(baseInfoList.get(R_position).getNumerator()+"");
        }
    }

}
