/*
 * Shows one student's homework for a lesson: a header with photo, name and finish time, grids of
 * single- and multiple-choice answers, and two grids of subjective and PDF answer pages with
 * unmarked and marked counts. initData reads the student and lesson codes from the intent, wraps
 * the scroll content in a LoadSir load service, builds the four grids and asks the presenter for
 * the details. The presenter answers through callBackSuccess, which fills the grids, or
 * callBackError, which shows an empty or error view. The same request is repeated from the retry
 * view and from an event-bus refresh. When the view type is 1, tapping a subjective or PDF page
 * opens the graffiti screen with the pages still to mark.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.StudentTaskMode;
import com.ixvora.teacher.di.component.DaggerStudentTaskComponent;
import com.ixvora.teacher.di.module.StudentTaskModule;
import com.ixvora.teacher.mvp.contract.StudentTaskContract;
import com.ixvora.teacher.mvp.presenter.StudentTaskPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.graffiti.GraffitiActivity;
import com.ixvora.teacher.mvp.ui.adapter.task.StudentTaskAdapter;
import com.ixvora.teacher.mvp.ui.adapter.task.StudentTaskPdfAdapter;
import com.ixvora.teacher.src.widget.glide.GlideImageView;
import com.ixvora.teacher.src.widget.loading.callback.Callback;
import com.ixvora.teacher.src.widget.loading.callback.DataEmptyCallback;
import com.ixvora.teacher.src.widget.loading.callback.LoadingCallback;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.callback.SuccessCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.date.DateUtil;
import com.drasato.dfub.common.picture.selector.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the contract's view that the presenter reports to, and as the reload listener so the
 * load service's empty and error views can retry through onReload.
 */
public class StudentTaskActivity extends BaseActivity<StudentTaskPresenter> implements StudentTaskContract.View, Callback.OnReloadListener {

    @BindView(R.id.common_title_bar_title_text)
    TextView mCommonTitleBarTitleText;
    @BindView(R.id.common_title_bar_title_commit_text)
    TextView mCommonTitleBarTitleCommitText;
    @BindView(R.id.common_title_bar_right_layout)
    FrameLayout mCommonTitleBarRightLayout;
    @BindView(R.id.student_task_content_layout)
    NestedScrollView mStudentTaskContentLayout;

    /**
     * Created in initData before the first request; every state switch (loading, content, empty,
     * error) goes through it, so it must exist before any presenter callback arrives.
     */
    private LoadService mLoadService;
    /**
     * Both codes come from the launching intent, default to an empty string, and are resent on
     * every reload and passed on to the graffiti screen.
     */
    private String lessonCode;
    private String studentCode;
    /**
     * Only 1 enables page taps; 0 hides the marking-count rows. The initializer is overwritten in
     * initData, where a missing extra gives 0, not 1.
     */
    private int studentType = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that receives this view,
        // then injects the presenter into mPresenter.
        DaggerStudentTaskComponent.builder()
                .appComponent(appComponent)
                .studentTaskModule(new StudentTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_student_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCommonTitleBarTitleText.setText("学员作业");

        // getExtras() returns null when the intent has no extras, so the caller must put at least
        // one extra or this line throws.
        studentCode = getIntent().getExtras().getString("student_code", "");
        lessonCode = getIntent().getExtras().getString("lesson_code", "");
        studentType = getIntent().getExtras().getInt("student_task_type", 0);

        // Wraps the scroll layout in the load service, with this activity as the listener for its
        // retry views.
        mLoadService = LoadSir.getDefault().register(mStudentTaskContentLayout, this);

        // Must run after studentType is read, because both page adapters receive it as an int when
        // they are built; the request comes last so the callbacks find the lists and adapters
        // ready.
        initRecyclerView();
        mPresenter.getStudentTaskDetails(lessonCode, studentCode);
    }

