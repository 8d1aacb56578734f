/*
 * Shows the after-class resources of one lesson as sections of entries, each with a count, and
 * opens the matching screen when an entry is tapped. initData calls loadFunctionList, which reads
 * the lesson code from the host CourseDetailActivity and asks the injected presenter for the data.
 * The CRView callbacks showLoading, showError and showCourseResource then choose which of the
 * loading, error and list views is visible. showCourseResource builds the sections according to
 * whether the signed-in user is a teacher, and its click handler picks a destination from the
 * tapped entry's icon. lessonCode and type are shared with the navigation helpers, which put them
 * into the intents they launch.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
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
import com.ixvora.teacher.mvp.ui.activity.home.course.middleclass.MiddleClassActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseTaskReadOnlyActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.VideoPlayerActivity;
import com.ixvora.teacher.mvp.ui.adapter.coursedetail.ATFunctionListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.coursedetail.OnFunctionClickListener;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 课程详情-课后——课程资源
 */
public class CourseResourceFragment extends BaseFragment<CourseDetailPresenter> implements CourseDetailContract.CRView {

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.rv_function_list)
    RecyclerView rv_function_list;

    /**
     * Set from the host activity in loadFunctionList and sent with the request and with every
     * navigation intent. It stays null if the host is not a CourseDetailActivity on the first
     * load.
     */
    private String lessonCode;
    private String lessonOrderName;

    public static CourseResourceFragment newInstance() {
        return new CourseResourceFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the course-detail component with this fragment as the view of CourseDetailModule
        // and injects it, which supplies the mPresenter that loadFunctionList calls.
        DaggerCourseDetailComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .courseDetailModule(new CourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_course_resource, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        loadFunctionList();
    }

    /**
     * Re-reads the lesson code on every run, so a retry from the error view picks up the host's
     * current values. A JSON failure is only printed, and the request is still sent.
     */
    private void loadFunctionList() {
        JSONObject params = new JSONObject();
        try {
            FragmentActivity activity = getActivity();
            if (activity != null){
                if (activity instanceof CourseDetailActivity) {
                    CourseDetailActivity detailActivity = (CourseDetailActivity) activity;

                    lessonCode = detailActivity.getLessonCode();
                    lessonOrderName = detailActivity.getLessonOrderName();
                }
            }

            // Android's JSONObject.put removes the key when the value is null, so a null
            // lessonCode sends the request with no code field.
            params.put("code", lessonCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter.loadAssisantCourseAfterDetail(params);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        rv_function_list.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        rv_function_list.setVisibility(View.GONE);
        // The listener is set again on every error and replaces the previous one. A tap on the
        // error view reruns loadFunctionList.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFunctionList();
            }
        });
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void callBackError(int eventId, int errorKey, int nextAction) {

    }

    /**
     * Put into every skipIntent bundle as "type". It starts at 1, and showCourseResource sets it
     * to 2 in both role branches, so entries opened after data arrives carry 2.
     */
    int type = 1;

    @Override
    public void showCourseResource(JSONObject data) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        rv_function_list.setVisibility(View.VISIBLE);
        //是否为老师
        boolean isTeacher = UserInfoManager.getInstance().getUserInfoDataMode().isTeacher();
        rv_function_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // LinkedHashMap keeps the sections in insertion order. A teacher gets 老师, 学管, 自动生成, and an
        // assistant gets 学管, 老师, 自动生成.
        Map<String, List<ATFunctionModel>> functionMap = new LinkedHashMap<>();
        //lecturerResource
        JSONObject lecturerResource = data.optJSONObject("lecturerResource");
        //teacherResource
        JSONObject teacherResource = data.optJSONObject("teacherResource");
        //courseResource
        JSONObject courseResource = data.optJSONObject("cousreResource");
        if (isTeacher) {  //老师身份
            type = 2;
            List<ATFunctionModel> teacherList = new ArrayList<>();
            // optInt returns 0 for a missing key, so absent counts show as 0 rather than failing.
            int handouts = lecturerResource.optInt("handouts");//讲义
            teacherList.add(new ATFunctionModel(1, R.drawable.course_jy_icon, "讲义", null, handouts));
            int courseWare = lecturerResource.optInt("courseWare");
            teacherList.add(new ATFunctionModel(1, R.drawable.course_lskj_icon, "老师课件", null, courseWare));
            int inTest = lecturerResource.optInt("inTest");
            teacherList.add(new ATFunctionModel(1, R.drawable.course_jmc_icon, "进门测", null, inTest));
            int outTest = lecturerResource.optInt("outTest");
            teacherList.add(new ATFunctionModel(1, R.drawable.course_cmc_icon, "出门测", null, outTest));

            int midtermExam = lecturerResource.optInt("midtermExam");
            // The exam entries appear only when their count is non-zero. Every other teacher entry
            // is listed even at 0.
            if (midtermExam != 0) {
                teacherList.add(new ATFunctionModel(1, R.drawable.course_fbks_mid_icon, "期中考试", null, midtermExam));
            }
            int finalExam = lecturerResource.optInt("finalExam");
            if (finalExam != 0) {
                teacherList.add(new ATFunctionModel(1, R.drawable.course_fbks_final_icon, "期末考试", null, finalExam));
            }

            int works = lecturerResource.optInt("works");
            teacherList.add(new ATFunctionModel(1, R.drawable.course_khzy_icon, "布置作业", null, works));
            functionMap.put("老师", teacherList);

            List<ATFunctionModel> teacherListMg = new ArrayList<>();

            // The status text compares an uploaded count with classNum. With classNum 3,
            // courseWare 2 gives 有班级未上传 and courseWare 3 gives 所有班级都已上传. courseWare 0 with
            // classNum 0 or 3 matches no changing branch and keeps the default 暂无班级上传.
            int classNum = teacherResource.optInt("classNum");//所有班级总数
            int courseWare1 = teacherResource.optInt("courseWare");//课件
            String content = "暂无班级上传";
            if (courseWare1 == 0 && classNum == 0) {
                content = "暂无班级上传";
            } else if (courseWare1 != 0 && courseWare1 != classNum) {
                content = "有班级未上传";
            } else if (courseWare1 != 0 && courseWare1 == classNum) {
                content = "所有班级都已上传";
            }
            SpannableString spannableString = new SpannableString(content);
            // The class-manager entries use the six-argument constructor, which carries the status
            // text and a flag set to true. The count is read from teacherResource again rather
            // than reusing courseWare1.
            teacherListMg.add(new ATFunctionModel(1, R.drawable.course_xgkj_icon, "学管课件", spannableString, true, teacherResource.optInt("courseWare")));

            int notes = teacherResource.optInt("notes");//笔记
            // The text is reset before notes is judged, so the courseware result does not carry
            // over. The notes branches use the same rule against classNum.
            content = "暂无班级上传";
            if (notes == 0 && classNum == 0) {
                content = "暂无班级上传";
            } else if (notes != 0 && notes != classNum) {
                content = "有班级未上传";
            } else if (notes != 0 && notes == classNum) {
                content = "所有班级都已上传";
            }
            spannableString = new SpannableString(content);
            teacherListMg.add(new ATFunctionModel(1, R.drawable.course_xgbj_icon, "学管笔记", spannableString, true, teacherResource.optInt("notes")));
            functionMap.put("学管", teacherListMg);

            // The playback count stays 0 when the course resource object is absent.
            int complete = 0;
            if (courseResource != null)
                complete = courseResource.optInt("complete");

            List<ATFunctionModel> atFunctionModelList = new ArrayList<>();
            atFunctionModelList.add(new ATFunctionModel(1, R.drawable.course_kchf_icon, "课堂回放", null, complete));
            functionMap.put("自动生成", atFunctionModelList);


        } else {//助教身份
            // In the assistant branch the 学管 entries carry no status text. Every entry is built
            // with 2 as the first argument, where the teacher branch uses 1.
            type = 2;
            //学管
            List<ATFunctionModel> studentMgList = new ArrayList<>();
            studentMgList.add(new ATFunctionModel(2, R.drawable.course_xgkj_icon, "学管课件", null, teacherResource.optInt("courseWare")));
            studentMgList.add(new ATFunctionModel(2, R.drawable.course_xgbj_icon, "学管笔记", null, teacherResource.optInt("notes")));
            functionMap.put("学管", studentMgList);

            //老师
            List<ATFunctionModel> functionModelList = new ArrayList<>();
            functionModelList.add(new ATFunctionModel(2, R.drawable.course_jy_icon, "讲义", null, lecturerResource.optInt("handouts")));
            functionModelList.add(new ATFunctionModel(2, R.drawable.course_lskj_icon, "老师课件", null, lecturerResource.optInt("courseWare")));
            functionModelList.add(new ATFunctionModel(2, R.drawable.course_jmc_icon, "进门测", null, lecturerResource.optInt("inTest")));
            functionModelList.add(new ATFunctionModel(2, R.drawable.course_cmc_icon, "出门测", null, lecturerResource.optInt("outTest")));
            // Same rule as the teacher branch: an exam entry is added only for a non-zero count.
            int midtermExam = lecturerResource.optInt("midtermExam");
            if (midtermExam != 0) {
                functionModelList.add(new ATFunctionModel(2, R.drawable.course_fbks_mid_icon, "期中考试", null, lecturerResource.optInt("midtermExam")));
            }
            int finalExam = lecturerResource.optInt("finalExam");
            if (finalExam != 0) {
                functionModelList.add(new ATFunctionModel(2, R.drawable.course_fbks_final_icon, "期末考试", null, lecturerResource.optInt("finalExam")));
            }
            functionModelList.add(new ATFunctionModel(2, R.drawable.course_khzy_icon, "布置作业", null, lecturerResource.optInt("works")));
            functionMap.put("老师", functionModelList);

            int complete = 0;
            if (courseResource != null)
                complete = courseResource.optInt("complete");

            List<ATFunctionModel> atFunctionModelList = new ArrayList<>();
            // The assistant's playback entry uses the flagged six-argument constructor, while the
            // teacher's playback entry does not.
            atFunctionModelList.add(new ATFunctionModel(2, R.drawable.course_kchf_icon, "课堂回放", null, true, complete));
            functionMap.put("自动生成", atFunctionModelList);
        }
        ATFunctionListAdapter adapter = new ATFunctionListAdapter(functionMap, isTeacher,1);
        adapter.setCallback(new OnFunctionClickListener() {
            @Override
            public void onClick(int position, int icon, boolean isSix) {

                switch (icon) {
                    case R.drawable.course_jy_icon: //讲义
                        // The first argument becomes the bundle's taskType, and each entry maps to
                        // its own number.
                        skipIntent(6, CourseTaskReadOnlyActivity.class, "讲义");
                        break;
                    case R.drawable.course_lskj_icon:// 老师课件
                        skipIntent(1, CourseTaskReadOnlyActivity.class, "老师课件");
                        break;
                    case R.drawable.course_jmc_icon:// 进门测
                        skipIntent(2, CourseTaskReadOnlyActivity.class, "进门测");
                        break;
                    case R.drawable.course_cmc_icon:// 出门测
                        skipIntent(3, CourseTaskReadOnlyActivity.class, "出门测");
                        break;
                    case R.drawable.course_xgkj_icon: //学管课件
                        if (isSix) {
                            toMiddleClass(icon);
                        } else {
                            skipIntent(0, CourseTaskReadOnlyActivity.class, "学管课件");
                        }
                        break;
                    case R.drawable.course_xgbj_icon://学管笔记
                        if (isSix) {
                            toMiddleClass(icon);
                        } else {
                            skipIntent(4, CourseTaskReadOnlyActivity.class, "学管笔记");
                        }
                        break;
                    case R.drawable.course_kchf_icon://课堂回放
                        if (isSix) {
                            toMiddleClass(icon);
                        } else {
                            toPlayBackList();
                        }
                        break;
                    case R.drawable.course_fbks_mid_icon:
                        skipIntent(14, CourseTaskReadOnlyActivity.class, "期中考试");
                        break;
                    case R.drawable.course_fbks_final_icon:
                        skipIntent(15, CourseTaskReadOnlyActivity.class, "期末考试");
                        break;
                    case R.drawable.course_khzy_icon://布置作业
                        skipIntent(7, CourseTaskReadOnlyActivity.class, "布置作业");
                        break;
                }
            }
        });
        rv_function_list.setAdapter(adapter);
    }

    /**
     * The parameter receives the tapped icon's drawable id, which is sent as extra_type together
     * with the lesson code.
     */
    private void toMiddleClass(int position) {
        Intent intent = new Intent(getActivity(), MiddleClassActivity.class);
        intent.putExtra("extra_type", position);
        intent.putExtra("extra_code", lessonCode);

        startActivity(intent);
    }

    /**
     * Opens the video player for this lesson and marks the request source as PLAYBACK.
     */
    private void toPlayBackList() {
        Intent intent = new Intent();
        intent.putExtra("extra_from", "PLAYBACK");//设置请求来源
        intent.putExtra("extra_code", lessonCode);//设置课程code
        intent.setClass(getActivity(), VideoPlayerActivity.class);
        startActivity(intent);
    }

    /**
     * The lessonOrderName parameter shadows the field, so the bundle carries the tapped entry's
     * label, not the name read from the host. courseType is fixed at 2 and isEdit at false. The
     * activity is started through CommonUtil rather than this fragment.
     */
    private void skipIntent(int taskType, Class<?> classL, String lessonOrderName) {
        Intent intent = new Intent(getActivity(), classL);
        Bundle bundle = new Bundle();
        bundle.putString("code", lessonCode);
        bundle.putString("lessonOrderName", lessonOrderName);
        bundle.putInt("taskType", taskType);
        bundle.putInt("courseType", 2);
        bundle.putInt("type", type);
        bundle.putBoolean("isEdit", false);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }
}
