/*
 * Lets the teacher find a student in one lesson by name and open that student's work. initData
 * reads the lesson code and task type, focuses the search box and starts a presenter request. It
 * then attaches an adapter over mStudentList. Pressing the keyboard action looks up the trimmed
 * name in the local task-student table and replaces the adapter data. Tapping a result goes to
 * skipIntent, which picks the homework or note screen from taskType. The presenter callbacks here
 * have empty bodies, so the results shown come only from the local name search.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.ixvora.teacher.mvp.ui.adapter.task.StudentNoteManagerAdapter;
import com.ixvora.teacher.src.widget.CheckEditTextView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentNoteSearchActivity extends BaseActivity<StudentNotePresenter> implements StudentNoteContract.FrgView {

    @BindView(R.id.cet_search_box)
    CheckEditTextView cet_search_box;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_search_empty)
    LinearLayout ll_search_empty;
    @BindView(R.id.fl_common_back)
    FrameLayout fl_common_back;
    /**学员数据*/
    private List<StuNoteStudentModel> mStudentList = new ArrayList<>();
    /**
     * Created over the initial empty list; each search passes its new list in through setDatas.
     */
    StudentNoteManagerAdapter mAdapter;
    /**
     * The lesson code from StudentNoteManagerActivity.getLeCode, or "" if the extra is missing.
     */
    String code;
    /**
     * Ends up as 5 for note review or 7 for anything else, because initData normalises it.
     */
    int taskType;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_note_list_search;
    }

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
    public void initData(Bundle savedInstanceState) {

        code = getIntent().getExtras().getString("code", "");
        taskType = getIntent().getExtras().getInt("taskType",0);
        cet_search_box.setHint("学员姓名");
        cet_search_box.setFocusable(true);
        cet_search_box.setFocusableInTouchMode(true);
        cet_search_box.requestFocus();

        /**
         * 打开界面时自动弹出软键盘
         */
        getWindow().setSoftInputMode(5);

        taskType = getIntent().getExtras().getInt("taskType",0);
        if(taskType == 5){
            // Note tasks request the student list with type 2. Any other type is first set to 7,
            // so skipIntent and the adapter deal with only two values.
            mPresenter.getStuList(code,2);
        }else{
            taskType = 7;
            mPresenter.getHomeworkStuList(code);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter is created after the normalisation, so it receives 5 or 7.
        mAdapter = new StudentNoteManagerAdapter(mStudentList,taskType);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new StudentNoteManagerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(String studentCode) {
                // 跳转到详情界面
                skipIntent(studentCode);
            }
        });

        cet_search_box.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Trimming means input of only spaces counts as empty and triggers the hint toast
                // instead of a search.
                String name = cet_search_box.getText().toString().trim();
                if(!TextUtils.isEmpty(name)){
                    // Replaces mStudentList with the table's matches; StudentNoteManagerActivity
                    // clears this same table when it starts.
                    mStudentList = IxvoraDB.getInstance(CommonUtil.getAppContext()).getTaskStudentListTable().findTaskStuByName(name);
                    mAdapter.setDatas(mStudentList);
                    // The empty view shows only after a search that finds no one.
                    if(mStudentList.size() == 0){
                        ll_search_empty.setVisibility(View.VISIBLE);
                    }else{
                        ll_search_empty.setVisibility(View.GONE);
                    }
                }else{
                    CommonUtil.makeText("学员姓名");
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        // Loading is hidden at once because searching reads the local table and does not wait for
        // the presenter.
        ll_loading.setVisibility(View.GONE);
    }

    /**
     * taskType 7 opens StudentTaskActivity with student_task_type 1. Otherwise, which here can
     * only be 5, it opens GraffitiActivity with graffiti_type 5. Both receive the tapped student's
     * code and this screen's lesson code.
     */
    private void skipIntent(String studentCode){
        Intent intent;
        Bundle bundle = new Bundle();
        if(taskType == 7){
            intent = new Intent(getActivity(),StudentTaskActivity.class);
            bundle.putInt("student_task_type",1);
        }else{
            intent = new Intent(getActivity(),GraffitiActivity.class);
            bundle.putInt("graffiti_type",5);
        }
        bundle.putString("student_code",studentCode);
        bundle.putString("lesson_code",code);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

    @OnClick({R.id.fl_common_back,R.id.tv_cancel})
    public void click(View view){
        switch (view.getId()) {
            case R.id.fl_common_back:
            case R.id.tv_cancel:
                InputMethodUtil.getInstance().hidenKeyboard(this);
                finish();
                break;
            case R.id.tv_confirm:
                finish();
                break;
        }
    }

    @Override
    public void callBackError(int apiName, int errorNum, int errorCode) {

    }

    @Override
    public void callBackCountData(StudentNoteCountModel t) {

    }

    @Override
    public void callBackStuListData(List<StuNoteStudentModel> t) {

    }

    @Override
    public void callBackClassListData(List<StuNoteClassModel> t) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public Activity getActivity() {
        // skipIntent uses this as the context for its intents.
        return this;
    }

    @Override
    public void killMyself() {
    }
}
