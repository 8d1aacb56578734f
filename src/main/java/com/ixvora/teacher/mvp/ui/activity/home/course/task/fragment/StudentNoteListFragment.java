/*
 * Shows one lesson's task results for a teacher: summary counts at the top and a list of classes
 * below that can be re-sorted. initView reads the lesson code and task type from the fragment
 * arguments, initData sets labels for that task type and attaches an adapter to datas, and
 * onResume asks the presenter for data. The presenter answers through callBackCountData and
 * callBackClassListData, which fill the header, replace the list contents and switch between the
 * list, loading, empty and error layouts. The sort headers reorder datas in place, and four tag
 * fields record which header is active and in which direction, so that reSetButtonState can
 * recolor the arrows.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.ixvora.teacher.data.task.StuNoteClassModel;
import com.ixvora.teacher.data.task.StuNoteStudentModel;
import com.ixvora.teacher.data.task.StudentNoteCountModel;
import com.ixvora.teacher.di.component.DaggerStudentNoteComponent;
import com.ixvora.teacher.di.module.StudentNoteModule;
import com.ixvora.teacher.mvp.contract.StudentNoteContract;
import com.ixvora.teacher.mvp.presenter.StudentNotePresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseTaskReadOnlyActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteManagerActivity;
import com.ixvora.teacher.mvp.ui.adapter.task.StudentNoteTeacherAdapter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudentNoteListFragment extends BaseFragment<StudentNotePresenter> implements StudentNoteContract.FrgView {
    /**
     * Replaced by a new adapter on every class-list callback; the sort methods notify whichever
     * adapter is current, which works because every adapter wraps the same datas list.
     */
    StudentNoteTeacherAdapter mAdapter;
    String lessonCode;

    //任务类型
    int taskType;
    /**
     * Backing list for the adapter; sorting reorders it in place, so it must stay the same list
     * object the adapter holds.
     */
    List<StuNoteClassModel> datas = new ArrayList<>();
    //所有收到的班级数据
    static List<StuNoteClassModel> allDatas = new ArrayList<>();
    @BindView(R.id.tv_taskdo_num)
    TextView tv_taskdo_num;
    @BindView(R.id.tv_toriview_num)
    TextView tv_toriview_num;
    @BindView(R.id.tv_riview_rate)
    TextView tv_riview_rate;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_riview_txt)
    TextView tv_riview_txt;
    @BindView(R.id.tv_riview_rate_txt)
    TextView tv_riview_rate_txt;
    @BindView(R.id.layout_view_homework)
    RelativeLayout layout_view_homework;
    @BindView(R.id.tv_count_homework)
    TextView tv_count_homework;
    @BindView(R.id.tv_view_homework)
    TextView tv_view_homework;

    /**
     * Packs the arguments into a Bundle because fragments are recreated through setArguments;
     * initView reads lessonCode and taskType back from it.
     */
    public static StudentNoteListFragment newInstance(String code,int taskType, int type,boolean isEdit) {
        StudentNoteListFragment fragment = new StudentNoteListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lessonCode", code);
        bundle.putInt("taskType", taskType);
        bundle.putInt("type", type);
        bundle.putBoolean("isEdit", isEdit);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this fragment as the contract view,
        // then injects the presenter into mPresenter.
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
        // Task type 5 needs two requests, the summary counts and the class list; any other type is
        // overwritten with 72 before the homework class-list request, so after the first resume
        // taskType no longer holds the argument value.
        if(taskType == 5){
            mPresenter.getCountData(lessonCode, 0);
            mPresenter.getStuClassList(lessonCode);
        }else{
            taskType =72;
            mPresenter.getHomeworkClassList(lessonCode,taskType);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, lessonCode stays null and taskType stays 0, which takes the non-5
        // branches everywhere.
        Bundle bundle = getArguments();
        if (bundle != null) {
            lessonCode = bundle.getString("lessonCode");
            taskType = bundle.getInt("taskType");
        }
        return inflater.inflate(R.layout.fragment_student_note_teacher, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Highlights the default sort header at start, matching tag_defulte starting at 1.
        layout_order_default_text.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
        // Type 5 hides the homework link and its divider and uses review wording in both the
        // summary and the sort headers; other types show the link and use correction wording.
        if(taskType == 5){
            layout_view_homework.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            tv_riview_txt.setText("待评学员");
            tv_riview_rate_txt.setText("评阅率");
            layout_order_attendace_stu_text.setText("待评学员");
            layout_order_raw_stu_text.setText("评阅率");
        }else{
            taskType = 72;
            layout_view_homework.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            tv_riview_txt.setText("待批学员");
            tv_riview_rate_txt.setText("批改率");
            layout_order_attendace_stu_text.setText("待批学员");
            layout_order_raw_stu_text.setText("批改率");
        }
        // The adapter starts on the empty datas list and shows rows only after
        // callBackClassListData fills it.
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new StudentNoteTeacherAdapter(datas);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * After any header click exactly one of the four states is non-zero; for this default header 1
     * means active and 0 means inactive.
     */
    private int tag_defulte = 1;
    private int tag_effective = 0;//0代表无状态,1代表向上,2代表向下
    private int tag_attendace_stu = 0;//0代表无状态,1代表向上,2代表向下
    private int tag_attendace_num = 0;//0代表无状态,1代表向上,2代表向下

    @OnClick({R.id.layout_order_default, R.id.layout_order_effective_stu, R.id.layout_order_attendace_stu,R.id.layout_order_attendace_num,
            R.id.ll_error, R.id.tv_view_homework})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicking default while it is already active returns early; otherwise it restores
            // class-id order and clears the other three headers.
            case R.id.layout_order_default:
                //默认排序
                if (tag_defulte == 1) return;
                getDefulteData();
                tag_defulte = 1;
                tag_effective = 0;
                tag_attendace_stu = 0;
                tag_attendace_num = 0;
                layout_order_default_text.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown, layout_order_effective_stu_text);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, layout_order_attendace_stu_text);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp,mImgAttendaceNumDown, layout_order_raw_stu_text);
                break;
            // Each sortable header toggles: from 0 or 1 it goes to descending (2), and from 2 it
            // goes to ascending (1), so repeated clicks give 0 → 2 → 1 → 2.
            case R.id.layout_order_effective_stu:
                //有效提交
                if (tag_effective == 2) {
                    tag_effective = 1;
                    getEffectiveAsc();
                } else {
                    tag_effective = 2;
                    getEffectiveDesc();
                }
                // Clears the other headers so that only this one shows the active color and a blue
                // arrow.
                tag_defulte = 0;
                tag_attendace_stu = 0;
                tag_attendace_num = 0;
                layout_order_default_text.setTextColor(CommonUtil.getColor(R.color.login_input_text_color));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown, layout_order_effective_stu_text);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, layout_order_attendace_stu_text);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp,mImgAttendaceNumDown, layout_order_raw_stu_text);
                break;
            // Same toggle, ordering by the number of students still awaiting review or correction.
            case R.id.layout_order_attendace_stu:
                //待评/待批学员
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
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown, layout_order_effective_stu_text);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, layout_order_attendace_stu_text);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp,mImgAttendaceNumDown, layout_order_raw_stu_text);
                break;
            // Same toggle, ordering by the rate column, which is parsed from a string.
            case R.id.layout_order_attendace_num:
                //评阅率/批改率
                if (tag_attendace_num == 2) {
                    tag_attendace_num = 1;
                    getEffectiveStuNumAsc();
                } else {
                    tag_attendace_num = 2;
                    getEffectiveStuNumDesc();
                }
                tag_defulte = 0;
                tag_effective = 0;
                tag_attendace_stu = 0;
                layout_order_default_text.setTextColor(CommonUtil.getColor(R.color.login_input_text_color));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown, layout_order_effective_stu_text);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, layout_order_attendace_stu_text);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp,mImgAttendaceNumDown, layout_order_raw_stu_text);
                break;
            case R.id.ll_error:
                //网路请求失败显示
                if(taskType == 5){
                    mPresenter.getCountData(lessonCode, 0);
                    mPresenter.getStuClassList(lessonCode);
                }else {
                    taskType =7;
                    mPresenter.getHomeworkClassList(lessonCode,taskType);
                }
                break;
            case R.id.tv_view_homework:
                // Opens the lesson's task in a read-only screen with the current taskType, type 3,
                // isEdit false and an empty lesson order name.
                Intent intent = new Intent(getActivity(), CourseTaskReadOnlyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("code", lessonCode);
                bundle.putString("lessonOrderName", "");
                bundle.putInt("taskType", taskType);
                bundle.putInt("type", 3);
                bundle.putBoolean("isEdit", false);
                intent.putExtras(bundle);
                CommonUtil.startActivity(intent);
                break;
        }
    }
    /**
     * Maps a state to visuals: 0 shows both arrows black with the normal text color, 1 turns the
     * up arrow blue and 2 turns the down arrow blue, each with the highlight text color; any other
     * value leaves the views as they are.
     */
    private void reSetButtonState(int tag, ImageView up, ImageView down, TextView textView) {
        switch (tag) {
            case 0:
                up.setImageResource(R.drawable.icon_attendace_up_black);
                down.setImageResource(R.drawable.icon_attendace_down_black);
                textView.setTextColor(CommonUtil.getColor(R.color.login_input_text_color));
                break;
            case 1:
                up.setImageResource(R.drawable.icon_attendace_up_blue);
                down.setImageResource(R.drawable.icon_attendace_down_black);
                textView.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
            case 2:
                up.setImageResource(R.drawable.icon_attendace_up_black);
                down.setImageResource(R.drawable.icon_attendace_down_blue);
                textView.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
        }

    }
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * 默认排序(按班级Id排序)
     */
    public void getDefulteData() {
        // compareTo is called on the first class id, so every item needs a non-null class id.
        Collections.sort(datas, (o1, o2) -> o1.getClassId().compareTo(o2.getClassId()));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 正序
     */
    public void getEffectiveAsc() {
        // Subtraction gives ascending hand-in count; for counts 3 and 8 it returns -5, so the 3
        // sorts first.
        Collections.sort(datas, (o1, o2) -> o1.getHandNumber() - o2.getHandNumber());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 反序
     */
    public void getEffectiveDesc() {
        // Swapping the operands turns the same comparison into descending order.
        Collections.sort(datas, (o1, o2) -> o2.getHandNumber() - o1.getHandNumber());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 考勤学员人数正序  当前显示的是待批学员
     */
    public void getEffectiveStuAsc() {

        // Ascending by not-yet-reviewed count; the descending method below swaps the operands.
        Collections.sort(datas, (o1, o2) -> o1.getNotReviewNumber() - o2.getNotReviewNumber());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 考勤学员人数反序
     */
    public void getEffectiveStuDesc() {
        Collections.sort(datas, (o1, o2) -> o2.getNotReviewNumber() - o1.getNotReviewNumber());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 评阅率/批改率正序
     */
    public void getEffectiveStuNumAsc() {

        // Each comparison parses both rate strings, so every item's rate must be numeric text such
        // as "75.5"; Double.compare orders the parsed values.
        Collections.sort(datas, (o1, o2) -> Double.compare(Double.parseDouble(o1.getRiviewRate()), Double.parseDouble(o2.getRiviewRate())));

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 评阅率/批改率反序
     */
    public void getEffectiveStuNumDesc() {
        // Descending version: the arguments of Double.compare are swapped.
        Collections.sort(datas, (o1, o2) -> Double.compare(Double.parseDouble(o2.getRiviewRate()), Double.parseDouble(o1.getRiviewRate())));
        mAdapter.notifyDataSetChanged();
    }

    @BindView(R.id.img_effective_stu_up)
    ImageView mImgEffectiveStuUp;
    @BindView(R.id.img_effective_stu_down)
    ImageView mImgEffectiveStuDown;
    @BindView(R.id.img_attendace_stu_up)
    ImageView mImgAttendaceStuUp;
    @BindView(R.id.img_attendace_stu_down)
    ImageView mImgAttendaceStuDown;
    @BindView(R.id.img_attendace_num_up)
    ImageView mImgAttendaceNumUp;
    @BindView(R.id.img_attendace_num_down)
    ImageView mImgAttendaceNumDown;
    @BindView(R.id.layout_order_default_text)
    TextView layout_order_default_text;
    @BindView(R.id.layout_order_effective_stu)
    LinearLayout layout_order_effective_stu;
    @BindView(R.id.layout_order_effective_stu_text)
    TextView layout_order_effective_stu_text;
    @BindView(R.id.layout_order_raw_stu_text)
    TextView layout_order_raw_stu_text;
    @BindView(R.id.layout_order_attendace_stu_text)
    TextView layout_order_attendace_stu_text;

    @BindView(R.id.layout_order_default)
    LinearLayout layout_order_default;
    @BindView(R.id.layout_order_attendace_num)
    LinearLayout layout_order_attendace_num;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;

    //回调
    @Override
    public void callBackCountData(StudentNoteCountModel model) {
        // Appending "" turns the int into a String, so setText takes the text overload instead of
        // treating the number as a resource id.
        tv_taskdo_num.setText(model.getHandNumber() + "");
        tv_toriview_num.setText(model.getNotReviewNumber() + "");
        // A missing rate is shown as 0%.
        if(model.getRiviewRate() == null){
            tv_riview_rate.setText("0"+"%");
        }else{
            tv_riview_rate.setText(model.getRiviewRate() + "%");
        }
        // The homework total line is filled only for non-5 task types, matching the layout that
        // initData shows only for them.
        if (taskType != 5) {
            tv_count_homework.setText("作业 共" + model.getHomeworkCount() + "份");
        }
    }

    @Override
    public void callBackStuListData(List<StuNoteStudentModel> list) {

    }

    @Override
    public void callBackClassListData(List<StuNoteClassModel> list) {
        // A null list shows the empty state but leaves datas and the adapter unchanged.
        if (list == null) {
            mRecyclerView.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            ll_error.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }
        // The received rows are copied into the fragment's own lists, so the sorts reorder
        // fragment-owned data and not the caller's list.
        datas.clear();
        datas.addAll(list);
        allDatas.clear();
        allDatas.addAll(list);
        // A fresh adapter is bound each time, so the item click listener below must be set again
        // on it.
        mAdapter = new StudentNoteTeacherAdapter(datas);
        mRecyclerView.setAdapter(mAdapter);

        // An empty list shows the empty layout instead of a blank list; both branches hide loading
        // and error.
        if (list.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            ll_loading.setVisibility(View.GONE);
            ll_error.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            ll_error.setVisibility(View.GONE);
        }
        // A row click opens the manager screen for that class's code with the current taskType and
        // type 3.
        mAdapter.setOnItemClickListener(new StudentNoteTeacherAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(String code) {
                Intent intent = new Intent(getActivity(), StudentNoteManagerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                bundle.putInt("taskType", taskType);
                bundle.putInt("type", 3);
                intent.putExtras(bundle);
                CommonUtil.startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading() {
        // Hides every other state so that only the loading layout is visible while a request runs.
        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // Shows the error layout, whose click handler in onViewClicked repeats the data requests.
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void callBackError(int type, int code, int status) {

    }

}
