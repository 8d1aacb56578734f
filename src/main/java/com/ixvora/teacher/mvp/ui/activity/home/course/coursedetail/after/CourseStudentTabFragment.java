/*
 * Shows one of a lesson's three student lists, chosen by the position argument that
 * CourseStudentFragment's pager supplies. On first data load it sends the lesson code and a list
 * type to the injected presenter, and the SLDView callbacks switch among the loading, error and
 * list views. On success it turns the response into two ordered sections of ATFunctionModel items,
 * one for after-class work and one for in-class items, and shows them through an
 * ATFunctionListAdapter. Tapping an item opens LearnEffectActivity with the item's type, this
 * tab's position and the lesson's code and name.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.coursedetail.ATFunctionModel;
import com.ixvora.teacher.di.component.DaggerCourseDetailComponent;
import com.ixvora.teacher.di.module.CourseDetailModule;
import com.ixvora.teacher.mvp.contract.CourseDetailContract;
import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.CourseDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.LearnEffectActivity;
import com.ixvora.teacher.mvp.ui.adapter.coursedetail.ATFunctionListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.coursedetail.OnFunctionClickListener;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>@description: 课程信息 </b><br>
 */
public class CourseStudentTabFragment extends BaseFragment<CourseDetailPresenter> implements CourseDetailContract.SLDView {
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.rv_student_learn_result_list)
    RecyclerView rv_student_learn_result_list;

    /**
     * Lesson code and name are read from a CourseDetailActivity host on each load and later passed
     * to LearnEffectActivity when an item is clicked.
     */
    private String lessonCode;
    private String lessonName;

    /**
     * Position is kept in the arguments, so it survives fragment re-creation and can be read both
     * when loading and when an item is clicked.
     */
    public static CourseStudentTabFragment newInstance(int position) {
        CourseStudentTabFragment fragment = new CourseStudentTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills mPresenter, which loadStudentInfoList dereferences.
        DaggerCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .courseDetailModule(new CourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_student_tab, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadStudentInfoList();
    }

    /**
     * 加载学员信息列表
     **/
    private void loadStudentInfoList() {
        // Request body is {"code": lessonCode, "type": ...}; for example, position 2 gives type
        // ABSENTEE.
        JSONObject params = new JSONObject();
        try {
            FragmentActivity mContext = getActivity();
            // Only a CourseDetailActivity host supplies code and name; any other host keeps the
            // previous values, null at first.
            if (null != mContext && mContext instanceof CourseDetailActivity) {
                CourseDetailActivity host = (CourseDetailActivity) mContext;
                lessonCode = host.getLessonCode();
                lessonName = host.getLessonOrderName();
            }
            params.put("code", lessonCode);
            Bundle arguments = getArguments();
            // With no arguments the tab falls back to position 0, the VALID list.
            int position = null != arguments ? arguments.getInt("position") : 0;
            // Positions follow the title order in CourseStudentFragment, and a position outside 0
            // to 2 sends no type at all.
            switch (position) {
                case 0:
                    params.put("type", "VALID"); //有效的
                    break;
                case 1:
                    params.put("type", "ATTENDANCE"); //出勤的
                    break;
                case 2:
                    params.put("type", "ABSENTEE"); //缺勤的
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This line is reached even after a JSONException, so the request goes out with whatever
        // params held by then. The error-panel retry also lands here.
        mPresenter.loadStudentLearnInfoList(params);
    }


    @Override
    public void showLoading() {
        // Exactly one of the loading, error and list views is visible at a time, and the other two
        // callbacks keep the same rule.
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        rv_student_learn_result_list.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        rv_student_learn_result_list.setVisibility(View.GONE);
        // The listener is reset on each error display, and a tap reruns the request with fresh
        // host values.
        ll_error.setOnClickListener(v -> loadStudentInfoList());
    }

    @Override
    public void showStudentLearnInfoList(JSONObject data) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        rv_student_learn_result_list.setVisibility(View.VISIBLE);
        //构建Layout
        rv_student_learn_result_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // LinkedHashMap keeps insertion order, so the after-class section comes out before the
        // in-class section, and each section keeps the order its items are added.
        Map<String, List<ATFunctionModel>> resultMap = new LinkedHashMap<>();
        //课后学习List
        List<ATFunctionModel> afterClassList = new ArrayList<>();
        //学生笔记
        JSONObject studentNote = data.optJSONObject("studentNote");
        // Each regular item follows one rule. If upload is 0 or missing, fCount becomes -1;
        // otherwise fCount takes complete and the rate is copied, so
        // {"upload":1,"complete":12,"rate":0.8} gives 12 and 0.8. The same rule repeats for every
        // item below except the two exams.
        ATFunctionModel studentNoteModel = new ATFunctionModel(2, R.drawable.course_xsbj_icon, "学生笔记", null, 0, 0);
        // optJSONObject returns null for an absent key and this line dereferences the result, so
        // the response must carry studentNote. The same holds for each regular section below.
        if (studentNote.optInt("upload") == 0) {
            studentNoteModel.setfCount(-1);
        } else {
            studentNoteModel.setfCount(studentNote.optInt("complete"));
            studentNoteModel.setfRateCount(studentNote.optDouble("rate"));
        }
        afterClassList.add(studentNoteModel);
        //学管笔记
        JSONObject teacherNote = data.optJSONObject("teacherNote");
        ATFunctionModel teacherNoteModel = new ATFunctionModel(2, R.drawable.course_xgbj_icon, "学管笔记", null, 0, 0);
        if (teacherNote.optInt("upload") == 0) {
            teacherNoteModel.setfCount(-1);
        } else {
            teacherNoteModel.setfCount(teacherNote.optInt("complete"));
            teacherNoteModel.setfRateCount(teacherNote.optDouble("rate"));
        }
        afterClassList.add(teacherNoteModel);
        //课后作业
        JSONObject works = data.optJSONObject("works");
        ATFunctionModel worksModel = new ATFunctionModel(2, R.drawable.course_khzy_icon, "课后作业", null, 0, 0);
        if (works.optInt("upload") == 0) {
            worksModel.setfCount(-1);
        } else {
            worksModel.setfCount(works.optInt("complete"));
            worksModel.setfRateCount(works.optDouble("rate"));
        }
        afterClassList.add(worksModel);
        // The after-class section holds three items in a fixed order: 学生笔记, 学管笔记, 课后作业.
        resultMap.put("课后学习", afterClassList);
        //课上学习List
        List<ATFunctionModel> intoClassList = new ArrayList<>();
        //讲义
        JSONObject handouts = data.optJSONObject("handouts");
        ATFunctionModel handoutsModel = new ATFunctionModel(2, R.drawable.course_jy_icon, "讲义", null, 0, 0);
        if (handouts.optInt("upload") == 0) {
            handoutsModel.setfCount(-1);
        } else {
            handoutsModel.setfCount(handouts.optInt("complete"));
            handoutsModel.setfRateCount(handouts.optDouble("rate"));
        }
        intoClassList.add(handoutsModel);
        //学管课件
        JSONObject teacherCourseWare = data.optJSONObject("teacherCourseWare");
        ATFunctionModel teacherCourseWareModel = new ATFunctionModel(2, R.drawable.course_xgkj_icon, "学管课件", null, 12, 0);
        if (teacherCourseWare.optInt("upload") == 0) {
            teacherCourseWareModel.setfCount(-1);
        } else {
            teacherCourseWareModel.setfCount(teacherCourseWare.optInt("complete"));
            teacherCourseWareModel.setfRateCount(teacherCourseWare.optDouble("rate"));
        }
        intoClassList.add(teacherCourseWareModel);
        //老师课件
        JSONObject lecturerCourseWare = data.optJSONObject("lecturerCourseWare");
        ATFunctionModel lecturerCourseWareModel = new ATFunctionModel(2, R.drawable.course_lskj_icon, "老师课件", null, 0, 0);
        if (lecturerCourseWare.optInt("upload") == 0) {
            lecturerCourseWareModel.setfCount(-1);
        } else {
            lecturerCourseWareModel.setfCount(lecturerCourseWare.optInt("complete"));
            lecturerCourseWareModel.setfRateCount(lecturerCourseWare.optDouble("rate"));
        }
        intoClassList.add(lecturerCourseWareModel);
        //进门测
        JSONObject inTest = data.optJSONObject("inTest");
        ATFunctionModel inTestModel = new ATFunctionModel(2, R.drawable.course_jmc_icon, "进门测", null, 0, 0);
        if (inTest.optInt("upload") == 0) {
            inTestModel.setfCount(-1);
        } else {
            inTestModel.setfCount(inTest.optInt("complete"));
            inTestModel.setfRateCount(inTest.optDouble("rate"));
        }
        intoClassList.add(inTestModel);
        //出门测
        JSONObject outTest = data.optJSONObject("outTest");
        ATFunctionModel outTestModel = new ATFunctionModel(2, R.drawable.course_cmc_icon, "出门测", null, 0, 0);
        if (outTest.optInt("upload") == 0) {
            outTestModel.setfCount(-1);
        } else {
            outTestModel.setfCount(outTest.optInt("complete"));
            outTestModel.setfRateCount(outTest.optDouble("rate"));
        }
        intoClassList.add(outTestModel);
        //期中考试
        if (!data.isNull("midtermExam") && data.optJSONObject("midtermExam").optInt("upload") != 0) {
            JSONObject midtermExam = data.optJSONObject("midtermExam");
            ATFunctionModel midtermExamModel = new ATFunctionModel(1, R.drawable.course_fbks_mid_icon, "期中考试", null, 0, 0);
            midtermExamModel.setfCount(midtermExam.optInt("complete"));
            midtermExamModel.setfRateCount(midtermExam.optDouble("rate"));
            intoClassList.add(midtermExamModel);
        }
        //期末考试
        if (!data.isNull("finalExam") && data.optJSONObject("finalExam").optInt("upload") != 0) {
            JSONObject finalExam = data.optJSONObject("finalExam");
            ATFunctionModel finalExamModel = new ATFunctionModel(1, R.drawable.course_fbks_final_icon, "期末考试", null, 0, 0);
            finalExamModel.setfCount(finalExam.optInt("complete"));
            finalExamModel.setfRateCount(finalExam.optDouble("rate"));
            intoClassList.add(finalExamModel);
        }
        //课堂回放
        JSONObject courseResource = data.optJSONObject("cousreResource");
        ATFunctionModel courseResourceModel = new ATFunctionModel(2, R.drawable.course_kchf_icon, "课堂回放", null, 0, 0);
        if (courseResource.optInt("upload") == 0) {
            courseResourceModel.setfCount(-1);
        } else {
            courseResourceModel.setfCount(courseResource.optInt("complete"));
            courseResourceModel.setfRateCount(courseResource.optDouble("rate"));
        }
        intoClassList.add(courseResourceModel);
        resultMap.put("课上学习", intoClassList);
        // The teacher flag comes from UserInfoManager's current user data; it and the constant 2
        // are passed to the adapter together with the sections.
        boolean teacher = UserInfoManager.getInstance().getUserInfoDataMode().isTeacher();
        ATFunctionListAdapter adapter = new ATFunctionListAdapter(resultMap, teacher, 2);
        adapter.setCallback(new OnFunctionClickListener() {
            /**跳转**/
            @Override
            public void onClick(int id, int itemType, boolean isAfterClass) {
                // Extras carry the clicked item's type, the adapter's boolean under
                // extra_is_teacher, this tab's position read again from the arguments, and the
                // lesson code and name stored at load time.
                Intent intent = new Intent(getActivity(), LearnEffectActivity.class);
                intent.putExtra("extra_rs_type", itemType);
                intent.putExtra("extra_is_teacher", isAfterClass);
                intent.putExtra("extra_rs_pos", getArguments().getInt("position"));
                intent.putExtra("extra_code", lessonCode);
                intent.putExtra("extra_code_name", lessonName);
                startActivity(intent);
            }
        });
        rv_student_learn_result_list.setAdapter(adapter);
    }

    @Override
    public void killMyself() {

    }

    /**
     * This method is empty, so errors sent here leave the views unchanged; only showError shows
     * the error view.
     */
    @Override
    public void callBackError(int reLoginEvent, int errorCode, int msg) {

    }
}
