/*
 * Requests lesson titles, counts, class lists and student lists through the model, and passes
 * parsed results to one of two typed views. The constructor keeps the root view as either actView
 * or frgView. getLessonTitleList uses actView and all the other request methods use frgView, so
 * each needs the matching view. The error handler is injected into its field after construction
 * and handed to every subscriber. Replies are used only when their code is "0". Gson turns obj
 * into the data classes, and the homework counters are copied field by field into a
 * StudentNoteCountModel.
 */
package com.ixvora.teacher.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.task.StuNoteClassModel;
import com.ixvora.teacher.data.task.StuNoteStudentModel;
import com.ixvora.teacher.data.task.StudentNoteCountModel;
import com.ixvora.teacher.mvp.contract.StudentNoteContract;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskTitleModel;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class StudentNotePresenter extends BasePresenter<StudentNoteContract.Model,StudentNoteContract.View> {

    /**
     * The members injector fills this in after the constructor returns, so the field is still null
     * while the constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * The constructor sets at most one of these two views, checking ActView first.
     */
    StudentNoteContract.ActView actView;
    StudentNoteContract.FrgView frgView;

    @Inject
    public StudentNotePresenter(StudentNoteContract.Model model, StudentNoteContract.View rootView) {
        super(model, rootView);
        if (rootView instanceof StudentNoteContract.ActView){
            actView = (StudentNoteContract.ActView) rootView;
        }else if(rootView instanceof StudentNoteContract.FrgView){
            frgView = (StudentNoteContract.FrgView) rootView;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * The term code goes out under code, the class code under messageCode, and commitState under
     * type. Gson maps the obj object onto TaskTitleModel for actView.
     */
    public void getLessonTitleList(String termCode,String classCode,int taskType,int commitState){
        HashMap<String, Object> params = new HashMap<>();
        actView.showLoading();
        params.put("code",termCode);
        params.put("taskType",taskType);
        params.put("messageCode",classCode);
        params.put("type",commitState);
        mModel.getLessonTitleList(params).compose(ApiTransformer.norTransformer(mRootView))
        .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                // Only code "0" is handled here; any other code leads to no view call from this
                // callback.
                if (jsonObject.optString("code").equals("0")){
                    JSONObject jsonObject1 = jsonObject.optJSONObject("obj");
                    TaskTitleModel titleModel = GsonUtil.gson().fromJson(jsonObject1.toString(),TaskTitleModel.class);
                    actView.callBackLessonTitleList(titleModel);
                }
            }

            @Override
            public void callBackError(int code, String error) {
                actView.showError();
                CommonUtil.makeText(error);
            }
        });
    }

    /**
     * Sends code and type, and maps obj directly onto StudentNoteCountModel. On failure this
     * method only shows a message and does not call frgView.showError.
     */
    public void getCountData(String code,int type){
        HashMap<String,Object>params = new HashMap<>();
        frgView.showLoading();
        params.put("code",code);
        params.put("type",type);
        mModel.getCountList(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        if (jsonObject.optString("code").equals("0")){
                            JSONObject jsonObject1 = jsonObject.optJSONObject("obj");
                            StudentNoteCountModel countModel = GsonUtil.gson().fromJson(jsonObject1.toString(),StudentNoteCountModel.class);
                            frgView.callBackCountData(countModel);
                        }
                    }

                    @Override
                    public void callBackError(int code, String error) {
                        CommonUtil.makeText(error);
                    }
                });
    }
    /**
     * This method shows no loading state before the request. obj is read as an array and turned
     * into a class list.
     */
    public void getStuClassList(String code){
        HashMap<String,Object>params = new HashMap<>();
        params.put("code",code);
        mModel.getClassList(params).compose(ApiTransformer.norTransformer(mRootView))
        .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                if (jsonObject.optString("code").equals("0")) {
                    JSONArray jsonArray = jsonObject.optJSONArray("obj");
                    // The anonymous TypeToken subclass keeps the full generic type
                    // List<StuNoteClassModel>, so Gson builds typed elements instead of generic
                    // maps.
                    List<StuNoteClassModel> list = GsonUtil.gson().fromJson(jsonArray.toString(),
                            new TypeToken<List<StuNoteClassModel>>() {}.getType());
                    frgView.callBackClassListData(list);
                }
            }

            @Override
            public void callBackError(int code, String error) {
                CommonUtil.makeText(error);
                frgView.showError();
            }
        });
    }

    /**
     * flag goes out under the type key. The result uses callBackStuListData, the same callback
     * that getHomeworkStuList feeds.
     */
    public void getStuList(String code,int flag){
        HashMap<String,Object>params = new HashMap<>();
        params.put("code",code);
        params.put("type",flag);
        mModel.getStuList(params).compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        if (jsonObject.optString("code").equals("0")) {
                            JSONArray jsonArray = jsonObject.optJSONArray("obj");
                            List<StuNoteStudentModel> list = GsonUtil.gson().fromJson(jsonArray.toString(),
                                    new TypeToken<List<StuNoteStudentModel>>() {}.getType());
                            frgView.callBackStuListData(list);
                        }
                    }

                    @Override
                    public void callBackError(int code, String error) {
                        CommonUtil.makeText(error);
                    }
                });
    }


    /**
     * Unlike getCountData, the counters are read one by one from obj and are not mapped by Gson.
     */
    public void getHomeworkStuList(String taskCode){
        HashMap<String,Object>params = new HashMap<>();
        frgView.showLoading();
        params.put("code",taskCode);
        mModel.getHomeworkStuList(params).compose(ApiTransformer.norTransformer(mRootView))
        .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                if (jsonObject.optString("code").equals("0")){
                    JSONObject object = jsonObject.optJSONObject("obj");
                    if (object!=null){
                        //提交人数 个数 批阅率
                        StudentNoteCountModel noteCountModel = new StudentNoteCountModel();
                        // Example: obj {handCount: 12, unhandCouont: 3, homeworkCount: 15,
                        // viewRate: "80%"} gives a model with hand number 12, not-review number 3,
                        // homework count 15 and rate "80%". A missing number becomes 0 and a
                        // missing rate becomes "".
                        int committed = object.optInt("handCount");
                        int noCommitted = object.optInt("unhandCouont");
                        int all = object.optInt("homeworkCount");
                        String viewRate = object.optString("viewRate");
                        noteCountModel.setHandNumber(committed);
                        noteCountModel.setNotReviewNumber(noCommitted);
                        noteCountModel.setRiviewRate(viewRate);
                        noteCountModel.setHomeworkCount(all);
                        // Counts are delivered before stuList is checked, so the view can receive
                        // the counts and then showError when the list is missing.
                        frgView.callBackCountData(noteCountModel);
                        JSONArray jsonArray = object.optJSONArray("stuList");
                        if (jsonArray==null){
                            frgView.showError();
                        }else{
                            List<StuNoteStudentModel> studentModels = GsonUtil.gson().fromJson(jsonArray.toString(),
                                    new TypeToken<List<StuNoteStudentModel>>(){}.getType());
                            frgView.callBackStuListData(studentModels);
                        }
                    }else{
                        frgView.showError();
                    }
                }
            }

            @Override
            public void callBackError(int code, String error) {
                CommonUtil.makeText(error);
                frgView.showError();
            }
        });
    }
    /**
     * A single reply feeds two callbacks: first the homeworkClassData array as the class list,
     * then the counters as a StudentNoteCountModel.
     */
    public void getHomeworkClassList(String code,int flag){
        frgView.showLoading();
        HashMap<String,Object>params = new HashMap<>();
        params.put("code",code);
        mModel.getHomeworkClassList(params).compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        if (jsonObject.optString("code").equals("0")) {
                            JSONObject joinJsonObject = jsonObject.optJSONObject("obj");
                            if (joinJsonObject!=null){
                                JSONArray jsonArray = joinJsonObject.optJSONArray("homeworkClassData");
                                List<StuNoteClassModel> list = GsonUtil.gson().fromJson(jsonArray.toString(),
                                        new TypeToken<List<StuNoteClassModel>>() {}.getType());
                                frgView.callBackClassListData(list);
                                StudentNoteCountModel noteCountModel = new StudentNoteCountModel();
                                int committed = joinJsonObject.optInt("handCount");
                                // Here the not-review number comes from unviewCount, while
                                // getHomeworkStuList reads unhandCouont for the same setter.
                                int noCommitted = joinJsonObject.optInt("unviewCount");
                                int all = joinJsonObject.optInt("homeworkCount");
                                String viewRate = joinJsonObject.optString("viewRate");
                                noteCountModel.setHandNumber(committed);
                                noteCountModel.setNotReviewNumber(noCommitted);
                                noteCountModel.setRiviewRate(viewRate);
                                noteCountModel.setHomeworkCount(all);
                                frgView.callBackCountData(noteCountModel);
                            }else{
                                frgView.showError();
                            }
                        }
                    }

                    @Override
                    public void callBackError(int code, String error) {
                        CommonUtil.makeText(error);
                        frgView.showError();
                    }
                });
    }
}
