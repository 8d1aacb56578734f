/*
 * Network model for a courseware screen. Each method serializes its input into one JSON string and
 * forwards it to one Retrofit service method, returning that Observable without transforming it.
 * Map-based calls use the injected Gson; loadTestURL instead takes a JSONObject and sends its
 * toString() form. Lesson, resource and relation calls go to TaskService, deleteResourse and
 * deleteCheck to CommonServiceV2, and the test URL to CourseService.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CommonServiceV2;
import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.api.service.TaskService;
import com.ixvora.teacher.mvp.contract.CourseWareContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class CourseWareModel extends BaseModel implements CourseWareContract.Model {

    private Gson mGson;

    @Inject
    public CourseWareModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this line every map-based method throws NullPointerException at mGson.toJson.
        // loadTestURL keeps working because it never reads mGson.
        mGson = null;
    }

    /**
     * ONE.获取课件章节列表
     *
     * @param params
     * @return
     */
    @Override
    public Observable<JSONObject> getLessonTitleList(HashMap<String, Object> params) {
        // The map is sent whole, with no keys added or checked here, so every filter or paging
        // value must already be in params.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskLessonTitle(mGson.toJson(params));
    }

    /**
     * TWO.获取讲义资源列表
     *
     * @param params
     * @return
     */
    @Override
    public Observable<JSONObject> getResourseList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskLessonSerouseList(mGson.toJson(params));
    }

    /**
     * XXX.获取笔记资源列表
     *
     * @param params
     * @return
     */
    @Override
    public Observable<JSONObject> getNoteResourseList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskNoteSerouseList(mGson.toJson(params));
    }

    /**
     * THREE.删除讲义资源
     *
     * @param params
     * @return
     */
    @Override
    public Observable<JSONObject> deleteResourse(HashMap<String, Object> params) {
        // Same CommonServiceV2.deleteFile call as CourseResoursesFactoryModel.deleteResourse,
        // reached through a different model.
        return mRepositoryManager.obtainRetrofitService(CommonServiceV2.class).deleteFile(mGson.toJson(params));
    }

    /**
     * FOUR.返回审核结果
     *
     * @param params
     * @return
     */
    @Override
    public Observable<JSONObject> deleteCheck(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonServiceV2.class).deleteCheck(mGson.toJson(params));
    }

    /**
     * FIVE.在线考试（关联）
     *
     * @param params
     * @return
     */
    @Override
    public Observable<JSONObject> setTaskPaperRelation(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).setTaskPaperRelation(mGson.toJson(params));
    }


    /**
     * SIX.PDF讲义（关联）
     *
     * @param params
     * @return
     */
    @Override
    public Observable<JSONObject> setTaskFileRelation(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).setTaskFileRelation(mGson.toJson(params));
    }

    /**
     * SEVEN.获取小测试URL
     *
     * @param json
     * @return
     */
    @Override
    public Observable<JSONObject> loadTestURL(JSONObject json) {
        // json.toString() runs at once, so a null json throws NullPointerException before any
        // Observable exists. Keys added to json after this call are not sent.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getTestReportURL(json.toString());
    }
}
