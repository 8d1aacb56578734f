/*
 * Shows a lesson's tasks as a list in two sections and opens the matching screen when an entry is
 * tapped. initData sends the lesson code to the injected presenter. The presenter then calls
 * showLoading, showError or showCourseResource, and each of these decides which of the three bound
 * views is visible. showCourseResource turns the response into an ordered map of sections whose
 * entries depend on whether the current user is a teacher. Its click callback picks the target by
 * icon id and calls skipIntent. The lesson code must be set before loading starts, and the product
 * code, class code and lesson number before any tap, because those are the moments they are read.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.task;

import android.content.Intent;
import android.os.Bundle;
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
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteManagerActivity;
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

public class CourseTaskFragment extends BaseFragment<CourseDetailPresenter> implements CourseDetailContract.CTView{
    /**
     * Returns an instance with no arguments bundle, so callers supply the codes and lesson number
     * through the setters afterward.
     */
    public static CourseTaskFragment newInstance() {
        return new CourseTaskFragment();
    }
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.rv_function_list)
    RecyclerView rv_function_list;
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the course detail component around this view and injects it, which fills
        // mPresenter; loadFunctionList dereferences mPresenter, so this injection must have run
        // before initData.
        DaggerCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .courseDetailModule(new CourseDetailModule(this))
                .build()
                .inject(this);
    }
    /**
     * Sent as the request's code field; if it is still null when the request is built, Android's
     * JSONObject.put removes the key instead of storing a value.
     */
    private String lessonCode;
    /**
     * Put in the launch bundle as code when skipIntent is called with type 1.
     */
    private String productCode;
    /**
     * Forwarded as lessonNo in every launch; it stays 0 if never set.
     */
    private int lessonNum;
    /**
     * Put in the launch bundle as code when skipIntent is called with type 2.
     */
    private String classCode;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_task, container, false);
    }
    public String getLessonCode() {
        return lessonCode;
    }

    public void setLessonCode(String lessonCode) {
        this.lessonCode = lessonCode;
    }
    public void setProductCode(String productCode){this.productCode=productCode;}
    public void setLessonNum(int lessonNum){this.lessonNum=lessonNum;}
    public void setClassCode(String classCode){this.classCode=classCode;}
    @Override
    public void initData(Bundle savedInstanceState) {
        loadFunctionList();
    }
    /**
     * Serves both the first load and the retry from the error view, and builds a fresh request
     * object on each call.
     */
    private void loadFunctionList(){
        JSONObject object=new JSONObject();
        try {
            object.put("code",getLessonCode());
        }catch (Exception e){
            e.printStackTrace();
        }
        mPresenter.loadTaskCourseDetail(object);
    }
    /**
     * Each of the three state methods shows exactly one of the loading view, the list and the
     * error view, and hides the other two.
     */
    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        rv_function_list.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        rv_function_list.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        // The listener is set again on every error, so tapping the error view retries with the
        // current lesson code.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFunctionList();
            }
        });
    }

    @Override
    public void showCourseResource(JSONObject object) {
        ll_loading.setVisibility(View.GONE);
        rv_function_list.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        // A new layout manager and a new adapter are installed on each response, replacing
        // whatever the list showed before.
        rv_function_list.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // LinkedHashMap keeps insertion order, so the required section is put ahead of the
        // optional one and the adapter receives them in that order.
        Map<String,List<ATFunctionModel>> data=new LinkedHashMap<>();
        boolean isTeacher= UserInfoManager.getInstance().getUserInfoDataMode().isTeacher();
        // Only the non-teacher branch reads this value; a status of 2 adds a second entry to that
        // branch's first section.
        int lessonStatus=object.optInt("courseStatus");
        // Teachers get five entries in the first section, and other users get one or two. Both
        // branches build the same two-entry second section.
        if(isTeacher){
            List<ATFunctionModel> listOne=new ArrayList<>();
            listOne.add(new ATFunctionModel(1,R.drawable.course_jy_icon,"讲义",null,object.optInt("lecturerHandouts")));
            listOne.add(new ATFunctionModel(1,R.drawable.course_lskj_icon,"老师课件",null,object.optInt("lecturerCourseWare")));
            listOne.add(new ATFunctionModel(1,R.drawable.course_jmc_icon,"进门测",null,object.optInt("lecturerInTest")));
            listOne.add(new ATFunctionModel(1,R.drawable.course_cmc_icon,"出门测",null,object.optInt("lecturerOutTest")));
            listOne.add(new ATFunctionModel(1,R.drawable.course_khzy_icon,"布置作业",null,object.optInt("lecturerWorks")));
            data.put("必做任务",listOne);
            List<ATFunctionModel> listTwo=new ArrayList<>();
            JSONObject jsNoteReadRate=object.optJSONObject("noteReadRate");
            ATFunctionModel mNote=new ATFunctionModel(1,R.drawable.course_xsbj_icon,"评阅笔记",null,jsNoteReadRate.optInt("uploadNum"));
            // readRate arrives as a string and is parsed to a float. uploadNum feeds both the
            // constructor's count and the hand count, and unReadNum becomes the comment count.
            mNote.setfRateCount(Float.valueOf(jsNoteReadRate.optString("readRate")));
            mNote.setfHandCount(jsNoteReadRate.optInt("uploadNum"));
            mNote.setfCommentCount(jsNoteReadRate.optInt("unReadNum"));
            listTwo.add(mNote);
            JSONObject jsWorksReadRate=object.optJSONObject("worksReadRate");
            ATFunctionModel mWorks=new ATFunctionModel(1,R.drawable.course_pgzy_icon,"批改作业",null,jsWorksReadRate.optInt("uploadNum"));
            mWorks.setfRateCount(Float.valueOf(jsWorksReadRate.optString("readRate")));
            mWorks.setfHandCount(jsWorksReadRate.optInt("uploadNum"));
            mWorks.setfCommentCount(jsWorksReadRate.optInt("unReadNum"));
            listTwo.add(mWorks);
            data.put("选做任务",listTwo);
        }else{
            List<ATFunctionModel> listOne=new ArrayList<>();
            listOne.add(new ATFunctionModel(1,R.drawable.course_xgkj_icon,"学管课件",null,object.optInt("teaccherCourseWare")));
            if (lessonStatus==2){
                listOne.add(new ATFunctionModel(1,R.drawable.course_xgbj_icon,"学管笔记",null,object.optInt("teacherNotes")));
            }
            data.put("必做任务",listOne);
            List<ATFunctionModel> listTwo=new ArrayList<>();
            JSONObject jsNoteReadRate=object.optJSONObject("noteReadRate");
            ATFunctionModel mNote=new ATFunctionModel(1,R.drawable.course_xsbj_icon,"评阅笔记",null,jsNoteReadRate.optInt("uploadNum"));
            mNote.setfRateCount(Float.valueOf(jsNoteReadRate.optString("readRate")));
            mNote.setfHandCount(jsNoteReadRate.optInt("uploadNum"));
            mNote.setfCommentCount(jsNoteReadRate.optInt("unReadNum"));
            listTwo.add(mNote);
            JSONObject jsWorksReadRate=object.optJSONObject("worksReadRate");
            ATFunctionModel mWorks=new ATFunctionModel(1,R.drawable.course_pgzy_icon,"批改作业",null,jsWorksReadRate.optInt("uploadNum"));
            mWorks.setfRateCount(Float.valueOf(jsWorksReadRate.optString("readRate")));
            mWorks.setfHandCount(jsWorksReadRate.optInt("uploadNum"));
            mWorks.setfCommentCount(jsWorksReadRate.optInt("unReadNum"));
            listTwo.add(mWorks);
            data.put("选做任务",listTwo);
        }

        // The value 3 is passed as given. isTeacher is also handed to the adapter, and the
        // callback below gets a role flag back as an argument rather than reading the local.
        ATFunctionListAdapter adapter=new ATFunctionListAdapter(data,isTeacher,3);
        adapter.setCallback(new OnFunctionClickListener() {
            @Override
            public void onClick(int line, int resId, boolean isTeacher) {
                // Entries are told apart only by drawable id, so each icon used above must belong
                // to one entry. Teachers map to type 1 and others to type 2. Example: a teacher
                // tapping the course_pgzy_icon entry calls skipIntent(1, 71,
                // StudentNoteActivity.class, ...), which sends productCode as code and 71 as
                // taskType. A non-teacher gets StudentNoteManagerActivity, taskType 72 and
                // classCode instead.
                switch (resId){
                    case R.drawable.course_xgkj_icon:
                        skipIntent(isTeacher?1:2,0, CourseWareActivity.class,"学管课件");
                        break;
                    case R.drawable.course_xgbj_icon:
                        skipIntent(isTeacher?1:2,4,CourseWareActivity.class,"学管笔记");
                        break;
                    case R.drawable.course_xsbj_icon:
                        if(isTeacher){skipIntent(1,5, StudentNoteActivity.class,"评阅笔记");}
                        else{skipIntent(2,5, StudentNoteManagerActivity.class,"评阅笔记");}
                        break;
                    case R.drawable.course_pgzy_icon:
                        if(isTeacher){skipIntent(1,71, StudentNoteActivity.class,"批改作业");}
                        else{skipIntent(2,72, StudentNoteManagerActivity.class,"批改作业");}
                        break;
                    case R.drawable.course_jy_icon:
                        skipIntent(isTeacher?1:2,6, CourseWareActivity.class,"讲义");
                        break;
                    case R.drawable.course_lskj_icon:
                        skipIntent(isTeacher?1:2,1, CourseWareActivity.class,"老师课件");
                        break;
                    case R.drawable.course_jmc_icon:
                        skipIntent(isTeacher?1:2,2, CourseWareActivity.class,"进门测");
                        break;
                    case R.drawable.course_cmc_icon:
                        skipIntent(isTeacher?1:2,3, CourseWareActivity.class,"出门测");
                        break;
                    case R.drawable.course_khzy_icon:
                        skipIntent(isTeacher?1:2,7, CourseWareActivity.class,"布置作业");
                        break;
                        // Ids not listed above are ignored.
                        default:break;
                }
            }
        });
        rv_function_list.setAdapter(adapter);
    }

    /**
     * Reads productCode, classCode and lessonNum at tap time, so setter calls made after the list
     * is shown still take effect. isEdit is always true.
     */
    private void skipIntent(int type,int jumpType,Class<?> mClass,String lessonOrderName){
        Intent intent=new Intent(getActivity(),mClass);
        Bundle bundle=new Bundle();
        bundle.putString("code",type==1?productCode:classCode);
        bundle.putInt("lessonNo",lessonNum);
        bundle.putString("lessonOrderName",lessonOrderName);
        bundle.putInt("taskType",jumpType);
        bundle.putInt("type",type);//1产品详情,2:课程详情
        bundle.putBoolean("isEdit",true);
        intent.putExtras(bundle);
        // Starts the screen through CommonUtil rather than through the fragment's own
        // startActivity.
        CommonUtil.startActivity(intent);
    }
    /**
     * These view callbacks are empty, so calling them changes nothing on screen.
     */
    @Override
    public void setData(Object data) {

    }
    @Override
    public void callBackError(int position, int errorCode, int dataPage) {

    }
    @Override
    public void killMyself() {

    }
}
