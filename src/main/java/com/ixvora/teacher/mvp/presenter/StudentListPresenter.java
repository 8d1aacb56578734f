/*
 * Loads student and filter data through the model and passes the results to whichever typed view
 * the presenter was built with. The constructor tests the root view against three sub-interfaces
 * and keeps one typed reference; the other two stay null, so each public method needs the view
 * type it talks to. Every request goes through ApiTransformer.norTransformer and an
 * ErrorHandleSubscriber that uses the injected handler. A reply counts as good only when its code
 * is "0". getAssisantStudentList also writes the students to the local student table, and
 * searchStudent later reads that table without using the network.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.db.IxvoraDB;
import com.ixvora.teacher.data.tag.FilterTagModel;
import com.ixvora.teacher.mvp.contract.StudentListContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class StudentListPresenter extends BasePresenter<StudentListContract.Model, StudentListContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;
    /**
     * The constructor sets at most one of these three references, so a method that uses another
     * one finds it null.
     */
    private StudentListContract.SView sView;
    private StudentListContract.TSListView tsListView;
    private StudentListContract.ASListView asListView;


    @Inject
    public StudentListPresenter(StudentListContract.Model model, StudentListContract.View rootView,
                              RxErrorHandler handler, Application application,
                              ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // If a view implements several sub-interfaces, the first match wins in this order: SView,
        // then ASListView, then TSListView.
        if(rootView instanceof StudentListContract.SView){
            sView = (StudentListContract.SView) rootView;
        }else if(rootView instanceof StudentListContract.ASListView){
            asListView = (StudentListContract.ASListView) rootView;
        }else if(rootView instanceof StudentListContract.TSListView){
            tsListView = (StudentListContract.TSListView) rootView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references only after the base class has finished its own
        // teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends an empty request. The view receives a map from each group title to that group's tags,
     * or a message when the reply is not accepted.
     */
    public void getFilterList(){
        asListView.showFilterLoading();
        mModel.loadFilterList(new JSONObject())
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler){

                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        if ("0".equals(jsonObject.optString("code")) && jsonObject.optJSONArray("obj") !=null){
                            // LinkedHashMap keeps the groups in the order the server sent them. If
                            // a title repeats, for example titles A, B, A, the second A list
                            // replaces the first but A keeps first place, giving {A, B}.
                            Map<String, List<FilterTagModel>> filterModelMap = new LinkedHashMap<String, List<FilterTagModel>>();
                            JSONArray json = jsonObject.optJSONArray("obj");
                            int length = json.length();
                            for (int i=0; i<length; i++) {
                                JSONObject jo = json.optJSONObject(i);
                                List<FilterTagModel> filterList = new ArrayList<>();
                                JSONArray itemArr = jo.optJSONArray("item");
                                // A group with a missing or empty item array still gets an entry,
                                // with an empty tag list.
                                if(itemArr != null && itemArr.length() !=0){
                                    int itemLen = itemArr.length();
                                    for(int j = 0; j < itemLen; j++){
                                        JSONObject jobj = itemArr.optJSONObject(j);
                                        filterList.add(new FilterTagModel(jobj.optString("name"), jobj.optString("code")));
                                    }
                                }
                                // A missing title is stored under the empty-string key, because
                                // optString returns "" when a key is absent.
                                filterModelMap.put(jo.optString("title"), filterList);
                            }
                            asListView.showFilterList(filterModelMap);
                        }else{
                            CommonUtil.makeText(jsonObject.optString("message"));
                        }
                        // The filter loading indicator is hidden on both the accepted and the
                        // rejected path, and again in callBackError.
                        asListView.hideFilterLoading();
                    }

                    @Override
                    public void callBackError(int code, String error) {
                        CommonUtil.makeText(error);
                        asListView.hideFilterLoading();
                    }
                });
    }

    /**
     *
     * @param productCode   产品code
     */
    public void getTeacherStudentList(String productCode){
        // The product code is the only parameter. With org.json, a null value removes the key, so
        // a null productCode sends an empty object. The obj object goes to the view unparsed. A
        // non-zero code or a missing obj shows the error state.
        tsListView.showLoading();
        JSONObject param = new JSONObject();
        try {
            param.put("productCode",productCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.loadTeacherStudentList(param)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler){

                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        if ("0".equals(jsonObject.optString("code")) && jsonObject.optJSONObject("obj")!=null) {
                            tsListView.showTeacherStudentList(jsonObject.optJSONObject("obj"));
                        }else{
                            tsListView.showError();
                        }
                    }

                    @Override
                    public void callBackError(int code, String error) {
                        CommonUtil.makeText(error);
                        tsListView.showError();
                    }
                });
    }


    /**
     *
     * @param classCode         班级code
     * @param attendanceNumber  出勤人数 (不传值表示查询全部)
     * @param classStatus       班级类型（直播、录播、暂停，多选逗号分隔）
     * @param studentStatus     学生状态（正常、离科、留级、复读、缓读，缓升，多选逗号分隔）
     * @param turnStatus        跟进状态（正在跟进、待安排跟进，多选逗号分隔）
     * @param testStatus        测评状态 - 学生测评状态（未测评、补偿性测评、测评，多选逗号分隔）
     */
    public void getAssisantStudentList(String classCode, int attendanceNumber, String classStatus,
                                       String studentStatus, String turnStatus, String testStatus) {
        asListView.showLoading();
        JSONObject param = new JSONObject();
        try {
            // Only zero or more is sent. A negative value such as -1 fails this check and leaves
            // the key out, while 0 goes through as a real filter.
            if(attendanceNumber >= 0){
                param.put("attendanceNumber", attendanceNumber);    //出勤人数
            }
            // The status strings are passed through unchanged, so any comma-separated choices must
            // already be joined by the caller.
            param.put("classCode", classCode);                  //班级code
            param.put("classStatus", classStatus);
            param.put("studentStatus",studentStatus);
            param.put("turnStatus",turnStatus);
            param.put("testStatus",testStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mModel.loadAssisantStudentList(param)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        if ("0".equals(jsonObject.optString("code")) && jsonObject.optJSONObject("obj") != null){
                            JSONObject obj = jsonObject.optJSONObject("obj");
                            JSONArray jsonArray = obj.optJSONArray("studentList");
                            // A missing or empty studentList skips the database write and shows
                            // the empty state. Otherwise the rows are saved locally first and then
                            // shown.
                            if(jsonArray != null && jsonArray.length() != 0){
                                List<JSONObject> students = new ArrayList<>();
                                for(int i=0; i<jsonArray.length(); i++){
                                    JSONObject student = jsonArray.optJSONObject(i);
                                    students.add(student);
                                }
                                // These saved rows are the only data that searchStudent can find
                                // later.
                                IxvoraDB.getInstance(CommonUtil.getAppContext()).getStudentListTable().insertRecord(students);
                                asListView.showStudentList(students);
                            }else{
                                asListView.showEmpty();
                            }
                            // The total is shown in both the list case and the empty case; optInt
                            // gives 0 when totalCount is absent.
                            asListView.showStudentCount(obj.optInt("totalCount"));  //共计学生
                        }else{
                            asListView.showError();
                        }


                    }

                    @Override
                    public void callBackError(int code, String error) {
                        CommonUtil.makeText(error);
                        asListView.showError();
                    }
                });
    }

    /**
     * 学生查找(本地查找)
     */
    public void searchStudent(String key) {
        // Runs synchronously on the calling thread against the local table alone. An empty or null
        // key skips the lookup and shows the empty state; TextUtils.isEmpty treats both the same
        // way.
        sView.showLoading();
        if(!TextUtils.isEmpty(key)){
            List<JSONObject> students = IxvoraDB.getInstance(CommonUtil.getAppContext()).getStudentListTable().findRecord(key);
            if(students.size() != 0){
                sView.showStudentList(students);
            }else{
                sView.showEmpty();
            }
        }else {
            sView.showEmpty();
        }
    }
}
