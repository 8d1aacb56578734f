/*
 * Shows a course's test reports as a grouped list and opens a chosen report in a web page. Once
 * the view exists, initData builds a request from the hosting CourseDetailActivity's lesson code
 * and the user's role and passes it to the presenter. The presenter answers through showLoading,
 * showError or showTestReportList, and the last of these builds grouped rows from the response.
 * Tapping a row maps the row's icon to a test type and position, then asks the presenter for the
 * page address, and showWebView starts WebViewActivity with it. The lesson code read in
 * loadTestReport is kept in a field and reused when a row is tapped.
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
import com.ixvora.teacher.mvp.ui.activity.webview.WebViewActivity;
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

public class TestReportFragment extends BaseFragment<CourseDetailPresenter> implements CourseDetailContract.TRFView {
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.rv_student_learn_result_list)
    RecyclerView rv_student_learn_result_list;
    /*我需要的数据*/
    private String lessonCode;
    private String lessonName;

    /**
     * Takes no arguments; the lesson data comes from the host activity at load time, not from
     * fragment arguments.
     */
    public static TestReportFragment newInstance() {
        return new TestReportFragment();
    }


    /**
     * Builds the course-detail component with this fragment as the view given to
     * CourseDetailModule and injects it, which is what fills mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .courseDetailModule(new CourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the student tab layout, which holds the three views bound by
        // TestReportFragment_ViewBinding.
        return inflater.inflate(R.layout.fragment_course_student_tab, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadTestReport();
    }

    /**
     * The lesson code is read again on every call, so a retry from the error panel picks up the
     * host's current lesson. If the host is not a CourseDetailActivity, lessonCode keeps its
     * previous value (null on first load), and org.json's put removes a key whose value is null.
     */
    private void loadTestReport() {
        JSONObject object = new JSONObject();
        try {
            FragmentActivity activity = getActivity();
            if (null != activity && activity instanceof CourseDetailActivity) {
                CourseDetailActivity courseDetailActivity = (CourseDetailActivity) activity;
                lessonCode = courseDetailActivity.getLessonCode();
                lessonName = courseDetailActivity.getLessonOrderName();
            }
            object.put("lessonCode", lessonCode);
            // The same lesson code is sent under both keys.
            object.put("liveCode", lessonCode);
            // userType is "0" for a teacher and "1" for any other user.
            object.put("userType", UserInfoManager.getInstance().getUserInfoDataMode().isTeacher() ? "0" : "1");
        } catch (JSONException e) {
            // Reaching here means the remaining puts were skipped; the request below is still sent
            // with the keys added so far.
            e.printStackTrace();
        }
        mPresenter.loadTestReportList(object);
    }

    /**
     * Each of the three view methods shows exactly one of the loading panel, the error panel and
     * the list, and hides the other two.
     */
    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        rv_student_learn_result_list.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        rv_student_learn_result_list.setVisibility(View.GONE);
        // The listener is set again on each error; tapping the panel repeats the whole request,
        // but this method does not switch to the loading panel itself.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTestReport();
            }
        });
    }

    @Override
    public void showTestReportList(JSONObject data) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        rv_student_learn_result_list.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are set each time a response arrives, replacing the
        // previous rows.
        rv_student_learn_result_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        /*分组头*/
        Map<String, List<ATFunctionModel>> maps = new LinkedHashMap<>();
        /*组内Item,进门测试报告*/
        List<ATFunctionModel> lst_in_class_test = new ArrayList<>();
        // The entry and exit groups are always added: when their object is absent, both rows show
        // a count of 0 and a score of 0. If the object exists but lacks a score key, optDouble
        // yields NaN.
        JSONObject jsonObject_class_test = data.optJSONObject("inClassData");
        int onClassStudentCounts1 = 0;
        float onClassAvgScores1 = 0;
        int allStudentCounts1 = 0;
        float allStudentAvgScores1 = 0;
        if (null != jsonObject_class_test) {
            onClassStudentCounts1 = jsonObject_class_test.optInt("onClassStudentCounts");
            onClassAvgScores1 = (float) jsonObject_class_test.optDouble("onClassAvgScore");
            allStudentCounts1 = jsonObject_class_test.optInt("allStudentCounts");
            allStudentAvgScores1 = (float) jsonObject_class_test.optDouble("allStudentAvgScore");
        }
        // Each row's icon is unique across all groups, and the click handler below identifies the
        // row by it, so a new icon here needs a matching case there.
        lst_in_class_test.add(new ATFunctionModel(2, R.drawable.course_kscs_in_icon, "课上测试", null, onClassStudentCounts1, onClassAvgScores1));
        lst_in_class_test.add(new ATFunctionModel(2, R.drawable.course_qbxy_in_icon, "全部学员", null, allStudentCounts1, allStudentAvgScores1));
        // LinkedHashMap keeps insertion order, so the groups appear as entry, then exit, then
        // midterm and final when present.
        maps.put("进门测试报告", lst_in_class_test);
        /*组内Item,出门测试报告*/
        List<ATFunctionModel> lst_out_class_test = new ArrayList<>();
        JSONObject jsonObject_class_test_2 = data.optJSONObject("outClassData");
        int onClassStudentCounts2 = 0;
        float onClassAvgScores2 = 0;
        int allStudentCounts2 = 0;
        float allStudentAvgScores2 = 0;
        if (null != jsonObject_class_test_2) {
            onClassStudentCounts2 = jsonObject_class_test_2.optInt("onClassStudentCounts");
            onClassAvgScores2 = (float) jsonObject_class_test_2.optDouble("onClassAvgScore");
            allStudentCounts2 = jsonObject_class_test_2.optInt("allStudentCounts");
            allStudentAvgScores2 = (float) jsonObject_class_test_2.optDouble("allStudentAvgScore");
        }
        lst_out_class_test.add(new ATFunctionModel(2, R.drawable.course_kscs_out_icon, "课上测试", null, onClassStudentCounts2, onClassAvgScores2));
        lst_out_class_test.add(new ATFunctionModel(2, R.drawable.course_qbxy_out_icon, "全部学员", null, allStudentCounts2, allStudentAvgScores2));
        maps.put("出门测试报告", lst_out_class_test);
        /*组内Item,期中考试报告*/
        if (!data.isNull("midTermData")) {
            // isNull above is true both for a missing key and for a JSON null, so in both cases
            // the midterm group is left out instead of showing zeros.
            JSONObject jsonObject = data.optJSONObject("midTermData");
            List<ATFunctionModel> lst_mid_test = new ArrayList<>();
            lst_mid_test.add(new ATFunctionModel(2, R.drawable.course_kscs_test_mid_icon, "课上测试", null, jsonObject.optInt("onClassStudentCounts"), (float) jsonObject.optDouble("onClassAvgScore")));
            lst_mid_test.add(new ATFunctionModel(2, R.drawable.course_qbxy_test_mid_icon, "全部学员", null, jsonObject.optInt("allStudentCounts"), (float) jsonObject.optDouble("allStudentAvgScore")));
            maps.put("期中考试报告", lst_mid_test);
        }
        /*组内Item,期末考试报告*/
        if (!data.isNull("finalTermData")) {
            JSONObject jsonObject = data.optJSONObject("finalTermData");
            List<ATFunctionModel> lst_final_test = new ArrayList<>();
            lst_final_test.add(new ATFunctionModel(2, R.drawable.course_kscs_test_final_icon, "课上测试", null, jsonObject.optInt("onClassStudentCounts"), (float) jsonObject.optDouble("onClassAvgScore")));
            lst_final_test.add(new ATFunctionModel(2, R.drawable.course_qbxy_test_final_icon, "全部学员", null, jsonObject.optInt("allStudentCounts"), (float) jsonObject.optDouble("allStudentAvgScore")));
            maps.put("期末考试报告", lst_final_test);
        }
        /*创建Adapter*/
        boolean me = UserInfoManager.getInstance().getUserInfoDataMode().isTeacher();
        // The adapter receives the current user's role here, and its click callback reports a role
        // flag of its own; that flag is what loadWebUrl receives.
        final ATFunctionListAdapter itemTestReportFunctionListAdapter = new ATFunctionListAdapter(maps, me, 2);
        itemTestReportFunctionListAdapter.setCallback(new OnFunctionClickListener() {
            @Override
            public void onClick(int position, int icon, boolean me) {
                // position is ignored, and the icon alone picks index and testType. Example:
                // tapping the all-students row of the exit group gives index 1 and testType 3.
                int index = 0;
                int testType = 2;
                switch (icon) {
                    case R.drawable.course_kscs_in_icon:
                        index = 0;
                        testType = 2;
                        break;
                    case R.drawable.course_qbxy_in_icon:
                        index = 1;
                        testType = 2;
                        break;
                    case R.drawable.course_kscs_out_icon:
                        index = 0;
                        testType = 3;
                        break;
                    case R.drawable.course_qbxy_out_icon:
                        index = 1;
                        testType = 3;
                        break;
                    case R.drawable.course_kscs_test_mid_icon:
                        index = 0;
                        testType = 14;
                        break;
                    case R.drawable.course_qbxy_test_mid_icon:
                        index = 1;
                        testType = 14;
                        break;
                    case R.drawable.course_kscs_test_final_icon:
                        index = 0;
                        testType = 15;
                        break;
                    case R.drawable.course_qbxy_test_final_icon:
                        index = 1;
                        testType = 15;
                        break;
                    // An unknown icon falls back to index 0 and testType 2, the same values as the
                    // entry group's in-class row.
                    default:
                        break;

                }
                // Uses the lessonCode field stored by the last loadTestReport, not a value from
                // the response.
                mPresenter.loadWebUrl(me, lessonCode, testType, index);
            }
        });
        rv_student_learn_result_list.setAdapter(itemTestReportFunctionListAdapter);
    }

    @Override
    public void showWebView(String webUrl) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        // The address travels as a String extra under the key "URL".
        bundle.putString("URL", webUrl);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Has no body; this fragment is filled only through showTestReportList.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Has no body, so errors reported here leave the panels as they are; only showError shows the
     * retry panel.
     */
    @Override
    public void callBackError(int type, int code, int position) {

    }
}