    @Override
    public void callBackError(int showType, int errorCode, int errorNo) {
        // Only errorCode picks the view: 404 means there is no homework data and shows the empty
        // view, while any other code shows the network-error view, from which the user can retry.
        switch (errorCode) {
            case 404:
                mLoadService.showCallback(DataEmptyCallback.class);
                break;
            default:
                mLoadService.showCallback(NetWorkErrorCallback.class);
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Scratch list shared by both page click handlers; it is cleared and refilled on each tap and
     * sent as image_url_list to the graffiti screen.
     */
    private ArrayList<StudentTaskMode.PapersAnswerBean.DataListBean> mIntentModes;
    private ArrayList<StudentTaskMode.PapersRadioBean> mSingleTaskModes;
    private StudentTaskAdapter mSingleTaskAdapter;
    @BindView(R.id.student_task_single_number_text)
    TextView mStudentTaskSingleNumberText;
    @BindView(R.id.student_task_single_recycler_view)
    RecyclerView mStudentTaskSingleRecyclerView;
    @BindView(R.id.student_task_single_layout)
    LinearLayout mStudentTaskSingleLayout;
    @BindView(R.id.student_task_select_number_text)
    TextView mStudentTaskSelectNumberText;
    @BindView(R.id.student_task_select_recycler_view)
    RecyclerView mStudentTaskSelectRecyclerView;

    private StudentTaskAdapter mSelectTaskAdapter;

    private ArrayList<StudentTaskMode.PapersRadioBean> mSelectTaskModes;
    @BindView(R.id.student_task_select_layout)
    LinearLayout mStudentTaskSelectLayout;

    //主观作业
    private ArrayList<StudentTaskMode.PapersAnswerBean.DataListBean> mSubjectTaskModes;
    private StudentTaskPdfAdapter mSubjectTaskPdfAdapter;

    //学员 pdf
    private ArrayList<StudentTaskMode.PapersAnswerBean.DataListBean> mPdfTaskModes;
    private StudentTaskPdfAdapter mPdfTaskPdfAdapter;

    private void initRecyclerView() {
        mIntentModes = new ArrayList<>();

        mSingleTaskModes = new ArrayList<>();
        mSingleTaskAdapter = new StudentTaskAdapter(mSingleTaskModes);
        // Choice answers sit five to a row with 10dp gaps, and the page grids below use four.
        // Nested scrolling is turned off so the outer NestedScrollView scrolls all sections
        // together.
        mStudentTaskSingleRecyclerView.setNestedScrollingEnabled(false);
        mStudentTaskSingleRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, CommonUtil.dip2pix(10), true));
        mStudentTaskSingleRecyclerView.setHasFixedSize(true);
        mStudentTaskSingleRecyclerView.setAdapter(mSingleTaskAdapter);

        mSelectTaskModes = new ArrayList<>();
        mSelectTaskAdapter = new StudentTaskAdapter(mSelectTaskModes);
        mStudentTaskSelectRecyclerView.setNestedScrollingEnabled(false);
        mStudentTaskSelectRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, CommonUtil.dip2pix(10), true));
        mStudentTaskSelectRecyclerView.setHasFixedSize(true);
        mStudentTaskSelectRecyclerView.setAdapter(mSelectTaskAdapter);

        mSubjectTaskModes = new ArrayList<>();
        // studentType is passed by value, so a later change to the field does not reach this
        // adapter.
        mSubjectTaskPdfAdapter = new StudentTaskPdfAdapter(mSubjectTaskModes, studentType);
        mStudentTaskSubjectiveRecyclerView.setNestedScrollingEnabled(false);
        mStudentTaskSubjectiveRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, CommonUtil.dip2pix(10), true));
        mStudentTaskSubjectiveRecyclerView.setHasFixedSize(true);
        mStudentTaskSubjectiveRecyclerView.setAdapter(mSubjectTaskPdfAdapter);
        // Taps are ignored unless studentType is 1. mPapersAnswerBean is set in callBackSuccess
        // together with the items of this grid, so any page that can be tapped comes with a set
        // bean.
        mSubjectTaskPdfAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            if (studentType != 1) {
                return;
            }

            mIntentModes.clear();
            // With nothing left to mark, every page is sent; otherwise only pages not yet correct.
            // Example: 4 pages, 1 correct, needMarkCounts 3, so the 3 uncorrected pages go to the
            // graffiti screen.
            if (mPapersAnswerBean.getNeedMarkCounts() == 0) {
                for (StudentTaskMode.PapersAnswerBean.DataListBean m : mPapersAnswerBean.getDataList()) {
                    mIntentModes.add(m);
                }
            } else {
                for (StudentTaskMode.PapersAnswerBean.DataListBean m : mPapersAnswerBean.getDataList()) {
                    if (!m.isCorrect()) {
                        mIntentModes.add(m);
                    }
                }
            }

            // Carries graffiti type 71, both codes, the homework URL and the chosen pages;
            // CommonUtil.startActivity launches it.
            Intent intent = new Intent(StudentTaskActivity.this, GraffitiActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("graffiti_type", 71);
            bundle.putString("student_code", studentCode);
            bundle.putString("lesson_code", lessonCode);
            bundle.putString("student_task_work_url", mPapersAnswerBean.getHomeWorkUrl());
            bundle.putParcelableArrayList("image_url_list", mIntentModes);
            intent.putExtras(bundle);
            CommonUtil.startActivity(intent);
        });

        mPdfTaskModes = new ArrayList<>();
        mPdfTaskPdfAdapter = new StudentTaskPdfAdapter(mPdfTaskModes, studentType);
        mStudentTaskPdfRecyclerView.setNestedScrollingEnabled(false);
        mStudentTaskPdfRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, CommonUtil.dip2pix(10), true));
        mStudentTaskPdfRecyclerView.setHasFixedSize(true);
        mStudentTaskPdfRecyclerView.setAdapter(mPdfTaskPdfAdapter);
        // Same flow as the subjective grid, but the counts, pages and homework URL come from
        // mPdfsBean.
        mPdfTaskPdfAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            if (studentType != 1) {
                return;
            }

            mIntentModes.clear();
            if (mPdfsBean.getNeedMarkCounts() == 0) {
                for (StudentTaskMode.PapersAnswerBean.DataListBean m : mPdfsBean.getDataList()) {
                    mIntentModes.add(m);
                }
            } else {
                for (StudentTaskMode.PapersAnswerBean.DataListBean m : mPdfsBean.getDataList()) {
                    if (!m.isCorrect()) {
                        mIntentModes.add(m);
                    }
                }
            }

            Intent intent = new Intent(StudentTaskActivity.this, GraffitiActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("graffiti_type", 71);
            bundle.putString("student_code", studentCode);
            bundle.putString("lesson_code", lessonCode);
            bundle.putString("student_task_work_url", mPdfsBean.getHomeWorkUrl());
            bundle.putParcelableArrayList("image_url_list", mIntentModes);
            intent.putExtras(bundle);
            CommonUtil.startActivity(intent);
        });
    }

    /**
     * Latest section data from callBackSuccess, read by the click handlers; each keeps its
     * previous value when a later response lacks that section.
     */
    private StudentTaskMode.PapersAnswerBean mPapersAnswerBean;
    private StudentTaskMode.PdfsBean mPdfsBean;

    @Override
    public void callBackSuccess(StudentTaskMode model) {
        // Switches from the loading or error view to the content before the content is filled.
        mLoadService.showCallback(SuccessCallback.class);

        String img = model.getPhoto();
        // Without a photo the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(img)) {
            mStudentTaskUserImg.loadCircleImage(img, R.drawable.ic_default_loading_user_head_img);
        }
        mStudentTaskUserName.setText(model.getName());
        mStudentTaskUserTime.setText("完成时间：" + DateUtil.getYmdhm2(model.getFlagTime()));

        // A missing or empty list hides the whole section; otherwise its list is cleared and
        // refilled and the header shows the count, so 5 items give "单选题 5".
        if (model.getPapersRadio() == null || model.getPapersRadio().size() == 0) {
            mStudentTaskSingleLayout.setVisibility(View.GONE);
        } else {
            mSingleTaskModes.clear();
            mSingleTaskModes.addAll(model.getPapersRadio());
            mStudentTaskSingleNumberText.setText("单选题 " + mSingleTaskModes.size());
            mSingleTaskAdapter.notifyDataSetChanged();
        }

        if (model.getPapersSelect() == null || model.getPapersSelect().size() == 0) {
            mStudentTaskSelectLayout.setVisibility(View.GONE);
        } else {
            mSelectTaskModes.clear();
            mSelectTaskModes.addAll(model.getPapersSelect());
            mStudentTaskSelectNumberText.setText("多选题 " + mSelectTaskModes.size());
            mSelectTaskAdapter.notifyDataSetChanged();
        }

        // Unlike the choice sections, only a null list hides this section; an empty list keeps it,
        // with whatever counts the server sends.
        if (model.getPapersAnswer() == null || model.getPapersAnswer().getDataList() == null) {
            mStudentTaskSubjectiveLayout.setVisibility(View.GONE);
        } else {
            if (studentType == 0) {
                mStudentTaskSubjectiveCorrectingLayout.setVisibility(View.GONE);
            }
            mPapersAnswerBean = model.getPapersAnswer();

            // Both counts come from the server fields, not from counting the items in the list.
            mStudentTaskSubjectiveCorrectingNotText.setText("未批 " + model.getPapersAnswer().getNeedMarkCounts());
            mStudentTaskSubjectiveCorrectingEndText.setText("已批 " + model.getPapersAnswer().getMarkCounts());
            mSubjectTaskModes.clear();
            mSubjectTaskModes.addAll(model.getPapersAnswer().getDataList());
            mSubjectTaskPdfAdapter.notifyDataSetChanged();
        }

        if (model.getPdfs() == null || model.getPdfs().getDataList() == null) {
            mStudentTaskPdfLayout.setVisibility(View.GONE);
        } else {
            if (studentType == 0) {
                mStudentTaskPdfCorrectingLayout.setVisibility(View.GONE);
            }
            mPdfsBean = model.getPdfs();

            mStudentTaskPdfCorrectingNotText.setText("未批 " + model.getPdfs().getNeedMarkCounts());
            mStudentTaskPdfCorrectingEndText.setText("已批 " + model.getPdfs().getMarkCounts());
            mPdfTaskModes.clear();
            mPdfTaskModes.addAll(model.getPdfs().getDataList());
            mPdfTaskPdfAdapter.notifyDataSetChanged();
        }

        // Has the final say on the marking rows and overrides the hides above: type 0 hides both
        // rows, any other type shows both, even inside a section set GONE earlier.
        if (studentType == 0) {
            mStudentTaskPdfCorrectingLayout.setVisibility(View.GONE);
            mStudentTaskSubjectiveCorrectingLayout.setVisibility(View.GONE);
        } else {
            mStudentTaskPdfCorrectingLayout.setVisibility(View.VISIBLE);
            mStudentTaskSubjectiveCorrectingLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.common_title_bar_back_layout)
    public void onViewClicked(View view) {
        // Only the back layout is bound, so the default branch is never reached through this
        // binding.
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        //做activity 回收处理
        BaseAdapter.releaseAllHolder(mStudentTaskPdfRecyclerView);
        BaseAdapter.releaseAllHolder(mStudentTaskSelectRecyclerView);
        BaseAdapter.releaseAllHolder(mStudentTaskSingleRecyclerView);
        BaseAdapter.releaseAllHolder(mStudentTaskSubjectiveRecyclerView);
        super.onDestroy();

        mSelectTaskAdapter = null;
        mPdfTaskPdfAdapter = null;
        mSubjectTaskPdfAdapter = null;
        mSingleTaskAdapter = null;

        mPdfTaskModes = null;
        mSubjectTaskModes = null;
        mSelectTaskModes = null;
        mSingleTaskModes = null;
    }

    @Override
    public void onReload(View v) {
        // Retry from the empty or error view: show loading and send the same request again with
        // the stored codes.
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getStudentTaskDetails(lessonCode, studentCode);
    }

    @BindView(R.id.student_task_user_img)
    GlideImageView mStudentTaskUserImg;
    @BindView(R.id.student_task_user_name)
    TextView mStudentTaskUserName;
    @BindView(R.id.student_task_user_time)
    TextView mStudentTaskUserTime;
    @BindView(R.id.student_task_subjective_layout)
    LinearLayout mStudentTaskSubjectiveLayout;
    @BindView(R.id.student_task_subjective_correcting_not_text)
    TextView mStudentTaskSubjectiveCorrectingNotText;
    @BindView(R.id.student_task_subjective_correcting_end_text)
    TextView mStudentTaskSubjectiveCorrectingEndText;
    @BindView(R.id.student_task_subjective_recycler_view)
    RecyclerView mStudentTaskSubjectiveRecyclerView;
    @BindView(R.id.student_task_subjective_correcting_layout)
    LinearLayout mStudentTaskSubjectiveCorrectingLayout;
    @BindView(R.id.student_task_pdf_recycler_view)
    RecyclerView mStudentTaskPdfRecyclerView;
    @BindView(R.id.student_task_pdf_correcting_not_text)
    TextView mStudentTaskPdfCorrectingNotText;
    @BindView(R.id.student_task_pdf_correcting_end_text)
    TextView mStudentTaskPdfCorrectingEndText;
    @BindView(R.id.student_task_pdf_layout)
    LinearLayout mStudentTaskPdfLayout;
    @BindView(R.id.student_task_pdf_correcting_layout)
    LinearLayout mStudentTaskPdfCorrectingLayout;

    /**
     * Event-bus subscriber: any post with this tag shows loading and reloads the details; the
     * posted string is not used.
     */
    @Subscriber(tag = "Student_Tsk_Refersh")
    private void updateUserWithTag(String id) { /** 刷新列表 */
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getStudentTaskDetails(lessonCode, studentCode);
    }
}
