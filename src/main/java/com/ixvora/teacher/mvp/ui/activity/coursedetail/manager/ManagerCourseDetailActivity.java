/*
 * Shows a course's management dashboard: a grid of task entrances, a grid of basic info items and
 * a circular student progress indicator. All of them are filled from one TeacherTaskEntrance that
 * the presenter loads. The course code is read from the intent in initData, and the load starts in
 * onResume, so the data is fetched again each time the screen returns to the foreground. Taps
 * either open another screen through skipIntent, which always passes the course code, or open the
 * IM group chat named in the last response. Tapping the error view repeats the load.
 */
package com.ixvora.teacher.mvp.ui.activity.coursedetail.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.ixvora.teacher.di.component.DaggerManagerCourseDetailComponent;
import com.ixvora.teacher.di.module.ManagerCourseDetailModule;
import com.ixvora.teacher.mvp.contract.ManagerCourseDetailContract;
import com.ixvora.teacher.mvp.presenter.ManagerCourseDetailPresenter;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.classindex.ClassIndexListActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.StudentListActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteManagerActivity;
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

public class ManagerCourseDetailActivity extends BaseActivity<ManagerCourseDetailPresenter> implements ManagerCourseDetailContract.View{

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.content)
    LinearLayout content;

    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.common_title_bar_right_layout)
    LinearLayout common_title_bar_right_layout;
    @BindView(R.id.recyclerView_task)
    RecyclerView recyclerView_task;
    @BindView(R.id.recyclerView_info)
    RecyclerView recyclerView_info;
    @BindView(R.id.progress_stu)
    CircleProgressView progress_stu;


    @BindView(R.id.tv_progress_stu)
    TextView tv_progress_stu;

    @BindView(R.id.img_tips)
    ImageView img_tips;
    @BindView(R.id.rl_layout_tips)
    RelativeLayout rl_layout_tips;

    /**
     * Set only by callBackTaskEntranceData. Until a response arrives imGroupId is null, and the
     * chat button shows a toast instead of opening a chat.
     */
    String imGroupId;
    String imGroupName;
    TeacherEntranceAdapter mAdapter;
    TeacherEntranceInfoAdapter mInfoAdapter;
    /**
     * Lists from the most recent response; setResourseNum and setBaseInfoNum read them by
     * position.
     */
    List<BaseInfo> baseInfoList;
    List<ResourceProgress> resourceProgressList;
    List<StatisticsData> statisticsDataList;
    /**
     * Course code from the intent extra. It is sent with every load and forwarded to every screen
     * that skipIntent opens.
     */
    String code;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter with this activity as the module's view; mPresenter is then used
        // from onResume and the click handlers.
        DaggerManagerCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .managerCourseDetailModule(new ManagerCourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_manager_course_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the counts and progress refresh after
        // returning from a screen opened by skipIntent. It relies on code having been read in
        // initData before the first resume.
        mPresenter.getTaskEntrance(code);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        code = getIntent().getStringExtra("code");
        // The right title-bar button opens the group chat. It is shown before imGroupId is known,
        // and viewClick handles that case.
        common_title_bar_right_layout.setVisibility(View.VISIBLE);
        mAdapter = new TeacherEntranceAdapter(this, 1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyclerView_task.setLayoutManager(gridLayoutManager);
        recyclerView_task.setAdapter(mAdapter);
        // Maps each entrance code to a target screen and a taskType, and ignores any code not
        // listed. The parameter code shadows the field, and skipIntent sends the field, so the
        // next screen receives the course code, not the entrance code. COURSEWARE_WARM and
        // NOTE_TUTOR open the same activity and differ only in taskType (0 and 4).
        mAdapter.setOnEntranceItemClick(new TeacherEntranceAdapter.EntranceItemClick() {
            @Override
            public void entranceItemClick(String code) {
                switch (code){
                    case "COURSEWARE_WARM":
                        skipIntent(0,CourseWareActivity.class);
                        break;
                    case "NOTE_STUDENT":
                        skipIntent(5,StudentNoteManagerActivity.class);
                        break;
                    case "NOTE_TUTOR":
                        skipIntent(4,CourseWareActivity.class);
                        break;
                    case "REVISE_HOMEWORK":
                        skipIntent(72,StudentNoteManagerActivity.class);
                        break;
                }
            }
        });

        mInfoAdapter = new TeacherEntranceInfoAdapter(this, 1);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this,2);
        recyclerView_info.setLayoutManager(gridLayoutManager1);
        recyclerView_info.setAdapter(mInfoAdapter);
        // Info items follow the same scheme; STUDENT and LESSON both pass taskType 80, the same
        // value the progress block uses.
        mInfoAdapter.setOnEntranceInfoItemClick(new TeacherEntranceInfoAdapter.EntranceInfoItemClick() {
            @Override
            public void entranceItemClick(String code) {
                switch (code){
                    case "STUDENT":
                        skipIntent(80, StudentListActivity.class);
                        break;
                    case "LESSON":
                        skipIntent(80, ClassIndexListActivity.class);
                        break;
                }
            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.common_title_bar_back_layout,R.id.common_title_bar_right_layout,R.id.layout_progress_stu,R.id.ll_error})
    public void viewClick(View v){
        switch (v.getId()){
            case R.id.common_title_bar_back_layout:
                finish();
                break;
            case R.id.common_title_bar_right_layout:
                // TextUtils.isEmpty covers both null and an empty string, so a tap before the
                // first response, or when the response has no group, only shows a toast.
                if (TextUtils.isEmpty(imGroupId)){
                    ToastManager.getInstance().showToast(this,R.string.text_group_empty);
                    return;
                }
                IMClientManager.getInstance().startConversation(this, Conversation.ConversationType.GROUP,
                        imGroupId, imGroupName);
                break;
            case R.id.layout_progress_stu:
                skipIntent(80, ManagerAttendanceActivity.class);
                break;
            // The error view doubles as a retry button.
            case R.id.ll_error:
                mPresenter.getTaskEntrance(code);
                break;
        }
    }

    /**
     * Every screen opened here receives the same three extras: the course code, the chosen
     * taskType and a fixed type of 2.
     */
    private void skipIntent(int taskType, Class<?> cls){
        Intent intent = new Intent(ManagerCourseDetailActivity.this,cls);
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putInt("taskType", taskType);
        bundle.putInt("type", 2);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

    /**
     * The total is fixed at 100, so pro is read as a percentage.
     */
    private void setProgress(CircleProgressView progress, int pro) {
        progress.setmTotalProgress(100);
        progress.setProgress(pro);
    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
    }

    @Override
    public void callBackTaskEntranceData(TeacherTaskEntrance teacherTaskEntrance) {
        showContent();
        imGroupId = teacherTaskEntrance.getImGroupId();
        imGroupName = teacherTaskEntrance.getImGroupName();
        common_title_bar_title_text.setText(teacherTaskEntrance.getTitle());
        resourceProgressList = teacherTaskEntrance.getResourceProgress();
        mAdapter.setData(resourceProgressList);

        baseInfoList = teacherTaskEntrance.getBaseInfo();
        mInfoAdapter.setData(baseInfoList);

        statisticsDataList = teacherTaskEntrance.getStatisticsData();
        // Only the label is floored at 0%. A value of -3 shows "0%", while the ring still receives
        // -3 cast to int.
        if (statisticsDataList.get(0).getValue() <= 0){
            tv_progress_stu.setText("0%");
        }else {
            tv_progress_stu.setText(statisticsDataList.get(0).getValue()+"%");
        }
        setProgress(progress_stu,(int)statisticsDataList.get(0).getValue());
    }

    /**
     * Shows the content and hides every other state view. callBackTaskEntranceData calls it first,
     * so the data appears even after an earlier error.
     */
    private void showContent() {
        content.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
    }

    /**
     * For positions 0 and 1 the left number is the item's value. From position 2 on, the numerator
     * replaces it and the right side shows a slash and the denominator, so 3 of 5 shows "3" and
     * "/5".
     */
    private void setResourseNum(CourseDetailItemView view, int position){
        showContent();
        view.setTitle(resourceProgressList.get(position).getLabel());
        view.setLeft(resourceProgressList.get(position).getValueDesc());
        view.setLeftTxtNum(resourceProgressList.get(position).getValue()+"");
        if (position>=2){
            view.setLeftTxtNum(resourceProgressList.get(position).getNumerator()+"");
            view.setRight("/"+resourceProgressList.get(position).getDenominator());
        }
    }

    private void setBaseInfoNum(CourseDetailBaseInfoItemView view, int position){
        showContent();
        view.setLeft(baseInfoList.get(position).getLabel());
        view.setRightNum(baseInfoList.get(position).getValue()+"");
        if (position == 1){
            view.setRightNum("/"+baseInfoList.get(position).getDenominator());
            view.setRightDenominator(baseInfoList.get(position).getNumerator()+"");
        }
    }



    @Override
    public void callBackError(int requestCode, int errorCode, int errorType) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
