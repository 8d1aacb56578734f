/*
 * Shows the pre-class screen for one lesson: the lesson start date and time, an upload reminder,
 * and a list of resource entries built from the server response. initData sends the lesson code to
 * the presenter. The presenter then drives the fragment through showLoading, showError and
 * showCourseResource, and each of these leaves exactly one of the loading, error and content
 * panels visible. A tap on a list entry is routed by its icon id to a read-only task screen or to
 * the middle-class screen. The lessonCode and type fields are copied into every screen launched
 * from here.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.before;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.coursedetail.ATFunctionModel;
import com.ixvora.teacher.di.component.DaggerCourseDetailComponent;
import com.ixvora.teacher.di.module.CourseDetailModule;
import com.ixvora.teacher.mvp.contract.CourseDetailContract;
import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.middleclass.MiddleClassActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseTaskReadOnlyActivity;
import com.ixvora.teacher.mvp.ui.adapter.coursedetail.ATFunctionListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.coursedetail.OnFunctionClickListener;
import com.ixvora.teacher.src.utils.DateUtil;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CourseBeforeFragment extends BaseFragment<CourseDetailPresenter> implements CourseDetailContract.CBView {

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.tv_course_start_date)
    TextView tv_course_start_date;
    @BindView(R.id.tv_course_start_time)
    TextView tv_course_start_time;
    @BindView(R.id.tv_course_resource_upload_description)
    TextView tv_course_resource_upload_description;
    @BindView(R.id.rv_function_list)
    RecyclerView rv_function_list;
    /**
     * Lesson identifier. It must be set through setLessonCode before initData runs, because both
     * the load request and every launched screen read it.
     */
    private String lessonCode;
    private String lessonOrderName;
    /**
     * Set to 1 when the user is a teacher and 2 otherwise. It is written only in
     * showCourseResource and is passed to launched screens as the "type" extra.
     */
    int type;

    public static CourseBeforeFragment newInstance() {
        return new CourseBeforeFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Handing this fragment to CourseDetailModule gives the presenter its view, and inject
        // fills mPresenter. Both must happen before initData calls the presenter.
        DaggerCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .courseDetailModule(new CourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_before, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 加载课件功能列表数据
        loadFunctionList();
    }

    /**
     * Builds the request body {"code": lessonCode} and asks the presenter for the pre-class
     * detail. It is also used as the retry action on the error panel.
     */
    private void loadFunctionList() {
        JSONObject params = new JSONObject();
        try {
            params.put("code", getLessonCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter.loadAssisantCourseBeforeDetail(params);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void callBackError(int callbacker, int code, int position) {

    }

    @Override
    public void showLoading() {
        // The three panels are always set together, so only one of them is ever visible.
        ll_loading.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        // setOnClickListener replaces any earlier listener, so repeated errors do not add up to
        // extra retries.
        ll_error.setOnClickListener(v -> {
            loadFunctionList();
        });
    }

    @Override
    public void showCourseResource(JSONObject dataObject) {

        // Switches to the content panel before filling it.
        ll_loading.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);

        // 处理上课日期和时间
        long startTime = dataObject.optLong("startTime");
        boolean isToday = DateUtil.getInstance().isToday(startTime);
        boolean isTomorrow = DateUtil.getInstance().isTomorrow(startTime);
        // Today is checked before tomorrow. Any other day falls through to a full date such as
        // 2024.03.05.
        if (isToday) {
            tv_course_start_date.setText("今天");
        } else {
            if (isTomorrow) {
                tv_course_start_date.setText("明天");
            } else {
                tv_course_start_date.setText(DateUtil.getInstance().formatDate(startTime, "yyyy.MM.dd"));
            }
        }
        // Example: for "09:30" the span covers indices 0 to 5, so the time is drawn at double size
        // and the following " 上课" keeps its normal size.
        String date = DateUtil.getInstance().formatDate(startTime, "HH:mm");
        SpannableString spanString = new SpannableString(date + " 上课");
        RelativeSizeSpan medium = new RelativeSizeSpan(2f);
        spanString.setSpan(medium, 0, date.length(), 0);
        tv_course_start_time.setText(spanString);

        SpannableString redSpan = new SpannableString("请在课前 1天 完成上传");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        // Colors the characters at indices 4 and 5 (the end index is exclusive) of the fixed
        // reminder text red.
        redSpan.setSpan(colorSpan, 4, 6, 0);
        tv_course_resource_upload_description.setText(redSpan);

        // 处理功能列表数据
        rv_function_list.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        ATFunctionListAdapter adapter;
        // LinkedHashMap keeps insertion order, so the section added first is listed first: the
        // "老师" section for teachers, the "学管" section for everyone else.
        Map<String, List<ATFunctionModel>> functionData = new LinkedHashMap<>();
        boolean isTeacher = UserInfoManager.getInstance().getUserInfoDataMode().isTeacher();
        JSONObject lecturerJson = dataObject.optJSONObject("lecturerResource");
        JSONObject teachJson = dataObject.optJSONObject("teacherResource");
        // Both branches build the same lecturer entries. They differ in section order, in the
        // status entry, and in the boolean passed to the adapter.
        if (isTeacher) {
            type = 1;
            List<ATFunctionModel> teacherFunctionData = new ArrayList<>();
            teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_jy_icon, "讲义", null, lecturerJson.optInt("handouts")));
            teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_lskj_icon, "老师课件", null, lecturerJson.optInt("courseWare")));
            teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_jmc_icon, "进门测", null, lecturerJson.optInt("inTest")));
            teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_cmc_icon, "出门测", null, lecturerJson.optInt("outTest")));

            // optInt returns 0 for a missing key, so the exam entries appear only when the
            // response carries a nonzero count.
            if (lecturerJson.optInt("midtermExam") != 0) {
                teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_fbks_mid_icon, "期中考试", null, lecturerJson.optInt("midtermExam")));
            }
            if (lecturerJson.optInt("finalExam") != 0) {
                teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_fbks_final_icon, "期末考试", null, lecturerJson.optInt("finalExam")));
            }
            teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_khzy_icon, "布置作业", null, lecturerJson.optInt("works")));
            functionData.put("老师", teacherFunctionData);

            List<ATFunctionModel> stuFunctionData = new ArrayList<>();
            // Derives the status text from classNum and courseWare. With 0 and 0 it shows
            // "暂无班级上传". With courseWare 3 and classNum 5 it shows "有班级未上传". With 5 and 5 it shows
            // "所有班级都已上传". With courseWare 0 and classNum 4 no branch matches, so the default set
            // on the next line is kept.
            int cwClicNum = teachJson.optInt("classNum");
            int teacherWareClicNum = teachJson.optInt("courseWare");
            // This local String shadows the int field type. The field stays 1 in this branch.
            String type = "暂无班级上传";
            if (teacherWareClicNum == 0 && cwClicNum == 0) {
                type = "暂无班级上传";
            } else if (teacherWareClicNum != 0 && teacherWareClicNum != cwClicNum) {
                type = "有班级未上传";
            } else if (teacherWareClicNum != 0 && teacherWareClicNum == cwClicNum) {
                type = "所有班级都已上传";
            }
            SpannableString str = new SpannableString(type);
            // The teacher branch uses the constructor that takes a status text and a true flag.
            // The non-teacher branch builds the same entry with the shorter constructor.
            stuFunctionData.add(new ATFunctionModel(1, R.drawable.course_xgkj_icon, "学管课件", str, true, teachJson.optInt("courseWare")));
            functionData.put("学管", stuFunctionData);

            adapter = new ATFunctionListAdapter(functionData, true, 1);
        } else {
            type = 2;
            List<ATFunctionModel> stuFunctionData = new ArrayList<>();
            stuFunctionData.add(new ATFunctionModel(1, R.drawable.course_xgkj_icon, "学管课件", null, teachJson.optInt("courseWare")));
            functionData.put("学管", stuFunctionData);

            List<ATFunctionModel> teacherFunctionData = new ArrayList<>();
            teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_jy_icon, "讲义", null, lecturerJson.optInt("handouts")));
            teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_lskj_icon, "老师课件", null, lecturerJson.optInt("courseWare")));
            teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_jmc_icon, "进门测", null, lecturerJson.optInt("inTest")));
            teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_cmc_icon, "出门测", null, lecturerJson.optInt("outTest")));
            if (lecturerJson.optInt("midtermExam") != 0) {
                teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_fbks_mid_icon, "期中考试", null, lecturerJson.optInt("midtermExam")));

            }
            if (lecturerJson.optInt("finalExam") != 0) {
                teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_fbks_final_icon, "期末考试", null, lecturerJson.optInt("finalExam")));
            }
            teacherFunctionData.add(new ATFunctionModel(1, R.drawable.course_khzy_icon, "布置作业", null, lecturerJson.optInt("works")));
            functionData.put("老师", teacherFunctionData);
            adapter = new ATFunctionListAdapter(functionData, false, 1);
        }
        // Each tap is identified by the entry's drawable id. Every id maps to a fixed taskType
        // code and title: xgkj 0, lskj 1, jmc 2, cmc 3, jy 6, mid 14, final 15, khzy 7.
        adapter.setCallback(new OnFunctionClickListener() {
            @Override
            public void onClick(int pos, int drawable, boolean fromMiddleClass) {
                switch (drawable) {
                    case R.drawable.course_xgkj_icon:
                        // The adapter-supplied fromMiddleClass flag decides whether the 学管课件 entry
                        // opens MiddleClassActivity or the read-only task screen.
                        if (fromMiddleClass) {
                            toMiddleClass(drawable, "学管课件");
                        } else {
                            skipIntent(0, CourseTaskReadOnlyActivity.class, "学管课件");
                        }
                        break;
                    case R.drawable.course_lskj_icon:
                        skipIntent(1, CourseTaskReadOnlyActivity.class, "老师课件");
                        break;
                    case R.drawable.course_jmc_icon:
                        skipIntent(2, CourseTaskReadOnlyActivity.class, "进门测");
                        break;
                    case R.drawable.course_cmc_icon:
                        skipIntent(3, CourseTaskReadOnlyActivity.class, "出门测");
                        break;
                    case R.drawable.course_jy_icon:
                        skipIntent(6, CourseTaskReadOnlyActivity.class, "讲义");
                        break;
                    case R.drawable.course_fbks_mid_icon:
                        skipIntent(14, CourseTaskReadOnlyActivity.class, "期中考试");
                        break;
                    case R.drawable.course_fbks_final_icon:
                        skipIntent(15, CourseTaskReadOnlyActivity.class, "期末考试");
                        break;
                    case R.drawable.course_khzy_icon:
                        skipIntent(7, CourseTaskReadOnlyActivity.class, "布置作业");
                        break;
                    default:
                        break;
                }
            }
        });
        rv_function_list.setAdapter(adapter);
    }

    /**
     * Opens MiddleClassActivity and passes the tapped drawable id as extra_type, together with the
     * lesson code and the title.
     */
    private void toMiddleClass(int drawable, String lessonOrderName) {
        Intent intent = new Intent(getActivity(), MiddleClassActivity.class);
        intent.putExtra("extra_type", drawable);
        intent.putExtra("extra_code", lessonCode);
        intent.putExtra("extra_code_name", lessonOrderName);

        startActivity(intent);
    }

    /**
     * Launches the given activity with a bundle. The parameter type becomes taskType, while the
     * field this.type is sent separately as "type".
     */
    private void skipIntent(int type, Class<?> activity, String lessonOrderName) {
        Intent mIntent = new Intent(getActivity(), activity);
        Bundle bundle = new Bundle();
        bundle.putString("code", lessonCode);
        bundle.putString("lessonOrderName", lessonOrderName);
        bundle.putInt("taskType", type);
        bundle.putInt("type", this.type);
        // isEdit is always false here, so every screen opened from this list gets the read-only
        // flag.
        bundle.putBoolean("isEdit", false);
        mIntent.putExtras(bundle);

        CommonUtil.startActivity(mIntent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Read by loadFunctionList when building the request body.
     */
    public String getLessonCode() {
        return lessonCode;
    }

    public void setLessonCode(String lessonCode) {
        this.lessonCode = lessonCode;
    }
}
