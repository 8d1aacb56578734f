/*
 * Shows the students of one lesson either for note review (task type 5) or for homework marking
 * (any other type, which is rewritten to 7), with summary counts, a sortable list and taps that
 * open one student's work. initView reads the arguments written by newInstance, then initData asks
 * the presenter for data, and results come back through the contract callbacks, which switch
 * between the loading, error, empty and list panels. Each loaded list is also written to the local
 * database so that a filter event on the event bus can query it again. The four sort tags are
 * shared by click handling and list reloads, so the chosen order is applied again after each
 * reload.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.db.IxvoraDB;
import com.ixvora.teacher.data.task.StuNoteClassModel;
import com.ixvora.teacher.data.task.StuNoteStudentModel;
import com.ixvora.teacher.data.task.StudentNoteCountModel;
import com.ixvora.teacher.di.component.DaggerStudentNoteComponent;
import com.ixvora.teacher.di.module.StudentNoteModule;
import com.ixvora.teacher.mvp.contract.StudentNoteContract;
import com.ixvora.teacher.mvp.presenter.StudentNotePresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.graffiti.GraffitiActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseTaskReadOnlyActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteManagerActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentTaskActivity;
import com.ixvora.teacher.mvp.ui.adapter.task.StudentNoteManagerAdapter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class StudentNoteManagerListFragment extends BaseFragment<StudentNotePresenter> implements StudentNoteContract.FrgView {

    @BindView(R.id.tv_riview_txt)
    TextView tv_riview_txt;
    @BindView(R.id.tv_riview_rate_txt)
    TextView tv_riview_rate_txt;
    @BindView(R.id.layout_order_effective_stu_text)
    TextView layout_order_effective_stu_text;
    @BindView(R.id.layout_view_homework)
    RelativeLayout layout_view_homework;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_taskdo_num)
    TextView tv_taskdo_num;
    @BindView(R.id.tv_toriview_num)
    TextView tv_toriview_num;
    @BindView(R.id.tv_riview_rate)
    TextView tv_riview_rate;
    @BindView(R.id.tv_student_num)
    TextView tv_student_num;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_attendace_num_up)
    ImageView mImgAttendaceNumUp;
    @BindView(R.id.img_attendace_num_down)
    ImageView mImgAttendaceNumDown;
    @BindView(R.id.img_attendace_stu_up)
    ImageView mImgAttendaceStuUp;
    @BindView(R.id.img_attendace_stu_down)
    ImageView mImgAttendaceStuDown;
    @BindView(R.id.layout_order_default)
    LinearLayout layout_order_default;
    @BindView(R.id.layout_order_default_text)
    TextView layout_order_default_text;
    @BindView(R.id.layout_order_attendace_num)
    LinearLayout layout_order_attendace_num;
    @BindView(R.id.layout_order_raw_stu_text)
    TextView layout_order_raw_stu_text;
    @BindView(R.id.tv_count_homework)
    TextView tv_count_homework;

    /**
     * Lesson whose students are listed; it is also the key for the database cache and is compared
     * with the host activity's code in onEvent.
     */
    public String lessonCode;
    /**
     * List the adapter displays; the sort methods reorder it in place and then notify the adapter,
     * while onEvent replaces it with a new list.
     */
    private List<StuNoteStudentModel> mData = new ArrayList<>();
    private List<StuNoteStudentModel> allDatas = new ArrayList<>();
    StudentNoteManagerAdapter mAdapter;
    /**
     * 5 selects note review; initData, onResume and retry rewrite every other value to 7, which
     * skipIntent and the adapter then read.
     */
    int taskType = 1;
    boolean isVisible;
    boolean isEdit;
    /**
     * Set by the refresh event and read in onResume; only initView clears it.
     */
    boolean isRefresh;

    /**
     * Sort state: each column tag is 0 for inactive, 1 for ascending and 2 for descending, and
     * tag_defulte is 1 while the default order is selected, which is the starting state.
     */
    private int tag_defulte = 1;
    private int tag_effective = 0;
    private int tag_attendace_stu = 0;
    private int tag_attendace_num = 0;


    public static StudentNoteManagerListFragment newInstance(String lessonCode, int taskType, int type, boolean isEdit) {
        StudentNoteManagerListFragment fragment = new StudentNoteManagerListFragment();
        Bundle args = new Bundle();
        args.putString("lessonCode", lessonCode);
        args.putInt("taskType", taskType);
        args.putInt("type", type);
        args.putBoolean("isEdit", isEdit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A newly built view waits for a new refresh event before onResume reloads anything.
        isRefresh = false;
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            lessonCode = mBundle.getString("lessonCode");
            taskType = mBundle.getInt("taskType");
            isEdit = mBundle.getBoolean("isEdit");
        }

        return inflater.inflate(R.layout.fragment_student_note_manager, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module wraps this fragment as the contract view, and inject assigns mPresenter
        // through the members injector.
        DaggerStudentNoteComponent
                .builder()
                .appComponent(appComponent)
                .studentNoteModule(new StudentNoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Issues the same requests as initData, but only after a refresh event has set the flag.
        if (isRefresh) {
            if (taskType == 5) {
                mPresenter.getCountData(lessonCode, 1);
                mPresenter.getStuList(lessonCode, 2);

            } else {
                taskType = 7;
                mPresenter.getHomeworkStuList(lessonCode);

            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Highlights the default sort label to match the starting value of tag_defulte.
        layout_order_default_text.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));//默认选中
        // The note branch asks for counts with 1 and the student list with 2, and hides the
        // homework link; the homework branch requests only the homework student list.
        if (taskType == 5) {
            mPresenter.getCountData(lessonCode, 1);
            mPresenter.getStuList(lessonCode, 2);
            layout_view_homework.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            tv_riview_txt.setText("待评学员");
            tv_riview_rate_txt.setText("评阅率");
            layout_order_effective_stu_text.setText("已评课次");

        } else {
            taskType = 7;
            tv_riview_txt.setText("待批学员");
            tv_riview_rate_txt.setText("批改率");
            layout_order_effective_stu_text.setText("已批课次");


            mPresenter.getHomeworkStuList(lessonCode);

        }
        // The adapter is attached later, in callBackStuListData, once a list arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Runs for events tagged NOTE_STU_CODE; the host must be StudentNoteManagerActivity, and
     * events for a different lesson are ignored.
     */
    @Subscriber(tag = "NOTE_STU_CODE")
    public void onEvent(StuNoteStudentModel noteStudentModel) {
        String leCode = ((StudentNoteManagerActivity) getActivity()).getLeCode();
        if (leCode.equals(lessonCode)) {
            // Filters the cache written by callBackStuListData using the day, review and
            // attendance fields of the event model; mData now points to this new list, so later
            // sorts act on the filtered rows, and the current sort is not applied again.
            mData = IxvoraDB.getInstance(CommonUtil.getAppContext()).getTaskStudentListTable().findTaskStuByArgs(leCode, noteStudentModel.getToday(), noteStudentModel.getFinishView(), noteStudentModel.getAttendStatus());
            String countStudent = "学员数 <font color=\"#3A5EFF\" >" + mData.size() + "</font>";
            tv_student_num.setText(Html.fromHtml(countStudent));
            mAdapter.setDatas(mData);
            if (mData.size() == 0) {
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                ll_empty.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.layout_order_attendace_num, R.id.layout_order_attendace_stu, R.id.layout_order_default, R.id.ll_error, R.id.tv_view_homework})
    public void onViewClicked(View view) {
        // Until the first list has loaded there is no adapter, so sort clicks are ignored, while
        // retry and view homework still work.
        if (mAdapter == null && view.getId() != R.id.ll_error && view.getId() != R.id.tv_view_homework) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_order_attendace_num://按提交时间排序

                // The first click on a column goes from 0 to 2 (descending), the second from 2 to
                // 1 (ascending), and the third back to 2.
                if (tag_attendace_num == 2) {
                    tag_attendace_num = 1;
                    getEffectiveStuNumAsc();
                } else {
                    tag_attendace_num = 2;
                    getEffectiveStuNumDesc();
                }
                // Clears the other tags so that only the clicked column keeps a blue arrow and a
                // highlighted label.
                tag_defulte = 0;
                tag_effective = 0;
                tag_attendace_stu = 0;
                layout_order_default_text.setTextColor(CommonUtil.getColor(R.color.login_input_text_color));
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, layout_order_effective_stu_text);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown, layout_order_raw_stu_text);
                break;
            case R.id.layout_order_attendace_stu://按次数点击
                if (tag_attendace_stu == 2) {
                    tag_attendace_stu = 1;
                    getEffectiveStuAsc();
                } else {
                    tag_attendace_stu = 2;
                    getEffectiveStuDesc();
                }
                tag_defulte = 0;
                tag_effective = 0;
                tag_attendace_num = 0;
                layout_order_default_text.setTextColor(CommonUtil.getColor(R.color.login_input_text_color));
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, layout_order_effective_stu_text);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown, layout_order_raw_stu_text);
                break;
            case R.id.layout_order_default://默认排序
                // A click on the default order while it is already selected does nothing.
                if (tag_defulte == 1) {
                    return;
                }
                getDefulteData();
                tag_defulte = 1;
                tag_effective = 0;
                tag_attendace_stu = 0;
                tag_attendace_num = 0;
                layout_order_default_text.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, layout_order_effective_stu_text);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown, layout_order_raw_stu_text);
                break;
            case R.id.ll_error://出错重试
                // Repeats the initial requests for the current task type.
                if (taskType == 5) {
                    mPresenter.getCountData(lessonCode, 1);
                    mPresenter.getStuList(lessonCode, 2);

                } else {
                    taskType = 7;
                    mPresenter.getHomeworkStuList(lessonCode);

                }
                break;
            case R.id.tv_view_homework:
//                查看作业试卷
                Intent intents = new Intent(getActivity(), CourseTaskReadOnlyActivity.class);
                // Opens the lesson's homework paper read-only, with type 3 and isEdit false, and
                // passes the current taskType.
                Bundle bundles = new Bundle();
                bundles.putString("code", lessonCode);
                bundles.putString("lessonOrderName", "");
                bundles.putInt("taskType", taskType);
                bundles.putInt("type", 3);
                bundles.putBoolean("isEdit", false);  //是否为批阅，false为看作业试卷
                intents.putExtras(bundles);
                CommonUtil.startActivity(intents);
                break;
        }
    }

    /**
     * Tag 0 shows both arrows black and a plain label, 1 shows the up arrow blue and 2 shows the
     * down arrow blue, both with a highlighted label; any other value leaves the views unchanged.
     */
    private void reSetButtonState(int tag, ImageView mUp, ImageView mDown, TextView mText) {
        switch (tag) {
            case 0:
                mUp.setImageResource(R.drawable.icon_attendace_up_black);
                mDown.setImageResource(R.drawable.icon_attendace_down_black);
                mText.setTextColor(CommonUtil.getColor(R.color.login_input_text_color));
                break;
            case 1:
                mUp.setImageResource(R.drawable.icon_attendace_up_blue);
                mDown.setImageResource(R.drawable.icon_attendace_down_black);
                mText.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
            case 2:
                mUp.setImageResource(R.drawable.icon_attendace_up_black);
                mDown.setImageResource(R.drawable.icon_attendace_down_blue);
                mText.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
        }
    }

    /**
     * The default order is ascending by student code, compared as strings.
     */
    public void getDefulteData() {
        Collections.sort(mData, (model, model1) -> model.getStudentCode().compareTo(model1.getStudentCode()));
        mAdapter.notifyDataSetChanged();

    }

    public void getEffectiveStuAsc() {//已评课次升序

        // Orders by viewLessonCount, the smaller count first.
        Collections.sort(mData, (model, model1) -> model.getViewLessonCount() - model1.getViewLessonCount());
        mAdapter.notifyDataSetChanged();

    }

    public void getEffectiveStuDesc() {//已评课次降序
        Collections.sort(mData, (model, model1) -> model1.getViewLessonCount() - model.getViewLessonCount());
        mAdapter.notifyDataSetChanged();

    }

    public void getEffectiveStuNumAsc() {//按提交时间升序
        // Long.compare on upload time; equal times keep their order because Collections.sort is
        // stable.
        Collections.sort(mData, (model, model1) -> Long.compare(model.getUploadTime(), model1.getUploadTime()));
        mAdapter.notifyDataSetChanged();
    }

    public void getEffectiveStuNumDesc() {//按提交时间降序
        Collections.sort(mData, (model, model1) -> Long.compare(model1.getUploadTime(), model.getUploadTime()));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void callBackError(int errorType, int taskType, int type) {

    }

    @Override
    public void callBackCountData(StudentNoteCountModel countModel) {
        // Appending an empty string turns the numbers into text, and the rate gets a percent sign,
        // so 80 shows as 80%.
        tv_taskdo_num.setText(countModel.getHandNumber() + "");
        tv_toriview_num.setText(countModel.getNotReviewNumber() + "");
        tv_riview_rate.setText(countModel.getRiviewRate() + "%");
        tv_count_homework.setText("作业 共" + countModel.getHomeworkCount() + "份");


    }

    @Override
    public void callBackClassListData(List<StuNoteClassModel> mList) {

    }

    @Override
    public void callBackStuListData(List<StuNoteStudentModel> mList) {
        // A null list shows only the empty panel and leaves mData and the adapter as they were.
        if (mList == null) {
            mRecyclerView.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            ll_error.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }

        // Copies into mData so that the fragment's own list stays the one that is sorted and
        // shown.
        mData.clear();
        mData.addAll(mList);
        // Caches the full list under this lesson before the views update, so that onEvent filters
        // can query it.
        IxvoraDB.getInstance(CommonUtil.getAppContext()).getTaskStudentListTable().insertTaskStu(mData, lessonCode);

        if (mList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            ll_error.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            ll_error.setVisibility(View.GONE);
        }

        // The count is set as HTML so the number is coloured; a list of 12 renders the label
        // followed by a blue 12.
        String countStudent = "学员数 <font color=\"#3A5EFF\" >" + mList.size() + "</font>";
        tv_student_num.setText(Html.fromHtml(countStudent));

        // A new adapter is built on each load and receives the taskType at that moment.
        mAdapter = new StudentNoteManagerAdapter(mData, taskType);
        mRecyclerView.setAdapter(mAdapter);
        // Applies the previous sort again, checking upload time before lesson count; when the
        // default order is selected nothing is sorted, so the list stays in the order it was
        // received.
        if (tag_attendace_num == 1) {
            getEffectiveStuNumAsc();
        } else if (tag_attendace_num == 2) {
            getEffectiveStuNumDesc();
        } else if (tag_attendace_stu == 1) {
            getEffectiveStuAsc();
        } else if (tag_attendace_stu == 2) {
            getEffectiveStuDesc();
        }
        // A tapped row passes its student code on to skipIntent.
        mAdapter.setOnItemClickListener(new StudentNoteManagerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(String code) {
                skipIntent(code);

            }
        });

    }

    /**
     * Type 7 opens the student homework screen with student_task_type 1, and any other type opens
     * the note canvas with graffiti_type 5.
     */
    private void skipIntent(String code) {
        Intent intent;
        Bundle bundle = new Bundle();
        if (taskType == 7) {
            intent = new Intent(getActivity(), StudentTaskActivity.class);//跳转到学员作业
            bundle.putInt("student_task_type", 1);

        } else {
            intent = new Intent(getActivity(), GraffitiActivity.class);//跳转到学员记课堂
            bundle.putInt("graffiti_type", 5);

        }
        String lessonCode1 = lessonCode;
        // In edit mode the lesson code comes from the host activity instead of the fragment
        // argument.
        if (isEdit) {
            lessonCode1 = ((StudentNoteManagerActivity) getActivity()).getLeCode();
        }

        bundle.putString("student_code", code);
        bundle.putString("lesson_code", lessonCode1);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Exactly one of the four panels is visible after this call, and showError follows the
        // same rule.
        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);

    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

    }

    @Override
    public void killMyself() {

    }

    /**
     * Only sets the flag; the reload itself happens at the next onResume.
     */
    @Subscriber(tag = "Student_Tsk_Refersh")
    private void updateUserWithTag(String string) {
        isRefresh = true;
    }


}
